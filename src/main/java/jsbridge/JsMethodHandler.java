package jsbridge;

/**
 * The screen that answers the JS bridge's methods (IMBaseWebActivity).
 */
public interface JsMethodHandler {
}
