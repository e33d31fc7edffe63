/*
 * Checks which interstitials AdsManager.showInterstitialAd shows for a location, judged from the
 * log. shown runs the call on a fresh Robolectric activity, drains the main looper and collects
 * the tag of every message starting "Interstitial shown". adsData is built from JSON through Gson,
 * so the providers and locations have the same shape as a parsed server reply.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brivonix.live.cricket.tv.matches.helpers.AdsManager;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.models.AdsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** The tags of the interstitials that a call at the location shows. */
    private static List<String> shown(String location) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clearing the log before each call keeps the tags from earlier calls in the same test out
        // of this result.
        ShadowLog.reset();
        AdsManager.showInterstitialAd(activity, activity, location);
        // Draining the main looper lets interstitials shown from posted work log before the log is
        // read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> tags = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            if (log.msg.startsWith("Interstitial shown")) {
                tags.add(log.tag);
            }
        }
        return tags;
    }

    @Test
    public void eachProviderAtTheLocationShowsItsInterstitial() {
        AppData.adsData = new Gson().fromJson("["
                + "{\"ad_provider\": \"Admob\", \"ad_locations\": [{\"title\": \"Middle\"}]},"
                + "{\"ad_provider\": \"facebook\", \"ad_locations\": [{\"title\": \"Start\"}, {\"title\": \"Middle\"}]},"
                + "{\"ad_provider\": \"Applovin\", \"ad_locations\": [{\"title\": \"Start\"}]},"
                + "{\"ad_provider\": \"Chartboost\", \"ad_locations\": [{\"title\": \"BeforeVideo\"}]},"
                + "{\"ad_provider\": \"StartApp\", \"ad_locations\": [{\"title\": \"Middle\"}]}]",
                new TypeToken<List<AdsModel>>() {}.getType());

        // Lower-case "middle" still matches both "Middle" entries, and the tags come back in
        // adsData order. The StartApp entry is also at Middle but adds no tag.
        assertEquals(Arrays.asList("AdMobStandIn", "FacebookAdStandIn"), shown("middle"));
        assertEquals(Arrays.asList("FacebookAdStandIn", "AppLovinStandIn"), shown("Start"));
        assertEquals(Arrays.asList("ChartboostStandIn"), shown("BeforeVideo"));
        // A location that no entry names gives an empty list.
        assertEquals(Arrays.asList(), shown("AfterVideo"));
    }

    @Test
    public void noAdsDataShowsNothing() {
        AppData.adsData = null;

        assertEquals(Arrays.asList(), shown("Middle"));
    }
}
