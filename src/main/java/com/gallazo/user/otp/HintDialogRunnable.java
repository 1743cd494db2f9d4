/*
 * Runnable that shows the app-wide hint toast with the hint icon, passing the stored message and
 * title in that order.
 */
package com.gallazo.user.otp;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * Shows a hint toast with the given texts.
 */
public final class HintDialogRunnable implements Runnable {
    public final String message;
    public final String title;

    public HintDialogRunnable(String message, String title) {
        this.message = message;
        this.title = title;
    }

    @Override
    public final void run() {
        // Both strings are forwarded as given, including null. The other arguments are fixed.
        IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, this.message, this.title, -1, null, null, false);
    }
}
