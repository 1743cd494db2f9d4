package com.gallazo.trade.deposit;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.gallazo.app.AppDriver;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.user.UserSessionManager;

@RunWith(RobolectricTestRunner.class)
public class DepositJobsTest {
    @BeforeClass
    public static void backend() {
        System.setProperty("jobd1.trace", "1");
        AppDriver.backend();
    }

    public static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.httpUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** An account registered earlier on this device in the country, signed in: the app keeps its session as after a login. */
    public static ImaUserBean signIn(String country) throws Exception {
        String email = "d" + System.nanoTime() + "@mail.test";
        post("ou/otp/email/send", "{\"email\":\"" + email + "\"}");
        JsonObject r = post("ou/user/userRegist", "{\"email\":\"" + email + "\",\"otpCode\":\"" + AppDriver.server.otp(email)
                + "\",\"password\":\"secret1\",\"country\":\"" + country + "\"}");
        ImaUserBean user = GsonUtils.fromJson(r.get("data").toString(), ImaUserBean.class);
        UserSessionManager.SingletonHolder.instance.saveUser(user, true, "test");
        return user;
    }

    static com.gallazo.app.home.NewMainActivity main() throws Exception {
        AppDriver.launchProcess();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        com.gallazo.app.home.SplashActivity splash = Robolectric.buildActivity(com.gallazo.app.home.SplashActivity.class, launch).setup().get();
        com.gallazo.app.home.NewWelcomeActivity welcome = AppDriver.open(com.gallazo.app.home.NewWelcomeActivity.class, shadowOf(splash).getNextStartedActivity());
        AppDriver.nextStarted(welcome, 30_000);
        return AppDriver.open(com.gallazo.app.home.NewMainActivity.class, new Intent(welcome, com.gallazo.app.home.NewMainActivity.class));
    }

    /** D2: a Brazilian account deposits by PIX: amount, order, the PIX page with its code; paid, the success page and the balance. */
    @Test
    public void brazilDepositsByPix() throws Exception {
        ShadowLog.stream = System.out;
        ImaUserBean u = signIn("BRAZIL");
        post("ou/cpf/create", "{\"token\":\"" + u.getPassword() + "\",\"userName\":\"Ana Souza\",\"userCpf\":\"12345678909\"}");
        com.gallazo.app.home.NewMainActivity main = main();
        main.showTab(2);
        com.gallazo.app.home.FundsFragment funds = (com.gallazo.app.home.FundsFragment) main.fundsFragment;
        funds.fundsBinding.tvDeposit.performClick();
        ImaDepositActivity deposit = AppDriver.open(ImaDepositActivity.class, nextStarted(main, 5000));
        assertTrue(waitFor(() -> deposit.amountList.size() > 0 && deposit.getSelectedChannel() != null, 10_000));
        assertEquals("50", deposit.binding82.inputView.getText());
        deposit.binding82.submitView.performClick();
        Intent pixIntent = nextStarted(deposit, 10_000);
        ImaDepositPIXActivity pix = AppDriver.open(ImaDepositPIXActivity.class, pixIntent);
        String orderNo = pix.orderInfo.getOrderid();
        assertTrue(pix.codeText.getText().toString().startsWith("000201"));
        System.out.println("JOBD1 pix " + orderNo + " " + pix.amountText.getText() + " " + pix.codeText.getText());

        assertTrue(AppDriver.server.payDeposit(orderNo, true));
        pix.payButton.performClick();
        shadowOf(deposit).receiveResult(pixIntent, 146, null);
        Intent next = nextStarted(deposit, 10_000);
        System.out.println("JOBD1 next " + next);
        ImaDepositSuccessActivity success = AppDriver.open(ImaDepositSuccessActivity.class, next);
        System.out.println("JOBD1 success " + success.depositBinding.orderNoText.getText() + " | " + success.depositBinding.realAmountText.getText() + " | " + success.depositBinding.applyAmountText.getText()+ " | " + success.depositBinding.rateText.getText());
        JsonObject balance = post("ou/user/getBalance/auth", "{\"token\":\"" + u.getPassword() + "\"}").getAsJsonObject("data");
        assertEquals("10.00", balance.get("balance").getAsString());
    }
}
