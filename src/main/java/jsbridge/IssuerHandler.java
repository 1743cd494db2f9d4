package jsbridge;

import com.web.library.webTool.client.WebViewBridge;

public class IssuerHandler extends JsMethod {
    public IssuerHandler(JsMethodHandler handler, WebViewBridge webView) {
        super(handler, webView);
    }
}
