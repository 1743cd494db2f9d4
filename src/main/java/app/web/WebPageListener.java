package app.web;

import android.webkit.WebView;

/**
 * WebView事件监听器
 */
public interface WebPageListener {

    /**
     * 开始加载网页
     */
    void onPageStarted2(WebView view, String url);

    /**
     * 结束加载网页
     */
    void onPageFinished2(WebView view, String url);

}
