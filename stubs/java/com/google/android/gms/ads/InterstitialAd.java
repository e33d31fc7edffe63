// Stand-in for Google Mobile Ads' InterstitialAd (not served by any registry here): its load
// fills at once with a blank ad, with no network, and show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Answers on the main looper, so a listener set right after this call still hears it. */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        Log.i("AdMobStandIn", "Interstitial shown: " + adUnitId);
    }
}
