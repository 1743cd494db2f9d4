/*
 * WebViewClient built on the newer request-based callbacks, with the same page-event forwarding
 * and link handling as the legacy client. Page start and finish go to the optional pageListener
 * inherited from BaseWebViewClient, and a load error reports a finish with an empty URL. whatsapp:
 * links are swallowed, and every other link is loaded into the same WebView.
 */
package app.web;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.Objects;

public final class ModernWebViewClient extends BaseWebViewClient {
    public WebErrorHandler handler;

    public ModernWebViewClient(final WebErrorHandler handler, WebPageListener pageListener) {
        this.handler = handler;
        this.pageListener = pageListener;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.getProgress();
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

    /**
     * The WebResourceRequest and WebResourceError form of onReceivedError was added in API 23. On
     * older devices the WebView only calls the int-code form.
     */
    @TargetApi(23)
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors also report onWebPageFinished with an empty URL, so listeners can end their loading
        // state when a page fails.
        if (this.pageListener != null) {
            this.pageListener.onWebPageFinished(view, "");
        }
        if ((view != null || view.getUrl() != null || !view.getUrl().equals(""))
                && (request.getUrl() != null && !request.getUrl().toString().equals("") && request.getUrl().toString().equals(view.getUrl())) // 请求失败的是主页面链接（是否同个页面）
        ) {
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
        // Returning true after loadUrl keeps navigation inside this WebView. A whatsapp: URL also
        // returns true but is never loaded, so tapping it does nothing.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
    }

    /**
     * The WebResourceRequest overload exists from API 21. It only defers to the default, which
     * loads the resource normally.
     */
    @TargetApi(21)
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }
}
