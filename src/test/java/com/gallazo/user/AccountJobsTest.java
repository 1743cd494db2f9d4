package com.gallazo.user;

import static com.gallazo.app.AppDriver.fromMenu;
import static com.gallazo.app.AppDriver.nextStarted;
import static com.gallazo.app.AppDriver.open;
import static com.gallazo.app.AppDriver.send;
import static com.gallazo.app.AppDriver.waitFor;
import static com.gallazo.user.SignInJobsTest.canLogIn;
import static com.gallazo.user.SignInJobsTest.logIn;
import static com.gallazo.user.SignInJobsTest.register;
import static com.gallazo.user.SignInJobsTest.text;
import static com.gallazo.user.SignInJobsTest.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;

import javax.imageio.ImageIO;

import com.gallazo.app.AppDriver;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogDepositRiskWarning;
import com.gallazo.app.dialog.UnlinkGoogleDialog;
import com.gallazo.app.dialog.LogoutConfirmDialog;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.user.account.ImaAccountActivity;
import com.gallazo.user.account.ImaAccountChangeActivity;
import com.gallazo.user.account.ImaAccountChangePwdActivity;
import com.gallazo.user.account.ImaAccountGoogleChangeActivity;
import com.gallazo.user.account.ImaAccountSettlementActivity;
import com.gallazo.user.kyc.ImaBasicKycInfoActivity;
import com.gallazo.user.kyc.ImaPanKycInfoActivity;
import com.gallazo.level.ImaLevelActivity;
import com.gallazo.app.dialog.ImaChangePersonalDialog;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;
import com.gallazo.user.cpf.MexCompleteFullNameAndCpfActivity;
import com.gallazo.user.otp.CheckOtpActivity;
import com.gallazo.user.otp.ImaFirstRegisterOTPActivity;

import org.junit.After;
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

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** The account centre, opened from the user header of the main screen's menu once logged in (a tap on the account's name). */
    static ImaAccountActivity accountCentre(Intent main) throws InterruptedException {
        NewMainActivity home = open(NewMainActivity.class, main);
        AppDriver.closePopUp(ImaDialogDepositRiskWarning.class); // the main screen's deposit risk warning covers it
        return open(ImaAccountActivity.class, fromMenu(home, R.id.tv_user_name));
    }

    /** Waits for the screen to launch the activity for a result and returns that launch. */
    static ShadowActivity.IntentForResult launched(Activity from, Class<? extends Activity> type) throws InterruptedException {
        assertTrue(type.getSimpleName() + " was not launched", waitFor(() -> {
            ShadowActivity.IntentForResult last = shadowOf(from).peekNextStartedActivityForResult();
            return last != null && type.getName().equals(last.intent.getComponent().getClassName());
        }, 10_000));
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Hands the result a finished screen set back to the screen that launched it for a result. */
    static void returnResult(Activity from, ShadowActivity.IntentForResult launched, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(from).receiveResult(launched.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps the e-mail or phone row, enters the new one and the code sent to it; returns the type the page opened as. */
    static int changeContact(ImaAccountActivity account, View row, String value) throws InterruptedException {
        AppDriver.tap(row);
        ShadowActivity.IntentForResult toChange = launched(account, ImaAccountChangeActivity.class);
        ImaAccountChangeActivity change = open(ImaAccountChangeActivity.class, toChange.intent);
        change.accountBinding.accountInput.setText(value);
        AppDriver.tap(change, R.id.tv_confirm);

        ShadowActivity.IntentForResult toCheck = launched(change, CheckOtpActivity.class);
        CheckOtpActivity check = open(CheckOtpActivity.class, toCheck.intent);
        check.otpBinding.codeInput.setCode(AppDriver.server.otp(value));
        assertTrue(waitFor(check::isFinishing, 10_000));
        returnResult(change, toCheck, check);
        returnResult(account, toChange, change);
        return toChange.intent.getIntExtra("account_type", 0);
    }

    @Test
    public void changesTheEmailAndAddsAPhoneWithTheCodesSentToThem() throws Exception {
        register("mover@mail.com", "secret12");
        ImaAccountActivity account = accountCentre(logIn("mover@mail.com", "secret12"));
        assertEquals(3, changeContact(account, account.accountBinding.tvEmail, "moved@mail.com"));
        assertEquals(FormatTools.formatEmail("moved@mail.com"), account.accountBinding.tvEmail.getText().toString());
        assertTrue(canLogIn("moved@mail.com", "secret12"));
        assertFalse(canLogIn("mover@mail.com", "secret12"));

        Thread.sleep(1_000); // the confirm button takes no second tap within a second
        assertEquals(2, changeContact(account, account.accountBinding.tvPhone, "11987654322"));
        assertTrue(account.accountBinding.tvPhone.getText().toString().endsWith(FormatTools.formatPhoneNumber("11987654322")));
        assertTrue(canLogIn("11987654322", "secret12"));
    }

    @Test
    public void changesThePasswordShowsTheSettlementCurrencyThenLogsOut() throws Exception {
        register("careful@mail.com", "secret12");
        ImaAccountActivity account = accountCentre(logIn("careful@mail.com", "secret12"));
        AppDriver.tap(account.accountBinding.tvChangePassword);
        ImaAccountChangePwdActivity change = open(ImaAccountChangePwdActivity.class, shadowOf(account).getNextStartedActivity());
        change.changePwdBinding.secondPasswordInput.setText("secret12");
        change.changePwdBinding.thirdPasswordInput.setText("safer123");
        change.changePwdBinding.firstPasswordInput.setText("safer123");
        AppDriver.tap(change, R.id.tv_confirm);
        assertTrue("the new password was not taken", waitFor(() -> {
            try {
                return canLogIn("careful@mail.com", "safer123");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 10_000));

        // a Brazilian account settles in reais
        AppDriver.tap(account.accountBinding.tvSettlementCurrency);
        ImaAccountSettlementActivity settlement = open(ImaAccountSettlementActivity.class, shadowOf(account).getNextStartedActivity());
        assertEquals("BRL( ", settlement.settlementBinding.primaryText.getText().toString());

        AppDriver.tap(account.accountBinding.tvLogOut);
        LogoutConfirmDialog confirm = (LogoutConfirmDialog) ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.okText);
        assertFalse(UserSessionManager.Holder.INSTANCE.isRealLogin());
        Intent restart = nextStarted(account, 3_000);
        assertNotNull("logging out restarted nothing", restart);
        assertEquals(NewWelcomeActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theChangePasswordPageHidesThePasswordsTyped() throws Exception {
        register("private@mail.com", "secret12");
        ImaAccountActivity account = accountCentre(logIn("private@mail.com", "secret12"));
        AppDriver.tap(account.accountBinding.tvChangePassword);
        ImaAccountChangePwdActivity change = open(ImaAccountChangePwdActivity.class, shadowOf(account).getNextStartedActivity());
        for (ImaInputPasswordView field : new ImaInputPasswordView[]{change.changePwdBinding.secondPasswordInput,
                change.changePwdBinding.thirdPasswordInput, change.changePwdBinding.firstPasswordInput}) {
            field.setText("secret12");
            assertEquals("********", field.getInputEdt().getLayout().getText().toString()); // what the field draws
        }
    }

    @Test
    public void completesThePersonalDataFromTheAccountCentre() throws Exception {
        register("brasileiro@mail.com", "secret12");
        NewMainActivity main = open(NewMainActivity.class, logIn("brasileiro@mail.com", "secret12"));
        AppDriver.closePopUp(ImaDialogDepositRiskWarning.class);
        ImaAccountActivity account = open(ImaAccountActivity.class, fromMenu(main, R.id.tv_user_name));
        AppDriver.tap(account.accountBinding.clPersonalData);
        org.robolectric.android.controller.ActivityController<CompleteFullNameAndCpfActivity> page = org.robolectric.Robolectric
                .buildActivity(CompleteFullNameAndCpfActivity.class, shadowOf(account).getNextStartedActivity()).setup();
        CompleteFullNameAndCpfActivity personal = page.get();
        assertTrue(waitFor(() -> personal.loadingView.getParent() == null, 5_000));
        // an account with none yet may enter them
        assertEquals(text(R.string.ima_text_digit_cpf_number), personal.pageBinding.valueText.getText().toString());

        // a CPF whose check digits do not add up is refused on the page
        personal.pageBinding.inputView.setText("Maria Silva");
        personal.pageBinding.hintEdit.setEditText("123.456.789-00");
        AppDriver.tap(personal, R.id.tv_complete);
        assertEquals(text(R.string.ima_text_invalid_cpf_number), personal.pageBinding.actionText.getText().toString());
        assertFalse(personal.isFinishing());

        Thread.sleep(1_000); // the button takes no second tap within a second
        personal.pageBinding.hintEdit.setEditText("111.444.777-35");
        AppDriver.tap(personal, R.id.tv_complete);
        assertTrue("the personal data was not saved", waitFor(personal::isFinishing, 10_000));
        // the account centre reloads it from the server
        assertTrue(waitFor(() -> account.accountBinding.tvPersonalData.getText().toString().contains("111"), 10_000));
        page.pause().stop().destroy(); // what finishes the system destroys

        // data no deposit has used yet may be changed, once the change is confirmed
        AppDriver.tap(account.accountBinding.clPersonalData);
        CompleteFullNameAndCpfActivity change = open(CompleteFullNameAndCpfActivity.class, shadowOf(account).getNextStartedActivity());
        assertTrue(waitFor(() -> change.loadingView.getParent() == null, 5_000));
        change.pageBinding.hintEdit.setEditText("529.982.247-25");
        Thread.sleep(1_000); // the button takes no second tap within a second
        AppDriver.tap(change, R.id.tv_complete);
        ImaChangePersonalDialog confirm = (ImaChangePersonalDialog) AppDriver.popUp(d -> d instanceof ImaChangePersonalDialog, 3_000);
        assertNotNull("no confirmation asked", confirm);
        AppDriver.tap(confirm.saveButton);
        assertTrue("the change was not saved", waitFor(change::isFinishing, 10_000));
        assertTrue(waitFor(() -> account.accountBinding.tvPersonalData.getText().toString().contains("529"), 10_000));

        // back on the main screen (the account centre kept the e-mail as the account number), Real and then Demo are
        // picked on the funds tab's chip without the app starting over, and the tab's Deposit opens its page
        AppDriver.tap(account, R.id.layout_back);
        AppDriver.tap(main.binding.radioGroup.getChildAt(2));
        com.gallazo.app.home.FundsFragment funds = (com.gallazo.app.home.FundsFragment) main.fundsFragment;
        for (int row : new int[]{R.id.layout_real, R.id.layout_demo}) {
            AppDriver.tap(funds.getView().findViewById(R.id.view_account));
            AppDriver.tap(funds.getAccountDialog().getContentView().findViewById(row));
            assertNull("the app started over", nextStarted(main, 2_000)); // (the chip drops a second tap within a second)
        }
        AppDriver.tap(funds.getView().findViewById(R.id.tv_deposit));
        assertEquals(com.gallazo.trade.deposit.ImaDepositActivity.class.getName(), nextStarted(main, 5_000).getComponent().getClassName());
    }

    @Test
    public void completesTheNameAndIdOfAMexicanAccountForItsDeposit() throws Exception {
        AppDriver.server.setDefaultGroup("B"); // an amount-model account (and demo), whose funds tab opens the Mexican deposit
        NewMainActivity main;
        try {
            register("mexicano@mail.com", "secret12", "MEXICO");
            main = open(NewMainActivity.class, logIn("mexicano@mail.com", "secret12"));
        } finally {
            AppDriver.server.setDefaultGroup("A");
        }
        AppDriver.closePopUp(ImaDialogDepositRiskWarning.class);
        AppDriver.tap(main.binding.radioGroup.getChildAt(2)); // the funds tab
        // the row above each of its figures names it
        int[][] named = {{R.id.imageFive, R.string.tv_equity}, {R.id.imageNine, R.string.available_balance_label}, {R.id.amountTwo, R.string.tv_investment_amount}};
        for (int[] figure : named) {
            View value = main.fundsFragment.getView().findViewById(figure[0]);
            android.view.ViewGroup page = (android.view.ViewGroup) value.getParent();
            assertEquals(java.util.List.of(text(figure[1])), AppDriver.texts(page.getChildAt(page.indexOfChild(value) - 1)));
            assertTrue(value.isShown());
        }
        // its deposit records row opens the records on their deposit tab
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.layout_deposit_record));
        Intent records = nextStarted(main, 5_000);
        assertEquals(com.gallazo.trade.GallaZoListActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("tab", 0));
        AppDriver.tap(main.fundsFragment.getView().findViewById(R.id.tv_deposit));
        com.gallazo.trade.deposit.ImaDepositMexicoActivity deposit = open(com.gallazo.trade.deposit.ImaDepositMexicoActivity.class, nextStarted(main, 5_000));
        assertTrue(waitFor(() -> deposit.amountList.size() > 0 && deposit.getSelectedChannel() != null && deposit.personalData != null, 10_000));
        AppDriver.tap(deposit, R.id.view_submit);
        // the page the Mexican deposit opens while the name and ID are missing
        MexCompleteFullNameAndCpfActivity personal = open(MexCompleteFullNameAndCpfActivity.class, nextStarted(deposit, 10_000));
        assertTrue(waitFor(() -> personal.loadingView == null || personal.loadingView.getParent() == null, 5_000));
        // the name field says what goes in it; each choice of document names it, and a tap picks that one
        assertEquals("Full name", personal.binding.inputFullName.getInputEdt().getHint().toString());
        assertEquals("CURP", personal.binding.labelCpf.getText().toString());
        assertEquals("RFC", personal.binding.hintText.getText().toString());
        AppDriver.tap(personal.binding.hintText);
        assertEquals("RFC", personal.binding.inputCpf.getInputEdt().getHint().toString());
        // the picked one is marked and its word dark, the other grey
        int dark = androidx.core.content.ContextCompat.getColor(personal, R.color.text_label);
        assertTrue(dark == personal.binding.hintText.getCurrentTextColor() && dark != personal.binding.labelCpf.getCurrentTextColor());
        AppDriver.tap(personal.binding.labelCpf);
        assertEquals("CURP", personal.binding.inputCpf.getInputEdt().getHint().toString());

        // a CURP has 18 characters
        personal.binding.inputFullName.setText("Juan Perez");
        personal.binding.inputCpf.setText("GODE561231HDF");
        AppDriver.tap(personal, R.id.tv_complete);
        assertEquals(text(R.string.curp_invalid), personal.binding.labelOne.getText().toString());

        Thread.sleep(1_000); // the button takes no second tap within a second
        personal.binding.inputCpf.setText("GODE561231HDFRRN04");
        AppDriver.tap(personal, R.id.tv_complete);
        assertTrue("the name and ID were not saved", waitFor(personal::isFinishing, 10_000));
        JsonObject saved = send("ou/cpf/findMexico", "{\"token\":\"" + token("mexicano@mail.com", "secret12") + "\"}").getAsJsonObject("data");
        assertEquals("GODE561231HDFRRN04", saved.get("userCpf").getAsString());
        assertEquals("CURP", saved.get("documentType").getAsString());
    }

    /** The title and text of the app's in-screen toast, or "" when none shows. */
    static String toast() {
        View t = IMTradeApp.instance.toastView;
        return t == null ? "" : ((TextView) t.findViewById(R.id.tv_title)).getText() + " " + ((TextView) t.findViewById(R.id.tv_content)).getText();
    }

    @Test
    public void linksTheGoogleAccountOnTheDeviceThenUnlinksIt() throws Exception {
        register("linked@mail.com", "secret12");
        ImaAccountActivity account = accountCentre(logIn("linked@mail.com", "secret12"));
        // no Google account linked: the row signs in with the one on the device and links it
        stub.credentials.ShadowCredentialManager.account = "linked@gmail.com";
        AppDriver.tap(account.accountBinding.tvGoogle);
        assertTrue("the Google account was not linked", waitFor(() -> account.accountBinding.googleStatusText.getText().length() == 0, 10_000));
        assertEquals(FormatTools.formatEmail("linked@gmail.com"), account.accountBinding.tvGoogle.getText().toString());
        assertEquals("linked@gmail.com", send("ou/user/userLogin", "{\"accountNumber\":\"linked@mail.com\",\"password\":\"secret12\",\"source\":\"email\"}")
                .getAsJsonObject("data").get("googleEmail").getAsString());

        Thread.sleep(1_000); // the row takes no second tap within a second
        AppDriver.tap(account.accountBinding.tvGoogle);
        ShadowActivity.IntentForResult toGoogle = launched(account, ImaAccountGoogleChangeActivity.class);
        ImaAccountGoogleChangeActivity google = open(ImaAccountGoogleChangeActivity.class, toGoogle.intent);
        AppDriver.tap(google, R.id.tv_unlink);
        UnlinkGoogleDialog confirm = (UnlinkGoogleDialog) ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.okText);
        assertTrue("the unlink did not finish", waitFor(google::isFinishing, 10_000));
        returnResult(account, toGoogle, google);
        assertEquals(text(R.string.tv_link), account.accountBinding.googleStatusText.getText().toString());
        assertEquals(text(R.string.tv_google), account.accountBinding.tvGoogle.getText().toString());
        assertFalse(send("ou/user/userLogin", "{\"accountNumber\":\"linked@mail.com\",\"password\":\"secret12\",\"source\":\"email\"}")
                .getAsJsonObject("data").has("googleEmail"));
    }

    @Test
    public void completesBasicKycAndThePanCardForAnIndianAccount() throws Exception {
        register("ravi@mail.com", "secret12", "INDIA");
        ImaAccountActivity account = accountCentre(logIn("ravi@mail.com", "secret12"));
        assertEquals(View.VISIBLE, account.accountBinding.kycLayout.getVisibility());
        AppDriver.tap(account.accountBinding.clBasicKyc);
        ImaBasicKycInfoActivity basic = open(ImaBasicKycInfoActivity.class, shadowOf(account).getNextStartedActivity());
        assertTrue(waitFor(() -> basic.kycInfoChild != null, 10_000)); // the KYC record the page loads, which its steps show
        basic.kycBinding.editPhone.setEditText("9876543210");
        next(basic);
        assertTrue(waitFor(() -> basic.kycBinding.editFullName.getVisibility() == View.VISIBLE, 10_000));
        basic.kycBinding.editFullName.setEditText("Ravi Kumar");
        next(basic);
        assertTrue(waitFor(() -> basic.kycBinding.editAadhaarNumber.getVisibility() == View.VISIBLE, 10_000));
        AppDriver.assertReads(basic.kycBinding.getRoot(), "Enter your Aadhaar number"); // the step asks for the number its field takes
        assertTrue("Complete is too thin", AppDriver.fingerHigh(basic.kycBinding.tvNext));
        basic.kycBinding.editAadhaarNumber.setEditText("123456789012"); // an Aadhaar number never starts with 0 or 1
        next(basic);
        assertEquals(text(R.string.ima_txt_aadhaar_number_error), basic.kycBinding.tvError.getText().toString());
        basic.kycBinding.editAadhaarNumber.setEditText("234567890123");
        next(basic);
        assertTrue("basic KYC did not complete", waitFor(basic::isFinishing, 10_000));
        JsonObject kyc = AppDriver.post("ou/kyc/newQueryKyc", "{}").getAsJsonObject("data").getAsJsonObject("kycInfo");
        assertEquals("Ravi Kumar 9876543210 234567890123", kyc.get("name").getAsString() + " " + kyc.get("mobile").getAsString() + " " + kyc.get("aadHeadNumber").getAsString());

        AppDriver.tap(account.accountBinding.clPanKyc);
        Intent toPan = shadowOf(account).getNextStartedActivity();
        ImaPanKycInfoActivity pan = open(ImaPanKycInfoActivity.class, toPan);
        AppDriver.tap(pan, R.id.iv_upload_bg);
        Intent picker = shadowOf(pan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        File photo = File.createTempFile("pan", ".jpg");
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "jpg", photo);
        Robolectric.setupContentProvider(Gallery.class, "media");
        Gallery.photo = photo;
        shadowOf(pan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        pan.kycBinding.hintView.setEditText("ABCDE1234F");
        AppDriver.tap(pan, R.id.tv_complete);
        assertTrue("the PAN card was not sent", waitFor(pan::isFinishing, 10_000));
        assertTrue(waitFor(() -> text(R.string.ima_txt_verified).equals(account.accountBinding.tvPanKycStatus.getText().toString()), 5_000));
    }

    /** The device's photo gallery as the picker hands its pick back: a content URI with its size and bytes. */
    public static final class Gallery extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{photo.getName(), photo.length()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static void next(ImaBasicKycInfoActivity basic) throws InterruptedException {
        Thread.sleep(1_000); // the button takes no second tap within a second
        AppDriver.tap(basic, R.id.tv_next);
    }

    @Test
    public void showsTheVipLevelAndWhatTheNextOneTakes() throws Exception {
        register("newcomer@mail.com", "secret12");
        NewMainActivity main = open(NewMainActivity.class, logIn("newcomer@mail.com", "secret12"));
        AppDriver.closePopUp(ImaDialogDepositRiskWarning.class);
        ImaLevelActivity level = open(ImaLevelActivity.class, fromMenu(main, R.id.tv_verified));
        assertEquals(FormatTools.formatEmail("newcomer@mail.com"), main.meFragment.meBinding.textTwelve.getText().toString());
        assertTrue("no level shown", waitFor(() -> level.levelBinding.tvLevelHint.getText().toString().contains("V1"), 10_000));
        String hint = level.levelBinding.tvLevelHint.getText().toString();
        assertTrue(hint, hint.contains("V0") && hint.contains("100"));

        // after a deposit of BRL 7,200 the page shows it in the account's currency
        String order = AppDriver.post("py/paytm/deposit", "{\"amount\":\"7200\"}").getAsJsonObject("data").get("orderid").getAsString();
        assertTrue(AppDriver.server.payDeposit(order, true));
        level.finish();
        waitFor(() -> false, 1_000); // taps in quick succession are dropped
        ImaLevelActivity after = open(ImaLevelActivity.class, fromMenu(main, R.id.tv_verified));
        assertTrue(after.levelBinding.tvLevelHint.getText().toString(), waitFor(() -> after.levelBinding.tvLevelHint.getText().toString()
                .contains("recharged BRL" + FormatTools.decimalFormatDbLPrice("7200") + ","), 10_000));
    }

    @Test
    public void theMenuHeaderOfADemoUserLeadsToTheLoginFlow() throws Exception {
        NewMainActivity main = AppDriver.startApp();
        Intent next = fromMenu(main, R.id.cl_user);
        assertEquals(text(R.string.tv_log_in), main.meFragment.meBinding.textFour.getText().toString());
        assertEquals(ImaFirstRegisterOTPActivity.class.getName(), next.getComponent().getClassName());
    }
}
