/*
 * Edits a set of withdrawal bank details (a holder name, a key of type CURP or RFC, and an
 * 18-character CLABE) and submits them. initViews reads the current record from the Intent and
 * fills it from cached personal data when it has no key. It also adds text watchers that restyle
 * each field and re-run updateSaveButton, and a layout listener that scrolls the focused field
 * clear of the soft keyboard. onClick switches the key type through updateAccountType and, on
 * save, checks the fields in a fixed order before sending the request. On success the reply is
 * copied into bankInfo, posted on EventBus, and the screen finishes.
 */
package com.gallazo.trade.withdraw;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;


import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityChangeWithdrawBankInfoForMexicoBinding;
import com.gallazo.app.req.trade.ReqWithdrawalAmount;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankMexioInfoBean;
import app.config.TradeDataCache;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.utils.LanguageContextUtils;

import org.greenrobot.eventbus.EventBus;

public class ImaChangeBankInfoForMexicoActivity extends BaseIMActivity {

    /**
     * Used as the x coordinate in scrollToView.
     */
    public static final int ZERO = 0;
    /**
     * Changed only by the CURP and RFC taps in onClick. At save time it picks the key pattern (18
     * or 13 characters) and the pixType string that is sent.
     */
    public int accountType = 0; //账户类型，0：CURP 1：RFC
    /**
     * Set once in initViews from the record's pixType. updateAccountType restores savedPixKey only
     * when the chosen type equals this value.
     */
    public int savedAccountType;//保存帐户类型，0：CURP 1：RFC
    /**
     * Read from the "from" extra and stays null when the Intent has none. On a successful save it
     * is updated in place and posted on EventBus, and saving sends nothing while it is null.
     */
    public ImaWithdrawalBankMexioInfoBean bankInfo;
    /**
     * Trimmed key from the incoming record, or null when the record has no key after the
     * personal-data fallback.
     */
    public String savedPixKey;//保存入参pixKey
    public ActivityChangeWithdrawBankInfoForMexicoBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_withdraw_bank_info_for_mexico;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Casts the base class's binding. When that binding is null, initViews returns before any
        // listener is set.
        binding = (ActivityChangeWithdrawBankInfoForMexicoBinding) super.binding;
        if (binding == null) return;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.backWhiteHeadLayout.headLayout);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankInfo = (ImaWithdrawalBankMexioInfoBean) bundle.getSerializable("from");
        }
        // The holder-name field accepts at most 100 characters.
        binding.inputView3.setCondition(1, new InputFilter[]{new InputFilter.LengthFilter(100)});
        // Any focus change, gained or lost, hides the shared error text, so an error stays visible
        // only until the user moves between fields.
        binding.inputView3.setOnFocusChangeEvent(((view, hasFocus) -> {
            binding.textView2.setVisibility(View.INVISIBLE);
        }));
        binding.inputView3.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty name is drawn bold and an emptied one gets its normal style back
                // with the error hidden. Then updateSaveButton re-checks all three fields.
                String content = s.toString();
                int length = content.length();
                if (length > 0) {
                    binding.inputView3.setEditInputTextBoldStyle();
                } else {
                    binding.inputView3.resetEditInputTextStyle();
                    binding.textView2.setVisibility(View.INVISIBLE);
                }
                updateSaveButton(ImaChangeBankInfoForMexicoActivity.this);
            }
        });
        binding.inputView2.setOnFocusChangeEvent(((view, hasFocus) -> {
            binding.textView2.setVisibility(View.INVISIBLE);
        }));
        // The length cap here follows accountType at creation time, which is still 0 (18
        // characters). updateAccountType later replaces these filters with the cap for the chosen
        // type.
        binding.inputView2.setCondition(4097
                , new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(accountType == 0 ? 18 : 13)});
        binding.inputView2.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uppercases anything the filter let through. Calling setText fires this watcher
                // again, but on that second pass the text already equals its uppercase form, so
                // the branch is skipped and there is no loop.
                String upperCaseStr = s.toString().toUpperCase();
                if (!upperCaseStr.equals(s.toString())) {
                    // Saves the cursor position as the old text length and clamps it to the new
                    // length. For example, "ab1" becomes "AB1" with the cursor at 3.
                    int index = binding.inputView2.getText().length();
                    binding.inputView2.setText(upperCaseStr);
                    binding.inputView2.setSelection(Math.min(index, upperCaseStr.length()));
                }
                // Uses the length of s as it was before the rewrite. Uppercasing does not change
                // the length, so the empty check gives the same result.
                int length = s.toString().length();
                if (length > 0) {
                    binding.inputView2.setEditInputTextBoldStyle();
                } else {
                    binding.inputView2.resetEditInputTextStyle();
                    binding.textView2.setVisibility(View.INVISIBLE);
                }
                updateSaveButton(ImaChangeBankInfoForMexicoActivity.this);
            }
        });
        // The CLABE field is capped at 18 characters, which is the exact length the save check
        // requires.
        binding.inputView.setCondition(2
                , new InputFilter[]{new InputFilter.LengthFilter(18)});
        binding.inputView.setOnFocusChangeEvent(((view, hasFocus) -> {
            binding.textView2.setVisibility(View.INVISIBLE);
        }));

        binding.inputView.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                if (length > 0) {
                    binding.inputView.setEditInputTextBoldStyle();
                } else {
                    binding.inputView.resetEditInputTextStyle();
                    binding.textView2.setVisibility(View.INVISIBLE);
                }
                updateSaveButton(ImaChangeBankInfoForMexicoActivity.this);
            }
        });
        // Runs on every layout pass of the window to detect the soft keyboard and keep the focused
        // field in view.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View decorView = getWindow().getDecorView();
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // The keyboard height is taken as the gap between the visible frame's bottom and
                // the root view's height. For example, with a screen height of 2400 and r.bottom
                // of 1500 the gap is 900, which is more than 2400 / 4 = 600, so the keyboard
                // counts as shown.
                int keyboardHeight = screenHeight - r.bottom;
                if (keyboardHeight > screenHeight / 4) {
                    // 键盘弹起，开始滚动视图到焦点视图

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        // Only on VANILLA_ICE_CREAM and newer, the divider is resized to the
                        // keyboard's height and made visible. On older versions it is left as it
                        // is while the keyboard is up.
                        ViewGroup.LayoutParams params = binding.divider.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = keyboardHeight;
                        binding.divider.setLayoutParams(params);
                        binding.divider.setVisibility(View.VISIBLE);
                    }

                    // There is no scrolling when no view has focus.
                    View focusView = getCurrentFocus();
                    if (focusView != null) {
                        int[] location = new int[2];
                        focusView.getLocationOnScreen(location);
                        // Both edges are in screen coordinates, so they can be compared directly
                        // with the scroll view's global visible bottom.
                        int focusViewTop = location[1];
                        int focusViewBottom = focusViewTop + focusView.getHeight();

                        Rect scrollViewRect = new Rect();
                        binding.scrollView.getGlobalVisibleRect(scrollViewRect);
                        int scrollViewBottom = scrollViewRect.bottom;

                        // 检查焦点视图是否被键盘遮挡
                        if (focusViewBottom > (scrollViewBottom - ImaScreenUtils.dip2px(ImaChangeBankInfoForMexicoActivity.this, 40))) {
                            // 计算滚动距离
                            int offset = focusViewBottom - scrollViewBottom;
                            // Scrolls once the focused field comes within 40 dp of the scroll
                            // view's bottom, and adds a 50 dp margin to the overlap. For example,
                            // if 40 dp is 120 px and 50 dp is 150 px, a field bottom of 1450
                            // against a scroll bottom of 1500 passes the check (1450 > 1380). The
                            // offset is then -50 + 150 = 100, so scrollY moves from 200 to 300.
                            offset += ImaScreenUtils.dip2px(ImaChangeBankInfoForMexicoActivity.this, 50);
                            // 滚动视图
                            int scrollY = binding.scrollView.getScrollY();
                            int newScrollY = scrollY + offset;
                            // x is brought back to 0 and y moves to the computed offset.
                            binding.scrollView.smoothScrollTo(0, newScrollY);
                        }
                    }
                } else {
                    // 键盘收起
                    binding.divider.setVisibility(View.GONE);
                }
            }
        };
        // The listener is added to the decor view, so it sees every resize caused by the keyboard
        // opening or closing.
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(onGlobalLayoutListener);

        if (null != bankInfo) {
            // When the record has no key, the key, holder name and pixType are taken from the
            // cached personal data's CPF, name and document type. This replaces any holder name
            // the record already had.
            String pixKey = bankInfo.getPixKey();
            if (TextUtils.isEmpty(pixKey)) {
                TradeDataCache cacheHolder = TradeDataCache.getInstance();
                ImaPersonalDataBean persionDataBean = cacheHolder.personalData;
                if (null != persionDataBean) {
                    String userCpf = persionDataBean.getUserCpf();
                    String userName = persionDataBean.getUserName();
                    String documentType = persionDataBean.getDocumentType();
                    bankInfo.setPixKey(userCpf);
                    bankInfo.setBankHolderName(userName);
                    bankInfo.setPixType(documentType);
                }
            }
            binding.inputView3.setText(bankInfo.getBankHolderName());
            // Only an exact "RFC" selects type 1. Any other value, including null or a document
            // type from personal data, selects CURP (0), and the initial tab and savedAccountType
            // both start from this value.
            savedAccountType = accountType = "RFC".equals(bankInfo.getPixType()) ? 1 : 0;
            // This tests the key after the fallback above, so a key filled in from personal data
            // is kept in savedPixKey and shown in the key field.
            if (!TextUtils.isEmpty(bankInfo.getPixKey())) {
                savedPixKey = bankInfo.getPixKey().trim();
            }
            // Has to run after savedAccountType and savedPixKey are set, because it decides from
            // them whether the key field shows the saved key or starts empty.
            updateAccountType(accountType);
            binding.inputView.setText(bankInfo.getClabe());
        }

    }

    @Override
    public final void initAfterView() {
        // Every tappable control sends its clicks to onClick. The CURP and RFC choices each have a
        // label and an icon that act the same way.
        binding.backWhiteHeadLayout.titleText.setText(getResources().getString(R.string.txt_logout_popup_title));
        binding.backWhiteHeadLayout.backButton.setOnClickListener(this);
        binding.textView4.setOnClickListener(this);
        binding.imageView.setOnClickListener(this);
        binding.textView.setOnClickListener(this);
        binding.imageView2.setOnClickListener(this);
        binding.textView3.setOnClickListener(this);
        setTouchAlphaAffect(binding.backWhiteHeadLayout.backButton);
        setTouchAlphaAffect(binding.textView4);

    }

    @Override
    public final String getPageName() {
        // This name is the page tag passed with every report call in onClick.
        return "change_bank_info";
    }

    /**
     * Runs after the next layout pass. Any non-null view makes the scroll view jump to its bottom
     * offset, whichever field was passed.
     */
    public final void scrollToView(View view) {
        if (binding == null) return;
        binding.scrollView.post(() -> {
            if (view == null) return;
            binding.scrollView.scrollTo(ZERO, binding.scrollView.getBottom());
        });
    }

    /**
     * Swaps the selected radio icon, the hint and the key filters (AllCaps plus length 13 for RFC
     * or 18 for CURP), then resets the key field's text.
     */
    public final void updateAccountType(int targetAccountType) {
        InputFilter[] filters;
        if (targetAccountType == 1) {
            binding.imageView.setImageResource(R.mipmap.ic_rbn_check_enabled);
            binding.imageView2.setImageResource(R.mipmap.ic_rbn_uncheck_enabled);
            filters = new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(13)};
            binding.inputView2.setHint(LanguageContextUtils.getLanguageContext().getString(R.string.txt_kyc_input_RCF_hint));
            binding.inputView2.setTopHintContent(LanguageContextUtils.getLanguageContext().getString(R.string.txt_kyc_input_RCF_hint));
        } else {
            binding.imageView.setImageResource(R.mipmap.ic_rbn_uncheck_enabled);
            binding.imageView2.setImageResource(R.mipmap.ic_rbn_check_enabled);
            filters = new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(18)};
            binding.inputView2.setHint(LanguageContextUtils.getLanguageContext().getString(R.string.txt_kyc_input_curp_hint));
            binding.inputView2.setTopHintContent(LanguageContextUtils.getLanguageContext().getString(R.string.txt_kyc_input_curp_hint));

        }
        // Switching to the type that was saved brings back savedPixKey, and the other type gets an
        // empty field. For example, a saved RFC key is cleared when the user picks CURP and comes
        // back when the user picks RFC again. Anything typed under CURP is lost.
        String pixKey = "";
        if (targetAccountType == savedAccountType) {
            pixKey = savedPixKey;
        }
        binding.inputView2.setCondition(4097
                , filters);
        binding.inputView2.setText(pixKey);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first. Only the ids below get extra handling here.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.textView3 || id == R.id.imageView2) {
            //CURP
            accountType = 0;
            updateAccountType(accountType);
            ImaBuriedController.getInstance().report("curp", getPageName(), "click");
        } else if (id == R.id.textView || id == R.id.imageView) {
            //RFC
            accountType = 1;
            updateAccountType(accountType);
            ImaBuriedController.getInstance().report("rfc", getPageName(), "click");

        } else if (id == R.id.textView4) {
            // Repeated taps on save within the click-guard window are dropped.
            if (BtnClickUtils.isFastDoubleClick(id)) {
                return;
            }

            if (null == binding) return;
            //保存修改信息
            String fullNameKycStr = binding.inputView3.getText().trim();
            String clabeKycStr = binding.inputView.getText().trim();
            String inputContentKycStr = binding.inputView2.getText();
            String buriedSignType = getPageName();
            // The checks stop at the first failure. Each failure writes its message into the
            // single error text, marks its field, scrolls, and reports the rejected value.
            if (TextUtils.isEmpty(fullNameKycStr)) {
                binding.textView2.setVisibility(View.VISIBLE);
                CharSequence contentCs = String.format(getAppResources().getString(R.string.txt_pdim_edit_hint)
                        , getAppResources().getString(R.string.txt_register_full_name));
                binding.textView2.setText(contentCs);
                binding.inputView3.setInputStatus(1);
                scrollToView(binding.inputView3);
                ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "click"
                        , "error:fullName is empty, name:" + fullNameKycStr);
            } else if (fullNameKycStr.length() < 5) {
                binding.textView2.setVisibility(View.VISIBLE);
                binding.textView2.setText(getAppResources().getString(R.string.txt_register_full_name_rule));
                binding.inputView3.setInputStatus(1);
                scrollToView(binding.inputView3);
                ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "click"
                        , "error:fullName length is less than 5, name:" + fullNameKycStr);
            } else if (FormatTools.isContainNumber(fullNameKycStr) ||
                    FormatTools.isSpecialChar(fullNameKycStr)) {
                binding.textView2.setVisibility(View.VISIBLE);
                binding.textView2.setText(getAppResources().getString(R.string.txt_nickName_specital_char_number_error));
                binding.inputView3.setInputStatus(1);
                scrollToView(binding.inputView3);
                ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "click"
                        , "error:fullName format, name:" + fullNameKycStr);
            } else {
                // The key must be all uppercase letters and digits, with exactly 18 characters for
                // CURP or 13 for RFC. For example, 13 characters are rejected under CURP even when
                // they fit the RFC pattern.
                boolean kycFormat = inputContentKycStr.matches(accountType == 0 ? "^[A-Z0-9]{18}$" : "^[A-Z0-9]{13}$");
                if (TextUtils.isEmpty(inputContentKycStr) || !kycFormat) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    String titleCurpStr = getResources().getString(R.string.txt_kyc_input_curp_error_tips);
                    String titleRcfStr = getResources().getString(R.string.txt_kyc_input_RCF_error_tips);
                    String titleKycStr = accountType == 0 ? titleCurpStr : titleRcfStr;
                    binding.textView2.setText(titleKycStr);
                    binding.inputView2.setInputStatus(1);
                    scrollToView(binding.inputView2);
                    ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "click"
                            , "error:kyc format, name:" + inputContentKycStr);
                } else if (TextUtils.isEmpty(clabeKycStr) || clabeKycStr.length() != 18) {
                    binding.textView2.setVisibility(View.VISIBLE);
                    binding.textView2.setText(getAppResources().getString(R.string.txt_kyc_input_clabe_error_tips));
                    binding.inputView.setInputStatus(1);
                    scrollToView(binding.inputView);
                    ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "click"
                            , "error:clabe name is:" + clabeKycStr);
                } else {
                    ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "click"
                            , "name:" + fullNameKycStr + ",tyoe:" + accountType + ",value:" + inputContentKycStr
                                    + ",clabe:" + clabeKycStr);
                    // With no incoming record the checks still run and the success report is sent,
                    // but no request goes out.
                    if (bankInfo != null) {
                        showLoadingView(binding.relativeLayout);
                        ImaBuriedController.getInstance().report("save", buriedSignType, "request");
                        ReqWithdrawalAmount request = new ReqWithdrawalAmount();
                        // The account type is always "04". The account id is sent only when the
                        // record has a non-zero id.
                        request.setCollectionAccountType("04");
                        if (bankInfo.getCollectionAccountId() != 0) {
                            request.setCollectionAccountId(bankInfo.getCollectionAccountId());
                        }
                        request.setHolderName(fullNameKycStr);
                        // The same trimmed CLABE is sent as both the document id and the bank
                        // account number.
                        request.setDocumentId(clabeKycStr);
                        request.setBankAccountNumber(clabeKycStr);
                        request.setPixType(accountType == 0 ? "CURP" : "RFC");
                        request.setPixKey(inputContentKycStr);
                        new GallaZoP<>().saveWithdrawMexicoBankInfo(request, new CommonObserverCallBack() {
                            @Override
                            public void onError(Throwable throwable) {
                                // A thrown error always shows the generic err_code_500 message and
                                // then asks for any service notice. Each callback removes the
                                // loading view before doing anything else.
                                removeLoadingView(binding.relativeLayout);
                                String msg = getAppResources().getString(R.string.err_code_500);
                                ToastUtils.Builder builder = new ToastUtils.Builder();
                                builder.title = msg;
                                builder.isDismissible = false;
                                builder.build().show();
                                ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "response"
                                        , "error:" + throwable.getMessage());
                                ImaServiceNoticeUtils.getInstance(ImaChangeBankInfoForMexicoActivity.this)
                                        .requestServiceNotice();

                            }

                            @Override
                            public void onFailure(Object object) {
                                removeLoadingView(binding.relativeLayout);
                                String msg;
                                // Shows the server's BaseFailureBean message when there is one,
                                // and otherwise the failure object's string form.
                                if (object instanceof BaseFailureBean) {
                                    BaseFailureBean failureBean = (BaseFailureBean) object;
                                    msg = failureBean.getMessage();
                                } else {
                                    msg = object.toString();
                                }
                                ToastUtils.Builder builder = new ToastUtils.Builder();
                                builder.title = msg;
                                builder.isDismissible = false;
                                builder.build().show();
                                ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "response"
                                        , "failure:" + msg);
                            }

                            @Override
                            public void onSuccess(Object object) {
                                removeLoadingView(binding.relativeLayout);
                                // Copies the reply into bankInfo, filling both the bank number and
                                // the CLABE from the reply's CLABE. It then posts the updated
                                // record with event code 65827 and closes the screen.
                                if (object instanceof ImaWithdrawalBankMexioInfoBean) {
                                    ImaWithdrawalBankMexioInfoBean resultBankInfo = (ImaWithdrawalBankMexioInfoBean) object;
                                    bankInfo.setBankName(resultBankInfo.getBankName());
                                    bankInfo.setBankHolderName(resultBankInfo.getBankHolderName());
                                    bankInfo.setBankNumber(resultBankInfo.getClabe());
                                    bankInfo.setClabe(resultBankInfo.getClabe());
                                    bankInfo.setPixType(resultBankInfo.getPixType());
                                    bankInfo.setPixKey(resultBankInfo.getPixKey());
                                    bankInfo.setCollectionAccountId(resultBankInfo.getCollectionAccountId());
                                    bankInfo.setCollectionAccountType(resultBankInfo.getCollectionAccountType());
                                    ImaBuriedController.getInstance().report("save", buriedSignType, "response");
                                    EventBusMessage<ImaWithdrawalBankMexioInfoBean> msgBean =
                                            new EventBusMessage<>(65827, bankInfo);
                                    EventBus.getDefault().post(msgBean);
                                    finish();
                                } else {
                                    // A reply of any other type only reports the response. The
                                    // loading view is already gone and the screen stays open.
                                    ImaBuriedController.getInstance().reportWithMessage("save", buriedSignType, "response"
                                            , "error:ImaWithdrawalBrazilPixInfoBean is null");
                                }

                            }
                        });
                    }
                }
            }
        }
    }

    // 三项输入均非空时才启用保存按钮
    public static void updateSaveButton(ImaChangeBankInfoForMexicoActivity activity) {
        // The name and CLABE are trimmed before the check, so a value made only of spaces counts
        // as empty and keeps save disabled.
        String fullNameKycStr = activity.binding.inputView3.getText().trim();
        String inputcontentKycStr = activity.binding.inputView2.getText().trim();
        String clabeKycStr = activity.binding.inputView.getText().trim();
        if (TextUtils.isEmpty(fullNameKycStr)
                || TextUtils.isEmpty(inputcontentKycStr)
                || TextUtils.isEmpty(clabeKycStr)) {
            // The button is set to clickable, enabled and its background together so that how it
            // looks always matches whether it can be tapped.
            activity.binding.textView4.setClickable(false);
            activity.binding.textView4.setEnabled(false);
            activity.binding.textView4.setBackgroundResource(R.drawable.shape_click_orange_invalidate_bg);
        } else {
            activity.binding.textView4.setClickable(true);
            activity.binding.textView4.setEnabled(true);
            activity.binding.textView4.setBackgroundResource(R.drawable.shape_click_orange_click_bg);
        }
    }
}
