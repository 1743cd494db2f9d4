/*
 * Holds a hint and a message so a delayed post can later show them through the app-wide toast,
 * with a fixed hint icon and the hint passed ahead of the message.
 */
package com.gallazo.user.login;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

public final class ShowHintRunnable implements Runnable {
    public final String message;
    public final String hintText;

    public ShowHintRunnable(String hintText, String message) {
        this.hintText = hintText;
        this.message = message;
    }

    @Override
    public final void run() {
        IMTradeApp.instance.showToast(false, R.mipmap.icon_black_hint, hintText, this.message, -1, null, null, false);
    }
}
