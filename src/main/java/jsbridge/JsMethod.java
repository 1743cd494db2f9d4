package jsbridge;

import com.web.library.webTool.client.WebViewBridge;

/**
 * One JS bridge method: the screen that answers it and the page it answers.
 */
public class JsMethod {
    public final JsMethodHandler handler;
    public final WebViewBridge webView;

    public JsMethod(JsMethodHandler handler, WebViewBridge webView) {
        this.handler = handler;
        this.webView = webView;
    }
}
