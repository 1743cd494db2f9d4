package com.gallazo.trade;

import static com.gallazo.app.AppDriver.post;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.PositionsNewFragment;
import com.gallazo.app.home.PositionsNewHistoryFragment;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C6: the positions tab's history tabs, whose orders the server picks by their result. */
@RunWith(RobolectricTestRunner.class)
public class TradeHistoryTabsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** The profit tab lists only the order closed with a gain, the loss tab only the one closed with a loss. */
    @Test
    public void profitAndLossTabsListTheirOrders() throws Exception {
        AppDriver.server.setDefaultGroup("A");
        NewMainActivity main = AppDriver.startApp();
        String won = buyAndCloseAt(1.2), lost = buyAndCloseAt(1.0);
        main.binding.radioGroup.check(main.binding.radioGroup.getChildAt(1).getId());
        PositionsNewFragment positions = (PositionsNewFragment) main.positionsFragment;
        positions.positionsBinding.historyTabGroup.check(R.id.rb_profit);
        assertTrue(waitFor(() -> orders(positions.historyLong).equals(List.of(won)), 5_000));
        positions.positionsBinding.historyTabGroup.check(R.id.rb_loss);
        assertTrue(waitFor(() -> orders(positions.historyShort).equals(List.of(lost)), 5_000));
    }

    /** Buys EUR/USD on the demo account, moves its price and closes the order; returns its number. */
    static String buyAndCloseAt(double price) throws Exception {
        String no = post("ou/simulation/trade/submit/auth", "{\"productId\":\"1\",\"buySell\":\"1\",\"lot\":\"0.1\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
        AppDriver.server.setPrice("EURUSD", price);
        post("ou/simulation/trade/close/auth", "{\"orderNo\":\"" + no + "\"}");
        return no;
    }

    static List<String> orders(PositionsNewHistoryFragment tab) {
        List<String> out = new ArrayList<>();
        for (Object o : tab.orderList) {
            if (((ActiveTradeOrderBean) o).getItemType() != 2) {
                out.add(((ActiveTradeOrderBean) o).getOrderNo());
            }
        }
        return out;
    }
}
