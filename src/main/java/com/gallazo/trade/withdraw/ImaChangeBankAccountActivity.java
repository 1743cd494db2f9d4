/*
 * Lets the user edit a withdrawal destination made of a mobile number and a Pix key of type CPF,
 * PHONE, EVP or EMAIL, then saves it to the server. initViews reads an optional
 * ImaWithdrawalBrazilPixInfoBean from the "from" extra, fills the fields from it and fetches the
 * allowed key types without opening the list. initAfterView wires the listeners and uses the
 * binding that initViews assigns. The chosen key type is kept twice: in currentPixType and as a
 * String tag on rootLayout, which most handlers read through getViewTag. A click on textView5
 * validates the mobile number and then the key, sends a ReqWithdrawalAmount, posts the saved bean
 * on EventBus on success and closes the screen.
 */
package com.gallazo.trade.withdraw;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallazo.adapter.BankListAdapter;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityChangeWithdrawBankAccountDetailBinding;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ReqWithdrawalAmount;
import com.gallazo.app.tool.CPFUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilPixInfoBean;
import com.gallazo.beanlib.trade.WithdrawConfigBean;
import com.gallazo.plib.trade.GallaZoP;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.util.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class ImaChangeBankAccountActivity extends BaseIMActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set from the saved pixInfo in initViews and on each new pick in the type list.
     * updateSaveButtonState, the mobile listener and the key field's blur handler read it; the
     * other handlers read the rootLayout tag instead.
     */
    public String currentPixType; // 当前选择的密钥类型
    /**
     * Starts as the bean passed in the intent, or null. onClick creates it when it is still null
     * before saving, and a successful save replaces it with the server's bean.
     */
    public ImaWithdrawalBrazilPixInfoBean pixInfo;
    /**
     * Raw list of IFSCCodeBean rows, one per supported key type. It stays null until
     * requestPixTypes succeeds, and each success replaces it with a new list.
     */
    public ArrayList bankList;
    /**
     * Its click listener reads the bankList field rather than its own copy. Positions still line
     * up because requestPixTypes hands the same new list to setList.
     */
    public BankListAdapter bankAdapter;
    /**
     * Set in onTextChanged when a CPF edit inserts no characters (count == 0), then read in
     * afterTextChange to choose between trimming a trailing separator and reformatting.
     */
    public boolean isDeleting = false; // CPF删除标记
    /**
     * Captured in beforeTextChanged: true when the CPF text ends in '.' or '-' before the edit.
     * afterTextChange uses it to drop one more character so a deleted digit does not leave a
     * separator behind.
     */
    public boolean endsWithSeparator; // CPF删除标记

    public ActivityChangeWithdrawBankAccountDetailBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_withdraw_bank_account_detail;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // The base class keeps the binding under a general type. The cast gives typed access to
        // this layout's views, and initViews stops early if no binding exists.
        binding = (ActivityChangeWithdrawBankAccountDetailBinding) super.binding;
        if (binding == null) return;
        ImaStatusBarTool.setDarkMode(this);

        setHeadView(binding.backWhiteHeadLayout.headLayout);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            pixInfo = (ImaWithdrawalBrazilPixInfoBean) bundle.getSerializable("from");
        }
        // The mobile field shows the mobile-number hint, and the key field below starts with no
        // head text until a type is picked.
        binding.accountNameEdit.setDefaultValue(getResources().getString(R.string.mobile_number), getResources().getString(R.string.mobile_number), 2, 15, true);
        binding.accountNameEdit.setHeadText(getResources().getString(R.string.phone_number_str));
        binding.accountNumberEdit.setDefaultValue(getResources().getString(R.string.bank_account_number), getResources().getString(R.string.bank_account_number), 1, 64, true);
        binding.accountNumberEdit.setHeadText("");

        bankAdapter = new BankListAdapter(R.layout.adapter_bank_select, bankList);
        // Runs when a key type row is tapped. It closes the list, copies the type into
        // currentPixType and the rootLayout tag, sets the key field's length limit and keyboard
        // for that type, fills or clears the key text, and refreshes the save button.
        bankAdapter.setOnItemClickListener((adapter, view13, position) -> {
            if (bankList.size() == 0) return;
            IFSCCodeBean ifscCodeBean = (IFSCCodeBean) bankList.get(position);

            binding.recyclerView.setVisibility(View.GONE);
            binding.imageView.setRotation(0);
            String data = ifscCodeBean.getBankCode();
            //如果选择的两次key是一样的就不用刷新交互
            String currentTag = getViewTag(binding.rootLayout);
            binding.rootLayout.setBackgroundResource(R.drawable.shape_input_normal_bg);
            // On a re-pick only the tracking event and the button refresh run, so the key field
            // keeps its text, filter and input type.
            if (data.equals(currentTag)) {
                ImaBuriedController.getInstance().trackEventWithContent("pix_key_type_select", "change_pix_detail", "click", "key type:" + ifscCodeBean.getBankName());
                updateSaveButtonState();
                return;
            }

            binding.textView4.setText(ifscCodeBean.getBankName());
            // Switches the type label from the placeholder style to the medium weight of the
            // Montserrat font once a real type is shown.
            Typeface mediumTypeface = Typeface.create(ResourcesCompat.getFont(ImaChangeBankAccountActivity.this,
                    R.font.montserrat_medium), Typeface.NORMAL);
            binding.textView4.setTypeface(mediumTypeface);
            binding.textView6.setVisibility(View.VISIBLE);
            binding.accountNumberEdit.setVisibility(View.VISIBLE);
            binding.linearLayout.setVisibility(View.GONE);
            binding.accountNumberEdit.setHeadText("");

            currentPixType = data;
            binding.linearLayout2.setVisibility(View.VISIBLE);
            binding.textView3.setVisibility(View.GONE);
            binding.textView4.setText(ifscCodeBean.getBankName());
            if ("CPF".equals(data)) {
                // 14 characters leave room for 11 digits plus two dots and a hyphen, for example
                // "123.456.789-09".
                binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.rootLayout.setTag("CPF");
                String cpf = "";
                // Prefill order: the CPF the server returned, replaced by the saved Pix key when
                // the saved type is also CPF. The result is shown in the form
                // FormatTools.compareCPF builds.
                if (pixInfo != null) {
                    cpf = pixInfo.getCpf(); //系统给到的cpf
                    if ("CPF".equals(pixInfo.getPixType())) {
                        cpf = pixInfo.getPixKey(); //更新过后的cpf
                    }
                    binding.accountNumberEdit.setEditText(FormatTools.compareCPF(cpf).toString());
                } else {
                    binding.accountNumberEdit.setEditText("");
                }
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.textView.setText(R.string.mpesa_kyc_hint);
            } else if ("PHONE".equals(data)) {
                // The key text is cleared only when switching in from another type. The next lines
                // then overwrite it with the mobile field's text, so a PHONE key always starts
                // equal to the mobile number.
                String viewTag = getViewTag(binding.rootLayout);
                if (!"PHONE".equals(viewTag)) {
                    binding.accountNumberEdit.setEditText("");
                }
                binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.rootLayout.setTag("PHONE");
                binding.accountNumberEdit.setHeadText(getResources().getString(R.string.phone_number_str));
                String nameStr = binding.accountNameEdit.getEditTextStr();
                binding.accountNumberEdit.setEditText(nameStr);
                binding.accountNumberEdit.setEditHint(getResources().getString(R.string.bank_account_number));
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.textView.setText(R.string.phone_num_rectify_str);
            } else if ("EVP".equals(data)) {
                // All EVP setup sits inside this check. A re-pick of EVP already returned above,
                // so in practice the field is reset whenever EVP is picked.
                String viewTag = getViewTag(binding.rootLayout);
                if (!"EVP".equals(viewTag)) {
                    binding.accountNumberEdit.setEditText("");
                    binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                    binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_TEXT);
                    binding.rootLayout.setTag("EVP");
                    binding.accountNumberEdit.setVisibility(View.VISIBLE);
                    binding.accountNumberEdit.setEditHint(getResources().getString(R.string.bank_account_number));
                }
            } else if ("EMAIL".equals(data)) {
                binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_TEXT);
                binding.rootLayout.setTag("EMAIL");
                binding.accountNumberEdit.setVisibility(View.VISIBLE);
                binding.accountNumberEdit.setEditText("");
                // The saved key is restored only when the saved type was EMAIL. Otherwise the
                // field stays empty, so a key of another type is never shown as an email.
                if (pixInfo != null) {
                    if ("EMAIL".equals(pixInfo.getPixType())) {
                        String pixKey = pixInfo.getPixKey();
                        binding.accountNumberEdit.setEditText(pixKey);
                    } else {
                        binding.accountNumberEdit.setEditText("");
                    }
                } else {
                    binding.accountNumberEdit.setEditText("");
                }
                binding.accountNumberEdit.setEditHint(getResources().getString(R.string.bank_account_number));
            }
            ImaBuriedController.getInstance().trackEventWithContent("pix_key_type_select", "change_pix_detail", "click", "key type:" + ifscCodeBean.getBankName());
            updateSaveButtonState();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(bankAdapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // With no saved data only the button state is set. The type list is fetched below, and the
        // user must pick a type.
        if (pixInfo == null) {
            updateSaveButtonState();
        } else {
            // 显示详情表头信息
            String pixType = pixInfo.getPixType();
            currentPixType = pixType; // 存储当前类型

            String bankName = "";
            // Used for display only. For CPF and EMAIL an empty saved key falls back to the bean's
            // CPF or email field.
            String pixKey = pixInfo == null ? "" : pixInfo.getPixKey();
            // A saved bean without a type shows the placeholder text instead of the type row, and
            // no tag is set, so onClick will ask the user to pick a type.
            if (TextUtils.isEmpty(pixType)) {
                binding.linearLayout2.setVisibility(View.INVISIBLE);
                binding.textView3.setVisibility(View.VISIBLE);

            } else {
                if ("EVP".equals(pixType)) {
                    bankName = getResources().getString(R.string.random_key);
                } else if ("CPF".equals(pixType)) {
                    bankName = getResources().getString(R.string.Cpf);
                    if (TextUtils.isEmpty(pixKey)) {
                        pixKey = pixInfo.getCpf();
                    }
                    // The CPF is shown in the form FormatTools.compareCPF builds, matching what
                    // the CPF text listener produces while the user types.
                    pixKey = FormatTools.compareCPF(pixKey).toString();
                    binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
                    binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if ("PHONE".equals(pixType)) {
                    bankName = getResources().getString(R.string.mobile_number);
                    binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                    binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_NUMBER);
                    binding.accountNumberEdit.setHeadText(getResources().getString(R.string.phone_number_str));
                } else if ("EMAIL".equals(pixType)) {
                    bankName = getResources().getString(R.string.email);
                    if (TextUtils.isEmpty(pixKey)) {
                        pixKey = pixInfo.getEmail();
                    }
                    binding.accountNumberEdit.getEditContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                    binding.accountNumberEdit.getEditContent().setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // The mobile field is filled only when a saved type exists. That assignment runs
                // before the key text is set, so the PHONE mirroring listeners see a settled
                // mobile value.
                binding.accountNameEdit.setEditText(pixInfo.getMobilePhone());
                // The saved type goes straight into the tag, so getViewTag returns it without any
                // pick and a re-pick of it keeps the prefilled key.
                binding.rootLayout.setTag(pixType);
                binding.linearLayout2.setVisibility(View.VISIBLE);
                binding.textView3.setVisibility(View.GONE);

                binding.textView4.setText(bankName);
                binding.accountNumberEdit.setEditText(pixKey);   // 回显账号
            }
            updateSaveButtonState();
        }
        // Loads the type list in the background with isShow false, so a later tap on rootLayout
        // can open it at once.
        requestPixTypes(false);
    }

    @Override
    public final void initAfterView() {
        // Listeners attached here for the back button, save button (textView5) and type row
        // (rootLayout) all go to onClick.
        binding.backWhiteHeadLayout.titleText.setText(getResources().getString(R.string.change_destination_configuration_title));

        binding.backWhiteHeadLayout.backButton.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        setTouchAlphaAffect(binding.backWhiteHeadLayout.backButton);
        setTouchAlphaAffect(binding.textView5);

        // Focusing the mobile field logs its current value, highlights the type row and closes the
        // type list if it is open, so the list never stays over the form while typing.
        binding.accountNameEdit.setOnEditFocusChange(hasFocus -> {
            if (hasFocus) {
                String mobile = binding.accountNameEdit.getEditTextStr();
                ImaBuriedController.getInstance().trackEventWithContent("mobile_input", "change_pix_detail", "click", "mobile:" + mobile);
                binding.rootLayout.setBackgroundResource(R.drawable.common_card_item_bg_selector);
                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    toggleBankList();
                }
            } else {
                binding.accountNameEdit.setEditHint(getResources().getString(R.string.mobile_number));
            }
        });
        binding.accountNameEdit.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed before use, so leading or trailing spaces never reach the key field.
                String phoneNum = s.toString().trim();
                LogUtil.logE("etTelephoneNumber onTextChanged..." + phoneNum);

                // For the PHONE type the key mirrors the mobile number. The focus check means only
                // edits typed here are pushed across, and the key field's own listener, which also
                // checks focus, does not push the text back.
                if ("PHONE".equals(currentPixType)) {
                    if (binding.accountNameEdit.hasFocus()) {
                        binding.accountNumberEdit.setEditText(phoneNum);
                    }
                }
                updateSaveButtonState();
            }

            @Override
            public void afterTextChange(String s) {

            }
        });

        // Called when the key field's error state is cleared. It hides the shared error line and
        // restores the key field's normal background, only if an error was showing.
        binding.accountNumberEdit.setClearErrorListener(() -> {
            if (binding.textView2.getVisibility() == View.VISIBLE) {
                binding.textView2.setVisibility(View.GONE);
                binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_selector);
            }
        });
        // On focus the key field is logged with its type and given the normal input background. On
        // blur the hint is reset for EVP and EMAIL, and nothing happens while no type has been
        // chosen.
        binding.accountNumberEdit.setOnEditFocusChange(hasFocus -> {
            String viewTag = getViewTag(binding.rootLayout);
            if (hasFocus) {
                String number = binding.accountNumberEdit.getEditTextStr();
                ImaBuriedController.getInstance().trackEventWithContent("pix_key_input", "change_pix_detail", "click", "typeContent:" + number + ", type:" + viewTag);
                binding.accountNumberEdit.setBackgroundResource(R.drawable.shape_input_normal_bg);
                if ("EVP".equals(viewTag)) {
                    binding.accountNumberEdit.setEditHint(getResources().getString(R.string.pix_random_key_hint_name));
                }
                binding.rootLayout.setBackgroundResource(R.drawable.common_card_item_bg_selector);
            } else {
                // Without a chosen type the blur handler returns early, which also skips restoring
                // the selector background below.
                if (TextUtils.isEmpty(currentPixType)) return;
                if ("EVP".equals(currentPixType)) {
                    binding.accountNumberEdit.setEditHint(getResources().getString(R.string.bank_account_number));
                } else if ("EMAIL".equals(currentPixType)) {
                    binding.accountNumberEdit.setEditHint(getResources().getString(R.string.email_hint));
                }
                binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_selector);
            }
        });

        binding.accountNumberEdit.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Reads the text before the change so afterTextChange can tell whether a separator
                // sat at the end before a deletion.
                String viewTag = getViewTag(binding.rootLayout);
                if ("CPF".equals(viewTag)) {
                    endsWithSeparator = false;
                    String currentString = s.toString();
                    if (!TextUtils.isEmpty(currentString) && (currentString.endsWith(".") || currentString.endsWith("-"))) {
                        endsWithSeparator = true;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String viewTag = getViewTag(binding.rootLayout);
                String targetString = s.toString().trim();
                LogUtil.logE("editTypeKey onTextChanged..." + targetString);
                // An emptied key field shows the type-specific hint again for EVP and EMAIL.
                if (TextUtils.isEmpty(targetString) && "EVP".equals(viewTag)) {
                    binding.accountNumberEdit.setEditHint(getResources().getString(R.string.pix_random_key_hint_name));
                } else if (TextUtils.isEmpty(targetString) && "EMAIL".equals(viewTag)) {
                    binding.accountNumberEdit.setEditHint(getResources().getString(R.string.email_hint));
                }
                // The reverse of the mobile field's mirroring: a PHONE key typed here is copied
                // into the mobile field. The focus check stops the copy from bouncing back.
                if("PHONE".equals(viewTag)){
                    if(binding.accountNumberEdit.hasFocus()){
                        binding.accountNameEdit.setEditText(targetString);
                    }
                }

                if ("CPF".equals(viewTag)) {//判断是否是删除操作
                    // count is the number of inserted characters, so 0 means the edit only removed
                    // text, for example a backspace.
                    if (count == 0) {//删除
                        isDeleting = true;
                    } else {//非删除
                        isDeleting = false;
                    }
                }
                // Removes every space by splitting on " " and joining the parts, so "ab cd"
                // becomes "abcd". The cursor is then moved to the end.
                if (targetString.contains(" ")) {//去除空格字符串
                    String[] split = targetString.split(" ");
                    StringBuffer stringBuffer = new StringBuffer();
                    if (split != null) {
                        for (int i = 0; i < split.length; i++) {
                            stringBuffer.append(split[i]);
                        }
                        binding.accountNumberEdit.setEditText(stringBuffer.toString());
                        binding.accountNumberEdit.setEditSelectionEnd();
                    }
                }

                // Runs after every key edit, since the button's enabled state depends on this
                // field as well.
                updateSaveButtonState();
            }

            @Override
            public void afterTextChange(String string) {
                try {
                    String viewTag = getViewTag(binding.rootLayout);
                    if ("CPF".equals(viewTag)) {
                        // An empty CPF field is left alone. Deleting the last digit must not
                        // rebuild any separators.
                        if (TextUtils.isEmpty(string)) return;
                        if (isDeleting) {
                            // 检测是否删除了最后一个分隔符
                            if (string.endsWith(".") || string.endsWith("-") || endsWithSeparator) {
                                String newText = string.substring(0, string.length() - 1);
                                binding.accountNumberEdit.setOnEditTextChange(null);
                                binding.accountNumberEdit.setEditText(newText);
                                binding.accountNumberEdit.setEditSelectionEnd();
                                binding.accountNumberEdit.setOnEditTextChange(this);
                            }
                        } else {
                            //cpf
                            StringBuilder stringBuilder = FormatTools.compareCPF(string);
                            String editText = binding.accountNumberEdit.getEditTextStr();
                            if (!TextUtils.isEmpty(editText) && editText.equals(stringBuilder.toString())) {
                                return;
                            }
                            // The listener is detached around setEditText so the rewrite does not
                            // call beforeTextChanged, onTextChanged or afterTextChange again. It
                            // is reattached with this same instance.
                            binding.accountNumberEdit.setOnEditTextChange(null);
                            binding.accountNumberEdit.setEditText(stringBuilder.toString());
                            binding.accountNumberEdit.setEditSelectionEnd();
                            binding.accountNumberEdit.setOnEditTextChange(this);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 监听键盘的弹出和收起事件
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                View rootView = getWindow().getDecorView();
                Rect frame = new Rect();
                rootView.getWindowVisibleDisplayFrame(frame);
                int screenHeight = rootView.getRootView().getHeight();
                // Example: root height 2400 and visible frame bottom 1500 give 900, which exceeds
                // 2400 / 4 = 600, so the keyboard counts as open.
                int keyboardHeight = screenHeight - frame.bottom;

                // 如果键盘高度超过屏幕高度的1/4，说明键盘已弹出
                if (keyboardHeight > screenHeight / 4) {
                    // Only on API level 35 and newer is the divider view given the keyboard's
                    // height and shown, filling the space under the content. On older levels the
                    // divider is not changed while the keyboard is open.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度铺满
                        layoutParams.height = keyboardHeight; // 设置高度为键盘高度
                        binding.divider.setLayoutParams(layoutParams); // 重新设置布局参数
                        binding.divider.setVisibility(View.VISIBLE);
                    }
                    // 获取当前焦点View
                    View currentFocus = getCurrentFocus();
                    // 检查焦点View是否存在
                    if (currentFocus != null) {
                        int[] location = new int[2];
                        currentFocus.getLocationOnScreen(location);
                        // 获取焦点View的顶部和底部的位置
                        int focusViewTop = location[1];
                        int focusViewBottom = focusViewTop + currentFocus.getHeight();
                        // 获取 ScrollView 的可视区域
                        Rect scrollViewRect = new Rect();
                        binding.scrollView.getGlobalVisibleRect(scrollViewRect); // 获取 ScrollView 的可视区域
                        // The focused view counts as hidden once its bottom passes 40dp above the
                        // scroll view's visible bottom.
                        int adjustedBottom = scrollViewRect.bottom - ImaScreenUtils.dip2px(ImaChangeBankAccountActivity.this, 40);
                        // 检查焦点View是否会被键盘覆盖
                        if (focusViewBottom > adjustedBottom) {
                            // 滚动到可视区域，保证焦点 View 可见
                            int scrollAmount = focusViewBottom - scrollViewRect.bottom + ImaScreenUtils.dip2px(ImaChangeBankAccountActivity.this, 50);
                            int newScrollY = binding.scrollView.getScrollY() + scrollAmount;
                            binding.scrollView.smoothScrollTo(0, newScrollY);
                        }
                    }
                } else {
                    // When the keyboard counts as closed the divider is hidden, so its space
                    // disappears.
                    binding.divider.setVisibility(View.GONE);
                }
            }
        });
    }


    // 更新保存按钮状态
    public final void updateSaveButtonState() {
        // The save button stays enabled if any one of mobile, type or key is non-empty. Full
        // validation only happens in onClick, where errors are shown.
        String accountName = binding.accountNameEdit.getEditTextStr();
        String accountNumber = binding.accountNumberEdit.getEditTextStr();
        // 三项都为空时禁用按钮
        if (TextUtils.isEmpty(accountName) && TextUtils.isEmpty(currentPixType) && TextUtils.isEmpty(accountNumber)) {
            binding.textView5.setEnabled(false);
            binding.textView5.setBackgroundResource(R.drawable.protocol_common_disable_bg);
        } else {
            binding.textView5.setEnabled(true);
            binding.textView5.setBackgroundResource(R.drawable.dark_green_8_bg);
        }
    }

    @Override
    public final String getPageName() {
        return "change_pix_detail";
    }

    /**
     * 切换银行列表显示/隐藏
     */
    public final void toggleBankList() {
        // 切换 RecyclerView 显示状态
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.imageView.setRotation(0);
            binding.rootLayout.setBackgroundResource(R.drawable.common_card_item_bg_selector);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.textView2.setVisibility(View.GONE);
            binding.imageView.setRotation(180);
            binding.rootLayout.setBackgroundResource(R.drawable.common_card_item_bg_pressed);
        }
        // Focus goes to the list first and then to the type row, so the row ends up focused and
        // the focused text field loses focus.
        binding.recyclerView.requestFocus();
        binding.rootLayout.requestFocus();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Save runs its checks in order: mobile number, key type, then the key for CPF, EVP or
        // EMAIL. The first failure shows its message in textView2, marks the field in error, logs
        // the reason and stops. The PHONE type has no extra key check because its key is the
        // mobile number.
        if (id == R.id.textView5) { // 保存
            // A fast second tap on the same id is ignored, so a save request is not sent twice.
            if (BtnClickUtils.isFastDoubleClick(id)) {
                return;
            }
            //获取手机号
            String strMobile = binding.accountNameEdit.getEditTextStr();
            // An empty mobile number, or one longer than 15 characters, falls to the final else,
            // which shows the length hint.
            if (!TextUtils.isEmpty(strMobile) && strMobile.length() <= 15) {
                int mobileNeedLen = 11;
                // Exactly 11 characters are required. For example, "1198765432" (10 characters)
                // shows the length error with 11 put into the message.
                if (strMobile.length() != mobileNeedLen) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    String strHintNumber = String.format(getResources().getString(R.string.please_enter_correct_phone_number_length), String.valueOf(mobileNeedLen));
                    binding.textView2.setText(strHintNumber);
                    binding.accountNameEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                    ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:mobile length is error:" + strMobile);
                } else {
                    // The third character must be '9'. "11987654321" passes and "11887654321" is
                    // rejected with a message that names the digit 9.
                    if (strMobile.charAt(2) != '9') {
                        binding.textView2.setVisibility(View.VISIBLE);
                        String strHintNumber = String.format(getResources().getString(R.string.please_enter_correct_phone_number), "9");
                        binding.textView2.setText(strHintNumber);
                        binding.accountNameEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                        ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:mobile third digit is error:" + strMobile);
                    } else {
                        // 根据选择的密钥类型进行处理
                        String keyType = getViewTag(binding.rootLayout);
                        if (TextUtils.isEmpty(keyType)) {
                            binding.textView2.setVisibility(View.VISIBLE);
                            binding.textView2.setText(getResources().getString(R.string.please_select_pix_key_type_string));
                            binding.rootLayout.setBackgroundResource(R.drawable.common_card_item_bg_error);
                            ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:not choose key type");
                            return;
                        }
                        String typeContent = binding.accountNumberEdit.getEditTextStr().trim();

                        //校验cpf 输入是否正确
                        if ("CPF".equals(keyType)) {
                            if (TextUtils.isEmpty(typeContent)) {
                                binding.textView2.setVisibility(View.VISIBLE);
                                String hintStr = String.format(getResources().getString(R.string.please_input_pix_key_hint_name), getResources().getString(R.string.Cpf));
                                binding.textView2.setText(hintStr);
                                binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                                ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:cpf is empty: " + typeContent);
                                return;
                            } else {
                                // Separators are removed before counting, so "123.456.789-09"
                                // gives 11 digits and passes. A shorter entry fails here before
                                // CPFUtils.isValid runs.
                                if (typeContent.replace(".", "").replace("-", "").length() != 11) {
                                    binding.textView2.setVisibility(View.VISIBLE);
                                    binding.textView2.setText(getResources().getString(R.string.please_enter_correct_cpf));
                                    binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                                    ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:cpf length is not 11: " + typeContent);
                                    return;
                                }
                                if (!CPFUtils.isValid(typeContent)) {
                                    binding.textView2.setVisibility(View.VISIBLE);
                                    binding.textView2.setText(getResources().getString(R.string.cpf_is_invalid));
                                    binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                                    ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:cpf is not valid: " + typeContent);
                                    return;
                                }
                            }
                        }
                        if ("EVP".equals(keyType)) {
                            // An EVP key must be 1 to 64 characters with no space. Both failures
                            // show the same letters-and-digits message.
                            if (TextUtils.isEmpty(typeContent) || typeContent.length() > 64) {
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.textView2.setText(getResources().getString(R.string.alpha_and_numeric_only));
                                binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                                ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:key type is random key:" + typeContent);
                                return;
                            }
                            if (typeContent.contains(" ")) {
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.textView2.setText(getResources().getString(R.string.alpha_and_numeric_only));
                                binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                                ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:key type is random key:" + typeContent + ", contain space");
                                return;
                            }
                        }
                        if ("EMAIL".equals(keyType)) {
                            // Spaces are removed before checking. The checks run in a fixed order
                            // and the first one that fails sets the message: empty, special
                            // characters, bad start, no '@', not in two parts, bad local part,
                            // length outside 5 to 60, and last the full format check.
                            String missEmail = typeContent.replace(" ", "");
                            String hintStr = "";
                            if (missEmail == null || "".equals(missEmail)) {
                                hintStr = getResources().getString(R.string.email_null);
                            } else if (FormatTools.isSpecial(missEmail)) {
                                hintStr = getResources().getString(R.string.pix_key_hint_phone);
                            } else if (missEmail.length() > 0 && !FormatTools.isEmailStartValid(missEmail)) {
                                hintStr = getResources().getString(R.string.pix_key_hint_cpf);
                            } else if (!missEmail.contains("@")) {
                                hintStr = getResources().getString(R.string.email_format_hint);
                            } else if (!FormatTools.isEmailSplitInTwo(missEmail)) {
                                hintStr = getResources().getString(R.string.pix_key_hint_random);
                            } else if (!FormatTools.isEmailLocalPartValid(missEmail)) {
                                hintStr = getResources().getString(R.string.pix_key_hint_email);
                            } else if (missEmail.length() < 5 || missEmail.length() > 60) {
                                hintStr = getResources().getString(R.string.email_length);
                            } else if (!FormatTools.isEmailByRegister(missEmail)) {
                                hintStr = getResources().getString(R.string.pix_key_hint_random);
                            }
                            // An empty hintStr means every email check passed, and the flow goes
                            // on to save.
                            if (!TextUtils.isEmpty(hintStr)) {
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.textView2.setText(hintStr);
                                binding.accountNumberEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                                ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:key type is email:" + typeContent + ", email error");
                                return;
                            }
                        }
                        // A first-time entry has no saved bean, so one is created to carry the
                        // values that get logged.
                        if (pixInfo == null) {
                            pixInfo = new ImaWithdrawalBrazilPixInfoBean();
                        }
                        // 构建参数
                        pixInfo.setPixType(keyType);
                        pixInfo.setMobilePhone(strMobile);
                        // The stored key follows the type: a CPF keeps only its digits, PHONE uses
                        // the mobile number, and other types keep the field text trimmed.
                        if ("CPF".equals(keyType)) {
                            pixInfo.setPixKey(binding.accountNumberEdit.getEditTextStr().replace(".", "").replace("-", "").trim());
                        } else if ("PHONE".equals(keyType)) {
                            pixInfo.setPixKey(strMobile.trim());
                        } else {
                            pixInfo.setPixKey(binding.accountNumberEdit.getEditTextStr().trim());
                        }
                        String json;
                        // If serialization throws, the log still goes out, with an empty param
                        // string.
                        try {
                            json = GsonUtils.toJsonString(pixInfo);
                        } catch (Exception e) {
                            json = "";
                        }
                        ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "param:" + json);

                        if (pixInfo == null) return;
                        // Blocks the form while the request runs. Each of the three callbacks
                        // removes the loading view first.
                        showLoadingView(binding.relativeLayout);
                        ImaBuriedController.getInstance().trackEvent("save", "change_pix_detail", "request");
                        // 构建请求参数
                        ReqWithdrawalAmount reqWithdrawal = new ReqWithdrawalAmount();
                        // A fixed account-type code, sent the same way for every key type.
                        reqWithdrawal.setCollectionAccountType("03");
                        String newKeyType = getViewTag(binding.rootLayout);
                        String pixKey = "";
                        if ("CPF".equals(newKeyType)) {
                            // The request takes its key from the field again rather than from
                            // pixInfo. A CPF has separators removed, and other keys are sent as
                            // typed and then trimmed.
                            pixKey = binding.accountNumberEdit.getEditTextStr().replace(".", "").replace("-", "");
                        } else {
                            pixKey = binding.accountNumberEdit.getEditTextStr();
                        }

                        if (!TextUtils.isEmpty(newKeyType)) {
                            reqWithdrawal.setPixType(newKeyType);
                        }
                        if (!TextUtils.isEmpty(pixKey)) {
                            reqWithdrawal.setPixKey(pixKey.trim());
                        }
                        // An id of 0 is left out of the request, so a first-time entry is sent
                        // without an account id.
                        if (pixInfo.getCollectionAccountId() != 0) {
                            reqWithdrawal.setCollectionAccountId(pixInfo.getCollectionAccountId());
                        }
                        // The document id is the bean's CPF unless the key type is CPF, in which
                        // case the key itself is used. Either way, dots and hyphens are removed
                        // and an empty value is left out.
                        String documentId = pixInfo.getCpf();
                        if ("CPF".equals(newKeyType)) {
                            documentId = pixKey.trim();
                        }
                        if (!TextUtils.isEmpty(documentId)) {
                            reqWithdrawal.setDocumentId(documentId.replace(".", "").replace("-", ""));
                        }
                        reqWithdrawal.setMobile(binding.accountNameEdit.getEditTextStr());
                        // 调用保存接口
                        new GallaZoP<>().saveWithdrawPixInfo(reqWithdrawal, new CommonObserverCallBack() {
                            @Override
                            public void onSuccess(Object o) {
                                removeLoadingView(binding.relativeLayout);
                                if (o instanceof ImaWithdrawalBrazilPixInfoBean) {
                                    pixInfo = (ImaWithdrawalBrazilPixInfoBean) o;
                                    ImaBuriedController.getInstance().trackEvent("save", "change_pix_detail", "response");
                                    EventBusMessage eventBusMessage = new EventBusMessage(65824, pixInfo);
                                    EventBus.getDefault().post(eventBusMessage);
                                    finish();
                                } else {
                                    ImaBuriedController.getInstance().trackEventWithContent("save", "change_pix_detail", "response", "error:ImaWithdrawalBrazilPixInfoBean is null");
                                }
                            }

                            @Override
                            public void onFailure(Object o) {
                                removeLoadingView(binding.relativeLayout);
                                String hintStr = "";
                                if (o instanceof BaseFailureBean) {
                                    hintStr = ((BaseFailureBean) o).getMessage();
                                } else {
                                    hintStr = o.toString();
                                }
                                ImaBuriedController.getInstance().trackEventWithContent("save", "change_pix_detail", "response", "failure:" + hintStr);
                                binding.textView2.setVisibility(View.VISIBLE);
                                binding.textView2.setText(hintStr);
                            }

                            @Override
                            public void onError(Throwable th) {
                                removeLoadingView(binding.relativeLayout);
                                ImaBuriedController.getInstance().trackEventWithContent("save", "change_pix_detail", "response", "error:" + th.getMessage());
                                ImaServiceNoticeUtils.getInstance(ImaChangeBankAccountActivity.this).requestServiceNotice();
                            }
                        });
                    }
                }
            } else {
                binding.textView2.setVisibility(View.VISIBLE);
                binding.textView2.setText(getResources().getString(R.string.pix_key_input_22_length_hint_name));
                binding.accountNameEdit.setBackgroundResource(R.drawable.common_card_item_bg_error);
                ImaBuriedController.getInstance().trackEventWithContent("send_request_pix", "change_pix_detail", "click", "error:key type is mobile:" + strMobile);
            }
        } else if (id == R.id.rootLayout) { // 密钥类型选择
            // A fast double tap is ignored so the list does not open and close at once.
            if (BtnClickUtils.isFastDoubleClick(id)) {
                return;
            }
            // A loaded list is toggled right away. Otherwise the types are fetched with isShow
            // true, so the list opens once they arrive.
            if (bankList != null && bankList.size() != 0) {
                toggleBankList();
            } else {
                requestPixTypes(true);
            }
        }
    }

    /**
     * Returns the view's tag only when it is a String. A null view, a missing tag or a tag of
     * another type gives null, which callers treat as "no type chosen".
     */
    public static String getViewTag(View view) {
        if (view == null) return null;
        Object object = view.getTag();
        if (object == null) return null;

        if (object instanceof String) {
            return (String) object;
        }
        return null;
    }

    /**
     * Fetches the allowed key types and turns each known one into a list row. isShow chooses
     * whether the list opens after loading: false from initViews, true from a tap on the type row.
     */
    public final void requestPixTypes(boolean isShow) {
        ImaBuriedController.getInstance().trackEvent("sync_pix_type", "change_pix_detail", "request");
        new GallaZoP<>().requestPixTypeList(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public void onSuccess(Object o) {
                if (o instanceof WithdrawConfigBean) {
                    WithdrawConfigBean withdrawConfigBean = (WithdrawConfigBean) o;
                    if (withdrawConfigBean == null) {
                        return;
                    }
                    List<String> pixTypes = withdrawConfigBean.getPixTypes();
                    // A null or empty type list leaves bankList and the adapter unchanged.
                    if (pixTypes == null || pixTypes.size() == 0) return;
                    // A new list is built on each success. Names are matched without regard to
                    // case, so "cpf" becomes the row code "CPF". Empty and unknown names are
                    // skipped, and server order is kept.
                    bankList = new ArrayList<>();
                    for (String pixType : pixTypes) {
                        if (TextUtils.isEmpty(pixType)) continue;
                        if (pixType.equalsIgnoreCase("CPF")) {
                            IFSCCodeBean ifscCodeBean = new IFSCCodeBean();
                            ifscCodeBean.setBankName(getResources().getString(R.string.Cpf));
                            ifscCodeBean.setBankCode("CPF");
                            bankList.add(ifscCodeBean);
                        } else if (pixType.equalsIgnoreCase("PHONE")) {
                            IFSCCodeBean ifscCodeBean = new IFSCCodeBean();
                            ifscCodeBean.setBankName(getResources().getString(R.string.mobile_number));
                            ifscCodeBean.setBankCode("PHONE");
                            bankList.add(ifscCodeBean);
                        } else if (pixType.equalsIgnoreCase("EVP")) {
                            IFSCCodeBean ifscCodeBean = new IFSCCodeBean();
                            ifscCodeBean.setBankName(getResources().getString(R.string.random_key));
                            ifscCodeBean.setBankCode("EVP");
                            bankList.add(ifscCodeBean);
                        } else if (pixType.equalsIgnoreCase("EMAIL")) {
                            IFSCCodeBean ifscCodeBean = new IFSCCodeBean();
                            ifscCodeBean.setBankName(getResources().getString(R.string.email_short_string));
                            ifscCodeBean.setBankCode("EMAIL");
                            bankList.add(ifscCodeBean);
                        }
                    }
                    if (bankAdapter != null) {
                        // Gives the adapter the same list object its click listener reads through
                        // bankList, so the positions match.
                        bankAdapter.setList(bankList);
                    }
                    if (isShow)
                        toggleBankList();
                }
            }

            @Override
            public void onFailure(Object obj) {
                // Failures and errors are only logged. Any earlier list is kept, and a tap on the
                // type row retries when the list is still empty.
                ImaBuriedController.getInstance().trackEventWithContent("sync_pix_type", "change_pix_detail", "response", "failed:" + obj);
            }

            @Override
            public void onError(Throwable th) {
                ImaBuriedController.getInstance().trackEventWithContent("sync_pix_type", "change_pix_detail", "response", "error:" + th.getMessage());
            }
        });
    }


}
