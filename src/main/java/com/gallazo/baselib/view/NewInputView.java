/*
 * Builds a compound text field. init inflates the layout, applies styled attributes to the icon,
 * input, top hint and clear button, then initListener wires the focus and text listeners. Those
 * listeners keep the clear icon, the top hint and the error background in step with focus and
 * content, and pass each event on to the optional OnEditTextChange and OnFocusChangeEvent
 * callbacks. The layout's tag holds the last status applied by setInputStatus, so repeated calls
 * skip the background change. After setRecyclerView is called, each text change also works out
 * email suggestions on a PoolThread and shows them in the supplied list.
 */
package com.gallazo.baselib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.R;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.poolthread.AsyncCallback;
import com.gallazo.baselib.utils.poolthread.PoolThread;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public class NewInputView extends MyRelativeLayout {

    /**
     * Status codes for setInputStatus; any other value gets the normal background.
     */
    public static final int EDIT_NORMAl_STATUS = 0;
    public static final int EDIT_ERROR_STATUS = 1;

    private LinearLayout layoutView;
    private LinearLayout layoutEditInput;
    private LinearLayout layoutInput;
    private ImaEditText edtInput;

    protected List<String> emailList;
    /**
     * Suffixes offered as completions; search matches against this array, and suggestions keep
     * this order.
     */
    protected String[] emailEnd = {"@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com",
            "@live.com", "@rediffmail.com", "@rocketmail.com"};
    private RecyclerView recyclerView;
    private ImaRecycleAdapter<String> emailAdapter;
    /**
     * Created on first use by notifyEmailData and reused for later text changes.
     */
    private PoolThread easyThread;

    String inputEditViewHint;
    boolean isHintVisible;
    boolean isClearIconVisible;
    /**
     * Set only by setRecyclerView; until then notifyEmailData returns at once, so emailList, the
     * adapter and recyclerView are not touched while still null.
     */
    boolean openSyn = false;

    private TextView tvError;
    private ImageView img_head;
    private ImaTextView tvHeard;
    private TextView tvHint;
    private ImageView clearIcon;
    int normalBg;
    int errorBg;

    /**
     * tvHint is made visible in this class only when both isHintVisible and this flag are true;
     * the paths that hide it check isHintVisible alone.
     */
    boolean isNeedTopHint = true;// 是否需要顶部提示


    /**
     * Receives all three TextWatcher calls from the internal watcher; afterTextChanged reaches it
     * only after the view has updated its icon, hint and status.
     */
    public OnEditTextChange onEditTextChange;

    public interface OnEditTextChange {
        void afterTextChanged(Editable editable);

        void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

        void onTextChanged(CharSequence charSequence, int start, int before, int count);
    }

    public void setOnEditTextChange(OnEditTextChange onEditTextChange) {
        this.onEditTextChange = onEditTextChange;
    }


    public OnFocusChangeEvent onFocusChangeEvent;

    public interface OnFocusChangeEvent {
        void onChange(View v, boolean hasFocus);


    }

    public void setOnFocusChangeEvent(OnFocusChangeEvent onFocusChangeEvent) {
        this.onFocusChangeEvent = onFocusChangeEvent;
    }

    public NewInputView(Context context) {
        super(context);
        init(context, null);
    }

    public NewInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.input_view_layout, this, true);


        // Child view lookups and listeners are set up in this block; with null attrs the styled
        // attributes fall back to their defaults.
        {
            // attrs is null from the one-argument constructor, and then every read below returns
            // its default. The array is recycled only after the last read.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NewInputView);
            //正常与错误状态背景
            normalBg = array.getResourceId(R.styleable.NewInputView_normalBg, R.drawable.new_input_bg_normal);
            errorBg = array.getResourceId(R.styleable.NewInputView_errorBg, R.drawable.new_input_bg_error);
            // 输入框高度
            final float height = array.getDimension(R.styleable.NewInputView_height, -1f);
            //输入框 左边图标
            final int leftImgRes = array.getResourceId(R.styleable.NewInputView_image, -1);
            //输入框 左边图标 左边Margin
            final float imageMargin = array.getDimension(R.styleable.NewInputView_imageMargin, ImaScreenUtils.dip2px(context, 12f));
            //输入框 输入框 左边Margin
            final float inputMargin = array.getDimension(R.styleable.NewInputView_inputMargin, ImaScreenUtils.dip2px(context, 13f));

            // 顶部提示 上边距
            final float topHintTopMargin = array.getDimension(R.styleable.NewInputView_topTextViewTopMargin, 0);
            //顶部提示字体大小
            final float topHintSize = array.getDimension(R.styleable.NewInputView_topTextViewSize, ImaScreenUtils.dip2px(context, 12f));
            //顶部提示字体颜色。
            final int topHintColor = array.getColor(R.styleable.NewInputView_topTextViewColor, getResources().getColor(R.color.color_999ca9));
            // 顶部提示文字
            final String topHintText = array.getString(R.styleable.NewInputView_topTextViewText);

            // 底部Edit 输入框 字体大小
            final float inputSize = array.getDimension(R.styleable.NewInputView_inputViewSize, ImaScreenUtils.dip2px(context, 14f));
            //输入框 正常字体颜色
            final int inputNormalColor = array.getColor(R.styleable.NewInputView_inputNormalColor, getResources().getColor(R.color.color_999ca9));
            //输入框 Hint 字体颜色
            final int inputHintColor = array.getColor(R.styleable.NewInputView_inputHintColor, getResources().getColor(R.color.color_999ca9));
            //输入框字体
            fontName = array.getInt(R.styleable.NewInputView_fontName, -1);

            //底部Hint 提示语。
            inputEditViewHint = array.getString(R.styleable.NewInputView_hintText);
            //清除图标
            final int clearResIds = array.getResourceId(R.styleable.NewInputView_clearRes, R.drawable.icon_cross);
            // 是否显示顶部提示
            isHintVisible = array.getBoolean(R.styleable.NewInputView_hintVisible, false);
            //是否需要 输入框 清除按钮 icon
            isClearIconVisible = array.getBoolean(R.styleable.NewInputView_visibilityClearIcon, true);
            //布局内容
            layoutView = findViewById(R.id.layout_main_view);
            //左边图标 View
            final ImageView imgIcon = findViewById(R.id.img_icon);
            //输入框 清除图标按钮控件
            clearIcon = findViewById(R.id.img_clear);
            //输入框 顶部提示控件
            tvHint = findViewById(R.id.tvHint);
            tvError = findViewById(R.id.tvError);
            //输入控件
            edtInput = findViewById(R.id.edt_input);
            tvHeard = findViewById(R.id.tv_heard);
            img_head = findViewById(R.id.img_head);
            layoutEditInput = findViewById(R.id.layout_edit_input);
            layoutInput = findViewById(R.id.layout_input);
            //设置背景状态
            layoutView.setBackgroundResource(normalBg);
            //如果输入框高度发生变化。
            if (height != -1) {
                // Assumes layoutView sits in a LinearLayout, since the cast needs
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams vlp = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
                vlp.height = (int) height;
                layoutView.setLayoutParams(vlp);
            }

            //布置左边图标
            if (leftImgRes == -1) {
                imgIcon.setVisibility(GONE);
            } else {
                imgIcon.setVisibility(VISIBLE);
                imgIcon.setImageResource(leftImgRes);
            }

            LinearLayout.LayoutParams iconParams = (LinearLayout.LayoutParams) imgIcon.getLayoutParams();
            iconParams.leftMargin = (int) imageMargin;
            imgIcon.setLayoutParams(iconParams);


            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputSize);
            tvHeard.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputSize);
            edtInput.setTextColor(inputNormalColor);

            //editText 输入框
            //HINT --------------------------------------------------------------------------------
            edtInput.setHintTextColor(inputHintColor);
            // Kept in inputEditViewHint so it can be restored on focus loss after being blanked
            // while the top hint shows.
            edtInput.setHint(inputEditViewHint);
            //MARGIN


            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) layoutInput.getLayoutParams();
            inputParams.leftMargin = (int) inputMargin;
            layoutInput.setLayoutParams(inputParams);

            //顶部提示控件
            //字体大小
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, topHintSize);
            tvHint.setTextColor(topHintColor);
            tvHint.setText(topHintText);
            //布局
            LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            hintParams.topMargin = (int) topHintTopMargin;
            tvHint.setLayoutParams(hintParams);

            clearIcon.setImageResource(clearResIds);
            // Starts hidden; only the text and focus listeners show it, when there is text and
            // focus.
            clearIcon.setVisibility(GONE);
            array.recycle();

            // Listeners are attached last, after every child view has been found.
            initListener();
        }
    }

    private int fontName = -1;

    private void setFontStyle(@FontRes int fontName) {
        final Typeface tf = Typeface.create(ResourcesCompat.getFont(getContext(), fontName), Typeface.NORMAL);

        edtInput.setTypeface(tf);
    }

    /**
     * Also hides the clear icon; the listeners may show it again on the next focus or text change.
     */
    public void setEdit(boolean editEnable) {
        edtInput.setEnabled(editEnable);
        clearIcon.setVisibility(View.GONE);
    }

    private void initListener() {
        edtInput.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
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

                // Runs on every change, including setText and clearing, but does nothing until
                // setRecyclerView has been called.
                notifyEmailData(s.toString());

                if (s.length() > 0) {
                    // The clear icon shows only when the text is non-empty, the EditText itself
                    // holds focus and isClearIconVisible is set.
                    if (edtInput.hasFocus()) {
                        //如果输入框是否存在光标。
                        if (isClearIconVisible) {
                            //是否需要展示 输入框清除按钮
                            clearIcon.setVisibility(View.VISIBLE);
                        } else {
                            //不需要展示
                            clearIcon.setVisibility(GONE);
                        }
                    } else {
                        //如果不存在光标图标不显示。
                        clearIcon.setVisibility(GONE);
                    }
                } else {
                    //输入框没有内容，都不显示清除图标
                    clearIcon.setVisibility(GONE);

                    //如果输入框，没有数据的情况下。顶部提示有光标，不需要显示。没有光标需要隐藏提示。
                    if (NewInputView.this.hasFocus()) {
                        // NewInputView.this.hasFocus() is also true when a child such as the
                        // EditText holds focus; with focus the hint moves to the top label, and
                        // without it the empty field needs no label.
                        if (isHintVisible && isNeedTopHint) {
                            edtInput.setHint("");
                            tvHint.setVisibility(VISIBLE);
                        }
                    } else {
                        if (isHintVisible) {
                            tvHint.setVisibility(GONE);
                        }
                    }
                }
                // Any edit clears the error text and restores the normal background, so an error
                // set by setInputStatus lasts only until the next change.
                tvError.setVisibility(GONE);
                setInputStatus(EDIT_NORMAl_STATUS);

                if (onEditTextChange != null) {
                    onEditTextChange.afterTextChanged(s);
                }
            }
        });
        clearIcon.setOnClickListener(v -> onClearClicked(v));
    }

    //输入框焦点发生改变
    private void onFocusChanged(View v, boolean hasFocus) {
        // Read once before branching; it decides clear-icon and top-hint visibility in both
        // branches.
        String inputEditViewValue = edtInput.getText().toString();
        if (hasFocus) {
            // Gaining focus clears any error state; setSelected lets a selector background on
            // layoutView show the focused look.
            setInputStatus(EDIT_NORMAl_STATUS);
            layoutView.setSelected(true);
            if (isHintVisible && isNeedTopHint) {
                //需要现实hint
                edtInput.setHint("");
                tvHint.setVisibility(VISIBLE);
            }
            if (inputEditViewValue.length() <= 0) {
                clearIcon.setVisibility(GONE);
            } else {
                //是否需要展示 输入框清除按钮
                if (isClearIconVisible) {
                    clearIcon.setVisibility(View.VISIBLE);
                } else {
                    //不需要展示
                    clearIcon.setVisibility(GONE);
                }
            }

            tvError.setVisibility(GONE);
        } else {
            // On focus loss the in-field hint comes back and the clear icon hides. The top label
            // stays only when there is text under it and isNeedTopHint is set.
            edtInput.setHint(inputEditViewHint);
            layoutView.setSelected(false);
            clearIcon.setVisibility(GONE);
            if (isHintVisible) {
                if (inputEditViewValue.length() <= 0) {
                    tvHint.setVisibility(GONE);
                } else {
                    if (isNeedTopHint)
                        tvHint.setVisibility(VISIBLE);
                }
            }
        }
        // The callback runs after the view's own updates, so it sees the new hint and icon state.
        if (onFocusChangeEvent != null)
            onFocusChangeEvent.onChange(v, hasFocus);
    }

    private void onClearClicked(View v) {
        // Setting empty text fires the watcher, which hides the clear icon and resets the hint and
        // status. trackViewOnClick then reports the click to ThinkingData analytics.
        edtInput.setText("");
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ImageView getImg_head() {
        return img_head;
    }

    public TextView getTvHint() {
        return tvHint;
    }

    public String getText() {
        // Returns "" instead of throwing when the EditText was not found.
        if (edtInput == null) return "";
        return edtInput.getText().toString();
    }

    public EditText getInputEdt() {
        return edtInput;
    }

    /***
     * 底部 EditView 展示的输入文字
     * @param text 需要展示的内容
     */
    public void setText(String text) {
        // null is ignored and the current text kept. The top hint is set first; setText then runs
        // the watcher, which for empty text may change it again and which always clears the error
        // state.
        if(text == null) return;
        if (isHintVisible) {
            if (isNeedTopHint) {
                tvHint.setVisibility(VISIBLE);
            }
        } else {
            tvHint.setVisibility(GONE);
        }
        edtInput.setText(text);
    }

    /***
     *  顶部 Hint 提示内容
     * @param text 提示内容
     */
    public void setTopHintContent(String text) {
        tvHint.setText(text);
    }

    public void setSelection(int length) {
        edtInput.setSelection(length);
    }

    /***
     *  底部 EditView Hint 提示内容
     * @param hint 提示内容
     */
    public void setHint(String hint) {
        // Stored as well as applied, because focus loss restores the hint from this field.
        inputEditViewHint = hint;
        edtInput.setHint(inputEditViewHint);
    }

    /***
     * 设置输入框状态
     * @param flag 输入框的状态
     */
    public void setInputStatus(int flag) {
        // Returns early when the tag already holds the same status. A tag that is not an Integer,
        // such as an unset one, always lets the change through.
        Object tagValue = layoutView.getTag();
        if (tagValue instanceof Integer &&
                ((int) tagValue == flag)) {
            return;
        }

        if (flag == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (flag == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else {
            layoutView.setBackgroundResource(normalBg);
        }
        // Stores the flag as given, even a value outside the two constants.
        layoutView.setTag(flag);

    }

    /***
     * 设置输入框状态
     * @param flag 输入框的状态
     */
    public void setInputStatus(int flag, String errorText) {
        // The error text is updated before the status check, so it changes even when the status is
        // unchanged; empty or null text hides it.
        if (!TextUtils.isEmpty(errorText)) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(errorText);
        } else {
            tvError.setVisibility(View.GONE);
        }

        Object tagValue = layoutView.getTag();
        if (tagValue instanceof Integer &&
                ((int) tagValue == flag)) {
            return;
        }

        if (flag == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (flag == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else {
            layoutView.setBackgroundResource(normalBg);
        }
        layoutView.setTag(flag);
    }

    /**
     * 设置输入框常态背景颜色
     *
     * @param resId 常态背景资源 ID
     */
    public void setNormalBg(int resId) {
        // Stored so later switches to the normal status use it, and applied at once without
        // checking the status tag.
        normalBg = resId;
        layoutView.setBackgroundResource(normalBg);
    }

    /**
     * 设置条件
     */
    public void setCondition(int inputType, InputFilter[] inputFilters) {
        edtInput.setInputType(inputType);
        // setFilters replaces any filters already on the EditText.
        edtInput.setFilters(inputFilters);
    }

    public void setInputTextSize(float size) {
        if (edtInput != null)
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public ImaTextView getTvHeard() {
        return tvHeard;
    }

    public void showHeard(boolean isShowHeard, String content) {

        if (isShowHeard) {
            tvHeard.setVisibility(View.VISIBLE);
        } else {
            tvHeard.setVisibility(View.GONE);
        }

        // Empty content keeps the current text, so showHeard(boolean) only toggles visibility.
        if (!TextUtils.isEmpty(content)) {
            tvHeard.setText(content);
        }
    }

    public void showHeardImage(int res) {
        if (img_head != null) {
            img_head.setVisibility(View.VISIBLE);
            img_head.setImageResource(res);
        }
    }

    public void hideHeardImage() {
        if (img_head != null) {
            img_head.setVisibility(View.GONE);
        }
    }

    public void showHeard(boolean isShowHeard) {
        showHeard(isShowHeard, "");
    }

    public void showHeardArrow() {
        if (tvHeard != null) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvHeard.setCompoundDrawables(null, null, drawable, null);
            tvHeard.setText("+55 ");
        }
    }

    /**
     * 绑定邮箱后缀联想列表
     */
    public void setRecyclerView(RecyclerView recyclerView) {

        // Enables the suggestion pass in notifyEmailData. Each call builds a new list and adapter
        // and attaches them to the given RecyclerView.
        openSyn = true;
        this.recyclerView = recyclerView;
        emailList = new ArrayList<>();
        // The cast holds because emailList was just created as an ArrayList. The adapter shares
        // this list, so notifyEmailData refills it in place and then calls notifyDataSetChanged.
        emailAdapter = new ImaRecycleAdapter<String>((ArrayList<String>) emailList) {
            @Override
            public void convert(VH holder, String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    holder.setText(R.id.tv_content, data);
                }
                // v_split shows only on the first row and split only on the last, so dividers
                // frame the list top and bottom.
                if (position == 0) {
                    holder.getView(R.id.v_split).setVisibility(VISIBLE);
                } else {
                    holder.getView(R.id.v_split).setVisibility(GONE);
                }

                if (position == emailList.size() - 1) {
                    holder.getView(R.id.split).setVisibility(VISIBLE);
                } else {
                    holder.getView(R.id.split).setVisibility(GONE);
                }
            }

            @Override
            public void itemClick(String data, int p) {
                if (!TextUtils.isEmpty(data)) {
                    // Choosing a suggestion sets it as the text, which runs the watcher and a new
                    // suggestion pass, and then moves the cursor to the end.
                    edtInput.setText(data);
                    String text = edtInput.getText().toString();
                    if (text != null && text.length() > 0)
                        edtInput.setSelection(text.length());
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_input_tip;
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(emailAdapter);


    }


    private void notifyEmailData(final String inputEmail) {
        if (!openSyn) return;
        if (easyThread == null) {
            // Built lazily on the first text change after setRecyclerView and kept for later
            // calls.
            easyThread = PoolThread.Builder.createCacheable().build();
        }
        // Runs on the pool and reads only the captured input and emailEnd; the list it returns
        // goes to onSuccess below.
        Callable<List<String>> task = new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final List<String> kwssList = new ArrayList<>();
                final String _keyword = inputEmail;
                if (TextUtils.isEmpty(_keyword)) {
                    return kwssList;
                }

                if (_keyword.contains("@") && !_keyword.endsWith("@")) {
                    String str[] = _keyword.split("@");
                    if (str.length > 0) {
                        String condition = "@" + str[str.length - 1];
                        List<String> kwss = search(Pattern.quote(condition));
                        if (kwss.size() <= 0) {
                            kwssList.clear();
                        } else {
                            for (String _end : kwss) {
                                kwssList.add(str[0] + _end);
                            }
                        }
                    }
                } else {
                    String _key = _keyword;
                    if (_keyword.endsWith("@")) {
                        _key = _key.replace("@", "");
                    }

                    kwssList.clear();
                    for (int i = 0; i < emailEnd.length; i++) {
                        kwssList.add(_key + emailEnd[i]);
                    }
                }

                if (kwssList.size() == 1) {
                    String _end = kwssList.get(0);
                    if (inputEmail.endsWith(_end)) {
                        kwssList.clear();
                    }
                }
                return kwssList;
            }
        };

        AsyncCallback<List<String>> callback = new AsyncCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> value) {
                // A result for text that has since changed is dropped.
                if (!inputEmail.equals(edtInput.getText().toString())) return;
                // Empty input or an empty result clears and hides the list; otherwise the list
                // contents are replaced and it is shown.
                if (TextUtils.isEmpty(inputEmail)
                        || (value != null && value.size() <= 0)) {
                    emailList.clear();
                    emailAdapter.notifyDataSetChanged();
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                if (value != null && value.size() > 0) {
                    emailList.clear();
                    emailList.addAll(value);
                    emailAdapter.notifyDataSetChanged();
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailed(Throwable error) {

            }
        };
        easyThread.async(task, callback);
    }


    public List<String> search(String keyword) {
        List<String> kwssList = new ArrayList<String>();
        // The keyword is compiled as a case-insensitive regex and found anywhere in each suffix.
        // notifyEmailData passes it through Pattern.quote so regex characters match literally.
        // Matches are returned in emailEnd order.
        Pattern patt = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < emailEnd.length; i++) {
            java.util.regex.Matcher m = patt.matcher(emailEnd[i]);
            if (m.find()) {
                kwssList.add(emailEnd[i]);
            }
        }
        return kwssList;
    }

    public void removeCallBack() {
        if (easyThread != null) {
            easyThread.async(null, null);
        }
    }

    public void setEditInputTextBoldStyle() {
        if (edtInput != null) {
            // A null typeface is replaced outright. Otherwise a fontName of 2 keeps the current
            // face, and any other value switches to bold only when the face is not bold already.
            if (edtInput.getTypeface() == null) {
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                if (fontName == 2)
                    return;
                if (!edtInput.getTypeface().isBold())
                    edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    public void resetEditInputTextStyle() {
        if (edtInput != null) {
            // Mirrors the bold method: a null face becomes DEFAULT, and a bold face is reset to
            // DEFAULT.
            if (edtInput.getTypeface() == null) {
                edtInput.setTypeface(Typeface.DEFAULT);
            } else {
                if (edtInput.getTypeface().isBold())
                    edtInput.setTypeface(Typeface.DEFAULT);
            }
        }
    }


    public void setNeedTopHint(boolean needTopHint) {
        // Takes effect at the next focus change, text change or setText; tvHint's current
        // visibility is left alone.
        isNeedTopHint = needTopHint;
    }

    public void setHeadClick(OnClickListener listener){
        if(tvHeard!=null){
            // The same listener goes on both header views, so a tap on either the text or the
            // image triggers it.
            tvHeard.setOnClickListener(listener);
        }
        if(img_head!=null){
            img_head.setOnClickListener(listener);
        }
    }
}
