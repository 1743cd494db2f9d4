/*
 * Passes the chat WebView's permission and file-picker requests to the chat window. A permission
 * request is stored on the ChatWindowViewImpl, and the ChatWindowPresenter's listener is asked for
 * audio, camera and audio-settings permissions. A file chooser request stores the WebView's
 * callback on the ChatWindowViewImpl, then launches a single- or multiple-file picker through its
 * lifecycle observer. Without an observer, the request is answered empty and reported as an error.
 */
package com.sellanor.inappchat;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.Collections;

class LCWebChromeClient extends WebChromeClient {
    public final ChatWindowPresenter b;
    public final ChatWindowViewImpl a;

    public LCWebChromeClient(ChatWindowViewImpl chatWindowViewImpl, ChatWindowPresenter chatWindowPresenter) {
        this.a = chatWindowViewImpl;
        this.b = chatWindowPresenter;
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        // The request is only stored here and is neither granted nor denied. A newer request
        // replaces any still pending.
        this.a.pendingPermissionRequest = permissionRequest;
        this.b.listener.onRequestAudioPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS"});
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE; every other mode, such as open, folder
        // or save, is treated as single.
        FileChooserMode fileChooserMode = fileChooserParams.getMode() == 1 ? FileChooserMode.MULTIPLE : FileChooserMode.SINGLE;
        ValueCallback<Uri[]> valueCallback2 = this.a.fileChooserCallback;
        // The WebView expects each chooser callback to be answered, so an earlier pending one gets
        // null before it is replaced.
        if (valueCallback2 != null) {
            valueCallback2.onReceiveValue((Uri[]) null);
            this.a.fileChooserCallback = null;
        }
        this.a.fileChooserCallback = valueCallback;
        // With no lifecycle observer, no picker can start: the callback gets null at once and the
        // error goes to the listener. Only when the listener returns false is the error logged and
        // a toast shown.
        if (this.a.lifecycleObserver == null) {
            this.a.fileChooserCallback = null;
            valueCallback.onReceiveValue((Uri[]) null);
            ChatWindowPresenter chatWindowPresenter = this.a.presenter;
            if (!chatWindowPresenter.listener.onError(ChatWindowErrorType.NoFileSharingSupport, -1, "Attachments support not configured")) {
                View view = chatWindowPresenter.view;
                Log.e("ChatWindowView", "Attachment support is not set up");
                Toast.makeText(view.getContext(), R.string.errorFileSharingSetup, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Ordinal 0 launches fileLauncher and ordinal 1 launches multipleFilesLauncher, so
            // reordering FileChooserMode's constants would swap the pickers.
            int ordinal = fileChooserMode.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    ChatWindowLifecycleObserver chatWindowLifecycleObserver = this.a.lifecycleObserver;
                    try {
                        chatWindowLifecycleObserver.multipleFilesLauncher.launch("*/*");
                    } catch (ActivityNotFoundException e) {
                        chatWindowLifecycleObserver.activityNotFoundCallback.onActivityNotFound();
                        chatWindowLifecycleObserver.filesData.setValue(Collections.emptyList());
                    }
                }
            } else {
                ChatWindowLifecycleObserver chatWindowLifecycleObserver = this.a.lifecycleObserver;
                try {
                    chatWindowLifecycleObserver.fileLauncher.launch("*/*");
                } catch (ActivityNotFoundException e) {
                    chatWindowLifecycleObserver.activityNotFoundCallback.onActivityNotFound();
                    chatWindowLifecycleObserver.filesData.setValue(Collections.emptyList());
                }
            }
        }
        // Returning true tells the WebView this client handles the chooser and will answer the
        // callback.
        return true;
    }
}
