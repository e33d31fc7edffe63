// Stand-in for AppLovin's AppLovinAdSize (not served by any registry here).
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
