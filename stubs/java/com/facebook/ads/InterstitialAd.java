// Stand-in for Facebook Audience Network's InterstitialAd (its SDK's dependencies are not served
// here): its load fills at once with a blank ad, with no network, and show() only logs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        Log.i("FacebookAdStandIn", "Interstitial shown: " + placementId);
    }
}
