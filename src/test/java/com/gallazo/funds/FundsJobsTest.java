package com.gallazo.funds;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.waitFor;
import static com.gallazo.app.AppDriver.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogAccount;
import com.gallazo.app.home.ATMFullFundsFragment;
import com.gallazo.app.home.ExchangeRateActivity;
import com.gallazo.app.home.FundsFragment;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.trade.GallaZoListActivity;
import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;
import com.google.gson.JsonObject;

import app.user.UserSessionManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FundsJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** The funds tab shows the demo balances and the exchange rate; a demo balance lost below 5000 is reset to 10000; the rate's history. */
    @Test
    public void fundsTabShowsBalancesAndResetsTheDemoBalance() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        // earlier demo trading lost most of the demo money: a lot of EUR/USD bought, the price fell, the order closed
        String demo = "{\"token\":\"" + UserSessionManager.SingletonHolder.instance.getSimulationUser().getPassword() + "\"";
        JsonObject order = post("ou/simulation/trade/submit/auth", demo + ",\"productId\":\"1\",\"lot\":\"1\",\"buySell\":\"1\"}").getAsJsonObject("data");
        AppDriver.server.setPrice("EURUSD", order.get("openPrice").getAsDouble() - 0.055); // 5,500 dollars lost
        post("ou/simulation/trade/close/auth", demo + ",\"orderNo\":\"" + order.get("orderNo").getAsString() + "\"}");

        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        FundsFragment funds = (FundsFragment) main.fundsFragment;
        assertTrue("the reset offered", waitFor(() -> funds.fundsBinding.tvGetCoin.isClickable()
                && funds.fundsBinding.equityText.getText().toString().startsWith("$4,"), 5000));
        assertEquals("1 USD = 5.0000 BRL", funds.fundsBinding.exchangeRateText.getText().toString());

        AppDriver.tap(funds.fundsBinding.tvGetCoin);
        assertTrue(waitFor(() -> "$10,000.00".equals(funds.fundsBinding.equityText.getText().toString()), 5000));
        assertEquals("10000.00", post("ou/simulation/getBalance/auth", demo + "}").getAsJsonObject("data").get("simulation").getAsString());
        assertFalse("no second reset", funds.fundsBinding.tvGetCoin.isClickable());

        // the rate's history: a row a day
        AppDriver.tap(funds.getView().findViewById(R.id.layout_exchange_rate));
        ExchangeRateActivity rates = AppDriver.open(ExchangeRateActivity.class, nextStarted(main, 5000));
        assertTrue(waitFor(() -> rates.rates.size() == 7, 5000));
        TextView rate = AppDriver.row(rates.exchangeRateBinding.recyclerView, 0).findViewById(R.id.tv_exchange_rate);
        assertEquals("1 USD = 5.0000 BRL", rate.getText().toString());
        // the time left to the next rate, counting down within the day
        assertTrue(rates.exchangeRateBinding.secondTextView.getText().toString(),
                waitFor(() -> rates.exchangeRateBinding.secondTextView.getText().toString().matches("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d"), 5000));
    }

    /** The funds tab on a real account, picked in the tab's header: its balances, Deposit, Withdraw and records open their pages, also after Demo and back. */
    @Test
    public void realAccountFundsTabOpensDepositWithdrawAndRecords() throws Exception {
        ImaUserBean user = AppDriver.signIn("BRAZIL");
        AppDriver.server.payDeposit(post("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"500\"}")
                .getAsJsonObject("data").get("orderid").getAsString(), true);
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        FundsFragment funds = (FundsFragment) main.fundsFragment;
        int picked = 0;
        for (int account : new int[]{R.id.layout_real, R.id.layout_demo, R.id.layout_real}) {
            waitFor(() -> false, 1100); // the header's chip drops a second tap within a second
            AppDriver.tap(funds.getView().findViewById(R.id.view_account));
            // the chooser's rows name their accounts, a finger high, and the account picked last shows its mark
            ImaDialogAccount chooser = funds.getAccountDialog();
            assertTrue(waitFor(() -> AppDriver.fingerHigh(chooser.demoLayout), 3000));
            assertTrue(AppDriver.texts(chooser.realLayout).contains(chooser.getAppResources().getString(R.string.tv_real_account)));
            assertTrue(AppDriver.texts(chooser.demoLayout).contains(chooser.getAppResources().getString(R.string.tv_demo_account)));
            if (picked != 0) {
                assertEquals(picked == R.id.layout_real, chooser.realSelect.isShown() && chooser.realSelect.getWidth() > 0);
                assertEquals(picked == R.id.layout_demo, chooser.demoSelect.isShown() && chooser.demoSelect.getWidth() > 0);
            }
            AppDriver.tap(chooser.getContentView().findViewById(account));
            picked = account;
        }
        assertTrue(waitFor(() -> "$100.00".equals(funds.fundsBinding.equityText.getText().toString()), 5000));
        assertTrue("the free margin is out of sight", funds.fundsBinding.freeMarginText.getGlobalVisibleRect(new android.graphics.Rect()));
        int[] rows = {R.id.tv_deposit, R.id.tv_withdraw, R.id.layout_deposit_record, R.id.layout_withdraw_record};
        Class<?>[] pages = {ImaDepositActivity.class, ImaWithdrawActivity.class, GallaZoListActivity.class, GallaZoListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.tap(funds.getView().findViewById(rows[i]));
            Intent page = nextStarted(main, 5000);
            assertEquals(pages[i].getName(), page == null ? null : page.getComponent().getClassName());
        }
    }

    /** Amount model: each figure, button and records row shows once, on demo and real; each question mark opens its figure's sentence; the real account's own part names the figures it adds. */
    @Test
    public void amountModelFundsTabExplainsItsFigures() throws Exception {
        ImaUserBean user;
        AppDriver.server.setDefaultGroup("B");
        try {
            user = AppDriver.signIn("BRAZIL");
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
        AppDriver.server.payDeposit(post("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"500\"}")
                .getAsJsonObject("data").get("orderid").getAsString(), true);
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab, on the demo account
        ATMFullFundsFragment funds = (ATMFullFundsFragment) main.fundsFragment;
        assertTrue(waitFor(() -> "Equity above 5000".equals(funds.binding.amountThree.getText().toString()), 5000));
        // no coin lies over the start of the button's words (its words hold no amount)
        assertEquals(null, funds.binding.amountThree.getCompoundDrawables()[0]);
        // each figure, button and records row once (the demo has the trade records as a tab, the other records not)
        assertShownOnce(funds, R.string.tv_equity, R.string.available_balance_label, R.string.tv_investment_amount,
                R.string.ima_text_withdraw_title, R.string.tv_deposit_str, R.string.tv_trade_records);
        assertEquals(0, shownCount(funds, R.string.label_deposit_records) + shownCount(funds, R.string.label_withdrawal_records));
        int[] marks = {R.id.iv_equity_question, R.id.iv_available_question, R.id.iv_invested_question};
        android.view.View[] panels = {funds.binding.linearFour, funds.binding.linearOne, funds.binding.linearThree};
        int[] says = {R.string.funds_equity_des, R.string.funds_available_des, R.string.funds_invested_des};
        for (int i = 0; i < marks.length; i++) {
            AppDriver.tap(funds.getView().findViewById(marks[i]));
            assertShows(panels[i], funds.getString(says[i]));
        }

        AppDriver.tap(funds.getView().findViewById(R.id.view_account)); // the real account, picked in the header
        AppDriver.tap(funds.getAccountDialog().getContentView().findViewById(R.id.layout_real));
        assertTrue(waitFor(() -> "$100.00".equals(funds.binding.textSix.getText().toString()), 5000));
        // each figure, button and records row once: the real account's own part adds only the figures the page has not
        assertShownOnce(funds, R.string.tv_equity, R.string.available_balance_label, R.string.tv_investment_amount,
                R.string.ima_text_withdraw_title, R.string.tv_deposit_str, R.string.label_deposit_records, R.string.label_withdrawal_records, R.string.tv_trade_records);
        assertEquals(java.util.List.of("Withdrawable amount", "$100.00", "Total profits", "+$0.00"), AppDriver.texts(funds.binding.constraintTwo));
        // the header's deposit entry says what it opens
        assertEquals(java.util.List.of("Deposit"), AppDriver.texts(funds.binding.stubOne.getRoot().findViewById(R.id.tv_account_deposit)));
        int[] realMarks = {R.id.vv_equity_exchange_question, R.id.atm_full_funds_fragment_view_2};
        android.view.View[] realPanels = {funds.binding.linearFive, funds.binding.textThree};
        String[] realSays = {"Balances are shown in BRL for a precise valuation.", funds.getString(R.string.funds_withdrawable_des)};
        for (int i = 0; i < realMarks.length; i++) {
            AppDriver.tap(funds.getView().findViewById(realMarks[i]));
            assertShows(realPanels[i], realSays[i]);
        }
    }

    /** Each word shows once on the funds page under its header (the header, shared by the tabs, names its own balance and deposit). */
    static void assertShownOnce(ATMFullFundsFragment funds, int... words) {
        for (int word : words) assertEquals(funds.getString(word), 1, shownCount(funds, word));
    }

    static int shownCount(ATMFullFundsFragment funds, int word) {
        java.util.List<String> shown = new java.util.ArrayList<>(AppDriver.texts(funds.getView()));
        for (String header : AppDriver.texts(funds.binding.stubOne.getRoot())) shown.remove(header);
        return java.util.Collections.frequency(shown, funds.getString(word));
    }

    /** The panel is drawn in the window, with its sentence. */
    static void assertShows(android.view.View panel, String sentence) {
        // the page scrolled to it, as the user does where it opens at the screen's foot
        panel.requestRectangleOnScreen(new android.graphics.Rect(0, 0, panel.getWidth(), panel.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the panel is out of sight", panel.getHeight() > 0 && AppDriver.wholeOnScreen(panel));
        assertEquals(java.util.List.of(sentence), AppDriver.texts(panel));
    }
}
