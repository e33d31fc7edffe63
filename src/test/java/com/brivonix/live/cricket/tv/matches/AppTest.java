/*
 * Base class for the screen tests. Before each test it starts a MockWebServer and points both
 * Retrofit clients at it. It also loads the default replies from files under stubs/server/data and
 * resets the AppData fields that the screens read. The dispatcher answers the details POST, the
 * live feed and the schedule, and it records the details form body. Subclasses use await, idleFor
 * and column to drive the Robolectric main looper and to read list rows once the replies have
 * landed.
 */
package com.brivonix.live.cricket.tv.matches;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivonix.live.cricket.tv.matches.helpers.AppData;
import com.brivonix.live.cricket.tv.matches.network.ApiClient;
import com.brivonix.live.cricket.tv.matches.network.ApiClientCustom;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app against a server on this machine that answers from the stand-in server's data,
 * reached through the app's base-URL settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public abstract class AppTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own server. stopServer
     * shuts it down, and a test may shut it down earlier to make calls fail.
     */
    protected final MockWebServer server = new MockWebServer();
    /** What POST details and GET livematches.xml answer; null answers 404. */
    protected String details, feed;
    /**
     * It is written on the server's dispatch thread and read on the test thread, which is why it
     * is volatile.
     */
    protected volatile String detailsForm;

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.equals("/details")) {
                    // Only the details call records its body. If a screen posts more than once,
                    // the last body wins.
                    detailsForm = request.getBody().readUtf8();
                }
                // Any path other than these three gets 404. The schedule is read from its file
                // again on each request.
                String body = path.equals("/details") ? details : path.equals("/livematches.xml") ? feed
                        : path.equals("/sch_calender.xml") ? data("sch_calender.xml") : null;
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        // Both clients share one address. On its next use, getClient builds a new Retrofit because
        // the cached base URL no longer matches.
        ApiClient.BASE_URL = ApiClientCustom.BASE_URL = server.url("/").toString();
        // The replies are read after BASE_URL is set, so the {base} placeholders in the files
        // point at this server.
        details = data("details-23.json");
        feed = data("livematches.xml");
        AppData.isFirst = true;
        AppData.events = null;
        AppData.eventChannels = null;
        AppData.adsData = null;
        AppData.configurations = null;
        AppData.liveMatches = null;
        AppData.liveMatches2 = null;
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected static String data(String name) {
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/server/data", name)), "UTF-8")
                    .replace("{base}", ApiClient.BASE_URL);
        } catch (IOException e) {
            // A missing data file fails the test at once instead of producing a null reply, which
            // would be answered with 404.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until done holds, letting replies from the server reach it. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // The loop gives up after 500 rounds of about 10 ms, about five seconds, and the assertion
        // then fails. The last idle runs any work that the final reply posted.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the view with the given id in each row that the list shows. */
    protected static List<String> column(RecyclerView list, int id) {
        // Only rows laid out as children are read, so items scrolled off screen are left out.
        idleFor(50);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
