package com.gallazo.other.sys;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogServiceNotice;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.NewWelcomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceNoticeJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** Maintenance starts while the app is open; the next request fails, the notice screen counts down to its end, then the app starts over. */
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

    /** A request fails while maintenance is announced for later: the notice dialog announces it, its picture (with
     *  the close mark over it) above the title, the message and "Got it"; the close mark closes it. */
    @Test
    public void aFailedRequestShowsTheComingMaintenance() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        long now = System.currentTimeMillis();
        AppDriver.server.notice("Upgrade", "The service will be upgraded tonight", now + 3_600_000, now + 7_200_000);
        AppDriver.server.down = true;
        try {
            AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab asks for the balances
            ImaDialogServiceNotice dialog = (ImaDialogServiceNotice) AppDriver.popUp(d -> d instanceof ImaDialogServiceNotice, 10_000);
            assertNotNull("no notice dialog", dialog);
            assertEquals("The service will be upgraded tonight", dialog.upgradeDesText.getText().toString());
            assertTrue("not read top to bottom", AppDriver.top(dialog.topBgImage) < AppDriver.top(dialog.titleText) && AppDriver.top(dialog.titleText) < AppDriver.top(dialog.upgradeDesText)
                    && AppDriver.top(dialog.upgradeDesText) < AppDriver.top(dialog.knowText));
            ImageView close = dialog.findViewById(R.id.iv_cancel);
            assertNotNull("the close shows no mark", close.getDrawable());
            AppDriver.tap(close);
            assertFalse("the notice did not close", dialog.isShowing());
        } finally {
            AppDriver.server.down = false;
            AppDriver.server.notice(null, null, 0, 0);
        }
    }

    /** The coming maintenance's dialog names the day it ends as an English ordinal: the 1st, 22nd or 3rd, not "1th". */
    @Test
    public void theComingMaintenanceNamesItsEndDayAsAnOrdinal() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        long now = System.currentTimeMillis();
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTimeInMillis(now + 7_200_000);
        int day;
        while ((day = end.get(java.util.Calendar.DAY_OF_MONTH)) % 10 == 0 || day % 10 > 3 || day / 10 == 1) {
            end.add(java.util.Calendar.DAY_OF_MONTH, 1); // on to the nearest day that takes "st", "nd" or "rd"
        }
        AppDriver.server.notice("Upgrade", "The service will be upgraded", now + 3_600_000, end.getTimeInMillis());
        AppDriver.server.down = true;
        try {
            AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab asks for the balances
            ImaDialogServiceNotice dialog = (ImaDialogServiceNotice) AppDriver.popUp(d -> d instanceof ImaDialogServiceNotice, 10_000);
            assertNotNull("no notice dialog", dialog);
            String shown = dialog.lastTimeText.getText().toString();
            assertTrue(shown, shown.contains(" " + day + new String[]{"st", "nd", "rd"}[day % 10 - 1] + "\n"));
        } finally {
            AppDriver.server.down = false;
            AppDriver.server.notice(null, null, 0, 0);
        }
    }
}
