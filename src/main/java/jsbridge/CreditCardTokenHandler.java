package jsbridge;

import com.web.library.webTool.client.WebViewBridge;

public class CreditCardTokenHandler extends JsMethod {
    public CreditCardTokenHandler(JsMethodHandler handler, WebViewBridge webView) {
        super(handler, webView);
    }
}
