package app.web;

import android.webkit.WebViewClient;

/**
 * Base of the page clients that report page start and end to a WebPageListener.
 */
public class BaseWebViewClient extends WebViewClient {
    public WebPageListener pageListener;
}
