package com.gallazo.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallazo.app.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Z1: the shared alert dialogs the main screen raises from the server's pop-up tips. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    static long riskWarningsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ImaDialogRiskWarning).count();
    }

    /** A demo account's tip shows as the risk warning; acknowledging closes it, and the next start that day shows none. */
    @Test
    public void riskWarningFromTheServersTipShowsOncePerInterval() throws Exception {
        com.gallazo.baselib.utils.SPUtils.putString("open_screen", "1"); // a returning user's start, up to the main screen
        AppDriver.open(com.gallazo.app.home.NewMainActivity.class, AppDriver.nextStarted(AppDriver.launch(), 30_000));
        assertTrue("no risk warning", AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaDialogRiskWarning
                && ShadowDialog.getLatestDialog().isShowing(), 5_000));
        ImaDialogRiskWarning warning = (ImaDialogRiskWarning) ShadowDialog.getLatestDialog();
        assertEquals("Open a real account", warning.titleText.getText().toString());
        assertEquals("Register", warning.buttonText.getText().toString());
        // a card over the dimmed screen: its window draws no page, the card leaves the screen around it
        android.view.View window = warning.getWindow().getDecorView(), card = (android.view.View) warning.buttonLayout.getParent().getParent();
        assertEquals("its window draws a page", android.graphics.PixelFormat.TRANSPARENT, window.getBackground().getOpacity());
        assertTrue("the card fills its window", card.getHeight() < window.getHeight() && card.getWidth() < window.getWidth());
        AppDriver.tap(warning.buttonLayout);
        assertFalse(warning.isShowing());

        AppDriver.startApp();
        AppDriver.waitFor(() -> false, 2_000);
        assertEquals(1, riskWarningsShown());
    }
}
