package webhost;

import android.webkit.WebViewClient;

/**
 * Page client of the app's own web host.
 */
public class TrustedHostClient extends WebViewClient {
}
