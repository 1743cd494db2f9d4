/*
 * An edit text with a clear icon at its right end, shown only while the field has focus and holds
 * text. Lifting a finger over the icon's horizontal span empties the field. Each text change also
 * enables or disables an optional linked TextView: it is disabled when the text is empty or equals
 * initText. The TextWatcher and focus callbacks are passed on to optional listeners.
 */
package com.gallazo.trade.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaEditText;

public class ClearSearchEditText extends ImaEditText implements
        View.OnFocusChangeListener, TextWatcher {


    /**
     * 删除按钮的引用
     */
    public Drawable clearDrawable;
    /**
     * When set, this view is disabled while the text is empty or unchanged from initText and
     * enabled otherwise.
     */
    public TextView enableView;
    public String initText;
    //控件是否有焦点
    public boolean hasFocus;

    public SearchTextListener searchTextListener;
    public EditFocusListener editFocusListener;


    public ClearSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 初始化，获得删除按钮的引用
     */
    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(
                    R.mipmap.ima_edittext_delete);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
        // here or the icon would have zero size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(),
                clearDrawable.getIntrinsicHeight());
        //默认设置隐藏图标
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算作点击了图标，竖直方向就不考虑了
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Acts only while the icon is shown, so the hidden icon's area does not clear the
            // text. super.onTouchEvent still runs afterwards for normal cursor and focus handling.
            if (getCompoundDrawables()[2] != null) {
                // The span from width - totalPaddingRight to width - paddingRight covers the right
                // drawable plus its compound padding.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 当ClearSearchEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focus state is stored so that onTextChanged shows the icon only while focused. Text
        // set while the field is unfocused never reveals it.
        this.hasFocus = hasFocus;
        if (editFocusListener != null) {
            editFocusListener.onEditFocusChanged();
        }
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // Converts 6dp to pixels, rounding half up. At density 3 this gives 6 * 3 + 0.5 = 18.5,
        // truncated to 18.
        setCompoundDrawablePadding((int) (6 * getContext().getResources().getDisplayMetrics().density + 0.5f));
        // Only the right slot changes; the left, top and bottom drawables are re-passed as they
        // are.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
        // Because && binds tighter than ||, this reads as (initText set and equal) or empty. With
        // initText "abc", both "abc" and "" disable the view, while "abcd" enables it.
        if (!TextUtils.isEmpty(initText) && initText.equals(s.toString())
                || TextUtils.isEmpty(s)) {
            if (enableView != null) {
                enableView.setEnabled(false);
            }
        } else {
            if (enableView != null) {
                enableView.setEnabled(true);
            }
        }
        if (searchTextListener != null) {
            searchTextListener.onTextChanged();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (searchTextListener != null) {
            searchTextListener.onBeforeTextChanged();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (searchTextListener != null) {
            searchTextListener.afterTextChanged(s);
        }
    }

    public void setInitText(String initText) {
        this.initText = initText;
    }

    public void setOnSearchTextChangeListener(SearchTextListener listener) {
        this.searchTextListener = listener;
    }

    public void setEnableView(TextView enableView) {
        this.enableView = enableView;
    }

    public void setEditFocusChangeListener(EditFocusListener mEditFocusListener) {
        this.editFocusListener = mEditFocusListener;
    }

    /**
     * 输入框内容变化的回调
     */
    public interface SearchTextListener {
        void onBeforeTextChanged();

        void onTextChanged();

        void afterTextChanged(Editable s);
    }

    public interface EditFocusListener {
        void onEditFocusChanged();
    }

}
