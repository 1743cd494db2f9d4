/*
 * Text input that shows a clear icon at its right edge while it has focus and holds text; tapping
 * that icon empties the field. Every text change comes back through its own TextWatcher. That
 * watcher re-evaluates the icon, enables or disables an optional target view, and forwards before,
 * on and after events to an optional SearchTextListener. Focus changes update the hasFocus flag
 * that onTextChanged relies on, and can also adjust a deposit screen when an EditFocusListener is
 * set. Cursor placement can be pinned to the end, and setSelection clamps positions that run past
 * the text.
 */
package com.gallazo.app.tool;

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

import androidx.appcompat.widget.AppCompatEditText;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;

import app.compat.CompatCallbackAdapter;

/**
 * 类描述：带清除功能的EditText <br/>
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * Right-side icon chosen once in the constructor; it is reused on every show and hide.
     */
    private Drawable clearIcon;
    private boolean hasFocus;
    private SearchTextListener searchTextListener;
    private DeleteIconListener deleteIconListener;
    private EditFocusListener editFocusListener;

    /**
     * Baseline text: when the content equals it, the target view is disabled.
     */
    private String initText;//保存最开始的text，用以判断是否改变
    private TextView enableTargetView;

    /**
     * When false, a collapsed cursor is forced to the end of the text (see onSelectionChanged).
     */
    private boolean canSelect = true;

    public interface SearchTextListener {
        void beforeTextEdit();
        void onTextEdited();
        void afterTextEdit();
    }

    public interface DeleteIconListener {
        void onClearIconToggled();
    }

    public interface EditFocusListener {

    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.ima_edittext_delete);
        }
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set here
        // to the intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 判断手指抬起的动作
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The test reads the drawable currently attached, so while the icon is hidden, taps in
            // that area do nothing.
            if (getCompoundDrawables()[2] != null) {
                // 判断点击的点是否落在图标上
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                // 如果落在图标上
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // Always passed on to the superclass, so normal cursor and focus handling still runs after
        // a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void setSelection(int position) {
        try {
            int length = 0;
            if (getText() != null) {
                length = getText().length();
            }
            // Positions past the end are clamped to the length, e.g. 10 on a 4-character text
            // becomes 4; negative positions are not adjusted.
            if (position > length) {
                position = length;
            }
            Selection.setSelection(getText(), position);
        } catch (Exception e) {
            super.setSelection(position);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * 代码描述：当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏 <br/>
     *
     * @param v        v
     * @param hasFocus hasFocus
     */
    public final void onFocusChange(View v, boolean hasFocus) {
        // Stored for onTextChanged, which only toggles the icon while focused.
        this.hasFocus = hasFocus;
        if (editFocusListener != null) {
            // The listener must be a CompatCallbackAdapter whose target is an
            // ImaDepositOvoActivity; on gaining focus this enables that screen's input hint and
            // hides the clear icon of its editText.
            ImaDepositOvoActivity activity = (ImaDepositOvoActivity) ((CompatCallbackAdapter) editFocusListener).target;
            if (hasFocus) {
                activity.depositBinding.inputLayout.setHintEnabled(true);
                activity.depositBinding.editText.setClearIconVisible(false);
            }
        }

        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 代码描述：当输入框里面内容发生变化的时候回调的方法 <br/>
     *
     * @param s      输入框中的内容
     * @param start  变化内容的起始位置
     * @param before 被替换的原有字符个数
     * @param count  新输入的字符个数
     */
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if(hasFocus){
            setClearIconVisible(s.length() > 0);
        }

        // 内容为空或与初始文本相同时禁用关联控件
        if (!TextUtils.isEmpty(initText) && initText.equals(s.toString()) || TextUtils.isEmpty(s)) {
            if (null != enableTargetView) {
                enableTargetView.setEnabled(false);
            }
        } else {
            if (null != enableTargetView) {
                enableTargetView.setEnabled(true);
            }
        }

        if (null != searchTextListener) {
            searchTextListener.onTextEdited();
        }
    }

    /**
     * Set whether to hide the clear button
     *
     * @param visible visible
     */
    public void setClearIconVisible(boolean visible) {
        Drawable rightDrawable;
        if (visible) {
            rightDrawable = clearIcon;
        } else {
            rightDrawable = null;
        }
        // With a listener installed the icon is never drawn here
        if (deleteIconListener != null) {
            deleteIconListener.onClearIconToggled();
            rightDrawable = null;
        }
        // 6dp padding converted to px
        setCompoundDrawablePadding((int) (6f * getContext().getResources().getDisplayMetrics().density + 0.5f));
        // Only the right slot is replaced; the left, top and bottom drawables are kept as they
        // are.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], rightDrawable, getCompoundDrawables()[3]);


    }

    /**
     * Set whether the selection may be placed freely; otherwise the cursor stays at the end
     */
    public void setCanSelection(boolean canSelect) {
        this.canSelect = canSelect;
    }

    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (!canSelect) {
            // Only collapsed cursors are moved; a ranged selection (selStart != selEnd) stays
            // where it is.
            if (selStart == selEnd) {
                setSelection(getText().length());
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (searchTextListener != null) {
            searchTextListener.beforeTextEdit();
        }
    }

    public final void afterTextChanged(Editable s) {
        if (searchTextListener != null) {
            searchTextListener.afterTextEdit();
        }
    }


    /**
     * Never returns null: a missing Editable gives "", and otherwise the text is trimmed, e.g. "
     * 12 " becomes "12".
     */
    public String getEditStr() {
        String editStr = "";
        Editable editable = getText();
        if (editable != null) {
            editStr = editable.toString().trim();
        }
        return editStr;
    }

    public void setOnSearchTextChangeListener(SearchTextListener searchTextListener) {
        this.searchTextListener = searchTextListener;
    }

    public void setInitText(String initText) {
        this.initText = initText;
    }

    public void setDeleteIconVisibleListener(DeleteIconListener listener) {
        deleteIconListener = listener;
    }

    public void setEnableView(TextView view) {
        this.enableTargetView = view;
    }

    public void setEditFocusChangeListener(EditFocusListener activity){
        this.editFocusListener = activity;
    }
}
