/*
 * Shows the user's current email or phone before it is changed, then opens
 * ImaAccountChangeActivity and passes that screen's result back to the caller. The account_type
 * extra (default 3) picks the texts: 3 selects the email strings, and any other value selects the
 * phone-number strings. The intent extras are read in initViews and forwarded, with an adjusted
 * type, when the confirm view is tapped.
 */
package com.gallazo.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.common.AppHelper;
import app.databinding.ActivityAccountConfirmLayoutBinding;
import app.user.UserSessionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.tracking.EventTracker;

public class ImaAccountConfirmActivity extends BaseIMActivity {

    public ActivityAccountConfirmLayoutBinding confirmBinding;
    /**
     * Filled from the session's current user, and only when there is content to show.
     */
    public ImaUserBean userBean;
    public String accountContent;
    public int accountType;
    @Override
    public final String getPageName() {
        return "AccountConfirm";
    }

    @Override
    public final int getLayoutId() {
        registerResultLauncher();
        return R.layout.activity_account_confirm_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        confirmBinding = (ActivityAccountConfirmLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // A missing account_type falls back to 3, the email variant.
            accountType  = extras.getInt("account_type", 3);
            accountContent  = extras.getString("account_content");
            EventTracker.getInstance().trackEventWithRemark(getPageName(), getPageName(),
                    "response", "content:" +accountContent + ", type:"+accountType);
        }
        String content = accountContent;
        String title = accountType == 3
                ? getAppResources().getString(R.string.tv_email_security_verification)
                : getAppResources().getString(R.string.tv_phone_security_verification);
        confirmBinding.titleText.setText(title);
        if(!TextUtils.isEmpty(content)){
            if(userBean == null){
                userBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
            }
            String countryCode = AppHelper.getAreaCodeByCountry(userBean.getCountry());
            String format = countryCode + "-";
            // Phone values get the area code of the user's country in front, so area code A and
            // content C display as 'A-C'. Email values are shown unchanged.
            if(accountType != 3){
                content = String.format("%s%s", format, content);
            }
            confirmBinding.hintText.setText(content);
        }
        String subTitle = accountType == 3
                ? getAppResources().getString(R.string.tv_change_email)
                : getAppResources().getString(R.string.tv_change_phone_number);
        confirmBinding.subtitleText.setText(subTitle);
        String currentTxt = accountType == 3
                ? getAppResources().getString(R.string.tv_current_email)
                : getAppResources().getString(R.string.tv_current_phone_number);
        confirmBinding.valueText.setText(currentTxt);
        initAfterView();
        try {
            String headerTitleTxt = accountType == 3
                    ?  getAppResources().getString(R.string.tv_email)
                    : getAppResources().getString(R.string.tv_phone_number);
            confirmBinding.backHead.titleText.setText(headerTitleTxt);
            confirmBinding.backHead.backButton.setOnClickListener(this);
            setTouchAlphaAffect(confirmBinding.backHead.backButton);
        }catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        setHeadView(confirmBinding.backHead.headLayout);
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(),
                "loadComplete");
    }

    @Override
    public final void initAfterView() {
        confirmBinding.subtitleText.setOnClickListener(this);
        setTouchAlphaAffect(confirmBinding.subtitleText);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.tv_confirm) {
            EventTracker.getInstance().trackEvent("confirm",getPageName(), "click");
            int action;
            // The type sent onward is 3 for type 3 and 4 for every other type, so
            // ImaAccountChangeActivity only receives those two values from here.
            action = accountType != 3 ?  4:3;
            Bundle bundle = getIntent().getExtras();
            bundle.putInt("account_type", action);
            Intent intent = new Intent(this, ImaAccountChangeActivity.class);
            intent.putExtras(bundle);
            // If the launcher was never registered, the tap does nothing.
            if (resultLauncher != null) {
                resultLauncher.launch(intent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResultReceived(ActivityResult result) {
        setResult(result.getResultCode(), result.getData());
        backSource = "auto";
        onBackPressed();
    }
}
