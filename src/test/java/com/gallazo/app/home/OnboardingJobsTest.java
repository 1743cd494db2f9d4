package com.gallazo.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gallazo.app.AppDriver;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogHomeLimit;
import com.gallazo.app.dialog.ImaDialogLimit;
import com.gallazo.app.dialog.ImaNewUserGuideDialog;
import com.gallazo.app.dialog.SelectCountryDialog;
import com.gallazo.app.guide.IMTradeNewAccountGuideActivity;
import com.gallazo.app.guide.newstep.IMTradeNewGuideForAccountBActivity;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import app.tracking.LocaleUtils;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    static StubServer server;

    @BeforeClass
    public static void backend() {
        server = AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** The IP check names a blocked country: at start the limit dialog stays and the app goes no further; a main screen
     *  opened again later (as a sign-in reopens it) runs its own check and shows its limit dialog, which stays too. */
    @Test
    public void blockedCountryStopsAtTheLimitDialog() throws Exception {
        AppDriver.send("ou/user/userRegist", "{\"accountNumber\":\"blocked@mail.test\",\"password\":\"secret1\",\"source\":\"email\",\"country\":\"INDIA\"}");
        NewMainActivity main = AppDriver.returningUser();
        String before = server.defaultCountry;
        server.defaultCountry = "ZZ";
        server.block(null, "ZZ");
        try {
            // the menu's login: its first register page, the login page, e-mail and password
            ImaFirstRegisterOTPActivity first = AppDriver.open(ImaFirstRegisterOTPActivity.class, AppDriver.fromMenu(main, R.id.cl_user));
            AppDriver.tap(first, R.id.tv_login);
            com.gallazo.user.otp.ImaLoginOTPActivity login = AppDriver.open(com.gallazo.user.otp.ImaLoginOTPActivity.class, AppDriver.nextStarted(first, 3_000));
            AppDriver.tap(login, R.id.layout_tab_email);
            com.gallazo.user.otp.ImaLoginOTPFragment form = (com.gallazo.user.otp.ImaLoginOTPFragment) login.fragments.get(1);
            AppDriver.settle(form.getView());
            form.loginBinding.inputField.setText("blocked@mail.test");
            form.loginBinding.passwordField.setText("secret1");
            AppDriver.tap(form.getView().findViewById(R.id.view_login_submit));
            AppDriver.open(NewMainActivity.class, AppDriver.nextStarted(login, 10_000));
            ImaDialogHomeLimit onMain = showing(ImaDialogHomeLimit.class);
            assertEquals(main.getString(R.string.ima_text_net_limit_alert), onMain.contentText.getText().toString());
            assertTrue("OK stands above the message", AppDriver.top(onMain.contentText) < AppDriver.top(onMain.confirmButton));
            assertIconAbove(onMain.findViewById(R.id.img_limit_icon), onMain.contentText);
            onMain.onBackPressed();
            assertTrue(onMain.isShowing());

            NewWelcomeActivity welcome = AppDriver.launch();
            ImaDialogLimit dialog = showing(ImaDialogLimit.class);
            assertEquals(welcome.getString(R.string.ima_text_net_limit_alert), dialog.contentText.getText().toString());
            assertTrue("OK stands above the message", AppDriver.top(dialog.contentText) < AppDriver.top(dialog.confirmButton));
            assertIconAbove(dialog.findViewById(R.id.img_limit_icon), dialog.contentText);
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            assertNull(AppDriver.nextStarted(welcome, 3_000));
        } finally {
            server.defaultCountry = before;
        }
    }

    /** The limit dialog's icon shows a picture, with a height, above its message. */
    static void assertIconAbove(android.widget.ImageView icon, View message) {
        assertTrue("the icon is not drawn", icon.isShown() && icon.getDrawable() != null && icon.getHeight() > 0);
        assertTrue("the icon is not above the message", AppDriver.top(icon) + icon.getHeight() <= AppDriver.top(message));
    }

    /** The dialog of this type on screen (waits for it). */
    static <T extends android.app.Dialog> T showing(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        assertTrue("no " + type.getSimpleName(), AppDriver.waitFor(() -> (found[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> type.isInstance(d) && d.isShowing()).findFirst().orElse(null)) != null, 15_000));
        return type.cast(found[0]);
    }

    /** A blacklisted advertising id ends the start with the server's message and no retry. */
    @Test
    public void blacklistedDeviceStopsWithTheServersMessage() throws Exception {
        server.block("gaid-on-the-blacklist", null);
        SPUtils.putString("google_device_ad_id", "gaid-on-the-blacklist"); // what an earlier start stored
        LocaleUtils.googleAdId = null;
        try {
            NewWelcomeActivity welcome = AppDriver.launch();
            assertTrue(AppDriver.waitFor(() -> "This device is not allowed".equals(welcome.welcomeBinding.tvTitle.getText().toString()), 15_000));
            assertEquals(View.INVISIBLE, welcome.welcomeBinding.tvMessage.getVisibility());
            assertNull(AppDriver.nextStarted(welcome, 3_000));
        } finally {
            LocaleUtils.googleAdId = null;
        }
    }

    /** The server's host lookup fails: the welcome stops at its retry and reports the server's message; once the lookup
     *  answers again, the retry goes on. */
    @Test
    public void failedHostLookupStopsWithTheServersMessageUntilRetried() throws Exception {
        server.hostFailure = "The host list is being updated";
        try {
            NewWelcomeActivity welcome = AppDriver.launch();
            assertTrue("the server's message was not reported", AppDriver.waitFor(() -> server.events().stream()
                    .anyMatch(e -> e.contains("\"eventName\":\"step_6\"") && e.contains("The host list is being updated")), 15_000));
            assertEquals(View.VISIBLE, welcome.welcomeBinding.tvMessage.getVisibility());
            assertNull(AppDriver.nextStarted(welcome, 1_000));
            server.hostFailure = null;
            AppDriver.tap(welcome.welcomeBinding.tvMessage);
            assertNotNull("the retry did not go on", AppDriver.nextStarted(welcome, 15_000));
        } finally {
            server.hostFailure = null;
        }
    }

    /** A new account sees the guide banner on the market tab; closing it asks first, and confirming takes it away. */
    @Test
    public void newUserGuideBannerClosesThroughItsDialog() throws Exception {
        NewMainActivity main = AppDriver.returningUser();
        View banner = main.marketFragment.guideBinding.newUserBanner;
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppDriver.tap(main.marketFragment.guideBinding.guideButton);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaNewUserGuideDialog && ShadowDialog.getLatestDialog().isShowing(), 3_000));
        AppDriver.tap(((ImaNewUserGuideDialog) ShadowDialog.getLatestDialog()).confirmButton);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** Trading model A (lots): the banner opens the ten-step tutorial, whose end returns to the main screen. */
    @Test
    public void tutorialForLotsAccounts() throws Exception {
        assertEquals(10, tutorial(IMTradeNewAccountGuideActivity.class));
    }

    /** Trading model B (amounts): the same through its own tutorial. */
    @Test
    public void tutorialForAmountAccounts() throws Exception {
        server.setDefaultGroup("B");
        try {
            assertEquals(9, tutorial(IMTradeNewGuideForAccountBActivity.class)); // this variant has no sixth step
        } finally {
            server.setDefaultGroup("A");
        }
    }

    /** Opens the tutorial from the banner and taps through it; returns the number of steps it showed. */
    static int tutorial(Class<? extends Activity> screen) throws Exception {
        NewMainActivity main = AppDriver.returningUser();
        // the fourth step replays its animation at each end: frames come at the display's pace, as on a device (with
        // Robolectric's default immediate frames the looper never idles while an animation runs)
        ShadowChoreographer.setPaused(true);
        AppDriver.tap(main.marketFragment.guideBinding.newUserBanner.findViewById(R.id.tv_start_now)); // its words, in the banner
        Activity guide = AppDriver.open(screen, AppDriver.nextStarted(main, 3_000));
        Intent next = null;
        int step = 0;
        while (++step <= 12 && next == null) {
            View[] tap = new View[1];
            assertTrue("step " + step + " offers nothing to tap", AppDriver.waitFor(() -> (tap[0] = tapTarget(guide)) != null, 3_000));
            AppDriver.tap(tap[0]);
            next = AppDriver.nextStarted(guide, 500);
        }
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        return step - 1;
    }

    /** A first start without an account previews the app: the country the IP check found is set, the picker offers the
     *  server's countries, picking one shows it with its currency, and Continue opens the main screen. */
    @Test
    public void choosingTheCountryBeforeThePreview() throws Exception {
        ImaFirstRegisterOTPActivity signUp = AppDriver.firstStart();
        AppDriver.tap(signUp, R.id.tv_skip_to_app);
        SelectCountryActivity screen = AppDriver.open(SelectCountryActivity.class, AppDriver.nextStarted(signUp, 5_000));
        assertTrue(screen.countryBinding.tvCountry.getText().toString().startsWith("Brazil"));

        AppDriver.tap(screen.countryBinding.viewCountry);
        assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectCountryDialog && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        SelectCountryDialog picker = (SelectCountryDialog) ShadowDialog.getLatestDialog();
        List<String> offered = new ArrayList<>();
        int india = -1;
        for (int i = 0; i < picker.adapter.getItemCount(); i++) {
            String country = ((ImaCountryInfoBean) picker.adapter.data.get(i)).getCountry();
            offered.add(country);
            if ("INDIA".equals(country)) india = i;
        }
        assertTrue(offered.toString(), offered.containsAll(List.of("BRAZIL", "INDIA", "INDONESIA", "NIGERIA")));
        // every country listed can be picked: the page shows it as the list names it, and Continue takes it
        for (int i = 0; i < offered.size(); i++) {
            String shown = ((ImaCountryInfoBean) picker.adapter.data.get(i)).getShowCountryContent();
            AppDriver.tap(AppDriver.row(picker.countryRecycler, i));
            assertEquals(shown, screen.countryBinding.tvCountry.getText().toString());
            assertTrue(offered.get(i), screen.countryBinding.tvContinue.isEnabled());
            Thread.sleep(1_000); // the same control is not taken twice within a second
            AppDriver.tap(screen.countryBinding.viewCountry);
            assertTrue(AppDriver.waitFor(picker::isShowing, 5_000));
        }
        AppDriver.tap(AppDriver.row(picker.countryRecycler, india));
        assertFalse(picker.isShowing());
        assertTrue(screen.countryBinding.tvCountry.getText().toString().startsWith("India"));
        assertTrue(screen.countryBinding.tvCurrency.getText().toString().contains("INR"));

        AppDriver.tap(screen.countryBinding.tvContinue);
        AppDriver.open(NewMainActivity.class, AppDriver.nextStarted(screen, 10_000));
        // the pick is the account's country: in the account the app keeps and on the server
        assertEquals("INDIA", app.user.UserSessionManager.getInstance().getCurrentUser().getCountry());
        assertEquals("INDIA", AppDriver.post("ou/simulation/getBalance/auth", "{}").getAsJsonObject("data").get("country").getAsString());
    }

    /** The network is out when the country page opens: the page stays, and tapping the country shows the network error. */
    @Test
    public void choosingTheCountryWhileTheNetworkIsOut() throws Exception {
        ImaFirstRegisterOTPActivity signUp = AppDriver.firstStart();
        server.down = true;
        try {
            AppDriver.tap(signUp, R.id.tv_skip_to_app);
            SelectCountryActivity screen = AppDriver.open(SelectCountryActivity.class, AppDriver.nextStarted(signUp, 5_000));
            AppDriver.tap(screen.countryBinding.viewCountry);
            String error = screen.getString(R.string.ima_text_net_error);
            assertTrue(AppDriver.waitFor(() -> IMTradeApp.instance.toastView != null
                    && error.equals(AppDriver.text(IMTradeApp.instance.toastView, R.id.tv_title)), 5_000));
            assertFalse(screen.isFinishing());
        } finally {
            server.down = false;
        }
    }

    /** The control of the step on screen that leads on (the tutorial highlights one per step). */
    static View tapTarget(Activity guide) {
        List<Fragment> fragments = ((FragmentActivity) guide).getSupportFragmentManager().getFragments();
        if (fragments.isEmpty() || fragments.get(fragments.size() - 1).getView() == null) return null;
        ArrayDeque<View> queue = new ArrayDeque<>(List.of(fragments.get(fragments.size() - 1).getView()));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.isShown() && v.hasOnClickListeners()) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }
}
