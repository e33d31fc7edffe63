/*
 * Shows an interstitial ad for a named screen location, using the ad configuration held in
 * AppData.adsData to pick the provider. showInterstitialAd walks each provider entry and its
 * locations and, on a title match, hands off to the AdMob, AppLovin, Chartboost or Facebook
 * method. The AdMob, AppLovin and Facebook methods each build a new ad object, start a load, and
 * show the ad from the load callback, so the ad appears after the call has returned. Chartboost
 * instead shows at once from its own cache. The latest ad object for each provider lives in a
 * static field that the callbacks read.
 */
package com.brivonix.live.cricket.tv.matches.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.brivonix.live.cricket.tv.matches.models.AdsLocationModel;
import com.brivonix.live.cricket.tv.matches.models.AdsModel;

public class AdsManager {

    /**
     * Replaced on every showFBAdd call; the load listener calls show on this field rather than on
     * a captured local.
     */
    private static InterstitialAd fbInterstitialAd;
    /**
     * Set in adReceived and rendered straight away, so it only ever holds the most recently
     * received AppLovin ad.
     */
    private static AppLovinAd loadedAd;
    private static AppLovinInterstitialAdDialog appLovinInterstitialAdDialog;
    /**
     * Replaced on every showAdmobInterstitialAd call; onAdLoaded shows whatever this field holds
     * at that moment.
     */
    private static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    public static void showInterstitialAd(Context context, Activity activity, String location) {
        // Returns quietly while no ad configuration has been stored or the list is empty, so
        // callers can invoke this before the data arrives.
        if (AppData.adsData == null || AppData.adsData.isEmpty())
            return;
        // Every entry whose locations contain the requested title triggers its own provider call,
        // so two entries that both list "Start" start two separate loads.
        for (AdsModel model : AppData.adsData) {
            for (AdsLocationModel adsLocationModel : model.getAd_locations()) {
                // The title match ignores case, so a request for "BeforeVideo" matches a
                // configured title of "beforevideo".
                if (adsLocationModel.getTitle().equalsIgnoreCase(location)) {
                    // The provider name is compared case-insensitively with the AdsProvider
                    // values. STARTAPP and unknown names have no branch, so they do nothing.
                    if (model.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.ADMOB.value()))
                        showAdmobInterstitialAd(context);
                    else if (model.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.APPLOVIN.value()))
                        showAppLovin(context, activity);
                    else if (model.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.CHARTBOOST.value()))
                        showChartBoost(context, activity);
                    else if (model.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.FACEBOOK.value()))
                        showFBAdd(context);
                }
            }
        }

    }

    /**
     * Does nothing for a null context. Otherwise it creates a new interstitial with the configured
     * unit ID and requests an ad.
     */
    public static void showAdmobInterstitialAd(Context context) {
        if (context!=null)
        {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
            mInterstitialAd.setAdUnitId(Constants.admobInterstatial);
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);


            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The ad is shown only once the load succeeds. A failed load just logs its
                    // error code and nothing is shown.
                    mInterstitialAd.show();

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.i("AdmobAd", "Ad Failed: " + String.valueOf(errorCode));

                }
            });


        }



    }

    public static void showAppLovin(Context context, Activity activity) {

        // Does nothing for a null context. The SDK is initialized on every call, before an
        // interstitial is requested from its ad service.
        if (context!=null)
        {
            // Initialize the SDK
            AppLovinSdk.initializeSdk(context);

// Load an interstitial
            AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                @Override
                public void adReceived(final AppLovinAd ad) {
                    loadedAd = ad;

                    // The dialog is built against the caller's activity only after an ad arrives,
                    // then renders that ad at once.
                    appLovinInterstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), activity);
                    appLovinInterstitialAdDialog.showAndRender(loadedAd);

                }

                @Override
                public void failedToReceiveAd(final int errorCode) {
                    // Handle failure
                    Log.d("errorcode", String.valueOf(errorCode));
                }
            });

        }


    }

    /**
     * Starts the SDK with the configured app ID and signature on every call. It then shows the
     * "Default" location if an ad is cached there; otherwise it asks for caching and calls show
     * straight after.
     */
    public static void showChartBoost(Context context, Activity activity) {
        Chartboost.startWithAppId(activity, Constants.chartBoostAppID, Constants.chartBoostAppSig);
        Chartboost.onCreate(activity);
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
        } else {
            Chartboost.cacheInterstitial("Default");
            Chartboost.showInterstitial("Default");
        }
    }

    /**
     * Has no null check on context. The listener is attached before loadAd, so the loaded ad is
     * shown from onAdLoaded and errors only reach the log.
     */
    public static void showFBAdd(Context context) {
        fbInterstitialAd = new InterstitialAd(context, Constants.fbPlacement_ID);
        Log.i("FBAd", "Method Called!");
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("FBAd", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.i("FBAd", adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e("FBAd", "Interstitial ad loaded.");
                // Show the ad
                fbInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.e("FBAd", "Interstitial ad clicked.");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        fbInterstitialAd.loadAd();

    }
}
