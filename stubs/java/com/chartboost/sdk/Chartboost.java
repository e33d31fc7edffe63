// Stand-in for the Chartboost SDK (not served by any registry here): caching an interstitial
// remembers its location, with no network, and showing only logs.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

    private static final Set<String> cached = new HashSet<>();

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void cacheInterstitial(String location) {
        cached.add(location);
    }

    public static void showInterstitial(String location) {
        Log.i("ChartboostStandIn", "Interstitial shown: " + location + ", cached " + hasInterstitial(location));
    }
}
