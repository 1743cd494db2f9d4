package jsbridge;

import com.web.library.webTool.client.WebViewBridge;

import java.util.HashMap;

/**
 * The JS bridge of one page: its WebView, the screen answering it and its methods by name.
 */
public class JsBridgeRegistry {
    public WebViewBridge webView;
    public JsMethodHandler handler;
    public final HashMap<String, JsMethod> methods = new HashMap<>();
}
