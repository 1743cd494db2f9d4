/*
 * Builds a password field from an inflated layout with an optional left icon, a floating hint
 * label, the edit text, a clear button and an eye toggle. init reads the styled attributes into
 * sizes, colours, backgrounds and flags, applies them, then attaches listeners. Focus and text
 * changes move the hint between the field and the label, show or hide the clear button, switch
 * bold styling and reset the background. Only then are the optional callbacks called.
 * checkInputType switches between masked and plain text, and both the eye button and setPswShow
 * run it again. The public flags are read by the listeners whenever an event occurs.
 */
package com.gallazo.baselib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.PwdTransactionMethod;
import com.gallazo.baselib.view.custom.MyRelativeLayout;


/**
 * 输入密码View
 */
public class ImaInputPasswordView extends MyRelativeLayout {

    /**
     * Values for setInputStatus; only EDIT_ERROR_STATUS selects the error background, and any
     * other value selects the normal one.
     */
    public static final int EDIT_NORMAl_STATUS = 0;
    public static final int EDIT_ERROR_STATUS = 1;

    /**
     * 整个View的LinearLayout
     */
    private LinearLayout layoutView;

    /**
     * 清除输入框文字的按钮
     */
    private ImageView clearIcon;

    /**
     * 是否看密码的眼睛动图图标View
     */
    private ImageView eyesIcon;

    private ImageView iconEyes;

    /**
     * 输入框hint提示，当获取焦点时显示
     */
    private TextView tvHint;

    /**
     * 是否展示输入框顶部hint提示文案
     */
    public boolean isHintVisible;

    /**
     * 需要添加顶部Hint的，需要直接传入对应的
     */
    public boolean isNeedTopHint = true;


    /**
     * 是否明文显示密码
     */
    public boolean isPswShow;

    /**
     * 输入框
     */
    private ImaEditText edtInput;

    /**
     * 输入框的hint
     */
    public String inputEditViewHint;

    /**
     * 当输入框获取焦点，是否会展示清除输入框文字的按钮
     */
    public boolean isClearIconVisible;

    /**
     * 输入框editText：Layout
     */
    private LinearLayout layoutInput;

    /**
     * 输入框正常状态：背景。
     */
    public int normalBg;

    /**
     * 输入框错误显示时：背景。
     */
    public int errorBg;

    /**
     * 字体 bold:1，默认-1
     */
    public int fontName;

    /**
     * editText输入框，可输入文字样式
     */
    private LinearLayout layoutEditInput;

    public ImaInputPasswordView(Context context) {
        super(context);
        init(context,null);
    }

    public ImaInputPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public ImaInputPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * 初始化View
     */
    public void init(Context context, AttributeSet attrs) {
        // Views are looked up and listeners attached in every case. Built from code, attrs is null
        // and every attribute takes its default value.
        LayoutInflater.from(context).inflate(R.layout.edt_input_pwd_layout, this, true);
        {
            // Attributes are read by index, so every number below must match the position of its
            // entry in R.styleable.ImaInputPasswordView.
            TypedArray tyT = context.obtainStyledAttributes(attrs, R.styleable.ImaInputPasswordView);
            // Resource attributes fall back to the bundled drawables and colours. Size attributes
            // fall back to dp values converted to pixels by ImaScreenUtils.dip2px, for example 12
            // dp for the left icon margin and the hint label text.
            normalBg = tyT.getResourceId(17, R.drawable.select_edt_bg);
            errorBg = tyT.getResourceId(2, R.drawable.shape_edit_error);

            float layoutMinHeight = tyT.getDimension(20, -1);
            int leftIcon = tyT.getResourceId(15, -1);
            float leftIconMarginLeft = tyT.getDimension(16, ImaScreenUtils.dip2px(context, 12));

            float editInputMarginLeft = tyT.getDimension(13, ImaScreenUtils.dip2px(context, 13));
            float viewHintMarginBottom = tyT.getDimension(6, ImaScreenUtils.dip2px(context, 3));
            float viewHintSize = tyT.getDimension(8, ImaScreenUtils.dip2px(context, 12));
            int viewHintTextColor = tyT.getColor(7, getResources().getColor(R.color.color_576884));
            String viewHintText = tyT.getString(5);
            float inputEditSize = tyT.getDimension(14, ImaScreenUtils.dip2px(context, 14));
            int inputEditTextColor = tyT.getColor(9,getResources().getColor(R.color.color_576884));
            int inputEditColorHint = tyT.getColor(12,getResources().getColor(R.color.color_576884));
            fontName = tyT.getInt(10, -1);
            inputEditViewHint = tyT.getString(11);

            int iconClearRes = tyT.getResourceId(0, R.mipmap.ima_edittext_delete);
            int iconEyesRes = tyT.getResourceId(3, R.mipmap.icon_eyes_open);
            boolean iconEyesVisible = tyT.getBoolean(4, true);
            // The field always starts masked; only the eye button or setPswShow changes this flag.
            isPswShow = false;
            isHintVisible = tyT.getBoolean(19, true);
            isClearIconVisible = tyT.getBoolean(1, false);

            layoutView = findViewById(R.id.layout_view);
            ImageView iconLeft = findViewById(R.id.left_icon);
            clearIcon = findViewById(R.id.icon_clear);
            eyesIcon = findViewById(R.id.icon_eyes);
            tvHint = findViewById(R.id.tv_input_hint);
            edtInput = findViewById(R.id.edt_input);

            layoutEditInput = findViewById(R.id.layout_edit_input);
            layoutInput = findViewById(R.id.layout_input);

            // The normal background is set before any event, so the field starts in normal status.
            layoutView.setBackgroundResource(normalBg);
            // layout height
            if (layoutMinHeight != -1) {
                // A height of -1 means the attribute is absent and the inflated layout's height is
                // kept; any other value is cut to whole pixels.
                LinearLayout.LayoutParams layoutViewParam = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
                layoutViewParam.height = (int) layoutMinHeight;
                layoutView.setLayoutParams(layoutViewParam);
            }
            // fontName 1 selects bold, and any other value, including the default -1, selects
            // regular.
            if (fontName == 1) {
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                edtInput.setTypeface(Typeface.DEFAULT);
            }
            // 左边图标
            if (leftIcon == -1) {
                // With no left-icon attribute the icon is hidden, but its left margin is still
                // applied below.
                iconLeft.setVisibility(View.GONE);
            } else {
                iconLeft.setVisibility(View.VISIBLE);
                iconLeft.setImageResource(leftIcon);
            }
            LinearLayout.LayoutParams iconLeftParams = (LinearLayout.LayoutParams) iconLeft.getLayoutParams();
            iconLeftParams.leftMargin = (int) leftIconMarginLeft;
            iconLeft.setLayoutParams(iconLeftParams);
            // editInputText
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputEditSize);
            edtInput.setTextColor(inputEditTextColor);
            edtInput.setHintTextColor(inputEditColorHint);
            edtInput.setHint(inputEditViewHint);
            LinearLayout.LayoutParams layoutInputParams = (LinearLayout.LayoutParams) layoutInput.getLayoutParams();
            layoutInputParams.leftMargin = (int) editInputMarginLeft;
            layoutInput.setLayoutParams(layoutInputParams);
            // Text sizes use COMPLEX_UNIT_PX because getDimension has already converted each
            // attribute to pixels.
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHintSize);
            tvHint.setTextColor(viewHintTextColor);
            tvHint.setText(viewHintText);
            LinearLayout.LayoutParams layoutHintParams = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            layoutHintParams.bottomMargin = (int) viewHintMarginBottom;
            tvHint.setLayoutParams(layoutHintParams);

            // set clear icon
            clearIcon.setImageResource(iconClearRes);
            // set eys icon
            eyesIcon.setImageResource(iconEyesRes);
            // The image set from the attribute just above is replaced when initListener runs
            // checkInputType, which picks the open or closed eye from isPswShow.
            if (iconEyesVisible) {
                eyesIcon.setVisibility(View.VISIBLE);
            } else {
                eyesIcon.setVisibility(View.GONE);
            }

            // The clear button starts hidden; only the focus and text listeners can show it.
            clearIcon.setVisibility(View.GONE);

            // Every attribute has been read by this point, so the typed array is released before
            // listeners are attached.
            tyT.recycle();

            // Listeners come last because they use the views and flags set above.
            initListener();
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        edtInput.setOnFocusChangeListener((v, hasFocus) -> {
            String content = edtInput.getText().toString();
            if (hasFocus) {
                // Gaining focus clears any error background and marks the outer layout selected.
                // When both hint flags are true, it empties the in-field hint and shows the label
                // instead.
                setInputStatus(EDIT_NORMAl_STATUS);
                layoutView.setSelected(true);
                if (isHintVisible && isNeedTopHint) {
                    edtInput.setHint("");
                    tvHint.setVisibility(View.VISIBLE);
                }
                // The clear button shows only when the field has focus, holds text and
                // isClearIconVisible is true.
                if (content.length() <= 0) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    if (isClearIconVisible) {
                        clearIcon.setVisibility(VISIBLE);
                    } else {
                        clearIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                // Losing focus restores the attribute hint and hides the clear button. With
                // isHintVisible, an empty field hides the label; a filled one shows it if
                // isNeedTopHint is true and otherwise leaves it as it was.
                edtInput.setHint(inputEditViewHint);
                layoutView.setSelected(false);
                clearIcon.setVisibility(View.GONE);
                if (isHintVisible) {
                    if (content.length() <= 0) {
                        tvHint.setVisibility(View.GONE);
                    } else {
                        if (isNeedTopHint) {
                            tvHint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // The callback runs after the view's own updates, so it sees the new hint and button
            // state.
            if (onFocusChangeEvent != null) {
                onFocusChangeEvent.onChange(v, hasFocus);
            }
        });
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The before and during callbacks are forwarded unchanged; only afterTextChanged
                // also updates the view.
                if (onEditTextChange != null) {
                    onEditTextChange.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onEditTextChange != null) {
                    onEditTextChange.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // hasFocus() belongs to this compound view and is true while the inner field holds
                // focus. So a focused empty field keeps the label and an unfocused one hides it.
                // Non-empty text shows the clear button whenever isClearIconVisible is true,
                // focused or not.
                if (s.length() <= 0) {
                    clearIcon.setVisibility(GONE);
                    if (hasFocus()) {
                        if (isHintVisible && isNeedTopHint) {
                            edtInput.setHint("");
                            tvHint.setVisibility(VISIBLE);
                        }
                    } else {
                        if (isHintVisible) {
                            tvHint.setVisibility(GONE);
                        }
                    }
                } else {
                    if (isClearIconVisible) {
                        clearIcon.setVisibility(VISIBLE);
                    } else {
                        clearIcon.setVisibility(View.GONE);
                    }
                }
                // With bold font, an empty field switches to regular so the hint is drawn
                // unbolded, and typed text is bold.
                if (fontName == 1) {
                    if (s.length() <= 0) {
                        resetEditInputTextStyle();
                    } else {
                        setEditInputTextBoldStyle();
                    }
                }
                // Every edit, including setText and the clear button, restores the normal
                // background, so an error set through setInputStatus lasts only until the next
                // change.
                setInputStatus(EDIT_NORMAl_STATUS);
                if (onEditTextChange != null) {
                    onEditTextChange.afterTextChanged(s);
                }
            }
        });
        // Clearing goes through setText(""), so afterTextChanged hides the button and updates the
        // label.
        clearIcon.setOnClickListener(v -> {
            edtInput.setText("");
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        eyesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the mode and rebuilds the input type, transformation and eye
                // image from the new value.
                isPswShow = !isPswShow;
                checkInputType();
                
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        // Run once at setup so the input type, transformation and eye image match isPswShow from
        // the start.
        checkInputType();
    }

    /**
     * @picture 设置输入框的明文、密文显示
     */
    public void checkInputType() {
        // Masked mode uses the password input type with PwdTransactionMethod and the closed eye.
        // Plain mode uses the visible-password type with HideReturnsTransformationMethod and the
        // open eye.
        if (!isPswShow) {
            edtInput.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            edtInput.setTransformationMethod(PwdTransactionMethod.getInstance());
            eyesIcon.setImageResource(R.mipmap.icon_eyes_close);
        } else {
            edtInput.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
            edtInput.setTransformationMethod(method);
            eyesIcon.setImageResource(R.mipmap.icon_eyes_open);
        }
        // The typeface is set again after the input type change, because a password input type can
        // alter it. With bold font, the text is bold only when the field holds text.
        if (fontName == 1) {
            edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            if (!TextUtils.isEmpty(edtInput.getText().toString())) {
                setEditInputTextBoldStyle();
            } else {
                resetEditInputTextStyle();
            }
        } else {
            edtInput.setTypeface(Typeface.DEFAULT);
        }
        // 光标显示在后面
        edtInput.setSelection(edtInput.getText().length());
    }

    /**
     * @param status 输入框状态
     * @picture 设置输入框状态
     * 0：输入框 正常状态
     * 1：输入框 错误状态
     */
    public void setInputStatus(int status) {
        // Only the background changes; the next focus gain or text edit returns it to normal.
        if (status == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (status == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else {
            layoutView.setBackgroundResource(normalBg);
        }
    }

    /**
     * Takes effect at once through checkInputType, like the eye button, but without the click
     * tracking.
     */
    public void setPswShow(boolean isPswShow) {
        this.isPswShow = isPswShow;
        checkInputType();
    }

    /**
     * @param visibility 是否需要展示hint提示
     * @picture 设置是否可见
     */
    public void setNeedTopHint(boolean visibility) {
        // The flag is read only by later focus and text events, so the label's current visibility
        // stays as it is until one occurs.
        this.isNeedTopHint = visibility;
    }


    /**
     * @picture 样式单独设置为bold
     */
    public void setEditInputTextBoldStyle() {
        // Sets bold only when the typeface is null or not bold, so calls on every keystroke leave
        // an already bold field untouched.
        if (edtInput != null) {
            if (edtInput.getTypeface() == null) {
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            } else if (!edtInput.getTypeface().isBold()) {
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * @picture 样式单独设置为默认
     */
    public void resetEditInputTextStyle() {
        // Mirrors the bold setter: regular is set only when the typeface is null or bold.
        if (edtInput != null) {
            if (edtInput.getTypeface() == null) {
                edtInput.setTypeface(Typeface.DEFAULT);
            } else if (edtInput.getTypeface().isBold()) {
                edtInput.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public void setEditHint(String hint) {
        // The new hint is not stored in inputEditViewHint, so the next focus loss puts back the
        // hint from the attributes.
        if (edtInput != null) {
            edtInput.setHint(hint);
        }
    }

    /**
     * @param text ：输入框显示内容
     * @picture 设置输入内容，同时隐藏错误样式
     */
    public void setText(String text) {
        // A null text is ignored. The label is updated before the text changes, and the setText
        // call then triggers afterTextChanged, which sets the clear button and the normal
        // background.
        if (text == null) {
            return;
        }
        if (isHintVisible) {
            if (isNeedTopHint) {
                tvHint.setVisibility(VISIBLE);
            }
        } else {
            tvHint.setVisibility(GONE);
        }
        edtInput.setText(text);
    }

    /**
     * Returns "" when there is no input field.
     */
    public String getText() {
        if (edtInput == null) {
            return "";
        }
        return edtInput.getText().toString();
    }

    /**
     * Changes made straight to the returned field still pass through the focus and text listeners
     * attached in initListener.
     */
    public EditText getInputEdt() {
        return edtInput;
    }

    public ImageView getInputTypeIcon() {
        return eyesIcon;
    }

    public interface OnEditTextChange {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    /**
     * A public field, so it may be set directly; while it is null, text changes are handled inside
     * the view only.
     */
    public OnEditTextChange onEditTextChange;

    public void setOnEditTextChange(OnEditTextChange edtListener) {
        this.onEditTextChange = edtListener;
    }

    public interface OnFocusChangeEvent {
        void onChange(View view, boolean hasFocus);
    }

    /**
     * Called after the view's own focus handling; while it is null, focus changes are not
     * forwarded.
     */
    public OnFocusChangeEvent onFocusChangeEvent;

    public void setOnFocusChangeEvent(OnFocusChangeEvent onFocusChangeEvent) {
        this.onFocusChangeEvent = onFocusChangeEvent;
    }

}
