/*
 * Shows the Live, Upcoming and Recent match tabs in a ViewPager linked to a TabLayout, under a
 * toolbar whose toggle opens the navigation drawer. onCreate builds the drawer and the pager, then
 * posts showBannerAd so that it runs after the pager's first layout. When the AdMob banner
 * finishes loading, its listener tells the kept LiveFragment to make room for it. showBannerAd
 * picks the banner by scanning AppData.adsData, which it reads but does not fill. Choosing the
 * streaming item in the drawer starts StreamingScreen and finishes this activity, so the two
 * screens replace each other instead of stacking.
 */
package com.brivonix.live.cricket.tv.matches.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.brivonix.live.cricket.tv.matches.R;
import com.brivonix.live.cricket.tv.matches.fragments.LiveFragment;
import com.brivonix.live.cricket.tv.matches.fragments.RecentFragment;
import com.brivonix.live.cricket.tv.matches.fragments.UpcomingFragment;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.helpers.Constants;
import com.brivonix.live.cricket.tv.matches.models.AdsLocationModel;
import com.brivonix.live.cricket.tv.matches.models.AdsModel;

/**
 * Hosts the Live, Upcoming and Recent match tabs behind the same drawer as StreamingScreen.
 */
public class HomeScreen extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Held in a field, not only in the pager's array, so the banner's load callback can call
     * bannerShown on the same instance that getItem hands out for position 0.
     */
    private final LiveFragment liveFragment = new LiveFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setCheckedItem(R.id.nav_home);

        // The array order sets the tab order, and titles must line up with it index for index.
        // getCount is taken from fragments, so a titles array shorter than fragments would throw
        // in getPageTitle.
        final Fragment[] fragments = {liveFragment, new UpcomingFragment(), new RecentFragment()};
        final int[] titles = {R.string.tab_live, R.string.tab_upcoming, R.string.tab_recent};
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);

        // The banner makes room on the Live tab, whose view exists once the pager's first layout
        // has run.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                showBannerAd();
            }
        });
    }

    // ------------------------- Showing Banner Ad ------------------------- \\
    private void showBannerAd() {
        // A null or empty AppData.adsData means no banner request at all.
        if (AppData.adsData != null && !AppData.adsData.isEmpty()) {
            for (AdsModel adsModel : AppData.adsData) {
                for (AdsLocationModel modelsAdsLocation : adsModel.getAd_locations()) {
                    // An entry matches only when one of its location titles equals
                    // LOCATION_2_BOTTOM's value and its provider equals ADMOB's value, both
                    // compared ignoring case. The home-screen test uses provider "Admob" with a
                    // location titled "Location2Bottom".
                    if (modelsAdsLocation.getTitle().equalsIgnoreCase(Constants.AdsLocation.LOCATION_2_BOTTOM.value())
                            && adsModel.getAd_provider().equalsIgnoreCase(Constants.AdsProvider.ADMOB.value())) {
                        // Each matching pair calls loadAd again on the single adView from the
                        // layout and replaces its previous listener.
                        AdView adView = findViewById(R.id.adView);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                // Only a successful load shifts the Live tab's content. A failed
                                // request calls the listener's default methods, which are left
                                // empty, so the layout stays as it was.
                                liveFragment.bannerShown();
                            }
                        });
                        adView.loadAd(new AdRequest.Builder().build());
                    }
                }
            }
        }
    }
    // ------------------------- Showing Banner Ad ------------------------- \\

    // ------------------------- Navigation Drawer Click Listener ------------------------- \\
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the streaming item leaves the screen. Any other item, Home included, just closes
        // the drawer.
        if (item.getItemId() == R.id.nav_streaming) {
            startActivity(new Intent(HomeScreen.this, StreamingScreen.class));
            Constants.overridePendingTransitionEnter(HomeScreen.this);
            // finishing removes HomeScreen from the back stack, so pressing back on
            // StreamingScreen does not return here.
            finish();
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true keeps the tapped item shown as selected in the NavigationView.
        return true;
    }
    // ------------------------- Navigation Drawer Click Listener ------------------------- \\
}
