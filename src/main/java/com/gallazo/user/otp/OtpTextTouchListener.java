/*
 * Makes two highlighted spans inside a TextView tappable by hit-testing touch coordinates against
 * span bounds measured from its Layout. On the first touch, span offsets are turned into x
 * positions (each plus 30dp) and line top/bottom values (start line widened by 18dp), and cached
 * in activity fields. Down and move call fillOtpHintA or fillOtpHintB for the span under the
 * finger. Up opens agreement page 1 or 0 for the span hit and then calls fillOtpHintC; any other
 * action only calls fillOtpHintC. The event is never consumed.
 */
package com.gallazo.user.otp;

import android.graphics.Rect;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.baselib.utils.ImaScreenUtils;

public final class OtpTextTouchListener implements View.OnTouchListener {
    public final TextView textView;
    public final ImaLoginOTPBaseActivity activity;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Bounds of the first link span are computed once, on the first touch
        if (this.activity.scaleEnd == 0.0f && this.activity.translateX == 0.0f) {
            // The first span starts after textFirst and one separator. For example, a 10-character
            // textFirst and a 1-character separator put it at offset 11.
            int firstLinkStart = this.activity.textFirst.length() + this.activity.separator.length();
            if (this.textView != null) {
                Layout layout = this.textView.getLayout();
                if (layout != null) {
                    Rect rect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(firstLinkStart), rect);
                    // scaleEnd is the span's start x plus 30dp. alphaStart and alphaEnd bracket
                    // the start line, 18dp above its top and 18dp below its bottom.
                    this.activity.scaleEnd = layout.getPrimaryHorizontal(firstLinkStart) + ImaScreenUtils.dip2px(this.activity, 30.0f);
                    this.activity.alphaEnd = rect.bottom + ImaScreenUtils.dip2px(this.activity, 18.0f);
                    this.activity.alphaStart = rect.top - ImaScreenUtils.dip2px(this.activity, 18.0f);
                }
            }
            int length2 = this.activity.textFirst.length() + this.activity.separator.length();
            // The end offset is the start plus the textFirstHighlight length, e.g. 11 + 5 = 16.
            // scaleStart is the bottom of the line containing the end, which matters when the span
            // wraps.
            int firstLinkEnd = length2 + this.activity.textFirstHighlight.length();
            if (this.textView != null) {
                Layout layout = this.textView.getLayout();
                if (layout != null) {
                    Rect rect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(firstLinkEnd), rect);
                    this.activity.translateX = layout.getSecondaryHorizontal(firstLinkEnd) + ImaScreenUtils.dip2px(this.activity, 30.0f);
                    this.activity.scaleStart = rect.bottom;
                }
            }
        }
        // Bounds of the second link span are computed once, on the first touch
        if (this.activity.pivotY == 0.0f && this.activity.secondLinkEndX == 0.0f) {
            // Before the second span come textFirst, three separators, textFirstHighlight and
            // textSecond. For example, 10 + 3×1 + 5 + 4 = 22.
            int length4 = this.activity.textFirst.length() + (this.activity.separator.length() * 3);
            int length5 = length4 + this.activity.textFirstHighlight.length();
            int secondLinkStart = length5 + this.activity.textSecond.length();
            if (this.textView != null) {
                Layout layout = this.textView.getLayout();
                if (layout != null) {
                    Rect rect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(secondLinkStart), rect);
                    // pivotY, rotation and translateY do for the second span what scaleEnd,
                    // alphaEnd and alphaStart do for the first.
                    this.activity.pivotY = layout.getPrimaryHorizontal(secondLinkStart) + ImaScreenUtils.dip2px(this.activity, 30.0f);
                    this.activity.rotation = rect.bottom + ImaScreenUtils.dip2px(this.activity, 18.0f);
                    this.activity.translateY = rect.top - ImaScreenUtils.dip2px(this.activity, 18.0f);
                }
            }
            int length7 = this.activity.textFirst.length() + (this.activity.separator.length() * 3);
            int length8 = length7 + this.activity.textFirstHighlight.length();
            int length9 = length8 + this.activity.textSecond.length();
            // The end offset continues the example: 22 + 6 = 28. secondLinkEndX and pivotX mirror
            // translateX and scaleStart.
            int secondLinkEnd = length9 + this.activity.textSecondHighlight.length();
            if (this.textView != null) {
                Layout layout = this.textView.getLayout();
                if (layout != null) {
                    Rect rect = new Rect();
                    layout.getLineBounds(layout.getLineForOffset(secondLinkEnd), rect);
                    this.activity.secondLinkEndX = layout.getSecondaryHorizontal(secondLinkEnd) + ImaScreenUtils.dip2px(this.activity, 30.0f);
                    this.activity.pivotX = rect.bottom;
                }
            }
        }
        motionEvent.getAction();
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // Down or move: highlight the link under the finger
            try {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float firstStartX = this.activity.scaleEnd;
                float firstEndX = this.activity.translateX;
                // A start x greater than the end x means the span wraps onto the next line. A hit
                // is then either right of the start within the start-line band, or left of the end
                // between that band's bottom and the end line's bottom. Otherwise x must lie
                // between start and end within the band.
                if (firstStartX > firstEndX) {
                    if (x > firstStartX && y > this.activity.alphaStart && y < this.activity.alphaEnd) {
                        ImaLoginOTPBaseActivity.fillOtpHintA(this.activity, this.textView);
                    } else if (x < firstEndX && y > this.activity.alphaEnd && y < this.activity.scaleStart) {
                        ImaLoginOTPBaseActivity.fillOtpHintA(this.activity, this.textView);
                    }
                } else if (x > firstStartX && x < firstEndX && y > this.activity.alphaStart && y < this.activity.alphaEnd) {
                    ImaLoginOTPBaseActivity.fillOtpHintA(this.activity, this.textView);
                }
                float secondStartX = this.activity.pivotY;
                float secondEndX = this.activity.secondLinkEndX;
                // The same wrap test as for the first span, applied to the second span's bounds.
                if (secondStartX > secondEndX) {
                    if (x > secondStartX && y > this.activity.translateY && y < this.activity.rotation) {
                        ImaLoginOTPBaseActivity.fillOtpHintB(this.activity, this.textView);
                    } else if (x < secondEndX && y > this.activity.rotation && y < this.activity.pivotX) {
                        ImaLoginOTPBaseActivity.fillOtpHintB(this.activity, this.textView);
                    }
                } else if (x > secondStartX && x < secondEndX && y > this.activity.translateY && y < this.activity.rotation) {
                    ImaLoginOTPBaseActivity.fillOtpHintB(this.activity, this.textView);
                }
            } catch (Exception e) {
            }
        } else if (motionEvent.getAction() != 1) {
            // Reached for actions other than down, move and up (1 is ACTION_UP), such as cancel.
            // It restores the text without opening anything.
            this.activity.fillOtpHintC(this.textView);
        } else {
            // Up: open the tapped link, then restore the text
            try {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float firstStartX = this.activity.scaleEnd;
                float firstEndX = this.activity.translateX;
                if (firstStartX > firstEndX) {
                    if (x > firstStartX && y > this.activity.alphaStart && y < this.activity.alphaEnd) {
                        // Page 1 belongs to the first span and page 0 to the second. Both tests
                        // run independently on the same coordinates.
                        this.activity.openAgreementPage(1);
                    } else if (x < firstEndX && y > this.activity.alphaEnd && y < this.activity.scaleStart) {
                        this.activity.openAgreementPage(1);
                    }
                } else if (x > firstStartX && x < firstEndX && y > this.activity.alphaStart && y < this.activity.alphaEnd) {
                    this.activity.openAgreementPage(1);
                }
                float secondStartX = this.activity.pivotY;
                float secondEndX = this.activity.secondLinkEndX;
                if (secondStartX > secondEndX) {
                    if (x > secondStartX && y > this.activity.translateY && y < this.activity.rotation) {
                        this.activity.openAgreementPage(0);
                    } else if (x < secondEndX && y > this.activity.rotation && y < this.activity.pivotX) {
                        this.activity.openAgreementPage(0);
                    }
                } else if (x > secondStartX && x < secondEndX && y > this.activity.translateY && y < this.activity.rotation) {
                    this.activity.openAgreementPage(0);
                }
                // The text is restored on every up, whether or not a span was hit. The catch below
                // restores it too if hit-testing throws.
                this.activity.fillOtpHintC(this.textView);
            } catch (Exception e) {
                this.activity.fillOtpHintC(this.textView);
            }
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }

    public OtpTextTouchListener(ImaLoginOTPBaseActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
}
