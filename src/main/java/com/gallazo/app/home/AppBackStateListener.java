package com.gallazo.app.home;

/**
 * Told by IMTradeApp when the whole app goes to the background or comes back.
 */
public interface AppBackStateListener {

    void onAppBackStateChanged(boolean inBackground);
}
