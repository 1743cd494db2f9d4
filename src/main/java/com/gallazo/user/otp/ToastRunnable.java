/*
 * Holds a title and message for a delayed post and, when run, shows them as a toast through
 * IMTradeApp with a fixed hint icon.
 */
package com.gallazo.user.otp;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * 线程类
 */
public final class ToastRunnable implements Runnable {

    /**
     * The final fields are fixed at construction, so a queued runnable shows the text as it was
     * when posted.
     */
    public final String title;
    public final String message;

    public ToastRunnable(String title, String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        // The other arguments are fixed values, the same on every run.
        IMTradeApp.Companion.showToast(false, R.mipmap.icon_black_hint
                , title, message, -1,null, null, false);
    }

}
