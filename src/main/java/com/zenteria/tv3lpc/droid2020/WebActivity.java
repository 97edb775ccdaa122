/*
 * Reads the Channel from the "channel" intent extra and loads its source in the layout's WebView,
 * with JavaScript enabled.
 */
package com.zenteria.tv3lpc.droid2020;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.model.Channel;

/**
 * Plays a stream typed "web" by loading the channel's source in a WebView.
 */
public class WebActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Channel channel = (Channel) getIntent().getSerializableExtra("channel");
        // Without the extra the screen stays open on an empty WebView instead of finishing.
        if (channel != null) {
            WebView webView = findViewById(R.id.webView);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(channel.getSource());
        }
    }
}
