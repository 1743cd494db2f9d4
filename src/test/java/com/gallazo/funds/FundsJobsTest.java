package com.gallazo.funds;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.waitFor;
import static com.gallazo.app.AppDriver.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.ExchangeRateActivity;
import com.gallazo.app.home.FundsFragment;
import com.gallazo.app.home.NewMainActivity;
import com.google.gson.JsonObject;

import app.user.UserSessionManager;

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

    /** D1: the funds tab shows the demo balances and the exchange rate; a demo balance lost below 5000 is reset to 10000; the rate's history. */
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
        TextView rate = AppDriver.row(rates.binding40.recyclerView, 0).findViewById(R.id.tv_exchange_rate);
        assertEquals("1 USD = 5.0000 BRL", rate.getText().toString());
        // the time left to the next rate, counting down within the day
        assertTrue(rates.binding40.secondTextView.getText().toString(),
                waitFor(() -> rates.binding40.secondTextView.getText().toString().matches("([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d"), 5000));
    }
}
