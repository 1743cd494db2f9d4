package global;

import callback.GlobalCallback;

/**
 * Holds the app-wide callback set by IMTradeApp.init.
 */
public final class CallbackHolder {
    public static GlobalCallback callback;
}
