package com.gallazo.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallazo.app.home.ImaOpenScreenActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.SelectCountryActivity;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The screens within a few touches of the start on a 360 x 740 dp phone: each control and word the user is shown has
 * area, can be brought onto the screen, and a finger on a control reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    @Test
    public void everyControlFromTheStartHasAreaOnTheScreenAndTakesAFinger() throws Exception {
        ImaOpenScreenActivity openScreen = AppDriver.open(ImaOpenScreenActivity.class, AppDriver.nextStarted(AppDriver.launch(), 30_000));
        assertUsable(openScreen);
        AppDriver.tap(openScreen, R.id.tv_start);
        ImaFirstRegisterOTPActivity signUp = AppDriver.open(ImaFirstRegisterOTPActivity.class, AppDriver.nextStarted(openScreen, 5_000));
        assertUsable(signUp);
        visit(signUp, R.id.tv_login);
        AppDriver.tap(signUp, R.id.tv_skip_to_app);
        SelectCountryActivity country = AppDriver.open(SelectCountryActivity.class, AppDriver.nextStarted(signUp, 5_000));
        assertUsable(country);
        AppDriver.tap(country, R.id.tv_continue);
        NewMainActivity main = AppDriver.open(NewMainActivity.class, AppDriver.nextStarted(country, 10_000));
        android.app.Dialog nudge = AppDriver.popUp(d -> d instanceof com.gallazo.app.dialog.ImaDialogRiskWarning, 3_000);
        if (nudge != null) AppDriver.closePopUp(nudge.getClass());

        // the tabs (the funds tab last), then what the funds tab and the menu open
        for (int tab = 0; tab < main.binding.radioGroup.getChildCount(); tab++) {
            AppDriver.tap(main.binding.radioGroup.getChildAt(tab));
            assertUsable(main);
        }
        for (int row : new int[] {R.id.layout_deposit_record, R.id.layout_exchange_rate}) visit(main, row);
        AppDriver.tap(main, R.id.rb_me);
        for (int entry : new int[] {R.id.tv_about, R.id.layout_help, R.id.tv_trading_tutorial, R.id.tv_faq, R.id.tv_feedback,
                R.id.tv_message, R.id.tv_notification, R.id.tv_news_center, R.id.tv_setting}) {
            visit(main, entry);
        }

        // a signed-in user's menu, whose account row opens the account centre
        AppDriver.endProcess();
        AppDriver.signIn("BR");
        NewMainActivity home = AppDriver.returningUser();
        AppDriver.tap(home, R.id.rb_me);
        assertUsable(home);
        visit(home, R.id.cl_user);
    }

    /** Taps the control by finger, checks the screen it opens and goes back. */
    private static void visit(Activity from, int control) throws Exception {
        AppDriver.tap(from, control);
        Intent next = AppDriver.nextStarted(from, 5_000);
        assertTrue(from.getResources().getResourceEntryName(control) + " opened nothing", next != null);
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        AppDriver.waitFor(() -> false, 1_000); // its first page loaded
        assertUsable(screen.get());
        screen.pause().stop().destroy();
    }

    /** Fails with every shown control or word of the screen that has no area, cannot be brought onto it, or that a finger on it misses. */
    private static void assertUsable(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        View window = screen.getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        check(window, window, faults);
        assertTrue(screen.getClass().getSimpleName() + ": " + faults, faults.isEmpty());
    }

    private static void check(View view, View window, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean control = view.isClickable() && view.isEnabled();
        boolean words = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        if (view.getId() != View.NO_ID && (control || words)) {
            String name = view.getResources().getResourceEntryName(view.getId());
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is " + view.getWidth() + "x" + view.getHeight() + " px");
            } else {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) ((View) p).computeScroll();
                int[] at = new int[2];
                view.getLocationInWindow(at);
                int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
                Rect seen = new Rect();
                if (!view.getGlobalVisibleRect(seen) || !seen.contains(x, y)) {
                    faults.add(name + " (" + view.getWidth() + "x" + view.getHeight() + " px at " + at[0] + "," + at[1] + ") is off the screen");
                } else if (control) {
                    View touched = touched(window, x, y);
                    if (touched != view) {
                        faults.add("a finger on " + name + " reaches " + touched);
                    }
                }
            }
        }
        // a pager's other pages and the pull-to-refresh bars are out of sight on purpose
        if (view instanceof ViewGroup && !(view instanceof com.scwang.smart.refresh.layout.api.RefreshComponent)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                boolean pager = view instanceof androidx.viewpager.widget.ViewPager || view.getParent() instanceof androidx.viewpager2.widget.ViewPager2;
                if (!pager || child.getLeft() == (view instanceof androidx.viewpager.widget.ViewPager ? view.getScrollX() : 0)) check(child, window, faults);
            }
        }
    }

    /** The control that takes a touch at the point: the topmost view there that takes taps. */
    private static View touched(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }
}
