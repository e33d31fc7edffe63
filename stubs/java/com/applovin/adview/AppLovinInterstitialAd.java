// Stand-in for AppLovin's AppLovinInterstitialAd (not served by any registry here).
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Activity activity) {
        return new AppLovinInterstitialAdDialog();
    }
}
