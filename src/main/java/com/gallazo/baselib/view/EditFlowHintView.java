/*
 * A compound input field inflated from edit_flow_hint_layout: an edit box, a floating top hint
 * label, a head text, a secondary hint label, a clear/right icon, and a root whose background can
 * switch between focused and unfocused drawables. The focus listener and text watcher installed in
 * initView keep these in step. With focus or text, the top label shows and the inline hint is
 * emptied. When the field is unfocused and empty with no head text, the top label hides and
 * currentHint returns inside the field. setDefaultValue supplies currentHint, the length limit,
 * the input type and whether backgrounds switch. Outside code follows events through the three
 * nested listener interfaces.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public class EditFlowHintView extends MyRelativeLayout implements View.OnClickListener {

    private ImaEditText editContent;
    private ImageView ivDelete;
    private ClearEditErrorInfo clearEditErrorInfo;
    private String currentHint;
    private LinearLayout relativeRoot;
    private ImaTextView tv_head;
    private OnEditTextChange onEditTextChange;
    public OnEditFocusChange onEditFocusChange;
    private ImaTextView tvShowHint;
    private ImaTextView tvEditHint;
    private boolean isNeedNotDelete;
    /**
     * Gates every background switch made on focus change, touch and setDefaultValue.
     */
    private boolean isNeedSetBg=false;//默认无需改变背景
    /**
     * The focused and unfocused defaults are set in the constructor and can be replaced by
     * setEditFocusBg and setEditUnfocusBg; a replacement takes effect at the next switch.
     */
    private int backgroundSourceFocusId;//选中编辑框样式
    private int backgroundSourceUnFocusId;//未选中编辑框样式

    public EditFlowHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true the returned view is this layout, so the lookups in initView
        // search its inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.edit_flow_hint_layout, this, true);
        backgroundSourceFocusId = R.drawable.shape_edt_select;
        backgroundSourceUnFocusId = R.drawable.shape_edt_normal;
        initView(view);
    }

    private void initView(View view) {
        tvShowHint = (ImaTextView) view.findViewById(R.id.tv_hint_top);
        tvEditHint = (ImaTextView) view.findViewById(R.id.tv_edit_hint);
        tv_head = (ImaTextView) view.findViewById(R.id.tv_head);
        editContent = (ImaEditText) view.findViewById(R.id.edit_content);
        ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        relativeRoot= (LinearLayout) view.findViewById(R.id.relative_root);
        // Clicks on the right icon reach onClick, which empties the text.
        ivDelete.setOnClickListener(this);

        setEditContentFontStyle(Typeface.DEFAULT);
        editContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // On focus with text, the clear icon shows unless isNeedNotDelete is set, and
                    // a bold typeface marks filled content.
                    if (!TextUtils.isEmpty(editContent.getText())) {
                        if (isNeedNotDelete){
                            showRightView(false);
                        }else {
                            showRightView(true);
                        }
                        setEditContentFontStyle(Typeface.DEFAULT_BOLD);
                    } else {
                        setEditContentFontStyle(Typeface.DEFAULT);
                    }
                    tvShowHint.setVisibility(View.VISIBLE);
                    if(isNeedSetBg){
                        relativeRoot.setBackgroundResource(backgroundSourceFocusId);
                    }
                    // The inline hint is emptied because the top label now carries it.
                    editContent.setHint("");
                } else {
                    showRightView(false);
                    // On focus loss with empty text, the inline hint comes back only when there is
                    // no head text; otherwise the top label stays visible next to the head text.
                    if (TextUtils.isEmpty(editContent.getText().toString())) {
                        if (TextUtils.isEmpty(tv_head.getText().toString())) {
                            tvShowHint.setVisibility(View.GONE);
                            editContent.setHint(currentHint);
                        }
                        setEditContentFontStyle(Typeface.DEFAULT);
                    } else {
                        setEditContentFontStyle(Typeface.DEFAULT_BOLD);
                        tvShowHint.setVisibility(View.VISIBLE);
                        editContent.setHint("");
                    }
                    if(isNeedSetBg){
                       relativeRoot.setBackgroundResource(backgroundSourceUnFocusId);
                    }
                }
                // Notified after the views are updated, so the listener sees the final state.
                if (onEditFocusChange != null)
                    onEditFocusChange.onFocusChange(hasFocus);
            }
        });


        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                if (onEditTextChange != null)
                    onEditTextChange.beforeTextChanged(s, start, before, count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The secondary hint is hidden once text arrives; nothing here shows it again when
                // the text is emptied, only setEditHint does.
                if (!TextUtils.isEmpty(s)) {
                    tvEditHint.setVisibility(View.GONE);
                }
                if (onEditTextChange != null) {
                    onEditTextChange.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String editStr = s.toString();
                if (!TextUtils.isEmpty(editStr)) {
                    // hasFocus() is this layout's, which is true when it or a child such as the
                    // edit box holds focus; the clear icon shows only then.
                    if(hasFocus()){
                        if (isNeedNotDelete){
                            showRightView(false);
                        }else {
                            showRightView(true);
                        }
                    }
                    setEditContentFontStyle(Typeface.DEFAULT_BOLD);
                    tvShowHint.setVisibility(View.VISIBLE);
                    editContent.setHint("");
                } else {
                    // Empty text always hides the icon. This branch mirrors the focus listener, so
                    // text cleared from code while unfocused also restores the inline hint when no
                    // head text is set.
                    showRightView(false);
                    if (hasFocus()) {
                        tvShowHint.setVisibility(View.VISIBLE);
                        editContent.setHint("");
                    } else if (TextUtils.isEmpty(tv_head.getText().toString())){
                        tvShowHint.setVisibility(View.GONE);
                        editContent.setHint(currentHint);
                    }
                    setEditContentFontStyle(Typeface.DEFAULT);
                }
                if (onEditTextChange != null) {
                    // The listener receives the full, untrimmed string.
                    onEditTextChange.afterTextChange(editStr);
                }
            }
        });

    }


    private void setEditContentFontStyle(Typeface typeFace) {
        if (editContent != null && typeFace != null)
            editContent.setTypeface(typeFace);
    }

    @Override
    public void clearFocus() {
        // Focus is cleared on both this layout and the inner edit box.
        super.clearFocus();
        if (editContent != null) {
            editContent.clearFocus();
        }

    }

    @Override
    public void onClick(View view) {
        editContent.setText("");
        // The click is reported to the analytics helper after the text is cleared.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Runs for a touch-up anywhere inside the layout, before children see it. The background
        // switch and the notification happen only when an error listener is registered. super's
        // result is returned, so children still receive the event.
        if (event.getAction() == MotionEvent.ACTION_UP && clearEditErrorInfo != null) {
            if(isNeedSetBg){
                relativeRoot.setBackgroundResource(backgroundSourceFocusId);
            }
            clearEditErrorInfo.clearErrorInfo();
        }
        return super.onInterceptTouchEvent(event);
    }

    public void setDefaultValue(String hintCurrent, String hintTop, int inputType, int MaxLength, boolean isSetBackground) {
        // currentHint is what the field shows again whenever it returns to empty, unfocused and
        // without head text.
        currentHint = hintCurrent;
        // setFilters replaces the filter array, so this length limit is the only filter on the
        // edit box.
        editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLength)});
        editContent.setHint(hintCurrent);
        tvShowHint.setText(hintTop);
        editContent.setInputType(inputType);
        isNeedSetBg=isSetBackground;
        if (isNeedSetBg) {
            relativeRoot.setBackgroundResource(backgroundSourceUnFocusId);
        }
    }

    public void setEditEnabled(boolean enable) {
        editContent.setEnabled(enable);
        ivDelete.setClickable(enable);
        // The icon is hidden even when enabling; it reappears on the next focus or text change.
        showRightView(false);
        relativeRoot.setEnabled(enable);
    }

    /**
     * The inline hint always becomes str, and needHeadHint also shows str in the secondary label.
     * currentHint is not updated, so a later empty focus loss brings back the setDefaultValue
     * hint.
     */
    public void setEditHint(String str, boolean needHeadHint) {
        if (needHeadHint) {
            if (tvEditHint != null) {
                tvEditHint.setVisibility(View.VISIBLE);
                tvEditHint.setText(str);
            }
        } else {
            if (tvEditHint != null) {
                tvEditHint.setVisibility(View.GONE);
                tvEditHint.setText("");
            }
        }
        editContent.setHint(str);
    }

    public void setHeadText(String headText){
        // A head text keeps the top label visible and the inline hint empty; an empty one restores
        // currentHint inside the field.
        if (!TextUtils.isEmpty(headText)) {
            tv_head.setText(headText);
            tvShowHint.setVisibility(View.VISIBLE);
            editContent.setHint("");
        } else {
            tv_head.setText("");
            tvShowHint.setVisibility(View.GONE);
            editContent.setHint(currentHint);
        }
    }

    public void setHintColor(int color){
        if (tvShowHint!=null){
            tvShowHint.setTextColor(color);
        }
        if (tvEditHint!=null){
            tvEditHint.setTextColor(color);
        }
        if (editContent!=null){
            editContent.setHintTextColor(color);
        }
    }

    public void setInputColor(int color){
        if (editContent!=null){
            editContent.setTextColor(color);
        }
    }


    public interface ClearEditErrorInfo {
        void clearErrorInfo();
    }

    public interface OnEditTextChange {
        void beforeTextChanged(CharSequence s, int start, int before, int count);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChange(String str);
    }

    public interface OnEditFocusChange {
        void onFocusChange(boolean hasFocus);
    }

    public EditText getEditContent() {
        return editContent;
    }

    /**
     * 当附加的EditText输入框被点击了
     */
    public void setClearErrorListener(ClearEditErrorInfo errorInfo) {
        clearEditErrorInfo = errorInfo;
    }


    public void setOnEditFocusChange(OnEditFocusChange onEditFocusChange) {
        this.onEditFocusChange = onEditFocusChange;
    }

    public void setOnEditTextChange(OnEditTextChange onEditTextChange) {
        this.onEditTextChange = onEditTextChange;
    }

    public void setEditSelectionEnd() {
        // Moves the cursor to the end of the current text.
        editContent.setSelection(editContent.getText().length());
    }

    public void setEditText(String str) {
        editContent.setText(str);
    }

    public void setRightViewIcon(int res) {
        ivDelete.setImageResource(res);
    }

    @Override
    public void setBackgroundResource(int resid) {
       // Redirected to the inner root without calling super, so the background applies to the
       // inner box rather than this layout.
       relativeRoot.setBackgroundResource(resid);
    }
    public void setEditBackGroundBd(int res) {
        relativeRoot.setBackgroundResource(res);
    }


    public void setNeedNotDelete(boolean needNotDelete) {
        isNeedNotDelete = needNotDelete;
    }

    public void setEditPadding(int rightPadding) {
        // Adds to the current right padding, so repeated calls accumulate: 10 plus
        // setEditPadding(20) gives 30, and calling it again gives 50.
        editContent.setPadding(editContent.getPaddingLeft(),
                editContent.getPaddingTop(),
                editContent.getPaddingRight() + rightPadding,
                editContent.getPaddingBottom());
    }


    /**
     * 设置是否显示清空按钮
     */
    public void showRightView(boolean isShow) {
        // GONE rather than INVISIBLE, so the icon gives up its space when hidden.
        ivDelete.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    /**
     * 获取当前编辑框文本
     */
    public String getEditTextStr(){
       return editContent.getText().toString();
    }

    /**
     * 设置编辑框聚焦后背景
     */
    public void setEditFocusBg(int bg) {
       // Only stored; the background changes at the next focus or touch switch.
       this.backgroundSourceFocusId=bg;
    }

    /**
     * 设置编辑框未聚焦后背景
     */
    public void setEditUnfocusBg(int bg) {
        this.backgroundSourceUnFocusId=bg;
    }
}
