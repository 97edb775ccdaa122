/*
 * Shows the channels of one category in a grid and keeps a banner and an interstitial ad loading.
 * onCreate builds the grid and, only when the intent carries a categoryId, starts ChannelLoadTask
 * before asking for the ads. On a worker thread the task posts the category id, the native key and
 * the credentials held in AppConfig to the channels endpoint, then turns the JSON array it gets
 * back into Channel objects in the shared channels list. onPostExecute then runs on the main
 * thread and binds that list to the RecyclerView. The endpoint, user name, password and user agent
 * are read from AppConfig statics, which SplashActivity's tasks fill in before the category screen
 * opens.
 */
package com.zenteria.tv3lpc.droid2020;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ChannelAdListener;
import app.listener.ChannelClickListener;
import app.listener.adapter.ChannelAdapter;
import app.listener.decoration.SpacingItemDecoration;
import app.listener.model.Channel;
import app.listener.model.StreamInfo;

import app.util.AppConfig;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenteria.tv3lpc.droid2020.decoration.GridAutoFitLayoutManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelActivity extends AppCompatActivity {
    /**
     * Default for getIntExtra, so a categoryId extra of a non-int type yields 0 instead of
     * throwing.
     */
    public static final int NONE = 0x00000000;
    public RecyclerView recyclerView;
    public int categoryId;
    /**
     * Created empty in onCreate and filled only by ChannelLoadTask's background step; the adapter
     * receives it after that step ends.
     */
    public List<Channel> channels;
    /**
     * Holds the most recently loaded interstitial, or null before the first load finishes and
     * after a failed load.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        recyclerView = findViewById(R.id.recycler_view);
        GridAutoFitLayoutManager layoutManager = new GridAutoFitLayoutManager(this, 180);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingItemDecoration(2, AppConfig.dpToPx(this, 5), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        channels = new ArrayList<>();

        // With no extras, or no categoryId key, no request is made and the grid never gets an
        // adapter.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("categoryId")) {
                categoryId = getIntent().getIntExtra("categoryId", NONE);
                new ChannelLoadTask().execute();
            }
        }

        AdView mAdView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Built from an empty builder, so the banner request carries no extra targeting.
        AdRequest adRequest = new AdRequest(builder);
        mAdView.loadAd(adRequest);

        loadInterstitialAd();
    }

    /**
     * The load is asynchronous; its outcome arrives in InterstitialLoadCallback, which stores the
     * ad on this activity. A failed load calls this method again at once, so requests repeat until
     * one succeeds.
     */
    public final void loadInterstitialAd() {
        String adUnitId = getString(R.string.init_ad_unit);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialLoadCallback());
    }

    /**
     * Stores a loaded interstitial with its content callback, or asks again when the load fails.
     */
    public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        /**
         * Gives objects built from this callback a way back to the enclosing activity.
         */
        public final ChannelActivity activity = ChannelActivity.this;

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Retry loading after a failure
            ChannelActivity.this.interstitialAd = null;
            ChannelActivity.this.loadInterstitialAd();
        }

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            ChannelActivity.this.interstitialAd = loadedAd;
            // The listener receives this callback object, whose activity field points at the
            // enclosing screen.
            loadedAd.setFullScreenContentCallback(new ChannelAdListener(this));
        }
    }

    /**
     * Fetches the selected category's channels off the main thread and binds them to the grid once
     * the fetch ends.
     */
    public class ChannelLoadTask extends AsyncTask<Void, Void, Boolean> {
        public final ChannelActivity activity = ChannelActivity.this;

        @Override
        protected Boolean doInBackground(Void... params) {
            // No path sets this to false, so onPostExecute always builds an adapter; after an
            // exception it shows the channels parsed before it, possibly none.
            Boolean result = true;
            try {
                URL url = new URL(AppConfig.apiUrl + "/channels");
                StringBuilder stringBuilder = new StringBuilder();
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                con.setRequestProperty("Accept", "application/json");
                con.setRequestProperty("User-Agent", AppConfig.userAgent);
                con.setReadTimeout(30000);
                con.setConnectTimeout(30000);
                con.setRequestMethod("POST");
                con.setDoInput(true);
                // Output must be enabled before getOutputStream can be used to send the JSON body
                // of the POST.
                con.setDoOutput(true);
                JSONObject jsonPacket = new JSONObject();
                // The key is the native Key() result, Base64-decoded and turned into a String with
                // the platform default charset.
                jsonPacket.put("key", new String(Base64.decode(SplashActivity.Key(), Base64.DEFAULT)));
                jsonPacket.put("userName", AppConfig.userName);
                jsonPacket.put("password", AppConfig.password);
                jsonPacket.put("categoryId", categoryId);

                DataOutputStream outputStream = new DataOutputStream(con.getOutputStream());
                outputStream.write(jsonPacket.toString().getBytes("UTF-8"));
                outputStream.flush();
                outputStream.close();

                // Opening the input stream completes the request; an HTTP error status throws
                // here, which lands in the catch and leaves the list empty.
                InputStreamReader streamReader = new InputStreamReader(con.getInputStream());
                BufferedReader brResponse = new BufferedReader(streamReader);
                String dataRow;
                // readLine drops line breaks, so the lines are joined with nothing between them
                // before parsing.
                while ((dataRow = brResponse.readLine()) != null) {
                    stringBuilder.append(dataRow);
                }
                streamReader.close();
                brResponse.close();
                con.disconnect();
                // The body must be a JSON array; an object or an empty body throws JSONException.
                JSONArray jsonArray = new JSONArray(stringBuilder.toString().trim());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject row = jsonArray.getJSONObject(i);
                    Channel channel = new Channel();
                    // The id is read but not stored
                    row.getInt("id");
                    // Each of these three fields is required: a missing one throws, which stops
                    // the loop and keeps only the channels already added.
                    channel.setStreamName(row.getString("streamName"));
                    channel.setStreamIcon(row.getString("streamIcon"));
                    channel.setSource(row.getString("source"));
                    // streamInfo is optional, and inside it each of userAgent, type and referrer
                    // is applied only when present and not JSON null, otherwise its setter is
                    // never called.
                    if (row.has("streamInfo")) {
                        JSONObject streamInfoRow = row.getJSONObject("streamInfo");
                        StreamInfo streamInfo = new StreamInfo();
                        if (streamInfoRow.has("userAgent")) {
                            if (!streamInfoRow.isNull("userAgent")) {
                                String ua = streamInfoRow.getString("userAgent");
                                streamInfo.setUserAgent(ua);
                            }
                        }
                        if (streamInfoRow.has("type")) {
                            if (!streamInfoRow.isNull("type")) {
                                String type = streamInfoRow.getString("type");
                                streamInfo.setType(type);
                            }
                        }
                        if (streamInfoRow.has("referrer")) {
                            if (!streamInfoRow.isNull("referrer")) {
                                String referrer = streamInfoRow.getString("referrer");
                                streamInfo.setReferrer(referrer);
                            }
                        }
                        channel.setStreamInfo(streamInfo);
                    }
                    channels.add(channel);
                }
            } catch (Exception e) {
                Log.e("ChannelActivity", e.toString());
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                // Runs on the main thread; the click listener gets this task, whose activity field
                // refers to the enclosing screen.
                ChannelAdapter adapter = new ChannelAdapter(ChannelActivity.this, channels, new ChannelClickListener(this));
                recyclerView.setAdapter(adapter);
            }
        }
    }
}
