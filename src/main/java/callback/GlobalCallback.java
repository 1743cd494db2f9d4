package callback;

/**
 * The app-wide callback IMTradeApp installs in global.CallbackHolder at start.
 */
public final class GlobalCallback {
}
