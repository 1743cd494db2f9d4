package com.gallazo.trade.withdraw;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.home.NewMainActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.user.UserSessionManager;

@RunWith(RobolectricTestRunner.class)
public class WithdrawJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppDriver.server.httpUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static ImaUserBean signIn(String country, double deposit) throws Exception {
        String email = "w" + System.nanoTime() + "@mail.test";
        post("ou/otp/email/send", "{\"email\":\"" + email + "\"}");
        JsonObject r = post("ou/user/userRegist", "{\"email\":\"" + email + "\",\"otpCode\":\"" + AppDriver.server.otp(email)
                + "\",\"password\":\"secret1\",\"country\":\"" + country + "\"}");
        ImaUserBean user = GsonUtils.fromJson(r.get("data").toString(), ImaUserBean.class);
        JsonObject d = post("py/paytm/deposit", "{\"token\":\"" + user.getPassword() + "\",\"amount\":\"" + deposit + "\"}");
        AppDriver.server.payDeposit(d.getAsJsonObject("data").get("orderid").getAsString(), true);
        post("ou/cpf/create", "{\"token\":\"" + user.getPassword() + "\",\"userName\":\"Maria Silva\",\"userCpf\":\"12345678909\"}");
        UserSessionManager.SingletonHolder.instance.saveUser(user, true, "test");
        return user;
    }

    static NewMainActivity main() throws Exception {
        AppDriver.launchProcess();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        com.gallazo.app.home.SplashActivity splash = Robolectric.buildActivity(com.gallazo.app.home.SplashActivity.class, launch).setup().get();
        com.gallazo.app.home.NewWelcomeActivity welcome = AppDriver.open(com.gallazo.app.home.NewWelcomeActivity.class, shadowOf(splash).getNextStartedActivity());
        AppDriver.nextStarted(welcome, 30_000);
        return AppDriver.open(NewMainActivity.class, new Intent(welcome, NewMainActivity.class));
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println("VIEW " + ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    @Test
    public void brazil() throws Exception {
        ShadowLog.stream = System.out;
        signIn("BRAZIL", 500);
        NewMainActivity main = main();
        main.showTab(2);
        waitFor(() -> false, 2000);
        com.gallazo.app.home.FundsFragment funds = (com.gallazo.app.home.FundsFragment) main.fundsFragment;
        funds.getView().findViewById(R.id.tv_withdraw).performClick();
        ImaWithdrawActivity a = AppDriver.open(ImaWithdrawActivity.class, nextStarted(main, 5000));
        waitFor(() -> false, 3000);
        a.findViewById(R.id.relative_brazil_select_type).performClick();
        waitFor(() -> false, 1500);
        androidx.recyclerview.widget.RecyclerView list = a.withdrawBinding.includedCard.recyclerEmail;
        list.measure(0, 0); list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        waitFor(() -> false, 500);
        a.withdrawBinding.includedCard.codeHint.setEditText("11987654321");
        a.withdrawBinding.inputView.setText("20");
        a.findViewById(R.id.tv_send_request).performClick();
        waitFor(() -> false, 3000);
        dump(a.getWindow().getDecorView(), "");
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("EXPLORE dialog " + d);
        if (d != null) {
            dump(d.getWindow().getDecorView(), "D ");
            d.findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> false, 3000);
            dump(d.getWindow().getDecorView(), "D2 ");
            System.out.println("EXPLORE next " + shadowOf(a).getNextStartedActivity());
        }
    }
}
