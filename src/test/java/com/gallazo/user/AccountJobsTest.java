package com.gallazo.user;

import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.waitFor;
import static com.gallazo.user.SignInJobsTest.canLogIn;
import static com.gallazo.user.SignInJobsTest.logIn;
import static com.gallazo.user.SignInJobsTest.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.LogoutConfirmDialog;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.user.account.ImaAccountActivity;
import com.gallazo.user.account.ImaAccountChangeActivity;
import com.gallazo.user.account.ImaAccountChangePwdActivity;
import com.gallazo.user.otp.CheckOtpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserSessionManager;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    /** The account centre, opened as the menu would open it (nothing in the app starts it). */
    static ImaAccountActivity accountCentre() {
        return Robolectric.buildActivity(ImaAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImaAccountActivity.class)).setup().get();
    }

    /** Hands the result a finished screen set back to the screen that launched it for a result. */
    static void returnResult(Activity from, ShadowActivity.IntentForResult launched, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(launched.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void changesTheEmailWithTheCodeSentToTheNewAddress() throws Exception {
        register("mover@mail.com", "secret12");
        logIn("mover@mail.com", "secret12");
        ImaAccountActivity account = accountCentre();
        account.accountBinding.tvEmail.performClick();

        ShadowActivity.IntentForResult toChange = shadowOf(account).getNextStartedActivityForResult();
        assertEquals(3, toChange.intent.getIntExtra("account_type", 0));
        ImaAccountChangeActivity change = open(ImaAccountChangeActivity.class, toChange.intent);
        change.accountBinding.accountInput.setText("moved@mail.com");
        change.findViewById(R.id.tv_confirm).performClick();

        ShadowActivity.IntentForResult[] toCheck = new ShadowActivity.IntentForResult[1];
        assertTrue(waitFor(() -> (toCheck[0] = shadowOf(change).getNextStartedActivityForResult()) != null, 10_000));
        CheckOtpActivity check = open(CheckOtpActivity.class, toCheck[0].intent);
        check.binding117.codeInput.setCode(AppDriver.server.otp("moved@mail.com"));
        assertTrue(waitFor(check::isFinishing, 10_000));
        returnResult(change, toCheck[0], check);
        returnResult(account, toChange, change);

        assertEquals("moved@mail.com", UserSessionManager.Holder.INSTANCE.getCurrentUser().getEmail());
        assertTrue(canLogIn("moved@mail.com", "secret12"));
        assertFalse(canLogIn("mover@mail.com", "secret12"));
    }

    @Test
    public void changesThePasswordThenLogsOut() throws Exception {
        register("careful@mail.com", "secret12");
        logIn("careful@mail.com", "secret12");
        ImaAccountActivity account = accountCentre();
        account.accountBinding.tvChangePassword.performClick();
        ImaAccountChangePwdActivity change = open(ImaAccountChangePwdActivity.class, shadowOf(account).getNextStartedActivity());
        change.changePwdBinding.secondPasswordInput.setText("secret12");
        change.changePwdBinding.thirdPasswordInput.setText("safer123");
        change.changePwdBinding.firstPasswordInput.setText("safer123");
        change.findViewById(R.id.tv_confirm).performClick();
        assertTrue("the new password was not taken", waitFor(() -> {
            try {
                return canLogIn("careful@mail.com", "safer123");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));

        account.accountBinding.tvLogOut.performClick();
        LogoutConfirmDialog confirm = (LogoutConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.okText.performClick();
        assertFalse(UserSessionManager.Holder.INSTANCE.isRealLogin());
        Intent restart = nextStarted(account, 3_000);
        assertNotNull("logging out restarted nothing", restart);
        assertEquals(NewWelcomeActivity.class.getName(), restart.getComponent().getClassName());
    }
}
