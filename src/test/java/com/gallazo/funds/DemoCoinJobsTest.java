package com.gallazo.funds;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.home.DemoGetCoinsRecordFragment;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.trade.ImaDemoCoinListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoCoinJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    static ImaFundsGetDemoCoinActivity openGetCoins(NewMainActivity main) throws Exception {
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.img_get_extra_demo_coins));
        return open(ImaFundsGetDemoCoinActivity.class, nextStarted(main, 3_000));
    }

    static TextView claimButton(RecyclerView list, int row) {
        return AppDriver.row(list, row).findViewById(R.id.tv_claim);
    }

    /** After a first demo trade its reward is claimed; the demo balance rises and the claim is in the records. */
    @Test
    public void claimsTheFirstTradeRewardAndFindsItInTheRecords() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        // the user's first trade, made and closed on another device
        String order = AppDriver.post("ou/simulation/trade/submit/auth", "{\"symbol\":\"EURUSD\",\"lot\":\"0.01\",\"buySell\":\"1\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        AppDriver.post("ou/simulation/trade/close/auth", "{\"orderNo\":\"" + order + "\"}");

        ImaFundsGetDemoCoinActivity coins = openGetCoins(main);
        RecyclerView list = coins.demoCoinBinding.recyclerView;
        assertTrue("no rewards listed", waitFor(() -> list.getAdapter().getItemCount() == 4, 5_000));
        assertTrue("a reward is cut off", waitFor(() -> AppDriver.showsAllRows(list, 4), 3_000));
        // rows: registration, first deposit, first trade, phone added; only the trade is reached
        assertEquals(coins.getString(R.string.tv_not_achieved), claimButton(list, 0).getText().toString());
        assertEquals(coins.getString(R.string.tv_claim), claimButton(list, 2).getText().toString());
        String before = coins.demoCoinBinding.tvBalance.getText().toString();
        AppDriver.tap(claimButton(list, 2));
        assertTrue("the claim was not shown", waitFor(() -> claimButton(list, 2).getText().length() == 0, 5_000));
        assertTrue(waitFor(() -> !coins.demoCoinBinding.tvBalance.getText().toString().equals(before), 3_000));
        assertEquals(parse(before) + 500, parse(coins.demoCoinBinding.tvBalance.getText().toString()), 0.001);

        AppDriver.tap(coins.demoCoinBinding.titleBar.subtitleView);
        ImaDemoCoinListActivity records = open(ImaDemoCoinListActivity.class, nextStarted(coins, 3_000));
        assertEquals(1, records.coinListBinding.pager.getCurrentItem());
        DemoGetCoinsRecordFragment got = (DemoGetCoinsRecordFragment) records.fragments.get(1);
        assertTrue("the claim is not in the records", waitFor(() -> got.records.size() == 1, 5_000));
        assertFalse("Retry on the loaded records", got.recordsBinding.retryButton.isShown());
        RecyclerView rows = got.recordsBinding.recyclerView;
        assertTrue(((TextView) AppDriver.row(rows, 0).findViewById(R.id.tv_get_coin_amount)).getText().toString().endsWith("500"));
    }

    /** From the funds tab, the redeem screen: its three offers listed, the first one's redeem tapped. */
    static ImaFundsRedeemDFMActivity redeemFirstOffer(NewMainActivity main) throws Exception {
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.img_earn_up_to));
        ImaFundsRedeemDFMActivity redeem = open(ImaFundsRedeemDFMActivity.class, nextStarted(main, 3_000));
        RecyclerView offers = redeem.redeemBinding.recyclerView;
        assertTrue("no offers listed", waitFor(() -> offers.getAdapter().getItemCount() == 3, 5_000));
        assertTrue("the redeem button has no word", AppDriver.texts(AppDriver.row(offers, 0).findViewById(R.id.layout_coin)).contains(redeem.getString(R.string.tv_redeem)));
        AppDriver.tap(AppDriver.row(offers, 0).findViewById(R.id.layout_coin));
        return redeem;
    }

    static double parse(String shown) {
        return Double.parseDouble(shown.replaceAll("[^0-9.-]", ""));
    }

    /** A full demo balance cannot be topped up; redeeming asks a demo user to log in first. */
    @Test
    public void refusesTopUpAtFullBalanceAndRedeemNeedsLogin() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        ImaFundsGetDemoCoinActivity coins = openGetCoins(main);
        assertTrue(waitFor(() -> coins.demoCoinBinding.tvBalance.getText().length() > 0, 3_000));
        AppDriver.tap(coins.demoCoinBinding.tvObtain);
        View toast = IMTradeApp.instance.toastView;
        assertEquals(coins.getString(R.string.tv_failed_to_obtain_demo_coins), ((TextView) toast.findViewById(R.id.tv_title)).getText().toString());

        ImaFundsRedeemDFMActivity redeem = redeemFirstOffer(main);
        com.gallazo.app.dialog.ImaToLoginDialog dialog = (com.gallazo.app.dialog.ImaToLoginDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.tap(dialog.confirmButton);
        Intent login = nextStarted(redeem, 3_000);
        assertTrue("no sign-in screen: " + login, login != null && login.getComponent().getClassName().startsWith("com.gallazo.user."));
    }

    /** A signed-in account redeems demo coins: the bonus order opens and the real account holds the bonus. */
    @Test
    public void redeemsDemoCoinsForABonus() throws Exception {
        AppDriver.launchProcess();
        AppDriver.signIn("BRAZIL");
        NewMainActivity main = AppDriver.startApp();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        ImaFundsRedeemDFMActivity redeem = redeemFirstOffer(main);
        com.gallazo.app.dialog.ImaRedeemDialog dialog = (com.gallazo.app.dialog.ImaRedeemDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // it reads its title, then each value under its name
        assertEquals(java.util.Arrays.asList(redeem.getString(R.string.tv_redeem_demo_coins), redeem.getString(R.string.tv_demo_coins),
                dialog.demoFreeMarginView.getText().toString(), redeem.getString(R.string.tv_real_account), dialog.realAccountFundsView.getText().toString()),
                AppDriver.texts(dialog.getWindow().getDecorView()).subList(0, 5));
        // the confirm says so and is a finger's height
        assertEquals(redeem.getString(R.string.btn_confirm), dialog.confirmButton.getText().toString());
        assertTrue(AppDriver.fingerHigh(dialog.confirmButton));
        AppDriver.tap(dialog.confirmButton);
        com.gallazo.trade.ImaOrderDetailsActivity details = open(com.gallazo.trade.ImaOrderDetailsActivity.class, nextStarted(redeem, 5_000));
        assertTrue(waitFor(() -> details.orderDetail != null, 10_000));
        // the bonus order names the coin order's number and offers no payment picture upload
        AppDriver.assertReads(details.getWindow().getDecorView(), "Demo coin order number", details.orderDetail.getCoinOrderNo());
        assertFalse("a redeem offers to upload a payment picture", details.findViewById(R.id.tv_reload_payment_pic).isShown());
        AppDriver.tap(details.orderDetailsBinding.includedTitleBar.backButton);
        assertEquals("5.00", AppDriver.post("ou/user/getBalance/auth", "{}").getAsJsonObject("data").get("bonus").getAsString());
        assertEquals("9000.00", AppDriver.post("ou/simulation/getBalance/auth", "{}").getAsJsonObject("data").get("simulation").getAsString());

        // the redeem screen's records: the redeem is listed
        AppDriver.tap(redeem.redeemBinding.titleBar.subtitleView);
        ImaDemoCoinListActivity records = open(ImaDemoCoinListActivity.class, nextStarted(redeem, 3_000));
        com.gallazo.app.home.RedeemRecordListFragment list = (com.gallazo.app.home.RedeemRecordListFragment) records.fragments.get(2);
        assertTrue("the redeem is not shown", waitFor(() -> list.recordBinding != null && AppDriver.row(list.recordBinding.recyclerView, 0) != null
                && AppDriver.row(list.recordBinding.recyclerView, 0).findViewById(R.id.tv_get_coin_amount) != null, 5_000));
        assertTrue(((TextView) AppDriver.row(list.recordBinding.recyclerView, 0).findViewById(R.id.tv_get_coin_amount)).getText().toString().endsWith("1000"));
    }
}
