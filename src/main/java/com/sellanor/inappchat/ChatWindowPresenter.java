package com.sellanor.inappchat;

import android.text.TextUtils;

/**
 * Drives the chat window: loads the chat page, and routes load errors to the host screen's
 * listener, or shows them in the window when the host leaves them to it.
 */
public class ChatWindowPresenter {
    public final ChatWindowViewImpl view;
    public final ChatWindowEventsListener listener;
    /** The chat page; empty until the window is configured. */
    public String chatUrl;
    /** Set while an error is shown; a reload clears it. */
    public boolean errorShown;

    public ChatWindowPresenter(ChatWindowViewImpl view, ChatWindowEventsListener listener) {
        this.view = view;
        this.listener = listener;
    }

    /** Loads the chat page, or reports that the window was not configured. */
    public void load() {
        if (TextUtils.isEmpty(chatUrl)) {
            onError(ChatWindowErrorType.InitialConfiguration, -1, "Chat window is not configured");
            return;
        }
        view.showProgress();
        view.webView.loadUrl(chatUrl);
    }

    public void onPageLoaded() {
        if (!errorShown) {
            view.showContent();
        }
    }

    public void onError(ChatWindowErrorType errorType, int errorCode, String description) {
        errorShown = true;
        if (!listener.onError(errorType, errorCode, description)) {
            view.showError(description);
        }
    }
}
