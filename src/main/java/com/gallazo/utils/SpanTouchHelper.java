/*
 * Makes substrings of a TextView clickable, with a press colour driven by its own touch handling.
 * addSpan puts a CustomClickableSpan on the first match of a string and records its range and
 * listener in spanConfigs. setupTouch installs a listener that maps each touch to a character
 * offset, colours the span under the finger main_red and the rest pick_address, and fires that
 * span's listener on release. Callers build the text with addSpan, set it on the TextView, then
 * call setupTouch; the recorded ranges must match the shown text.
 */
package com.gallazo.utils;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gallazo.R;

import java.util.ArrayList;

public class SpanTouchHelper {
    public final TextView textView;
    public final ArrayList<SpanConfig> spanConfigs = new ArrayList<>();

    public SpanTouchHelper(TextView textView) {
        this.textView = textView;
    }

    public final void addSpan(SpannableString spannable, String text, View.OnClickListener listener) {
        // Only the first match gets the span, and the text must occur in the spannable. For
        // example, "Read Terms" with text "Terms" gives start 5 and end 10.
        int start = spannable.toString().indexOf(text);
        int end = start + text.length();

        spannable.setSpan(
                new CustomClickableSpan(textView, listener),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // The touch listener hit-tests against this recorded range, not against the span itself.
        spanConfigs.add(new SpanConfig(start, end, listener));
    }

    public final void setupTouch() {
        // The touch listener below returns true for down, move, up and cancel, so the TextView's
        // own touch handling never sees them; clicks come from handleRelease. The transparent
        // highlight hides the selection tint.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);

        textView.setOnTouchListener(new View.OnTouchListener() {
            // pressedConfig is the span under the finger at the last down or move. pressed lets
            // ACTION_UP act only after an ACTION_DOWN.
            private SpanConfig pressedConfig;
            private boolean pressed = false;



            private void handleRelease(MotionEvent event) {
                if (pressedConfig != null) {
                    // The click uses the span found at the last down or move, not the position of
                    // the up event. A cancel only restores the colour.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        pressedConfig.listener.onClick(textView);
                    }
                }
                if (pressedConfig != null) setSpanColor(pressedConfig, R.color.pick_address);
                pressedConfig = null;
            }

            private void updateSelection(MotionEvent event) {
                float x = event.getX();
                float y = event.getY();

                int offset = getOffset(x, y);

                // Every span is reset first so at most one shows the press colour. Each
                // setSpanColor call sets the text again.
                for (SpanConfig config : spanConfigs) {
                    setSpanColor(config, R.color.pick_address);
                }

                // Ranges are end-exclusive: for [5,10), offset 9 hits and offset 10 does not. The
                // first matching config wins.
                if (offset != -1 && offset <= textView.getText().length()) {
                    for (SpanConfig config : spanConfigs) {
                        if (offset >= config.start && offset < config.end) {
                            setSpanColor(config, R.color.main_red);
                            pressedConfig = config;
                            return;
                        }
                    }
                    pressedConfig = null;
                } else {
                    pressedConfig = null;
                }
            }

            private int getOffset(float x, float y) {
                int offset = -1;
                Layout layout = textView.getLayout();
                if (layout != null) {
                    int top = textView.getTotalPaddingTop();
                    int bottom = textView.getTotalPaddingBottom();

                    // Touches above the top padding or below the bottom padding map to no
                    // character.
                    if (y < textView.getPaddingTop() || y > textView.getHeight() - textView.getPaddingBottom()) {
                        return -1;
                    }


                    // View coordinates are turned into layout coordinates. For example, x=40 with
                    // 16px total left padding and no scroll gives 24.
                    x = x - textView.getTotalPaddingLeft() + textView.getScrollX();
                    y = y - top + textView.getScrollY();
                    int line = layout.getLineForVertical((int) y);
                    float lineLeft = layout.getLineLeft(line);
                    float lineRight = layout.getLineRight(line);

                    // A tap in blank space beside a short line is rejected rather than snapping to
                    // that line's nearest character.
                    if (x < lineLeft || x > lineRight) return -1;

                    offset = layout.getOffsetForHorizontal(line, x);
                }
                return offset;
            }

            private void setSpanColor(SpanConfig config, int colorRes) {
                // The copy keeps the same span objects, so changing their colour field affects
                // what setText redraws.
                SpannableString spannable = new SpannableString(textView.getText());
                ClickableSpan[] spans = spannable.getSpans(config.start, config.end, ClickableSpan.class);

                for (ClickableSpan span : spans) {
                    if (span instanceof CustomClickableSpan) {
                        ((CustomClickableSpan) span).color = colorRes;
                    }
                }
                textView.setText(spannable);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The action is not masked, so pointer and other actions fall through and return
                // false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressed = true;
                        updateSelection(event);
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        updateSelection(event);
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (pressed) {
                            handleRelease(event);
                            pressed = false;
                        }
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        handleRelease(event);
                        pressed = false;
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * One clickable range [start, end) in character offsets, with the listener to call.
     */
    public static class SpanConfig {
        public final int start;
        public final int end;
        public final View.OnClickListener listener;

        public SpanConfig(int start, int end, View.OnClickListener listener) {
            this.start = start;
            this.end = end;
            this.listener = listener;
        }
    }

    public static class CustomClickableSpan extends ClickableSpan {
        public final TextView view;
        public final View.OnClickListener listener;
        /**
         * Holds a colour resource id, not a colour value; it is resolved on each draw.
         */
        public int color;
        public final boolean underline;

        public CustomClickableSpan(TextView view, View.OnClickListener listener) {
            this.view = view;
            this.color = R.color.pick_address;
            this.underline = true;
            this.listener = listener;
        }

        @Override
        public final void onClick(@NonNull View v) {
            listener.onClick(v);
        }

        @Override
        public final void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // The resource id is resolved through the view's context. Setting bgColor to
            // transparent removes any background behind the span text.
            ds.setColor(ContextCompat.getColor(view.getContext(), color));
            ds.setUnderlineText(underline);
            ds.bgColor = Color.TRANSPARENT;
        }
    }
}
