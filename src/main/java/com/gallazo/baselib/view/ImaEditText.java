/*
 * Keeps selection and span calls within the current text: each override first lowers any position
 * greater than the text length to that length.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.text.Selection;
import android.util.AttributeSet;

import com.gallazo.baselib.view.custom.MyEditText;

public class ImaEditText extends MyEditText {
    public ImaEditText(Context context) {
        super(context);
    }

    public ImaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImaEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int postion) {
        // For the text "abc", setSelection(10) becomes 3, which puts the cursor at the end; if
        // that throws, the superclass setSelection gets the lowered value.
        try {
            int length = 0;
            if (getText() != null) {
                length = getText().length();
            }
            if (postion > length) {
                postion = length;
            }
            Selection.setSelection(getText(), postion);
        } catch (Exception e) {
            super.setSelection(postion);
        }
    }

    @Override
    public void setCursorPosition_internal(int startPosition, int endPosition) {
        // Start and end are lowered separately, so (2, 9) on three characters becomes (2, 3); any
        // exception is swallowed and the caller never sees it.
        try {
            int length = 0;
            if (getText() != null) {
                length = getText().length();
            }
            int position_start = startPosition > length ? length : startPosition;
            int position_end = endPosition > length ? length : endPosition;
            Selection.setSelection(getEditableText(), position_start, position_end);
        } catch (Exception e) {
        }
    }

    @Override
    public void setSpan_internal(Object what, int startPosition, int endPosition, int flags) {
        // Span bounds are lowered the same way before the span is set on the editable text with
        // the given flags; exceptions are swallowed.
        try {
            int length = 0;
            if (getText() != null) {
                length = getText().length();
            }
            int position_start = startPosition > length ? length : startPosition;
            int position_end = endPosition > length ? length : endPosition;
            getEditableText().setSpan(what, position_start, position_end, flags);
        } catch (Exception e) {
        }
    }
}
