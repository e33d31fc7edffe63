// Stand-in for AppLovin's AppLovinAd (not served by any registry here): a blank ad of one size.
package com.applovin.sdk;

public class AppLovinAd {

    private final AppLovinAdSize size;

    public AppLovinAd(AppLovinAdSize size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "AppLovinAd " + size;
    }
}
