/*
 * Collects the holder's full name, mobile number, bank name, bank account number and email for a
 * withdrawal bank account, then saves them to the server. The bank is picked from a list fetched
 * by requestBankList. Starting values come from an optional serialized bean passed in the intent
 * extras under "from". Every text change or bank pick runs updateSubmitState, which enables the
 * submit view only when all five values are non-empty. A click on the save button runs ordered
 * format checks and builds a ReqWithdrawalAmount from bankInfo. On a successful save, the returned
 * bank bean is posted on EventBus and the screen finishes. The fields bankList, bankCode and
 * bankInfo are shared between the list callbacks, the item click handler and the save path.
 * initAfterView reads binding without a null check, so it relies on initViews having assigned it
 * first. A global layout listener watches the soft keyboard and scrolls the focused field clear of
 * it.
 */
package com.gallazo.trade.withdraw;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallazo.adapter.BankListAdapter;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityChangeWithdrawBankInfoForInniBinding;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.trade.ReqWithdrawalAmount;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ImaServiceNoticeUtils;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.beanlib.BaseFailureBean;
import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.IFSCCodeBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean;
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean;
import com.gallazo.plib.trade.GallaZoP;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.util.LogUtil;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ImaChangeBankInfoForInniActivity extends BaseIMActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the account being edited. It is read from the extras under "from" or created on save,
     * a bank pick writes its code into it, and a successful save replaces it with the server's
     * returned account.
     */
    public ImaWithdrawalBrazilBankInfoBean bankInfo;
    public ActivityChangeWithdrawBankInfoForInniBinding binding;
    public BankListAdapter bankAdapter;
    /**
     * The same list instance is given to the adapter, so requestBankList clears and refills it in
     * place rather than assigning a new list. Whether it is empty decides if a tap on rootLayout
     * opens the list directly or fetches first.
     */
    public ArrayList<IFSCCodeBean> bankList;
    /**
     * Holds the code of the last tapped bank that had a non-empty code. It stays null until the
     * user picks a bank, so a prefilled bankInfo keeps its own code on save.
     */
    public String bankCode;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_change_withdraw_bank_info_for_inni;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Casts the binding the base class inflated. If it is null, the method returns before any
        // view setup, leaving fields, adapter and list empty.
        binding = (ActivityChangeWithdrawBankInfoForInniBinding) super.binding;
        if (binding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(binding.backWhiteHeadLayout.headLayout);
        // Extras may be absent or lack "from". In that case bankInfo stays null and the form
        // starts blank.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankInfo = (ImaWithdrawalBrazilBankInfoBean) bundle.getSerializable("from");
        }

        // The fourth argument for the four fields is 100, 20, 100 and 40. The 20 and 40 match the
        // upper bounds onClick checks for the mobile number and the email.
        binding.editView3.setDefaultValue(getResources().getString(R.string.full_name_hint),
                getResources().getString(R.string.full_name_hint),
                1,
                100, true);
        binding.editView3.setHeadText("");

        binding.editView4.setDefaultValue(getResources().getString(R.string.mobile_number_hint),
                getResources().getString(R.string.mobile_number_hint),
                2,
                20, true);
        binding.editView4.setHeadText(getResources().getString(R.string.mobile_number_head));

        binding.editView.setDefaultValue(getResources().getString(R.string.bank_account_number_hint),
                getResources().getString(R.string.bank_account_number_hint),
                2,
                100, true);
        binding.editView.setHeadText("");

        binding.editView2.setDefaultValue(getResources().getString(R.string.email_input_hint),
                getResources().getString(R.string.email_input_hint),
                1,
                40, true);
        binding.editView2.setHeadText("");

        // This is null on first creation, and the adapter below must receive a non-null list that
        // requestBankList can fill later.
        if (bankList == null) {
            bankList = new ArrayList<>();
        }

        // Binds the adapter to bankList itself, so the clear, addAll and notifyDataSetChanged
        // calls in requestBankList are what refresh the rows.
        bankAdapter = new BankListAdapter(2131558532, bankList);
        bankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns when the list is empty, so a click that arrives after the list was
                // cleared cannot index into it.
                if (bankList.isEmpty()) {
                    return;
                }
                IFSCCodeBean bankCodeBean = bankList.get(position);

                // A picked bank's name goes into textView2, and that text is what
                // updateSubmitState and the save checks read as the bank name. The placeholder
                // textView is hidden, and the list is collapsed with its arrow reset to 0 degrees.
                if (bankCodeBean != null && binding != null) {
                    String bankName = bankCodeBean.getBankName();
                    if (!TextUtils.isEmpty(bankName)) {
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        binding.textView3.setVisibility(View.VISIBLE);
                        binding.textView2.setText(bankName);
                        binding.textView.setVisibility(View.GONE);
                    }
                    String code = bankCodeBean.getBankCode();
                    // A blank code leaves both bankCode and bankInfo's code unchanged, so picking
                    // an entry without a code keeps the previous one.
                    if (!TextUtils.isEmpty(code)) {
                        bankCode = code;
                        if (bankInfo != null) {
                            bankInfo.setBankCode(code);
                        }
                    }
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_input_normal_bg);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.imageView.setRotation(0);
                }
                if (bankCodeBean != null) {
                    binding.textView4.setVisibility(View.GONE);
                    ImaBuriedController.getInstance().trackEventInfo("select_bank", "change_bank_info", "click", "key type:" + bankCodeBean.getBankName());
                }
                // Recomputes the button state because the bank name is one of its five required
                // values.
                updateSubmitState();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        binding.recyclerView.setAdapter(bankAdapter);

        // Fetches in the background without opening the list. If the user taps the bank row before
        // it returns, the empty list makes onClick start a second fetch with isOpen set to true.
        requestBankList(false);
        if (binding != null) {
            // Even with no bean the state is computed once, which leaves the submit view disabled
            // and greyed while the fields are empty.
            if (bankInfo == null) {
                updateSubmitState();
            } else {
                String holderName = bankInfo.getBankHolderName();
                String bankName = bankInfo.getBankName();
                String number = bankInfo.getBankNumber();
                String mobile = bankInfo.getMobilePhone();
                String email = bankInfo.getEmail();

                if (!TextUtils.isEmpty(holderName)) {
                    binding.editView3.setEditText(holderName);
                }
                // Only textView2 is filled from the bean; bankCode is not. The save step therefore
                // keeps the bean's stored code unless the user picks a bank.
                if (!TextUtils.isEmpty(bankName)) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.textView2.setText(bankName);
                    binding.textView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(number)) {
                    binding.editView.setEditText(number);
                }
                if (!TextUtils.isEmpty(mobile)) {
                    binding.editView4.setEditText(mobile);
                }
                if (!TextUtils.isEmpty(email)) {
                    binding.editView2.setEditText(email);
                }
                updateSubmitState();
            }
        }
    }

    @Override
    public final void initAfterView() {
        // Registers this activity as the click handler for the back button, textView5 and the bank
        // row. All of them are then routed through onClick by view id.
        binding.backWhiteHeadLayout.titleText.setText(getResources().getString(R.string.change_bank_info_title));
        binding.backWhiteHeadLayout.backButton.setOnClickListener(this);
        binding.textView5.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);

        setTouchAlphaAffect(binding.backWhiteHeadLayout.backButton);
        setTouchAlphaAffect(binding.textView5);

        // Each of the four field focus listeners resets the bank row's background and collapses
        // the bank list if it is open. This way the dropdown and a focused text field are not
        // expanded together.
        binding.editView4.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                if (isFocus) {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_input_default_bg);
                    if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                        toggleBankList();
                    }
                } else {
                    // Only the mobile field restores its hint when it loses focus.
                    binding.editView4.setEditHint(getResources().getString(R.string.mobile_number_hint));
                }
            }
        });
        binding.editView4.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text listener logs and tracks only the trimmed length, never the typed
                // value, and then rechecks whether submit may be enabled.
                String input = s.toString().trim();
                LogUtil.logE("etTelephoneNumber onTextChanged... length:" + input.length());
                ImaBuriedController.getInstance().trackEventInfo("mobile_input", "change_bank_info", "click", "mobile length:" + input.length());
                updateSubmitState();
            }

            @Override
            public void afterTextChange(String afterText) {
            }
        });

        binding.editView3.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                if (isFocus) {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_input_default_bg);
                    if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                        toggleBankList();
                    }
                }
            }
        });
        binding.editView3.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
                LogUtil.logE("full name onTextChanged... length:" + input.length());
                ImaBuriedController.getInstance().trackEventInfo("full_name_input", "change_bank_info", "click", "full name length:" + input.length());
                updateSubmitState();
            }

            @Override
            public void afterTextChange(String afterText) {
            }
        });
        binding.editView.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                if (isFocus) {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_input_default_bg);
                    if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                        toggleBankList();
                    }
                }
            }
        });
        binding.editView.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
                LogUtil.logE("bank code onTextChanged... length:" + input.length());
                ImaBuriedController.getInstance().trackEventInfo("bank_code_input", "change_bank_info", "click", "bank code length:" + input.length());
                updateSubmitState();
            }

            @Override
            public void afterTextChange(String afterText) {
            }
        });
        binding.editView2.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean isFocus) {
                if (isFocus) {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_input_default_bg);
                    if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                        toggleBankList();
                    }
                }
            }
        });
        binding.editView2.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString().trim();
                LogUtil.logE("email onTextChanged... length:" + input.length());
                ImaBuriedController.getInstance().trackEventInfo("email_input", "change_bank_info", "click", "email length:" + input.length());
                updateSubmitState();
            }

            @Override
            public void afterTextChange(String afterText) {
            }
        });
        // The keyboard height is the root view height minus the bottom of the visible window
        // frame. A value over a quarter of the screen counts as an open keyboard. For example,
        // 2400 px with r.bottom 1500 gives 900, which is above 600, so the keyboard counts as
        // open. With r.bottom 2300 the result is 100, which counts as closed.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View decorView = getWindow().getDecorView();
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight(); // 屏幕总高度
                int keypadHeight = screenHeight - r.bottom; // 键盘高度
                if (keypadHeight > screenHeight / 4) {
                    // On API 35+ a spacer of the keyboard's height keeps the form scrollable above it
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        // The spacer gets the keyboard's height, so its size follows the keyboard
                        // on each layout pass while the keyboard stays open.
                        ViewGroup.LayoutParams params = binding.divider.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = keypadHeight;
                        binding.divider.setLayoutParams(params);
                        binding.divider.setVisibility(View.VISIBLE);
                    }

                    // Scrolls when the bottom of the focused view is lower than 40dp above the
                    // bottom of the scroll view's visible rectangle. The distance is that overlap
                    // plus 50dp. At density 3, with a focus bottom of 1600 and a scroll bottom of
                    // 1500, 1600 is greater than 1380, so it scrolls by 100 + 150 = 250 px. The
                    // 50dp margin is larger than the 40dp band, so the distance is always
                    // positive.
                    View currentFocus = getCurrentFocus();
                    if (currentFocus != null) {
                        int[] location = new int[2];
                        currentFocus.getLocationOnScreen(location);
                        int focusControlBottom = location[1] + currentFocus.getHeight();
                        Rect scrollFrame = new Rect();
                        binding.scrollView.getGlobalVisibleRect(scrollFrame);
                        int bottom = scrollFrame.bottom;
                        int bannerHeight = ImaScreenUtils.dip2px(ImaChangeBankInfoForInniActivity.this, 40);
                        if (focusControlBottom > bottom - bannerHeight) {
                            int space = ImaScreenUtils.dip2px(ImaChangeBankInfoForInniActivity.this, 50);
                            int scrollDis = focusControlBottom - bottom;
                            scrollDis += space;
                            int scrollY = binding.scrollView.getScrollY() + scrollDis;
                            NestedScrollView scrollV = binding.scrollView;
                            scrollV.smoothScrollTo(0, scrollY);
                        }
                    }
                } else {
                    // With the keyboard closed, the spacer is hidden. On versions below API 35 it
                    // is never shown above, so this call makes no visible change there.
                    binding.divider.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Checks only that the five values are non-empty after getEditTextStr. Length, digit and email
     * format rules are applied only when save is clicked, so an enabled button can still lead to
     * an error message.
     */
    public final void updateSubmitState() {
        if (binding == null) {
            return;
        }
        String mobile = this.binding.editView4.getEditTextStr();
        String editName = this.binding.editView3.getEditTextStr();
        String bankName = this.binding.textView2.getText().toString();
        String number = this.binding.editView.getEditTextStr();
        String editEmail = this.binding.editView2.getEditTextStr();

        if (TextUtils.isEmpty(editName) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(bankName) || TextUtils.isEmpty(number) || TextUtils.isEmpty(editEmail)) {
            this.binding.textView5.setEnabled(false);
            this.binding.textView5.setBackgroundResource(R.drawable.shape_submit_disabled_bg);
        } else {
            this.binding.textView5.setEnabled(true);
            this.binding.textView5.setBackgroundResource(R.drawable.shape_submit_enabled_bg);
        }
    }

    /**
     * isOpen says whether the list should open once the fetch succeeds. A new GallaZoP is created
     * for each call. Failure and error callbacks only record the event, leaving bankList unchanged
     * and the list closed.
     */
    public final void requestBankList(final boolean isOpen) {
        ImaBuriedController.getInstance().trackEvent("sync_bank_list", "change_bank_info", "request");
        GallaZoP gallaZoP = new GallaZoP();
        gallaZoP.requestBankNameList(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public void onFailure(Object o) {
                ImaBuriedController.getInstance().trackEventInfo("sync_bank_list", "change_bank_info", "response", "failed:" + o);
            }

            @Override
            public void onError(Throwable e) {
                ImaBuriedController.getInstance().trackEventInfo("sync_bank_list", "change_bank_info", "response", "error:" + e.getMessage());
            }

            @Override
            public void onSuccess(Object response) {
                ImaBuriedController.getInstance().trackEvent("sync_bank_list", "change_bank_info", "response");
                if (response instanceof BaseRespBean) {
                    BaseRespBean listBaseRespBean = (BaseRespBean) response;
                    // Replaces the contents in place so the adapter, which holds this same list,
                    // shows the new rows after notifyDataSetChanged.
                    List<IFSCCodeBean> list = (List<IFSCCodeBean>) listBaseRespBean.getDataList();
                    bankList.clear();
                    bankList.addAll(list);
                    bankAdapter.notifyDataSetChanged();
                }
                // Runs even when the response was not a BaseRespBean, so the list can open with no
                // rows.
                if (isOpen) {
                    toggleBankList();
                }
            }
        });
    }

    @Override
    public final String getPageName() {
        return "change_bank_info";
    }

    /**
     * The scroll is posted to run after pending layout. It scrolls to the scroll view's own
     * getBottom() value rather than to the position of v, and v is used only for the null check.
     */
    public final void scrollToView(final View v) {
        if (binding == null) {
            return;
        }
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                if (v == null) {
                    return;
                }
                binding.scrollView.scrollTo(0, binding.scrollView.getBottom());
            }
        });
    }

    /**
     * Routes clicks by view id: the save button runs validation and the request, and rootLayout
     * opens or fetches the bank list. Other ids are left to the base class call above.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.save_button) {
            // Drops a repeated tap on the same view id within the guard's interval, so one press
            // cannot send two save requests.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            if (binding == null) {
                return;
            }

            String mobile = this.binding.editView4.getEditTextStr();
            String editName = this.binding.editView3.getEditTextStr();
            String bankName = this.binding.textView2.getText().toString();
            String number = this.binding.editView.getEditTextStr();
            String editEmail = this.binding.editView2.getEditTextStr();
            // Checks run in a fixed order: name empty; name letters and digits with at least 3
            // characters; bank name; account number; mobile empty or over 20; mobile numeric;
            // email empty; email format or over 40. The first failure shows its text in textView4,
            // marks a field background, scrolls and returns. For example, "Al" passes the empty
            // check and then fails the length check.
            if (TextUtils.isEmpty(editName)) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(String.format(getAppResources().getString(R.string.format_field_required), getAppResources().getString(R.string.field_full_name)));
                this.binding.editView3.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView3);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:fullName is empty, name:" + editName);
                return;
            }

            if (!FormatTools.isLetterDigit(editName) || editName.length() < 3) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(getAppResources().getString(R.string.full_name_invalid));
                this.binding.editView3.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView3);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:fullName length is less than 5, length:" + editName.length());
                return;
            }

            // The bank name comes from textView2, so it is empty until a bank is picked or
            // prefilled. This error marks the bank row rather than an edit field.
            if (TextUtils.isEmpty(bankName)) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(getAppResources().getString(R.string.bank_name_empty));
                this.binding.rootLayout.setBackgroundResource(R.drawable.shape_input_error_bg);
                this.binding.rootLayout.setSelected(false);
                scrollToView(this.binding.rootLayout);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:bank name is:" + bankName);
                return;
            }

            if (TextUtils.isEmpty(number)) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(getAppResources().getString(R.string.bank_account_number_empty));
                this.binding.editView.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:bank number is:" + number);
                return;
            }

            if (TextUtils.isEmpty(mobile) || mobile.length() > 20) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(getAppResources().getString(R.string.mobile_number_invalid));
                this.binding.editView4.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:mobile length is:" + (mobile == null ? 0 : mobile.length()));
                return;
            }

            if (!FormatTools.isNumeric(mobile)) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(getAppResources().getString(R.string.mobile_number_invalid));
                this.binding.editView4.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:mobile is not numeric, length:" + mobile.length());
                return;
            }

            if (TextUtils.isEmpty(editEmail)) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(String.format(getAppResources().getString(R.string.format_field_required), getAppResources().getString(R.string.field_email)));
                this.binding.editView2.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView2);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:email is empty: " + editEmail);
                return;
            }

            if (!FormatTools.isEmail(editEmail) || editEmail.length() > 40) {
                this.binding.textView4.setVisibility(View.VISIBLE);
                this.binding.textView4.setText(getAppResources().getString(R.string.email_invalid));
                this.binding.editView2.setBackgroundResource(R.drawable.shape_input_error_bg);
                scrollToView(this.binding.editView2);
                ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "click", "error:editEmail is invalid, length: " + editEmail.length());
                return;
            }

            // Copies the validated values into bankInfo, creating it if none was passed in.
            // bankCode overwrites the code only when the user picked a bank with a non-empty code.
            if (bankInfo == null) {
                bankInfo = new ImaWithdrawalBrazilBankInfoBean();
            }
            bankInfo.setBankHolderName(editName);
            bankInfo.setMobilePhone(mobile);
            bankInfo.setEmail(editEmail);
            bankInfo.setBankName(bankName);
            bankInfo.setBankNumber(number);
            if (!TextUtils.isEmpty(bankCode)) {
                bankInfo.setBankCode(bankCode);
            }

            ImaBuriedController.getInstance().trackEvent("save", "change_bank_info", "click");

            if (bankInfo == null) {
                return;
            }
            // The loading view is removed in each of the three callbacks, so every outcome clears
            // it.
            showLoadingView(binding.relativeLayout);
            ImaBuriedController.getInstance().trackEvent("save", "change_bank_info", "request");
            ReqWithdrawalAmount reqWithdrawalAmount = new ReqWithdrawalAmount();
            // The account type is always "01". A collection account id of 0 is left off the
            // request, and any other value is sent.
            reqWithdrawalAmount.setCollectionAccountType("01");
            if (bankInfo.getCollectionAccountId() != 0L) {
                reqWithdrawalAmount.setCollectionAccountId(bankInfo.getCollectionAccountId());
            }
            reqWithdrawalAmount.setHolderName(bankInfo.getBankHolderName());
            reqWithdrawalAmount.setEmail(bankInfo.getEmail());
            reqWithdrawalAmount.setBankAccountNumber(bankInfo.getBankNumber());
            reqWithdrawalAmount.setBankCode(bankInfo.getBankCode());
            reqWithdrawalAmount.setMobile(bankInfo.getMobilePhone());
            GallaZoP p = new GallaZoP();
            p.saveWithdrawBankInfo(reqWithdrawalAmount, new CommonObserverCallBack() {
                @Override
                public void onFailure(Object o) {
                    String mess;
                    // Uses the server message when the failure is a BaseFailureBean and the
                    // object's toString otherwise. The screen stays open so the user can retry.
                    if (o instanceof BaseFailureBean) {
                        BaseFailureBean failureBean = (BaseFailureBean) o;
                        mess = failureBean.getMessage();
                    } else {
                        mess = o.toString();
                    }
                    removeLoadingView(binding.relativeLayout);
                    ToastUtils.Builder builder = new ToastUtils.Builder();
                    builder.title = mess;
                    builder.isDismissible = false;
                    builder.build().show();
                    ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "response", "failure:" + mess);
                }

                @Override
                public void onSuccess(Object response) {
                    removeLoadingView(binding.relativeLayout);
                    // copyToBankInfo runs before getBankAccount, and the result replaces bankInfo.
                    // It is posted with code 65827 and the screen closes. A response of another
                    // type only records an error, and the screen stays open with the loading view
                    // removed.
                    if (response instanceof ImaWithdrawalBankInfoBean) {
                        ImaWithdrawalBankInfoBean result = (ImaWithdrawalBankInfoBean) response;
                        result.copyToBankInfo();
                        ImaChangeBankInfoForInniActivity.this.bankInfo = result.getBankAccount();
                        ImaBuriedController.getInstance().trackEvent("save", "change_bank_info", "response");
                        EventBus.getDefault().post(new EventBusMessage(65827, ImaChangeBankInfoForInniActivity.this.bankInfo));
                        finish();
                    } else {
                        ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "response", "error:ImaWithdrawalBrazilPixInfoBean is null");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    removeLoadingView(binding.relativeLayout);
                    String mess = getAppResources().getString(R.string.request_failed);
                    ToastUtils.Builder builder = new ToastUtils.Builder();
                    builder.title = mess;
                    builder.isDismissible = false;
                    builder.build().show();
                    ImaBuriedController.getInstance().trackEventInfo("save", "change_bank_info", "response", "error:" + e.getMessage());
                    // Network or parsing errors show a generic failure toast and also request a
                    // service notice through the shared helper for this activity.
                    ImaServiceNoticeUtils.getInstance(ImaChangeBankInfoForInniActivity.this).requestServiceNotice();
                }
            });
        } else if (id == R.id.rootLayout) {
            // Opens or closes the list at once when rows are cached. Otherwise it fetches with
            // isOpen set, so the list opens once the rows arrive.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            ImaBuriedController.getInstance().trackEvent("select_bank_name", "change_bank_info", "click");
            if (bankList != null && !bankList.isEmpty()) {
                toggleBankList();
            } else {
                requestBankList(true);
            }
        }
    }

    /**
     * Flips the dropdown between open and closed. Opening also hides the error text, turns the
     * arrow to 180 degrees and sets the expanded background, and closing reverses those changes.
     * Focus is requested on the list and then on the bank row, so the row's request is the last
     * one made.
     */
    public final void toggleBankList() {
        if (binding.recyclerView.getVisibility() == View.VISIBLE) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.imageView.setRotation(0);
            binding.rootLayout.setBackgroundResource(R.drawable.shape_input_default_bg);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.textView4.setVisibility(View.GONE);
            binding.imageView.setRotation(180);
            binding.rootLayout.setBackgroundResource(R.drawable.shape_input_expanded_bg);
        }
        binding.recyclerView.requestFocus();
        binding.rootLayout.requestFocus();
    }
}
