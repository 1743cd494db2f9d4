package com.gallazo.app.listener;

/**
 * Listener with paired start and end notifications and no payload.
 */
public interface DownListener {

    void onDownStart();

    void onDownEnd();
}
