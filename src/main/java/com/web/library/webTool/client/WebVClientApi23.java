/*
 * WebView client built on the request-based error callback that keeps navigation inside the same
 * WebView.
 */
package com.web.library.webTool.client;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * webview 的管理类
 */

public class WebVClientApi23 extends WebVBaseClient {

    /**
     * Reads the failing URL from the request rather than a string argument; final prevents
     * subclass overrides.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        if ((webView != null || webView.getUrl() != null || !webView.getUrl().equals("")) && request.getUrl() != null
                && !request.getUrl().toString().equals("")) {
            request.getUrl().toString().equals(webView.getUrl());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Links with this scheme prefix are consumed; other URLs load in this WebView, and true
        // blocks external handling.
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
        // 100 is the highest value getProgress reports.
        if (webView.getProgress() == 100) {
        }
    }

    /**
     * Called when the new page's content is about to become visible; only the parent handler runs.
     */
    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }
}
