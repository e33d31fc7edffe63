/*
 * Starts whatever activity the package's launch intent names, after pointing both Retrofit clients
 * at the address in STANDIN_URL. It then waits for the configurations to arrive and for the splash
 * to go. Finally it prints every visible, non-empty text in the window's view tree, depth first.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.network.ApiClient;
import com.brivonix.live.cricket.tv.matches.network.ApiClientCustom;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as a device would, against the stand-in server at STANDIN_URL, and prints what
 * its screen shows. Run by start.sh; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ApiClient.BASE_URL = ApiClientCustom.BASE_URL = System.getenv("STANDIN_URL");
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up from the manifest's launcher entry rather than named, so it
        // follows whichever activity the manifest declares.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();

        // Up to 1000 rounds of about 10 ms wait for AppData.configurations. If they never arrive,
        // the run goes on anyway.
        for (int i = 0; i < 1000 && AppData.configurations == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View splash = activity.findViewById(R.id.splashLayout);
        // The looper's clock moves one second at a time until the splash is no longer visible. It
        // always moves at least once and covers at most 60 seconds of app time.
        for (int i = 0; i < 60 && (i == 0 || splash.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown needs the view and all its ancestors to be visible, so texts on hidden pages or
        // layouts are left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
