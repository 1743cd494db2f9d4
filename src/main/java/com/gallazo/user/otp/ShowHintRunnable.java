/*
 * Holds the title and message that showMessage passes on, and shows them as an app toast with the
 * black hint icon when the Handler runs it after its delay.
 */
package com.gallazo.user.otp;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * Carries a title and content for a delayed toast posted from showMessage.
 */
public final class ShowHintRunnable implements Runnable{
        public final String title;
        public final String content;

        public ShowHintRunnable(String title, String content) {
            this.title = title;
            this.content = content;
        }

        @Override
        public final void run() {
            String hintTitle = this.title;
            String hintContent = this.content;
            IMTradeApp.getInstance().showToast(false, R.mipmap.icon_black_hint, hintTitle, hintContent, -1, null, null, false);
        }
    }
