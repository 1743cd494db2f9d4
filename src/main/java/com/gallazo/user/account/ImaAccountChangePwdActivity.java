/*
 * Lets a signed-in user change the login password. Three password inputs are set up, checked when
 * the confirm view is tapped, and the old and new values are sent through UserApi.setPassword. The
 * view binding field is shared by the instance methods and by the two static helpers, which take
 * the activity as an argument. The request runs on the io scheduler, and its result comes back on
 * the main thread into a UserBeanObserver holding a ChangePwdCallback. The screen closes when an
 * EVENT_CHANGE_PSW_CODE bus message arrives or when a launched activity returns result code 5.
 */
package com.gallazo.user.account;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.user.UserApi;
import app.user.UserBeanObserver;
import app.user.UserRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.user.ImaReqUserInfo;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.user.login.ImaForgetActivity;

import app.account.callback.ChangePwdCallback;
import app.account.callback.ConfirmPwdWatcher;
import app.account.callback.CurrentPwdWatcher;
import app.account.callback.NewPwdWatcher;
import app.config.NetManager;
import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import com.gallazo.app.databinding.ActivityAccountChangePwdLayoutBinding;
import app.tracking.EventTracker;

import org.greenrobot.eventbus.ThreadMode;
import androidx.activity.result.contract.ActivityResultContracts;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImaAccountChangePwdActivity extends BaseIMActivity {

    /**
     * Set in initViews by casting the base binding. Every other member reads it, so none of them
     * may run before initViews.
     */
    public ActivityAccountChangePwdLayoutBinding changePwdBinding;

    @Override
    public final String getPageName() {
        return "AccountChangePwd";
    }

    @Override
    public final void onReload() {
        // Hides the loading animation over rootLayout. onAfterLayout is the counterpart that shows
        // it.
        hideLoading(changePwdBinding.rootLayout, changePwdBinding.loadingAnimation, changePwdBinding.titleText);
    }

    @Override
    public final int getLayoutId() {
        // registerForActivityResult must run before the activity is started, so registration sits
        // in this early callback rather than in a click handler.
        registerResultLauncher();
        return R.layout.activity_account_change_pwd_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        // Registered here and unregistered in onDestroy, so eventCall only receives messages
        // between the two.
        EventBus.getDefault().register(this);
        changePwdBinding = (ActivityAccountChangePwdLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        // Each input is capped at 30 characters, the same upper bound validatePassword enforces.
        // Note the roles: secondPasswordInput holds the current password, thirdPasswordInput the
        // new one and firstPasswordInput the confirmation, as the hints set below show.
        changePwdBinding.secondPasswordInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        changePwdBinding.thirdPasswordInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        changePwdBinding.firstPasswordInput.getInputEdt().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        changePwdBinding.secondPasswordInput.setNeedTopHint(false);
        changePwdBinding.thirdPasswordInput.setNeedTopHint(false);
        changePwdBinding.firstPasswordInput.setNeedTopHint(false);
        changePwdBinding.secondPasswordInput.getInputEdt().setSingleLine(true);
        changePwdBinding.thirdPasswordInput.getInputEdt().setSingleLine(true);
        changePwdBinding.firstPasswordInput.getInputEdt().setSingleLine(true);
        changePwdBinding.secondPasswordInput.checkInputType();
        changePwdBinding.thirdPasswordInput.checkInputType();
        changePwdBinding.firstPasswordInput.checkInputType();
        changePwdBinding.secondPasswordInput.setEditHint(getAppResources().getString(R.string.tv_enter_current_pwd));
        changePwdBinding.thirdPasswordInput.setEditHint(getAppResources().getString(R.string.tv_enter_new_pwd));
        changePwdBinding.firstPasswordInput.setEditHint(getAppResources().getString(R.string.tv_enter_confirm_pwd));
        // Each watcher receives this activity so it can react to edits in its own field.
        changePwdBinding.secondPasswordInput.setOnEditTextChange(new CurrentPwdWatcher(this));
        changePwdBinding.thirdPasswordInput.setOnEditTextChange(new NewPwdWatcher(this));
        changePwdBinding.firstPasswordInput.setOnEditTextChange(new ConfirmPwdWatcher(this));
        initAfterView();
        // Header setup failures are reported to Crashlytics instead of aborting initViews, so
        // setHeadView and the loadComplete event still run.
        try {
            String headerTitleTxt = getAppResources().getString(R.string.tv_change_login_password);
            changePwdBinding.backHead.titleText.setText(headerTitleTxt);
            changePwdBinding.backHead.backButton.setOnClickListener(this);
            setTouchAlphaAffect(changePwdBinding.backHead.backButton);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        setHeadView(changePwdBinding.backHead.headLayout);
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(),
                "loadComplete");
    }

    @Override
    public final void initAfterView() {
        changePwdBinding.titleText.setOnClickListener(this);
        changePwdBinding.forgotText.setOnClickListener(this);
        setTouchAlphaAffect(changePwdBinding.titleText, changePwdBinding.forgotText);
    }

    @Override
    public final void onAfterLayout() {
        showLoading(changePwdBinding.rootLayout, changePwdBinding.loadingAnimation, changePwdBinding.titleText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Repeated taps on the same view id inside the guard's window are dropped, so one quick
        // double tap cannot send two requests.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            String currentPwd = changePwdBinding.secondPasswordInput.getText();
            boolean isValidatePwd = true;
            String currentPwdCheck = changePwdBinding.secondPasswordInput.getText();
            // The current password only has to be non-empty. Unlike the new and confirmation
            // fields, it gets no trim and no length check.
            if(currentPwdCheck == null || "".equals(currentPwdCheck)){
                String errorText = getAppResources().getString(R.string.ima_text_pwd_invalid);
                changePwdBinding.secondHintText.setVisibility(View.VISIBLE);
                changePwdBinding.secondHintText.setText(errorText);
                changePwdBinding.secondPasswordInput.setInputStatus(1);
                isValidatePwd = false;
                EventTracker.getInstance().trackEventWithRemark("save_change",getPageName(),"click",
                        "emptyPwd:" +errorText);
            }
            if(!isValidatePwd){
                return;
            }
            // Checks run in order (current, then new, then confirmation) and stop at the first
            // failure, so only one field's hint is shown per tap.
            if(!validatePassword(changePwdBinding.thirdPasswordInput, changePwdBinding.thirdHintText)){
                return;
            }
            if(!validatePassword(changePwdBinding.firstPasswordInput, changePwdBinding.firstHintText)){
                return;
            }
            String newPwd = changePwdBinding.thirdPasswordInput.getText();
            String confirmPwd = changePwdBinding.firstPasswordInput.getText();
            // Both fields already passed validatePassword, so both are non-empty. The comparison
            // uses the untrimmed text: 'abcdef' and 'abcdef ' fail here even though each trims to
            // six characters.
            if(!TextUtils.isEmpty(newPwd) && !newPwd.equals(confirmPwd)){
                String errorText = getAppResources().getString(R.string.tv_pwd_not_same);
                changePwdBinding.firstHintText.setText(errorText);
                changePwdBinding.firstHintText.setVisibility(View.VISIBLE);
                changePwdBinding.firstPasswordInput.setInputStatus(1);
                EventTracker.getInstance().trackEventWithRemark("save_change",getPageName(),"click",
                        "pwdFormatS:" + currentPwd.length() +", " +errorText);
                return;
            }
            EventTracker.getInstance().trackEvent("save_change", getPageName(), "click");
            // onAfterLayout shows the loading animation while the request is in flight.
            onAfterLayout();
            EventTracker.getInstance().trackEvent("save_change", getPageName(), "request");
            UserRepository<ImaUserBean> userRepository = new UserRepository<>();
            ImaReqUserInfo req = new ImaReqUserInfo();
            // The new password is sent untrimmed, and the current password is sent as typed in the
            // old-password slot.
            req.setPassword(newPwd);
            req.setOldPassword(currentPwd);
            ChangePwdCallback callback = new ChangePwdCallback(this);
            Observable<IMOkHttpResult<ImaUserBean>> observable =
                    NetManager.getInstance().createService(UserApi.class).setPassword(req);
            // request runs on the io scheduler, results arrive on the main thread
            Observable scheduled = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            OnNextAction onNextAction = new OnNextAction();
            ErrorHandler errorHandler = new ErrorHandler();
            CompleteHandler completeHandler = new CompleteHandler();
            // flatMap maps the onNext, onError and onComplete signals through the three handlers
            // into one merged stream. UserBeanObserver consumes that stream together with the
            // repository and the callback that reports back to this activity.
            scheduled.flatMap(onNextAction, errorHandler, completeHandler).subscribe(new UserBeanObserver(userRepository, callback));
        } else if (id == R.id.tv_forgot_pwd) {
            EventTracker.getInstance().trackEvent("forget_pwd",getPageName(),"click");
            startActivityIfNotTop(ImaForgetActivity.class);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the default bus from holding and calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        if (event.getEventCode() == EventCode.EVENT_CHANGE_PSW_CODE) {
            finish();
        }
    }
    @Override
    public final void registerResultLauncher() {
        // Every result from an activity launched through resultLauncher ends up in
        // onResultReceived.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onResultReceived(result));
    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        // Only result code 5 closes the screen; any other code leaves it open.
        if (result.getResultCode() == 5) {
            EventTracker.getInstance().trackEvent("resetPswSuccessResult",getPageName(),"response");
            finish();
        }
    }

    /**
     * Static, so code holding only an activity reference can show a failure toast. A null or empty
     * msg falls back to the generic network error text.
     */
    public static void showNetError(ImaAccountChangePwdActivity activity, String msg){
        if (TextUtils.isEmpty(msg)) {
            msg = activity.getAppResources().getString(R.string.ima_text_net_error);
        }
        IMTradeApp.instance.showToast(false, -1, msg,
                null, -1, null, null, false);
    }

    /**
     * Hides any visible hint under the three inputs and resets all three input statuses to 0.
     * Status 0 is the non-error state; onClick and validatePassword set status 1 on every failed
     * check.
     */
    public static void clearErrors(ImaAccountChangePwdActivity activity) {
        View secondHintView;
        secondHintView = activity.changePwdBinding.secondHintText;
        if (secondHintView != null && secondHintView.getVisibility() == View.VISIBLE) {
            activity.changePwdBinding.secondHintText.setVisibility(View.GONE);
        }
        secondHintView = activity.changePwdBinding.thirdHintText;
        if (secondHintView != null && secondHintView.getVisibility() == View.VISIBLE) {
            activity.changePwdBinding.thirdHintText.setVisibility(View.GONE);
        }
        secondHintView = activity.changePwdBinding.firstHintText;
        if (secondHintView != null && secondHintView.getVisibility() == View.VISIBLE) {
            activity.changePwdBinding.firstHintText.setVisibility(View.GONE);
        }

        activity.changePwdBinding.secondPasswordInput.setInputStatus(0);
        activity.changePwdBinding.thirdPasswordInput.setInputStatus(0);
        activity.changePwdBinding.firstPasswordInput.setInputStatus(0);
    }
    /**
     * Validates one new-password field and shows its error in the paired hint view. The text is
     * trimmed first, then must be non-empty and between 6 and 30 characters long. For example, '
     * abc  ' trims to length 3 and fails as too short, while 'abcdef' passes. On failure it sets
     * status 1, logs the length and returns false.
     */
    public final boolean validatePassword(ImaInputPasswordView window, ImaTextView pwdView)
    {
        String pwd = window.getText().trim();
        // The status is reset before the checks so that a field which now passes loses any earlier
        // error marking.
        window.setInputStatus(0);
        if(pwd == null || "".equals(pwd)){
            String errorText = getResources().getString(R.string.ima_text_pwd_invalid);
            pwdView.setVisibility(View.VISIBLE);
            pwdView.setText(errorText);
            window.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark("save_change",getPageName(),"click",
                    "emptyPwd:" +errorText);
            return false;
        }
        if(pwd.length() > 30) {
            String errorText = getResources().getString(R.string.ima_text_pwd_to_long);
            pwdView.setVisibility(View.VISIBLE);
            pwdView.setText(errorText);
            window.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark("save_change",getPageName(),"click",
                    "pwdFormatL:" + pwd.length() +", " +errorText);
            return false;
        }

        if(pwd.length() < 6){
            String errorText = getResources().getString(R.string.ima_text_pwd_to_short);
            pwdView.setText(errorText);
            pwdView.setVisibility(View.VISIBLE);
            window.setInputStatus(1);
            EventTracker.getInstance().trackEventWithRemark("save_change",getPageName(),"click",
                    "pwdFormatS:" + pwd.length() +", " +errorText);
            return false;
        }
        return true;
    }


}
