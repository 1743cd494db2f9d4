package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gallazo.app.AppDriver;
import com.gallazo.app.dialog.ImaDialogNetInvolid;
import com.gallazo.app.home.NewWelcomeActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stub.server.StubServer;

/** Network watch, install referrer, the app's own event upload and crash reporting. */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobsTest {
    static StubServer server;

    @BeforeClass
    public static void backend() {
        server = AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** Whether an event with all these parts was uploaded after the first {@code from} events. */
    static boolean uploaded(int from, String... parts) {
        List<String> events = server.events();
        for (String event : events.subList(from, events.size())) {
            boolean all = true;
            for (String p : parts) {
                all &= event.contains(p);
            }
            if (all) return true;
        }
        return false;
    }

    /** The start's events reach bo/buried/infos, each once (the rows the server took leave the queue); a crash is reported at the next start. */
    @Test
    public void eventsReachTheServerOnceAndCrashesAreReported() throws Exception {
        int from = server.events().size();
        AppDriver.launch();
        assertTrue("the welcome's events were not uploaded",
                AppDriver.waitFor(() -> uploaded(from, "\"eventName\":\"welcome\"", "\"eventType\":\"loadStart\""), 15_000));
        AppDriver.waitFor(() -> false, 7_000); // two more rounds of the uploader
        List<String> events = server.events();
        Set<String> distinct = new HashSet<>(events);
        assertEquals("events sent more than once", distinct.size(), events.size());

        // the server's settings turn ThinkingData on: a tap on the main screen reaches it as its click event
        com.gallazo.app.home.NewMainActivity main = AppDriver.startApp();
        AppDriver.waitFor(() -> main.marketFragment.getView() != null, 5_000);
        AppDriver.tap(main.marketFragment.getView().findViewById(com.gallazo.app.R.id.layout_to_quick));
        assertTrue("the tap did not reach ThinkingData", cn.thinkingdata.analytics.TDAnalytics.queued().stream().anyMatch(e -> "ta_app_click".equals(e.optString("#event_name"))
                && "layout_to_quick".equals(e.optJSONObject("properties").optString("#element_id"))));
        // and so does a tap in the menu
        AppDriver.tap(main, com.gallazo.app.R.id.rb_me);
        AppDriver.tap(main.meFragment.getView().findViewById(com.gallazo.app.R.id.tv_setting));
        assertTrue("the menu tap did not reach ThinkingData", cn.thinkingdata.analytics.TDAnalytics.queued().stream().anyMatch(e -> "ta_app_click".equals(e.optString("#event_name"))
                && "tv_setting".equals(e.optJSONObject("properties").optString("#element_id"))));

        // a thread of the app dies of an error: the crash reporter keeps it and ends the process (here its exit is refused),
        // and the app's next start sends it
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("the process ends"); }
        });
        try {
            Thread worker = new Thread(() -> { throw new IllegalStateException("worker failed"); });
            worker.start();
            worker.join();
        } finally {
            System.setSecurityManager(null);
        }
        AppDriver.launch();
        assertTrue("the crash was not reported", AppDriver.waitFor(() -> uploaded(from, "\"eventName\":\"java.lang.IllegalStateException\"", "worker failed"), 15_000));
    }

    /**
     * The install referrer and attribution are asked at start; without Play Store the referrer's "not available" answer
     * goes up with the app's events; attribution answers with an organic install, which the app keeps as its ad source and
     * sends as the user's channel.
     */
    @Test
    public void installReferrerOutcomeIsReported() throws Exception {
        int from = server.events().size();
        AppDriver.launch();
        assertTrue(AppDriver.waitFor(() -> uploaded(from, "\"eventName\":\"install_referrer\"", "\"pageName\":\"install\"", "\"eventType\":\"response\""), 15_000));
        // and attribution, whose answer goes to the welcome's callback
        assertTrue(AppDriver.waitFor(() -> uploaded(from, "\"eventName\":\"AF_init\"", "\"eventType\":\"request\"", "iAFCallback:app.callbacks.AppsFlyerCallback@"), 15_000));
        assertTrue(AppDriver.waitFor(() -> "organic".equals(com.gallazo.baselib.utils.SPUtils.getString("IMA_ad_source", "")), 15_000));
        assertTrue("the channel did not reach the server", AppDriver.waitFor(() -> {
            String[] held = server.adChannel(com.gallazo.baselib.utils.DeviceUtils.getInstance().getUUID());
            return held != null && "organic".equals(held[0]) && "organic".equals(held[1]);
        }, 15_000));
    }

    /** Losing the network shows the no-network dialog on the screen in front; its return takes it away. */
    @Test
    public void networkLossShowsTheNetErrorDialogUntilItReturns() throws Exception {
        NewWelcomeActivity welcome = AppDriver.launch();
        ConnectivityManager cm = (ConnectivityManager) welcome.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        welcome.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.waitFor(() -> false, 200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ImaDialogNetInvolid);
        assertTrue(dialog.isShowing());

        shadowOf(cm).setActiveNetworkInfo(online != null ? online
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        welcome.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.waitFor(() -> false, 200);
        assertFalse(dialog.isShowing());
    }
}
