package app.web;

import android.webkit.WebView;

/**
 * WebView事件监听器
 */
public interface WebPageListener {

    /**
     * 开始加载网页
     */
    void onWebPageStarted(WebView view, String url);

    /**
     * 结束加载网页
     */
    void onWebPageFinished(WebView view, String url);

}
