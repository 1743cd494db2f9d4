package com.gallazo.user;

import static com.gallazo.app.AppDriver.firstStart;
import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.send;
import static com.gallazo.app.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gallazo.app.AppDriver;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogFail;
import com.gallazo.app.dialog.ImaDialogRegisterPrivacy;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;
import com.gallazo.user.login.ImaForgetActivity;
import com.gallazo.user.login.ImaLoginActivity;
import com.gallazo.user.login.ImaLoginFragment;
import com.gallazo.user.login.ImaPWDResetActivity;
import com.gallazo.user.login.ImaRegisterFragment;
import com.gallazo.user.otp.ImaOTPCheckActivity;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;
import com.gallazo.user.otp.ImaLoginOTPActivity;
import com.gallazo.user.otp.ImaLoginOTPFragment;
import com.gallazo.user.otp.ImaPhoneLoginOTPFragment;
import com.gallazo.user.otp.ImaPhoneRegisterOTPFragment;
import com.gallazo.user.otp.ImaRegisterOTPActivity;
import com.gallazo.user.otp.ImaRegisterOTPFragment;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.user.UserSessionManager;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** Whether the backend lets the account log in with the password. */
    static boolean canLogIn(String email, String password) throws Exception {
        return send("ou/user/userLogin", "{\"accountNumber\":\"" + email + "\",\"password\":\"" + password + "\",\"source\":\"email\"}")
                .get("status").getAsInt() == 0;
    }

    /** The session token the backend gives the account on logging in. */
    static String token(String account, String password) throws Exception {
        return send("ou/user/userLogin", "{\"accountNumber\":\"" + account + "\",\"password\":\"" + password + "\",\"source\":\"email\"}")
                .getAsJsonObject("data").get("token").getAsString();
    }

    static void register(String email, String password) throws Exception {
        register(email, password, "BRAZIL");
    }

    static void register(String email, String password, String country) throws Exception {
        assertEquals(0, send("ou/user/userRegist", "{\"accountNumber\":\"" + email + "\",\"password\":\"" + password
                + "\",\"source\":\"email\",\"country\":\"" + country + "\"}").get("status").getAsInt());
    }

    /** A first start, then the login page from the first register page, on its e-mail tab. */
    static ImaLoginOTPActivity loginPage() throws InterruptedException {
        ImaFirstRegisterOTPActivity first = firstStart();
        AppDriver.tap(first, R.id.tv_login);
        ImaLoginOTPActivity login = open(ImaLoginOTPActivity.class, nextStarted(first, 3_000));
        AppDriver.tap(login, R.id.layout_tab_email);
        AppDriver.settle(((ImaLoginOTPFragment) login.fragments.get(1)).getView());
        return login;
    }

    /** A first start, then logging in with e-mail and password on the login page; returns the main screen's intent. */
    static Intent logIn(String email, String password) throws InterruptedException {
        ImaLoginOTPActivity login = loginPage();
        ImaLoginOTPFragment form = (ImaLoginOTPFragment) login.fragments.get(1);
        form.loginBinding.inputField.setText(email);
        form.loginBinding.passwordField.setText(password);
        AppDriver.tap(form.getView().findViewById(R.id.view_login_submit));
        Intent main = nextStarted(login, 10_000);
        assertNotNull("logging in started nothing", main);
        return main;
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void registersWithPhoneOrEmailAndPasswordFromTheFirstStart() throws Exception {
        ImaFirstRegisterOTPActivity first = firstStart();
        AppDriver.tap(first, R.id.tv_register_type);
        ImaRegisterOTPActivity register = open(ImaRegisterOTPActivity.class, nextStarted(first, 3_000));
        // the phone tab takes no number shorter than the country's
        AppDriver.tap(register, R.id.layout_tab_phone_number);
        ImaPhoneRegisterOTPFragment phone = (ImaPhoneRegisterOTPFragment) register.fragments.get(0);
        AppDriver.settle(phone.getView());
        phone.registerBinding.inputView.setText("1198765");
        phone.registerBinding.passwordInput.setText("secret12");
        AppDriver.tap(phone.getView().findViewById(R.id.view_submit));
        assertEquals(String.format(text(R.string.ima_text_phone_to_short_diy), "8"), phone.registerBinding.primaryText.getText().toString());

        Thread.sleep(1_000); // the submit button takes no second tap within a second
        AppDriver.tap(register, R.id.layout_tab_email);
        ImaRegisterOTPFragment email = (ImaRegisterOTPFragment) register.fragments.get(1);
        AppDriver.settle(email.getView());
        email.registerBinding.inputView.setText("new.user@mail.com");
        email.registerBinding.passwordInput.setText("secret12");
        AppDriver.tap(email.getView().findViewById(R.id.view_submit));

        // a Brazilian account goes on to its personal data, over the main screen
        Intent next = nextStarted(register, 10_000);
        assertNotNull("registering started nothing", next);
        assertEquals(CompleteFullNameAndCpfActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("register", next.getStringExtra("from"));
        assertEquals(NewMainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserSessionManager.Holder.INSTANCE.isRealLogin());
        assertTrue(canLogIn("new.user@mail.com", "secret12"));
    }

    @Test
    public void logsInWithEmailOrPhoneAndPasswordFromTheFirstStart() throws Exception {
        register("trader@mail.com", "secret12");
        register("11987654321", "secret12");
        ImaLoginOTPActivity login = loginPage();
        ImaLoginOTPFragment email = (ImaLoginOTPFragment) login.fragments.get(1);

        // a wrong password is refused
        email.loginBinding.inputField.setText("trader@mail.com");
        email.loginBinding.passwordField.setText("wrong-pass");
        AppDriver.tap(email.getView().findViewById(R.id.view_login_submit));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaDialogFail, 10_000));
        ImaDialogFail refused = (ImaDialogFail) ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.ima_text_pwd_error), refused.descText.getText().toString());
        AppDriver.tap(refused.closeText); // closed by its word
        assertTrue(!refused.isShowing());
        assertTrue(!UserSessionManager.Holder.INSTANCE.isRealLogin());

        // the phone tab logs the other account in with its number
        Thread.sleep(1_000); // the submit button takes no second tap within a second
        AppDriver.tap(login, R.id.layout_tab_phone_number);
        ImaPhoneLoginOTPFragment phone = (ImaPhoneLoginOTPFragment) login.fragments.get(0);
        AppDriver.settle(phone.getView());
        phone.loginBinding.inputField.setText("11987654321");
        phone.loginBinding.passwordField.setText("secret12");
        AppDriver.tap(phone.getView().findViewById(R.id.view_login_submit));
        Intent main = nextStarted(login, 10_000);
        assertNotNull("logging in started nothing", main);
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserSessionManager.Holder.INSTANCE.isRealLogin());
        assertEquals("11987654321", UserSessionManager.Holder.INSTANCE.getCurrentUser().getPhone());
    }

    @Test
    public void signsInWithTheGoogleAccountOnTheDeviceFromTheLoginPage() throws Exception {
        stub.credentials.ShadowCredentialManager.account = "gabriel@gmail.com";
        ImaLoginOTPActivity login = loginPage();
        AppDriver.tap(((ImaLoginOTPFragment) login.fragments.get(1)).getView().findViewById(R.id.view_google_btn));
        Intent main = nextStarted(login, 10_000);
        assertNotNull("the Google sign-in started nothing", main);
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserSessionManager.Holder.INSTANCE.isRealLogin());
        assertEquals("google", UserSessionManager.Holder.INSTANCE.getCurrentUser().getSource());
        // the server holds the Google account behind the session the app got
        com.google.gson.JsonObject held = AppDriver.post("ou/user/updateAccount", "{}").getAsJsonObject("data");
        assertEquals(UserSessionManager.Holder.INSTANCE.getCurrentUser().getUserId(), held.get("userId").getAsString());
        assertEquals("gabriel@gmail.com", held.get("googleEmail").getAsString());
    }

    @Test
    public void logsInOnTheLoginPageWhereAKnownAccountCannotRegister() throws Exception {
        AppDriver.server.setDefaultGroup("B"); // amount-model accounts, whose funds tab opens the deposit through DepositNavigator
        NewMainActivity home;
        try {
            register("old.user@mail.com", "secret12", "INDIA"); // (a Brazilian's login restarts the app over an open main screen)
            home = AppDriver.startApp();
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
        // the page a demo user's deposit button on the funds tab opens (DepositNavigator)
        AppDriver.tap(home.binding.radioGroup.getChildAt(2));
        AppDriver.tap(home.fundsFragment.getView().findViewById(R.id.tv_deposit));
        ImaLoginActivity login = open(ImaLoginActivity.class, nextStarted(home, 5_000));
        // one who never logged in starts on the register tab, which opens no second account for a known address
        ImaRegisterFragment register = (ImaRegisterFragment) login.fragments.get(1);
        register.viewBinding.inputView.setText("old.user@mail.com");
        register.viewBinding.passwordInputView.setText("secret12");
        AppDriver.tap(register.getView().findViewById(R.id.view_submit));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ImaDialogFail, 10_000));
        ImaDialogFail refused = (ImaDialogFail) ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.ima_text_error_open_account_failure), refused.contentText.getText().toString());
        AppDriver.tap(refused.closeText); // closed by its word
        assertTrue(!refused.isShowing());
        assertTrue(!UserSessionManager.Holder.INSTANCE.isRealLogin());

        AppDriver.tap(login, R.id.layout_tab_login);
        ImaLoginFragment form = (ImaLoginFragment) login.fragments.get(0);
        AppDriver.settle(form.getView());
        form.loginBinding.usernameInput.setText("old.user@mail.com");
        form.loginBinding.passwordInput.setText("secret12");
        AppDriver.tap(form.getView().findViewById(R.id.view_login_submit));

        Intent main = nextStarted(login, 10_000);
        assertNotNull("logging in started nothing", main);
        assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(UserSessionManager.Holder.INSTANCE.isRealLogin());
        assertEquals("old.user@mail.com", UserSessionManager.Holder.INSTANCE.getCurrentUser().getEmail());
    }

    @Test
    public void registersOnTheLoginPageWithThePasswordItsLoginSends() throws Exception {
        AppDriver.server.setDefaultGroup("B"); // amount-model accounts, whose funds tab opens the deposit through DepositNavigator
        NewMainActivity home;
        try {
            home = AppDriver.startApp();
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
        AppDriver.tap(home.binding.radioGroup.getChildAt(2));
        AppDriver.tap(home.fundsFragment.getView().findViewById(R.id.tv_deposit));
        ImaLoginActivity login = open(ImaLoginActivity.class, nextStarted(home, 5_000));
        AppDriver.tap(login, R.id.layout_tab_login);
        ImaLoginFragment form = (ImaLoginFragment) login.fragments.get(0);
        AppDriver.settle(form.getView());
        form.loginBinding.usernameInput.setText("spaced@mail.com");
        form.loginBinding.passwordInput.setText("secret12 "); // a keyboard's word suggestion leaves the space
        AppDriver.tap(form.getView().findViewById(R.id.view_login_submit));
        // an unknown address is offered to register here
        ImaDialogRegisterPrivacy offer = (ImaDialogRegisterPrivacy) AppDriver.popUp(d -> d instanceof ImaDialogRegisterPrivacy, 10_000);
        assertNotNull("no offer to register", offer);
        AppDriver.tap(offer.toRegisterText);
        assertNotNull("registering started nothing", nextStarted(login, 10_000));
        // held as the register pages hold it, so this page's login, which trims, lets the user in
        assertTrue(canLogIn("spaced@mail.com", "secret12"));
    }

    @Test
    public void resetsAForgottenPasswordWithTheCodeSentByEmail() throws Exception {
        register("forgetful@mail.com", "secret12");
        ImaLoginOTPActivity login = loginPage();
        ImaLoginOTPFragment email = (ImaLoginOTPFragment) login.fragments.get(1);
        email.loginBinding.inputField.setText("forgetful@mail.com");
        AppDriver.tap(email.getView().findViewById(R.id.view_login_reset));

        ImaForgetActivity forget = open(ImaForgetActivity.class, nextStarted(login, 3_000));
        AppDriver.tap(forget, R.id.tv_send_otp);
        ImaOTPCheckActivity check = open(ImaOTPCheckActivity.class, nextStarted(forget, 10_000));
        String code = AppDriver.server.otp("forgetful@mail.com");
        assertNotNull("no code was sent", code);
        check.otpBinding.codeView.setText(code);

        ImaPWDResetActivity reset = open(ImaPWDResetActivity.class, nextStarted(check, 10_000));
        reset.viewBinding.oldPasswordInput.setText("better12");
        reset.viewBinding.newPasswordInput.setText("better12");
        AppDriver.tap(reset, R.id.tv_confirm);
        assertTrue("no success page", waitFor(() -> reset.viewBinding.contentLayout.getVisibility() == View.VISIBLE, 10_000));
        // Confirm reads after the request: its words (white again) on its fill
        android.graphics.drawable.GradientDrawable fill = (android.graphics.drawable.GradientDrawable) reset.viewBinding.descText.getBackground();
        assertNotEquals(fill.getColor().getDefaultColor(), reset.viewBinding.descText.getCurrentTextColor());
        assertTrue(canLogIn("forgetful@mail.com", "better12"));
        assertTrue(!canLogIn("forgetful@mail.com", "secret12"));
        // the code's confirm is tracked and uploaded, but not the code itself
        java.util.function.Supplier<java.util.stream.Stream<String>> confirms = () -> AppDriver.server.events().stream()
                .filter(e -> e.contains("\"eventName\":\"confirm\"") && e.contains("\"pageName\":\"otp_check\""));
        assertTrue("the confirm was not uploaded", waitFor(() -> confirms.get().findAny().isPresent(), 20_000));
        assertTrue(confirms.get().noneMatch(e -> e.contains(code)));
    }
}
