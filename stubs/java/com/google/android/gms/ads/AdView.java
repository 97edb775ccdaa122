/* Stand-in for Google Mobile Ads (an ad service, not served here): the banner view. It fetches nothing:
 * it keeps the last request and shows a plain placeholder. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import b.f.b.c.a.e_2;

public class AdView extends View {
    private e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void a(e_2 adRequest) {
        request = adRequest;
    }

    public e_2 getAdRequest() {
        return request;
    }
}
