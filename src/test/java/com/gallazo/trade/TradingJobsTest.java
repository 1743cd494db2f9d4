package com.gallazo.trade;

import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;
import com.gallazo.app.dialog.OrderConfirmDialog;
import com.gallazo.beanlib.iuser.ImaUserBean;
import app.user.UserSessionManager;
import android.widget.TextView;
import org.json.JSONArray;
import org.json.JSONObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import app.databinding.QuoteDetailBinding;
import com.gallazo.app.home.GallaZoRuleActivity;
import com.gallazo.app.home.IMFavActivity;
import com.gallazo.app.home.ProductListFavFragment;
import com.gallazo.beanlib.pro.ProductItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.app.home.ProductListFragment;
import com.gallazo.app.home.TradeHistoryActivity;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.app.home.ATMFullPositionsFragment;
import com.gallazo.app.home.SplashActivity;
import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.baselib.utils.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TradingJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** Starts the app as a returning user does (the open screen seen before): splash, welcome, main screen. */
    static NewMainActivity startApp() throws Exception {
        SPUtils.putString("open_screen", "1");
        return AppDriver.startApp();
    }

    /** Lays the list out on a phone's screen, its rows bound. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** The amount a text shows ("-$1,234.50" is -1234.5). */
    static double amount(String shown) {
        return Double.parseDouble(shown.replaceAll("[^0-9.-]", ""));
    }

    /** Taps the row of the list at the position, as the user does. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position, 5_000);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(RecyclerView list, int position, int id) {
        return ((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** C1: the market tab lists the products by type; favourites are edited from the chart and open their chart. */
    @Test
    public void marketListsProductsAndFavourites() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = startApp();
        waitFor(() -> main.marketFragment.fragments != null && main.marketFragment.fragments.size() == 4, 5000);
        assertEquals("[Forex, Commodities, Crypto, Indices]", main.marketFragment.tabTitles.toString());
        ProductListFragment forex = (ProductListFragment) main.marketFragment.fragments.get(0);
        waitFor(() -> forex.listBinding != null, 5000);
        tapRow(forex.listBinding.recyclerView, 0);
        assertEquals("EUR/USD", text(forex.listBinding.recyclerView, 0, R.id.tv_name));

        // the row opens the product's chart; its product area opens the favourites, the server's defaults
        ChartFragment chart = main.chartFragment;
        assertTrue(waitFor(chart::isVisible, 3000));
        chart.chartBinding.contentLayout.performClick();
        assertEquals(Arrays.asList("EURUSD", "GBPUSD", "USDJPY", "XAUUSD"), symbols(chart.favProducts));

        // edit: add Bitcoin on the crypto tab of the favourites screen
        chart.productListBinding.emptyView.performClick();
        IMFavActivity fav = AppDriver.open(IMFavActivity.class, AppDriver.nextStarted(main, 3000));
        fav.binding45.tabLayout.getTabAt(2).select();
        waitFor(() -> ((ProductListFavFragment) fav.fragments.get(2)).listBinding != null, 3000);
        RecyclerView crypto = ((ProductListFavFragment) fav.fragments.get(2)).listBinding.recyclerView;
        tapRow(crypto, 0);
        crypto.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add).performClick();
        assertEquals(Arrays.asList("EURUSD", "GBPUSD", "USDJPY", "XAUUSD", "BTCUSD"), symbols(fav.products));
        fav.finish();

        // the chart's favourites have it; a tap opens its chart
        assertEquals("BTCUSD", chart.favProducts.get(4).getSymbol());
        tapRow(chart.productListBinding.listView, 4);
        assertEquals("Bitcoin", chart.chartBinding.nameText.getText().toString());
    }

    static List<String> symbols(List<ProductItemBean> products) {
        List<String> out = new ArrayList<>();
        for (ProductItemBean p : products) out.add(p.getSymbol());
        return out;
    }

    /** C2: the chart of a product: its time line and live price, a K-line interval, and its trading rules. */
    @Test
    public void chartShowsHistoryLivePricesAndRules() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = startApp();
        ChartFragment chart = openChart(main);
        // the time line: one point per 3 s, then the live price moves with the server's quotes
        assertEquals(3_000, chart.chartData.get(1).getFromTime() - chart.chartData.get(0).getFromTime());
        AppDriver.server.setPrice("EURUSD", 1.2345);
        assertTrue(waitFor(() -> chart.chartBinding.changeText.getText().toString().startsWith("1.23"), 5_000));

        // the 1h K-line
        ((View) chart.chartBinding.timeRoot.tabList.get(3)).performClick();
        assertTrue(waitFor(() -> chart.chartData.size() > 1, 10_000));
        assertEquals(3_600_000, chart.chartData.get(1).getFromTime() - chart.chartData.get(0).getFromTime());

        // the trading rules of the product
        chart.chartBinding.footerLayout.performClick();
        GallaZoRuleActivity rules = AppDriver.open(GallaZoRuleActivity.class, AppDriver.nextStarted(main, 3000));
        QuoteDetailBinding page = (QuoteDetailBinding) rules.binding;
        assertTrue(waitFor(() -> "EUR/USD".equals(page.highText.getText().toString()), 5_000));
        assertEquals("Trading is open around the clock", page.priceText.getText().toString());
        assertEquals(7, page.listView.getAdapter().getItemCount());
    }

    /** Opens the chart of the first product of the market tab (EUR/USD), as the user does. */
    static ChartFragment openChart(NewMainActivity main) throws Exception {
        waitFor(() -> main.marketFragment.fragments != null && !main.marketFragment.fragments.isEmpty(), 5000);
        ProductListFragment forex = (ProductListFragment) main.marketFragment.fragments.get(0);
        waitFor(() -> forex.listBinding != null, 5000);
        tapRow(forex.listBinding.recyclerView, 0);
        ChartFragment chart = main.chartFragment;
        assertTrue(waitFor(() -> chart.isVisible() && !chart.chartData.isEmpty() && chart.productSimplify != null, 10_000));
        return chart;
    }

    /** What the server holds: one API call in the name of the app's current session. */
    static JSONObject server(String path, String json) throws Exception {
        ImaUserBean user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        JSONObject body = new JSONObject(json).put("token", user.getPassword()).put("accountNumber", user.getAccountNumber());
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.httpUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** C3, amount model on the demo account: an amount over the balance is refused; one within it is placed on the server. */
    @Test
    public void placesAnAmountTradeOnTheDemoAccount() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        ChartFragment chart = openChart(startApp());
        chart.chartBinding.dividerView.performClick();
        assertTrue(waitFor(() -> chart.amountDialog != null && chart.amountDialog.isShowing(), 5_000));
        OrderConfirmAmountModleDialog dialog = chart.amountDialog;
        dialog.amountText.setText("20000"); // the demo balance is 10,000
        dialog.buttonContent.performClick();
        assertEquals(View.VISIBLE, dialog.getErrorLayout().getVisibility());
        assertEquals("Amount exceeds available balance", dialog.getErrorText().getText().toString());
        assertEquals(0, server("ou/simulation/trade/amount/unliquidated/list/auth", "{}").getJSONArray("data").length());

        waitFor(() -> false, 1_500); // a second tap within a second counts as a double tap
        dialog.amountText.setText("300");
        dialog.buttonContent.performClick();
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        JSONArray open = server("ou/simulation/trade/amount/unliquidated/list/auth", "{}").getJSONArray("data");
        assertEquals(1, open.length());
        assertEquals("300.00", open.getJSONObject(0).getString("amount"));
        assertEquals(1, open.getJSONObject(0).getInt("buySell"));
        assertEquals(open.getJSONObject(0).getString("orderNo"), ((TextView) dialog.successView.findViewById(R.id.tv_order_no)).getText().toString());
    }

    /** C3, lots model on the real account: a signed-in user with a deposit switches to it in the market tab's header and buys from the chart. */
    @Test
    public void placesALotTradeOnTheRealAccount() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        ImaUserBean user = AppDriver.signIn("BRAZIL");
        com.google.gson.JsonObject deposit = AppDriver.post("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"50000\"}");
        AppDriver.server.payDeposit(deposit.getAsJsonObject("data").get("orderid").getAsString(), true);
        NewMainActivity main = startApp();
        View market = main.marketFragment.getView();
        assertTrue(waitFor(() -> market.findViewById(R.id.view_account) != null, 5_000));
        market.findViewById(R.id.view_account).performClick();
        main.marketFragment.getAccountDialog().getContentView().findViewById(R.id.layout_real).performClick();
        assertTrue(waitFor(() -> "Real".contentEquals(((TextView) market.findViewById(R.id.tv_account_type)).getText()), 3_000));

        ChartFragment chart = openChart(main);
        chart.chartBinding.dividerView.performClick();
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing(), 5_000));
        OrderConfirmDialog dialog = chart.orderDialog;
        dialog.buttonContent.performClick();
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        JSONArray open = server("ou/trade/unliquidated/list/auth", "{}").getJSONArray("data");
        assertEquals(1, open.length());
        JSONObject order = open.getJSONObject(0);
        assertEquals("EURUSD", order.getString("symbol"));
        assertEquals(1, order.getInt("buySell"));
        assertEquals("Buy " + order.getString("lot") + " lots", dialog.productLotText.getText().toString());
        assertEquals(order.getString("openPrice"), dialog.priceValueText.getText().toString());
    }

    /** C5, lots model: the positions tab lists the open order; a tap closes it, and the close-all entry closes the rest. */
    @Test
    public void closesPositions() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = startApp();
        ChartFragment chart = openChart(main);
        buyLots(chart);

        // the order on the positions tab: a tap on it, then confirm closes it on the server
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        RecyclerView list = positions.positionsBinding.positionsRecycler;
        assertTrue(waitFor(() -> positions.isVisible() && positions.orders.size() == 2, 5_000));
        // its profit moves with the price, as the server values it
        double openPrice = server("ou/simulation/trade/unliquidated/list/auth", "{}").getJSONArray("data").getJSONObject(0).getDouble("openPrice");
        AppDriver.server.setPrice("EURUSD", openPrice + 0.1); // a lot of 100,000 euros gains about 10,000 dollars
        assertTrue(waitFor(() -> {
            layout(list);
            return amount(text(list, 1, R.id.tv_profit)) > 9_000;
        }, 5_000));
        double profit = server("ou/simulation/trade/unliquidated/list/auth", "{}").getJSONArray("data").getJSONObject(0).getDouble("grossProfit");
        assertEquals(profit, amount(text(list, 1, R.id.tv_profit)), profit / 100);
        assertEquals(profit, amount(text(list, 0, R.id.tv_total_profits)), profit / 100);
        touchRow(list, 1);
        assertTrue(waitFor(() -> positions.confirmCloseDialog != null && positions.confirmCloseDialog.isShowing(), 3_000));
        positions.confirmCloseDialog.confirmButton.performClick();
        assertTrue(waitFor(() -> positions.closePositionResultDialog.successLayout.getVisibility() == View.VISIBLE, 5_000));
        assertEquals(0, server("ou/simulation/trade/unliquidated/list/auth", "{}").getJSONArray("data").length());
        JSONObject closed = server("ou/simulation/trade/list/auth", "{}").getJSONArray("data").getJSONObject(0);
        assertEquals(closed.getString("closePrice"), positions.closePositionResultDialog.closePrice.getText().toString());
        assertTrue(waitFor(() -> positions.orders.isEmpty(), 5_000));

        // two more orders; the close-all entry closes both
        main.binding.radioGroup.check(main.binding.radioGroup.getChildAt(0).getId());
        buyLots(chart);
        main.binding.radioGroup.check(main.binding.radioGroup.getChildAt(0).getId());
        buyLots(chart);
        assertTrue(waitFor(() -> positions.orders.size() == 3, 5_000));
        touchRow(list, 0);
        assertTrue(waitFor(() -> positions.closeAllDialog != null && positions.closeAllDialog.isShowing(), 3_000));
        positions.closeAllDialog.closeAllButton.performClick();
        assertTrue(waitFor(() -> positions.orders.isEmpty(), 5_000));
        assertEquals(0, server("ou/simulation/trade/unliquidated/list/auth", "{}").getJSONArray("data").length());
    }

    /** C5, amount model: the positions tab lists the open order; a tap, then confirm closes it on the server. */
    @Test
    public void closesAnAmountPosition() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = startApp();
        ChartFragment chart = openChart(main);
        chart.chartBinding.dividerView.performClick();
        assertTrue(waitFor(() -> chart.amountDialog != null && chart.amountDialog.isShowing(), 5_000));
        OrderConfirmAmountModleDialog dialog = chart.amountDialog;
        dialog.buttonContent.performClick();
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        dialog.successView.findViewById(R.id.check_position).performClick();

        ATMFullPositionsFragment positions = (ATMFullPositionsFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.isVisible() && positions.orderList.size() == 1, 5_000));
        touchRow(positions.binding.recyclerView, 0);
        assertTrue(waitFor(() -> positions.confirmCloseDialog != null && positions.confirmCloseDialog.isShowing(), 3_000));
        positions.confirmCloseDialog.confirmView.performClick();
        assertTrue(waitFor(() -> positions.closeResultDialog != null && positions.closeResultDialog.isShowing(), 5_000));
        assertEquals(0, server("ou/simulation/trade/amount/unliquidated/list/auth", "{}").getJSONArray("data").length());
        // the result the server settled (e.g. "Loss -$54.13")
        String result = server("ou/simulation/trade/amount/list/auth", "{}").getJSONArray("data").getJSONObject(0).getString("resultAmount");
        assertTrue(positions.closeResultDialog.profitView.getText().toString().endsWith(result.startsWith("-") ? "-$" + result.substring(1) : "$" + result));
        assertTrue(waitFor(() -> positions.orderList.isEmpty(), 5_000));
    }

    /** C6, lots model: a closed order is in the positions tab's history; a tap opens its detail, the last row all history. */
    @Test
    public void showsTradeHistoryAndPositionDetail() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = startApp();
        // an order opened and closed: the server tells the app (SIMULATION_SETTLEMENT)
        String orderNo = server("ou/simulation/trade/submit/auth", "{\"productId\":\"4\",\"buySell\":\"-1\",\"lot\":\"0.2\"}")
                .getJSONObject("data").getString("orderNo");
        server("ou/simulation/trade/close/auth", "{\"orderNo\":\"" + orderNo + "\"}");
        main.binding.radioGroup.check(main.binding.radioGroup.getChildAt(1).getId());
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.historyAll.orderList.size() == 2, 5_000));
        RecyclerView history = positions.historyAll.binding57.recyclerView;
        touchRow(history, 0);
        IMPositionDetailActivity detail = AppDriver.open(IMPositionDetailActivity.class, AppDriver.nextStarted(main, 3_000));
        waitFor(() -> texts(detail.getWindow().getDecorView()).containsAll(List.of(orderNo, "Gold")), 5_000);
        assertTrue(texts(detail.getWindow().getDecorView()).toString(), texts(detail.getWindow().getDecorView()).containsAll(List.of(orderNo, "Gold")));
        detail.finish();
        // the footer row: all of the trade history (a second later, as taps in quick succession are dropped)
        waitFor(() -> false, 1_000);
        touchRow(history, 1);
        TradeHistoryActivity all = AppDriver.open(TradeHistoryActivity.class, AppDriver.nextStarted(main, 3_000));
        waitFor(() -> texts(all.getWindow().getDecorView()).contains("Gold"), 5_000);
        assertTrue(texts(all.getWindow().getDecorView()).toString(), texts(all.getWindow().getDecorView()).contains("Gold"));
    }

    /** Buys the chart's product at the offered lot, then goes to the positions with the success view's button. */
    static void buyLots(ChartFragment chart) throws Exception {
        assertTrue(waitFor(chart::isVisible, 3_000));
        chart.chartBinding.dividerView.performClick();
        assertTrue(waitFor(() -> chart.orderDialog != null && chart.orderDialog.isShowing(), 5_000));
        OrderConfirmDialog dialog = chart.orderDialog;
        dialog.buttonContent.performClick();
        assertTrue(waitFor(() -> dialog.successView != null, 5_000));
        dialog.successView.findViewById(R.id.check_position).performClick();
    }

    /** Taps the row at the position through the list's touch handling, as a finger does. */
    static void touchRow(RecyclerView list, int position) throws Exception {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> false, 100);
    }

    /** The texts the user sees in the view tree. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
