// Stand-in for AppLovin's AppLovinAdLoadListener (not served by any registry here).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {

    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
