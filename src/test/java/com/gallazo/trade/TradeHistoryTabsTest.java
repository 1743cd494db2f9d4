package com.gallazo.trade;

import static com.gallazo.app.AppDriver.post;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.ATMFullPositionsFragment;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The positions tab's history tabs, whose orders the server picks by their result. */
@RunWith(RobolectricTestRunner.class)
public class TradeHistoryTabsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** The profit tab lists only the order closed with a gain, the loss tab only the one closed with a loss. */
    @Test
    public void profitAndLossTabsListTheirOrders() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = AppDriver.startApp();
        AppDriver.tap(main.binding.radioGroup.getChildAt(1)); // the positions tab
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        // no history yet: its part ends with its message (no empty copy of a row under it)
        assertTrue(waitFor(() -> positions.historyAll != null && positions.historyAll.historyBinding != null
                && positions.historyAll.historyBinding.emptyContainer.isShown()
                && positions.positionsBinding.historyHeaderContainer.getHeight() == positions.historyAll.historyBinding.emptyContainer.getBottom(), 5_000));
        String won = buyAndCloseAt(1.2), lost = buyAndCloseAt(1.0);
        // the user waits for the history to list both: the tabs hide while it reloads after each close
        assertTrue(waitFor(() -> positions.historyAll.orderList != null && orders(positions.historyAll.orderList).containsAll(List.of(won, lost)), 5_000));
        assertTrue(waitFor(() -> positions.getView() != null && positions.getView().findViewById(R.id.rb_profit).isShown(), 5_000));
        AppDriver.tap(positions.getView().findViewById(R.id.rb_profit));
        assertTrue(waitFor(() -> orders(positions.historyLong.orderList).equals(List.of(won)), 5_000));
        waitFor(() -> false, 1_000); // the user waits for the reloads the tap started to end: the tabs hide while the history reloads
        assertTrue(waitFor(() -> positions.getView().findViewById(R.id.rb_loss).isShown(), 5_000));
        AppDriver.tap(positions.getView().findViewById(R.id.rb_loss));
        assertTrue(waitFor(() -> orders(positions.historyShort.orderList).equals(List.of(lost)), 5_000));
    }

    /** The amount model's positions tab: its profit and loss buttons show their child lists. */
    @Test
    public void amountProfitAndLossTabsListTheirOrders() throws Exception {
        AppDriver.server.setDefaultGroup("B");
        NewMainActivity main = AppDriver.startApp();
        String won = buyAndCloseAt("amount/", "\"amount\":\"50\"", 1.2), lost = buyAndCloseAt("amount/", "\"amount\":\"50\"", 1.0);
        AppDriver.tap(main.binding.radioGroup.getChildAt(1)); // the positions tab
        ATMFullPositionsFragment positions = (ATMFullPositionsFragment) main.positionsFragment;
        assertTrue(waitFor(() -> positions.getView() != null && positions.getView().findViewById(R.id.rb_profit).isShown(), 5_000));
        AppDriver.tap(positions.getView().findViewById(R.id.rb_profit));
        assertTrue(waitFor(() -> positions.profitFragment.isVisible() && orders(positions.profitFragment.items).equals(List.of(won)), 5_000));
        AppDriver.tap(positions.getView().findViewById(R.id.rb_loss));
        assertTrue(waitFor(() -> positions.lossFragment.isVisible() && orders(positions.lossFragment.items).equals(List.of(lost)), 5_000));
        assertFalse("Retry on the loaded tab", positions.getView().findViewById(R.id.tv_retry).isShown());
    }

    /** Buys EUR/USD on the demo account, moves its price and closes the order; returns its number. */
    static String buyAndCloseAt(double price) throws Exception {
        return buyAndCloseAt("", "\"lot\":\"0.1\"", price);
    }

    /** The same in a model's endpoints ("" lots, "amount/" amount) with its size field. */
    static String buyAndCloseAt(String model, String size, double price) throws Exception {
        String no = post("ou/simulation/trade/" + model + "submit/auth", "{\"productId\":\"1\",\"buySell\":\"1\"," + size + "}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        AppDriver.server.setPrice("EURUSD", price);
        post("ou/simulation/trade/" + model + "close/auth", "{\"orderNo\":\"" + no + "\"}");
        return no;
    }

    static List<String> orders(List<?> rows) {
        List<String> out = new ArrayList<>();
        for (Object o : rows) {
            if (((ActiveTradeOrderBean) o).getItemType() != 2) {
                out.add(((ActiveTradeOrderBean) o).getOrderNo());
            }
        }
        return out;
    }
}
