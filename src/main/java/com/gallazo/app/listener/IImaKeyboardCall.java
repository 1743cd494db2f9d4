package com.gallazo.app.listener;

/**
 * customize keyboard
 */
public interface IImaKeyboardCall {

    /**
     * set reset callback
     *
     * @param callback callback
     */
    void setResetCallback(IImaKeyboardResetCallback callback);

    /**
     * Called without arguments when the keyboard closes.
     */
    void onKeyboardClose();
}
