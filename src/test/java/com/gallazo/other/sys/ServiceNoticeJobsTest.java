package com.gallazo.other.sys;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogServiceNotice;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.NewWelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceNoticeJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** F8: maintenance starts while the app is open; the next request fails, the notice screen counts down to its end, then the app starts over. */
    @Test
    public void maintenanceShowsTheNoticeUntilItEnds() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        long now = System.currentTimeMillis();
        AppDriver.server.notice("Upgrade", "The service is being upgraded", now - 60_000, now + 5_000);
        try {
            AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab asks for the balances
            ImaServiceNoticeActivity notice = open(ImaServiceNoticeActivity.class, nextStarted(main, 10_000));
            assertTrue("no countdown", waitFor(() -> notice.secondRightView.getText().length() > 0, 3_000));
            assertEquals("00:00:0", notice.hourLeftView.getText() + "" + notice.hourRightView.getText() + ":" + notice.minLeftView.getText()
                    + notice.minRightView.getText() + ":" + notice.secondLeftView.getText());
            Intent restart; // (each request that failed meanwhile asked for the notice as well)
            do {
                restart = nextStarted(notice, 20_000);
            } while (restart != null && ImaServiceNoticeActivity.class.getName().equals(restart.getComponent().getClassName()));
            assertEquals(NewWelcomeActivity.class.getName(), restart.getComponent().getClassName());
        } finally {
            AppDriver.server.notice(null, null, 0, 0);
        }
    }

    /** F8: maintenance begins while the app is open and is put off by an hour before the app, after a failed request,
     *  asks about it: the notice dialog announces it, its picture (with the close mark over it) above the title, the
     *  message and "Got it"; the close mark closes it. */
    @Test
    public void maintenancePutOffShowsTheNoticeDialog() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab once
        long now = System.currentTimeMillis();
        ImaDialogServiceNotice dialog = null;
        try {
            // the app reads the refusal in its own time: when it read it (and asked about the notice) before the
            // maintenance was put off, it opened the maintenance screen instead, and the next refusal is the one
            for (int tries = 0; dialog == null && tries < 3; tries++) {
                AppDriver.server.notice("Upgrade", "The service is being upgraded", now - 60_000, now + 60_000);
                long refused = refusals();
                AppDriver.tap(main.binding.radioGroup.getChildAt(0));
                AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab asks for the balance again
                for (int i = 0; i < 250 && refusals() == refused; i++) Thread.sleep(20); // refused (the app's client logs it)
                AppDriver.server.notice("Upgrade", "The service will be upgraded tonight", now + 3_600_000, now + 7_200_000);
                dialog = (ImaDialogServiceNotice) AppDriver.popUp(d -> d instanceof ImaDialogServiceNotice, 5_000);
            }
            assertNotNull("no notice dialog", dialog);
            assertEquals("The service will be upgraded tonight", dialog.upgradeDesText.getText().toString());
            assertTrue("not read top to bottom", y(dialog.topBgImage) < y(dialog.titleText) && y(dialog.titleText) < y(dialog.upgradeDesText)
                    && y(dialog.upgradeDesText) < y(dialog.knowText));
            ImageView close = dialog.findViewById(R.id.iv_cancel);
            assertNotNull("the close shows no mark", close.getDrawable());
            AppDriver.tap(close);
            assertFalse("the notice did not close", dialog.isShowing());
        } finally {
            AppDriver.server.notice(null, null, 0, 0);
        }
    }

    /** The requests the server has refused for the maintenance so far. */
    static long refusals() {
        return ShadowLog.getLogs().stream().filter(l -> l.msg != null && l.msg.contains("<-- 503")).count();
    }

    static int y(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
