/*
 * A composite text-entry widget inflates a layout with an edit field, a floating top hint, an
 * error line, a clear button, head text and image, and an optional left icon. init reads styled
 * attributes to set sizes, colors and margins, then initListener wires the focus and text watchers
 * that switch the hint, clear icon, error line and background status. Once setRecyclerView has
 * run, each text change starts an email-domain suggestion search on a pool thread, and the
 * callback refills the list shown in that RecyclerView. The current background status is cached as
 * an Integer tag on layoutView, so setInputStatus only swaps backgrounds when the status changes.
 */
package com.gallazo.baselib.view;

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

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.poolthread.AsyncCallback;
import com.gallazo.baselib.utils.poolthread.PoolThread;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义输入框
 */

public class ImaInputView extends MyRelativeLayout {
    /**
     * Hint put back into the edit field when it loses focus; while focused it is cleared if the
     * top hint takes its place. setHint keeps it in sync.
     */
    public String inputEditViewHint;
    public boolean isHintVisible;  //是否显示hint
    public boolean isNeedTopHint = true;  //是否需要顶部提示为true
    /**
     * When false the clear icon stays hidden even with text present; the attribute default is
     * true.
     */
    public boolean isClearIconVisible;
    private LinearLayout layoutView;
    private LinearLayout layoutInput, layoutEditInput;
    private ImaTextView tvHeard;
    private ImageView img_head;
    private TextView tvHint;
    private ImaEditText edtInput;
    private TextView tvError;
    private ImageView clearIcon;
    /**
     * Background resource ids that setInputStatus picks between; they fall back to select_edt_bg
     * and shape_edit_error.
     */
    public int normalBg, errorBg;
    /**
     * Status codes stored as the layoutView tag; any other value is drawn with normalBg.
     */
    public static final int EDIT_NORMAl_STATUS = 0;
    public static final int EDIT_ERROR_STATUS = 1;
    public OnEditTextChange onEditTextChange;
    private RecyclerView recyclerView;
    /**
     * Backing list shared with emailAdapter; it stays null until setRecyclerView creates it, so
     * suggestions need that call first.
     */
    public List<String> emailList;
    private ImaRecycleAdapter<String> emailAdapter;
    public OnFocusChangeEvent onFocusChangeEvent;
    /**
     * Created lazily by the first notifyEmailData call and reused after that.
     */
    private PoolThread easyThread;
    public boolean openSyn = false;//默认为false 不开启
    /**
     * Value of inputTextStyle, -1 when absent: 1 makes init use bold, and 2 makes
     * setEditInputTextBoldStyle leave a non-null typeface alone.
     */
    private int fontName = -1;
    /**
     * Domains offered as suggestions, in display order; search tests them in this order and keeps
     * it.
     */
    public String[] emailEnd = new String[]{"@gmail.com", "@hotmail.com", "@yahoo.com", "@outlook.com", "@live.com",
            "@rediffmail.com", "@rocketmail.com"};

    /**
     * All three constructors hand off to init, so the layout is inflated and attributes are
     * applied once per instance.
     */
    public ImaInputView(Context context) {
        super(context);
        init(context, null);
    }

    public ImaInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImaInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(final Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true adds the children to this layout, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.edt_input_layout, this, true);
        {
            // attrs may be null when built from code; the defaults below then apply.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImaInputLayout);
            normalBg = typedArray.getResourceId(R.styleable.ImaInputLayout_normal_bg, R.drawable.select_edt_bg);
            errorBg = typedArray.getResourceId(R.styleable.ImaInputLayout_error_bg, R.drawable.shape_edit_error);
            // -1 is a sentinel for keeping the height given in the layout file.
            float viewHeight = typedArray.getDimension(R.styleable.ImaInputLayout_layout_height, -1);
            // -1 means no left icon, which hides the icon view below.
            int srcIcon = typedArray.getResourceId(R.styleable.ImaInputLayout_left_icon_src, -1);
            float leftIconMargin = typedArray.getDimension(R.styleable.ImaInputLayout_left_icon_margin, ImaScreenUtils.dip2px(context, 12));
            float inputLayoutMargin = typedArray.getDimension(R.styleable.ImaInputLayout_input_layout_margin, ImaScreenUtils.dip2px(context, 13));
            float inputBottomHintMargin = typedArray.getDimension(R.styleable.ImaInputLayout_input_bottom_hint_margin, 0);
            float hintSize = typedArray.getDimension(R.styleable.ImaInputLayout_inner_hint_size, ImaScreenUtils.dip2px(context, 12));
            int hintColor = typedArray.getColor(R.styleable.ImaInputLayout_inner_hint_color, getResources().getColor(R.color.color_576884));
            String hint = typedArray.getString(R.styleable.ImaInputLayout_inner_hint_text);
            float editTextSize = typedArray.getDimension(R.styleable.ImaInputLayout_edit_text_size, ImaScreenUtils.dip2px(context, 14));
            int editColor = typedArray.getColor(R.styleable.ImaInputLayout_edit_color, getResources().getColor(R.color.color_576884));
            int editHintColor = typedArray.getColor(R.styleable.ImaInputLayout_edit_hint_color,
                    getResources().getColor(R.color.color_576884));

            fontName = typedArray.getInt(R.styleable.ImaInputLayout_inputTextStyle, -1);
            inputEditViewHint = typedArray.getString(R.styleable.ImaInputLayout_input_edit_text_hint);
            int clearIconSrc = typedArray.getResourceId(R.styleable.ImaInputLayout_clear_icon_src,
                    R.mipmap.ima_edittext_delete);
            isHintVisible = typedArray.getBoolean(R.styleable.ImaInputLayout_isHintVisible, false);
            isClearIconVisible = typedArray.getBoolean(R.styleable.ImaInputLayout_isClearIconVisible, true);

            // Views are looked up and listeners attached whether or not attributes are present.
            layoutView = findViewById(R.id.layout_view);

            ImageView leftIcon = findViewById(R.id.left_icon);
            clearIcon = findViewById(R.id.icon_clear);
            tvHint = findViewById(R.id.tv_input_hint);
            tvError = findViewById(R.id.tv_error);
            edtInput = findViewById(R.id.edt_input);
            tvHeard = findViewById(R.id.tv_heard);
            img_head = findViewById(R.id.img_head);

            layoutEditInput = findViewById(R.id.layout_edit_input);
            layoutInput = findViewById(R.id.layout_input);


            layoutView.setBackgroundResource(normalBg);
            if (viewHeight != -1) {
                // The cast requires layoutView's parent to be a LinearLayout; the other
                // LayoutParams casts below carry the same requirement for their views.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutView.getLayoutParams();
                // The float dimension is truncated, so 47.8px becomes 47px.
                params.height = (int) viewHeight;
                layoutView.setLayoutParams(params);
            }
            // 粗体
            if (fontName == 1) {
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                edtInput.setTypeface(Typeface.DEFAULT);
            }

            //左边的小图标
            if (srcIcon == -1) {
                leftIcon.setVisibility(GONE);
            } else {
                leftIcon.setVisibility(VISIBLE);
                leftIcon.setImageResource(srcIcon);
            }
            //左边外部的间距
            LinearLayout.LayoutParams leftIconParam = (LinearLayout.LayoutParams) leftIcon.getLayoutParams();
            leftIconParam.leftMargin = (int) leftIconMargin;
            leftIcon.setLayoutParams(leftIconParam);
            //输入框
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
            edtInput.setTextColor(editColor);
            edtInput.setHintTextColor(editHintColor);
            edtInput.setHint(inputEditViewHint);

            //输入框外部的距离
            LinearLayout.LayoutParams inputParam = (LinearLayout.LayoutParams) layoutInput.getLayoutParams();
            inputParam.leftMargin = (int) inputLayoutMargin;
            layoutInput.setLayoutParams(inputParam);

            //hint
            //hint字体大小、颜色
            tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintSize);
            tvHint.setTextColor(hintColor);
            tvHint.setText(hint);
            //hint距离底部的距离
            LinearLayout.LayoutParams hintParam = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            hintParam.bottomMargin = (int) inputBottomHintMargin;
            tvHint.setLayoutParams(hintParam);

            //清除
            clearIcon.setImageResource(clearIconSrc);

            // The clear icon always starts hidden; only the focus and text listeners show it.
            clearIcon.setVisibility(GONE);
            // Recycled after the last attribute read; reading from the array after this is not
            // allowed.
            typedArray.recycle();
            // Runs after every view field is assigned, because the listeners use them.
            initListener();
        }
    }

    private void initListener() {
        // On gaining focus the field returns to normal status, marks layoutView selected for its
        // state-list background, moves the hint to the top when both hint flags allow, shows the
        // clear icon only for non-empty text, and hides the error. On losing focus the inline hint
        // comes back and the top hint stays only while text exists. For example, with both hint
        // flags true and empty text, focusing clears the inline hint and shows tvHint, and leaving
        // restores the inline hint and hides tvHint.
        edtInput.setOnFocusChangeListener((view, b) -> {
            String s = edtInput.getText().toString();
            if (b) {
                setInputStatus(EDIT_NORMAl_STATUS);
                layoutView.setSelected(true);
                if (isHintVisible && isNeedTopHint) {
                    edtInput.setHint("");
                    tvHint.setVisibility(VISIBLE);
                }
                if (s.length() > 0) {
                    if (isClearIconVisible) {
                        clearIcon.setVisibility(VISIBLE);
                    } else clearIcon.setVisibility(GONE);
                } else {
                    clearIcon.setVisibility(GONE);
                }
                tvError.setVisibility(GONE);
            } else {
                edtInput.setHint(inputEditViewHint);
                layoutView.setSelected(false);
                clearIcon.setVisibility(GONE);
                if (isHintVisible) {
                    if (s.length() > 0) {
                        if (isNeedTopHint) {
                            tvHint.setVisibility(VISIBLE);
                        }
                    } else {
                        tvHint.setVisibility(GONE);
                    }
                }
            }
            // The external listener runs after the widget has updated its own views.
            if (null != onFocusChangeEvent)
                onFocusChangeEvent.onChange(view, b);
        });

        //输入框文本变化
        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (null != onEditTextChange) {
                    onEditTextChange.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != onEditTextChange) {
                    onEditTextChange.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starts the suggestion search before the visibility updates; it returns at once
                // when suggestions are off.
                notifyEmailData(s.toString());//更新邮箱提示
                if (s.length() > 0) {
                    if (edtInput.hasFocus()) {
                        if (isClearIconVisible) {
                            clearIcon.setVisibility(VISIBLE);
                        } else {
                            clearIcon.setVisibility(GONE);
                        }
                    } else {
                        clearIcon.setVisibility(View.GONE);
                    }
                } else {
                    clearIcon.setVisibility(GONE);
                    // ViewGroup.hasFocus is also true when a child such as edtInput holds focus,
                    // so this tracks the edit field.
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
                }
                // Any edit clears the error and resets the background to normal, so an error must
                // be set again after the text changes.
                tvError.setVisibility(GONE);

                setInputStatus(EDIT_NORMAl_STATUS);
                // Relayed last, so a listener that sets an error here is not undone by the reset
                // above.
                if (null != onEditTextChange) {
                    onEditTextChange.afterTextChanged(s);
                }
            }
        });

        // Clearing goes through setText, so the text watcher hides the icon and empties the
        // suggestions.
        clearIcon.setOnClickListener(this::clearInput);
    }

    /**
     * 清空输入框
     */
    private void clearInput(View view) {
        edtInput.setText("");
        // Reports the click to the ThinkingData analytics helper.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Has no effect unless openSyn was set by setRecyclerView.
     */
    private void notifyEmailData(final String inputEmail) {
        if (!openSyn) {
            return;
        }
        if (easyThread == null) {
            easyThread = PoolThread.Builder.createCacheable().build();
        }
        Callable<List<String>> mySearch = new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                List<String> resultEmailList = new ArrayList<>();
                String inputText = inputEmail;
                if (TextUtils.isEmpty(inputText)) return resultEmailList;
                // A trailing "@" falls to the else branch, where replace removes every "@", so
                // "a@b@" becomes the prefix "ab".
                if (inputText.contains("@") && !inputText.endsWith("@")) {
                    String[] inputTextTemp = inputText.split("@");
                    if (inputTextTemp.length > 0) {
                        String endInputText = inputTextTemp[inputTextTemp.length - 1];
                        // Pattern.quote makes dots and other regex characters in the typed domain
                        // match literally.
                        List<String> list = search("@" + Pattern.quote(endInputText));
                        if (list.size() <= 0) {
                            resultEmailList.clear();
                        } else {
                            for (String e : list) {
                                resultEmailList.add(inputTextTemp[0] + e);
                            }
                        }
                    }
                } else {
                    if (inputText.endsWith("@")) {
                        inputText = inputText.replace("@", "");
                    }
                    resultEmailList.clear();
                    for (int i = 0; i < emailEnd.length; i++) {
                        resultEmailList.add(inputText + emailEnd[i]);
                    }
                }
                if (resultEmailList.size() == 1) {
                    if (inputEmail.endsWith(resultEmailList.get(0))) {
                        resultEmailList.clear();
                    }
                }
                return resultEmailList;
            }
        };

        // Maps the search result to the list and RecyclerView state.
        AsyncCallback<List<String>> callback = new AsyncCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                // A result for text that has since changed is dropped.
                if (!inputEmail.equals(edtInput.getText().toString())) return;
                // Empty input or an empty result clears and hides the list. A null result with
                // non-empty input matches neither branch and leaves the list as it was.
                if (TextUtils.isEmpty(inputEmail) || (result != null && result.size() <= 0)) {
                    emailList.clear();
                    emailAdapter.notifyDataSetChanged();
                    recyclerView.setVisibility(GONE);
                    return;
                }
                if (result != null && result.size() > 0) {
                    emailList.clear();
                    emailList.addAll(result);
                    emailAdapter.notifyDataSetChanged();
                    if (recyclerView.getVisibility() != VISIBLE) {
                        recyclerView.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {

            }
        };

        // Each keystroke queues its own search; the staleness check in onSuccess keeps only the
        // one matching the current text.
        easyThread.async(mySearch, callback);
    }

    /**
     * 相关性
     */
    public List<String> search(String searchStr) {
        List<String> result = new ArrayList<>();
        Pattern pattern = Pattern.compile(searchStr, Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < emailEnd.length; i++) {
            Matcher matcher = pattern.matcher(emailEnd[i]);
            if (matcher.find()) {
                result.add(emailEnd[i]);
            }
        }
        return result;
    }

    /**
     * The parameter shadows the field and is taken here as a font resource id; the loaded font is
     * recreated with NORMAL style.
     */
    private void setFontStyle(int fontName) {
        Typeface tf;
        tf = ResourcesCompat.getFont(getContext(), fontName);
        tf = Typeface.create(tf, Typeface.NORMAL);
        edtInput.setTypeface(tf);
    }

    /**
     * One listener serves both the head text and the head image.
     */
    public void setHeadClick(OnClickListener listener) {
        if (tvHeard != null) {
            tvHeard.setOnClickListener(listener);
        }
        if (img_head != null) {
            img_head.setOnClickListener(listener);
        }
    }

    //显示头部文本
    public void showHeard(boolean isVisible) {
        showHeard(isVisible, "");
    }

    //显示头部文本
    public void showHeard(boolean isVisible, String text) {
        if (isVisible) {
            tvHeard.setVisibility(VISIBLE);
        } else {
            tvHeard.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(text)) {
            tvHeard.setText(text);
        }
    }

    //显示头部Image
    public void showHeardImage(int res) {
        if (img_head != null) {
            img_head.setVisibility(VISIBLE);
            img_head.setImageResource(res);
        }
    }

    //隐藏头部Image
    public void hideHeardImage() {
        if (img_head != null) {
            img_head.setVisibility(GONE);
        }
    }

    // 右侧向下箭头图标
    public void showHeardArrow() {
        // setCompoundDrawables draws nothing without bounds, so the bounds are set from the
        // drawable's minimum size first. The head text becomes the literal "+55 ".
        if (tvHeard != null) {
            Drawable arrow = getResources().getDrawable(R.mipmap.icon_down_arrow_black);
            arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
            tvHeard.setCompoundDrawables(null, null, arrow, null);
            tvHeard.setText("+55 ");
        }
    }

    /**
     * Returns "" rather than null when the edit view is absent.
     */
    public String getText() {
        if (edtInput == null) return "";
        return edtInput.getText().toString();
    }

    /**
     * Null is ignored. The top hint is set before the text, and setText then fires
     * afterTextChanged, which can adjust the hint again, clear the error and reset the status.
     */
    public void setText(String text) {
        if (text == null) return;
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
     * 设置错误信息
     */
    public void setInputStatus(int edtStatus, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            tvError.setVisibility(VISIBLE);
            tvError.setText(msg);
        } else {
            tvError.setVisibility(GONE);
        }
        // A missing tag, as on the first call, is not an Integer, so the background is applied.
        Object tag = layoutView.getTag();
        if (tag instanceof Integer) {
            int currentStatus = (int) tag;
            if (currentStatus == edtStatus) {
                return;
            }
        }
        if (edtStatus == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (edtStatus == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else layoutView.setBackgroundResource(normalBg);
        layoutView.setTag(edtStatus);
    }

    /**
     * Same tag-guarded background switch as the two-argument form, leaving the error text
     * untouched.
     */
    public void setInputStatus(int edtStatus) {
        Object tag = layoutView.getTag();
        if (tag instanceof Integer) {
            int currentStatus = (int) tag;
            if (currentStatus == edtStatus) {
                return;
            }
        }
        if (edtStatus == EDIT_ERROR_STATUS) {
            layoutView.setBackgroundResource(errorBg);
        } else if (edtStatus == EDIT_NORMAl_STATUS) {
            layoutView.setBackgroundResource(normalBg);
        } else layoutView.setBackgroundResource(normalBg);
        layoutView.setTag(edtStatus);
    }

    //设置输入类型和过滤器
    public void setCondition(int inputType, InputFilter[] filters) {
        edtInput.setInputType(inputType);
        edtInput.setFilters(filters);
    }

    //可以编辑
    public void setEdit(boolean enable) {
        edtInput.setEnabled(enable);
        clearIcon.setVisibility(GONE);
    }

    //设置hint
    public void setHint(String hint) {
        inputEditViewHint = hint;
        edtInput.setHint(hint);
    }

    // 顶部 Hint 提示内容
    public void setTopHintContent(String text) {
        tvHint.setText(text);
    }

    public EditText getInputEdt() {
        return edtInput;
    }

    public ImaTextView getTvHeard() {
        return tvHeard;
    }

    public ImageView getImg_head() {
        return img_head;
    }

    /**
     * Changes the background without updating the status tag, so a later setInputStatus with the
     * tagged status is skipped.
     */
    public void setNormalBg(int normalBg) {
        this.normalBg = normalBg;
        layoutView.setBackgroundResource(normalBg);
    }

    public void setOnEditTextChange(OnEditTextChange onEditTextChange) {
        this.onEditTextChange = onEditTextChange;
    }

    public void setOnFocusChangeEvent(OnFocusChangeEvent onFocusChangeEvent) {
        this.onFocusChangeEvent = onFocusChangeEvent;
    }

    public void setNeedTopHint(boolean needTopHint) {
        isNeedTopHint = needTopHint;
    }

    public TextView getTvHint() {
        return tvHint;
    }

    /**
     * Mirrors TextWatcher; afterTextChanged is called after the widget's own updates.
     */
    public interface OnEditTextChange {
        void beforeTextChanged(CharSequence charSequence, int start, int count, int after);

        void onTextChanged(CharSequence charSequence, int start, int before, int count);

        void afterTextChanged(Editable editable);
    }

    /**
     * Called after the widget's focus-driven view updates.
     */
    public interface OnFocusChangeEvent {
        void onChange(View v, boolean hasFocus);
    }

    /**
     * 组合
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        openSyn = true;
        this.recyclerView = recyclerView;
        emailList = new ArrayList<>();
        emailAdapter = new ImaRecycleAdapter<String>((ArrayList<String>) emailList) {
            @Override
            public void convert(ImaRecycleAdapter.VH holder, String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    holder.setText(R.id.tv_title, data);
                }
                // The first row shows the top edge view and the last row shows the bottom one; a
                // single row shows both.
                if (position == 0) {
                    holder.getView(R.id.tv_head).setVisibility(VISIBLE);
                } else {
                    holder.getView(R.id.tv_head).setVisibility(GONE);
                }
                if (position == emailList.size() - 1) {
                    holder.getView(R.id.tv_bottom).setVisibility(VISIBLE);
                } else {
                    holder.getView(R.id.tv_bottom).setVisibility(GONE);
                }
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.view_email_list_item;
            }

            @Override
            public void itemClick(String data, int position) {
                if (!TextUtils.isEmpty(data)) {
                    edtInput.setText(data);
                    String textStr = edtInput.getText().toString();
                    if (textStr != null && textStr.length() > 0) {
                        edtInput.setSelection(textStr.length());
                    }
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(emailAdapter);
    }

    /**
     * 加粗或者 大 默认字体
     */
    public void setEditInputTextBoldStyle() {
        if (edtInput == null) return;
        if (edtInput.getTypeface() == null) {
            edtInput.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            if (fontName == 2) {
                return;
            }
            if (!edtInput.getTypeface().isBold()) {
                edtInput.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    /**
     * 默认字体
     */
    public void resetEditInputTextStyle() {
        if (edtInput != null) {
            if (edtInput.getTypeface() == null) {
                edtInput.setTypeface(Typeface.DEFAULT);
            } else {
                if (edtInput.getTypeface().isBold()) {
                    edtInput.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }

    /**
     * The index must lie within the current text length.
     */
    public void setSelection(int index) {
        edtInput.setSelection(index);
    }

    /**
     * The size is in pixels, like the edit_text_size attribute read in init.
     */
    public void setInputTextSize(float textSize) {
        if (edtInput != null) {
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Does nothing until a suggestion pool exists; it then hands the pool a null task and null
     * callback.
     */
    public void removeCallBack() {
        if (easyThread != null) {
            easyThread.async(null, null);
        }
    }
}
