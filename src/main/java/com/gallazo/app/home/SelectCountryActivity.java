/*
 * Lets the user choose one of four supported countries and shows its flag, dialing code and
 * currency before continuing. The starting country comes from TradeDataCache's tag, and each later
 * pick from CountryPicker arrives through onCountrySelected. Both go through updateCountry, which
 * sets selectedCountry, the state that onClick reads. On Continue, the intent extras decide the
 * next step: return the choice to the caller, open registration, or show loading and send a
 * country query carrying login parameters. The activity is registered with EventBus for its whole
 * life, so a CLOSE_SELF_ACTIVITY message finishes it.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.callbacks.SelectCountryCallback;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.databinding.ActivitySelectCountryLayoutBinding;
import app.tracking.CountryPicker;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import app.user.UserRepository;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUserUtils;
import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.user.otp.ImaRegisterOTPActivity;
import com.gallazo.user.req.ReqLogin;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectCountryActivity extends BaseIMActivity {
    public String pageName = "select_country";

    public ActivitySelectCountryLayoutBinding countryBinding;
    /**
     * This stays empty until updateCountry matches a supported country, and Continue does nothing
     * while it is empty.
     */
    public String selectedCountry = "";
    public CountryPicker countryPicker;

    public boolean isGpLogin;
    public String phoneNumber = "";
    public String email;
    public boolean isFromRegister;
    /**
     * This is compared with the selection on the registration path to decide whether the phone
     * number is passed on.
     */
    public String loginSelectCountry;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_country_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        countryBinding = (ActivitySelectCountryLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        countryBinding.header.titleText.setText(getResources().getString(R.string.tv_select_country));
        // The initial country is logged as "ip_country" because isShowLog is false; picks made
        // later are logged as "select_country".
        updateCountry(false, TradeDataCache.getInstance().tag);
        countryBinding.header.backButton.setOnClickListener(this);
        countryBinding.viewCountry.setOnClickListener(this);
        countryBinding.ivQuestion.setOnClickListener(this);
        countryBinding.tvContinue.setOnClickListener(this);
        countryBinding.getRoot().setOnClickListener(this);
        setTouchAlphaAffect(countryBinding.tvContinue, countryBinding.ivQuestion, countryBinding.header.backButton);

        // Absent extras give false for the flags and null for the strings, so phoneNumber can
        // become null despite its "" default.
        Intent intent = getIntent();
        if (null != intent) {
            isGpLogin = intent.getBooleanExtra("isGPLogin", false);
            phoneNumber = intent.getStringExtra("phoneNumber");
            email = intent.getStringExtra("EMAIL");
            loginSelectCountry = intent.getStringExtra("loginSelectCountry");
            isFromRegister = intent.getBooleanExtra("isFromRegister", false);
        }

        countryPicker = new CountryPicker();
        // The picker drives the loading overlay on layoutMain and reports each chosen tag back
        // into updateCountry.
        countryPicker.setOnPickerListener(new CountryPicker.CountryPickerListener() {
            @Override
            public final void showLoading() {
                showLoadingView(countryBinding.layoutMain);
            }

            @Override
            public final void hideLoading() {
                removeLoadingView(countryBinding.layoutMain);
            }

            @Override
            public final void onCountrySelected(String tag) {
                updateCountry(true, tag);
            }
        });
        countryPicker.loadCountries(false);
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        switch (message.getEventCode()) {
            // Any other event code is ignored.
            case EventCode.CLOSE_SELF_ACTIVITY:
                EventTracker.getInstance().trackEventWithRemark("finish", pageName, "response", "login_or_register_success");
                finish();
                break;
        }
    }

    /**
     * 更新货币
     */
    public final void updateCountry(boolean isShowLog, String country) {
        // Nothing is logged for an empty or null country.
        if (!TextUtils.isEmpty(country)) {
            if (isShowLog) {
                EventTracker.getInstance().trackEventWithRemark("select_country", pageName, "response", "select_country:" + country);
            } else {
                EventTracker.getInstance().trackEventWithRemark("ip_country", pageName, "response", "ip_country:" + country);
            }
        }

        // Continue is enabled up front and is disabled only in the final else branch, when no
        // supported country matches.
        int iconId = R.mipmap.icon_no_country;
        String titleText;
        String currentCurrency = "";
        countryBinding.tvContinue.setEnabled(true);
        countryBinding.tvContinue.setAlpha(1.0f);
        // The match ignores case, a null country falls through to the else branch, and
        // selectedCountry takes the constant's own spelling rather than the input's.
        if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country)) {
            iconId = R.mipmap.icon_ima_br_country;
            titleText = "Brazil " + CountryConstant.BRAZIL.getAreaCode();
            currentCurrency = String.format(getResources().getString(R.string.tv_current_currency), "BRL (R$)");
            selectedCountry = CountryConstant.BRAZIL.getCountry();
        } else if (CountryConstant.INDONESIA.getCountry().equalsIgnoreCase(country)) {
            iconId = R.mipmap.icon_ima_indonesia_country;
            titleText = "Indonesia " + CountryConstant.INDONESIA.getAreaCode();
            currentCurrency = String.format(getResources().getString(R.string.tv_current_currency), "IDR (Rp)");
            selectedCountry = CountryConstant.INDONESIA.getCountry();
        }
        else if (CountryConstant.NIGERIA.getCountry().equalsIgnoreCase(country)) {
            iconId = R.mipmap.icon_ima_nigeria_country;
            titleText = "Nigeria " + CountryConstant.NIGERIA.getAreaCode();
            currentCurrency = String.format(getResources().getString(R.string.tv_current_currency), "NGN (₦)");
            selectedCountry = CountryConstant.NIGERIA.getCountry();
        }
        else if (CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            iconId = R.mipmap.icon_ima_india_country;
            titleText = "India " + CountryConstant.INDIA.getAreaCode();
            currentCurrency = String.format(getResources().getString(R.string.tv_current_currency), "INR (₹)");
            selectedCountry = CountryConstant.INDIA.getCountry();
        }
        else {
            // For an unmatched country selectedCountry is left unchanged, while Continue is greyed
            // to half alpha and disabled.
            titleText = getResources().getString(R.string.tv_select_country);
            countryBinding.tvContinue.setEnabled(false);
            countryBinding.tvContinue.setAlpha(0.5f);
        }

        //图标设置
        countryBinding.ivCountry.setImageResource(iconId);
        //国家标题设置
        countryBinding.tvCountry.setText(titleText);
        //货币设置
        if (!TextUtils.isEmpty(currentCurrency)) {
            countryBinding.tvCurrency.setText(currentCurrency);
            countryBinding.tvCurrency.setVisibility(View.VISIBLE);
            countryBinding.ivQuestion.setVisibility(View.VISIBLE);
        } else {
            countryBinding.tvCurrency.setVisibility(View.INVISIBLE);
            countryBinding.ivQuestion.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();

        // The double-click guard runs after super.onClick, so the base class still sees every
        // click.
        if (BtnClickUtils.isFastDoubleClick(viewId)) return;

        // Any click on a registered view, including the root, hides an open tip before the click
        // is handled.
        if (countryBinding.layoutTip.getVisibility() == View.VISIBLE) {
            countryBinding.layoutTip.setVisibility(View.INVISIBLE);
            countryBinding.tvTip.setVisibility(View.INVISIBLE);
        }

        if (viewId == R.id.view_country) {
            if (!TextUtils.isEmpty(selectedCountry)) {
                // Before the picker opens, the cached entry matching selectedCountry is marked
                // selected (ignoring case) and every other entry is cleared; null entries are
                // skipped.
                List<ImaCountryInfoBean> countryInfos = TradeDataCache.getInstance().countryInfos;
                if (countryInfos != null) {
                    for (ImaCountryInfoBean countryInfo : countryInfos) {
                        if (countryInfo != null && selectedCountry.equalsIgnoreCase(countryInfo.getCountry()))
                            countryInfo.setSelected(true);
                        else if (countryInfo != null) countryInfo.setSelected(false);
                    }
                }
            }

            EventTracker.getInstance().trackEvent("select_country", pageName, "click");
            countryPicker.show(this);
        } else if (viewId == R.id.iv_question) {
            if (countryBinding.layoutTip.getVisibility() == View.VISIBLE) {
                countryBinding.layoutTip.setVisibility(View.INVISIBLE);
                countryBinding.tvTip.setVisibility(View.INVISIBLE);
            } else {
                countryBinding.layoutTip.setVisibility(View.VISIBLE);
                countryBinding.tvTip.setVisibility(View.VISIBLE);
            }

            EventTracker.getInstance().trackEvent("currency_question", pageName, "click");
        } else if (viewId == R.id.tv_continue) {
            EventTracker.getInstance().trackEvent("continue", pageName, "click");
            // The click is tracked even when no country is selected, and only then does it stop.
            if (TextUtils.isEmpty(selectedCountry)) return;
            String iconUrl;
            // An exact equals is enough here because selectedCountry is always set from a
            // constant's spelling. Brazil uses its own icon path and every other country uses the
            // shared one.
            if (CountryConstant.BRAZIL.getCountry().equals(selectedCountry))
                iconUrl = RegionConfig.getInstance().brazilIconPath;
            else iconUrl = RegionConfig.getInstance().otherIconPath;
            // The icon URL is saved before the paths branch, so it is saved on all three paths.
            TradeCurrencyHelper.getInstance().saveServiceIconUrl(iconUrl);
            // When opened for Google Play login, the choice and icon go back to the caller with
            // result code 7, and RegionConfig is not updated.
            if (isGpLogin) {
                Intent intent = new Intent();
                intent.putExtra("select_country", selectedCountry);
                intent.putExtra("select_country_url", iconUrl);
                setResult(7, intent);
                finish();
            } else {
                // 保存用户选择的国家
                RegionConfig.getInstance().updateCountry(selectedCountry);
                if (isFromRegister) {
                    //跳转注册界面,携带select_country
                    Intent intent = new Intent(this, ImaRegisterOTPActivity.class);
                    intent.putExtra("SELECT_COUNTRY", selectedCountry);
                    intent.putExtra("SELECT_COUNTRY_URL", iconUrl);
                    //判断是否是当前国家
                    if (selectedCountry.equals(loginSelectCountry)) {
                        intent.putExtra("PHONE_NUMBER", phoneNumber);
                    }
                    intent.putExtra("EMAIL", email);
                    startActivity(intent);
                } else {
                    //登录
                    showLoadingView(countryBinding.layoutMain);
                    //在请求中加入参数
                    ReqLogin reqLogin = new ReqLogin();
                    reqLogin.setSource("simulation");
                    reqLogin.setLanguage(resolveLanguage());
                    // A stored Google token is attached only when it is non-empty.
                    String gp = SPUserUtils.getString("user_gp_token", "");
                    if (!TextUtils.isEmpty(gp)) reqLogin.setGoogleToken(gp);
                    // The country is filled from the selection only when the new request has none
                    // of its own.
                    if (TextUtils.isEmpty(reqLogin.getCountry())) {
                        reqLogin.setCountry(selectedCountry);
                    }
                    EventTracker.getInstance().trackEvent("ou/user/queryUserCountry", pageName, "request");
                    // The loading view shown above is left on screen, and the result goes to a
                    // SelectCountryCallback that holds this activity. The URL is the icon base URL
                    // with the query path appended.
                    new UserRepository<>().getUserByKey(RegionConfig.getInstance().getIconBaseUrl() + "ou/user/queryUserCountry", reqLogin, new SelectCountryCallback(this));
                }
            }
        } else if (viewId == R.id.layout_back) {
            // The back source is set first so onBackPressed and the base class see it as an in-app
            // back.
            this.backSource = "app_back";
            onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final String getPageName() {
        return pageName;
    }
}
