/*
 * WebViewClient built on the older callback signatures, such as the int error-code form of
 * onReceivedError. It forwards page start and finish to the optional pageListener inherited from
 * BaseWebViewClient. A load error is reported to that listener as a finish with an empty URL.
 * Every link stays inside the same WebView, except whatsapp: links, which are dropped.
 */
package app.web;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Objects;

public final class LegacyWebViewClient extends BaseWebViewClient {
    public WebErrorHandler handler;

    public LegacyWebViewClient(final WebErrorHandler handler, WebPageListener pageListener) {
        this.handler = handler;
        this.pageListener = pageListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (this.pageListener != null) {
            this.pageListener.onWebPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (this.pageListener != null) {
            this.pageListener.onWebPageStarted(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (this.pageListener != null) {
            // Reporting a finish on error lets the listener end its loading state even though the
            // page failed, and the empty URL marks that case.
            this.pageListener.onWebPageFinished(view, "");
        }
        if ((view != null || view.getUrl() != null || !view.getUrl().equals(""))
                && failingUrl != null && !failingUrl.equals("") && failingUrl.equals(view.getUrl())) {// 请求失败的是主页面链接（是否同个页面）
            if (this.handler != null) {
                Objects.requireNonNull(this.handler);
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("whatsapp:")) { // 拦截whatsapp链接
            return true;
        }
        // Loading the URL here and returning true keeps navigation in this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }
}
