/*
 * Shows the live channels of one event in a pull-to-refresh list on a navigation-drawer screen,
 * and opens a player for the tapped channel. When AppData.isFirst is set, it fetches
 * configurations, events and ad settings through the API client and stores them in the static
 * AppData fields. It can then show a timed splash before it builds the list and requests a banner.
 * Later instances of the screen rebuild the list straight from AppData, and swipe or the refresh
 * button calls getData, which fetches events only. A row tap turns the channel URL into a signed
 * link in AppData.liveLink before PlayerScreen starts, and a progress dialog, two-press exit and
 * drawer navigation run alongside.
 */
package com.brivonix.live.cricket.tv.matches.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.adapters.ChannelListAdapter;
import com.brivonix.live.cricket.tv.matches.helpers.AdsManager;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.helpers.Constants;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewClickSelectListener;
import com.brivonix.live.cricket.tv.matches.listeners.RecyclerViewLongClickListener;
import com.brivonix.live.cricket.tv.matches.models.AdsLocationModel;
import com.brivonix.live.cricket.tv.matches.models.AdsModel;
import com.brivonix.live.cricket.tv.matches.models.ConfigurationModel;
import com.brivonix.live.cricket.tv.matches.models.EventChannelsModel;
import com.brivonix.live.cricket.tv.matches.models.EventsModel;
import com.brivonix.live.cricket.tv.matches.models.LiveResponseModel;
import com.brivonix.live.cricket.tv.matches.network.ApiClientCustom;
import com.brivonix.live.cricket.tv.matches.network.ApiInterface;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import se.simbio.encryption.Encryption;

/**
 * Acts as its own drawer-item listener and as both the click and long-click listener handed to
 * ChannelListAdapter, so row taps come back to recyclerViewListClicked with a position in the
 * filtered list.
 */
public class StreamingScreen extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        RecyclerViewClickSelectListener,
        RecyclerViewLongClickListener {

    //    -------------------- RecyclerView Variables -------------------- \\
    private RecyclerView mRecyclerView;
    LinearLayoutManager llm;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Recreated by every onItemsLoadComplete and set to null on swipe, so between a swipe and the
     * next load, a row tap finds it null.
     */
    ChannelListAdapter channelListAdapter;
    //    -------------------- RecyclerView Variables -------------------- \\

    //    -------------------- Variables -------------------- \\
    Toolbar toolbar;

    /**
     * Holds only the live channels of the "Cricket Scores" event. The adapter is built over this
     * same instance and click positions index into it, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<EventChannelsModel> list = new ArrayList<>();
    /**
     * Only the latest dialog is kept; each showProgressDialog call overwrites it, so
     * closeProgressDialog can dismiss only the most recent one.
     */
    private ProgressDialog progDialog;
    //    -------------------- Variables -------------------- \\
    DrawerLayout drawer;
    NavigationView navigationView;

    //    -------------------- Splash Screen Views -------------------- \\
    private RelativeLayout splashLayout;
    /**
     * Filled from configuration keys in splashScreenMethod; refreshbtn is shown whenever a load
     * fails, no network is found or no events exist.
     */
    private TextView splashHeading;
    private TextView splashBody;
    private Button splashButton, refreshbtn;
    //    -------------------- Splash Screen Views -------------------- \\


    // AdMob Banner Ad
    private com.google.android.gms.ads.AdView mAdView;

    // Facebook Banner Ad
    private AdView fbAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_streaming_screen);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        drawer = findViewById(R.id.drawer_layout);
        // Links the toolbar's drawer icon to the drawer; syncState makes the icon match the
        // drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Marks this screen's entry as selected each time the drawer opens.
        navigationView.setCheckedItem(R.id.nav_streaming);

        // Views must be found here before setUpRecyclerView, the data load and the banner request
        // below use them.
        adsInit();
        init();
        setUpRecyclerView();

        // Only the first instance to see AppData.isFirst set fetches the full data, and clearing
        // the flag makes later instances in the same process rebuild straight from what AppData
        // already holds.
        if (AppData.isFirst) {
            getCompleteData();
            AppData.isFirst = false;
        } else {
            onItemsLoadComplete();
        }

        // If AppData.adsData is still null or empty at this point nothing loads; getAdsData
        // repeats this request after the response has filled it.
        showBannerAd(Constants.AdsLocation.LOCATION_1.value());
        AdsManager.showInterstitialAd(StreamingScreen.this, StreamingScreen.this, Constants.AdsLocation.LOCATION_MIDDLE.value());
    }

    // ------------------------- Initialize Ads ------------------------- \\
    private void adsInit() {
        // AdMob
        mAdView = findViewById(R.id.adView);
        // Only onAdLoaded acts; a failed AdMob load leaves the margins unchanged and does not fall
        // back to the other provider.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                bannerShown();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }

        });

        //Facebook
        fbAdview = new AdView(StreamingScreen.this, Constants.fbPlacement_ID_Banner, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fbAdView);
        // Add the ad view to your activity layout
        adContainer.addView(fbAdview);
        // Like the AdMob listener, a load calls bannerShown, so whichever provider fills first
        // shifts the list; an error is only logged.
        fbAdview.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("FBAd", "Banner: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                bannerShown();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    // ------------------------- Initialize Ads ------------------------- \\

    // ------------------------- Initialize Layout Items ------------------------- \\
    private void init() {
        //    -------------------- RecyclerView Variables -------------------- \\
        mRecyclerView = findViewById(R.id.recycler_view_channelList);
        //    -------------------- RecyclerView Variables -------------------- \\

        //    -------------------- Swipe Refresh Variables -------------------- \\
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        //    -------------------- Swipe Refresh Variables -------------------- \\

        //     -------------------- Initializing Splash Screen Items -------------------- \\
        splashLayout = findViewById(R.id.splashLayout);
        splashHeading = findViewById(R.id.splashHeading);
        splashBody = findViewById(R.id.splashBody);
        splashButton = findViewById(R.id.splashButton);
        refreshbtn = findViewById(R.id.refreshBtn);
        //     -------------------- Initializing Splash Screen Items -------------------- \\

        refreshbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through refreshItems so the network check and spinner handling match a
                // swipe.
                refreshItems();
            }
        });
    }
    // ------------------------- Initialize Layout Items ------------------------- \\

    // ------------------------- Seting Up RecyclerViewItems ------------------------- \\
    private void setUpRecyclerView() {
        llm = new LinearLayoutManager(this);
        // Lets the manager size itself to its content, as the list sits inside a swipe layout
        // whose margins change when a banner loads.
        llm.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(llm);

        // The spinner starts at once only when a network exists, matching the check in
        // getCompleteData; onItemsLoadComplete stops it.
        if (Constants.IsNetworkAvailable(StreamingScreen.this)) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter empties the screen while getData runs; a tap in that window
                // hits the null adapter, which the try in recyclerViewListClicked absorbs.
                channelListAdapter = null;
                mRecyclerView.setAdapter(null);
                refreshItems();
            }
        });
    }
    // ------------------------- Seting Up RecyclerViewItems ------------------------- \\

    // ------------------------- Seting Up RecyclerViewItems ------------------------- \\
    void refreshItems() {
        // With a network the spinner runs and getData later stops it through onItemsLoadComplete;
        // without one nothing is fetched and the button is offered instead.
        if (Constants.IsNetworkAvailable(StreamingScreen.this)) {
            mSwipeRefreshLayout.setRefreshing(true);

            getData();
        } else {

            Constants.MakeToast(StreamingScreen.this, "There is no Internet. Please Try Again Later!");


            mSwipeRefreshLayout.setRefreshing(false);
            // The button lets the user retry without a swipe, by calling this method again.
            refreshbtn.setVisibility(View.VISIBLE);
        }
    }
    // ------------------------- Seting UP RecyclerViewItems ------------------------- \\

    // ------------------------- Setting Up RecyclerViewList ------------------------- \\
    void onItemsLoadComplete() {

        // Update UI

        if (!list.isEmpty()) {
            // Cleared in place because the old adapter may still hold this same list.
            list.clear();
        }

        // With AppData.events null only the refresh button appears; a non-null but empty events
        // list still builds an adapter over an empty list.
        if (AppData.events != null) {
            if (!AppData.events.isEmpty()) {
                for (EventsModel model : AppData.events) {
                    // Matching is case-insensitive and each match overwrites
                    // AppData.eventChannels, so the last "Cricket Scores" event wins; with no
                    // match the previous eventChannels are kept.
                    if (model.getName().equalsIgnoreCase("Cricket Scores")) {
                        AppData.eventChannels = model.getEventChannels();
                    }
                }
            }

            if (AppData.eventChannels != null && !AppData.eventChannels.isEmpty()) {
                for (EventChannelsModel item : AppData.eventChannels) {
                    // Only live channels are listed: from channels A (live), B (not live) and C
                    // (live), the list becomes [A, C] and position 1 means C.
                    if (item.getLive()) {
                        list.add(item);
                    }
                }
            }

            // This activity is passed twice, once as the click listener and once as the long-click
            // listener.
            channelListAdapter = new ChannelListAdapter(this, list, this, this);


            // Callers include network callbacks and splash runnables, so the view changes are
            // posted to the main looper to run on the UI thread whatever thread called.
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {

                            refreshbtn.setVisibility(View.GONE);
                            mRecyclerView.setAdapter(channelListAdapter);
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            // No events data: stop the spinner and offer a retry instead of an empty list.
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                            refreshbtn.setVisibility(View.VISIBLE);

                        }
                    });
        }
    }
    // ------------------------- Setting Up RecyclerViewList ------------------------- \\

    // ------------------------- Load Complete Data ------------------------- \\
    private void getCompleteData() {
        // Without a network neither the dialog nor the request starts, which keeps it in step with
        // the spinner check in setUpRecyclerView.
        if (Constants.IsNetworkAvailable(this)) {
            showProgressDialog();

            // decryptOrNull returns null if the stored value cannot be decrypted, and that null is
            // then passed to getEvents.
            Encryption encryption = Encryption.getDefault(Constants.keyString, Constants.saltString, new byte[16]);

            ApiInterface apiService = ApiClientCustom.getClient().create(ApiInterface.class);
            // getData sends the same request with the same three arguments, so both paths fetch
            // the same data.
            Call<LiveResponseModel> call = apiService.getEvents(Constants.URL_ID, encryption.decryptOrNull(Constants.URL_AUTH_TONEK), "1.1");

            call.enqueue(new Callback<LiveResponseModel>() {
                @Override
                public void onResponse(Call<LiveResponseModel> call, Response<LiveResponseModel> response) {
                    try {

                        // A null body throws here, before the dialog closes; the catch then closes
                        // it and rebuilds from whatever AppData already holds.
                        AppData.configurations = response.body().getConfigurations();

                        if (!isFinishing())
                            closeProgressDialog();
                        // splashScreenMethod only posts runnables. When this callback runs on the
                        // main thread, they run after it returns, so events and adsData below are
                        // already set by then.
                        splashScreenMethod();

                        AppData.events = response.body().getEvents();
                        // Events are ordered by ascending priority. If the response body or a
                        // priority throws, the catch shows a toast, closes the dialog and rebuilds
                        // the list (or shows the refresh button) from what AppData then holds.
                        Collections.sort(AppData.events, new Comparator<EventsModel>() {
                            @Override
                            public int compare(EventsModel o1, EventsModel o2) {
                                return o1.getPriority().compareTo(o2.getPriority());
                            }
                        });

                        // Read last, so a failure in sorting leaves adsData unchanged and the
                        // catch path requests no ads.
                        AppData.adsData = response.body().getApp_ads();
                    } catch (Exception e) {
                        Constants.MakeToast(StreamingScreen.this, "An Error occurred. Try again later!");
                        e.printStackTrace();
                        if (!isFinishing())
                            closeProgressDialog();
                        // On this path getAdsData is not called, so only the banner request made
                        // in onCreate applies.
                        onItemsLoadComplete();
                    }
                }

                @Override
                public void onFailure(Call<LiveResponseModel> call, Throwable t) {

                    // On a network failure the splash is never shown. The list (or the refresh
                    // button) and ads are still built from whatever AppData already holds.
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    splashLayout.setVisibility(View.GONE);
                                    if (!isFinishing())
                                        closeProgressDialog();

                                    onItemsLoadComplete();
                                    getAdsData();
                                }
                            });
                }
            });
        } else {
            // The refresh button is the only way forward here; it calls refreshItems, which
            // fetches through getData and so leaves configurations and ads data unset.
            Constants.MakeToast(StreamingScreen.this, "No Internet Connection");
            refreshbtn.setVisibility(View.VISIBLE);
        }
    }
    // ------------------------- Load Complete Data ------------------------- \\

    // ------------------------- Partial Load Complete Data ------------------------- \\
    private void getData() {
        // Fetches events only: configurations and ads data keep their first-load values and no
        // splash is shown.
        ApiInterface apiService =
                ApiClientCustom.getClient().create(ApiInterface.class);

        Encryption encryption = Encryption.getDefault(Constants.keyString, Constants.saltString, new byte[16]);

        Call<LiveResponseModel> call = apiService.getEvents(Constants.URL_ID, encryption.decryptOrNull(Constants.URL_AUTH_TONEK), "1.1");

        call.enqueue(new Callback<LiveResponseModel>() {
            @Override
            public void onResponse(Call<LiveResponseModel> call, Response<LiveResponseModel> response) {
                try {
                    AppData.events = response.body().getEvents();
                    // Sorts in place by ascending priority, for example 3, 1, 2 becomes 1, 2, 3; a
                    // null priority in the first argument throws into the catch.
                    Collections.sort(AppData.events, new Comparator<EventsModel>() {
                        @Override
                        public int compare(EventsModel o1, EventsModel o2) {
                            return o1.getPriority().compareTo(o2.getPriority());
                        }
                    });

                    // The list is rebuilt on success, after an error and after a network failure.
                    // After a failure it uses whatever AppData.events then holds.
                    onItemsLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();

                    // showAlert needs a live window, so it is skipped while the activity is
                    // finishing; the list is rebuilt either way.
                    if (!isFinishing()) {
                        showAlert("Error!",
                                "An Error occurred. Please Try again later!");
                    }
                    onItemsLoadComplete();
                }
            }

            @Override
            public void onFailure(Call<LiveResponseModel> call, Throwable t) {
                // Same handling as the catch above: alert if the screen is alive, then rebuild
                // from the events AppData already holds.
                if (!isFinishing()) {
                    showAlert("Error!",
                            "An Error occurred. Please Try again later!");
                }
                onItemsLoadComplete();
            }
        });
    }

    // ------------------------- Partial Load Complete Data ------------------------- \\

    // ------------------------- Manage SplashScreen ------------------------- \\
    private void splashScreenMethod() {

        // Without configurations, or without a "showsplash" key among them, the list and ads load
        // at once, as when "showsplash" is false.
        boolean hasShowSplash = false;
        // Scans every configuration; an entry without a key throws a NullPointerException from
        // getKey here, outside any catch.
        if (AppData.configurations != null && !AppData.configurations.isEmpty()) {
            for (final ConfigurationModel configuration : AppData.configurations) {
                // Each "showsplash" entry posts its own runnable, so duplicate entries each show
                // the splash and each load the list and ads.
                if (configuration.getKey().equalsIgnoreCase("showsplash")) {
                    hasShowSplash = true;
                    // Any value other than "true", case-insensitively, skips the splash.
                    if (configuration.getValue().equalsIgnoreCase("true")) {
                        new Handler(Looper.getMainLooper())
                                .post(new Runnable() {
                                    @Override
                                    public void run() {

                                        try {
                                            // With no "time" key the delay stays 0 ms, so the
                                            // splash is hidden as soon as the posted runnable
                                            // runs.
                                            int timeToShow = 0;

                                            // Keys are read in one pass, so for a repeated key the
                                            // last entry's value wins.
                                            for (final ConfigurationModel configs : AppData.configurations) {
                                                if (configs.getKey().equalsIgnoreCase("heading")) {
                                                    splashHeading.setText(configs.getValue());
                                                }
                                                if (configs.getKey().equalsIgnoreCase("detailtext")) {
                                                    splashBody.setText(configs.getValue());
                                                }
                                                if (configs.getKey().equalsIgnoreCase("buttontext")) {
                                                    splashButton.setText(configs.getValue());
                                                }
                                                if (configs.getKey().equalsIgnoreCase("showbutton")) {
                                                    if (configs.getValue().equalsIgnoreCase("true")) {
                                                        splashButton.setVisibility(View.VISIBLE);
                                                    } else {
                                                        splashButton.setVisibility(View.GONE);
                                                    }
                                                }
                                                if (configs.getKey().equalsIgnoreCase("time")) {
                                                    // Seconds become milliseconds, so "5" gives 5000 ms;
                                                    // a non-number throws NumberFormatException before
                                                    // the splash is shown, and the catch loads the list
                                                    // at once.
                                                    timeToShow = Integer.parseInt(configs.getValue()) * 1000;
                                                }

//                 ---------------------------------- Splash Open Button Click Listeners --------------------------------- \\
                                                if (configs.getKey().equalsIgnoreCase("buttonlink")) {
                                                    // Each button-link entry captures its own final
                                                    // configs, and a later entry replaces the listener
                                                    // set by an earlier one.
                                                    splashButton.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // A null or empty link makes the button do nothing.
                                                            if (configs.getValue() != null && !configs.getValue().isEmpty()) {
                                                                Uri webpage = Uri.parse(configs.getValue());

                                                                // Opens the link in whatever app handles ACTION_VIEW
                                                                // for that URI.
                                                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                                                startActivity(intent);
                                                            }
                                                        }
                                                    });
                                                }

                                            }

                                            Animation animation = AnimationUtils.loadAnimation(StreamingScreen.this, android.R.anim.fade_in);

                                            // The fade-in starts as the layout becomes visible,
                                            // after all texts and the button are set.
                                            splashLayout.startAnimation(animation);
                                            splashLayout.setVisibility(View.VISIBLE);

                                            // new Handler() binds to the current looper, which is
                                            // the main one because this runnable was posted there.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Animation animation = AnimationUtils.makeOutAnimation(StreamingScreen.this, true);
                                                    splashLayout.startAnimation(animation);
                                                    splashLayout.setVisibility(View.GONE);

                                                    // The list and ads load only once the splash has
                                                    // timed out, so the splash is never drawn over a
                                                    // half-built list.
                                                    onItemsLoadComplete();
                                                    getAdsData();
                                                }
                                            }, timeToShow);
                                        } catch (Exception e) {
                                            e.printStackTrace();

                                            new Handler(Looper.getMainLooper())
                                                    .post(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            // Any failure while filling the splash falls back to
                                                            // the no-splash path.
                                                            splashLayout.setVisibility(View.GONE);

                                                            onItemsLoadComplete();
                                                            getAdsData();
                                                        }
                                                    });
                                        }
                                    }
                                });
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new Runnable() {
                                    @Override
                                    public void run() {

                                        // "showsplash" present but not true: hide the splash and
                                        // load at once.
                                        splashLayout.setVisibility(View.GONE);

                                        onItemsLoadComplete();
                                        getAdsData();
                                    }
                                });
                    }
                }
            }
        }
        // Runs only when no "showsplash" key was found, so the no-key and false cases end the same
        // way.
        if (!hasShowSplash) {
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {

                            splashLayout.setVisibility(View.GONE);

                            onItemsLoadComplete();
                            getAdsData();
                        }
                    });
        }
    }
    // ------------------------- Manage SplashScreen ------------------------- \\

    // ------------------------- Getting Ads Data- ------------------------- \\
    private void getAdsData() {
        // Only LOCATION_1 is requested; it repeats the onCreate request once adsData may have been
        // filled.
        showBannerAd(Constants.AdsLocation.LOCATION_1.value());
    }
    // ------------------------- Getting Ads Data- ------------------------- \\

    // ------------------------- Showing Alert ------------------------- \\
    private void showAlert(String title, String message) {

        // The negative button has no listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(StreamingScreen.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("OKAY", null)
                .show();
    }
    // ------------------------- Showing Alert ------------------------- \\

    // ------------------------- Setting Post On Banner Ad Is Shown ------------------------- \\
    public void bannerShown() {
        // Casts the swipe layout's params to margin params; setMargins takes pixels, 150 at the
        // top and 85 at the bottom, and repeated loads set the same values.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mSwipeRefreshLayout.getLayoutParams();
        params.setMargins(0, 150, 0, 85);
        mSwipeRefreshLayout.setLayoutParams(params);
    }
    // ------------------------- Setting Post On Banner Ad Is Shown ------------------------- \\

    // ------------------------- Showing Banner Ad ------------------------- \\
    private void showBannerAd(String location) {

        // Each ad entry whose locations include the given title loads its provider's banner, so
        // several matching entries can load both AdMob and Facebook banners, or one of them
        // repeatedly.
        if (AppData.adsData != null && !AppData.adsData.isEmpty()) {
            for (AdsModel adsModel : AppData.adsData) {
                for (AdsLocationModel modelsAdsLocation : adsModel.getAd_locations()) {
                    if (modelsAdsLocation.getTitle().equalsIgnoreCase(location)) {
                        // Provider names are compared case-insensitively; an unknown provider
                        // loads nothing.
                        if (adsModel.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.ADMOB.value())) {
                            AdRequest adRequest = new AdRequest.Builder().build();

                            mAdView.loadAd(adRequest);
                        } else if (adsModel.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.FACEBOOK.value())) {

                            fbAdview.loadAd();
                        }
                    }
                }
            }
        }
    }
    // ------------------------- Showing Banner Ad ------------------------- \\

    // ------------------------------------ RecyclerView List Clicked Listener ------------------------------------ \\
    @Override
    public void recyclerViewListClicked(View v, final int position, SparseBooleanArray radioItems) {

        // The position is in the filtered live list, not in AppData.eventChannels.
        Log.i("Position", String.valueOf(position));

        try {
            // Wrapped in try because channelListAdapter is null between a swipe and the next load;
            // the tap still proceeds.
            channelListAdapter.setSelected(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog stays up while PlayerScreen starts and is dismissed in onResume when this
        // screen comes back.
        showProgressDialog();

        try {
            // The adapter shows only the live channels, so the position refers to the filtered list
            if(list.get(position) != null && list.get(position).getUrl() != null){
                AppData.liveLink = list.get(position).getUrl();
                // For a path ending "/123/sports/index.m3u8", idN is "123" and channelName is
                // "sports", the third- and second-last segments; fewer than three segments throw,
                // and liveLink stays as the plain URL.
                String[] splitArray = AppData.liveLink.split("/");

                String idN = splitArray[splitArray.length-3];
                String channelName = splitArray[splitArray.length-2];

                // With the values above, the hashed text is "123/sports--Channel,Postion".
                String suffix = idN.concat("/").concat(channelName)+"--Channel,Postion";
                String digest = md5(suffix);

                // Current Unix time in seconds, taken at the moment of the tap.
                long expireTime = System.currentTimeMillis()/1000;
                // This gives "<32 hex md5>:<seconds>", for example "…:1700000000". It is
                // Base64-encoded on one line, percent-encoded and appended as the token query
                // parameter.
                String tokenString = digest+":"+String.valueOf(expireTime);

                String tokenBase = Base64.encodeToString(tokenString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

                String tokenHttp = "?token="+Uri.encode(tokenBase);
                AppData.liveLink = AppData.liveLink+tokenHttp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("playLink", AppData.liveLink);

        // The link reaches PlayerScreen only through AppData.liveLink; no extras are put on the
        // intent.
        startActivity(new Intent(StreamingScreen.this, PlayerScreen.class));
    }
    // ------------------------------------ RecyclerView List Clicked Listener ------------------------------------ \\

    // ------------------------------------ RecyclerView List Long Clicked Listener ------------------------------------ \\
    @Override
    public void recyclerViewListLongClicked(View v, int position) {

        // Long clicks are only logged.
        Log.i("LongClicked", String.valueOf(position));
    }
    // ------------------------------------ RecyclerView List Long Clicked Listener ------------------------------------ \\

    private String getIP() throws InterruptedException, ExecutionException {
        // Reads one line from a fixed HTTP address on a worker thread; any failure returns a fixed
        // message instead of throwing.
        Callable<String> callable = new Callable<String>() {
            @Override
            public String call() {
                String ip = "";
                try {
                    URL ipAddress = new URL("http://checkip.amazonaws.com");
                    BufferedReader in = new BufferedReader(new InputStreamReader(ipAddress.openStream()));

                    // readLine returns null when the response is empty, and that null is returned.
                    ip = in.readLine(); //you get the IP as a String
                    return ip;
                } catch (Exception e) {
                    ip = "Unable to find IP Address";
                }
                return ip;
            }
        };

        // future.get blocks the calling thread until the worker finishes, so on the main thread
        // this waits for the whole request.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<String> future = executor.submit(callable);

        String ip = future.get(); //IP as String

        return ip;
    }

    /**
     * Returns the 32-character lowercase hex MD5 of the string's bytes in the platform's default
     * charset, or an empty string if MD5 is unavailable.
     */
    public static final String md5(final String toEncrypt) {

        try {

            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (byte aByte : bytes) {

                // & 0xFF turns a signed byte such as -1 into 255, giving "ff".
                String s = Integer.toHexString(aByte & 0xFF);
                // Pads single hex digits, so the value 10 becomes "0a" and every byte gives
                // exactly two characters.
                while (s.length() < 2) {
                    s = "0" + s;
                }
                sb.append(s);

            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";

    }

    // ------------------------------------ Progress Bar Show Dialog ------------------------------------ \\
    void showProgressDialog() {
        // The dialog is indeterminate, and back presses and outside touches do not cancel it, so
        // only closeProgressDialog removes it.
        progDialog = ProgressDialog.show(this, "Please Wait", "Loading Stream", true);
        progDialog.setCancelable(false);
        progDialog.setCanceledOnTouchOutside(false);
    }
    // ------------------------------------ Progress Bar Show Dialog ------------------------------------ \\


    // ------------------------------------ Progress Bar Close Dialog ------------------------------------ \\
    void closeProgressDialog() {
        // The null and isShowing checks make repeated calls harmless, for example from both a
        // response callback and onResume.
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
    }
    // ------------------------------------ Progress Bar Close Dialog ------------------------------------ \\


    // ------------------------- Navigation Drawer Click Listener ------------------------- \\
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        if (item.getItemId() == R.id.nav_home) {
            // Home replaces this screen: finish removes it from the back stack after the
            // transition is set.
            startActivity(new Intent(StreamingScreen.this, HomeScreen.class));
            Constants.overridePendingTransitionEnter(StreamingScreen.this);
            finish();
        }
        // Every item, including the current one, closes the drawer.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true shows the item as selected.
        return true;
    }
    // ------------------------- Navigation Drawer Click Listener ------------------------- \\

    private long mBackPressed;
    /**
     * Window in milliseconds for the second back press that exits.
     */
    private static final int TIME_INTERVAL = 2000;

    // ------------------------------------ BackPressed Listener ------------------------------------ \\
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the back press, so leaving takes the drawer close plus two more
        // presses.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // mBackPressed starts at 0, so the first press always shows the toast; a second press
            // within 2000 ms, for example at 1500 ms, exits.
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                super.onBackPressed();

                // The exit transition is set after super.onBackPressed, which finishes the
                // activity.
                Constants.overridePendingTransitionExit(StreamingScreen.this);
            } else {
                Constants.MakeToast(this, "Tap again to exit");
                mBackPressed = System.currentTimeMillis();
            }
        }
    }
    // ------------------------------------ BackPressed Listener ------------------------------------ \\

    // ------------------------------------ On Resume Listener ------------------------------------ \\
    @Override
    public void onResume() {
        super.onResume();
        // Dismisses whatever progress dialog is showing, including the one from a channel tap once
        // the user comes back from PlayerScreen.
        closeProgressDialog();
    }
    // ------------------------------------ On Resume Listener ------------------------------------ \\
}
