/*
 * A form input widget that wraps an inflated layout of an edit field, a top label, an in-place
 * hint, a head text and a right-side clear icon, and keeps their visibility, typeface and
 * background in step with focus and content. The edit field's focus listener and text watcher are
 * the two places that rewrite that state, so setters mostly change stored values that take effect
 * on the next focus or text change. Host code receives focus, text and clear-error events through
 * listener fields that are each optional and checked for null before use.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.baselib.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;

public class WithdrawEditView extends MyConstraintLayout implements View.OnClickListener {

    /**
     * Notified on each touch-up inside the widget; while it is null, touches leave the background
     * unchanged.
     */
    private EditFlowHintView.ClearEditErrorInfo clearEditErrorInfo;

    public EditFlowHintView.OnEditFocusChange onEditFocusChange;

    private ImageView ivDelete;

    private  ImaEditText editContent;

    private  ImaTextView tvHintTop;

    private  ImaTextView tvEditHint;

    private  ImaTextView tv_head;

    private  ConstraintLayout relativeRoot;

    /**
     * Background used while focused, applied only when isNeedSetBg is true; replaceable through
     * setEditFocusBg.
     */
    private  int backgroundSourceFocusId;

    private  int backgroundSourceUnFocusId;

    private EditFlowHintView.OnEditTextChange onEditTextChange;

    /**
     * Enabled by setDefaultValue; while false, focus changes never touch the root background.
     */
    private boolean isNeedSetBg = false;

    /**
     * When true, the clear icon stays hidden even with text in a focused field.
     */
    private boolean isNeedNotDelete;

    private Typeface typeface;

    /**
     * Defaults for both backgrounds and the bold font are set before initView so its listeners and
     * the first setTypeface call see them.
     */
    public WithdrawEditView(Context context, AttributeSet attrs ){
        super(context,attrs);

        View view= LayoutInflater.from(context).inflate(R.layout.layout_withdraw_edit_text, this, true);
        backgroundSourceFocusId=R.drawable.shape_white_boulder_ff007bff_10;
        backgroundSourceUnFocusId=R.drawable.shape_ff007bff_boulder_white;
        typeface= ResourcesCompat.getFont(context,R.font.poppins_bold);

        initView(view);
    }

    private void setEditContentFontStyle(Typeface typeface) {
        if (null != editContent && null != typeface) {
            editContent.setTypeface(typeface);
        }
    }

    private void initView(View view) {

        tvHintTop = view.findViewById(R.id.tv_hint_top);
        tvEditHint = view.findViewById(R.id.tv_edit_hint);
        tv_head = view.findViewById(R.id.tv_head);
        editContent = view.findViewById(R.id.edit_content);

        ivDelete = view.findViewById(R.id.iv_right);
        relativeRoot = view.findViewById(R.id.relative_root);

        ivDelete.setOnClickListener(this);
        // Italic marks the empty state; normal style is switched in once text is present.
        editContent.setTypeface(typeface,Typeface.ITALIC);

        // Tapping anywhere on the root forwards focus to the edit field, which runs the focus
        // listener below.
        relativeRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editContent.setFocusable(true);
                editContent.requestFocus();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        editContent.setOnFocusChangeListener((v, hasFocus) -> {
            // Read once per focus change, so the head text is shown only if it was set before
            // focus moved.
            String headText=tv_head.getText().toString();
            if (hasFocus) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editContent, InputMethodManager.SHOW_IMPLICIT);
                // A focused, non-empty field shows the clear icon unless isNeedNotDelete
                // suppresses it.
                if (!TextUtils.isEmpty(editContent.getText())) {
                    if (isNeedNotDelete) {
                        showRightView(false);
                    } else {
                        showRightView(true);
                    }
                    editContent.setTypeface(typeface,Typeface.NORMAL);
                } else {
                    editContent.setTypeface(typeface,Typeface.ITALIC);
                }
                tvHintTop.setVisibility(VISIBLE);
                if (isNeedSetBg) {
                    relativeRoot.setBackgroundResource(backgroundSourceFocusId);
                }
                // While focused and empty, the hint moves from tvEditHint into the field's own
                // hint; with content the native hint is cleared so it can't reappear later.
                editContent.setHint(TextUtils.isEmpty(editContent.getText()) ? tvEditHint.getText() : "");
                tvEditHint.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(headText)){
                    tv_head.setVisibility(VISIBLE);
                }

            } else {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Losing focus closes the keyboard and always hides the clear icon.
                imm.hideSoftInputFromWindow(editContent.getWindowToken(), 0);
                showRightView(false);
                // Empty on blur returns to the resting look: head gone, top label invisible (still
                // taking space), in-place hint visible again.
                if (TextUtils.isEmpty(editContent.getText().toString())) {
                    tv_head.setVisibility(GONE);
                    tvHintTop.setVisibility(INVISIBLE);
                    editContent.setTypeface(typeface,Typeface.ITALIC);
                    tvEditHint.setVisibility(VISIBLE);
                    editContent.setHint("");

                } else {
                    editContent.setTypeface(typeface,Typeface.NORMAL);
                    tvHintTop.setVisibility(VISIBLE);
                    tvEditHint.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(headText)){
                        tv_head.setVisibility(VISIBLE);
                    }
                }


                if (isNeedSetBg) {

                    relativeRoot.setBackgroundResource(backgroundSourceUnFocusId);
                }

            }

            // The host callback fires after the widget's own state is updated, for both gaining
            // and losing focus.
            if (onEditFocusChange != null) {
                onEditFocusChange.onFocusChange(hasFocus);
            }

        });

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                if (onEditTextChange != null) {
                    onEditTextChange.beforeTextChanged(charSequence, start, count, after);
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any typed character hides the in-place hint at once, before afterTextChanged
                // runs.
                if (!TextUtils.isEmpty(charSequence)){
                    tvEditHint.setVisibility(GONE);
                }

                if (onEditTextChange != null) {
                    onEditTextChange.onTextChanged(charSequence, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (!TextUtils.isEmpty(content)) {
                    // hasFocus() is true when the edit field inside this layout holds focus, so
                    // text set from code while unfocused does not show the clear icon.
                    if (hasFocus()) {
                        if (isNeedNotDelete) {
                            showRightView(false);
                        } else {
                            showRightView(true);
                        }
                    }
                    editContent.setTypeface(typeface, Typeface.NORMAL);
                    tvHintTop.setVisibility(VISIBLE);
                    editContent.setHint("");


                } else {

                    // Emptied text: the icon hides, and the hint goes either into the field
                    // (focused) or back to tvEditHint (unfocused).
                    showRightView(false);
                    String tv_hint = tvEditHint.getText().toString();
                    if (hasFocus()) {
                        tvHintTop.setVisibility(VISIBLE);
                        editContent.setHint(tv_hint);
                        tvEditHint.setVisibility(View.GONE);

                    } else {
                        if (!TextUtils.isEmpty(tv_head.getText().toString())) {
                            // Unlike blur, this path keeps the head's space by making it INVISIBLE
                            // rather than GONE.
                            tv_head.setVisibility(INVISIBLE);
                        }

                        tvHintTop.setVisibility(INVISIBLE);
                        tvEditHint.setVisibility(VISIBLE);
                    }

                    editContent.setTypeface(typeface, Typeface.ITALIC);
                }

                if (onEditTextChange != null) {
                    onEditTextChange.afterTextChange(content);
                }


            }
        });

    }

    /**
     * Read on the next focus or text change; it does not hide an icon that is already showing.
     */
    public void setNeedNotDelete(boolean needNotDelete) {
        isNeedNotDelete = needNotDelete;
    }

    public void setRightViewIcon(int resId) {
        ivDelete.setImageResource(resId);
    }



    /**
     * Adds to the current right padding, so it accumulates: two calls with 10 leave 20 more than
     * the layout's padding.
     */
    public void setEditPadding(int paddingRight){
        editContent.setPadding(editContent.getPaddingLeft(),editContent.getPaddingTop(),editContent.getPaddingRight()+paddingRight,editContent.getPaddingBottom());
    }

    /**
     * Hides the clear icon in both cases; after re-enabling it returns only on the next focus or
     * text change.
     */
    public void setEditEnabled(boolean isEnabled) {
        editContent.setEnabled(isEnabled);
        ivDelete.setClickable(isEnabled);
        showRightView(false);
        relativeRoot.setEnabled(isEnabled);
    }

    public void setEditHint(String editHint) {
        tvEditHint.setText(editHint);
    }

    /**
     * 设置获取焦点后的背景
     *
     * @param backgroundSourceFocusId
     */
    public void setEditFocusBg(int backgroundSourceFocusId) {
        this.backgroundSourceFocusId = backgroundSourceFocusId;

    }

    /**
     * One-time setup: inputLength caps characters through a LengthFilter (6 rejects a seventh
     * digit), and isChangeBg both enables background switching and applies the unfocused
     * background right away.
     */
    public void setDefaultValue(String hintBottom, String hintTop, int inputType, int inputLength, boolean isChangeBg){
        editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
        setEditHint(hintBottom);
        tvHintTop.setText(hintTop);
        editContent.setInputType(inputType);
        isNeedSetBg = isChangeBg;
        if (isChangeBg) {
            relativeRoot.setBackgroundResource(backgroundSourceUnFocusId);
        }
    }

    public void setClearErrorListener(EditFlowHintView.ClearEditErrorInfo clearErrorListener) {
        this.clearEditErrorInfo = clearErrorListener;
    }
    /**
     * Also clears the inner field, so its focus listener runs the blur branch and hides the
     * keyboard.
     */
    @Override
    public void clearFocus() {
        super.clearFocus();
        if (editContent!=null){
            editContent.clearFocus();
        }
    }
    /**
     * Only observes touches: on each ACTION_UP with a clear-error listener set, it restores the
     * focus background (if enabled) and reports; the super result keeps children receiving the
     * event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (clearEditErrorInfo != null) {
                if (isNeedSetBg) {
                    relativeRoot.setBackgroundResource(backgroundSourceFocusId);
                }
                clearEditErrorInfo.clearErrorInfo();
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Redirects backgrounds to the inner root layout instead of this container.
     */
    @Override
    public void setBackgroundResource(int backgroundResource) {
        relativeRoot.setBackgroundResource(backgroundResource);
    }

    /**
     * 设置未获取焦点后的背景
     *
     * @param backgroundSourceUnFocusId
     */
    public void setEditUnfocusBg(int backgroundSourceUnFocusId) {
        this.backgroundSourceUnFocusId = backgroundSourceUnFocusId;
    }

    /**
     * Sets the root background directly; the next focus change overwrites it when isNeedSetBg is
     * true.
     */
    public void setEditBackGroundBd(int backgroundBd) {
        relativeRoot.setBackgroundResource(backgroundBd);
    }

    public String getEditTextStr() {
       return editContent.getText().toString();
    }

    public EditText getEditContent() {
        return editContent;
    }

    /**
     * One color is shared by the top label, the in-place hint and the field's native hint so the
     * hint looks the same wherever it moves.
     */
    public void setHintColor(int hintColor){
        if (tvHintTop != null){
            tvHintTop.setTextColor(hintColor);
        }
        if (tvEditHint != null){
            tvEditHint.setTextColor(hintColor);
        }
        if (editContent != null){
            editContent.setHintTextColor(hintColor);
        }
    }

    public void setInputColor(int inputColor){
        if (editContent != null){
            editContent.setTextColor(inputColor);
        }
    }



    /**
     * Only the clear icon registers this listener; clearing the text runs afterTextChanged's empty
     * branch, which hides the icon.
     */
    @Override
    public void onClick(View view) {
        editContent.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }


    public void setOnEditFocusChange(EditFlowHintView.OnEditFocusChange onEditFocusChange) {
        this.onEditFocusChange = onEditFocusChange;

    }

    /*光标移到文本末尾*/
    public void setEditSelectionEnd() {
        editContent.setSelection(editContent.getText().length());

    }

    /**
     * Non-empty text only sets the label; it becomes visible later through focus or setEditText.
     * Empty text also removes the head from the layout.
     */
    public void setHeadText(String ea_icon) {
        if (!TextUtils.isEmpty(ea_icon)) {
            tv_head.setText(ea_icon);

        } else {
            tv_head.setText("");
            tv_head.setVisibility(GONE);
        }


    }

    /**
     * setText runs the text watcher first; a non-empty value then makes the head visible, even
     * when the field is unfocused.
     */
    public void setEditText(String contentEa) {
        editContent.setText(contentEa);
        if (!TextUtils.isEmpty(contentEa)){
            if (!AdapterUtils.isVisible(tv_head)){
                tv_head.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the icon frees its space when hidden.
     */
    public void showRightView(boolean isVisable){
        ivDelete.setVisibility(isVisable ? VISIBLE : GONE);
    }

    public void  setOnEditTextChange(EditFlowHintView.OnEditTextChange onEditTextChange){
        this.onEditTextChange = onEditTextChange;
    }

    /**
     * Callback contract matching the three TextWatcher phases, with the final phase receiving the
     * text as a String.
     */
    public interface OnEditTextChange{

        void beforeTextChanged(CharSequence s, int start, int count, int after) ;

        void onTextChanged(CharSequence s, int start, int before, int count) ;

        void afterTextChange(String editable) ;
    }

    public interface OnEditFocusChange{
        void onFocusChange(boolean hasFocus);
    }

    /**
     * Single-method callback for clearing an error display.
     */
    public interface ClearEditErrorInfo{
        void clearErrorInfo();
    }


}
