/*
 * Chrome client whose only change is how file chooser requests are answered.
 */
package com.web.library.webTool.client;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * webview 管理类
 */

public class WebCClient extends WebChromeClient {

    /**
     * Returning true tells WebView the request is handled, so no default chooser appears; final
     * stops subclasses from changing this.
     */
    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return true;
    }
}
