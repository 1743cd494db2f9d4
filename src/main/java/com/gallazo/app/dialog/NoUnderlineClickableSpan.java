/*
 * A clickable span with an empty click action that draws without an underline, used only to mark
 * text as a styled region.
 */
package com.gallazo.app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);//去掉下划线
    }

}
