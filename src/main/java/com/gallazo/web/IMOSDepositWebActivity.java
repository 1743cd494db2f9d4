/*
 * Web activity for deposit payment pages, built on IMOSWebActivity. init reads the deposit
 * channel, callback URL, pay channel, channel code and order number from the intent extras. When a
 * channel is given and shadowView exists, init installs a WebViewClient that forwards page start
 * and finish to this class. Page start logs a tracking event and starts the load timer. Page
 * finish logs, cancels the timer and, for the myepay, Dokypay and QFPAY channels, closes the page
 * with result 149 once it reaches about:blank or the callback URL. An EventBus message with
 * EVENT_CHECK_ORDER_BACK_CODE also closes it.
 */
package com.gallazo.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.LayoutWebBinding;
import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IMOSDepositWebActivity extends IMOSWebActivity {
    /**
     * Becomes an empty string, not null, when extras exist but lack the key, because init passes
     * "" as the default. It stays null when there are no extras at all, and TextUtils.isEmpty
     * treats both as not a deposit page.
     */
    public String depositChannelType2;
    /**
     * myepay compares against this URL exactly, while Dokypay and QFPAY compare it as a prefix. An
     * empty value turns that comparison off, leaving only about:blank.
     */
    public String myepayCallbackUrl2;

    public String payChannel2;
    public String orderNo2;

    public String depositChannelTypeCode;

    /**
     * Runs on the main thread because of ThreadMode.MAIN, and receives events only after init
     * registers this instance. Only EVENT_CHECK_ORDER_BACK_CODE is handled; every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventBusMessage) {
        switch (eventBusMessage.getEventCode()) {
            case EventCode.EVENT_CHECK_ORDER_BACK_CODE:
                EventTracker.getInstance().trackEventWithRemark("back", "pay_web", "request", "deposit call finish webview");
                finish();
                break;
        }
    }

    /**
     * Result code 149 is set only for deposit pages. The tracked event name is loadComplete only
     * when backSource is callback_url_back, and click otherwise.
     */
    private void finishPayment() {
        // backSource is read as the caller left it, so it must be set before this call. For
        // example, myepay reaching about:blank sets "web_callback_back", which is not
        // "callback_url_back", so the event is tracked as click. Each caller in this file sets a
        // value other than "callback_url_back".
        if (!TextUtils.isEmpty(depositChannelType2)) {
            setResult(149);
        }
        if (!TextUtils.isEmpty(depositChannelType2)) {
            String eventName;
            if ("callback_url_back".equals(backSource)) {
                eventName = "loadComplete";
            } else {
                eventName = "click";
            }
            EventTracker.getInstance().trackEventWithRemark("back", "pay_web", eventName, backSource);
        }
        finish();
    }

    @Override
    public final void onWebPageFinished(WebView view, String url) {
        super.onWebPageFinished(view, url);
        // A null or empty URL is only logged and returns before cancelLoadTimer, so the load timer
        // keeps running.
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(depositChannelType2)) {
                EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadComplete", "order no:" + orderNo2 + ",url is null");
            }
            return;
        }
        if (!TextUtils.isEmpty(depositChannelType2)) {
            EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadComplete", "order no:" + orderNo2 + ",url:" + url);
        }
        // Cancelled on every finished page that has a URL, whether or not it is a deposit page.
        cancelLoadTimer();
        // myepay needs an exact match, so the callback URL followed by a query string does not
        // close the page; Dokypay and QFPAY accept it because they test the prefix.
        if ("myepay".equals(depositChannelType2)) {
            if ((url.equals("about:blank")) || (!TextUtils.isEmpty(myepayCallbackUrl2) && url.equals(myepayCallbackUrl2))) {
                backSource = "web_callback_back";
                finishPayment();
            }
        } else {
            // Channel names are matched case-sensitively, so "dokypay" or "qfpay" would close
            // nothing here.
            if ("Dokypay".equals(depositChannelType2)) {
                if ((url.startsWith("about:blank")) || (!TextUtils.isEmpty(myepayCallbackUrl2) && url.startsWith(myepayCallbackUrl2))) {
                    backSource = "dokypay_callback_back";
                    finishPayment();
                }
            } else {
                if ("QFPAY".equals(depositChannelType2)) {
                    if ((url.startsWith("about:blank")) || (!TextUtils.isEmpty(myepayCallbackUrl2) && url.startsWith(myepayCallbackUrl2))) {
                        backSource = "qf_callback_back";
                        finishPayment();
                    }
                }
            }
        }
    }

    @Override
    public final void onWebPageStarted(WebView view, String url) {
        super.onWebPageStarted(view, url);
        // An empty URL returns early, neither starting nor cancelling the timer.
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(depositChannelType2)) {
                EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadStart", "order no:" + orderNo2 + ",url is null");
            }
            return;
        }
        if (!TextUtils.isEmpty(depositChannelType2)) {
            EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadStart", "order no:" + orderNo2 + ",channel code:" + depositChannelTypeCode + ",pay channel:" + payChannel2 + ",url:" + url);
            // Called on every page start of a deposit page, each time with that page's URL.
            startLoadTimer(url);
        } else {
            // Non-deposit pages cancel any running timer instead of starting one.
            cancelLoadTimer();
        }
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // This cast requires binding to be an LayoutWebBinding.
        webBinding = (LayoutWebBinding) binding;
        // Runs only after webBinding is assigned, so code reached from init can use the binding.
        init();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_web;
    }

    /**
     * Empty: a checkDepositResult call from page scripts does nothing in this activity.
     */
    @Override
    public final void onDepositCheck() {

    }

    @Override
    public final void init() {
        super.init();
        // EventBus throws when the same subscriber registers twice, so init must run only once per
        // instance; onDestroy unregisters.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, all five fields below stay null.
        if (null != bundle) {
            depositChannelType2 = bundle.getString("deposit_channel_type", "");
            myepayCallbackUrl2 = bundle.getString("myepay_call_back_url", "");

            payChannel2 = bundle.getString("currentDepositPayChannel", "");
            depositChannelTypeCode = bundle.getString("deposit_channel_type_code", "");
            orderNo2 = bundle.getString("deposit_order_no", "");
        }

        // The custom client is installed only when a channel is set and shadowView exists.
        // Otherwise the view keeps its current client, and nothing here forwards page start or
        // finish.
        if (!TextUtils.isEmpty(depositChannelType2)) {
            if (null != shadowView) {
                shadowView.setVisibility(View.VISIBLE);
                // setWebViewClient replaces the current client; this one keeps the default URL
                // loading and passes page start and finish to the hooks above.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        onWebPageStarted(view, url);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        onWebPageFinished(view, url);
                    }
                });
            }
        }
    }

    @Override
    public final void setWebBackground(String url) {
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        // url must not be null, since contains is called on it.
        if (url.contains("https://www.brokerage.example/ServiceAgreement.html") || url.contains("https://www.brokerage.example/PrivacyPolicy.html") || "QFPAY".equals(depositChannelType2)) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_back) {
            // backSource is set before onBackPressed so that later tracking can read it.
            backSource = "app_back";
            onBackPressed();
        }
        // Click tracking runs for every clicked view, not only the back button.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregistering when init never registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Stops the load timer so it does not keep running after the activity is destroyed.
        cancelLoadTimer();
        finish();
    }
}
