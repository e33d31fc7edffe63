// Stand-in for Facebook Audience Network's AdView (its SDK's dependencies are not served here): a
// blank banner view whose load fills at once, with no network.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {

    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main looper as if the network filled the banner with a blank ad. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                requestLayout();
                if (adListener != null) {
                    adListener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    /** Blank, and 50dp high once an ad has loaded. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                loaded ? Math.round(50 * getResources().getDisplayMetrics().density) : 0);
    }
}
