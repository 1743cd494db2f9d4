package com.gallazo.trade.deposit;

import static com.gallazo.app.AppDriver.balance;
import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.post;
import static com.gallazo.app.AppDriver.signIn;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.PaymentMethodDialog;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.trade.GallaZoListActivity;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.tab.DepositListFragment;
import com.gallazo.web.IMOSDepositWebActivity;
import com.google.gson.JsonObject;

import java.net.URL;

import org.junit.AfterClass;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DepositJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend().settleSeconds = 3600; // deposits are paid when a test says so
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    @AfterClass
    public static void settle() {
        AppDriver.server.settleSeconds = 3;
    }

    /** The user opens the app again (the open screen seen before) and taps deposit on the funds tab; returns the deposit screen it opens. */
    static Activity tapDeposit() throws Exception {
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.tv_deposit));
        Intent i = nextStarted(main, 5000);
        assertNotNull("no deposit screen", i);
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
    }

    /** Taps deposit as an Indian account: the page shows its deposit hours on each visit, the user acknowledges them, and its channels load. */
    static ImaDepositIndiaActivity indiaDeposit() throws Exception {
        ImaDepositIndiaActivity deposit = (ImaDepositIndiaActivity) tapDeposit();
        assertTrue(waitFor(() -> deposit.depositTipsDialog != null && deposit.depositTipsDialog.isShowing(), 10_000));
        AppDriver.tap(deposit.depositTipsDialog.okButton);
        assertTrue(waitFor(() -> deposit.channels.size() > 1, 10_000));
        return deposit;
    }

    /** Lets the user's taps come apart as a person's do (the screens drop a second tap within a second). */
    static void pause() throws InterruptedException {
        waitFor(() -> false, 1100);
    }

    /**
     * A Brazilian account deposits by PIX: the default amount shows, the user types one in thousands, the PIX page
     * with its code; once paid, the deposit-result push closes the PIX page and shows the success toast with the amount as
     * the success page writes it, the order check opens the success page.
     */
    @Test
    public void brazilDepositsByPix() throws Exception {
        ImaUserBean u = signIn("BRAZIL");
        post("ou/cpf/create", "{\"token\":\"" + u.getPassword() + "\",\"userName\":\"Ana Souza\",\"userCpf\":\"12345678909\"}");
        // two earlier deposits the bank turned down
        for (int i = 0; i < 2; i++) AppDriver.server.payDeposit(post("py/paytm/deposit", "{\"amount\":\"60\"}").getAsJsonObject("data").get("orderid").getAsString(), false);
        ImaDepositActivity deposit = (ImaDepositActivity) tapDeposit();
        // (until the account's limits arrive the page holds amounts to its default minimum of 100)
        assertTrue(waitFor(() -> deposit.amountList.size() > 0 && deposit.getSelectedChannel() != null && deposit.personalData != null
                && deposit.restrictions != null, 10_000));
        assertTrue("Retry on a loaded screen", !deposit.depositBinding.actionText.isShown());
        assertEquals("OK without its notice", deposit.depositBinding.noticeLayout.isShown(), deposit.depositBinding.okButton.isShown());
        assertEquals("50", deposit.depositBinding.inputView.getText());
        deposit.depositBinding.inputView.getInputEdt().setText("6150"); // the user types an amount in thousands
        // the channel list shows each channel whole, Boleto last
        androidx.recyclerview.widget.RecyclerView channels = deposit.depositBinding.channelRecycler;
        assertTrue("a channel is cut off", waitFor(() -> AppDriver.showsAllRows(channels, channels.getAdapter().getItemCount())
                && AppDriver.texts(channels.getChildAt(channels.getChildCount() - 1)).contains("Boleto"), 3_000));
        AppDriver.tap(deposit.depositBinding.submitView);
        Intent pixIntent = nextStarted(deposit, 10_000);
        ImaDepositPIXActivity pix = AppDriver.open(ImaDepositPIXActivity.class, pixIntent);
        String orderNo = pix.orderInfo.getOrderid();
        assertEquals("BRL 6,150.00", pix.amountText.getText().toString());
        assertTrue(pix.codeText.getText().toString().startsWith("000201"));
        // Pay with Pix on a phone with no Pix app: the dialog says so in words
        AppDriver.tap(pix.copyButton);
        assertTrue(waitFor(() -> pix.appDialog != null && pix.appDialog.isShowing(), 5_000));
        assertTrue(AppDriver.texts(pix.appDialog.noAppView).containsAll(java.util.Arrays.asList(pix.getString(R.string.pix_no_app_title), pix.getString(R.string.pix_no_app_message))));
        AppDriver.tap(pix.appDialog.closeButton);

        assertTrue(AppDriver.server.payDeposit(orderNo, true));
        assertTrue("the payment push did not close the PIX page", waitFor(pix::isFinishing, 10_000));
        View toast = IMTradeApp.instance.toastView;
        assertEquals("Deposit successful", ((TextView) toast.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+USD $1,230.00", ((TextView) toast.findViewById(R.id.tv_content)).getText().toString()); // as the success page
        shadowOf(deposit).receiveResult(pixIntent, shadowOf(pix).getResultCode(), shadowOf(pix).getResultIntent());
        ImaDepositSuccessActivity success = AppDriver.open(ImaDepositSuccessActivity.class, nextStarted(deposit, 10_000));
        assertEquals(orderNo, success.depositBinding.orderNoText.getText().toString());
        assertEquals("+USD $1,230.00", success.depositBinding.realAmountText.getText().toString());
        View bar = success.depositBinding.titleBar.getRoot();
        assertTrue("the amount under the title bar", AppDriver.top(success.depositBinding.realAmountText) >= AppDriver.top(bar) + bar.getHeight());
        View back = success.depositBinding.titleBar.backButton, title = success.depositBinding.titleBar.titleText;
        assertTrue("the back mark and the title not on one row", Math.abs(AppDriver.top(back) + back.getHeight() / 2 - AppDriver.top(title) - title.getHeight() / 2) <= 1);
        AppDriver.assertReads(success.getWindow().getDecorView(), "Order time", success.depositBinding.applyTimeText.getText().toString(),
                "Order number", orderNo, "Deposit amount", "6,150.00 BRL", "Exchange rate", "1 USD = 5.00 BRL"); // each value under its name
        assertEquals("1230.00", balance(u));
        // the deposit records list it; its details' timeline ends paid
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        DepositListFragment list = depositRecords(main);
        assertTrue(waitFor(() -> list.dataList.size() == 3, 10_000));
        androidx.recyclerview.widget.RecyclerView rows = list.listBinding.recyclerView;
        assertTrue("records out of sight", waitFor(() -> AppDriver.showsAllRows(rows, 3), 3_000));
        ImaOrderDetailsActivity details = details(list, 0);
        androidx.recyclerview.widget.RecyclerView timeline = details.orderDetailsBinding.recordList;
        TextView last = timeline.getChildAt(timeline.getChildCount() - 1).findViewById(R.id.tv_title);
        assertEquals(details.getString(R.string.ima_text_state_success), last.getText().toString());
        assertTrue("the paid step is out of sight", last.getGlobalVisibleRect(new android.graphics.Rect()));
        assertFalse("a paid deposit offers to cancel it", details.findViewById(R.id.tv_cancel).isShown());
        // a deposit still with the bank: its details show the Pix code under its label, and Copy copies it
        post("py/paytm/deposit", "{\"amount\":\"60\"}");
        AppDriver.tap(details.orderDetailsBinding.includedTitleBar.backButton);
        GallaZoListActivity records2 = AppDriver.open(GallaZoListActivity.class, nextStarted(details, 5000));
        DepositListFragment list2 = (DepositListFragment) records2.fragments.get(1);
        assertTrue(waitFor(() -> list2.dataList.size() == 4, 10_000));
        AppDriver.tap(AppDriver.row(list2.listBinding.recyclerView, 0));
        ImaOrderDetailsActivity pending = AppDriver.open(ImaOrderDetailsActivity.class, nextStarted(records2, 5000));
        assertTrue(waitFor(() -> pending.orderDetail != null && pending.orderDetailsBinding.qrRow.isShown(), 10_000));
        assertEquals("Pix code", AppDriver.text(pending.orderDetailsBinding.qrRow, R.id.tv_key));
        AppDriver.assertReads(pending.getWindow().getDecorView(),
                "Exchange rate", "1 USD = 5.00 BRL", "Amount paid", "60.00 BRL"); // the rate and the amount under their names
        String code = pending.orderDetailsBinding.noteText3.getText().toString();
        assertTrue(code.startsWith("000201"));
        AppDriver.tap(pending.orderDetailsBinding.detailLayout); // tv_copy_icon, the code with its Copy
        assertEquals(code, ((android.content.ClipboardManager) pending.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A deposit the bank turned down: its details say why. */
    @Test
    public void failedDepositDetailsSayWhy() throws Exception {
        ImaUserBean u = signIn("BRAZIL");
        post("ou/cpf/create", "{\"token\":\"" + u.getPassword() + "\",\"userName\":\"Ana Souza\",\"userCpf\":\"12345678909\"}");
        AppDriver.server.payDeposit(post("py/paytm/deposit", "{\"amount\":\"60\"}").getAsJsonObject("data").get("orderid").getAsString(), false);
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        DepositListFragment list = depositRecords(main);
        assertTrue(waitFor(() -> list.dataList.size() == 1, 10_000));
        ImaOrderDetailsActivity details = details(list, 0);
        assertTrue("the reason is not shown", details.orderDetailsBinding.transferHint.isShown());
        assertEquals("The payment was not completed", details.orderDetailsBinding.transferHint.getText().toString());
    }

    /** Deposit records past the first page: a load-more that fails (the network down) is asked for again by the next one. */
    @Test
    public void depositRecordsPageFailedOnceLoadsLater() throws Exception {
        ImaUserBean u = signIn("BRAZIL");
        post("ou/cpf/create", "{\"token\":\"" + u.getPassword() + "\",\"userName\":\"Ana Souza\",\"userCpf\":\"12345678909\"}");
        for (int i = 0; i < 15; i++) post("py/paytm/deposit", "{\"amount\":\"" + (60 + i) + "\"}"); // a page holds 10
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        DepositListFragment list = depositRecords(main);
        assertTrue(waitFor(() -> list.dataList.size() == 10, 10_000));
        AppDriver.server.down = true;
        try {
            pullUp(list.listBinding.recyclerView);
            assertTrue("the failed page says nothing", waitFor(() -> list.listBinding.bottomLayout.isShown(), 10_000));
        } finally {
            AppDriver.server.down = false;
        }
        pause();
        pullUp(list.listBinding.recyclerView);
        assertTrue("the second page never came: " + list.dataList.size() + " records", waitFor(() -> list.dataList.size() == 15, 10_000));
    }

    /** The funds tab's deposit records, opened by finger; its list of deposits. */
    static DepositListFragment depositRecords(NewMainActivity main) throws Exception {
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.layout_deposit_record));
        GallaZoListActivity records = AppDriver.open(GallaZoListActivity.class, nextStarted(main, 5000));
        return (DepositListFragment) records.fragments.get(1);
    }

    /** A deposit's details, opened by finger from its row, loaded. */
    static ImaOrderDetailsActivity details(DepositListFragment list, int row) throws Exception {
        AppDriver.tap(AppDriver.row(list.listBinding.recyclerView, row));
        ImaOrderDetailsActivity details = AppDriver.open(ImaOrderDetailsActivity.class, nextStarted(list.getActivity(), 5000));
        assertTrue(waitFor(() -> details.orderDetail != null && details.orderDetailsBinding.recordList.getChildCount() > 0, 10_000));
        return details;
    }

    /** A finger drags the list up past its end and lifts, as a user pulls for more rows. */
    static void pullUp(View view) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
        main.idleFor(java.time.Duration.ofMillis(50));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() - 10;
        View window = view.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(e);
        for (int i = 1; i <= 40; i++) {
            main.idleFor(java.time.Duration.ofMillis(16));
            e = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y - i * view.getHeight() / 40f, 0);
            e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(e);
        }
        main.idleFor(java.time.Duration.ofMillis(100));
        e = android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y - view.getHeight(), 0);
        e.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        window.dispatchTouchEvent(e);
        main.idle();
    }

    /** An Indian account deposits by bank transfer: the page shows the account to pay to; the receipt photo reaches the order. */
    @Test
    public void indiaDepositsByBankTransfer() throws Exception {
        ImaUserBean u = signIn("INDIA");
        ImaDepositIndiaActivity deposit = indiaDeposit();
        AppDriver.tap(AppDriver.row(deposit.depositBinding.recyclerBottom, 1));
        assertEquals("transfer", deposit.selectedChannel.getChannelCode());
        // the preset amounts come with their own answer: the first one fills the field
        assertTrue(waitFor(() -> deposit.depositBinding.inputView.getText().toString().length() > 0, 10_000));
        // the picked amount's words and mark stand on its box; the pay button is a finger's size
        View chip = AppDriver.row(deposit.depositBinding.recyclerTop, 0);
        android.graphics.Rect box = new android.graphics.Rect(), words = new android.graphics.Rect(), mark = new android.graphics.Rect();
        chip.findViewById(R.id.view_select).getGlobalVisibleRect(box);
        chip.findViewById(R.id.view_amount).getGlobalVisibleRect(words);
        chip.findViewById(R.id.img_select).getGlobalVisibleRect(mark);
        assertTrue("the amount's words or mark are off its box", box.contains(words) && box.contains(mark));
        assertTrue("the pay button is too thin", AppDriver.fingerHigh(deposit.depositBinding.hintText));
        AppDriver.tap(deposit.depositBinding.hintText);
        ImaDepositBandTransferActivity transfer = AppDriver.open(ImaDepositBandTransferActivity.class, nextStarted(deposit, 10_000));
        assertEquals("000123456789", transfer.transferBinding.rateText.getText().toString());
        assertEquals("SBIN0000101", transfer.transferBinding.statusText.getText().toString());
        // the receipt is picked in the gallery and submitted
        AppDriver.tap(transfer, R.id.layout_upload);
        Intent pick = shadowOf(transfer).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(transfer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.receipt()));
        assertTrue(waitFor(() -> transfer.transferDialog != null && transfer.transferDialog.isShowing(), 5000));
        AppDriver.tap(transfer.transferDialog.submitButton);
        assertTrue(waitFor(() -> transfer.uploadSucceeded, 5000));
        JsonObject order = post("ou/order/details", "{\"token\":\"" + u.getPassword() + "\",\"noNumber\":\"" + transfer.orderInfo.getOrderid() + "\"}").getAsJsonObject("data");
        assertTrue("the receipt is not on the order", order.has("payImg") && !order.get("payImg").isJsonNull());
    }

    /** After a bank-transfer order the user picks UPI and deposits again: that order is not sent as a transfer. */
    @Test
    public void indiaUpiOrderAfterATransferIsNoTransfer() throws Exception {
        ImaUserBean u = signIn("INDIA");
        ImaDepositIndiaActivity deposit = indiaDeposit();
        AppDriver.tap(AppDriver.row(deposit.depositBinding.recyclerBottom, 1));
        assertTrue(waitFor(() -> deposit.depositBinding.inputView.getText().toString().length() > 0, 10_000));
        AppDriver.tap(deposit.depositBinding.hintText);
        assertNotNull(nextStarted(deposit, 10_000));
        String transferOrder = deposit.orderBean.getOrderid();
        pause();
        AppDriver.tap(AppDriver.row(deposit.depositBinding.recyclerBottom, 0));
        assertEquals("UPI", deposit.selectedChannel.getChannelCode());
        AppDriver.tap(deposit.depositBinding.hintText);
        assertTrue(waitFor(() -> deposit.orderBean != null && !transferOrder.equals(deposit.orderBean.getOrderid()), 10_000));
        JsonObject order = post("ou/order/details", "{\"token\":\"" + u.getPassword() + "\",\"noNumber\":\"" + deposit.orderBean.getOrderid() + "\"}").getAsJsonObject("data");
        assertEquals("02", order.get("payType").getAsString());
    }

    /**
     * An Indonesian account picks BCA VA as payment method: the page shows the virtual account number and the
     * amount; left unpaid, the order check opens the checking page, and once the payment failed, the fail page.
     */
    @Test
    public void indonesiaDepositsToAVirtualAccount() throws Exception {
        signIn("INDONESIA");
        ImaDepositIndonesiaActivity deposit = (ImaDepositIndonesiaActivity) tapDeposit();
        assertTrue(waitFor(() -> deposit.channelList.size() > 2 && deposit.amountList.size() > 0, 10_000));
        assertTrue("Retry on a loaded screen", !deposit.depositBinding.tipText.isShown());
        assertEquals("OK without its notice", deposit.depositBinding.bottomLayout.isShown(), deposit.depositBinding.fourthText.isShown());
        AppDriver.tap(deposit, R.id.cl_payment_method);
        PaymentMethodDialog dialog = (PaymentMethodDialog) ShadowDialog.getLatestDialog();
        AppDriver.tap(AppDriver.row(dialog.bankRecycler, 0));
        assertEquals("R_BCAVA", deposit.getSelectedChannel().getChannelCode());
        AppDriver.tap(deposit, R.id.view_submit);
        Intent vaIntent = nextStarted(deposit, 10_000);
        ImaDepositWithPaymentActivity va = AppDriver.open(ImaDepositWithPaymentActivity.class, vaIntent);
        String orderNo = va.vaBinding.orderIdText.getText().toString();
        assertTrue(orderNo.startsWith("D"));
        assertEquals("8808" + orderNo.replaceAll("\\D", ""), va.vaBinding.accountNumberText.getText().toString().replace(" ", ""));
        assertEquals("IDR 155,000.00", va.vaBinding.amountText.getText().toString());

        // the user leaves before paying: the order check finds it not paid yet and says it is being checked
        AppDriver.tap(va.mainBinding.centerPanel.backButton);
        shadowOf(deposit).receiveResult(vaIntent, shadowOf(va).getResultCode(), shadowOf(va).getResultIntent());
        Intent checkingIntent = nextStarted(deposit, 10_000);
        ImaDepositCheckingActivity checking = AppDriver.open(ImaDepositCheckingActivity.class, checkingIntent);
        // the bank turns the payment down; the user says on the checking page the payment is done: the fail page
        assertTrue(AppDriver.server.payDeposit(orderNo, false));
        AppDriver.tap(checking, R.id.tv_complete);
        shadowOf(deposit).receiveResult(checkingIntent, shadowOf(checking).getResultCode(), null);
        ImaDepositFailActivity fail = AppDriver.open(ImaDepositFailActivity.class, nextStarted(deposit, 10_000));
        assertEquals("The payment was not completed", fail.failBinding.messageText.getText().toString());

        // repay: a new order, left unpaid too; this time the user has a problem: the help screen opens
        AppDriver.tap(fail.failBinding.repayButton);
        assertTrue(fail.isFinishing());
        pause();
        AppDriver.tap(deposit, R.id.view_submit);
        Intent again = nextStarted(deposit, 10_000);
        ImaDepositWithPaymentActivity va2 = AppDriver.open(ImaDepositWithPaymentActivity.class, again);
        AppDriver.tap(va2.mainBinding.centerPanel.backButton);
        shadowOf(deposit).receiveResult(again, shadowOf(va2).getResultCode(), shadowOf(va2).getResultIntent());
        ImaDepositCheckingActivity checking2 = AppDriver.open(ImaDepositCheckingActivity.class, nextStarted(deposit, 10_000));
        AppDriver.tap(checking2.checkingBinding.subtitleText);
        Intent help = nextStarted(checking2, 3_000);
        assertTrue("no help screen", help != null && com.gallazo.about.ImaHelpActivity.class.getName().equals(help.getComponent().getClassName()));
    }

    /** OVO, an Indonesian account's first channel, asks the server for its pay channel and opens the OVO page with the amount. */
    @Test
    public void indonesiaOvoOpensItsPage() throws Exception {
        signIn("INDONESIA");
        ImaDepositIndonesiaActivity deposit = (ImaDepositIndonesiaActivity) tapDeposit();
        assertTrue(waitFor(() -> deposit.channelList.size() > 2 && deposit.amountList.size() > 0 && deposit.getSelectedChannel() != null, 10_000));
        assertEquals("R_OVO", deposit.getSelectedChannel().getChannelCode());
        AppDriver.tap(deposit, R.id.view_submit);
        ImaDepositOvoActivity ovo = AppDriver.open(ImaDepositOvoActivity.class, nextStarted(deposit, 10_000));
        assertEquals("IDR 155,000.00", ovo.depositBinding.text1.getText().toString());
        // the user touches the phone field once the server's answer (no number kept) gives its hint, and types a number
        assertTrue(waitFor(() -> ovo.depositBinding.editText.getHint() != null, 10_000));
        AppDriver.tap(ovo.depositBinding.editText);
        assertTrue(ovo.depositBinding.editText.hasFocus());
        ovo.depositBinding.editText.setText("81234567890");
        assertEquals("81234567890", ovo.depositBinding.inputLayout.getEditText().getText().toString());
    }

    /**
     * A Nigerian account deposits: below the minimum the screen says so; the order opens the web cashier
     * at the server's payment page with the app's JS bridge; paid there, the page returns to its callback address
     * and closes, and the deposit-result push shows the success toast.
     */
    @Test
    public void nigeriaDepositsThroughTheWebCashier() throws Exception {
        ImaUserBean u = signIn("NIGERIA");
        ImaDepositNigeriaActivity deposit = (ImaDepositNigeriaActivity) tapDeposit();
        // (the preset amounts, when they arrive, fill the field with the first one)
        assertTrue(waitFor(() -> deposit.getSelectedChannel() != null && deposit.restrictions != null && deposit.amountList.size() > 0, 10_000));
        assertTrue("Retry on a loaded screen", !deposit.depositBinding.L.isShown());
        assertEquals("OK without its notice", deposit.depositBinding.A.isShown(), deposit.depositBinding.I.isShown());
        assertTrue("the pay button is too thin", AppDriver.fingerHigh(deposit.findViewById(R.id.view_submit)));
        deposit.depositBinding.y.setText("100");
        AppDriver.tap(deposit, R.id.view_submit);
        assertEquals("The minimum deposit is NGN3,000", deposit.depositBinding.E.getText().toString());
        pause();
        deposit.depositBinding.y.setText("15000");
        AppDriver.tap(deposit, R.id.view_submit);
        IMOSDepositWebActivity web = AppDriver.open(IMOSDepositWebActivity.class, nextStarted(deposit, 10_000));
        String payUrl = shadowOf(web.webView).getLastLoadedUrl();
        assertEquals(AppDriver.server.httpUrl() + "cashier?orderNo=" + web.orderNo2, payUrl);
        assertNotNull(shadowOf(web.webView).getJavascriptInterface("pixJSM"));

        // the user pays on the cashier page, which then goes to the callback address the order named
        new URL(payUrl + "&pay=1").openStream().close();
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, web.myepayCallbackUrl2);
        assertTrue(web.isFinishing());
        assertEquals(149, shadowOf(web).getResultCode());
        assertTrue(waitFor(() -> IMTradeApp.instance.toastView != null
                && "Deposit successful".equals(((TextView) IMTradeApp.instance.toastView.findViewById(R.id.tv_title)).getText().toString()), 10_000));
        assertEquals("10.00", balance(u));
    }

    /** A Mexican account deposits by SPEI: the page shows the CLABE to pay to and the amount; then picks OXXO and pays at its cashier. */
    @Test
    public void mexicoDepositsBySpei() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        ImaUserBean u;
        try {
            u = signIn("MEXICO");
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
        post("ou/cpf/createMexico", "{\"token\":\"" + u.getPassword() + "\",\"userName\":\"Luis Perez\",\"userCpf\":\"PEGL800101HDFRRS09\",\"documentType\":\"CURP\"}");
        ImaDepositMexicoActivity deposit = (ImaDepositMexicoActivity) tapDeposit();
        assertTrue(waitFor(() -> deposit.amountList.size() > 0 && deposit.getSelectedChannel() != null && deposit.personalData != null, 10_000));
        assertTrue("Retry on a loaded screen", !deposit.binding.firstImaTextView.isShown());
        View chip = AppDriver.row(deposit.binding.recyclerView, 0); // the picked amount's box is the whole chip, its words and mark on it
        assertEquals("the amount's words or mark lie off its box", chip.getHeight(), chip.findViewById(R.id.ll_bg).getHeight());
        AppDriver.tap(AppDriver.row(deposit.binding.recyclerView, 1)); // another amount picked by finger: its box is marked in the accent tint
        View picked = AppDriver.row(deposit.binding.recyclerView, 1).findViewById(R.id.ll_bg);
        assertTrue("the picked amount's box is not marked", picked.isSelected() && ((android.graphics.drawable.GradientDrawable) picked.getBackground().getCurrent()).getColor().getDefaultColor() == 0xFFEFF2FF);
        AppDriver.tap(AppDriver.row(deposit.binding.recyclerView, 0)); // back to the first amount, paid below
        String amount = deposit.binding.inputView.getText().toString();
        AppDriver.tap(deposit, R.id.view_submit);
        Intent speiIntent = nextStarted(deposit, 10_000);
        ImaDepositMexicoSPEIActivity spei = AppDriver.open(ImaDepositMexicoSPEIActivity.class, speiIntent);
        assertTrue(spei.binding.tvClabe.getText().toString().startsWith("646180"));
        assertTrue(spei.binding.tvAmount.getText().toString(), spei.binding.tvAmount.getText().toString().contains(amount));
        AppDriver.tap(spei.binding.tvClabeCopy); // the CLABE copied to pay it from the bank's app
        assertEquals(spei.binding.tvClabe.getText().toString(), ((android.content.ClipboardManager) spei.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // the user leaves it unpaid, chooses to pay again, picks OXXO (shown under "Recommended") and pays at its cashier
        AppDriver.tap(spei.binding.titleBar.backButton);
        assertTrue("the back arrow left the page", spei.isFinishing());
        shadowOf(deposit).receiveResult(speiIntent, shadowOf(spei).getResultCode(), shadowOf(spei).getResultIntent());
        ImaDepositCheckingActivity checking = AppDriver.open(ImaDepositCheckingActivity.class, nextStarted(deposit, 10_000));
        AppDriver.tap(checking, R.id.tv_repay);
        assertTrue(AppDriver.showsAllRows(deposit.binding.secondRecyclerView, 2));
        AppDriver.tap(AppDriver.row(deposit.binding.secondRecyclerView, 1));
        assertEquals("OXXO", deposit.getSelectedChannel().getChannelCode());
        pause();
        AppDriver.tap(deposit, R.id.view_submit);
        IMOSDepositWebActivity web = AppDriver.open(IMOSDepositWebActivity.class, nextStarted(deposit, 10_000));
        assertEquals("OXXO", web.payChannel2);
        new URL(shadowOf(web.webView).getLastLoadedUrl() + "&pay=1").openStream().close();
        shadowOf(web.webView).getWebViewClient().onPageFinished(web.webView, web.myepayCallbackUrl2);
        assertEquals("10.00", balance(u));
        // the SPEI deposit left unpaid: its details carry no Pix code (only a Pix deposit has one)
        NewMainActivity main = AppDriver.returningUser();
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab, on the real account (the records are the real one's)
        com.gallazo.app.base.BaseCommonViewtFragment funds = (com.gallazo.app.base.BaseCommonViewtFragment) main.fundsFragment;
        AppDriver.tap(funds.getView().findViewById(R.id.view_account));
        AppDriver.tap(funds.getAccountDialog().getContentView().findViewById(R.id.layout_real));
        DepositListFragment list = depositRecords(main);
        assertTrue(waitFor(() -> list.dataList.size() == 2, 10_000));
        ImaOrderDetailsActivity details = details(list, 1);
        assertEquals("SPEI", details.orderDetail.getPaymentCode());
        assertEquals("00", details.orderDetail.getOrderStatus());
        assertFalse(details.orderDetailsBinding.qrRow.isShown());
        assertFalse(AppDriver.texts(details.getWindow().getDecorView()).contains("Pix code"));
    }

    /** The phone's gallery: one receipt photo. */
    public static class Gallery extends android.content.ContentProvider {
        static android.net.Uri receipt() {
            Robolectric.setupContentProvider(Gallery.class, "test.gallery");
            return android.net.Uri.parse("content://test.gallery/receipt.jpg");
        }

        static java.io.File file() throws java.io.IOException {
            java.io.File f = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "receipt.jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
                android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            return f;
        }

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.OpenableColumns.SIZE});
            try { c.addRow(new Object[]{file().length()}); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
            return c;
        }
        @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            try { return android.os.ParcelFileDescriptor.open(file(), android.os.ParcelFileDescriptor.MODE_READ_ONLY); } catch (java.io.IOException e) { throw new java.io.FileNotFoundException(e.getMessage()); }
        }
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
