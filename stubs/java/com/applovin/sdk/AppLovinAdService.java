// Stand-in for AppLovin's ad service (not served by any registry here): a load is received at
// once as a blank ad, with no network.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {

    public void loadNextAd(final AppLovinAdSize adSize, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adReceived(new AppLovinAd(adSize));
            }
        });
    }
}
