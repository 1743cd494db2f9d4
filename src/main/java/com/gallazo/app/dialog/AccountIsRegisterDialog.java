/*
 * Tells the user an account is already registered, shows the account, and offers login or cancel.
 * The dialog ignores back and outside taps, so only the two buttons act. setAccountText picks the
 * label and prefix by registration type, and login is passed to a LoginCallback.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class AccountIsRegisterDialog extends ImaBaseDialog {

    public TextView sourceView, accountView;

    public TextView loginView, cancelView;

    public LoginCallback callback;

    public AccountIsRegisterDialog(Context context) {
        super(context, R.style.style_dialog);
        // With both flags false, the dialog closes only through the cancel button or through code
        // that dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * "email" shows the account unchanged. Any other type, including null, uses the phone label
     * and puts the phone-head string before the account. sourceView is not null-checked, so
     * initView must run first.
     */
    public final void setAccountText(String account,String registerType) {
        if("email".equals(registerType)){
            sourceView.setText(IMTradeApp.instance.getString(R.string.tv_email_with_clone));
        }else{
            sourceView.setText(IMTradeApp.instance.getString(R.string.tv_phone_number_with_clone));
            account = IMTradeApp.instance.getString(R.string.ima_text_brazil_phone_head)+account;
        }
        if (accountView != null) accountView.setText(account);
    }

    @Override
    public final void initView() {
        sourceView = findViewById(R.id.tv_source);
        accountView = findViewById(R.id.tv_account);
        loginView = findViewById(R.id.tv_login);
        cancelView = findViewById(R.id.tv_cancel);
        loginView.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            // Login only notifies the callback and does not close the dialog itself. With no
            // callback, the tap does nothing beyond tracking.
            if (callback != null) callback.onLogin();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });
        cancelView.setOnClickListener(v -> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
                return;
            }
            // Cancel is guarded against fast double taps, as login is, so a repeat tap is only
            // tracked.
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
        });
        initViewTouchAffect(cancelView, loginView);
    }

    @Override
    public final int getLayout() {
        return R.layout.account_is_registered_dialog;
    }

    @Override
    public final String getDialogClassName() {
        // Returns a fixed name, so the reported name does not depend on the runtime class name.
        return "AccountIsRegisterDialog";
    }

    public interface LoginCallback {
        void onLogin();
    }
}
