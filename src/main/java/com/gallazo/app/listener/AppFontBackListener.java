package com.gallazo.app.listener;

/**
 * Callback receiving one boolean, front, when a front or back state changes.
 */
public interface AppFontBackListener {

    /**
     * 回调函数
     */
    void onFontBackChanged(boolean front);

}
