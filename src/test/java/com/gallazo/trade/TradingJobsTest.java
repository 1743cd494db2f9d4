package com.gallazo.trade;

import static com.gallazo.app.AppDriver.post;
import static com.gallazo.app.AppDriver.returningUser;
import static com.gallazo.app.AppDriver.texts;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;
import com.gallazo.app.dialog.ImaCompleteKycDialog;
import com.gallazo.app.dialog.OrderConfirmDialog;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.baselib.view.chart.idata.CFDKLineModel;
import app.databinding.ActivityImaRulesBinding;
import com.gallazo.app.home.GallaZoRuleActivity;
import com.gallazo.app.home.IMFavActivity;
import com.gallazo.app.home.ProductListFavFragment;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.app.home.ProductListFragment;
import com.gallazo.app.home.TradeHistoryActivity;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.app.home.ATMFullPositionsFragment;
import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.user.kyc.ImaBasicKycInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TradingJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** The amount a text shows ("-$1,234.50" is -1234.5). */
    static double amount(String shown) {
        return Double.parseDouble(shown.replaceAll("[^0-9.-]", ""));
    }

    /** Taps the row of the list at the position, as the user does. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 5_000);
        AppDriver.tap(AppDriver.row(list, position));
    }

    static String text(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) AppDriver.row(list, position).findViewById(id)).getText().toString();
    }

    /** The market tab lists the products by type; favourites are edited from the chart and open their chart. */
    @Test
    public void marketListsProductsAndFavourites() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = returningUser();
        waitFor(() -> main.marketFragment.fragments != null && main.marketFragment.fragments.size() == 4, 5000);
        assertEquals("[Forex, Commodities, Crypto, Indices]", main.marketFragment.tabTitles.toString());
        ProductListFragment forex = (ProductListFragment) main.marketFragment.fragments.get(0);
        waitFor(() -> forex.listBinding != null, 5000);
        tapRow(forex.listBinding.recyclerView, 0);
        assertEquals("EUR/USD", text(forex.listBinding.recyclerView, 0, R.id.tv_name));

        // the row opens the product's chart; its product area opens the favourites, the server's defaults
        ChartFragment chart = main.chartFragment;
        assertTrue(waitFor(chart::isVisible, 3000));
        AppDriver.tap(chart.chartBinding.contentLayout);
        assertEquals(Arrays.asList("EURUSD", "GBPUSD", "USDJPY", "XAUUSD"), symbols(chart.favProducts));
        // the favourites lie over the chart page (Sell under them) just under the product row, within the window above the tab bar
        View favs = chart.productListBinding.listView, product = chart.chartBinding.contentLayout;
        assertTrue(favs.isShown() && AppDriver.top(favs) >= AppDriver.top(product) + product.getHeight() && AppDriver.top(favs) < AppDriver.top(chart.chartBinding.bottomDivider)
                && AppDriver.top(chart.productListBinding.emptyView) + chart.productListBinding.emptyView.getHeight() <= AppDriver.top(main.binding.radioGroup));

        // edit: add Bitcoin on the crypto tab of the favourites screen
        AppDriver.tap(chart.productListBinding.emptyView);
        IMFavActivity fav = AppDriver.open(IMFavActivity.class, AppDriver.nextStarted(main, 3000));
        AppDriver.tap(fav.favBinding.tabLayout.getTabAt(2).view);
        waitFor(() -> ((ProductListFavFragment) fav.fragments.get(2)).listBinding != null, 3000);
        RecyclerView crypto = ((ProductListFavFragment) fav.fragments.get(2)).listBinding.recyclerView;
        tapRow(crypto, 0);
        AppDriver.tap(AppDriver.row(crypto, 0).findViewById(R.id.img_add));
        assertEquals(Arrays.asList("EURUSD", "GBPUSD", "USDJPY", "XAUUSD", "BTCUSD"), symbols(fav.products));
        fav.finish();

        // the chart's favourites have it; a tap opens its chart
        assertEquals("BTCUSD", chart.favProducts.get(4).getSymbol());
        tapRow(chart.productListBinding.listView, 4);
        assertEquals("Bitcoin", chart.chartBinding.nameText.getText().toString());
        assertTrue("the favourites stay open", !favs.isShown());

        // taken out again in the favourites screen's grid: the chart's grid loses it
        AppDriver.tap(chart.chartBinding.contentLayout);
        AppDriver.tap(chart.productListBinding.emptyView);
        IMFavActivity edit = AppDriver.open(IMFavActivity.class, AppDriver.nextStarted(main, 3000));
        tapRow(edit.favBinding.recyclerView, 4);
        edit.finish();
        assertEquals(Arrays.asList("EURUSD", "GBPUSD", "USDJPY", "XAUUSD"), symbols(chart.favProducts));
    }

    static List<String> symbols(List<ProductItemBean> products) {
        List<String> out = new ArrayList<>();
        for (ProductItemBean p : products) out.add(p.getSymbol());
        return out;
    }

    /** The chart of a product: its time line and live price, a K-line interval, and its trading rules. */
    @Test
    public void chartShowsHistoryLivePricesAndRules() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = returningUser();
        ChartFragment chart = openChart(main);
        // the time line: one point per 3 s, then the live price moves with the server's quotes
        assertEquals(3_000, chart.chartData.get(1).getFromTime() - chart.chartData.get(0).getFromTime());
        AppDriver.server.setPrice("EURUSD", 1.2345);
        assertTrue(waitFor(() -> chart.chartBinding.changeText.getText().toString().startsWith("1.23"), 5_000));

        // the 1h K-line
        AppDriver.tap((View) chart.chartBinding.timeRoot.tabList.get(3));
        assertTrue(waitFor(() -> chart.chartData.size() > 1, 10_000));
        assertEquals(3_600_000, chart.chartData.get(1).getFromTime() - chart.chartData.get(0).getFromTime());

        // the trading rules of the product
        AppDriver.tap(chart.chartBinding.footerLayout);
        GallaZoRuleActivity rules = AppDriver.open(GallaZoRuleActivity.class, AppDriver.nextStarted(main, 3000));
        ActivityImaRulesBinding page = (ActivityImaRulesBinding) rules.binding;
        assertTrue(waitFor(() -> "EUR/USD".equals(page.highText.getText().toString()), 5_000));
        assertEquals("Trading is open around the clock", page.priceText.getText().toString());
        assertEquals(7, page.listView.getAdapter().getItemCount());
        assertTrue("a day's hours are cut off", waitFor(() -> AppDriver.showsAllRows(page.listView, 7), 3_000));
        assertEquals("EUR / USD", page.volumeText.getText().toString()); // the pair's two currencies
    }

    /** The 1h K-line: the first quote after hours without any, as after a market closure, opens a candle on its hour. */
    @Test
    public void candleAfterAGapStartsOnTheHour() throws Exception {
        ChartFragment chart = openChart(returningUser());
        AppDriver.tap((View) chart.chartBinding.timeRoot.tabList.get(3));
        assertTrue(waitFor(() -> "1h".equals(chart.chartLayout.lineType) && chart.chartLayout.chartAdapter.getCount() > 1, 10_000));
        long hour = 3_600_000, shownTo = lastCandle(chart).to;
        long lead = 2 * hour + hour / 2 - System.currentTimeMillis() % hour; // quotes come at half past the hour, two hours on
        AppDriver.server.quoteLead = lead;
        try {
            assertTrue(waitFor(() -> lastCandle(chart).from >= shownTo, 5_000));
            assertEquals((System.currentTimeMillis() + lead) / hour * hour, lastCandle(chart).from);
        } finally {
            AppDriver.server.quoteLead = 0;
        }
    }

    static CFDKLineModel lastCandle(ChartFragment chart) {
        return (CFDKLineModel) chart.chartLayout.chartAdapter.getItem(chart.chartLayout.chartAdapter.getCount() - 1);
    }

    /** Opens the chart of the first product of the market tab (EUR/USD), as the user does. */
    static ChartFragment openChart(NewMainActivity main) throws Exception {
        waitFor(() -> main.marketFragment.fragments != null && !main.marketFragment.fragments.isEmpty(), 5000);
        ProductListFragment forex = (ProductListFragment) main.marketFragment.fragments.get(0);
        waitFor(() -> forex.listBinding != null, 5000);
        tapRow(forex.listBinding.recyclerView, 0);
        ChartFragment chart = main.chartFragment;
        assertTrue(waitFor(() -> chart.isVisible() && !chart.chartData.isEmpty() && chart.productSimplify != null && chart.productItem != null, 10_000));
        // the time frames, Sell and Buy on the first screen: the page unscrolled, each within the window above the tab bar
        assertEquals(0, ((View) main.findViewById(R.id.frame_container).getParent()).getScrollY());
        for (View shown : new View[] {chart.chartBinding.timeRoot, chart.chartBinding.bottomDivider, chart.chartBinding.dividerView}) {
            assertTrue(shown.isShown() && AppDriver.top(shown) >= 0 && AppDriver.top(shown) + shown.getHeight() <= AppDriver.top(main.binding.radioGroup));
        }
        return chart;
    }

    /** Amount model on the demo account: an amount over the balance is refused; one within it is placed on the server. */
    @Test
    public void placesAnAmountTradeOnTheDemoAccount() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        ChartFragment chart = openChart(returningUser());
        AppDriver.tap(chart.chartBinding.dividerView);
        assertTrue(waitFor(() -> chart.amountDialog != null && chart.amountDialog.isShowing(), 5_000));
        OrderConfirmAmountModleDialog dialog = chart.amountDialog;
        typeAmount(dialog, "20000"); // the demo balance is 10,000
        AppDriver.tap(dialog.buttonContent);
        assertEquals(View.VISIBLE, dialog.getErrorLayout().getVisibility());
        assertEquals("Amount exceeds available balance", dialog.getErrorText().getText().toString());
        assertEquals(0, post("ou/simulation/trade/amount/unliquidated/list/auth", "{}").getAsJsonArray("data").size());

        waitFor(() -> false, 1_500); // a second tap within a second counts as a double tap
        typeAmount(dialog, "300");
        AppDriver.tap(dialog.buttonContent);
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        assertTrue("the order form stays over the success part", !dialog.getVolumeValueText().isShown() && !dialog.suggestPanel1.isShown());
        assertTrue(texts(dialog.successView).containsAll(Arrays.asList("Investment amount", "Order number")));
        JsonArray open = post("ou/simulation/trade/amount/unliquidated/list/auth", "{}").getAsJsonArray("data");
        assertEquals(1, open.size());
        assertEquals("300.00", open.get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals(1, open.get(0).getAsJsonObject().get("buySell").getAsInt());
        assertEquals(open.get(0).getAsJsonObject().get("orderNo").getAsString(), ((TextView) dialog.successView.findViewById(R.id.tv_order_no)).getText().toString());
    }

    /** The server refuses the product's order config: Buy opens no order form, and the server's message is reported. */
    @Test
    public void refusedOrderConfigReportsTheServersMessage() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        AppDriver.server.orderConfigFailure = "Trading rules are being updated";
        try {
            NewMainActivity main = returningUser();
            waitFor(() -> main.marketFragment.fragments != null && !main.marketFragment.fragments.isEmpty(), 5000);
            ProductListFragment forex = (ProductListFragment) main.marketFragment.fragments.get(0);
            waitFor(() -> forex.listBinding != null, 5000);
            tapRow(forex.listBinding.recyclerView, 0);
            ChartFragment chart = main.chartFragment;
            assertTrue(waitFor(() -> chart.isVisible() && chart.productItem != null, 10_000));
            AppDriver.tap(chart.chartBinding.dividerView);
            assertTrue("the server's message was not reported", waitFor(() -> AppDriver.server.events().stream()
                    .anyMatch(e -> e.contains("\"eventName\":\"order_configuration\"") && e.contains("Trading rules are being updated")), 15_000));
            assertTrue("an order form opened without its config", chart.amountDialog == null || !chart.amountDialog.isShowing());
        } finally {
            AppDriver.server.orderConfigFailure = null;
        }
    }

    /** Types the amount on the order dialog's keyboard, opened from its amount field: the old one deleted key by key, the digits, confirm. */
    static void typeAmount(OrderConfirmAmountModleDialog dialog, String amount) throws Exception {
        AppDriver.tap(dialog.amountText);
        assertEquals(View.VISIBLE, dialog.keyboardView.getVisibility());
        RecyclerView keys = dialog.keyboardView.keyRecycler;
        for (int i = 0; i < 20 && dialog.amountText.length() > 0; i++) AppDriver.tap(key(keys, "\u232B"));
        for (char digit : amount.toCharArray()) AppDriver.tap(key(keys, String.valueOf(digit)));
        AppDriver.tap(dialog.keyboardView.confirmView);
    }

    /** The keyboard's key with this label. */
    static View key(RecyclerView keys, String label) {
        for (int i = 0; i < keys.getAdapter().getItemCount(); i++) {
            if (label.contentEquals(((TextView) AppDriver.row(keys, i)).getText())) return AppDriver.row(keys, i);
        }
        throw new AssertionError("no key " + label);
    }

    /** Lots model on the real account: a signed-in user with a deposit switches to it in the market tab's header and buys from the chart. */
    @Test
    public void placesALotTradeOnTheRealAccount() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        ImaUserBean user = AppDriver.signIn("BRAZIL");
        JsonObject deposit = post("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"50000\"}");
        AppDriver.server.payDeposit(deposit.getAsJsonObject("data").get("orderid").getAsString(), true);
        NewMainActivity main = returningUser();
        pickReal(main);

        ChartFragment chart = openChart(main);
        AppDriver.tap(chart.chartBinding.bottomDivider); // Sell opens the sheet to sell; the phone's back key closes it
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing() && !chart.orderDialog.isBuy, 5_000));
        chart.orderDialog.onBackPressed();
        AppDriver.tap(chart.chartBinding.dividerView);
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing() && chart.orderDialog.isBuy, 5_000));
        OrderConfirmDialog dialog = chart.orderDialog;
        // the lot typed on the key pad its field opens (in the dialog's more panel); a touch outside closes the pad
        AppDriver.tap(dialog.moreIcon);
        assertEquals(List.of("Take profit / Stop loss"), texts((View) dialog.tpSlSelectedIcon.getParent())); // the switch's word beside it
        // the lot steppers: a step up, a step down back to it
        double lots = Double.parseDouble(dialog.amountValueText.getText().toString());
        AppDriver.tap(dialog.lotAddButton);
        assertTrue(Double.parseDouble(dialog.amountValueText.getText().toString()) > lots);
        AppDriver.tap(dialog.lotDeleteButton);
        assertEquals(lots, Double.parseDouble(dialog.amountValueText.getText().toString()), 1e-9);
        AppDriver.tap(dialog.amountClickView);
        assertEquals(View.VISIBLE, dialog.keyboardView.getVisibility());
        RecyclerView keys = dialog.keyboardView.keyRecycler;
        for (int i = 0; i < 10 && dialog.amountValueText.length() > 0; i++) AppDriver.tap(key(keys, "\u232B"));
        for (char c : "0.02".toCharArray()) AppDriver.tap(key(keys, String.valueOf(c)));
        AppDriver.tap(dialog.productNameText);
        assertEquals(View.GONE, dialog.keyboardView.getVisibility());
        AppDriver.tap(dialog.buttonContent);
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        assertTrue("the order form stays over the success sheet", !dialog.buttonContent.isShown());
        JsonArray open = post("ou/trade/unliquidated/list/auth", "{}").getAsJsonArray("data");
        assertEquals(1, open.size());
        JsonObject order = open.get(0).getAsJsonObject();
        assertEquals(0.02, order.get("lot").getAsDouble(), 1e-9);
        assertEquals("EURUSD", order.get("symbol").getAsString());
        assertEquals(1, order.get("buySell").getAsInt());
        assertEquals("Buy " + order.get("lot").getAsString() + " lots", dialog.productLotText.getText().toString());
        assertEquals(order.get("openPrice").getAsString(), dialog.priceValueText.getText().toString());
    }

    /** An Indian real account whose basic KYC is not done: the main screen asks to stay upright; sideways, on the options screen, an order asks for KYC first; upright, Sell asks for KYC first; Later closes the ask, the other button opens KYC. */
    @Test
    public void asksAnIndianRealUserForKycBeforeTrading() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        AppDriver.signIn("INDIA");
        NewMainActivity main = returningUser();
        // the main screen stays upright when the phone turns
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).screenOrientation);
        pickReal(main);

        // sideways, on the options screen, an order asks first too; "Complete now" there only closes the ask
        LandTradeActivity land = TradingMoreJobsTest.openOptions(main);
        TradeFragment trade = land.tradeFragment;
        assertTrue(waitFor(() -> trade.product != null && trade.binding.tradeUpButton.isEnabled(), 10_000));
        View tips = trade.kycDialogBinding.layoutKycTips; // hidden until an order asks
        assertTrue(!tips.isShown());
        AppDriver.tap(trade.binding.tradeUpButton);
        assertTrue(waitFor(tips::isShown, 3_000));
        AppDriver.assertReads(tips, "Complete basic KYC to start trading", "Later", "Complete now");
        assertTrue(AppDriver.wholeOnScreen(trade.kycDialogBinding.remindLaterButton) && AppDriver.wholeOnScreen(trade.kycDialogBinding.completeNowButton));
        AppDriver.tap(trade.kycDialogBinding.completeNowButton);
        assertTrue(!tips.isShown() && trade.confirmView == null);
        AppDriver.tap(land, R.id.view_exit);
        assertTrue(land.isFinishing());
        RuntimeEnvironment.setQualifiers("+port"); // back on the main screen, upright

        ChartFragment chart = openChart(main);
        AppDriver.tap(chart.chartBinding.bottomDivider);
        ImaCompleteKycDialog ask = (ImaCompleteKycDialog) AppDriver.popUp(ImaCompleteKycDialog.class::isInstance, 5_000);
        // its words, then its two buttons, each whole on the screen
        assertEquals(List.of("Complete basic KYC to start trading", "Later", "Complete now"), texts(ask.getWindow().getDecorView()));
        assertTrue(AppDriver.wholeOnScreen(ask.laterButton) && AppDriver.wholeOnScreen(ask.goToKycButton));
        AppDriver.tap(ask.laterButton);
        assertTrue("Later only closes the ask", !ask.isShowing() && chart.orderDialog == null && AppDriver.nextStarted(main, 500) == null);
        AppDriver.tap(chart.chartBinding.dividerView); // Buy asks too
        ImaCompleteKycDialog again = (ImaCompleteKycDialog) AppDriver.popUp(ImaCompleteKycDialog.class::isInstance, 5_000);
        AppDriver.tap(again.goToKycButton);
        assertTrue(!again.isShowing());
        AppDriver.open(ImaBasicKycInfoActivity.class, AppDriver.nextStarted(main, 3_000));
    }

    /** The real account, picked in the market tab's header. */
    static void pickReal(NewMainActivity main) throws InterruptedException {
        View market = main.marketFragment.getView();
        assertTrue(waitFor(() -> market.findViewById(R.id.view_account) != null, 5_000));
        AppDriver.tap(market.findViewById(R.id.view_account));
        AppDriver.tap(main.marketFragment.getAccountDialog().getContentView().findViewById(R.id.layout_real));
        assertTrue(waitFor(() -> "Real".contentEquals(((TextView) market.findViewById(R.id.tv_account_type)).getText()), 3_000));
    }

    /** Lots model: the positions tab lists the open order; a tap closes it, and the close-all entry closes the rest. */
    @Test
    public void closesPositions() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = returningUser();
        ChartFragment chart = openChart(main);
        AppDriver.tap(buyLots(chart).successView.findViewById(R.id.check_position));

        // the order on the positions tab: a tap on it, then confirm closes it on the server
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        RecyclerView list = positions.positionsBinding.positionsRecycler;
        assertTrue(waitFor(() -> positions.isVisible() && positions.orders.size() == 2, 5_000));
        // its profit moves with the price, as the server values it
        double openPrice = post("ou/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("openPrice").getAsDouble();
        AppDriver.server.setPrice("EURUSD", openPrice + 0.1); // a lot of 100,000 euros gains about 10,000 dollars
        assertTrue(waitFor(() -> {
            return AppDriver.row(list, 1) != null && amount(text(list, 1, R.id.tv_profit)) > 9_000;
        }, 5_000));
        double profit = post("ou/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("grossProfit").getAsDouble();
        assertEquals(profit, amount(text(list, 1, R.id.tv_profit)), profit / 100);
        assertEquals(profit, amount(text(list, 0, R.id.tv_total_profits)), profit / 100);
        tapRow(list, 1);
        assertTrue(waitFor(() -> positions.confirmCloseDialog != null && positions.confirmCloseDialog.isShowing(), 3_000));
        // the sheet reads its title, each value under its name, then its button, all on the screen
        com.gallazo.app.dialog.DialogConfirmClosePosition sheet = positions.confirmCloseDialog;
        assertEquals(reading(sheet.productName, sheet.buyCount, "Gross profit", sheet.profit, "Opening price", sheet.openPrice,
                "Current price", sheet.currentPrice, "Margin", sheet.margin, "Commission", sheet.commission, "Opening time",
                sheet.openingTime, "Order number", sheet.orderNo, sheet.confirmButton), texts(sheet.confirmButton.getRootView()));
        assertTrue(AppDriver.wholeOnScreen(sheet.confirmButton));
        AppDriver.tap(positions.confirmCloseDialog.confirmButton);
        assertTrue(waitFor(() -> positions.closePositionResultDialog.successLayout.getVisibility() == View.VISIBLE, 5_000));
        assertEquals(0, post("ou/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").size());
        JsonObject closed = post("ou/simulation/trade/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(closed.get("closePrice").getAsString(), positions.closePositionResultDialog.closePrice.getText().toString());
        assertTrue(waitFor(() -> positions.orders.isEmpty(), 5_000));
        // the result reads the profit under its word, the product, each price under its name, then Done, all on the screen
        com.gallazo.app.dialog.DialogClosePositionResult resultSheet = positions.closePositionResultDialog;
        assertEquals(reading(resultSheet.descText, resultSheet.descAmount, resultSheet.productName, resultSheet.buyCount, "Opening price", resultSheet.openPrice,
                "Closing price", resultSheet.closePrice, resultSheet.doneButton), texts(resultSheet.doneButton.getRootView()));
        assertTrue(AppDriver.wholeOnScreen(resultSheet.doneButton));
        AppDriver.tap(positions.closePositionResultDialog.doneButton);

        // two more orders; the close-all entry closes both
        AppDriver.tap(main.binding.radioGroup.getChildAt(0)); // the market tab, on the chart
        AppDriver.tap(buyLots(chart).successView.findViewById(R.id.check_position));
        AppDriver.tap(main.binding.radioGroup.getChildAt(0)); // the market tab, on the chart
        AppDriver.tap(buyLots(chart).successView.findViewById(R.id.check_position));
        assertTrue(waitFor(() -> positions.orders.size() == 3, 5_000));
        tapRow(list, 0);
        assertTrue(waitFor(() -> positions.closeAllDialog != null && positions.closeAllDialog.isShowing(), 3_000));
        AppDriver.tap(positions.closeAllDialog.closeAllButton);
        assertTrue(waitFor(() -> positions.orders.isEmpty(), 5_000));
        assertEquals(0, post("ou/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").size());
        // the result dialog shows its loading until the close-all answer arrives (the pushed positions may come first)
        assertTrue(waitFor(() -> positions.closePositionResultDialog.doneButton.isShown(), 3_000));
        assertEquals(main.getString(R.string.tv_total_profits_str), positions.closePositionResultDialog.descText.getText().toString());
        assertEquals("2 Orders Closed successfully", positions.closePositionResultDialog.failedDesc.getText().toString());
        AppDriver.tap(positions.closePositionResultDialog.doneButton);

        // an order with take profit and stop loss, one step each on the dialog's +/- in percent of the margin (a step in
        // money is less than the spread at a lot, so the stop loss would close it at once): the price crossing the take profit closes it
        AppDriver.tap(main.binding.radioGroup.getChildAt(0));
        assertTrue(waitFor(chart::isVisible, 3_000));
        waitFor(() -> false, 1_000);
        AppDriver.tap(chart.chartBinding.dividerView);
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing() && chart.orderDialog.successView == null, 5_000));
        OrderConfirmDialog dialog = chart.orderDialog;
        AppDriver.tap(dialog.moreIcon);
        AppDriver.tap(dialog.tpSlSelectedIcon);
        // each stepper reads - value + in one row under its name; the whole sheet lies within the window
        for (View[] stepper : new View[][] {{dialog.findViewById(R.id.tv_take_profile), dialog.profitDeleteIcon, dialog.profitValueText, dialog.profitAddIcon},
                {dialog.findViewById(R.id.tv_stop_loss), dialog.lossDeleteIcon, dialog.lossValueText, dialog.lossAddIcon}}) {
            int row = AppDriver.top(stepper[2]) + stepper[2].getHeight() / 2;
            assertTrue(AppDriver.top(stepper[0]) + stepper[0].getHeight() <= AppDriver.top(stepper[1]));
            TextView value = (TextView) stepper[2];
            assertTrue(value.getWidth() >= value.getPaint().measureText(value.getText().toString()));
            for (int i = 1; i < 4; i++) {
                assertTrue(AppDriver.top(stepper[i]) <= row && row <= AppDriver.top(stepper[i]) + stepper[i].getHeight());
                if (i > 1) assertTrue(left(stepper[i - 1]) + stepper[i - 1].getWidth() <= left(stepper[i]));
            }
        }
        View tpSlSheet = (View) dialog.findViewById(R.id.cons_content_root).getParent();
        assertTrue(AppDriver.top(tpSlSheet) >= 0 && AppDriver.top(tpSlSheet) + tpSlSheet.getHeight() <= main.getWindow().getDecorView().getHeight());
        AppDriver.tap(dialog.profitRightBg);
        AppDriver.tap(dialog.profitPercentText);
        AppDriver.tap(dialog.lossRightBg);
        AppDriver.tap(dialog.lossPercentText);
        assertEquals(main.getString(R.string.tv_none), dialog.profitValueText.getText().toString());
        AppDriver.tap(dialog.profitAddIcon);
        assertTrue(dialog.profitValueText.getText().toString().startsWith("Profit"));
        AppDriver.tap(dialog.lossDeleteIcon);
        AppDriver.tap(dialog.buttonContent);
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        JsonObject held = post("ou/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(held.toString(), held.has("takeProfitPrice") && held.has("stopLossPrice") && "1".equals(held.get("stopLossUnit").getAsString()));
        AppDriver.server.setPrice("EURUSD", held.get("takeProfitPrice").getAsDouble() + 0.001);
        assertTrue(waitFor(() -> {
            try {
                return post("ou/simulation/trade/unliquidated/list/auth", "{}").getAsJsonArray("data").isEmpty();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }, 5_000));
        assertEquals("2", post("ou/simulation/trade/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("closeType").getAsString());
    }

    /** Take profit / stop loss switched off and on again, the stop loss steps in money, as its currency reads. */
    @Test
    public void stopLossStepsInMoneyAfterTpSlSwitchedOffAndOn() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        ChartFragment chart = openChart(returningUser());
        AppDriver.tap(chart.chartBinding.dividerView);
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing(), 5_000));
        OrderConfirmDialog dialog = chart.orderDialog;
        AppDriver.tap(dialog.moreIcon);
        AppDriver.tap(dialog.tpSlSelectedIcon);
        AppDriver.tap(dialog.lossDeleteIcon);
        String oneStep = dialog.lossValueText.getText().toString();
        assertTrue(oneStep, oneStep.contains(dialog.lossCurrencyText.getText()));
        for (int i = 0; i < 2; i++) {
            waitFor(() -> false, 1_100); // a second tap on the switch within a second is dropped
            AppDriver.tap(dialog.tpSlSelectedIcon);
        }
        waitFor(() -> false, 1_100);
        AppDriver.tap(dialog.lossDeleteIcon);
        assertEquals(oneStep, dialog.lossValueText.getText().toString());
    }

    /** Amount model: the positions tab lists the open order; a tap, then confirm closes it on the server. */
    @Test
    public void closesAnAmountPosition() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = returningUser();
        ChartFragment chart = openChart(main);
        AppDriver.tap(chart.chartBinding.dividerView);
        assertTrue(waitFor(() -> chart.amountDialog != null && chart.amountDialog.isShowing(), 5_000));
        OrderConfirmAmountModleDialog dialog = chart.amountDialog;
        AppDriver.tap(dialog.buttonContent);
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        AppDriver.tap(dialog.successView.findViewById(R.id.check_position));

        ATMFullPositionsFragment positions = (ATMFullPositionsFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.isVisible() && positions.orderList.size() == 1, 5_000));
        AppDriver.tap(positions.binding.iconFourteen); // the P/L question shows its hint
        assertEquals(View.VISIBLE, positions.binding.iconSix.getVisibility());
        tapRow(positions.binding.recyclerView, 0);
        assertTrue(waitFor(() -> positions.confirmCloseDialog != null && positions.confirmCloseDialog.isShowing(), 3_000));
        // the sheet reads its title, each value under its name, then its button, all on the screen
        com.gallazo.app.dialog.ATMDialogConfirmClosePosition sheet = positions.confirmCloseDialog;
        assertEquals(reading(sheet.buyTypeView, sheet.productNameView, "Investment amount", sheet.investmentView, "Leverage", sheet.leverageView,
                "Volume", sheet.volumeView, "Opening price", sheet.openPriceView, "Current price", sheet.currentPriceView, "Opening time",
                sheet.openTimeView, "Order number", sheet.orderNoView, "Gross profit", sheet.profitView, sheet.confirmView), texts(sheet.confirmView.getRootView()));
        assertTrue(AppDriver.wholeOnScreen(sheet.confirmView));
        // the row shows the amount as its close sheet does ("$240.00")
        assertTrue(texts(AppDriver.row(positions.binding.recyclerView, 0)).contains(positions.confirmCloseDialog.investmentView.getText().toString()));
        AppDriver.tap(positions.confirmCloseDialog.confirmView);
        assertTrue(waitFor(() -> positions.closeResultDialog != null && positions.closeResultDialog.isShowing(), 5_000));
        assertEquals(0, post("ou/simulation/trade/amount/unliquidated/list/auth", "{}").getAsJsonArray("data").size());
        // the result the server settled (e.g. "Loss -$54.13")
        String result = post("ou/simulation/trade/amount/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject().get("resultAmount").getAsString();
        assertTrue(positions.closeResultDialog.profitView.getText().toString().endsWith(result.startsWith("-") ? "-$" + result.substring(1) : "$" + result));
        assertTrue(waitFor(() -> positions.orderList.isEmpty(), 5_000));
        // the result reads its close mark, title, the profit, then Done, all on the screen
        com.gallazo.app.dialog.ATMDialogClosePositionResult resultSheet = positions.closeResultDialog;
        assertEquals(List.of("Position closed", resultSheet.profitView.getText().toString(), "Done"), texts(resultSheet.doneView.getRootView()));
        assertTrue(resultSheet.closeView.getDrawable() != null && AppDriver.top(resultSheet.closeView) < AppDriver.top(resultSheet.titleView));
        assertTrue(AppDriver.wholeOnScreen(resultSheet.doneView));
    }

    /** Lots model: a closed order is in the positions tab's history; a tap opens its detail, the last row all history. */
    @Test
    public void showsTradeHistoryAndPositionDetail() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = returningUser();
        // an order opened and closed: the server tells the app (SIMULATION_SETTLEMENT)
        String orderNo = post("ou/simulation/trade/submit/auth", "{\"productId\":\"4\",\"buySell\":\"-1\",\"lot\":\"0.2\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        post("ou/simulation/trade/close/auth", "{\"orderNo\":\"" + orderNo + "\"}");
        AppDriver.tap(main.binding.radioGroup.getChildAt(1)); // the positions tab
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.historyAll.orderList.size() == 2, 5_000));
        RecyclerView history = positions.historyAll.historyBinding.recyclerView;
        waitFor(() -> false, 1_000); // a second after the tab's tap, as taps in quick succession are dropped
        tapRow(history, 0);
        IMPositionDetailActivity detail = AppDriver.open(IMPositionDetailActivity.class, AppDriver.nextStarted(main, 3_000));
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of(orderNo, "Gold")), 5_000);
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), texts(detail.getWindow().getDecorView()).containsAll(List.of(orderNo, "Gold")));
        // its gross and net result as the server settled them
        JsonObject settled = post("ou/simulation/trade/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(com.gallazo.baselib.utils.FormatTools.decimalFormatInsetUnit(settled.get("grossProfit").getAsString(), "$"), detail.detailBinding.valueFive.getText().toString());
        assertEquals(com.gallazo.baselib.utils.FormatTools.decimalFormatInsetUnit(settled.get("netProfit").getAsString(), "$"), detail.detailBinding.valueSix.getText().toString());
        // its status: closed by the user
        assertEquals(List.of("Status", "Closed manually", "Closed by you", "The order closed at the market price of the moment you closed it"),
                texts(detail.tpSlLayout.getRoot()));
        detail.finish();
        // the footer row: all of the trade history (a second later, as taps in quick succession are dropped)
        waitFor(() -> false, 1_000);
        tapRow(history, 1);
        TradeHistoryActivity all = AppDriver.open(TradeHistoryActivity.class, AppDriver.nextStarted(main, 3_000));
        waitFor(() -> texts(all.getWindow().getDecorView()).contains("Gold"), 5_000);
        assertTrue(texts(all.getWindow().getDecorView()).toString(), texts(all.getWindow().getDecorView()).contains("Gold"));
        AppDriver.tap(all.historyBinding.rbLoss); // the loss tab: the order closed at the spread's loss
        assertTrue(waitFor(() -> all.lossFragment.isVisible() && texts(all.lossFragment.getView()).contains("Gold"), 5_000));
    }

    /** A stop-out: the account's equity at the stop-out shows in the closed order's detail. */
    @Test
    public void showsTheAccountAtAStopOut() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = returningUser();
        post("ou/simulation/trade/submit/auth", "{\"productId\":\"1\",\"buySell\":\"1\",\"lot\":\"5\"}");
        AppDriver.server.setPrice("EURUSD", 0.9); // the loss takes the equity under the stop-out level
        AppDriver.tap(main.binding.radioGroup.getChildAt(1));
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.historyAll.orderList.size() == 2, 5_000));
        JsonObject settled = post("ou/simulation/trade/list/auth", "{}").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("5", settled.get("closeType").getAsString());
        waitFor(() -> false, 1_000);
        tapRow(positions.historyAll.historyBinding.recyclerView, 0);
        IMPositionDetailActivity detail = AppDriver.open(IMPositionDetailActivity.class, AppDriver.nextStarted(main, 3_000));
        String equity = settled.getAsJsonObject("tradesSnapshotModel").get("equityEnd").getAsString();
        assertTrue(waitFor(() -> texts(detail.getWindow().getDecorView()).contains("-$" + com.gallazo.baselib.utils.FormatTools.decimalFormatDbLPrice(equity.substring(1))), 5_000));
        // the stop-out level: the equity at which the account is stopped out, its margin times the level in percent
        double level = post("ou/common/getMarginRatio", "{\"isSimulation\":\"1\"}").getAsJsonObject("data").get("stopOutLevel").getAsDouble();
        double margin = settled.getAsJsonObject("tradesSnapshotModel").get("positionMargin").getAsDouble();
        String shown = detail.snapshotLayout.statusText.getText().toString();
        assertTrue(shown, shown.startsWith("$"));
        assertEquals(shown, margin * level / 100, amount(shown), 0.01);
        // the page scrolls it into the phone's screen, as a finger does
        View value = detail.snapshotLayout.statusText;
        value.requestRectangleOnScreen(new android.graphics.Rect(0, 0, value.getWidth(), value.getHeight()), true);
        assertTrue(waitFor(() -> AppDriver.wholeOnScreen(value), 1_000));
        // its status: stopped out, the words under the Status title, on the screen once the page scrolls to them
        View status = detail.snapshotLayout.getRoot().findViewById(R.id.tv_status_title), said = detail.snapshotLayout.titleText;
        assertEquals(List.of("Status", "Stopped out", "The system closed this order because your margin level fell to the stop-out level"),
                texts(detail.snapshotLayout.getRoot()).subList(0, 3));
        said.requestRectangleOnScreen(new android.graphics.Rect(0, 0, said.getWidth(), said.getHeight()), true);
        assertTrue(waitFor(() -> AppDriver.wholeOnScreen(status) && AppDriver.wholeOnScreen(said), 1_000));
        assertTrue(AppDriver.top(status) < AppDriver.top(detail.snapshotLayout.contentLayout) && AppDriver.top(detail.snapshotLayout.contentLayout) < AppDriver.top(said));
    }

    /** What a sheet reads, in order: each view's words, and each name as written. */
    static List<String> reading(Object... parts) {
        List<String> read = new ArrayList<>();
        for (Object o : parts) read.add(o instanceof TextView ? ((TextView) o).getText().toString() : (String) o);
        return read;
    }

    /** The view's left on the screen. */
    static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    /** Buys the chart's product at the offered lot; returns the order dialog, its success shown. */
    static OrderConfirmDialog buyLots(ChartFragment chart) throws Exception {
        assertTrue(waitFor(chart::isVisible, 3_000));
        AppDriver.tap(chart.chartBinding.dividerView);
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing(), 5_000));
        OrderConfirmDialog dialog = chart.orderDialog;
        AppDriver.tap(dialog.buttonContent);
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        return dialog;
    }

}
