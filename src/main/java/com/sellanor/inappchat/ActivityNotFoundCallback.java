package com.sellanor.inappchat;

/**
 * Called when no app on the device can pick the files the chat page asked for.
 */
interface ActivityNotFoundCallback {
    void onActivityNotFound();
}
