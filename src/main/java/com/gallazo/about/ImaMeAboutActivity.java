/*
 * Shows the app's about screen: a version label, three links that open web pages, and an update
 * check. initViews sets the version text, attaches link handlers, covers relativeLayout with a
 * loading view, and starts a version request whose callback gets this activity. onReload removes
 * that loading view. showUpdateAvailable turns the footer container into an update button.
 * checkInAppUpdate asks Google Play's in-app update service for update info and hands the result
 * to separate success and failure listeners. openLegalPage picks a web address by link index and
 * the user's language, then opens it in the in-app web activity.
 */
package com.gallazo.about;

import android.os.Bundle;
import android.view.View;

import app.user.UserSessionManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.web.IMOSWebActivity;

import app.databinding.ActivityImaMeAboutBinding;

import app.tracking.EventTracker;

import app.callback.VersionRepository;

import update.AppUpdateSuccessListener;

import listener.SmsFailureListener;

/**
 * 关于活动界面
 */
public class ImaMeAboutActivity extends BaseIMActivity {

    public static final int DEFAULT_CODE = 0;

    public ActivityImaMeAboutBinding aboutBinding;

    @Override
    public final String getPageName() {
        return "about";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_me_about;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        // The binding comes from the layout given by getLayoutId and is cast to this screen's
        // binding type.
        aboutBinding = (ActivityImaMeAboutBinding) binding;

        ImaStatusBarTool.setDarkMode(this);
        //设置版本号
        aboutBinding.content.setText(String.format("V %s", "2.0.6"));
        // Both hooks are called here directly; onAfterLayout puts the loading view over
        // relativeLayout until onReload removes it.
        initAfterView();
        onAfterLayout();
        /**
         * 检查版本是否有更新
         */
        EventTracker.getInstance().trackEvent("version_check", getPageName(), "request");
        // VersionCheckCallback gets this activity so it can update the screen when the version
        // reply arrives.
        VersionRepository versionRepository = new VersionRepository();
        versionRepository.checkVersion(new ReqBase(), new VersionCheckCallback(this));

        // The loadComplete event carries the same version string that the label shows.
        EventTracker.getInstance().trackEventWithRemark("about", "about", "loadComplete", "version:2.0.6");
    }

    @Override
    public final void initAfterView() {
        //初始化显示
        aboutBinding.title.setOnClickListener(this);
        aboutBinding.hint.setOnClickListener(this);
        aboutBinding.subtitle.setOnClickListener(this);
        // Gathered into one array so a single call gives all three links the touch alpha effect.
        View[] views = {aboutBinding.title,
                aboutBinding.hint, aboutBinding.subtitle
        };
        setTouchAlphaAffect(views);
    }


    @Override
    public final void initExtra() {
        // Any exception here, such as a null binding, is swallowed and leaves the header without
        // its title or back handler.
        try {
            /**
             * 设置标题
             */
            aboutBinding.backHead.titleText.setText(getString(R.string.tv_about_sexta_trade));

            aboutBinding.backHead.backButton.setOnClickListener(this);
            setTouchAlphaAffect(aboutBinding.backHead.backButton);
        } catch (Exception e) {

        }

    }


    @Override
    public void onClick(View v) {
        // The base class handles the tap first; the debounce is then keyed by view id, so each
        // link is guarded on its own.
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            // Each link passes an index to openLegalPage: 0 for terms, 1 for privacy and 2 for
            // about us.
            case R.id.tv_terms:
                //服务协议
                openLegalPage(0);
                break;
            case R.id.tv_privacy:
                //隐私政策
                openLegalPage(1);
                break;
            case R.id.tv_about_us:
                //关于我们
                openLegalPage(2);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onAfterLayout() {
        // The loading view stays over relativeLayout until onReload is called.
        showLoadingView(aboutBinding.relativeLayout);
    }

    @Override
    public final void onReload() {
        /**
         * 移除loading
         */
        removeLoadingView(aboutBinding.relativeLayout);
    }


    public final void openLegalPage(int whichLink) {

        // Each handled case replaces this address before opening the page.
        String url = "";

        // When no user is signed in this is null, and the page opens at its default address with
        // no language parameter.
        ImaUserBean user = UserSessionManager.SingletonHolder.INSTANCE.getCurrentUser();

        switch (whichLink) {
            case 0:
                url = "https://www.sample-company.example/ServiceAgreement.html";
                EventTracker.getInstance().trackEvent("service_agreement", getPageName(), "click");
                // The user's language is compared exactly with each country's language; a match
                // adds a lang=pt or lang=id query, and any other language keeps the default page.
                if (user != null) {
                    if (CountryConstant.BRAZIL.getLanguage().equals(user.getLanguage())) {
                        url = "https://www.sample-company.example/ServiceAgreement.html?lang=pt";
                    } else if (CountryConstant.INDONESIA.getLanguage().equals(user.getLanguage())) {
                        url = "https://www.sample-company.example/ServiceAgreement.html?lang=id";
                    }
                }
                openWebPage(url, getAppResources().getString(R.string.ima_text_service_agreement));
                break;
            case 1:
                url = "https://www.sample-company.example/PrivacyPolicy.html";

                EventTracker.getInstance().trackEvent("privacy_policy", getPageName(), "click");
                if (user != null) {
                    if (CountryConstant.BRAZIL.getLanguage().equals(user.getLanguage())) {
                        url = "https://www.sample-company.example/PrivacyPolicy.html?lang=pt";
                    } else if (CountryConstant.INDONESIA.getLanguage().equals(user.getLanguage())) {
                        url = "https://www.sample-company.example/PrivacyPolicy.html?lang=id";
                    }
                }

                openWebPage(url, getAppResources().getString(R.string.ima_text_privacy_policy));
                break;
            case 2:
                url = "https://www.sample-company.example/about.html";

                EventTracker.getInstance().trackEvent("about_us", getPageName(), "click");

                // This case ignores letter case when comparing and checks the Indonesian language
                // before the Brazilian one.
                if (user != null) {
                    if (CountryConstant.INDONESIA.getLanguage().equalsIgnoreCase(user.getLanguage())) {
                        url = "https://www.sample-company.example/about.html?lang=id";
                    } else if (CountryConstant.BRAZIL.getLanguage().equalsIgnoreCase(user.getLanguage())) {
                        url = "https://www.sample-company.example/about.html?lang=pt";
                    }
                }

                openWebPage(url, getAppResources().getString(R.string.tv_about_us));
            default:
                break;
        }

    }


    /**
     * The address and title travel to the web activity as extras under the keys url and title.
     */
    public final void openWebPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        startActivityFromSameApp(IMOSWebActivity.class, bundle);
    }


    /**
     * Updates the footer text and icon, then makes the container open a Google Play click listener
     * that holds the package name and download address.
     */
    public final void showUpdateAvailable(String pkgName, String downUrl) {
        aboutBinding.footer.setText(getResources().getString(R.string.tv_updates_available));
        aboutBinding.imageView.setImageResource(R.mipmap.icon_version_new);
        setTouchAlphaAffect(aboutBinding.container);
        aboutBinding.container.setOnClickListener(new GooglePlayClickListener(this, pkgName, downUrl));
    }


    // 通过Google Play检查应用内更新
    public static void checkInAppUpdate(ImaMeAboutActivity aboutActivity, String downUrl) {
        // The download address is logged with the event and later passed to the success listener
        // along with this activity.
        EventTracker.getInstance().trackEventWithRemark("google_version_check", "google_version_check", "request", "downUrl:" + downUrl);
        // Play Core's update manager is built from the activity; success results go to
        // AppUpdateSuccessListener, and failures go to the shared SmsFailureListener instance.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(aboutActivity);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(aboutActivity, downUrl));
        appUpdateManager.getAppUpdateInfo().addOnFailureListener(SmsFailureListener.INSTANCE);
    }


}
