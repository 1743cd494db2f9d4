package app.deposit.callback;

import android.content.ClipboardManager;

import app.tracking.EventTracker;

/**
 * Watches the clipboard while the virtual-account number is copied: the change is tracked.
 */
public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    @Override
    public void onPrimaryClipChanged() {
        EventTracker.getInstance().trackWithValue("copy", "qf_deposit", "response", "clipboard changed");
    }
}
