/*
 * Displays the settlement currency for the signed-in user's country. The country from the
 * session's current user is compared, ignoring case, against four country constants. The first
 * match sets a currency code prefix and a localized description, and every match except Brazil
 * also sets an icon. A country that matches none leaves the texts from the layout.
 */
package com.gallazo.user.account;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityAccountSettlementLayoutBinding;
import app.tracking.EventTracker;
import app.user.UserSessionManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ImaStatusBarTool;

public class ImaAccountSettlementActivity extends BaseIMActivity {

    public ActivityAccountSettlementLayoutBinding settlementBinding;

    @Override
    public final String getPageName() {
        return "AccountSettlement";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_account_settlement_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        settlementBinding = (ActivityAccountSettlementLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        // A failure while setting up the header is recorded in Crashlytics, and the currency texts
        // below are still filled in.
        try {
            String headerTitleTxt = getAppResources().getString(R.string.tv_settlement_currency);
            settlementBinding.includedHeader.titleText.setText(headerTitleTxt);
            settlementBinding.includedHeader.backButton.setOnClickListener(this);
            setTouchAlphaAffect(settlementBinding.includedHeader.backButton);
        }catch (Exception ex){
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // getCurrentUser is dereferenced directly, so a session user must exist when this screen
        // opens.
        String country = UserSessionManager.SingletonHolder.instance.getCurrentUser().getCountry();
        // The comparison is called on the constant, so a null country matches nothing and no
        // branch runs.
        if(CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country)){
            settlementBinding.primaryText.setText("BRL( ");
            settlementBinding.secondaryText.setText(getResources().getString(R.string.tv_brazil_settle_currency));
        }else if(CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)){
            settlementBinding.primaryText.setText("IDR( ");
            settlementBinding.secondaryText.setText(getResources().getString(R.string.tv_indonesia_settle_currency));
            setSelectedIcon(settlementBinding.secondaryText,R.mipmap.icon_ima_indonesia_country);
        }else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
            settlementBinding.primaryText.setText("NGN( ");
            settlementBinding.secondaryText.setText(getResources().getString(R.string.tv_nigeria_settle_currency));
            setSelectedIcon(settlementBinding.secondaryText,R.mipmap.icon_ima_nigeria_country);
        }else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            settlementBinding.primaryText.setText("INR( ");
            settlementBinding.secondaryText.setText(getResources().getString(R.string.tv_india_settle_currency));
            setSelectedIcon(settlementBinding.secondaryText,R.mipmap.icon_ima_india_country);
        }
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(),
                "loadComplete");

    }

    /**
     * Nothing to wire here; the only listener is the back button set in initViews.
     */
    @Override
    public final void initAfterView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

}
