// Stand-in for AppLovin's interstitial dialog (not served by any registry here): showing only logs.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {

    public void showAndRender(AppLovinAd ad) {
        Log.i("AppLovinStandIn", "Interstitial shown: " + ad);
    }
}
