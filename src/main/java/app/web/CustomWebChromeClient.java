/*
 * WebChromeClient that holds a prompt handler reference but leaves JavaScript prompts and progress
 * updates to the default behaviour. It claims every file chooser request by returning true.
 */
package app.web;

import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

public final class CustomWebChromeClient extends WebChromeClient {
    public JsPromptHandler listener;

    public CustomWebChromeClient(final JsPromptHandler stateListener) {
        this.listener = stateListener;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (listener != null) {
            Objects.requireNonNull(listener);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // Returning true tells the WebView that the app handles the chooser, so no default picker
        // is shown.
        return true;
    }
}
