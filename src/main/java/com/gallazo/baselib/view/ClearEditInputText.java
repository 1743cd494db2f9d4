/*
 * An EditText that shows a right-hand clear icon while it is focused and holds text. A touch-up on
 * that icon area empties the field. It also enables or disables an optional linked TextView,
 * depending on whether the text is empty or equal to a preset initial text. init() picks up the
 * right compound drawable, or a fallback mipmap, and registers the view as its own focus listener
 * and text watcher. onFocusChange records the hasFoucs flag, and onTextChanged reads it to decide
 * icon visibility. The selection, cursor and span setters clamp positions to the text length.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;

public class ClearEditInputText extends ImaEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable mClearDrawable;
    private boolean hasFoucs;
    private ClearEditErrorInfo clearEditErrorInfo;
    private TextView enableView;
    private String initText;
    private OnEditTextChange onEditTextChange;
    private OnEditFocusChange onEditFocusChange;
    private EditFocusChangeListener editFocusChangeListener;

    public ClearEditInputText(Context context) {
        this(context, null);
    }

    public ClearEditInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnEditTextChange(OnEditTextChange onEditTextChange) {
        this.onEditTextChange = onEditTextChange;
    }

    public void setOnEditFocusChange(OnEditFocusChange onEditFocusChange) {
        this.onEditFocusChange = onEditFocusChange;
    }

    public OnEditFocusChange getOnEditFocusChange() {
        return onEditFocusChange;
    }

    public void setClearErrorListener(ClearEditErrorInfo clearEditErrorInfo) {
        this.clearEditErrorInfo = clearEditErrorInfo;
    }

    private void init() {
        // Index 2 of the compound drawables (left, top, right, bottom) is the right one; the
        // instance is kept so setClearIconVisible can remove it and put it back.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(
                    R.mipmap.ima_edittext_delete);
        }
        // Bounds are needed because setCompoundDrawables draws with the drawable's existing
        // bounds; without them the icon would have zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                mClearDrawable.getIntrinsicHeight());
        // The icon starts hidden and appears only once the field has focus and text.
        setClearIconVisible(false);
        // Because the view is its own focus listener, a later external setOnFocusChangeListener
        // call would replace it; outside code can observe focus through setOnEditFocusChange or
        // setEditFocusChangeListener instead.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟它 当我们按下的位置 在 EditText的宽度
     * -图标到控件右边的间距-图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit test runs only while the icon is actually attached, so a hidden icon's area
            // clears nothing.
            if (getCompoundDrawables()[2] != null) {
                // Example: width 300, paddingRight 20, totalPaddingRight 60 gives a hit only when
                // 240 < x < 280.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
            // The error listener is notified on every touch-up, whether or not the icon was hit.
            if (clearEditErrorInfo != null)
                clearEditErrorInfo.clearErrorInfo();
        }
        // super still runs after any clearing, so normal focus and cursor handling happen.
        return super.onTouchEvent(event);
    }

    /**
     * 设置图标是否可见
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Only the right slot changes; the left, top and bottom drawables are passed back as they
        // are.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Stored so onTextChanged can tell whether the field is focused.
        this.hasFoucs = hasFocus;
        if (editFocusChangeListener != null) {
            editFocusChangeListener.hasFocus(hasFocus);
        }
        if (hasFocus) {
            // On regaining focus the icon shows only if text is already present; losing focus
            // always hides it.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (onEditFocusChange != null)
            onEditFocusChange.onFocusChange(hasFocus);
    }

    /**
     * 当输入框里面内容发生变化的时候会回调这个方法 影响setIconVisible方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While unfocused, text changes such as setText from code leave the icon hidden.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
        // && binds tighter than ||, so the linked view is disabled when the text equals a
        // non-empty initText or the text is empty. Example: initText "abc" disables on "abc" and
        // enables on "abcd"; with no initText only empty text disables.
        if (!TextUtils.isEmpty(initText) && initText.equals(s.toString()) || TextUtils.isEmpty(s)) {
            if (enableView != null) {
                enableView.setEnabled(false);
            }
        } else {
            if (enableView != null) {
                enableView.setEnabled(true);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    /**
     * Trimmed, unlike getText() and the string handed to OnEditTextChange.
     */
    public String getEditText() {
        return getText().toString().trim();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (onEditTextChange != null) {
            onEditTextChange.afterTextChange(s.toString());
        }
    }


    public void setInitText(String str) {
        initText = str;
    }

    public void setEnableView(TextView tv) {
        this.enableView = tv;
    }

    public interface ClearEditErrorInfo {
        void clearErrorInfo();
    }

    public interface OnEditTextChange {
        void afterTextChange(String str);
    }

    public interface OnEditFocusChange {
        void onFocusChange(boolean hasFocus);
    }

    public void setEditFocusChangeListener(EditFocusChangeListener listener) {
        editFocusChangeListener = listener;
    }

    public interface EditFocusChangeListener {
        void hasFocus(boolean hasFocus);
    }


    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }


    @Override
    public void setSelection(int start) {
        try {
            // Clamps start to the text length before placing the cursor. Negative values are not
            // clamped. On an exception it falls back to the platform setter with the clamped
            // value.
            int textLength = getText() != null ? getText().length() : 0;
            if (start > textLength)
                start = textLength;
            Selection.setSelection(getText(), start);
        } catch (Exception e) {
            super.setSelection(start);
        }
    }


    @Override
    public void setCursorPosition_internal(int start, int end) {
        try {
            // Both ends are clamped to the text length. Exceptions are swallowed, so on failure
            // the cursor simply stays where it was.
            int textLength = getText() != null ? getText().length() : 0;
            if (start > textLength)
                start = textLength;
            if (end > textLength)
                end = textLength;
            Selection.setSelection(getEditableText(), start, end);
        } catch (Exception e) {
        }
    }


    /**
     * 将 span 的范围限制在文本长度之内
     */
    @Override
    public void setSpan_internal(Object what, int start, int end, int flags) {
        try {
            // If setSpan throws, the span is silently not applied.
            int length = getText() != null ? getText().length() : 0;
            if (start > length) {
                start = length;
            }
            if (end > length) {
                end = length;
            }
            getEditableText().setSpan(what, start, end, flags);
        } catch (Exception e) {

        }
    }
}
