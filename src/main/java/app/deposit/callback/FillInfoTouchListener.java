/*
 * Makes a span of the dialog's agreement text act as a privacy-policy link by hit-testing touches
 * by hand. On the first usable touch it measures, from the TextView's Layout, where the privacy
 * text starts and ends, and caches those coordinates in dialog fields. Later touches compare the
 * pointer against them: a down or move inside calls refreshAgreementText, and an up inside calls
 * openPrivacyPolicy. After an up, or after any other action, setAgreementText restores the text.
 */
package app.deposit.callback;

import android.graphics.Rect;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.trade.deposit.ImaFillInfoDialog;

public final class FillInfoTouchListener implements View.OnTouchListener {

    public final ImaFillInfoDialog dialog;

    public FillInfoTouchListener(ImaFillInfoDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Both cached values at zero means measuring has not happened; while the layout is still
        // null they stay zero, so measuring is retried on the next touch.
        if (dialog.touchLastY == 0
                && dialog.touchSlop == 0) {
            TextView mTextView = dialog.fillInfoBinding.cpfMaskText;
            // The privacy text begins right after agreeText in the displayed string.
            int privacyStart = dialog.agreeText.length();
            if (mTextView != null) {
                Layout layout = mTextView.getLayout();
                if (layout != null) {
                    Rect bounds = new Rect();
                    int line = layout.getLineForOffset(privacyStart);
                    layout.getLineBounds(line, bounds);
                    float x = layout.getPrimaryHorizontal(privacyStart);
                    // Cached as: touchLastY is the x where the privacy text starts, touchDownX the
                    // top and touchDownY the bottom of that line.
                    dialog.touchLastY = x;
                    dialog.touchDownY = bounds.bottom;
                    dialog.touchDownX = bounds.top;
                }
            }

            // The end offset counts the space text twice around the privacy text, e.g. lengths 20,
            // 1 and 14 give 20 + 2 + 14 = 36.
            int privacyEnd = dialog.agreeText.length() + dialog.spaceText.length() * 2 + dialog.privacyText.length();
            if (mTextView != null) {
                Layout layout = mTextView.getLayout();
                if (layout != null) {
                    Rect bounds = new Rect();
                    int line = layout.getLineForOffset(privacyEnd);
                    layout.getLineBounds(line, bounds);
                    float x = layout.getSecondaryHorizontal(privacyEnd);
                    // Cached as: touchSlop is the x where the privacy text ends, touchLastX the
                    // bottom of its line.
                    dialog.touchSlop = x;
                    dialog.touchLastX = bounds.bottom;
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float x = event.getX();
                float y = event.getY();
                // A start x greater than the end x means the link wraps: the first test hits the
                // start line right of the start, and the second hits below it, up to the end
                // line's bottom, left of the end. The third test handles a link on one line,
                // between start and end x.
                if ((dialog.touchLastY > dialog.touchSlop) && x > dialog.touchLastY && y > dialog.touchDownX && y < dialog.touchDownY) {

                    dialog.refreshAgreementText();
                } else if ((dialog.touchLastY > dialog.touchSlop) && (x < dialog.touchSlop) && y > dialog.touchDownY && y < dialog.touchLastX) {

                    dialog.refreshAgreementText();
                } else if ((dialog.touchLastY < dialog.touchSlop) && (x > dialog.touchLastY && x < dialog.touchSlop) && y > dialog.touchDownX && y < dialog.touchDownY) {

                    dialog.refreshAgreementText();
                }
            } catch (Exception e) {
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            try {

                float x = event.getX();
                float y = event.getY();

                if ((dialog.touchLastY > dialog.touchSlop) && x > dialog.touchLastY && y > dialog.touchDownX && y < dialog.touchDownY) {
                    dialog.openPrivacyPolicy();
                } else if ((dialog.touchLastY > dialog.touchSlop) && (x < dialog.touchSlop) && y > dialog.touchDownY && y < dialog.touchLastX) {
                    dialog.openPrivacyPolicy();
                } else if ((dialog.touchLastY < dialog.touchSlop) && (x > dialog.touchLastY && x < dialog.touchSlop) && y > dialog.touchDownX && y < dialog.touchDownY) {
                    dialog.openPrivacyPolicy();
                }
                // The agreement text is restored after every release, whether the link was hit or
                // not.
                dialog.setAgreementText();
            } catch (Exception e) {
                dialog.setAgreementText();
            }
        } else {
            // Cancel and all other actions also restore the agreement text.
            dialog.setAgreementText();
        }
        // Returning false lets the TextView keep its own touch handling.
        return false;
    }
}
