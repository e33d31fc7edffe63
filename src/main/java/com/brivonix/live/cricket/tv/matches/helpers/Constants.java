/*
 * Gathers app-wide strings, small Android helpers, and the two enums whose values the ad code
 * compares with configuration data. AdsManager reads the ad ID fields when it builds each
 * provider's ads. The toast and transition helpers cast their Context to Activity, so they need an
 * activity.
 */
package com.brivonix.live.cricket.tv.matches.helpers;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.brivonix.live.cricket.tv.matches.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Constants {

    static PopupWindow popup_window;

    public static String keyStrimg = "YOUR_DECOY_KEY";
    public static String keyStrinf = "YOUR_DECOY_KEY";
    public static String keyStrinb = "YOUR_DECOY_KEY";
    public static String saltString = "YOUR_SALT_STRING";
    public static String saltSlring = "YOUR_DECOY_SALT";
    public static String saltStrlng = "YOUR_DECOY_SALT";
    public static String saltStsing = "YOUR_DECOY_SALT";
    public static String keyString = "YOUR_KEY_STRING";
    public static String URL_AUTH_TOKEM = "K9kOWZsxUoTvQkiPIXO1u95S1rvrt5D3ZIBWM5mxCpMBNpATADgCVoGePjzyJsbx";
    public static String URL_AUTH_TOKEN = "K9kTINkmYrPsDsvvzCN4x54O4ldzz5K6EGOGR2faVeQOHhTKULvFUzUpEuuyUycb";
    public static String URL_AUTH_TOKET = "K9kOWZsxUoEaAfkELXO1u95S1rvrt5D3ZIBWM5mxCpMBNpATADgCVoGePjzyJsbx";
    public static String URL_AUTH_TONEK = "IF3cAnhDfj7LTLqTlylF1QWQyo+fIoS7AKDlXAsztjo1utpy/OsyNnHYfbj0T6oM";
    public static String URL_ID = "23";
    public static String admobAppID = "YOUR_ADMOB_APP_ID";
    /**
     * Passed as the unit ID to each new AdMob interstitial. fbPlacement_ID and the Chartboost ID
     * and signature are read the same way by AdsManager.
     */
    public static String admobInterstatial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String fbPlacement_ID = "YOUR_FB_PLACEMENT_ID";
    public static String fbPlacement_ID_Banner = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String chartBoostAppID = "YOUR_CHARTBOOST_APP_ID";
    public static String chartBoostAppSig = "YOUR_CHARTBOOST_APP_SIGNATURE";


    /**
     * Casts the context to Activity, so any other context type throws. The toast is posted to the
     * UI thread, which lets background threads call this.
     */
    public static void MakeToast(final Context context, final String msg) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast t = Toast.makeText(context, msg, Toast.LENGTH_LONG);
                t.show();
            }
        });
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network it returns false.
     */
    public static boolean IsNetworkAvailable(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();

    }


    /**
     * Slides the new screen in from the right and the old one out to the left. Like any
     * overridePendingTransition call, it must run right after startActivity or finish.
     */
    public static void overridePendingTransitionEnter(Context mContext) {
        ((Activity) mContext).overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
    }


    /**
     * Reverses the enter animation, so the returning screen comes in from the left.
     */
    public static void overridePendingTransitionExit(Context mContext) {
        ((Activity) mContext).overridePendingTransition(R.anim.left_slide_in, R.anim.right_slide_out);
    }


    /**
     * Parses an "HH:mm" string as UTC and formats it in the device's default zone. For example,
     * "14:30" on a UTC+05:30 device gives "20:00". The parsed date is 1 January 1970, so the zone
     * offset used is the one in force on that day. Unparsable input returns an empty string after
     * printing the stack trace.
     */
    public static String convertTime(String time) {
        String finalDateString = "";

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date currentTimeZone = sdf.parse(time);
            TimeZone tz = TimeZone.getDefault();
            sdf.setTimeZone(tz);
            finalDateString = sdf.format(currentTimeZone);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalDateString;
    }


    /**
     * Each value() string is compared with an entry's provider name, ignoring case. AdsManager has
     * no branch for STARTAPP.
     */
    public static enum AdsProvider {
        ADMOB("Admob"),
        STARTAPP("StartApp"),
        CHARTBOOST("Chartboost"),
        APPLOVIN("Applovin"),
        FACEBOOK("Facebook");
        private final String value;

        AdsProvider(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }

    /**
     * Each value() string is meant to match a configured location title, ignoring case, when
     * passed to showInterstitialAd.
     */
    public static enum AdsLocation {
        LOCATION_1("Location1"),
        LOCATION_2_TOP("Location2Top"),
        LOCATION_2_BOTTOM("Location2Bottom"),
        LOCATION_START("Start"),
        LOCATION_MIDDLE("Middle"),
        LOCATION_BEFORE_VIDEO("BeforeVideo"),
        LOCATION_AFTER_VIDEO("AfterVideo"),
        LOCATION_VIDEO_AD("VideoAd");

        private final String value;

        AdsLocation(String value) {

            this.value = value;
        }

        public String value() {

            return value;
        }
    }

}
