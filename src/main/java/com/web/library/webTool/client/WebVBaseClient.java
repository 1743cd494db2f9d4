package com.web.library.webTool.client;

import android.webkit.WebViewClient;

/**
 * Common base of the library's page clients (WebVClient, WebVClientApi23).
 */
public class WebVBaseClient extends WebViewClient {
}
