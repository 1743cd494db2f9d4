package com.gallazo.app.active;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.gallazo.about.ImaNewsActivity;
import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogDepositRiskWarning;
import com.gallazo.app.dialog.ImaDialogRiskWarning;
import com.gallazo.app.dialog.ImaUserEventDialog;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.databinding.ViewUserEventLayoutBinding;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromotionJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** The main screen pops up the server's tip; the promotion rules page lists rewards, offers and deposit rules and leads on. */
    @Test
    public void showsThePopUpAndThePromotionRules() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        assertTrue("no pop-up", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaDialogRiskWarning, 5_000));
        ImaDialogRiskWarning popUp = (ImaDialogRiskWarning) ShadowDialog.getLatestDialog();
        assertEquals("Open a real account", popUp.titleText.getText().toString());
        assertEquals("a visitor has no event", View.GONE, main.marketFragment.eventBinding.midLayout.getVisibility());

        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.img_how_keep));
        ImaActiveRuleActivity rules = open(ImaActiveRuleActivity.class, nextStarted(main, 3_000));
        assertTrue("lists not loaded", waitFor(() -> rules.rewardList.size() == 4 && rules.demoCoinList.size() == 3 && rules.depositList.size() == 3, 5_000));
        assertEquals(rules.getString(R.string.tv_first_trade), ((TextView) AppDriver.row(rules.binding.recyclerFirst, 2).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+500", ((TextView) AppDriver.row(rules.binding.recyclerFirst, 2).findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(rules.binding.textTitle.getText().toString().startsWith("10,000") || rules.binding.textTitle.getText().toString().startsWith("10000"));

        AppDriver.touchLink(rules.binding.textCaptionTwo); // the news link in its text
        assertEquals(ImaNewsActivity.class.getName(), nextStarted(rules, 3_000).getComponent().getClassName());
        AppDriver.tap(rules.binding.textValueOne);
        open(ImaFundsGetDemoCoinActivity.class, nextStarted(rules, 3_000));
    }

    /** A new real account's event shows on the market tab's float icon (deposits left, time left), whose tap opens the event's dialog; after a deposit it shows the trade step. */
    @Test
    public void showsTheUserEventIcon() throws Exception {
        AppDriver.launchProcess();
        ImaUserBean user = AppDriver.signIn("BRAZIL");
        NewMainActivity main = AppDriver.returningUser();
        assertTrue("no pop-up", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaDialogDepositRiskWarning, 5_000));
        ViewUserEventLayoutBinding icon = main.marketFragment.eventBinding;
        assertTrue("no event icon", waitFor(() -> icon.midLayout.getVisibility() == View.VISIBLE, 5_000));
        assertEquals(View.VISIBLE, icon.topLayout.getVisibility());
        assertEquals(R.mipmap.icon_user_event_deposit_pt, shadowOf(icon.image.getDrawable()).getCreatedFromResId());
        assertEquals("5/5 left", icon.nameText.getText().toString());
        assertTrue(icon.valueText.getText().toString(), icon.valueText.getText().toString().matches("6d 23:5\\d"));
        assertEquals("the icon reads the deposit step's words only", AppDriver.texts(icon.topLayout), AppDriver.texts(icon.getRoot()));

        AppDriver.tap(icon.midLayout);
        assertTrue("no event dialog", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaUserEventDialog && ShadowDialog.getLatestDialog().isShowing(), 3_000));
        ImaUserEventDialog dialog = (ImaUserEventDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.payMode);
        AppDriver.tap(dialog.closeImage);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, icon.midLayout.getVisibility());
        // opened again, its confirm opens the deposit the funds tab opens
        AppDriver.tap(icon.midLayout);
        assertTrue("no event dialog again", waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing(), 3_000));
        AppDriver.tap(((ImaUserEventDialog) ShadowDialog.getLatestDialog()).centerLayout);
        android.content.Intent pay = nextStarted(main, 5_000);
        assertTrue("no deposit opened", pay != null && com.gallazo.trade.deposit.ImaDepositActivity.class.getName().equals(pay.getComponent().getClassName()));

        String order = AppDriver.post("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"100\"}").getAsJsonObject("data").get("orderid").getAsString();
        AppDriver.server.payDeposit(order, true);
        assertTrue("no trade step", waitFor(() -> icon.bottomLayout.getVisibility() == View.VISIBLE, 10_000));
        assertEquals(View.GONE, icon.topLayout.getVisibility());
        assertEquals(R.mipmap.icon_user_event_trade_pt, shadowOf(icon.image.getDrawable()).getCreatedFromResId());
        assertEquals("the icon reads the trade step's words only", AppDriver.texts(icon.bottomLayout), AppDriver.texts(icon.getRoot()));
    }
}
