package com.gallazo.app.active;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallazo.about.ImaNewsActivity;
import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogRiskWarning;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;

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

    /** E2: the main screen pops up the server's tip; the promotion rules page lists rewards, offers and deposit rules and leads on. */
    @Test
    public void showsThePopUpAndThePromotionRules() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        assertTrue("no pop-up", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaDialogRiskWarning, 5_000));
        ImaDialogRiskWarning popUp = (ImaDialogRiskWarning) ShadowDialog.getLatestDialog();
        assertEquals("Open a real account", popUp.titleText.getText().toString());
        popUp.dismiss();

        main.binding.radioGroup.getChildAt(2).performClick(); // the funds tab
        main.fundsFragment.getView().findViewById(R.id.img_how_keep).performClick();
        ImaActiveRuleActivity rules = open(ImaActiveRuleActivity.class, nextStarted(main, 3_000));
        assertTrue("lists not loaded", waitFor(() -> rules.rewardList.size() == 4 && rules.demoCoinList.size() == 3 && rules.depositList.size() == 3, 5_000));
        assertEquals(rules.getString(R.string.tv_first_trade), ((TextView) AppDriver.row(rules.binding.recyclerFirst, 2).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+500", ((TextView) AppDriver.row(rules.binding.recyclerFirst, 2).findViewById(R.id.tv_amount)).getText().toString());
        assertTrue(rules.binding.textTitle.getText().toString().startsWith("10,000") || rules.binding.textTitle.getText().toString().startsWith("10000"));

        AppDriver.touchLink(rules.binding.textCaptionTwo); // the news link in its text
        assertEquals(ImaNewsActivity.class.getName(), nextStarted(rules, 3_000).getComponent().getClassName());
        rules.binding.textValueOne.performClick();
        open(ImaFundsGetDemoCoinActivity.class, nextStarted(rules, 3_000));
    }
}
