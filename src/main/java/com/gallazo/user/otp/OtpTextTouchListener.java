package com.gallazo.user.otp;

import android.graphics.Rect;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.baselib.utils.ImaScreenUtils;

/**
 * Hit-tests two inline links in the text view by hand. Bounds are cached on the activity, and 0 in
 * both fields of a pair means not yet measured.
 */
public final class OtpTextTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final ImaLoginOTPBaseActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Bounds of the first link span are computed once, on the first touch
        if (this.activity.scaleEnd == 0.0f && this.activity.translateX == 0.0f) {
            TextView textView2 = this.textView;
            // The first link starts after textFirst plus one separator. For example, lengths 20
            // and 1 give offset 21.
            int length = this.activity.textFirst.length() + this.activity.separator.length();
            if (textView2 != null) {
                Layout layout = textView2.getLayout();
                // With no layout yet the fields stay 0, so the next touch measures again.
                if (layout != null) {
                    Rect rect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(length), rect);
                    // Both x bounds are shifted right by 30dp, and the hit band reaches 18dp above
                    // and below the start line.
                    this.activity.scaleEnd = layout.getPrimaryHorizontal(length) + ImaScreenUtils.dip2px(this.activity, 30.0f);
                    this.activity.alphaEnd = rect.bottom + ImaScreenUtils.dip2px(this.activity, 18.0f);
                    this.activity.alphaStart = rect.top - ImaScreenUtils.dip2px(this.activity, 18.0f);
                }
            }
            ImaLoginOTPBaseActivity imaLoginOTPBaseActivity = this.activity;
            TextView textView3 = this.textView;
            int length2 = imaLoginOTPBaseActivity.textFirst.length() + this.activity.separator.length();
            // The end offset adds textFirstHighlight, so 21 + 10 gives 31. scaleStart keeps the
            // bottom of the end line, the lower limit for a wrapped link's second line.
            int length3 = length2 + this.activity.textFirstHighlight.length();
            if (textView3 != null) {
                Layout layout2 = textView3.getLayout();
                if (layout2 != null) {
                    Rect rect = new Rect();
                    layout2.getLineBounds(layout2.getLineForOffset(length3), rect);
                    imaLoginOTPBaseActivity.translateX = layout2.getSecondaryHorizontal(length3) + ImaScreenUtils.dip2px(imaLoginOTPBaseActivity, 30.0f);
                    imaLoginOTPBaseActivity.scaleStart = rect.bottom;
                }
            }
        }
        // Bounds of the second link span are computed once, on the first touch
        if (this.activity.pivotY == 0.0f && this.activity.secondLinkEndX == 0.0f) {
            TextView textView4 = this.textView;
            // The second link skips three separators. With textFirst 20, separator 1,
            // textFirstHighlight 10 and textSecond 5 it starts at 38, and it ends at 46 when
            // textSecondHighlight is 8.
            int length4 = this.activity.textFirst.length() + (this.activity.separator.length() * 3);
            int length5 = length4 + this.activity.textFirstHighlight.length();
            int length6 = length5 + this.activity.textSecond.length();
            if (textView4 != null) {
                Layout layout3 = textView4.getLayout();
                if (layout3 != null) {
                    Rect rect = new Rect();
                    layout3.getLineBounds(layout3.getLineForOffset(length6), rect);
                    this.activity.pivotY = layout3.getPrimaryHorizontal(length6) + ImaScreenUtils.dip2px(this.activity, 30.0f);
                    this.activity.rotation = rect.bottom + ImaScreenUtils.dip2px(this.activity, 18.0f);
                    this.activity.translateY = rect.top - ImaScreenUtils.dip2px(this.activity, 18.0f);
                }
            }
            ImaLoginOTPBaseActivity imaLoginOTPBaseActivity2 = this.activity;
            TextView textView5 = this.textView;
            int length7 = imaLoginOTPBaseActivity2.textFirst.length() + (this.activity.separator.length() * 3);
            int length8 = length7 + this.activity.textFirstHighlight.length();
            int length9 = length8 + this.activity.textSecond.length();
            int length10 = length9 + this.activity.textSecondHighlight.length();
            if (textView5 != null) {
                Layout layout4 = textView5.getLayout();
                if (layout4 != null) {
                    Rect rect = new Rect();
                    layout4.getLineBounds(layout4.getLineForOffset(length10), rect);
                    imaLoginOTPBaseActivity2.secondLinkEndX = layout4.getSecondaryHorizontal(length10) + ImaScreenUtils.dip2px(imaLoginOTPBaseActivity2, 30.0f);
                    imaLoginOTPBaseActivity2.pivotX = rect.bottom;
                }
            }
        }
        motionEvent.getAction();
        if (motionEvent.getAction() == 0 || motionEvent.getAction() == 2) {
            // Down or move: highlight the link under the finger
            try {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                ImaLoginOTPBaseActivity imaLoginOTPBaseActivity3 = this.activity;
                float f = imaLoginOTPBaseActivity3.scaleEnd;
                float f2 = imaLoginOTPBaseActivity3.translateX;
                // A start x beyond the end x means the link wraps. A hit is then right of the
                // start within the first band, or left of the end between that band's bottom and
                // the end line's bottom. Otherwise the link is on one line and x must lie between
                // both bounds.
                if (f > f2) {
                    if (x > f && y > imaLoginOTPBaseActivity3.alphaStart && y < imaLoginOTPBaseActivity3.alphaEnd) {
                        ImaLoginOTPBaseActivity.fillOtpHintA(imaLoginOTPBaseActivity3, this.textView);
                    } else if (x < f2 && y > imaLoginOTPBaseActivity3.alphaEnd && y < imaLoginOTPBaseActivity3.scaleStart) {
                        ImaLoginOTPBaseActivity.fillOtpHintA(imaLoginOTPBaseActivity3, this.textView);
                    }
                } else if (x > f && x < f2 && y > imaLoginOTPBaseActivity3.alphaStart && y < imaLoginOTPBaseActivity3.alphaEnd) {
                    ImaLoginOTPBaseActivity.fillOtpHintA(imaLoginOTPBaseActivity3, this.textView);
                }
                ImaLoginOTPBaseActivity imaLoginOTPBaseActivity4 = this.activity;
                float f6 = imaLoginOTPBaseActivity4.pivotY;
                float f7 = imaLoginOTPBaseActivity4.secondLinkEndX;
                if (f6 > f7) {
                    if (x > f6 && y > imaLoginOTPBaseActivity4.translateY && y < imaLoginOTPBaseActivity4.rotation) {
                        ImaLoginOTPBaseActivity.fillOtpHintB(imaLoginOTPBaseActivity4, this.textView);
                    } else if (x < f7 && y > imaLoginOTPBaseActivity4.rotation && y < imaLoginOTPBaseActivity4.pivotX) {
                        ImaLoginOTPBaseActivity.fillOtpHintB(imaLoginOTPBaseActivity4, this.textView);
                    }
                } else if (x > f6 && x < f7 && y > imaLoginOTPBaseActivity4.translateY && y < imaLoginOTPBaseActivity4.rotation) {
                    ImaLoginOTPBaseActivity.fillOtpHintB(imaLoginOTPBaseActivity4, this.textView);
                }
            } catch (Exception e) {
            }
        } else if (motionEvent.getAction() != 1) {
            // Any other action, such as cancel, restores the plain text without opening a page.
            this.activity.fillOtpHintC(this.textView);
        } else {
            // Up: open the tapped link, then restore the text
            try {
                // The first link opens page 1 and the second opens page 0. The text is restored
                // even when a check throws.
                float x2 = motionEvent.getX();
                float y = motionEvent.getY();
                ImaLoginOTPBaseActivity imaLoginOTPBaseActivity5 = this.activity;
                float f11 = imaLoginOTPBaseActivity5.scaleEnd;
                float f12 = imaLoginOTPBaseActivity5.translateX;
                if (f11 > f12) {
                    if (x2 > f11 && y > imaLoginOTPBaseActivity5.alphaStart && y < imaLoginOTPBaseActivity5.alphaEnd) {
                        imaLoginOTPBaseActivity5.openAgreementPage(1);
                    } else if (x2 < f12 && y > imaLoginOTPBaseActivity5.alphaEnd && y < imaLoginOTPBaseActivity5.scaleStart) {
                        imaLoginOTPBaseActivity5.openAgreementPage(1);
                    }
                } else if (x2 > f11 && x2 < f12 && y > imaLoginOTPBaseActivity5.alphaStart && y < imaLoginOTPBaseActivity5.alphaEnd) {
                    imaLoginOTPBaseActivity5.openAgreementPage(1);
                }
                ImaLoginOTPBaseActivity imaLoginOTPBaseActivity6 = this.activity;
                float f13 = imaLoginOTPBaseActivity6.pivotY;
                float f14 = imaLoginOTPBaseActivity6.secondLinkEndX;
                if (f13 > f14) {
                    if (x2 > f13 && y > imaLoginOTPBaseActivity6.translateY && y < imaLoginOTPBaseActivity6.rotation) {
                        imaLoginOTPBaseActivity6.openAgreementPage(0);
                    } else if (x2 < f14 && y > imaLoginOTPBaseActivity6.rotation && y < imaLoginOTPBaseActivity6.pivotX) {
                        imaLoginOTPBaseActivity6.openAgreementPage(0);
                    }
                } else if (x2 > f13 && x2 < f14 && y > imaLoginOTPBaseActivity6.translateY && y < imaLoginOTPBaseActivity6.rotation) {
                    imaLoginOTPBaseActivity6.openAgreementPage(0);
                }
                this.activity.fillOtpHintC(this.textView);
            } catch (Exception e2) {
                this.activity.fillOtpHintC(this.textView);
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    public OtpTextTouchListener(ImaLoginOTPBaseActivity imaLoginOTPBaseActivity, TextView textView2) {
        this.activity = imaLoginOTPBaseActivity;
        this.textView = textView2;
    }
}
