package com.gallazo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.gallazo.app.AppDriver.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.gallazo.app.dialog.ImaDialogRiskWarning;
import com.gallazo.app.home.ImaOpenScreenActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.app.home.ProductListFragment;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.app.home.SplashActivity;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.time.Duration;

import app.notification.PushMessageInfo;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The program's start as a user sees it: from the launcher icon through the welcome screen to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    @Test
    public void startsFromSplashThroughWelcomeToTheMainScreen() throws Exception {
        NewWelcomeActivity welcome = AppDriver.launch();

        // a first start: the open screen, the sign-up screen (skipped), the country the IP check found, then the main screen
        ImaOpenScreenActivity openScreen = AppDriver.open(ImaOpenScreenActivity.class, AppDriver.nextStarted(welcome, 30_000));
        shadowOf(Looper.getMainLooper()).idle();
        View firstDot = openScreen.openScreenBinding.dividerTop, lastDot = openScreen.openScreenBinding.dividerRight;
        assertTrue("the page dots are not a row of small dots", firstDot.getTop() == lastDot.getTop() && lastDot.getLeft() > firstDot.getLeft()
                && firstDot.getWidth() == firstDot.getHeight() && firstDot.getHeight() > 0);
        AppDriver.tap(openScreen, R.id.tv_start);
        ImaFirstRegisterOTPActivity signUp = AppDriver.open(ImaFirstRegisterOTPActivity.class, AppDriver.nextStarted(openScreen, 5_000));
        AppDriver.tap(signUp, R.id.tv_skip_to_app);
        SelectCountryActivity country = AppDriver.open(SelectCountryActivity.class, AppDriver.nextStarted(signUp, 5_000));
        assertEquals("Brazil +55", text(country.getWindow().getDecorView(), R.id.tv_country));
        AppDriver.tap(country, R.id.tv_continue);
        NewMainActivity main = AppDriver.open(NewMainActivity.class, AppDriver.nextStarted(country, 10_000));

        // the market tab with the demo account's balance in its header, the trade socket logged in with quotes coming
        assertEquals(3, main.binding.radioGroup.getChildCount());
        assertTrue(main.marketFragment.isVisible());
        View market = main.marketFragment.getView();
        assertEquals("Demo", text(market, R.id.tv_account_type));
        assertEquals("$10,000.00", text(market, R.id.tv_available_balance));
        assertTrue("the trade socket did not log in", AppDriver.waitFor(() -> main.socketManager.isConnected()
                && main.socketManager.executor != null && main.socketManager.lastQuotationTime > 0, 10_000));
        assertTrue("no heartbeat was answered", AppDriver.waitFor(() -> main.socketManager.lastHeartTime > 0, 6_000));

        // the pop-up queue shows the server's nudge for a demo account half a second on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImaDialogRiskWarning && ShadowDialog.getLatestDialog().isShowing());
        ImaDialogRiskWarning nudge = (ImaDialogRiskWarning) ShadowDialog.getLatestDialog();
        assertEquals("Open a real account", nudge.titleText.getText().toString());
        AppDriver.tap(nudge.closeIcon); // closed, so the screen under it can be touched
        assertFalse(nudge.isShowing());

        // quotes the server pushes reach the market list, and the chart a row opens
        AppDriver.server.setPrice("EURUSD", 1.4321);
        ProductListFragment forex = (ProductListFragment) main.marketFragment.fragments.get(0);
        assertTrue("the market list shows no live price", AppDriver.waitFor(() -> {
            View row = AppDriver.row(forex.listBinding.recyclerView, 0);
            return row != null && text(row, R.id.tv_current_price).startsWith("1.43");
        }, 5_000));
        // the list is as high as its rows, all of them shown
        androidx.recyclerview.widget.RecyclerView products = forex.listBinding.recyclerView;
        assertTrue("products out of sight", AppDriver.showsAllRows(products, products.getAdapter().getItemCount())
                && products.getHeight() == products.getChildAt(products.getChildCount() - 1).getBottom());
        AppDriver.tap(AppDriver.row(forex.listBinding.recyclerView, 0));
        ChartFragment chart = main.chartFragment;
        assertTrue(AppDriver.waitFor(() -> chart.isVisible() && !chart.chartData.isEmpty(), 10_000));
        AppDriver.server.setPrice("EURUSD", 1.5432);
        assertTrue("the chart shows no live price", AppDriver.waitFor(() -> chart.chartLayout.frontValueText.getText().toString().startsWith("1.54"), 5_000));

        // the positions tab (no open orders yet), then the funds tab with the demo balance the server holds: the tabs at the
        // bottom of the window, where a finger reaches them without scrolling
        assertTabBarInWindow(main);
        AppDriver.tap(main.binding.radioGroup.getChildAt(1));
        assertTrue(AppDriver.waitFor(main.positionsFragment::isVisible, 5_000));
        assertOnlyMarked(main, R.id.rb_position);
        AppDriver.tap(main.binding.radioGroup.getChildAt(2));
        assertTrue(AppDriver.waitFor(() -> "$10,000.00".equals(text(main.fundsFragment.getView(), R.id.tv_demo_balance)), 5_000));
        assertTrue(main.fundsFragment.isVisible());
        assertOnlyMarked(main, R.id.rb_funds);
        // the server drops the trade socket; the app connects again while its main thread is busy, as on a device, with the
        // drop's news: once quotes resume the funds tab shows no failure
        long dropped = System.currentTimeMillis();
        AppDriver.server.dropSockets();
        for (int i = 0; i < 500 && !main.socketManager.handler.hasMessages(1); i++) Thread.sleep(10); // the reconnect is queued
        for (int i = 0; i < 50 && main.socketManager.handler.hasMessages(1); i++) shadowOf(Looper.getMainLooper()).runOneTask();
        for (int i = 0; i < 500 && main.socketManager.lastLimitQuotationTime <= dropped; i++) Thread.sleep(10); // logged in again
        assertTrue("quotes did not resume", AppDriver.waitFor(() -> main.socketManager.lastQuotationTime > dropped, 10_000));
        assertFalse(AppDriver.texts(main.fundsFragment.getView()).contains(main.getString(R.string.tv_the_network_connect_failed)));

        // the menu beside the tabs; the first tab then brings back the chart the user had open
        assertTabBarInWindow(main);
        AppDriver.tap(main, R.id.rb_me);
        assertTrue(AppDriver.waitFor(main.meFragment::isVisible, 5_000));
        assertEquals("Settings", text(main.meFragment.getView(), R.id.tv_setting));
        assertOnlyMarked(main, R.id.rb_me);
        assertTrue("the help entry has no height", main.meFragment.getView().findViewById(R.id.layout_help).getHeight() > 0);
        AppDriver.tap(main.binding.radioGroup.getChildAt(0));
        assertTrue(AppDriver.waitFor(chart::isVisible, 5_000));
        assertOnlyMarked(main, R.id.rb_trade);
    }

    /** The shown page's tab, alone of the four, is marked (checked, or the menu selected) and drawn so: its mark blue, the others' grey. */
    static void assertOnlyMarked(NewMainActivity main, int shown) {
        for (int id : new int[]{R.id.rb_trade, R.id.rb_position, R.id.rb_funds, R.id.rb_me}) {
            android.widget.TextView tab = main.findViewById(id);
            boolean marked = tab instanceof android.widget.Checkable ? ((android.widget.Checkable) tab).isChecked() : tab.isSelected();
            assertEquals(tab.getText() + " marked", id == shown, marked);
            android.graphics.drawable.Drawable mark = tab.getCompoundDrawables()[1].getCurrent();
            assertEquals(tab.getText() + "'s mark", id == shown ? 0xFF1F4CFF : 0xFFDDDDDD,
                    ((android.graphics.drawable.GradientDrawable) mark).getColor().getDefaultColor());
        }
    }

    /** The main screen's tab bar lies whole inside its window, as the menu beside it. */
    static void assertTabBarInWindow(NewMainActivity main) {
        int[] at = new int[2];
        main.binding.radioGroup.getLocationInWindow(at);
        int bottom = at[1] + main.binding.radioGroup.getHeight();
        assertTrue("the tab bar (" + at[1] + "-" + bottom + " px) is not inside the window", main.binding.radioGroup.getHeight() > 0
                && at[1] >= 0 && bottom <= main.getWindow().getDecorView().getHeight());
    }

    /** A notification tapped while the app runs: the running task comes back as it was, the push's extras kept for the screens that read them. */
    @Test
    public void aLaunchWhileTheAppRunsReusesItsTaskAndKeepsThePushExtras() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("direction", "toNewsList").putExtra("msgId", "m7").putExtra("batchId", "b1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        assertTrue(splash.isFinishing());
        assertNull("the app started again", shadowOf(splash).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals("{\"msgId\":\"m7\",\"direction\":\"toNewsList\",\"batchId\":\"b1\"}", PushMessageInfo.getInstance().toJson());
    }

    /** Once the trade socket has the account, it reports the device: its system, brand and phone info, not an empty form. */
    @Test
    public void theTradeSocketReportsTheDevice() throws Exception {
        int before = AppDriver.server.deviceReports().size();
        AppDriver.startApp();
        assertTrue("no device report came", AppDriver.waitFor(() -> AppDriver.server.deviceReports().size() > before, 10_000));
        JsonObject report = JsonParser.parseString(AppDriver.server.deviceReports().get(before)).getAsJsonObject();
        assertEquals(new JsonPrimitive(Build.VERSION.RELEASE), report.get("sdk"));
        assertEquals(new JsonPrimitive(Build.BRAND), report.get("brand"));
        assertEquals(new JsonPrimitive(DeviceUtils.getPhoneInfo()), report.get("ip"));
    }
}
