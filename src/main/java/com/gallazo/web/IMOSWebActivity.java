/*
 * Hosts a WebView that loads a URL passed in the launching Intent, by GET or by POST. For deposit
 * payment flows it also watches page loads and closes itself when the payment page reaches its
 * callback. initViews runs init, which reads the extras into the fields, shows the loading view
 * and loads the page. Only when a deposit channel type is set does init install a WebViewClient
 * that forwards page start and finish to onWebPageStarted and onWebPageFinished. Those two log
 * each load and drive a 30-second timer that logs a slow load if no finish arrives. Leaving goes
 * through finishWithResult, and onDestroy restores the user's locale.
 */
package com.gallazo.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.databinding.LayoutWebBinding;
import app.tracking.EventTracker;
import app.tracking.LocaleUtils;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.iuser.ImaUserBean;

public class IMOSWebActivity extends IMBaseWebActivity {

    public LayoutWebBinding webBinding;
    public String webUrl;
    public String webLoadType;//web_get,web_post
    public String webPostData;//web_post data
    public TextView shadowView;
    public String depositChannelType;//支付渠道type
    public String callbackUrl;//myepay回调地址
    public String depositPayChannel;//当前选择的存款支付渠道
    public String depositOrderNo;//订单号
    public String backSource = "phone_back";

    @Override
    public void initViews(Bundle savedInstanceState) {
        webBinding = (LayoutWebBinding) binding;

        ImaStatusBarTool.setDarkMode(this);
        init();
    }

    @Override
    public void initAfterView() {
        webBinding.head.backButton.setOnClickListener(this);
        setTouchAlphaAffect(webBinding.head.backButton);
    }

    @Override
    public final void onAfterLayout() {
        // Shows the spinner until onProgressChanged reports 80% progress and calls onReload.
        showLoadingView(webBinding.loadingContainer);
    }

    @Override
    public final void onReload() {
        removeLoadingView(webBinding.loadingContainer);
    }

    /**
     * The deposit WebViewClient from init calls this for each finished page. An empty URL is only
     * logged. Otherwise the slow-load timer is cancelled and the URL is matched first against the
     * login redirect, then against the payment callbacks. myepay needs an exact match, while
     * Dokypay and QFPAY accept any URL starting with about:blank or the callback URL, so a query
     * string on their callback still closes the page.
     */
    @Override
    public void onWebPageFinished(WebView view, String url) {
        //pay response
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(depositChannelType)) {
                EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadComplete",
                        "order no:" + depositOrderNo + "," + depositPayChannel + "url is null");
            }
            return;
        } else {
            if (!TextUtils.isEmpty(depositChannelType)) {
                EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadComplete",
                        "order no:" + depositOrderNo + "," + depositPayChannel + "url:" + url);
            }
            cancelLoadTimer();
        }

        if(url.startsWith("https://www.facebook.com/connect/login_success.html")){
            String access_token = "";
            if(url.contains("access_token")){
                // The token is read from the fragment between '#' and the first '&'. For
                // ...#access_token=ABC&expires_in=60, start points just past '#' and end at '&',
                // so the slice is access_token=ABC, and splitting on '=' yields ABC. With no '&',
                // end is -1, start < end fails and the token stays empty.
                int start = url.indexOf("#") + 1;
                int end = url.indexOf("&");
                if(start < end){
                    String at = url.substring(start, end);
                    if(at != null && at.contains("access_token")){
                        String[] ats = at.split("=");
                        if(ats!=null&&ats.length>1){
                            access_token = ats[1];
                        }
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("access_token",access_token);
            // Result 132 carries the token back to the caller, empty when parsing failed.
            setResult(132,intent);
            finish();
        }else if ("myepay".equals(depositChannelType)&&(url.equals("about:blank") || (!TextUtils.isEmpty(callbackUrl)&&url.equals(callbackUrl)))) {
            backSource = "web_callback_back";

            // depositChannelType is non-empty on this branch, so finishWithResult sets result 149.
            finishWithResult();
        } else if ("Dokypay".equals(depositChannelType)&&(url.startsWith("about:blank") || (!TextUtils.isEmpty(callbackUrl)&&url.startsWith(callbackUrl)))) {
            backSource = "dokypay_callback_back";

            finishWithResult();
        }else if ("QFPAY".equals(depositChannelType)&&(url.startsWith("about:blank") || (!TextUtils.isEmpty(callbackUrl)&&url.startsWith(callbackUrl)))) {
            backSource = "qf_callback_back";

            finishWithResult();
        }
    }

    /**
     * When a deposit channel is set, each start logs a loadStart event and restarts the 30-second
     * timer with this URL. With no channel it only cancels the timer. Empty URLs are logged and
     * otherwise ignored, leaving any running timer alone.
     */
    @Override
    public void onWebPageStarted(WebView view, String url) {
        //pay request
        if (TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(depositChannelType)) {
                EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadStart",
                        "order no:" + depositOrderNo + "," + depositPayChannel + "url is null");
            }
            return;
        } else {
            if (!TextUtils.isEmpty(depositChannelType)) {
                EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadStart",
                        "order no:" + depositOrderNo + "," + depositPayChannel + "url:" + url);
                startLoadTimer(url);
            } else {
                cancelLoadTimer();
            }
        }

    }

    /**
     * Called from initViews. Without extras, webUrl stays null and nothing loads. Any exception is
     * printed and swallowed, so a failure part way through leaves the screen partly set up instead
     * of crashing.
     */
    public void init() {
        try {
            Bundle extra = getIntent().getExtras();
            String title = "";
            boolean hideTitle = false;
            if (extra != null) {
                webUrl = extra.getString("url", null);
                hideTitle = extra.getBoolean("hideTitle", false);
                title = extra.getString("title", "");
                webBinding.head.titleText.setText(title);

                // Only the exact value web_post selects POST.
                webLoadType = extra.getString("web_load_type","web_get");
                webPostData = extra.getString("web_post_data","");

                depositChannelType = extra.getString("deposit_channel_type","");
                callbackUrl = extra.getString("myepay_call_back_url","");
                depositPayChannel = extra.getString("currentDepositPayChannel","");
                depositOrderNo = extra.getString("deposit_order_no","");

                if (hideTitle) {
                    webBinding.head.headLayout.setVisibility(View.GONE);
                }
            }

            onAfterLayout();
            shadowView = findViewById(R.id.tv_shadow);
            webView = findViewById(R.id.webview_common);
            initWebBridge();
            if (webUrl != null) {

                setWebBackground(webUrl);
                String url = webUrl;
                String loadType = webLoadType;
                String loadData = webPostData;

                if(!TextUtils.isEmpty(url)){
                    // The body is sent as loadData's bytes in the platform default charset. An
                    // empty body falls back to a plain GET.
                    if ("web_post".equals(loadType)) {
                        if(!TextUtils.isEmpty(loadData)){
                            webView.postUrl(url,loadData.getBytes());
                        }else{
                            webView.loadUrl(url);
                        }
                    } else {
                        webView.loadUrl(url);
                    }
                }

                if(webUrl.startsWith("https://www.brokerapp.example/about.html")){
                    webBinding.head.rightView.setVisibility(View.GONE);
                }
            }

            // Without a deposit channel no forwarding client is installed, so callback handling
            // and load timing do not run from here. The shadow view covers the page until progress
            // reaches 80.
            if(!TextUtils.isEmpty(depositChannelType)){
                shadowView.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        IMOSWebActivity.this.onWebPageFinished(view,url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        IMOSWebActivity.this.onWebPageStarted(view,url);
                    }
                });
            }

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 ValueCallback<Uri[]> filePathCallback,
                                                 FileChooserParams fileChooserParams) {
                // Only the change-login-email page gets the gallery picker. The callback is kept
                // in the inherited fileChooserCallback until the activity result for request code
                // 2 completes it, and returning true tells the WebView the chooser is handled.
                // Every other page falls back to the default, which declines the request.
                if(!TextUtils.isEmpty(webUrl)&&webUrl
                        .startsWith("https://www.brokerapp.example/changeLoginEmail/index.html")){
                    IMOSWebActivity.this.fileChooserCallback = filePathCallback;
                    // pick an image from the gallery
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    IMOSWebActivity.this.startActivityForResult(intent, 2);

                    return true;
                }

                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // This can fire several times per page as progress climbs past 80.
                    if (progress >= 80) {
                        IMOSWebActivity.this.onReload();

                        shadowView.setVisibility(View.GONE);
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWebBackground(String url) {
        webView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onDepositCheck(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_web;
    }

    /**
     * Result 149 is set only for deposit flows. In other flows the caller gets whatever result was
     * set earlier, by default RESULT_CANCELED.
     */
    public final void finishWithResult(){
        if (!TextUtils.isEmpty(depositChannelType)) {
            setResult(149);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // On the change-login-email page, back walks the WebView history first. Once there is no
        // history, or on any other page, the activity finishes through finishWithResult.
        if (!TextUtils.isEmpty(webUrl)&&webUrl
                .startsWith("https://www.brokerapp.example/changeLoginEmail/index.html")){
            if(webView.canGoBack()){
                webView.goBack();
                return;
            }
        }

        finishWithResult();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_back) {
            backSource = "app_back";

            onBackPressed();
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v,"");
    }

    public CountDownTimer loadTimer;
    private String loadTimerUrl;
    /**
     * The timer is created on first use and reused afterwards. loadTimerUrl is updated on every
     * call, so when the 30 seconds run out, onFinish reports the most recently started URL.
     * Cancelling before start restarts the countdown, so each new page start pushes the deadline
     * back.
     */
    public final void startLoadTimer(String url){
        loadTimerUrl = url;
        if(loadTimer == null){
            loadTimer = new CountDownTimer(1000*30, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    // Logged under loadComplete with a 30s note, marking a page that did not
                    // finish within the window.
                    EventTracker.getInstance().trackEventWithRemark("pay_url", "pay_web", "loadComplete",
                            "order no:" + depositOrderNo + "," + depositPayChannel + "load time: 30s, url:"+loadTimerUrl);
                }
            };
        }

        cancelLoadTimer();

        loadTimer.start();
    }

    public final void cancelLoadTimer(){
        if(loadTimer != null){
            loadTimer.cancel();
        }
    }

    // 页面面附带记录当前页面名
    @Override
    public final String getPageName() {
        return "IMOSWebActivity";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its onFinish cannot log after the screen is gone.
        cancelLoadTimer();

        // Re-applies the signed-in user's language to both this activity and the application
        // context. With no user, the locale is left as it is.
        ImaUserBean user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (user!=null){
            String userLanguage = user.getLanguage();
            LocaleUtils.updateLocale(this,userLanguage,false);
            LocaleUtils.setLocale(IMTradeApp.instance.getApplicationContext(),userLanguage);
        }

        finish();
    }
}
