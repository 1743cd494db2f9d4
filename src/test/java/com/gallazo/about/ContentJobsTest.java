package com.gallazo.about;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallazo.app.AppDriver;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.app.home.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @Test
    public void probe() throws Exception {
        AppDriver.launchProcess();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        NewWelcomeActivity welcome = AppDriver.open(NewWelcomeActivity.class, shadowOf(splash).getNextStartedActivity());
        System.out.println("PROBE welcome next " + AppDriver.nextStarted(welcome, 30_000));
        String[] names = {"com.gallazo.funds.ImaFundsGetDemoCoinActivity", "com.gallazo.funds.ImaFundsRedeemDFMActivity", "com.gallazo.trade.ImaDemoCoinListActivity",
                "com.gallazo.trade.ImaCoinOrderDetailsActivity", "com.gallazo.app.active.ImaActiveRuleActivity", "com.gallazo.about.ImaNewsActivity",
                "com.gallazo.about.ImaMsgListActivity", "com.gallazo.other.TradingMessageActivity", "com.gallazo.about.ImaOnlineSupportActivity",
                "com.gallazo.about.ImaHelpActivity", "com.gallazo.faq.ImaFaqActivity", "com.gallazo.app.home.IMFeedbackActivity",
                "com.gallazo.app.home.IMTradingTutorialActivity", "com.gallazo.app.home.WebVideoActivity", "com.gallazo.about.ImaAboutActivity",
                "com.gallazo.about.ImaMeAboutActivity", "com.gallazo.other.sys.ImaServiceNoticeActivity", "com.gallazo.other.SettingActivity",
                "com.gallazo.other.sys.ImaSettingActivity"};
        for (String n : names) {
            try {
                @SuppressWarnings("unchecked")
                Class<Activity> c = (Class<Activity>) Class.forName(n);
                Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c)).setup().get();
                AppDriver.waitFor(() -> false, 3000);
                System.out.println("PROBE OK " + n + " next=" + shadowOf(a).getNextStartedActivity());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n + " " + t);
                Throwable x = t;
                while (x.getCause() != null) x = x.getCause();
                StackTraceElement[] st = x.getStackTrace();
                System.out.println("PROBE   root " + x);
                for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("PROBE     at " + st[i]);
                AppDriver.crashes.clear();
            }
        }
    }
}
