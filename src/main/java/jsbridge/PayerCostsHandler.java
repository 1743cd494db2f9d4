package jsbridge;

import com.web.library.webTool.client.WebViewBridge;

public class PayerCostsHandler extends JsMethod {
    public PayerCostsHandler(JsMethodHandler handler, WebViewBridge webView) {
        super(handler, webView);
    }
}
