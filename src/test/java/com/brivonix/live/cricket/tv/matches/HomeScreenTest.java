/*
 * Drives HomeScreen against AppTest's server. startScreen builds the activity and waits until the
 * feed has been parsed into either AppData.liveMatches or liveMatches2. page selects a pager
 * position before fetching that fragment's view. The tests cover the tab titles and Live rows from
 * the default feed, a two-innings feed, failing feeds and the AdMob banner's margin.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brivonix.live.cricket.tv.matches.activities.HomeScreen;
import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.models.AdsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

public class HomeScreenTest extends AppTest {

    private HomeScreen screen;

    private void startScreen() throws InterruptedException {
        screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // A two-innings feed fills liveMatches2 and clears liveMatches, so the wait accepts either
        // list.
        await(() -> AppData.liveMatches != null || AppData.liveMatches2 != null);
    }

    private View page(int position) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        pager.setCurrentItem(position);
        idleFor(50);
        // The fragment list is indexed by tab position, which relies on the pager having added the
        // fragments in tab order.
        return screen.getSupportFragmentManager().getFragments().get(position).getView();
    }

    private RecyclerView list(int position) {
        return page(position).findViewById(R.id.recycler_view);
    }

    @Test
    public void tabsShowLiveMatchesLogTheScheduleAndLeaveRecentEmpty() throws Exception {
        startScreen();
        // The schedule reply is logged under ResponseString as JSON that starts with {"schedule".
        // Waiting for that line makes sure the schedule request has finished.
        await(() -> ShadowLog.getLogsForTag("ResponseString").stream().anyMatch(log -> log.msg.startsWith("{\"schedule\"")));

        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("Live Upcoming Recent", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        RecyclerView live = list(0);
        assertEquals(Arrays.asList("Border Series 2026", "Island Cup 2026"), column(live, R.id.compName));
        assertEquals(Arrays.asList("India", "Sri Lanka"), column(live, R.id.homeTeam));
        assertEquals(Arrays.asList("Australia", "New Zealand"), column(live, R.id.awayTeam));
        // Each score shows the runs and then the overs in brackets: 145 runs at 17.3 overs gives
        // "145 (17.3 ov)".
        assertEquals(Arrays.asList("145 (17.3 ov)", "212 (38.2 ov)"), column(live, R.id.homeScore));
        assertEquals(Arrays.asList("170 (20 ov)", "0 (0 ov)"), column(live, R.id.awayScore));
        assertEquals("1st T20I: Australia need 26 runs in 15 balls", column(live, R.id.matchResult).get(0));
        // The Recent tab gets no adapter at all, not an empty one.
        assertNull(list(2).getAdapter());
    }

    @Test
    public void twoInningsFeedFillsRowsThroughTheSecondModel() throws Exception {
        String match = "<match srs=\"Test Series\" mnum=\"2nd Test\"><state status=\"Day 4\"/>"
                + "<Tm Name=\"England\"/><Tm Name=\"India\"/><mscr>"
                + "<btTm><Inngs r=\"250\" ovrs=\"80\"/><Inngs r=\"180\" ovrs=\"45.2\"/></btTm>"
                + "<blgTm><Inngs r=\"300\" ovrs=\"90.1\"/><Inngs r=\"120\" ovrs=\"30\"/></blgTm></mscr></match>";
        feed = "<mchdata NMchs=\"2\">" + match + match + "</mchdata>";
        AppData.liveMatches = new ArrayList<>(); // left by an earlier, one-innings feed
        startScreen();

        // Parsing the two-innings feed clears the leftover liveMatches.
        assertNull(AppData.liveMatches);
        RecyclerView live = list(0);
        // The runs of both innings are joined with " & " and only the last innings' overs are
        // shown: 250 and 180 at 45.2 overs give "250 & 180 (45.2 ov)".
        assertEquals("250 & 180 (45.2 ov)", column(live, R.id.homeScore).get(1));
        assertEquals("300 & 120 (30 ov)", column(live, R.id.awayScore).get(1));
        // The match number and the state status are joined with a colon.
        assertEquals("2nd Test: Day 4", column(live, R.id.matchResult).get(1));
    }

    @Test
    public void feedErrorOrNetworkFailureStopsTheSpinner() throws Exception {
        // With feed null, the first round gets 404. After the server is shut down at the end of
        // that round, the second round gets a network failure. Both must stop the spinner and
        // leave an empty list.
        feed = null;
        for (int attempt = 0; attempt < 2; attempt++) {
            screen = Robolectric.buildActivity(HomeScreen.class).setup().get();
            SwipeRefreshLayout spinner = page(0).findViewById(R.id.swipeRefreshLayout);
            await(() -> !spinner.isRefreshing());

            assertEquals(0, list(0).getAdapter().getItemCount());
            server.shutdown();
        }
    }

    @Test
    public void admobBannerAtLocation2BottomMakesRoomOnTheLiveTab() throws Exception {
        AppData.adsData = new Gson().fromJson(
                "[{\"ad_provider\": \"Admob\", \"ad_locations\": [{\"title\": \"Location2Bottom\"}]}]",
                new TypeToken<java.util.List<AdsModel>>() {}.getType());
        startScreen();

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) page(0).findViewById(R.id.swipeRefreshLayout).getLayoutParams();
        // A loaded banner gives the Live tab's refresh layout a bottom margin of 150.
        assertEquals(150, params.bottomMargin);
    }
}
