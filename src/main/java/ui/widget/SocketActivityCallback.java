package ui.widget;

/**
 * Told by the landscape trade screen when its product changes and when its socket closes.
 */
public interface SocketActivityCallback {
    void onSymbolChanged(String symbol, String productId);

    void onSocketClosed();
}
