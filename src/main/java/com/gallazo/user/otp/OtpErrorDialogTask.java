/*
 * Runnable that shows the app-wide toast with the OTP error icon, a title and a message;
 * CheckOtpActivity posts it with a 500 ms delay after failed sends.
 */
package com.gallazo.user.otp;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * 延迟显示验证码错误提示
 */
public final class OtpErrorDialogTask implements Runnable {
    public final String titleText;
    public final String messageText;

    @Override
    public final void run() {
        IMTradeApp.instance.showToast(false, R.mipmap.icon_otp_error, titleText, messageText, -1, null, null, false);
    }

    public OtpErrorDialogTask(String titleText, String messageText) {
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
