package com.sellanor.inappchat;

/**
 * What went wrong in the chat window, as handed to ChatWindowEventsListener.onError.
 */
public enum ChatWindowErrorType {
    /** The chat page failed to load. */
    WebViewClient,
    /** The chat window was shown before it was configured. */
    InitialConfiguration,
    /** The page asked for a file, but file sharing was not set up. */
    NoFileSharingSupport
}
