/*
 * Shows a dialog asking the user to accept the service agreement and the privacy policy. Both
 * names appear in one HTML-styled line. initView loads the text pieces from resources and builds
 * the line with refreshAgreementText. setPrimaryHighlight and setSecondaryHighlight rebuild the
 * same line with the service-agreement name or the privacy-policy name in a second color, and
 * openAgreementPage opens the matching page in the in-app web activity. A loading overlay with a
 * Lottie animation can be hidden through hideLoading.
 */
package com.gallazo.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.tracking.EventTracker;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.web.IMOSWebActivity;

import dialoglisteners.RegisterAcceptTouchListener;

public class ImaDialogRegisterAccept extends ImaBaseDialog {

    public TextView contentText;
    public TextView okButton;
    public TextView cancelButton;

    /**
     * Single space set in initView; it goes between every piece of the agreement line.
     */
    public String separatorText;
    public String andText;
    public String acceptText;
    public String serviceAgreementText;
    public String privacyPolicyText;

    public float paddingTop;
    public float marginTop;
    public float paddingBottom;
    public float marginBottom;
    public float paddingStart;
    public float marginStart;
    public float paddingEnd;
    public float marginEnd;
    public float textScale;
    public float cornerRadius;

    public RelativeLayout loadingLayout;
    public LottieAnimationView loadingAnimation;

    /**
     * Flag values for openAgreementPage: 0 opens the service agreement and 1 opens the privacy
     * policy.
     */
    private static final int PRIVACY_FLAG = 1;
    public static final int DEFAULT_FLAG = 0;

    protected ImaDialogRegisterAccept() {
        super(null);
    }

    /**
     * Uses the application instance instead of the dialog context, so titles still resolve when
     * context is null.
     */
    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_register_accept_layout;
    }

    public final void refreshAgreementText() {
        try {
            // With a space separator this gives: accept text, space, colored service name, space,
            // and text, space, colored privacy name. A null piece is joined as the text "null" and
            // does not throw.
            String content = acceptText +
                    separatorText +
                    "<font color='#008DCC'>" +
                    serviceAgreementText +
                    "</font>" +
                    separatorText +
                    andText +
                    separatorText +
                    "<font color='#008DCC'>" +
                    privacyPolicyText +
                    "</font>";
            contentText.setText(Html.fromHtml(content));
        } catch (Exception ex) {
            // Any failure, such as contentText not yet found, is sent to Crashlytics instead of
            // being thrown to the caller.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Same line as refreshAgreementText except that the service-agreement name gets the second
     * color and the privacy name keeps the usual one.
     */
    public static void setPrimaryHighlight(ImaDialogRegisterAccept dialog){
        try {
            String content = dialog.acceptText +
                    dialog.separatorText +
                    "<font color='#215a85'>" +
                    dialog.serviceAgreementText +
                    "</font>" +
                    dialog.separatorText +
                    dialog.andText +
                    dialog.separatorText +
                    "<font color='#008DCC'>" +
                    dialog.privacyPolicyText +
                    "</font>";
            dialog.contentText.setText(Html.fromHtml(content));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Mirror of setPrimaryHighlight: here only the privacy-policy name gets the second color.
     */
    public static void setSecondaryHighlight(ImaDialogRegisterAccept dialog){
        try {
            String content = dialog.acceptText +
                    dialog.separatorText +
                    "<font color='#008DCC'>" +
                    dialog.serviceAgreementText +
                    "</font>" +
                    dialog.separatorText +
                    dialog.andText +
                    dialog.separatorText +
                    "<font color='#215a85'>" +
                    dialog.privacyPolicyText +
                    "</font>";
            dialog.contentText.setText(Html.fromHtml(content));
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    public final void openAgreementPage(int fl) {
        // This guard takes no view id, so a second call inside the fast-click window does nothing
        // for either flag.
        if (BtnClickUtils.isFastDoubleClick()) {
            return;
        }
        String url;
        String title;

        ImaUserBean tempBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        CountryConstant cc = CountryConstant.BRAZIL;
        // With no current user the language falls back to Brazil's, so logged-out users always get
        // the Brazil variant of the page.
        String lang = cc.getLanguage();
        if (tempBean != null) {
            lang = tempBean.getLanguage();
        }
        if (cc.getLanguage().equals(lang)) {
            url = "https://www.broker.example/ServiceAgreement.html?lang=pt";
        } else if (CountryConstant.INDONESIA.getLanguage().equals(lang)) {
            url = "https://www.broker.example/ServiceAgreement.html?lang=id";
        } else {
            url = "https://www.broker.example/ServiceAgreement.html";
        }
        title = getAppResources().getString(R.string.ima_text_service_agreement);

        // Any flag other than 0 or 1 still opens the service-agreement page, but no tracking event
        // is sent.
        if (fl == DEFAULT_FLAG) {
            EventTracker.getInstance().trackEventWithRemark("service_agreement", "login", "click", "check dialog");
            title = getAppResources().getString(R.string.ima_text_service_agreement);
        } else if (fl == PRIVACY_FLAG) {
            EventTracker.getInstance().trackEventWithRemark("privacy_policy", "login", "click", "check dialog");
            if (cc.getLanguage().equals(lang)) {
                url = "https://www.broker.example/PrivacyPolicy.html?lang=pt";
            } else if (CountryConstant.INDONESIA.getLanguage().equals(lang)) {
                url = "https://www.broker.example/PrivacyPolicy.html?lang=id";
            } else {
                url = "https://www.broker.example/PrivacyPolicy.html";
            }
            title = getAppResources().getString(R.string.ima_text_privacy_policy);
        }
        // Only an Activity context starts the web page; otherwise the call ends after tracking and
        // nothing opens. The instanceof test alone already excludes null.
        if (this.context != null && this.context instanceof Activity) {
            Bundle bundle = new Bundle();
            // The web activity reads the address and title from the "url" and "title" extras.
            bundle.putString("url", url);
            bundle.putString("title", title);
            Intent it = new Intent(this.context, IMOSWebActivity.class);
            it.putExtras(bundle);
            this.context.startActivity(it);
        }
    }

    public final void hideLoading() {
        // The animation is stopped only when the overlay itself was found.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
            if (loadingAnimation != null) {
                loadingAnimation.cancelAnimation();
                loadingAnimation.clearAnimation();
            }
        }
    }

    @Override
    public final void initView() {
        contentText = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.tv_ok);
        cancelButton = findViewById(R.id.tv_cancel);
        TextView viewTitle = findViewById(R.id.view_title);
        loadingLayout = findViewById(R.id.layout_loading);
        loadingAnimation = findViewById(R.id.view_lottie_loading);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        initViewTouchAffect(cancelButton, okButton);

        // With no context the text pieces stay null, the line is never built and the content view
        // gets no listeners; only the cancel button works.
        if (context == null) {
            return;
        }

        acceptText = context.getResources().getString(R.string.ima_text_accept_1);
        serviceAgreementText = context.getResources().getString(R.string.ima_text_service_agreement);
        andText = context.getResources().getString(R.string.ima_text_and);
                privacyPolicyText = context.getResources().getString(R.string.ima_text_privacy_policy);
        this.separatorText = " ";

        // This click listener only reports to the tracker; link taps are handled by the touch
        // listener set next.
        contentText.setOnClickListener(new TrackingClickListener());
        this.refreshAgreementText();
        contentText.setOnTouchListener(new RegisterAcceptTouchListener(this));

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(cancelButton);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogRegisterAccept";
    }
}
