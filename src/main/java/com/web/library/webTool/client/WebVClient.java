/*
 * WebView client built on the older string-based error callback that keeps navigation inside the
 * same WebView.
 */
package com.web.library.webTool.client;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * webview 的管理类
 */

public class WebVClient extends WebVBaseClient {

    /**
     * Final, so subclasses cannot replace this error handling; the parent handler always runs
     * first.
     */
    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        if ((webView != null || webView.getUrl() != null || !webView.getUrl().equals("")) && failingUrl != null && !failingUrl.equals("")) {
            failingUrl.equals(webView.getUrl());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Links with this scheme prefix are consumed and not loaded; any other URL is loaded into
        // this WebView, and returning true keeps the system from handling it.
        if (url.startsWith("whatsapp:")) {
            return true;
        }
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }
}
