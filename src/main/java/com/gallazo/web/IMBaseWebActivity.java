/*
 * Base activity for web pages. A subclass puts a WebViewBridge in webView and then calls
 * initWebBridge, which registers a host client while the shared registry is not yet marked
 * initialized. It also switches the view to software rendering, maps three JavaScript method names
 * to payment handlers and exposes a JSBean to page scripts as pixJSM. Scripts can then run the
 * subclass's deposit check, close the activity, or open registration while closing login and
 * forgot-password screens. onActivityResult returns a picked file to the pending
 * fileChooserCallback for request code 2; the page start and finish hooks do nothing here.
 */
package com.gallazo.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.user.otp.ImaRegisterOTPActivity;
import com.web.library.webTool.client.WebViewBridge;

import jsbridge.CreditCardTokenHandler;
import jsbridge.IssuerHandler;
import jsbridge.JsBridgeRegistry;
import jsbridge.JsMethodHandler;
import jsbridge.PayerCostsHandler;

import webhost.TrustedHostClient;

import app.web.JsPromptHandler;
import app.web.WebPageListener;

import webregistry.WebClientRegistry;

import java.util.List;

public abstract class IMBaseWebActivity extends BaseIMActivity implements JsPromptHandler, JsMethodHandler, WebPageListener {
    public WebViewBridge webView = null;

    public ValueCallback<Uri[]> fileChooserCallback;

    /**
     * webView must be non-null before this call, because setLayerType and addJavascriptInterface
     * are both called on it.
     */
    public final void initWebBridge() {
        // 注册域名对应的处理器（只注册一次）
        WebClientRegistry registry = WebClientRegistry.instance;
        // The flag lives on the shared registry instance, so later activities skip the put and
        // keep the first client.
        if (!registry.initialized) {
            registry.clients.put("webhost.example", new TrustedHostClient());
            registry.initialized = true;
        }

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //适配js
        JsBridgeRegistry jsBridgeRegistry = new JsBridgeRegistry();
        // bridge, jsBridgeRegistry.webView and webView are one object, and handler is this
        // activity, so all three handlers get the same view and activity.
        WebViewBridge bridge = jsBridgeRegistry.webView = webView;
        jsBridgeRegistry.handler = this;
        jsBridgeRegistry.methods.put("creditCard.token", new CreditCardTokenHandler(this, bridge));
        jsBridgeRegistry.methods.put("issuer", new IssuerHandler(jsBridgeRegistry.handler, jsBridgeRegistry.webView));
        jsBridgeRegistry.methods.put("response.payer_costs", new PayerCostsHandler(jsBridgeRegistry.handler, jsBridgeRegistry.webView));
        //绑定js方法
        webView.addJavascriptInterface(new JSBean(), "pixJSM");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 reaches fileChooserCallback; any other code gets just the superclass
        // handling.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // A successful result with no intent, or with no data URI, still answers the
                // callback, with null.
                Uri uri = data != null ? data.getData() : null;
                try {
                    if (null != fileChooserCallback) {
                        // One picked URI is wrapped in a one-element array. An exception thrown by
                        // the callback is printed and swallowed, so the callback is still cleared
                        // below.
                        fileChooserCallback.onReceiveValue(uri != null ? new Uri[]{uri} : null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A cancelled or other non-OK result answers with null.
                if (null != fileChooserCallback) {
                    fileChooserCallback.onReceiveValue(null);
                }
            }
            // Cleared after every code-2 result, so the same callback is never answered twice.
            fileChooserCallback = null;
        }
    }

    @Override
    public void onWebPageStarted(WebView view, String url) {

    }

    @Override
    public void onWebPageFinished(WebView view, String url) {

    }

    /**
     * Reached from page scripts through JSBean.checkDepositResult; each subclass decides what a
     * deposit check does.
     */
    public abstract void onDepositCheck();

    /**
     * Methods marked JavascriptInterface are callable from scripts as pixJSM.<name>, and WebView
     * invokes them on a background thread, not the main thread.
     */
    public class JSBean {
        @JavascriptInterface
        public void checkDepositResult() {
            onDepositCheck();
        }


        @JavascriptInterface
        public void closeWebView() {
            IMBaseWebActivity.this.finish();
        }


        /**
         * Starts registration first, then finishes any live login and forgot-password activities
         * found by simple class name in ActivityManagerTools.activitys, and finally this activity.
         */
        @JavascriptInterface
        public void openRegister() {
            Intent intent = new Intent(IMBaseWebActivity.this, ImaRegisterOTPActivity.class);
            startActivity(intent);

            List<Activity> activitys = ActivityManagerTools.activitys;
            if (null != activitys && activitys.size() > 0) {
                Activity loginActivity = null, forgetActivity = null;
                if (!TextUtils.isEmpty("ImaLoginOTPActivity") && !TextUtils.isEmpty("ImaForgetActivity")) {
                    // If two entries share a name, the later one overwrites the earlier, so only
                    // the last match in the list is finished.
                    for (int i = 0; i < activitys.size(); i++) {
                        Activity activity = activitys.get(i);
                        String currentActivityName = activity.getClass().getSimpleName();
                        if ("ImaLoginOTPActivity".equals(currentActivityName)) {
                            loginActivity = activity;
                        } else if ("ImaForgetActivity".equals(currentActivityName)) {
                            forgetActivity = activity;
                        }
                    }
                }
                // The isDestroyed check skips an activity that is already torn down.
                if (null != loginActivity && !loginActivity.isDestroyed()) {
                    loginActivity.finish();
                }
                if (null != forgetActivity && !forgetActivity.isDestroyed()) {
                    forgetActivity.finish();
                }
            }
            IMBaseWebActivity.this.finish();
        }
    }
}
