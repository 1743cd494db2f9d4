/*
 * Turns touches on a TextView into hits on two clickable stretches of its text. Their bounds are
 * measured from the view's Layout and cached in fields of the fragment. Each stretch is measured
 * on any touch where both of its cached X edges are still zero. Down and move events style the hit
 * stretch through setStyledTextA or setStyledTextB. Up events call onAgreementClick with 1 for the
 * first stretch and 0 for the second, then setAccentText, and every other action only calls
 * setAccentText.
 */
package com.gallazo.user.login;

import android.graphics.Rect;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.baselib.utils.ImaScreenUtils;

public final class InputTouchListener implements View.OnTouchListener {
    public final ImaLoginBaseFragment fragment;
    public final TextView textView;

    public InputTouchListener(ImaLoginBaseFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Lazily compute the touch bounds of the first clickable part
        if (fragment.firstLinkStartX == 0 && fragment.firstLinkEndX == 0) {
            TextView atv = textView;
            Layout layout;
            // The first stretch starts right after firstText and the separator. For example,
            // firstText of 10 chars and a 1-char separator give offset 11.
            int clickIndexes = fragment.firstText.length() + fragment.separator.length();

            if (atv != null) {
                layout = atv.getLayout();
                if (layout != null) {

                    Rect lineBounds = new Rect();

                    int line = layout.getLineForOffset(clickIndexes);
                    layout.getLineBounds(line, lineBounds);

                    // Start X is that character's pixel position plus 30 dp. Its line's top and
                    // bottom are each widened by 18 dp to form a taller hit band.
                    fragment.firstLinkStartX = layout.getPrimaryHorizontal(clickIndexes) + ImaScreenUtils.dip2px(fragment.requireActivity(), 30);
                    fragment.firstLinkBottom = lineBounds.bottom + ImaScreenUtils.dip2px(fragment.requireActivity(), 18);
                    fragment.firstLinkTop = lineBounds.top - ImaScreenUtils.dip2px(fragment.requireActivity(), 18);
                }
            }

            atv = textView;
            // Adding secondText gives the end offset, so the stretch covers the secondText
            // characters. If the layout is null, both X edges stay 0 and measuring is tried again
            // on the next touch.
            clickIndexes = fragment.firstText.length() + fragment.separator.length() + fragment.secondText.length();
            if (atv != null) {
                layout = atv.getLayout();
                if (layout != null) {

                    Rect lineBounds = new Rect();

                    int line = layout.getLineForOffset(clickIndexes);
                    layout.getLineBounds(line, lineBounds);

                    // firstLinkWrapBottom holds the unpadded bottom of the line containing the end
                    // offset. It bounds the lower band when the stretch wraps.
                    fragment.firstLinkEndX = layout.getSecondaryHorizontal(clickIndexes) + ImaScreenUtils.dip2px(fragment.requireActivity(), 30);
                    fragment.firstLinkWrapBottom = lineBounds.bottom;
                }
            }
        }

        // Lazily compute the touch bounds of the second clickable part
        if (fragment.secondLinkStartX == 0 && fragment.secondLinkEndX == 0) {
            TextView atv = textView;
            Layout layout;
            // The second stretch begins after three separators and the first three texts. For
            // example, lengths 10, 1, 8 and 6 for firstText, separator, secondText and thirdText
            // give 10 + 3 + 8 + 6 = 27.
            int clickIndexes = fragment.firstText.length()
                    + fragment.separator.length() * 3;

            clickIndexes = clickIndexes + fragment.secondText.length()
                    + fragment.thirdText.length();

            if (atv != null) {
                layout = atv.getLayout();
                if (layout != null) {

                    Rect lineBounds = new Rect();

                    int line = layout.getLineForOffset(clickIndexes);
                    layout.getLineBounds(line, lineBounds);

                    fragment.secondLinkStartX = layout.getPrimaryHorizontal(clickIndexes) + ImaScreenUtils.dip2px(fragment.requireActivity(), 30);
                    fragment.secondLinkBottom = lineBounds.bottom + ImaScreenUtils.dip2px(fragment.requireActivity(), 18);
                    fragment.secondLinkTop = lineBounds.top - ImaScreenUtils.dip2px(fragment.requireActivity(), 18);
                }
            }

            atv = textView;
            clickIndexes = fragment.firstText.length()
                    + fragment.separator.length() * 3;
            clickIndexes = clickIndexes + fragment.secondText.length()
                    + fragment.thirdText.length();

            // Adding fourthText gives the end offset, so the second stretch spans the fourthText
            // characters.
            clickIndexes = clickIndexes + fragment.fourthText.length();
            if (atv != null) {
                layout = atv.getLayout();
                if (layout != null) {

                    Rect lineBounds = new Rect();

                    int line = layout.getLineForOffset(clickIndexes);
                    layout.getLineBounds(line, lineBounds);

                    fragment.secondLinkEndX = layout.getSecondaryHorizontal(clickIndexes) + ImaScreenUtils.dip2px(fragment.requireActivity(), 30);
                    fragment.secondLinkWrapBottom = lineBounds.bottom;
                }
            }
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float eventX_ = event.getX();
                float eventY_ = event.getY();

                // A start X greater than the end X means the stretch wraps onto a following line.
                // A hit is then either right of the start inside the padded band, or left of the
                // end between the padded bottom and the wrap line's bottom.
                if (fragment.firstLinkStartX > fragment.firstLinkEndX) {
                    if ((eventX_ > fragment.firstLinkStartX)
                            && (eventY_ > fragment.firstLinkTop && eventY_ < fragment.firstLinkBottom)) {
                        ImaLoginBaseFragment.setStyledTextA(fragment, textView);
                    } else if ((eventX_ < fragment.firstLinkEndX)
                            && (eventY_ > fragment.firstLinkBottom && eventY_ < fragment.firstLinkWrapBottom)) {
                        ImaLoginBaseFragment.setStyledTextA(fragment, textView);
                    }
                } else {
                    // Otherwise the stretch sits on one line, and a hit must fall between the
                    // start and end X inside the padded band. All bounds are strict, so a touch
                    // exactly on an edge misses.
                    if ((eventX_ > fragment.firstLinkStartX && eventX_ < fragment.firstLinkEndX)
                            && (eventY_ > fragment.firstLinkTop && eventY_ < fragment.firstLinkBottom)) {
                        ImaLoginBaseFragment.setStyledTextA(fragment, textView);
                    }
                }

                // The second stretch is tested separately with the same wrap and single-line
                // rules, so it is checked whether or not the first one matched.
                if (fragment.secondLinkStartX > fragment.secondLinkEndX) {
                    if ((eventX_ > fragment.secondLinkStartX)
                            && eventY_ > fragment.secondLinkTop && eventY_ < fragment.secondLinkBottom) {
                        ImaLoginBaseFragment.setStyledTextB(fragment, textView);
                    } else if (eventX_ < fragment.secondLinkEndX && eventY_ > fragment.secondLinkBottom && eventY_ < fragment.secondLinkWrapBottom) {
                        ImaLoginBaseFragment.setStyledTextB(fragment, textView);
                    }
                } else {
                    if ((eventX_ > fragment.secondLinkStartX && eventX_ < fragment.secondLinkEndX)
                            && eventY_ > fragment.secondLinkTop && eventY_ < fragment.secondLinkBottom) {
                        ImaLoginBaseFragment.setStyledTextB(fragment, textView);
                    }
                }
            } catch (Exception e) {
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            try {
                float eventX_ = event.getX();
                float eventY_ = event.getY();


                // On release the same tests decide the click: the first stretch reports 1 to
                // onAgreementClick and the second reports 0.
                if (fragment.firstLinkStartX > fragment.firstLinkEndX) {
                    if ((eventX_ > fragment.firstLinkStartX)
                            && eventY_ > fragment.firstLinkTop && eventY_ < fragment.firstLinkBottom) {
                        fragment.onAgreementClick(1);
                    } else if ((eventX_ < fragment.firstLinkEndX && eventY_ > fragment.firstLinkBottom && eventY_ < fragment.firstLinkWrapBottom)) {
                        fragment.onAgreementClick(1);
                    }
                } else {
                    if ((eventX_ > fragment.firstLinkStartX && eventX_ < fragment.firstLinkEndX)
                            && eventY_ > fragment.firstLinkTop && eventY_ < fragment.firstLinkBottom) {
                        fragment.onAgreementClick(1);
                    }
                }

                if (fragment.secondLinkStartX > fragment.secondLinkEndX) {
                    if ((eventX_ > fragment.secondLinkStartX)
                            && eventY_ > fragment.secondLinkTop && eventY_ < fragment.secondLinkBottom) {
                        fragment.onAgreementClick(0);
                    } else if (eventX_ < fragment.secondLinkEndX && eventY_ > fragment.secondLinkBottom && eventY_ < fragment.secondLinkWrapBottom) {
                        fragment.onAgreementClick(0);
                    }
                } else {
                    if ((eventX_ > fragment.secondLinkStartX && eventX_ < fragment.secondLinkEndX)
                            && eventY_ > fragment.secondLinkTop && eventY_ < fragment.secondLinkBottom) {
                        fragment.onAgreementClick(0);
                    }
                }

                // setAccentText runs after the click tests and also in the catch, so every release
                // ends with it even when a test throws.
                fragment.setAccentText(textView);
            } catch (Exception e) {
                fragment.setAccentText(textView);
            }
        } else {

            // Any other action, such as a cancel, skips hit testing and only calls setAccentText.
            fragment.setAccentText(textView);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // receives it.
        return false;
    }
}
