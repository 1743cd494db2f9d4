package com.gallazo.trade.withdraw;

import static com.gallazo.app.AppDriver.balance;
import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.send;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.trade.GallaZoListActivity;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserSessionManager;

@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** An account registered in the country with a paid deposit (in the local currency) and its personal data, signed in on this device. */
    static ImaUserBean signIn(String country, double deposit) throws Exception {
        String email = "w" + System.nanoTime() + "@mail.test";
        send("ou/otp/email/send", "{\"email\":\"" + email + "\"}");
        JsonObject r = send("ou/user/userRegist", "{\"email\":\"" + email + "\",\"otpCode\":\"" + AppDriver.server.otp(email)
                + "\",\"password\":\"secret1\",\"country\":\"" + country + "\"}");
        ImaUserBean user = GsonUtils.fromJson(r.get("data").toString(), ImaUserBean.class);
        JsonObject d = send("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"" + deposit + "\"}");
        AppDriver.server.payDeposit(d.getAsJsonObject("data").get("orderid").getAsString(), true);
        send("ou/cpf/create", "{\"token\":\"" + user.getPassword() + "\",\"userName\":\"Maria Silva\",\"userCpf\":\"12345678909\"}");
        UserSessionManager.SingletonHolder.instance.saveUser(user, true, "test");
        return user;
    }

    /** The user's withdrawals as the server holds them, newest first. */
    static JsonArray withdrawals(ImaUserBean user) throws Exception {
        return send("ou/auth/funds/change/list", "{\"token\":\"" + user.getPassword() + "\",\"orderType\":\"10\"}").getAsJsonArray("data");
    }

    /** The app started again (the account signed in earlier): splash, welcome, main screen. */
    static NewMainActivity main() throws Exception {
        return AppDriver.returningUser();
    }

    /** The withdrawal's details screen was started for the newest withdrawal the server holds; returns that order. */
    static JsonObject detailsOfNewest(ImaUserBean user, Intent details) throws Exception {
        assertEquals(ImaOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        JsonObject order = withdrawals(user).get(0).getAsJsonObject();
        assertEquals(order.get("orderNo").getAsString(), details.getStringExtra("OrderNo"));
        return order;
    }

    /** The funds tab of the main screen, its button (withdraw, withdrawal records) tapped: the screen it starts. */
    static Intent fromFundsTab(NewMainActivity main, int button) throws Exception {
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        waitFor(() -> false, 1000);
        AppDriver.tap(main.fundsFragment.getView().findViewById(button));
        return nextStarted(main, 5000);
    }

    /** On the Brazil withdraw screen: the CPF as Pix key, a phone, the amount, sent and confirmed; the screen it starts. */
    static Intent withdrawByPix(ImaWithdrawActivity withdraw, String amount) throws Exception {
        fillPix(withdraw, amount);
        return sendAndConfirm(withdraw);
    }

    /** On the Brazil withdraw screen: the CPF picked as Pix key, a phone and the amount filled in. */
    static void fillPix(ImaWithdrawActivity withdraw, String amount) throws Exception {
        waitFor(() -> withdraw.restrictions != null && withdraw.pixTypes != null, 10_000);
        AppDriver.tap(withdraw, R.id.relative_brazil_select_type);
        AppDriver.tap(AppDriver.row(withdraw.withdrawBinding.includedCard.recyclerEmail, 0));
        withdraw.withdrawBinding.includedCard.codeHint.setEditText("11987654321");
        withdraw.withdrawBinding.inputView.setText(amount);
    }

    /** A Brazilian account withdraws to its CPF Pix key; an amount over its balance is refused first. */
    @Test
    public void brazilWithdrawsToPix() throws Exception {
        ImaUserBean user = signIn("BRAZIL", 500); // 100 USD
        NewMainActivity main = main();
        ImaWithdrawActivity withdraw = open(ImaWithdrawActivity.class, fromFundsTab(main, R.id.tv_withdraw));
        waitFor(() -> withdraw.restrictions != null, 10_000);

        withdraw.withdrawBinding.inputView.setText("150");
        AppDriver.tap(withdraw, R.id.tv_send_request);
        assertEquals(String.format(withdraw.getString(R.string.ima_text_max_withdrawal_value), "$", "100.00"),
                withdraw.withdrawBinding.titleLabel.getText().toString());
        // the figures under the amount stand under their names (150 USD less 2%, at 5 BRL)
        AppDriver.assertReads(withdraw.withdrawBinding.scrollView, "Free margin", "$100.00",
                "Fee 2.0%", "$3.00", "Amount after the fee", "$147.00", "Exchange rate", "1 USD = 5.00 BRL", "You receive", "735.00 BRL");

        Intent shown = withdrawByPix(withdraw, "20");
        // the confirmation named the key and its type as such
        String[] key = {"Pix key type", "CPF", "Pix key", "123.456.789-09"};
        AppDriver.assertReads(ShadowDialog.getLatestDialog().getWindow().getDecorView(), key);
        assertReceives(ShadowDialog.getLatestDialog(), "98.00 BRL");
        JsonObject order = detailsOfNewest(user, shown);
        // the picked key type reads in its selector, in place of the selector's "Please select" hint
        assertEquals(java.util.List.of(withdraw.pixTypes.get(0).getBankName()), AppDriver.texts(withdraw.findViewById(R.id.relative_brazil_select_type)));
        // the withdrawal's details, loaded, show neither Retry nor a deposit's gift
        ImaOrderDetailsActivity details = open(ImaOrderDetailsActivity.class, shown);
        assertTrue(waitFor(() -> details.orderDetail != null, 10_000));
        java.util.List<String> seen = AppDriver.texts(details.getWindow().getDecorView());
        assertTrue(seen.toString(), !seen.contains(details.getString(R.string.btn_retry)) && !seen.contains(details.getString(R.string.tv_deposit_gift)));
        AppDriver.assertReads(details.getWindow().getDecorView(), key);
        // its amount, fee, rate and what the user receives, each under its name
        AppDriver.assertReads(details.getWindow().getDecorView(), "Withdrawal amount", "USD $ 20.00",
                "Service fee", "USD $ 0.40", "Exchange rate", "1 USD = 5.00 BRL", "You receive", "98.00 BRL");
        // the payment method (Pix: its mark) stands right under its name
        assertTrue(details.orderDetailsBinding.methodTitleText.isShown() && details.orderDetailsBinding.methodTitleText.getCompoundDrawables()[0] != null
                && AppDriver.top(details.orderDetailsBinding.methodTitleText) == AppDriver.top(details.orderDetailsBinding.payMethodText) + details.orderDetailsBinding.payMethodText.getHeight());
        assertEquals(1, withdrawals(user).size());
        assertEquals("20.00", order.get("applyAmount").getAsString());
        assertEquals("12345678909", order.get("pixKey").getAsString());
        assertEquals("11987654321", order.get("mobile").getAsString());
        assertEquals("80.00", balance(user));

        // a fourth withdrawal in the day is refused with words saying so (the refusal was taken for a changed rate)
        for (int i = 0; i < 2; i++) {
            send("ou/fundtrade/withdrawNew", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"5\",\"collectionAccountType\":\"03\",\"pixType\":\"CPF\",\"pixKey\":\"12345678909\"}");
        }
        ImaWithdrawActivity fourth = open(ImaWithdrawActivity.class, fromFundsTab(main, R.id.tv_withdraw));
        fillPix(fourth, "5");
        waitFor(() -> false, 1100);
        AppDriver.tap(fourth, R.id.tv_send_request);
        waitFor(() -> fourth.bankDialog != null && fourth.bankDialog.isShowing(), 10_000);
        AppDriver.tap(fourth.bankDialog.findViewById(R.id.tv_confirm));
        assertTrue(waitFor(() -> com.gallazo.app.IMTradeApp.instance.toastView != null && "You reached today's limit of 3 withdrawals"
                .equals(AppDriver.text(com.gallazo.app.IMTradeApp.instance.toastView, R.id.tv_content)), 10_000));
        assertEquals(3, withdrawals(user).size());
    }

    /** The confirmation shows the amount received under its label. */
    static void assertReceives(android.app.Dialog confirm, String amount) {
        AppDriver.assertReads(confirm.getWindow().getDecorView(), confirm.getContext().getString(R.string.label_you_receive), amount);
    }

    /** The titles of a list's rows (R.id.tv_title), in order. */
    static java.util.List<String> titles(androidx.recyclerview.widget.RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) AppDriver.row(list, i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    /** The withdrawal's confirmation closes with its X; nothing is sent. */
    @Test
    public void confirmationClosesWithItsX() throws Exception {
        ImaUserBean user = signIn("BRAZIL", 500);
        ImaWithdrawActivity withdraw = open(ImaWithdrawActivity.class, fromFundsTab(main(), R.id.tv_withdraw));
        fillPix(withdraw, "20");
        waitFor(() -> false, 1100);
        AppDriver.tap(withdraw, R.id.tv_send_request);
        assertTrue(waitFor(() -> withdraw.bankDialog != null && withdraw.bankDialog.isShowing(), 10_000));
        AppDriver.tap(withdraw.bankDialog.findViewById(R.id.iv_cancel));
        assertFalse(withdraw.bankDialog.isShowing());
        assertEquals(0, withdrawals(user).size());
    }

    /** A withdrawal still under review shows its progress in its details and is cancelled there; the money comes back. */
    @Test
    public void cancelsAWithdrawalUnderReview() throws Exception {
        int settle = AppDriver.server.settleSeconds;
        AppDriver.server.settleSeconds = 600; // the review takes its time
        try {
            ImaUserBean user = signIn("BRAZIL", 500);
            NewMainActivity main = main();
            ImaWithdrawActivity withdraw = open(ImaWithdrawActivity.class, fromFundsTab(main, R.id.tv_withdraw));
            ImaOrderDetailsActivity details = open(ImaOrderDetailsActivity.class, withdrawByPix(withdraw, "20"));
            waitFor(() -> details.orderDetail != null, 10_000);
            assertEquals(java.util.List.of(details.getString(R.string.ima_text_state_requested)), titles(details.orderDetailsBinding.recordList));
            assertEquals("80.00", balance(user));

            AppDriver.tap(details, R.id.tv_cancel);
            waitFor(() -> "03".equals(details.orderDetail.getOrderStatus()), 10_000);
            assertEquals("03", withdrawals(user).get(0).getAsJsonObject().get("orderStatus").getAsString());
            assertEquals("100.00", balance(user));
            java.util.List<String> rows = titles(details.orderDetailsBinding.recordList);
            assertEquals(details.getString(R.string.ima_text_state_cancelled), rows.get(rows.size() - 1));
        } finally {
            AppDriver.server.settleSeconds = settle;
        }
    }

    /** The funds tab's withdrawal records list the account's withdrawals; a tap opens the order's details. */
    @Test
    public void withdrawalRecordsOpenTheOrderDetails() throws Exception {
        ImaUserBean user = signIn("BRAZIL", 500);
        send("ou/fundtrade/withdrawNew", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"30\",\"collectionAccountType\":\"03\",\"pixType\":\"CPF\",\"pixKey\":\"12345678909\"}");
        String orderNo = withdrawals(user).get(0).getAsJsonObject().get("orderNo").getAsString();
        NewMainActivity main = main();
        GallaZoListActivity records = open(GallaZoListActivity.class, fromFundsTab(main, R.id.layout_withdraw_record));
        assertEquals(2, records.tradeListBinding.tabLayout.getSelectedTabPosition());
        com.gallazo.trade.tab.WithdrawListFragment list = (com.gallazo.trade.tab.WithdrawListFragment) records.fragments.get(2);
        waitFor(() -> list.dataList != null && list.dataList.size() == 1, 10_000);
        assertFalse(list.listBinding.imaText.isShown()); // no Retry on the loaded list
        AppDriver.tap(AppDriver.row(list.listBinding.recyclerView, 0));
        Intent details = nextStarted(records, 5000);
        assertEquals(ImaOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(orderNo, details.getStringExtra("OrderNo"));
        assertEquals(2, details.getIntExtra("OrderType", 0));
    }

    /** The withdraw screen's request sent (after the double-tap guard) and its confirmation dialog confirmed: the screen it starts. */
    static Intent sendAndConfirm(android.app.Activity withdraw) throws Exception {
        waitFor(() -> false, 1100); // a second tap on a button within a second is ignored
        AppDriver.tap(withdraw, R.id.tv_send_request);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return nextStarted(withdraw, 10_000);
    }

    static void type(android.app.Activity a, int id, String text) {
        View v = a.findViewById(id);
        if (v instanceof com.gallazo.baselib.view.EditFlowHintView) {
            ((com.gallazo.baselib.view.EditFlowHintView) v).setEditText(text);
        } else {
            ((com.gallazo.baselib.view.ImaInputView) v).setText(text);
        }
    }

    /** The bank picker tapped open and its first bank chosen. */
    static void pickFirstBank(android.app.Activity a, int selector) throws Exception {
        AppDriver.tap(a, selector);
        androidx.recyclerview.widget.RecyclerView banks = a.findViewById(R.id.recycler_bank_typ_list);
        waitFor(() -> AppDriver.row(banks, 0) != null && banks.isShown(), 5000);
        AppDriver.tap(AppDriver.row(banks, 0));
    }

    /** The funds tab's trade records list a closed order of the real book; a tap opens its details. */
    @Test
    public void tradeRecordsOpenTheTradeDetails() throws Exception {
        ImaUserBean user = signIn("BRAZIL", 500);
        String token = "{\"token\":\"" + user.getPassword() + "\",";
        String orderNo = send("ou/trade/submit/auth", token + "\"productId\":\"4\",\"buySell\":\"-1\",\"lot\":\"0.01\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        send("ou/trade/close/auth", token + "\"orderNo\":\"" + orderNo + "\"}");
        GallaZoListActivity records = open(GallaZoListActivity.class, fromFundsTab(main(), R.id.layout_trade_record));
        assertEquals(0, records.tradeListBinding.tabLayout.getSelectedTabPosition());
        com.gallazo.app.home.FundsRealTradeRecordFragment list = (com.gallazo.app.home.FundsRealTradeRecordFragment) records.fragments.get(0);
        waitFor(() -> list.records.size() == 1, 10_000);
        AppDriver.tap(AppDriver.row(list.recordsBinding.recyclerPanel, 0));
        Intent details = nextStarted(records, 5000);
        assertEquals(com.gallazo.funds.FundsTradeOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        com.gallazo.funds.FundsTradeOrderDetailsActivity page = open(com.gallazo.funds.FundsTradeOrderDetailsActivity.class, details);
        assertEquals(orderNo, page.binding.textNine.getText().toString());
    }

    /** An Indian account withdraws to a bank account with its IFSC code. */
    @Test
    public void indiaWithdrawsToABankAccount() throws Exception {
        ImaUserBean user = signIn("INDIA", 8300); // 100 USD
        ImaWithdrawIndiaActivity withdraw = open(ImaWithdrawIndiaActivity.class, fromFundsTab(main(), R.id.tv_withdraw));
        waitFor(() -> withdraw.restrictions != null, 10_000);
        // each empty field says what goes in it
        assertEquals(withdraw.getString(R.string.ima_text_account_name_hint), withdraw.formBinding.bankForm.holderNameInput.getInputEdt().getHint().toString());
        assertEquals(withdraw.getString(R.string.ima_text_bank_account_number), withdraw.formBinding.bankForm.accountNumberInput.getInputEdt().getHint().toString());
        withdraw.formBinding.bankForm.mobileInput.setEditText("9876543210");
        withdraw.formBinding.bankForm.holderNameInput.setText("Ravi Kumar");
        withdraw.formBinding.bankForm.accountNumberInput.setText("123456789012");
        withdraw.formBinding.bankForm.ifscInput.setEditText("SBIN0000101");
        withdraw.formBinding.amountInput.setText("20");
        Intent shown = sendAndConfirm(withdraw);
        JsonObject order = detailsOfNewest(user, shown);
        assertEquals("123456789012", order.get("bankNum").getAsString());
        assertEquals("SBIN0000101", order.get("ifscCode").getAsString());
        assertEquals("1626.80", order.get("realAmount").getAsString()); // 20 USD less 2% at 83 INR
        assertEquals("80.00", balance(user));
        assertReceives(ShadowDialog.getLatestDialog(), "1,626.80 INR");
        ImaOrderDetailsActivity details = open(ImaOrderDetailsActivity.class, shown);
        assertTrue(waitFor(() -> details.orderDetail != null, 10_000));
        // its details read the payment method under its name
        AppDriver.assertReads(details.getWindow().getDecorView(), "Payment method", "Bank card");
    }

    /** An Indonesian account withdraws to a bank picked from the list. */
    @Test
    public void indonesiaWithdrawsToABank() throws Exception {
        ImaUserBean user = signIn("INDONESIA", 1_550_000); // 100 USD
        ImaWithdrawInniActivity withdraw = open(ImaWithdrawInniActivity.class, fromFundsTab(main(), R.id.tv_withdraw));
        waitFor(() -> withdraw.withdrawLimitBean != null && withdraw.withDrawInfo != null
                && withdraw.bankList != null && !withdraw.bankList.isEmpty(), 10_000); // the banks loaded, so the selector opens their list
        // each empty field says what goes in it
        assertEquals(withdraw.getString(R.string.ima_text_email_hint), withdraw.binding.bankForm.emailInput.getInputEdt().getHint().toString());
        assertEquals(withdraw.getString(R.string.ima_text_full_name), withdraw.binding.bankForm.holderNameInput.getInputEdt().getHint().toString());
        assertEquals(withdraw.getString(R.string.ima_text_bank_account_number), withdraw.binding.bankForm.accountNumberInput.getInputEdt().getHint().toString());
        type(withdraw, R.id.et_telephone_number, "81234567890");
        type(withdraw, R.id.edit_email, "budi@mail.test");
        type(withdraw, R.id.edit_full_name, "Budi Santoso");
        type(withdraw, R.id.edit_withdrawal_value, "20");
        // before a pick the selector asks for the bank; sent without one, the refusal says to pick it; the picked one reads in its place
        assertEquals(withdraw.getString(R.string.ima_text_select_bank_name), withdraw.binding.bankForm.bankNameText.getHint().toString());
        AppDriver.tap(withdraw, R.id.tv_send_request);
        assertTrue(withdraw.binding.bankErrorText.isShown());
        assertEquals("Please select a bank", withdraw.binding.bankErrorText.getText().toString());
        pickFirstBank(withdraw, R.id.relative_bank_select_type);
        assertEquals(java.util.List.of("Bank Central Asia"), AppDriver.texts(withdraw.binding.bankForm.bankNameSelector));
        type(withdraw, R.id.edit_bank_account, "1234567890");
        assertTrue(withdraw.findViewById(R.id.recycler_bank_typ_list).isShown()); // the bank list stays open: the page scrolls to "Send request"
        JsonObject order = detailsOfNewest(user, sendAndConfirm(withdraw));
        assertEquals("1234567890", order.get("bankNum").getAsString());
        assertEquals("Bank Central Asia", order.get("bankName").getAsString());
        assertEquals("80.00", balance(user));
        assertReceives(ShadowDialog.getLatestDialog(), "303,800.00 IDR");
    }

    /** A Nigerian account withdraws to a bank picked from the list. */
    @Test
    public void nigeriaWithdrawsToABank() throws Exception {
        ImaUserBean user = signIn("NIGERIA", 150_000); // 100 USD
        ImaWithdrawNigeriaActivity withdraw = open(ImaWithdrawNigeriaActivity.class, fromFundsTab(main(), R.id.tv_withdraw));
        waitFor(() -> withdraw.restrictions != null && withdraw.bankInfo != null
                && withdraw.bankList != null && !withdraw.bankList.isEmpty(), 10_000); // the banks loaded, so the selector opens their list
        // each empty field says what goes in it; before a pick the selector asks for the bank, the picked one reads in its place
        assertEquals(withdraw.getString(R.string.ima_text_account_name_hint), withdraw.formBinding.header.holderNameInput.getInputEdt().getHint().toString());
        assertEquals(withdraw.getString(R.string.ima_text_bank_account_number), withdraw.formBinding.header.accountNumberInput.getInputEdt().getHint().toString());
        assertEquals(withdraw.getString(R.string.ima_text_select_bank_name), withdraw.formBinding.header.bankNameText.getHint().toString());
        type(withdraw, R.id.et_telephone_number, "8031234567");
        type(withdraw, R.id.et_account_holder_name, "Chidi Okafor");
        type(withdraw, R.id.edit_withdrawal_value, "20");
        // sent without a bank, the refusal says to pick it
        AppDriver.tap(withdraw, R.id.tv_send_request);
        assertTrue(withdraw.formBinding.footerText.isShown());
        assertEquals("Please select a bank", withdraw.formBinding.footerText.getText().toString());
        pickFirstBank(withdraw, R.id.cl_select_bank);
        assertEquals(java.util.List.of("Access Bank"), AppDriver.texts(withdraw.formBinding.header.selectBankLayout));
        type(withdraw, R.id.et_bank_account_number, "0123456789");
        JsonObject order = detailsOfNewest(user, sendAndConfirm(withdraw));
        assertEquals("0123456789", order.get("bankNum").getAsString());
        assertEquals("Access Bank", order.get("bankName").getAsString());
        assertEquals("80.00", balance(user));
        assertReceives(ShadowDialog.getLatestDialog(), "29,400.00 NGN");
    }

    /** A Mexican account (amount-model funds tab) adds its CLABE with its RFC, then withdraws to it. */
    @Test
    public void mexicoAddsItsClabeAndWithdraws() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        try {
            ImaUserBean user = signIn("MEXICO", 1700); // 100 USD
            ImaWithdrawMexicoNActivity withdraw = open(ImaWithdrawMexicoNActivity.class, fromFundsTab(main(), R.id.tv_withdraw));
            waitFor(() -> withdraw.bankInfo != null, 10_000);
            AppDriver.tap(withdraw.binding.addBankLayout);
            ImaChangeBankInfoForMexicoActivity account = open(ImaChangeBankInfoForMexicoActivity.class, nextStarted(withdraw, 5000));
            assertEquals("Bank account (CLABE)", account.binding.backWhiteHeadLayout.titleText.getText().toString()); // the page's title names it
            // each field says what goes in it: the holder's name, the CURP (or RFC once picked), the 18-digit CLABE
            assertEquals("Account holder name", account.binding.inputView3.getInputEdt().getHint().toString());
            assertEquals("CURP", account.binding.inputView2.getInputEdt().getHint().toString());
            assertEquals("CLABE (18 digits)", account.binding.inputView.getInputEdt().getHint().toString());
            account.binding.inputView3.setText("Juan Perez");
            AppDriver.tap(account.binding.textView); // RFC
            assertEquals("RFC", account.binding.inputView2.getInputEdt().getHint().toString());
            account.binding.inputView2.setText("PEJX800101AB1");
            account.binding.inputView.setText("012180001234567891");
            // once filled, the name and the CLABE still stand under their names
            AppDriver.assertReads(account.getWindow().getDecorView(), "Name", "Juan Perez");
            AppDriver.assertReads(account.getWindow().getDecorView(), "Bank account number", "012180001234567891");
            AppDriver.tap(account.binding.textView4);
            waitFor(account::isFinishing, 10_000);

            withdraw.binding.amountContent.setText("20");
            waitFor(() -> false, 1100);
            AppDriver.tap(withdraw.binding.confirmButton);
            waitFor(() -> withdraw.withdrawBankDialog.isShowing(), 10_000);
            // the fee and the pesos received are those of the 20 USD typed: 2% fee, 19.60 USD at 17.00
            assertTrue(withdraw.withdrawBankDialog.serviceFeeItem.valueText.getText().toString().endsWith("0.40"));
            assertTrue(withdraw.withdrawBankDialog.receiveAmountText.getText().toString().startsWith("333.20"));
            // it reads title, values with their labels, then its buttons
            com.gallazo.app.dialog.ImaDialogWithdrawalMexicoBankDialog confirm = withdraw.withdrawBankDialog;
            assertReceives(confirm, "333.20 MXN");
            assertEquals(java.util.List.of("Withdraw from", "Assets"), AppDriver.texts(confirm.balanceItem));
            assertTrue(AppDriver.top(confirm.titleText) + confirm.titleText.getHeight() <= AppDriver.top(confirm.withdrawableItem)
                    && AppDriver.top(confirm.receiveAmountText) + confirm.receiveAmountText.getHeight() <= Math.min(AppDriver.top(confirm.confirmButton), Math.min(AppDriver.top(confirm.secondaryButton), AppDriver.top(confirm.cancelButton))));
            AppDriver.tap(withdraw.withdrawBankDialog.confirmButton);
            JsonObject order = detailsOfNewest(user, nextStarted(withdraw, 10_000));
            assertEquals("012180001234567891", order.get("bankNum").getAsString());
            assertEquals("RFC", order.get("pixType").getAsString());
            assertEquals("80.00", balance(user));
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
    }

    /** A Mexican account: the whole balance, cents and all, can be withdrawn. */
    @Test
    public void mexicoWithdrawsItsWholeBalanceWithCents() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        try {
            signIn("MEXICO", 1701.70); // 100.10 USD
            ImaWithdrawMexicoNActivity withdraw = open(ImaWithdrawMexicoNActivity.class, fromFundsTab(main(), R.id.tv_withdraw));
            waitFor(() -> withdraw.bankInfo != null, 10_000);
            AppDriver.tap(withdraw.binding.addBankLayout);
            ImaChangeBankInfoForMexicoActivity account = open(ImaChangeBankInfoForMexicoActivity.class, nextStarted(withdraw, 5000));
            account.binding.inputView3.setText("Juan Perez");
            AppDriver.tap(account.binding.textView); // RFC
            account.binding.inputView2.setText("PEJX800101AB1");
            account.binding.inputView.setText("012180001234567891");
            AppDriver.tap(account.binding.textView4);
            waitFor(account::isFinishing, 10_000);

            assertEquals("Available $100.10", withdraw.binding.balanceText.getText().toString());
            withdraw.binding.amountContent.setText("100.10"); // all of it
            waitFor(() -> false, 1100);
            AppDriver.tap(withdraw.binding.confirmButton);
            assertTrue("the whole balance is refused", waitFor(() -> withdraw.withdrawBankDialog != null && withdraw.withdrawBankDialog.isShowing(), 10_000));
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
    }
}
