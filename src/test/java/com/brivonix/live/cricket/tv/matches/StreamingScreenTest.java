/*
 * Tests StreamingScreen against AppTest's server. The cases cover the details POST and its parsed
 * events, and the splash driven by configurations. They also cover the error and no-network paths,
 * refreshing, and tapping, long-pressing and recycling channel rows. The rest check the
 * back-button exit, drawer switching with HomeScreen, and the banner margins. startScreen waits
 * for ads data from the details reply. startAndPassSplash then moves the clock past the splash.
 * Row lookups go by child index, so they rely on every row fitting on screen.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.brivonix.live.cricket.tv.matches.activities.HomeScreen;
import com.brivonix.live.cricket.tv.matches.activities.PlayerScreen;
import com.brivonix.live.cricket.tv.matches.activities.StreamingScreen;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.models.EventsModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class StreamingScreenTest extends AppTest {

    private ActivityController<StreamingScreen> controller;
    private StreamingScreen screen;

    /** Starts the launcher screen and waits for its first load, leaving the splash up. */
    private void startScreen() throws InterruptedException {
        controller = Robolectric.buildActivity(StreamingScreen.class).setup();
        screen = controller.get();
        await(() -> AppData.adsData != null);
    }

    private void startAndPassSplash() throws InterruptedException {
        startScreen();
        // 3100 ms is past the splash's time on screen: the splash test shows it still visible at
        // 2000 ms and gone at 3100 ms.
        idleFor(3100);
    }

    private RecyclerView channelList() {
        return screen.findViewById(R.id.recycler_view_channelList);
    }

    private boolean refreshing() {
        return ((SwipeRefreshLayout) screen.findViewById(R.id.swipeRefreshLayout)).isRefreshing();
    }

    private View row(int position) {
        return channelList().getChildAt(position).findViewById(R.id.channelsRow);
    }

    @Test
    public void firstLoadPostsDetailsAndListsLiveCricketChannels() throws Exception {
        startAndPassSplash();

        // The details POST is form-encoded with id 23 and build_no 1.1, matching the
        // details-23.json reply that AppTest loads.
        assertEquals("id=23&build_no=1.1", detailsForm);
        List<String> events = new ArrayList<>();
        for (EventsModel event : AppData.events) {
            events.add(event.getName());
        }
        assertEquals(Arrays.asList("Cricket Scores", "Football Scores"), events);
        // Only live channels are listed. The default reply also has a channel that is not live,
        // which the refresh test turns live so that it appears as the middle row.
        assertEquals(Arrays.asList("Sports One", "Stadium HD"), column(channelList(), R.id.channelName));
        assertEquals(View.GONE, screen.findViewById(R.id.refreshBtn).getVisibility());
    }

    @Test
    public void brokenReplyShowsErrorToastAndRefreshButton() throws Exception {
        // A null details value makes the server answer 404. The screen treats this as a broken
        // reply rather than a network failure and shows a toast plus the refresh button.
        details = null;
        controller = Robolectric.buildActivity(StreamingScreen.class).setup();
        screen = controller.get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("An Error occurred. Try again later!", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(refreshing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.refreshBtn).getVisibility());
    }

    @Test
    public void firstLoadNetworkFailureStopsSpinnerAndShowsRefreshButton() throws Exception {
        // With the server down the call fails at the connection, so the loading dialog closing is
        // the signal that the failure was handled.
        server.shutdown();
        controller = Robolectric.buildActivity(StreamingScreen.class).setup();
        screen = controller.get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertFalse(refreshing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.refreshBtn).getVisibility());
    }

    @Test
    public void splashShowsConfiguredTextsForItsTimeThenTheList() throws Exception {
        startScreen();
        View splash = screen.findViewById(R.id.splashLayout);

        assertEquals(View.VISIBLE, splash.getVisibility());
        // The heading, body and button texts all come from the configurations in the details
        // reply.
        assertEquals("Welcome to Live Cricket TV", ((TextView) screen.findViewById(R.id.splashHeading)).getText().toString());
        assertEquals("Watch the live channels and follow the scores.", ((TextView) screen.findViewById(R.id.splashBody)).getText().toString());
        TextView button = screen.findViewById(R.id.splashButton);
        assertEquals("Rate us", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The button opens the configured link as an ACTION_VIEW intent; here that is the server's
        // /rate path, produced by replacing {base}.
        assertEquals(server.url("/rate").toString(), link.getDataString());

        idleFor(2000);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The list stays empty while the splash is up; rows appear only after it goes.
        assertEquals(0, channelList().getChildCount());
        idleFor(1100);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(2, column(channelList(), R.id.channelName).size());
    }

    @Test
    public void splashIsSkippedWhenShowsplashIsFalse() throws Exception {
        // Setting showsplash to false goes straight to the list, with no clock advance needed.
        details = details.replace("{\"key\": \"showsplash\", \"value\": \"true\"}", "{\"key\": \"showsplash\", \"value\": \"false\"}");
        startScreen();

        assertEquals(View.GONE, screen.findViewById(R.id.splashLayout).getVisibility());
        assertEquals(2, column(channelList(), R.id.channelName).size());
    }

    @Test
    public void splashIsSkippedWithoutShowsplashKey() throws Exception {
        // Removing the showsplash entry altogether also skips the splash, and the spinner must
        // still stop.
        details = details.replace("{\"key\": \"showsplash\", \"value\": \"true\"},", "");
        startScreen();

        assertEquals(View.GONE, screen.findViewById(R.id.splashLayout).getVisibility());
        assertEquals(2, column(channelList(), R.id.channelName).size());
        assertFalse(refreshing());
    }

    @Test
    public void refreshButtonReloadsEvents() throws Exception {
        startAndPassSplash();
        // The next details reply marks every channel that was not live as live.
        details = details.replace("\"live\": false", "\"live\": true");

        screen.findViewById(R.id.refreshBtn).performClick();
        // Channel 1 turning live in AppData.eventChannels shows that the refreshed reply has been
        // parsed.
        await(() -> AppData.eventChannels.get(1).getLive());

        assertEquals(Arrays.asList("Sports One", "Cricket Plus", "Stadium HD"), column(channelList(), R.id.channelName));
    }

    @Test
    public void refreshWithoutNetworkToastsAndShowsRefreshButton() throws Exception {
        startAndPassSplash();
        // With no active network, the refresh shows a toast instead of sending for a reply.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        screen.findViewById(R.id.refreshBtn).performClick();
        idleFor(10);

        assertEquals("There is no Internet. Please Try Again Later!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.refreshBtn).getVisibility());
    }

    @Test
    public void refreshNetworkFailureAlertsAndKeepsTheList() throws Exception {
        startAndPassSplash();
        // A network failure on refresh shows an alert dialog, unlike a failure on the first load,
        // and keeps the two rows already listed.
        server.shutdown();

        screen.findViewById(R.id.refreshBtn).performClick();
        await(() -> !refreshing());

        TextView alert = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("An Error occurred. Please Try again later!", alert.getText().toString());
        assertEquals(2, column(channelList(), R.id.channelName).size());
    }

    @Test
    public void tappedChannelIsHighlightedTokenedAndPlayed() throws Exception {
        // An index saved from an earlier, longer list.
        RuntimeEnvironment.getApplication().getSharedPreferences("channels", 0).edit().putInt("position", 5).commit();
        // The saved position 5 points past the two rows, and the tap must overwrite it with 1.
        startAndPassSplash();
        String url = server.url("/live/103/stadiumhd/index.m3u8").toString();
        // Seconds since the epoch, taken to bound the time carried in the token.
        long before = System.currentTimeMillis() / 1000;

        row(1).performClick();
        idleFor(50);

        // The tapped row turns 0xFFBDBDBD grey and the other row turns white.
        assertEquals(0xFFBDBDBD, ((ColorDrawable) row(1).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) row(0).getBackground()).getColor());
        assertEquals(1, screen.getSharedPreferences("channels", 0).getInt("position", -1));
        assertTrue(AppData.liveLink.matches(Pattern.quote(url) + "\\?token=[\\w%.~-]+"));
        // The code skips the URL plus the 7 characters of "?token=", URL-decodes and
        // Base64-decodes the rest, then splits it on a colon into two parts.
        String[] token = new String(Base64.decode(Uri.decode(AppData.liveLink.substring(url.length() + 7)), Base64.DEFAULT)).split(":");
        // The hashed text is the two path segments between /live/ and index.m3u8, joined by a
        // slash, followed by a fixed suffix. The second part of the token is a Unix time in
        // seconds taken during the tap.
        assertEquals(StreamingScreen.md5("103/stadiumhd--Channel,Postion"), token[0]);
        assertTrue(Long.parseLong(token[1]) >= before && Long.parseLong(token[1]) <= System.currentTimeMillis() / 1000);
        // The loading dialog stays up while the player runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerScreen.class.getName(), play.getComponent().getClassName());
        // The player is built from the started intent, so the URI it plays must equal the tokened
        // link.
        PlayerScreen player = Robolectric.buildActivity(PlayerScreen.class, play).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(AppData.liveLink, shadowOf(video).getVideoURIString());
        // Pausing and resuming the screen, as returning from the player would, closes the dialog.
        controller.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Tapping row 0 moves the highlight back, so only one row is grey at a time.
        row(0).performClick();
        idleFor(50);
        assertEquals(0xFFBDBDBD, ((ColorDrawable) row(0).getBackground()).getColor());
        assertEquals(Color.WHITE, ((ColorDrawable) row(1).getBackground()).getColor());
    }

    @Test
    public void urlWithFewerThanThreeSegmentsPassesUntokened() throws Exception {
        // Row 0's absolute URL is replaced with the relative text live/sportsone, which has only
        // two segments.
        details = details.replace(server.url("/live/101/sportsone/index.m3u8").toString(), "live/sportsone");
        startAndPassSplash();

        row(0).performClick();

        // No idle runs between the click and this check, so the link is set during the click
        // itself.
        assertEquals("live/sportsone", AppData.liveLink);
    }

    @Test
    public void channelWithoutImageClearsTheRecycledRowsLogo() throws Exception {
        startAndPassSplash();
        RecyclerView.ViewHolder holder = channelList().findViewHolderForAdapterPosition(0);
        ImageView image = holder.itemView.findViewById(R.id.channelImage);
        // A red drawable marks the recycled ImageView, so any leftover image would still show.
        image.setImageDrawable(new ColorDrawable(Color.RED));

        // Row 0's holder is bound to item 1, whose channel has no image, as the list does when it
        // recycles a row.
        channelList().getAdapter().bindViewHolder(holder, 1);

        assertNull(image.getDrawable());
    }

    @Test
    public void longPressIsLogged() throws Exception {
        startAndPassSplash();

        row(1).performLongClick();

        // The long press is logged under the tag LongClicked, with the row position as the
        // message.
        assertTrue(ShadowLog.getLogsForTag("LongClicked").stream().anyMatch(log -> log.msg.equals("1")));
    }

    @Test
    public void backClosesDrawerThenExitsOnSecondPressWithinTwoSeconds() throws Exception {
        startAndPassSplash();
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);

        // With the drawer open, back only closes the drawer: no toast and no finish.
        screen.onBackPressed();
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        drawer.closeDrawer(GravityCompat.START, false);

        screen.onBackPressed();
        // Sleeping 2.1 s puts the earlier press outside the two-second window, so the next press
        // starts a new window and shows the toast.
        Thread.sleep(2100);
        screen.onBackPressed();
        assertEquals("Tap again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void drawerSwitchesToHomeScreenAndBack() throws Exception {
        startAndPassSplash();

        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Choosing Home starts HomeScreen and finishes this screen, so the two replace each other.
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Activity homeScreen = Robolectric.buildActivity(HomeScreen.class, home).setup().get();
        ((NavigationView) homeScreen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_streaming, 0);
        Intent streaming = shadowOf(homeScreen).getNextStartedActivity();
        assertEquals(StreamingScreen.class.getName(), streaming.getComponent().getClassName());
        assertTrue(homeScreen.isFinishing());

        screen = Robolectric.buildActivity(StreamingScreen.class, streaming).setup().get();
        // The rows are read after only the 50 ms idle in column, with no await, while AppData
        // still holds the first load.
        assertEquals(2, column(channelList(), R.id.channelName).size());
    }

    @Test
    public void bannersAtLocation1MakeRoomForThemselves() throws Exception {
        startAndPassSplash();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) screen.findViewById(R.id.swipeRefreshLayout).getLayoutParams();
        // The margins are listed as left, top, right, bottom: the default reply's banners leave
        // 150 at the top and 85 at the bottom.
        assertEquals(Arrays.asList(0, 150, 0, 85), Arrays.asList(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin));
    }
}
