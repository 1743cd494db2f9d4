package com.sellanor.inappchat;

/**
 * The host screen's side of the chat window.
 */
public interface ChatWindowEventsListener {

    /** The page wants the microphone or camera; the host asks the user for these permissions. */
    void onRequestAudioPermissions(String[] permissions);

    /** Returns true when the host has dealt with the error itself; otherwise the window shows it. */
    boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription);
}
