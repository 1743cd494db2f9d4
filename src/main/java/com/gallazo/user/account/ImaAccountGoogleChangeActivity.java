/*
 * Shows the linked Google account and lets the user unlink it through a dialog or link a different
 * account through the Google sign-in flow inherited from ImaLoginOTPBaseActivity. A successful
 * link updates the stored user, sets result 6 and goes back; failures and errors show a toast.
 * Results of activities started through resultLauncher are passed back to the caller unchanged.
 */
package com.gallazo.user.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.UnlinkGoogleDialog;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.user.otp.ImaLoginOTPBaseActivity;

import app.account.callback.UnlinkGoogleListener;
import app.databinding.ActivityGoogleChangeLayoutBinding;
import app.tracking.EventTracker;

public class ImaAccountGoogleChangeActivity extends ImaLoginOTPBaseActivity {

    public String accountContent;
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_CODE;
    public ActivityGoogleChangeLayoutBinding googleChangeBinding;
    /**
     * Fixed at 5 and used only in the tracking remark; no extra overrides it.
     */
    public int accountType = 5;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final String getPageName() {
        return "AccountGoogleChange";
    }

    @Override
    public final int getLayoutId() {
        registerResultLauncher();
        return R.layout.activity_google_change_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        googleChangeBinding = (ActivityGoogleChangeLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            accountContent  = extras.getString("account_content");
            EventTracker.getInstance().trackEventWithRemark(getPageName(), getPageName(),
                    "response", "content:" +accountContent + ", type:"+accountType);
        }
        String content = accountContent;
        // Without account_content, the subtitle keeps its layout text.
        if(!TextUtils.isEmpty(content)){
            googleChangeBinding.subtitleText.setText(content);
        }
        initAfterView();
        try {
            String headerTitleTxt = getAppResources().getString(R.string.tv_google_account);
            googleChangeBinding.includedBar.titleText.setText(headerTitleTxt);
            googleChangeBinding.includedBar.backButton.setOnClickListener(this);
            setTouchAlphaAffect(googleChangeBinding.includedBar.backButton);
        }catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        setHeadView(googleChangeBinding.includedBar.headLayout);
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(),
                "loadComplete");
    }

    @Override
    public final void initAfterView() {
        googleChangeBinding.titleText.setOnClickListener(this);
        googleChangeBinding.footerText.setOnClickListener(this);
        setTouchAlphaAffect(googleChangeBinding.titleText, googleChangeBinding.footerText);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_unlink) {
            EventTracker.getInstance().trackEvent("unlink",getPageName(), "click");
            EventTracker.getInstance().trackEvent("show_unlink_dialog",getPageName(), "loadStart");
            // The listener receives both the activity and the dialog it belongs to.
            UnlinkGoogleDialog dialog = new UnlinkGoogleDialog(this);
            dialog.listener = new UnlinkGoogleListener(this, dialog);
            dialog.show();
            EventTracker.getInstance().trackEvent("show_unlink_dialog",getPageName(), "loadComplete");
            return;
        }
        if (id == R.id.tv_change_account) {
            EventTracker.getInstance().trackEvent("change_google_account",getPageName(), "click");
            // Starts the inherited sign-in flow, tagged with this page name.
            startGoogleSignInDefault(getPageName());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        setResult(result.getResultCode(), result.getData());
        backSource = "auto";
        onBackPressed();
    }

    @Override
    public final void doGoogleLogin(String oauAuth, String email, String name, String socialImg) {
        // Sends the OAuth token to bind the account. Each of the three callbacks hides the loading
        // view first.
        bindGoogleAccount(oauAuth, getPageName(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T result) {
                EventTracker.getInstance().trackEventWithRemark("link_call", getPageName(),
                        "response","success");
                showLoading(false);
                // The stored user is updated only when the payload is an ImaUserBean. Result 6 and
                // the back navigation happen either way.
                if (result instanceof ImaUserBean) {
                    ImaUserBean userBean=(ImaUserBean) result;
                    updateUserInfo(userBean);
                }
                setResult(6);
                onBackPressed();
            }
            @Override
            public <T> void onFailure(T result) {
                showLoading(false);
                String msg = "";
                if (result instanceof BaseFailureBean) {
                    BaseFailureBean baseFailureBean = (BaseFailureBean) result;
                    msg = baseFailureBean.getMessage();
                }
                // Falls back to the generic network error text when the failure carries no message
                // or is not a BaseFailureBean.
                if (TextUtils.isEmpty(msg)) {
                    msg = getAppResources().getString(R.string.ima_text_net_error);
                }
                EventTracker.getInstance().trackEventWithRemark("link_call", getPageName(),
                        "response","failed:" + msg);
                String titleTxt = getAppResources().getString(R.string.tv_link_account_failed);
                IMTradeApp.instance.showToast(false, R.mipmap.ima_unbind_error, titleTxt,
                        msg, -1, null, null, false);

            }

            @Override
            public void onError(Throwable e) {
                showLoading(false);
                String msg = getAppResources().getString(R.string.ima_text_net_error);
                String titleTxt = getAppResources().getString(R.string.tv_link_account_failed);
                IMTradeApp.instance.showToast(false, R.mipmap.ima_unbind_error, titleTxt,
                        msg, -1, null, null, false);
                EventTracker.getInstance().trackEventWithRemark("link_call", getPageName(),
                        "response","error:" + e.getMessage());
            }
        });
    }

    @Override
    public final void showFailDialog(String content, String errorCode) {
        IMTradeApp.instance.showToast(false, -1, null,
                errorCode, -1, null, null, false);
    }

    @Override
    public final void showLoading(boolean isShow) {
        if (isShow) {
            showLoadingView(googleChangeBinding.rootLayout);
        } else {
            removeLoadingView(googleChangeBinding.rootLayout);
        }
    }
}
