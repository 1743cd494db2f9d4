package com.web.library.webTool.client;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the web pages (layout_web): the JS bridge and the page clients are set on it by
 * IMBaseWebActivity.
 */
public class WebViewBridge extends WebView {

    public WebViewBridge(Context context) {
        super(context);
    }

    public WebViewBridge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewBridge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
