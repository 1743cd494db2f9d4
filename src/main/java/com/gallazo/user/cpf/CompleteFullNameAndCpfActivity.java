/*
 * Collects a user's full name and Brazilian CPF number, validates both, and either creates the
 * personal-data record on the server or opens a change-confirmation dialog when data already
 * exists. initViews reads the page source and an optional deposit check order from the intent
 * extras. initAfterView wires the input listeners, shows a loading view and requests the stored
 * personal data. bindPersonalData, a static entry point, reads the cached personal data, fills the
 * fields and decides titles, button text and whether editing is allowed. The CPF field reformats
 * itself while typing through flags its text-change callbacks share, and a successful create ends
 * in returnResult, which broadcasts the change and closes the page.
 */
package com.gallazo.user.cpf;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.dialog.ImaChangePersonalDialog;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;

import app.config.TradeDataCache;
import app.config.NetManager;
import app.databinding.ActivityCompleteFullNameAndCpfBinding;
import app.ui.personaldata.LiveChatSpan;
import app.ui.personaldata.PersonalDataLoadCallback;
import app.ui.personaldata.PersonalDataSaver;
import app.tracking.EventTracker;
import app.user.HolderPersonalDataObserver;
import app.user.UserApi;
import app.user.UserRepository;

import java.io.Serializable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 新的 补填姓名 和 CPF界面
 */
public class CompleteFullNameAndCpfActivity extends BaseIMActivity {

    public ActivityCompleteFullNameAndCpfBinding pageBinding;
    public String from; // from register  or from account   页面来源 （区分注册流程和 账户->个人资料->点击页面）
    /**
     * Cleared on the first CPF text change so the first-input tracking event is sent once per page
     * instance.
     */
    public boolean firstCpfInput = true;
    /**
     * Set in onTextChanged and read in afterTextChange of the same edit: true when the change
     * inserted no characters, which is how a deletion is told apart from typing.
     */
    public boolean isDeleting = false;
    /**
     * Set in beforeTextChanged when the text before the edit ended with '.' or '-', so
     * afterTextChange can also drop the separator's neighbour during a delete.
     */
    public boolean afterSeparator = false;
    /**
     * Copied from personalData.canEdit() in bindPersonalData; stays true when no personal data is
     * cached.
     */
    public boolean editable = true;
    /**
     * Filled by bindPersonalData from the cache and replaced by the server result in
     * createPersonalData; null means no record exists yet, which makes onClick create rather than
     * change.
     */
    public ImaPersonalDataBean personalData;
    /**
     * Optional order passed in as the "checkObj" extra; when present, returnResult writes the
     * confirmed name and CPF into it and posts it back.
     */
    public ImaDepositCheckOrderBean checkOrder;
    /**
     * Used both as the page name and as the page key of every tracking event sent here.
     */
    public String pageId = "complete_cpf";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_complete_full_name_and_cpf;
    }

    @Override
    public final String getPageName() {
        return pageId;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(pageId, pageId, "loadStart");
        // binding is created by the base activity from getLayoutId(); the cast gives typed access
        // to this layout's views.
        pageBinding = (ActivityCompleteFullNameAndCpfBinding) binding;
        if (pageBinding == null)
            return;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(pageBinding.titleBar.headLayout);
        pageBinding.titleBar.backButton.setVisibility(View.VISIBLE);
        Bundle extra = getIntent().getExtras();
        // Both extras are optional: from stays null without them, and checkObj is accepted only
        // when it is an ImaDepositCheckOrderBean, so other serializable values are ignored.
        if (extra != null) {
            from = extra.getString("from");
            Serializable obj = extra.getSerializable("checkObj");
            if (obj instanceof ImaDepositCheckOrderBean) {
                checkOrder = (ImaDepositCheckOrderBean) obj;
            }
        }
        EventTracker.getInstance().trackEventWithRemark(pageId, pageId, "loadComplete", "from:" + from);
    }

    @Override
    public final void initAfterView() {
        // The name field is capped at 100 characters by the length filter.
        pageBinding.inputView.setCondition(1, new InputFilter[]{new InputFilter.LengthFilter(100)});
        pageBinding.hintEdit.setDefaultValue(getResources().getString(R.string.ima_text_cpf_hint), getResources().getString(R.string.ima_text_cpf), 2, 14, true);
        pageBinding.inputView.setOnFocusChangeEvent(new NoOpFocusChangeListener());
        pageBinding.inputView.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (str.length() > 0) {
                    pageBinding.inputView.setEditInputTextBoldStyle();
                } else {
                    pageBinding.inputView.resetEditInputTextStyle();
                    pageBinding.actionText.setVisibility(View.INVISIBLE);
                }
                updateSubmitButton();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        pageBinding.hintEdit.setOnEditFocusChange(new EditFlowHintView.OnEditFocusChange() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                pageBinding.actionText.setVisibility(View.INVISIBLE);
            }
        });


        pageBinding.hintEdit.setClearErrorListener(new EditFlowHintView.ClearEditErrorInfo() {
            @Override
            public void clearErrorInfo() {
                // The background is reset only while an error is showing, so clearing a field
                // without an error keeps its current background.
                if (pageBinding.actionText.getVisibility() == View.VISIBLE) {
                    pageBinding.actionText.setVisibility(View.INVISIBLE);
                    pageBinding.hintEdit.setBackgroundResource(R.drawable.selector_shape_edit_bg);
                }
            }
        });

        pageBinding.hintEdit.setOnEditTextChange(new EditFlowHintView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence str, int start, int count, int after) {
                afterSeparator = false;
                String before = str.toString();
                if (!TextUtils.isEmpty(before)) {
                    if (before.endsWith(".") || before.endsWith("-")) {
                        afterSeparator = true;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted; 0 means characters were only
                // removed.
                if (count == 0) {
                    isDeleting = true;
                } else {
                    isDeleting = false;
                }
            }

            @Override
            public void afterTextChange(String changeText) {
                StringBuilder buf;
                // Runs after the two callbacks above, so isDeleting and afterSeparator describe
                // this edit.
                try {
                    if (firstCpfInput) {
                        EventTracker.getInstance().trackEventWithRemark("cpf_input", pageId, "loadComplete", "cpf_first_input");
                        firstCpfInput = false;
                    }
                    // The button is refreshed before any reformatting, so it follows the raw text
                    // even if formatting later returns early.
                    updateSubmitButton();
                    if (!TextUtils.isEmpty(changeText)) {
                        if (!isDeleting) {
                            // When typing, the text is passed through FormatTools.compareCPF; if
                            // the result equals the current text there is nothing to rewrite,
                            // which also ends the cycle started by a rewrite.
                            buf = FormatTools.compareCPF(changeText);
                            if (changeText.equals(buf.toString()))
                                return;
                            // The listener is detached before setEditText and reattached after it,
                            // so the programmatic change does not call this method again and loop.
                            pageBinding.hintEdit.setOnEditTextChange(null);
                            pageBinding.hintEdit.setEditText(buf.toString());
                            pageBinding.hintEdit.setEditSelectionEnd();
                            pageBinding.hintEdit.setOnEditTextChange(this);
                        } else {
                            // On delete, one more character is cut when the new text ends in a
                            // separator or the old one did. Example: deleting '4' from "123.4"
                            // leaves "123.", which becomes "123"; deleting the '.' from "123."
                            // leaves "123", which becomes "12".
                            if (changeText.endsWith(".") || changeText.endsWith("-") || afterSeparator) {
                                buf = new StringBuilder();
                                buf.append(changeText.substring(0, changeText.length() - 1));
                                pageBinding.hintEdit.setOnEditTextChange(null);
                                pageBinding.hintEdit.setEditText(buf.toString());
                                pageBinding.hintEdit.setEditSelectionEnd();
                                pageBinding.hintEdit.setOnEditTextChange(this);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        pageBinding.titleBar.backButton.setOnClickListener(this);
        pageBinding.labelText.setOnClickListener(this);
        pageBinding.errorText.setOnClickListener(this);
        setTouchAlphaAffect(pageBinding.titleBar.backButton);
        setTouchAlphaAffect(pageBinding.labelText, pageBinding.errorText);
        // The loading view stays until bindPersonalData or a create callback removes it.
        showLoadingView(pageBinding.containerLayout);
        EventTracker.getInstance().trackEventWithRemark("get_personal_data", pageId, "request", "from:" + from);
        UserRepository<Serializable> userDataRepository = new UserRepository<>();
        // The load result goes to PersonalDataLoadCallback, which holds this activity.
        userDataRepository.getPersonalData(new ImaReqPersonalData(), new PersonalDataLoadCallback(this));
    }

    /**
     * Enables the submit button only when both the trimmed name and the CPF text are non-empty; it
     * checks presence only, and the length and check-digit rules are applied in onClick.
     */
    public final void updateSubmitButton() {
        String userNameStr = pageBinding.inputView.getText().trim();
        String cpfStr = pageBinding.hintEdit.getEditTextStr();
        if (!TextUtils.isEmpty(userNameStr) && !TextUtils.isEmpty(cpfStr)) {
            pageBinding.labelText.setClickable(true);
            pageBinding.labelText.setEnabled(true);
            pageBinding.labelText.setBackgroundResource(R.drawable.shape_corner_4_1f4cff_bg);
        } else {
            pageBinding.labelText.setClickable(false);
            pageBinding.labelText.setEnabled(false);
            pageBinding.labelText.setBackgroundResource(R.drawable.shape_b8bbcb_corner_4_bg);
        }

    }

    /**
     * Sends the trimmed name and the digits-only CPF to the create endpoint; the request runs on
     * the io scheduler and its result is handled on the main thread.
     */
    public final void createPersonalData() {
        showLoadingView(pageBinding.containerLayout);
        EventTracker.getInstance().trackEventWithRemark("create_personal_data", pageId, "request", "from:" + from);
        String userName = pageBinding.inputView.getText().trim();
        String cpfStr = getCpfDigits();
        ImaReqPersonalData data = new ImaReqPersonalData();
        data.setUserName(userName);
        data.setUserCpf(cpfStr);
        UserRepository<Serializable> userDataRepository = new UserRepository<>();
        CommonObserverCallBack callback = new CommonObserverCallBack() {
            @Override
            public void onError(Throwable e) {
                // Each callback returns early once the activity is finishing or destroyed, so no
                // view is touched after the page is gone.
                if (isDestroyed() || isFinishing())
                    return;

                removeLoadingView(pageBinding.containerLayout);
                String netErrorStr = getAppResources().getString(R.string.ima_text_net_error);
                // The user always sees the generic network error; the exception message, when
                // there is an exception, only goes into the tracking remark.
                IMTradeApp.instance.showToast(false, -1, netErrorStr, null, -1, null, null, false);
                if (e != null) {
                    netErrorStr = e.getLocalizedMessage();
                }
                EventTracker.getInstance().trackEventWithRemark("create_personal_data", pageId, "response", "error:" + netErrorStr);

            }

            @Override
            public <T> void onFailure(T t) {
                if (isDestroyed() || isFinishing())
                    return;

                removeLoadingView(pageBinding.containerLayout);
                String errorStr = getAppResources().getString(R.string.ima_text_net_error);
                // A String failure payload is shown to the user as is; any other payload falls
                // back to the generic network error, while tracking records payload.toString().
                if (t instanceof String) {
                    errorStr = (String) t;
                }
                IMTradeApp.instance.showToast(false, -1, errorStr, null, -1, null, null, false);
                String netErrorStr = errorStr;
                if (t != null) {
                    netErrorStr = t.toString();
                }
                EventTracker.getInstance().trackEventWithRemark("create_personal_data", pageId, "response", "failed:" + netErrorStr);
            }

            @Override
            public <T> void onSuccess(T t) {
                if (isDestroyed() || isFinishing())
                    return;

                removeLoadingView(pageBinding.containerLayout);
                // Only a personal-data result is stored and ends the page; any other success
                // payload just removes the loading view and leaves the page open.
                if (t instanceof ImaPersonalDataBean) {
                    EventTracker.getInstance().trackEventWithRemark("create_personal_data", pageId, "response", "from:" + from);
                    personalData = (ImaPersonalDataBean) t;
                    // The new record also goes into the shared cache, so later reads of
                    // TradeDataCache see it.
                    TradeDataCache.Holder.instance.personalData = personalData;
                    returnResult(CompleteFullNameAndCpfActivity.this);
                }
            }
        };
        NetManager.getInstance()
                .createService(UserApi.class)
                .createPersonalData(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HolderPersonalDataObserver(userDataRepository, callback));
    }

    /**
     * Static so other handlers can end this page with an activity reference. It posts
     * EVENT_CHANGE_PERSONAL_DATA first, then, only if a check order was passed in, fills that
     * order from the current fields and posts it as EVENT_DEPOSIT_INFO. The fields are read before
     * finish().
     */
    public static void returnResult(CompleteFullNameAndCpfActivity completeStatusActivity) {
        EventBusMessage<Boolean> message = new EventBusMessage<>(EventCode.EVENT_CHANGE_PERSONAL_DATA);
        EventBus.getDefault().post(message);

        // hand the confirmed name and CPF back to the pending deposit check
        if (completeStatusActivity.checkOrder != null) {
            String nameStr = completeStatusActivity.pageBinding.inputView.getText().trim();
            String cpfStr = completeStatusActivity.getCpfDigits();
            completeStatusActivity.checkOrder.setCpfNo(cpfStr);
            completeStatusActivity.checkOrder.setUserName(nameStr);
            EventBusMessage<Serializable> result = new EventBusMessage<>(EventCode.EVENT_DEPOSIT_INFO, completeStatusActivity.checkOrder);
            EventBus.getDefault().post(result);
        }
        completeStatusActivity.finish();
    }

    public static final int DEFAULT_INDEX = 0;
    public static void bindPersonalData(CompleteFullNameAndCpfActivity context) {
        // Removes the loading view that initAfterView put up, then builds the page from the cached
        // record; with no cached record the fields are left empty and only the button state is
        // set.
        context.removeLoadingView(context.pageBinding.containerLayout);
        context.personalData = TradeDataCache.Holder.instance.personalData;
        if (context.personalData == null) {
            context.updateSubmitButton();
            return;
        }
        boolean hasData = context.personalData.hasData();
        // A filled record shows the change-data title and centered note; an empty one shows the
        // status line, left-aligned note, a reset prompt and no title.
        if (hasData) {
            context.pageBinding.statusText.setVisibility(View.GONE);
            context.pageBinding.noteText.setGravity(Gravity.CENTER);
            context.pageBinding.hintText.setText(context.getResources().getString(R.string.ima_text_funds_securely_held_in_reputable_bank));
            context.pageBinding.titleBar.titleText.setText(context.getResources().getString(R.string.ima_text_change_personal_data));
        } else {
            context.pageBinding.statusText.setVisibility(View.VISIBLE);
            context.pageBinding.noteText.setGravity(Gravity.LEFT);
            context.pageBinding.hintText.setText(context.getResources().getString(R.string.ima_text_please_reset_your_personal_data));
            context.pageBinding.titleBar.titleText.setText("");
        }
        context.pageBinding.labelText.setText(context.getResources().getString(R.string.ima_text_continue));
        // The source overrides the defaults: "register" hides the title and back button, shows the
        // later control and labels the button complete; "account" labels it complete only for an
        // empty record; any other value keeps "continue".
        if (!TextUtils.isEmpty(context.from)) {
            context.pageBinding.errorText.setVisibility(View.GONE);
            if (context.from.equalsIgnoreCase("register")) {
                context.pageBinding.titleBar.titleText.setText("");
                context.pageBinding.titleBar.backButton.setVisibility(View.INVISIBLE);
                context.pageBinding.errorText.setVisibility(View.VISIBLE);
                context.pageBinding.labelText.setText(context.getResources().getString(R.string.ima_text_complete));
            } else if (context.from.equalsIgnoreCase("account")) {
                if (!hasData) {
                    context.pageBinding.labelText.setText(context.getResources().getString(R.string.ima_text_complete));
                }
            }
        }
        context.editable = context.personalData.canEdit();
        String nameStr = context.personalData.getUserName();
        String cpfStr = context.personalData.getUserCpf();
        // The cursor is moved to the end of the prefilled name; the CPF text is set without moving
        // the selection.
        if (!TextUtils.isEmpty(nameStr)) {
            context.pageBinding.inputView.setText(nameStr);
            context.pageBinding.inputView.setSelection(nameStr.length());
        }
        if (!TextUtils.isEmpty(cpfStr)) {
            context.pageBinding.hintEdit.setEditText(cpfStr);
        }
        // Recomputed after prefilling, since setting the texts may have filled both fields.
        context.updateSubmitButton();
        // Editable records get the normal field backgrounds and the plain CPF digits note; locked
        // records get grey backgrounds, a disabled button and a note ending in a link span.
        if (context.editable) {
            context.pageBinding.hintEdit.setEditBackGroundBd(R.drawable.shape_edt_normal7);
            context.pageBinding.hintEdit.setEditFocusBg(R.drawable.shape_f5f6f9_corner_4_select);
            context.pageBinding.hintEdit.setEditUnfocusBg(R.drawable.shape_edt_normal7);

            context.pageBinding.valueText.setCompoundDrawables(null, null, null ,null);
            context.pageBinding.valueText.setText(context.getResources().getString(R.string.ima_text_digit_cpf_number));
            context.pageBinding.iconView.setVisibility(View.GONE);

        } else {
            context.pageBinding.inputView.setNormalBg(R.drawable.shape_f9f9f9_corner_4_bg);
            context.pageBinding.hintEdit.setEditBackGroundBd(R.drawable.shape_f9f9f9_corner_4_bg);
            context.pageBinding.hintEdit.setEditFocusBg(R.drawable.shape_f9f9f9_corner_4_bg);
            // The button is disabled here after updateSubmitButton, so a locked record cannot be
            // submitted even with both fields filled.
            context.pageBinding.labelText.setClickable(false);
            context.pageBinding.labelText.setEnabled(false);
            context.pageBinding.labelText.setBackgroundResource(R.drawable.shape_b8bbcb_corner_4_bg);
            context.pageBinding.iconView.setVisibility(View.VISIBLE);

            String prefix = context.getResources().getString(R.string.ima_text_personal_data_not_edit_content_1);
            String suffix = context.getResources().getString(R.string.ima_text_personal_data_not_edit_content_2);
            String allStr = prefix + " " + suffix;
            int allLength = allStr.length();
            // The link covers the suffix only, after the joining space. Example: a 10-character
            // prefix and a 5-character suffix give a 16-character string; the link runs over
            // 11..16 and the prefix colour over 0..10.
            int startIndex = allLength - suffix.length();
            SpannableString spannableString = new SpannableString(allStr);
            LiveChatSpan linkSpan = new LiveChatSpan(context);
            spannableString.setSpan(linkSpan, startIndex, allLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            //在 TextView 里， HighlightColor 用于设置 文本被选中时的背景色（默认是 淡蓝色）、 HighlightColor 是一个颜色值（如 0 表示透明色）  减淡TextView的点击响应区域
            ForegroundColorSpan prefixColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF8036));
            spannableString.setSpan(prefixColor, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan linkColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4A5EAF));
            spannableString.setSpan(linkColor, startIndex, allLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, startIndex, allLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            context.pageBinding.valueText.setHighlightColor(0);
            // LinkMovementMethod is needed for a clickable span in the text to receive taps.
            context.pageBinding.valueText.setMovementMethod(LinkMovementMethod.getInstance());
            context.pageBinding.valueText.setText(spannableString);
        }
        // Applied last, so both fields follow canEdit() whichever branch ran.
        context.pageBinding.inputView.setEdit(context.editable);
        context.pageBinding.hintEdit.setEditEnabled(context.editable);
    }

    /**
     * Returns the CPF field text with every non-digit removed, so "123.456.789-09" becomes
     * "12345678909"; null or empty text gives "".
     */
    public final String getCpfDigits() {
        String str = pageBinding.hintEdit.getEditTextStr();
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replaceAll("\\D+", "");
    }


    @Override
    public void onClick(View v) {
        // The base handler runs before the fast double-click guard, which then drops repeated taps
        // on the same view id.
        super.onClick(v);
        int id = v.getId();
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }
        if (id == R.id.tv_complete) {
            // Tracking only: the button text decides whether the click is logged as complete or
            // continue; both go through the same validation.
            String btnText = pageBinding.labelText.getText().toString().trim();
            if (!TextUtils.isEmpty(btnText) && btnText.equalsIgnoreCase(getResources().getString(R.string.ima_text_complete))) {
                EventTracker.getInstance().trackEventWithRemark("click_btn_complete", pageId, "click",  "from:" + from);
            } else {
                EventTracker.getInstance().trackEventWithRemark("click_btn_continue", pageId, "click",  "from:" + from);
            }
            String cpfStr = pageBinding.hintEdit.getEditTextStr();
            String nameStr = pageBinding.inputView.getText().trim();
            if (TextUtils.isEmpty(nameStr)) {
                pageBinding.actionText.setText(String.format(getResources().getString(R.string.ima_text_brazil_bank_error), getResources().getString(R.string.ima_text_full_name)));
                pageBinding.actionText.setVisibility(View.VISIBLE);
                pageBinding.inputView.setBackgroundResource(R.drawable.shape_edit_error_f5f6f9_bg);
                pageBinding.inputView.setInputStatus(1);
                return;
            } else {
                // Names shorter than 5 characters after trimming are rejected: "Ana B" passes,
                // "Ana" does not.
                if (nameStr.length() < 5) {
                    pageBinding.actionText.setText(getResources().getString(R.string.ima_text_error_withdraw_name));
                    pageBinding.actionText.setVisibility(View.VISIBLE);
                    pageBinding.inputView.setBackgroundResource(R.drawable.shape_edit_error_f5f6f9_bg);
                    pageBinding.inputView.setInputStatus(1);
                    return;
                }
            }
            // CPF check digit validation
            boolean check = false;
            String str = cpfStr.replaceAll("\\D+", "");
            // A valid CPF has exactly 11 digits once separators are stripped, and all-same-digit
            // sequences are rejected even though they pass the check digits.
            if (!str.equals("") && str.length() == 11 && !str.equals("00000000000") && !str.equals("11111111111") && !str.equals("22222222222") && !str.equals("33333333333") && !str.equals("44444444444") && !str.equals("55555555555") && !str.equals("66666666666") && !str.equals("77777777777") && !str.equals("88888888888") && !str.equals("99999999999")) {
                int d1, d2;
                int digit1, digit2;
                d1 = 0;
                // First check digit: the first nine digits are weighted 10 down to 2 and summed,
                // and 11 minus the sum mod 11, with 10 or 11 mapped to 0, must equal digit ten.
                // For "123456789" the sum is 210, 210 % 11 = 1, 11 - 1 = 10, so digit ten must be
                // 0.
                for (int ix = 0; ix < 9; ix++) {
                    d1 += (10 - ix) * Integer.parseInt(str.charAt(ix) + "");
                }
                digit1 = 11 - (d1 % 11);
                if (digit1 == 10 || digit1 == 11) {
                    digit1 = 0;
                }
                if (digit1 == Integer.parseInt(str.charAt(9) + "")) {
                    d2 = 0;
                    // Second check digit: the first ten digits are weighted 11 down to 2, with the
                    // same mapping. For "1234567890" the sum is 255, 255 % 11 = 2, so digit eleven
                    // must be 9, making "12345678909" pass.
                    for (int ix = 0; ix < 10; ix++) {
                        d2 += (11 - ix) * Integer.parseInt(str.charAt(ix) + "");
                    }
                    digit2 = 11 - (d2 % 11);
                    if (digit2 == 10 || digit2 == 11) {
                        digit2 = 0;
                    }
                    if (digit2 == Integer.parseInt(str.charAt(10) + "")) {
                        check = true;
                    }
                }
            }
            if (check) {
                pageBinding.actionText.setVisibility(View.INVISIBLE);
                // With no record, or an empty one, the data is created directly; with an existing
                // record a confirmation dialog opens, and PersonalDataSaver receives its result.
                if (personalData == null) {
                    createPersonalData();
                } else {
                    boolean hasData = personalData.hasData();
                    if (hasData) {
                        ImaChangePersonalDialog changePersonalDialog = new ImaChangePersonalDialog(this);
                        changePersonalDialog.callback = new PersonalDataSaver(this);
                        changePersonalDialog.showDialog();
                    } else {
                        createPersonalData();
                    }
                }
            } else {
                pageBinding.hintEdit.setBackgroundResource(R.drawable.shape_edit_error_f5f6f9_bg);
                pageBinding.actionText.setText(getResources().getString(R.string.ima_text_invalid_cpf_number));
                pageBinding.actionText.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_later) {
            EventTracker.getInstance().trackEventWithRemark("click_btn_later", pageId, "click",  "from:" + from);
            // The later control only closes the page; nothing is saved and no event is posted.
            finish();
        }
    }
}
