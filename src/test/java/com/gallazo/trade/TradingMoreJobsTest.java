package com.gallazo.trade;

import static com.gallazo.app.AppDriver.texts;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.alerts.AddAlertsActivity;
import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.app.dialog.DialogBuyOneClick;
import com.gallazo.app.home.ATMFullPositionsFragment;
import com.gallazo.app.home.AtmTradeHistoryActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.positions.ATMPositionDetailActivity;
import com.gallazo.app.trade.HistoryListFragment;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.trade.tab.ChartFragment;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.google.gson.JsonArray;

@RunWith(RobolectricTestRunner.class)
public class TradingMoreJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /**
     * The market's quick-trade entry opens the landscape options screen on the default product, one screen with
     * the trade controls in the window; its chart fills from the socket; an "up" order is confirmed on its panel,
     * where one-click buying is switched on, so a "down" order goes at once; both are open on the server; at expiry the server's pushes settle them: the
     * screen shows the balance the server holds and no open order; its history tab lists both. The History, Help and
     * Settings pages lie over the trade page; a searched open product shows its price; a finger on a closed product's row
     * changes nothing.
     */
    @Test
    public void tradesAFixedTimeOptionToItsSettlement() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = AppDriver.startApp();
        waitFor(() -> main.marketFragment.getView() != null, 5_000);
        LandTradeActivity land = openOptions(main);
        TradeFragment trade = land.tradeFragment;
        // the chart: the socket's first screen of the default product, then its live ticks
        assertTrue(waitFor(() -> trade.product != null && trade.chartLayout.getChartPointCount() > 0, 10_000));
        assertEquals("EUR/USD", trade.binding.productNameText.getText().toString());
        int points = trade.chartLayout.getChartPointCount();
        assertTrue(waitFor(() -> !trade.tickList.isEmpty() && trade.chartLayout.getChartPointCount() > points, 5_000));
        // sideways it is one screen: the product, the balance, the chart, amount and time each − value + in a row, the
        // expected profit and both buttons lie in the window, with nothing to scroll
        for (View v : new View[] {trade.binding.productNameText, trade.binding.balanceText, trade.chartLayout, trade.binding.expectedProfitText,
                trade.binding.tradeUpButton, trade.binding.tradeDownButton}) assertTrue(inWindow(v));
        onlyMarked(land, R.id.rb_one);
        // the split between "lower" and "higher" before any order: half each
        assertTrue(waitFor(() -> java.util.List.of("50%", "50%").equals(texts(trade.binding.proportionView)), 5_000));
        for (View[] row : new View[][] {{trade.binding.amountSubtractIcon, trade.binding.amountText, trade.binding.amountAddIcon},
                {trade.binding.timeSubtractIcon, trade.binding.timeLimitText, trade.binding.timeAddIcon}}) {
            android.graphics.Rect minus = rect(row[0]), value = rect(row[1]), plus = rect(row[2]);
            assertTrue(inWindow(row[1]) && minus.right <= value.left && value.right <= plus.left
                    && minus.centerY() > value.top && minus.centerY() < value.bottom && plus.centerY() > value.top && plus.centerY() < value.bottom);
        }
        // a finger on the expiry's + mark lengthens it, one on its − mark brings it back
        AppDriver.tap(trade.binding.timeAddIcon);
        assertEquals("3 min", trade.binding.timeLimitText.getText().toString());
        AppDriver.tap(trade.binding.timeSubtractIcon);
        assertEquals("1 min", trade.binding.timeLimitText.getText().toString());

        // "higher" for the offered amount and the default 1 minute; on the confirm panel one-click buying
        // is switched on (after its own confirmation), then the order confirmed
        AppDriver.tap(trade.binding.tradeUpButton);
        assertTrue(waitFor(() -> trade.confirmView != null && trade.confirmView.getVisibility() == View.VISIBLE, 3_000));
        AppDriver.tap(trade.confirmView.findViewById(R.id.view_open_close_icon));
        DialogBuyOneClick oneClick = (DialogBuyOneClick) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppDriver.tap(oneClick.confirmButton);
        AppDriver.tap(trade.confirmView.findViewById(R.id.layout_confirm_area));
        assertTrue(waitFor(() -> "1".contentEquals(land.binding.labelTwo.getText()), 5_000));
        // while it runs the screen shows the balance the server holds, less its amount
        String held = demoBalance();
        assertTrue(held, waitFor(() -> texts(trade.getView()).contains(held), 5_000));
        // "lower" now goes without the panel, once the buttons take taps again (the order's loading ends after 15 s)
        assertTrue(waitFor(trade.binding.tradeDownButton::isEnabled, 40_000));
        AppDriver.tap(trade.binding.tradeDownButton);
        assertTrue(waitFor(() -> "2".contentEquals(land.binding.labelTwo.getText()), 5_000));
        assertEquals(2, openOptions());

        // at expiry the server settles it and pushes the result: the balance the server holds, no open order
        assertTrue(waitFor(() -> openOptions() == 0, 70_000));
        String balance = String.format(java.util.Locale.US, "$ %,.2f",
                AppDriver.post("ou/simulation/getBalance/auth", "{}").getAsJsonObject("data").get("optionsSimulation").getAsDouble());
        assertTrue(waitFor(() -> land.binding.labelTwo.getVisibility() == View.GONE && texts(trade.getView()).contains(balance), 5_000));

        // the history tab lists both, settled today
        assertEquals("History", ((android.widget.TextView) land.findViewById(R.id.rb_two)).getText().toString());
        AppDriver.tap(land.findViewById(R.id.rb_two));
        HistoryListFragment history = land.tradeListFragment.demoListFragment;
        assertTrue(waitFor(() -> history.historyBinding != null && history.adapter.getItemCount() >= 2, 5_000));
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < history.adapter.getItemCount(); i++) rows.addAll(texts(AppDriver.row(history.historyBinding.recyclerView, i)));
        assertEquals(2, java.util.Collections.frequency(rows, "EUR/USD"));
        assertTrue(rows.contains("Today"));
        // with the payout the product offers
        String payout = Math.round(AppDriver.post("ou/options/product/detail", "{\"symbol\":\"EURUSD\"}").getAsJsonObject("data").get("profit").getAsDouble() * 100) + "%";
        assertEquals(rows.toString(), 2, java.util.Collections.frequency(rows, payout));
        // the tabs' pages lie over the trade page, in the window; only the picked tab is marked; a tap on the dimmed
        // rest of the page closes them
        View pane = land.findViewById(R.id.frame_container_pop);
        assertTrue(inWindow(pane) && android.graphics.Rect.intersects(rect(pane), rect(trade.getView())));
        AppDriver.tap(land.findViewById(R.id.rb_three));
        assertTrue(waitFor(() -> land.helpFragment.getView() != null && inWindow(land.helpFragment.getView()), 3_000));
        AppDriver.tap(land.findViewById(R.id.rb_four));
        assertTrue(waitFor(() -> land.settingFragment.getView() != null && inWindow(land.settingFragment.getView()), 3_000));
        assertTrue(land.helpFragment.isHidden());
        onlyMarked(land, R.id.rb_four);
        AppDriver.tap(land.findViewById(R.id.frame_click_view));
        assertEquals(View.GONE, pane.getVisibility());
        onlyMarked(land, R.id.rb_one);
        assertTrue(inWindow(trade.binding.tradeUpButton));

        // the product panel: a search finds a product; a row that last held a closed product shows an open one's price;
        // a tap on its row's name trades it
        AppDriver.server.setOpen("USDJPY", false);
        AppDriver.tap(trade.getView().findViewById(R.id.layout_product_area));
        assertTrue(waitFor(() -> trade.productListBinding != null && trade.productListBinding.productList.getAdapter() != null
                && trade.productListBinding.productList.getAdapter().getItemCount() > 1, 5_000));
        AppDriver.tap(trade.productListBinding.searchLayout);
        trade.productListBinding.searchInput.setText("JPY");
        assertTrue(waitFor(() -> trade.productListBinding.productList.getAdapter().getItemCount() == 1
                && AppDriver.row(trade.productListBinding.productList, 0).findViewById(R.id.view_product_profi_closed).isShown(), 3_000));
        trade.productListBinding.searchInput.setText("GBP");
        assertTrue(waitFor(() -> trade.productListBinding.productList.getAdapter().getItemCount() == 1
                && "GBP/USD".equals(AppDriver.text(AppDriver.row(trade.productListBinding.productList, 0), R.id.view_product_name)), 3_000));
        android.widget.TextView price = AppDriver.row(trade.productListBinding.productList, 0).findViewById(R.id.view_pruduct_amount);
        assertTrue(price.getText().length() > 0 && inWindow(price));
        // its change in percent, as the server's quote has it
        String shown = ((android.widget.TextView) AppDriver.row(trade.productListBinding.productList, 0).findViewById(R.id.view_hour)).getText().toString();
        double change = AppDriver.post("ou/product/detail", "{\"symbol\":\"GBPUSD\"}").getAsJsonObject("data").get("w").getAsDouble();
        assertEquals(shown, change, Double.parseDouble(shown.replace("%", "")), 0.1);
        // the row that held open GBP/USD now holds closed USD/JPY: a finger on it leaves the traded product as it is
        trade.productListBinding.searchInput.setText("JPY");
        assertTrue(waitFor(() -> AppDriver.row(trade.productListBinding.productList, 0).findViewById(R.id.view_product_profi_closed).isShown(), 3_000));
        AppDriver.tap(AppDriver.row(trade.productListBinding.productList, 0).findViewById(R.id.view_product_name));
        assertFalse(waitFor(() -> !"EUR/USD".equals(trade.binding.productNameText.getText().toString()), 2_000));
        AppDriver.server.setOpen("USDJPY", true);
        trade.productListBinding.searchInput.setText("GBP");
        assertTrue(waitFor(() -> "GBP/USD".equals(AppDriver.text(AppDriver.row(trade.productListBinding.productList, 0), R.id.view_product_name)), 3_000));
        AppDriver.tap(AppDriver.row(trade.productListBinding.productList, 0).findViewById(R.id.view_product_name));
        assertTrue(waitFor(() -> "GBP/USD".equals(trade.binding.productNameText.getText().toString()), 5_000));

        // on each product (the panel's types after Popular hold each once) a finger on the + mark raises the amount by
        // the product's step, as the server offers it, and one on the − mark lowers it back
        for (int t = 1; t < trade.productTypes.size(); t++) {
            for (int i = 0; i < trade.productTypes.get(t).getProductList().size(); i++) {
                int type = t, count = trade.productTypes.get(t).getProductList().size();
                String id = trade.productTypes.get(t).getProductList().get(i).getProductId();
                com.google.gson.JsonObject served = AppDriver.post("ou/options/product/detail", "{\"productId\":\"" + id + "\"}").getAsJsonObject("data");
                Thread.sleep(1_000); // the same control is not taken twice within a second
                if (trade.productListView.getVisibility() != View.VISIBLE) AppDriver.tap(trade.getView().findViewById(R.id.layout_product_area));
                AppDriver.tap(AppDriver.row(trade.productListBinding.typeList, type));
                assertTrue(waitFor(() -> trade.productTypes.get(type).isSelect() && trade.productListBinding.productList.getAdapter().getItemCount() == count, 3_000));
                AppDriver.tap(AppDriver.row(trade.productListBinding.productList, i).findViewById(R.id.view_product_name));
                String name = served.get("name").getAsString();
                assertTrue(name, waitFor(() -> name.equals(trade.binding.productNameText.getText().toString()), 5_000));
                BigDecimal step = served.get("differential").getAsBigDecimal(), before = amount(trade);
                assertTrue(name + " " + step, step.signum() > 0);
                AppDriver.tap(trade.binding.amountAddIcon);
                assertEquals(name, 0, before.add(step).compareTo(amount(trade)));
                AppDriver.tap(trade.binding.amountSubtractIcon);
                assertEquals(name, 0, before.compareTo(amount(trade)));
            }
        }
    }

    /**
     * On the options screen's product panel the Flash type lists a flash product waiting to open whose next-open time
     * the server does not give: its row says it is closed.
     */
    @Test
    public void flashProductWaitingWithoutNextOpenTimeShowsClosed() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        AppDriver.server.flashWithoutNextOpen = "GBPUSD";
        try {
            NewMainActivity main = AppDriver.startApp();
            waitFor(() -> main.marketFragment.getView() != null, 5_000);
            TradeFragment trade = openOptions(main).tradeFragment;
            assertTrue(waitFor(() -> trade.product != null, 10_000));
            AppDriver.tap(trade.getView().findViewById(R.id.layout_product_area));
            assertTrue(waitFor(() -> trade.productTypes != null && trade.productTypes.size() > 1
                    && "Flash".equals(trade.productTypes.get(trade.productTypes.size() - 1).getProductType()), 5_000));
            AppDriver.tap(AppDriver.row(trade.productListBinding.typeList, trade.productTypes.size() - 1));
            assertTrue(waitFor(() -> trade.productListBinding.productList.getAdapter().getItemCount() == 1
                    && "Closed".equals(AppDriver.text(AppDriver.row(trade.productListBinding.productList, 0), R.id.view_product_profi_closed)), 3_000));
        } finally {
            AppDriver.server.flashWithoutNextOpen = null;
        }
    }

    /** The market's quick-trade entry, tapped: the options screen, turned sideways as its activity asks (screenOrientation landscape). */
    static LandTradeActivity openOptions(NewMainActivity main) throws InterruptedException {
        AppDriver.tap(main.marketFragment.getView().findViewById(R.id.layout_to_quick));
        org.robolectric.RuntimeEnvironment.setQualifiers("+land");
        return AppDriver.open(LandTradeActivity.class, AppDriver.nextStarted(main, 5_000));
    }

    /** The view's bounds in its window. */
    static android.graphics.Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Whether the view is shown, with area, wholly inside its window. */
    static boolean inWindow(View v) {
        View w = v.getRootView();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && new android.graphics.Rect(0, 0, w.getWidth(), w.getHeight()).contains(rect(v));
    }

    /** Only this tab of the options screen is marked (checked, and its row selected). */
    static void onlyMarked(LandTradeActivity land, int picked) {
        for (int id : new int[] {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_four}) {
            android.widget.RadioButton tab = land.findViewById(id);
            assertEquals(tab.getText().toString(), id == picked, tab.isChecked());
            assertEquals(tab.getText().toString(), id == picked, tab.isSelected());
        }
    }

    /** The amount the options screen offers. */
    static BigDecimal amount(TradeFragment trade) {
        return new BigDecimal(com.gallazo.baselib.utils.FormatTools.getParseNumberValueStr(trade.binding.amountText.getText().toString()));
    }

    /**
     * Amount model (the lots model's screens are in TradingJobsTest): a closed order is in the positions
     * tab's history; a tap opens its detail from the server, the footer row the whole trade history.
     */
    @Test
    public void showsAmountTradeHistoryAndPositionDetail() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = AppDriver.startApp();
        // an order of the user opened and closed (on the server, as from another device)
        String orderNo = AppDriver.post("ou/simulation/trade/amount/submit/auth", "{\"productId\":\"4\",\"buySell\":\"1\",\"amount\":\"50\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        AppDriver.post("ou/simulation/trade/amount/close/auth", "{\"orderNo\":\"" + orderNo + "\"}");

        AppDriver.tap(main.binding.radioGroup.getChildAt(1)); // the positions tab
        ATMFullPositionsFragment positions = (ATMFullPositionsFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.allFragment != null && positions.allFragment.items.size() == 2, 5_000));
        RecyclerView history = positions.allFragment.historyBinding.recyclerView;
        waitFor(() -> AppDriver.row(history, 0) != null && AppDriver.row(history, 0).isShown(), 5_000);
        com.google.gson.JsonObject held = AppDriver.post("ou/simulation/trade/amount/detail/auth", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject("data");
        String profit = String.format(java.util.Locale.US, "-$%.2f", -held.get("netProfit").getAsDouble());
        assertTrue(texts(AppDriver.row(history, 0)).containsAll(java.util.Arrays.asList("Gold", "$50.00", profit, "Closed manually")));

        AppDriver.tap(AppDriver.row(history, 0));
        ATMPositionDetailActivity detail = AppDriver.open(ATMPositionDetailActivity.class, AppDriver.nextStarted(main, 3_000));
        assertTrue(waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList(orderNo, "Gold", profit, "Closed manually")), 5_000));
        detail.finish();

        // back on the list a moment later, the footer row: all of the trade history
        waitFor(() -> false, 1_000);
        AppDriver.tap(AppDriver.row(history, 1));
        AtmTradeHistoryActivity all = AppDriver.open(AtmTradeHistoryActivity.class, AppDriver.nextStarted(main, 3_000));
        assertTrue(waitFor(() -> texts(all.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("Gold", "$50.00", profit)), 5_000));
        AppDriver.tap(all.historyBinding.rbLoss); // the loss tab
        assertTrue(waitFor(() -> all.lossFragment.isVisible() && texts(all.lossFragment.getView()).contains(profit), 5_000));
    }

    /** The demo account's options balance the server holds, as the options screen shows it. */
    static String demoBalance() throws java.io.IOException {
        return String.format(java.util.Locale.US, "$ %,.2f",
                AppDriver.post("ou/simulation/getBalance/auth", "{}").getAsJsonObject("data").get("optionsSimulation").getAsDouble());
    }

    /** The demo account's options orders the server holds open. */
    static int openOptions() {
        try {
            return AppDriver.post("ou/options/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").size();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The chart's alert button opens the add-alert screen; with notifications allowed the alert is set
     * on the server and listed; when the price reaches it the push removes it from the list; delete removes one.
     */
    @Test
    public void setsListsFiresAndDeletesPriceAlerts() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = AppDriver.startApp();
        ChartFragment chart = TradingJobsTest.openChart(main);
        // the user allows notifications when the app asks (the system's permission dialog)
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        AppDriver.tap(chart.getView().findViewById(R.id.iv_alerts));
        AddAlertsActivity add = AppDriver.open(AddAlertsActivity.class, AppDriver.nextStarted(main, 3_000));
        String move = AppDriver.post("ou/product/detail", "{\"productId\":\"1\"}").getAsJsonObject("data").get("fluctuatePercentage").getAsString();
        assertEquals("Alert me on a swift move of " + move + "%", add.alertBinding.monitorLayout.swiftRiseDesc.getText().toString());
        // the choices and tabs show their words, "Set alerts" no loading mark at rest; "+" steps the price up
        assertEquals(java.util.List.of("Only once", "Once a day", "My alerts"), texts(add.alertBinding.frequencyLayout.getRoot()));
        assertEquals("Price, Market monitor", add.alertBinding.priceTab.getText() + ", " + add.alertBinding.marketMonitorTab.getText());
        assertTrue(!add.alertBinding.loadingAnim.isShown());
        BigDecimal shown = new BigDecimal(add.alertBinding.viewAddAlert.priceEdit.getText().toString());
        AppDriver.tap(add.alertBinding.viewAddAlert.priceAddLayout);
        assertTrue(new BigDecimal(add.alertBinding.viewAddAlert.priceEdit.getText().toString()).compareTo(shown) > 0);
        String price = new BigDecimal(chart.productItem.getAmount()).multiply(new BigDecimal("1.5")).setScale(4, BigDecimal.ROUND_DOWN).toPlainString();
        add.alertBinding.viewAddAlert.priceEdit.setText(price);
        AppDriver.tap(add.alertBinding.setAlertLayout);
        // notifications are off in the app: it offers to turn them on first
        assertTrue(waitFor(() -> add.notificationDialog != null && add.notificationDialog.isShowing(), 3_000));
        AppDriver.tap(add.notificationDialog.layout);

        MyAlertsActivity list = AppDriver.open(MyAlertsActivity.class, AppDriver.nextStarted(add, 5_000));
        JsonArray held = AppDriver.post("ou/user/alert/list", "{}").getAsJsonArray("data");
        assertEquals(1, held.size());
        assertEquals(Double.parseDouble(price), held.get(0).getAsJsonObject().get("price").getAsDouble(), 1e-9);
        assertTrue(waitFor(() -> list.alertList.size() == 1, 5_000));

        // a second one from the list's add button (its word on it, no empty-list words): twice the price, once a day
        assertEquals(java.util.List.of("Add alert"), texts(list.alertsBinding.layoutTop));
        assertEquals(View.GONE, list.alertsBinding.layoutBottom.getVisibility());
        AppDriver.tap(list.alertsBinding.layoutTop);
        AddAlertsActivity second = AppDriver.open(AddAlertsActivity.class, AppDriver.nextStarted(list, 3_000));
        second.alertBinding.viewAddAlert.priceEdit.setText(new BigDecimal(price).multiply(new BigDecimal(2)).toPlainString());
        AppDriver.tap(second.alertBinding.frequencyLayout.onceADayLayout);
        AppDriver.tap(second.alertBinding.setAlertLayout);
        MyAlertsActivity list2 = AppDriver.open(MyAlertsActivity.class, AppDriver.nextStarted(second, 5_000));
        assertTrue(waitFor(() -> list2.alertList.size() == 2, 5_000));

        // the price reaches the first: the server's push takes the one-shot alert off the list
        AppDriver.server.setPrice("EURUSD", Double.parseDouble(price) * 1.01);
        assertTrue(waitFor(() -> list2.alertList.size() == 1, 5_000));
        assertEquals("2", ((com.gallazo.beanlib.pro.ProductAlertBean) list2.alertList.get(0)).getFrequency());
        assertEquals(1, AppDriver.post("ou/user/alert/list", "{}").getAsJsonArray("data").size());

        // delete the other one from its row
        RecyclerView rows = list2.alertsBinding.recyclerList;
        waitFor(() -> AppDriver.row(rows, 0) != null, 3_000);
        AppDriver.tap(AppDriver.row(rows, 0).findViewById(R.id.layout_delete_alert));
        assertTrue(waitFor(() -> list2.deleteDialog != null && list2.deleteDialog.isShowing(), 3_000));
        AppDriver.tap(list2.deleteDialog.deleteLayout);
        assertTrue(waitFor(() -> list2.alertList.isEmpty() && !list2.deleteDialog.isShowing(), 5_000));
        assertEquals(java.util.List.of("You have no price alerts yet"), texts(list2.alertsBinding.layoutBottom));
        assertEquals(0, AppDriver.post("ou/user/alert/list", "{}").getAsJsonArray("data").size());
    }
}
