/*
 * Carries the settings for one in-app toast: a Builder collects them, build() copies each field
 * into a new ToastUtils, and show() or showSpannable() passes them to the application instance's
 * showToast. show() sends the plain text and showSpannable() the styled text, so the caller picks
 * the method that matches the text field it filled.
 */
package com.gallazo.app.tool;

import android.text.SpannableString;
import android.view.ViewGroup;

import com.gallazo.app.IMTradeApp;

 public class ToastUtils {
    public boolean isDismissible;
    public int duration;
    public String title;
    public ViewGroup container;
    public String text;
    public String buttonText;
    public SpannableString spannableText;
    public boolean isFullScreen;
    public int gravity;

    public final void show() {
        IMTradeApp.instance.showToast(isDismissible, duration, title, text, gravity, buttonText, container, isFullScreen);
    }
    public final void showSpannable() {
        IMTradeApp.instance.showToast(isDismissible, duration, title, spannableText, gravity, buttonText, container, isFullScreen);
    }

    public static class Builder {
        public boolean isDismissible;
        /**
         * -1 is the default for duration and gravity when the caller leaves them unset; showToast
         * receives that value as given.
         */
        public int duration = -1;
        public int gravity = -1;
        public String title;
        public ViewGroup container;
        public String text;
        public String buttonText;
        public SpannableString spannableText;
        public boolean isFullScreen;

        public final ToastUtils build() {
            ToastUtils instance = new ToastUtils();
            instance.isDismissible = isDismissible;
            instance.duration = duration;
            instance.title = title;
            instance.text = text;
            instance.gravity = gravity;
            instance.container = container;
            instance.isFullScreen = isFullScreen;
            instance.buttonText = buttonText;
            instance.spannableText = spannableText;
            return instance;
        }
    }
}
