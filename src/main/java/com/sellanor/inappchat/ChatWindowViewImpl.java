package com.sellanor.inappchat;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import chatwindow.ChatSessionHolder;
import dialoglisteners.MultiActionClickListener;

/**
 * The live-chat window: a WebView showing the chat page, a progress bar while it loads, and a
 * message with a reload button when it fails. The host screen configures it (setUp), may let the
 * page pick files (supportFileSharing), then starts it (initialize).
 */
public class ChatWindowViewImpl extends FrameLayout implements ChatWindowViewInternal, ChatSessionHolder.FilesDelegate,
        ActivityNotFoundCallback {
    public final WebView webView;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final Button reloadButton;
    public ChatWindowPresenter presenter;
    /** The page's pending file request, answered once files are picked or the pick ends. */
    public ValueCallback<Uri[]> fileChooserCallback;
    /** The page's pending microphone/camera request, answered by onPermissionsResult. */
    public PermissionRequest pendingPermissionRequest;
    public ChatWindowLifecycleObserver lifecycleObserver;

    public ChatWindowViewImpl(Context context) {
        this(context, null);
    }

    public ChatWindowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        LinearLayout errorPanel = new LinearLayout(context);
        errorPanel.setOrientation(LinearLayout.VERTICAL);
        errorPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        statusText = new TextView(context);
        errorPanel.addView(statusText);
        reloadButton = new Button(context);
        reloadButton.setText(R.string.reload);
        errorPanel.addView(reloadButton);
        addView(errorPanel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusText.setVisibility(GONE);
        reloadButton.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        reloadButton.setOnClickListener(new MultiActionClickListener(this, 2));
    }

    /** Gives the window its chat page and the host's listener. */
    public void setUp(String chatUrl, ChatWindowEventsListener listener) {
        presenter = new ChatWindowPresenter(this, listener);
        presenter.chatUrl = chatUrl;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                presenter.onPageLoaded();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the page itself failing counts; a failed image or script does not.
                if (request.isForMainFrame()) {
                    presenter.onError(ChatWindowErrorType.WebViewClient, error.getErrorCode(), String.valueOf(error.getDescription()));
                }
            }
        });
        webView.setWebChromeClient(new LCWebChromeClient(this, presenter));
    }

    /** Lets the page pick files through the host's activity results. Call before the host is started. */
    public void supportFileSharing(ActivityResultRegistry registry, Lifecycle lifecycle, LifecycleOwner owner) {
        lifecycleObserver = new ChatWindowLifecycleObserver(registry, new ChatSessionHolder(this));
        lifecycleObserver.activityNotFoundCallback = this;
        lifecycle.addObserver(lifecycleObserver);
        lifecycleObserver.filesData.observe(owner, this::onFilesReceived);
    }

    /** Loads the chat page. */
    public void initialize() {
        presenter.load();
    }

    /** Loads the chat page again after an error. */
    public void reload() {
        if (getContext() != null) {
            progressBar.setVisibility(VISIBLE);
            statusText.setVisibility(GONE);
            reloadButton.setVisibility(GONE);
        }
        presenter.errorShown = false;
        presenter.load();
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
        statusText.setVisibility(GONE);
        reloadButton.setVisibility(GONE);
    }

    public void showContent() {
        progressBar.setVisibility(GONE);
        statusText.setVisibility(GONE);
        reloadButton.setVisibility(GONE);
        webView.setVisibility(VISIBLE);
    }

    public void showError(String description) {
        webView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        statusText.setText(description);
        statusText.setVisibility(VISIBLE);
        reloadButton.setVisibility(VISIBLE);
    }

    /** Goes back in the chat page's history; false when there is none. */
    public boolean onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Answers the page's microphone/camera request with the user's choice. */
    public void onPermissionsResult(boolean granted) {
        PermissionRequest request = pendingPermissionRequest;
        pendingPermissionRequest = null;
        if (request != null) {
            if (granted) {
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        }
    }

    @Override
    public void onUriReceived(Uri uri) {
        answerFileRequest(uri == null ? null : new Uri[]{uri});
    }

    public void onFilesReceived(List<Uri> uris) {
        answerFileRequest(uris == null || uris.isEmpty() ? null : uris.toArray(new Uri[0]));
    }

    @Override
    public void onActivityNotFound() {
        Log.e("ChatWindowView", "No app can pick files");
    }

    private void answerFileRequest(Uri[] uris) {
        if (fileChooserCallback != null) {
            fileChooserCallback.onReceiveValue(uris);
            fileChooserCallback = null;
        }
    }
}
