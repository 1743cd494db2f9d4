/*
 * Because super.updateDrawState is not called, the span applies neither the underline nor the link
 * colour, and the text keeps its normal look.
 */
package app.deposit.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/*clickable span without click action and without underline*/
public final class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {

    }
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }

}
