/*
 * Collects a user's full name and a document number of one of two types, sent as "CURP" or "RFC",
 * and saves them through ImaUserP. initViews reads the "from" and "checkObj" extras and selects
 * type 0. initAfterView wires the inputs and fetches personal data, after which showPersonalData
 * fills the form from TradeDataCache and may lock it. Watchers keep submit enabled only while both
 * fields hold text. onClick validates, then creates the record or, if one exists, updates it after
 * a confirmation dialog. finishWithResult posts EventBus messages and closes.
 */
package com.gallazo.user.cpf;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallazo.about.ImaOnlineSupportActivity;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityMexCompleteFullNameAndCpfBinding;
import com.gallazo.app.dialog.ImaChangePersonalDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.other.ImaLiveChatBean;
import com.gallazo.beanlib.trade.ImaDepositCheckOrderBean;
import app.config.TradeDataCache;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.utils.LanguageContextUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

import dialoglisteners.DialogCallback;

/**
 * State shared by the callbacks below: the type index picks the length rule and hint, the two text
 * fields keep each type's entry across switches, and personalData decides between the create and
 * update paths.
 */
public class MexCompleteFullNameAndCpfActivity extends BaseIMActivity {
    public static final int NO_ERROR_CODE = 0;
    /**
     * Used as the page argument of every tracking call and returned by getPageName.
     */
    public final String pageName = "mexico_complete_cpf";
    /**
     * Read from the "from" extra. "register" and "account" change the button label and the header;
     * any other non-empty value only hides labelTwo.
     */
    public String fromSource;
    public ActivityMexCompleteFullNameAndCpfBinding binding;
    /**
     * Set only when the "checkObj" extra is an ImaDepositCheckOrderBean. When present,
     * finishWithResult copies the saved name, number and type into it and posts it.
     */
    public ImaDepositCheckOrderBean depositCheckOrder;
    /**
     * Latest bean from the fetch, create or update. Null sends submit straight to the create
     * request; a bean with data routes it through the change dialog and the update request.
     */
    public ImaPersonalDataBean personalData;
    /**
     * Taken from canEdit() in showPersonalData. When false, the inputs are locked and clicks on
     * the type selectors are ignored.
     */
    public boolean editable = true;
    /**
     * 0 selects the 18-character type sent as "CURP"; 1 selects the 13-character type sent as
     * "RFC". The same index drives the length filter, hint, description, validation regex and
     * request type.
     */
    public int documentTypeIndex = 0;
    /**
     * Holds the last text typed while each type was selected, so switching away and back restores
     * it.
     */
    public String curpText = "";
    public String rfcText = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_mex_complete_full_name_and_cpf;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Marks the start of page setup; the matching "loadComplete" event below also carries the
        // source.
        ImaBuriedController.getInstance().track(pageName, pageName, "loadStart");
        // Narrows the base class binding to this layout's type. If it is null, setup stops before
        // any view is touched.
        this.binding = (ActivityMexCompleteFullNameAndCpfBinding) super.binding;
        if (binding == null)
            return;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(this.binding.backWhiteHead.headLayout);
        binding.backWhiteHead.backButton.setVisibility(View.VISIBLE);
        // Both extras are optional: with none, fromSource stays null and no deposit order is
        // updated at the end.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            this.fromSource = extras.getString("from");
            Serializable object = extras.getSerializable("checkObj");
            if (object instanceof ImaDepositCheckOrderBean) {
                this.depositCheckOrder = (ImaDepositCheckOrderBean) object;
            }
        }
        // Applies the initial type (0) so the field starts with its 18-character filter, its hint
        // and an empty curpText.
        this.switchDocumentType(documentTypeIndex);
        ImaBuriedController.getInstance().trackWithExtra(pageName, pageName, "loadComplete", "from:" + fromSource);
    }

    @Override
    public final void initAfterView() {

        // Caps the name at 100 characters. Its length rules (at least 5 after trimming, no digits
        // or special characters) are checked only when submitting.
        binding.inputFullName.setCondition(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL,
                new InputFilter[]{
                        new InputFilter.LengthFilter(100)
                });
        binding.inputFullName.setOnFocusChangeEvent(new ImaInputView.OnFocusChangeEvent() {
            @Override
            public void onChange(View v, boolean hasFocus) {

            }
        });
        binding.inputFullName.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                // Bold style marks a non-empty field. Clearing the field also hides any validation
                // message in labelOne.
                int temLength = s.toString().length();
                if (temLength > 0) {
                    binding.inputFullName.setEditInputTextBoldStyle();
                } else {
                    binding.inputFullName.resetEditInputTextStyle();
                    binding.labelOne.setVisibility(View.INVISIBLE);
                }
                // Re-evaluated on every edit, so the button turns on as soon as both fields hold
                // non-blank text.
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Focusing the number field hides the previous validation message.
        binding.inputCpf.setOnFocusChangeEvent(new ImaInputView.OnFocusChangeEvent() {
            @Override
            public void onChange(View v, boolean hasFocus) {
                binding.labelOne.setVisibility(View.INVISIBLE);
            }
        });

        // Upper case only, length limited by the selected document type
        binding.inputCpf.setCondition(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                new InputFilter[]{
                        new InputFilter.AllCaps(),
                        new InputFilter.LengthFilter(documentTypeIndex == 0 ? 18 : 13)
                });
        // Besides the AllCaps filter, text is upper-cased here as well. Example: "ab1" is
        // rewritten as "AB1" with the caret at min(3, 3) = 3.
        binding.inputCpf.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                String dataAfterOperation = s.toString().toUpperCase();
                String input = s.toString();
                boolean same = dataAfterOperation.equals(input);
                // Rewrites only when the text has lower-case letters. If setText calls back into
                // this watcher, the new text already matches its upper-case form, so the branch is
                // not taken a second time.
                if (!same) {
                    int curlen = binding.inputCpf.getText().length();
                    binding.inputCpf.setText(dataAfterOperation);
                    int length = dataAfterOperation.length();
                    // Clamping to the new length keeps the caret inside the field in case the
                    // upper-cased text is shorter than the old one.
                    int min = Math.min(curlen, length);
                    binding.inputCpf.setSelection(min);
                }
                int temLength = s.toString().length();
                if (temLength > 0) {
                    binding.inputCpf.setEditInputTextBoldStyle();
                } else {
                    binding.inputCpf.resetEditInputTextStyle();
                    binding.labelOne.setVisibility(View.INVISIBLE);
                }
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Every click goes through onClick, which branches on the view id.
        binding.backWhiteHead.backButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.labelTwo.setOnClickListener(this);
        binding.imageRight.setOnClickListener(this);
        binding.labelCpf.setOnClickListener(this);
        binding.imageCenter.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);
        setTouchAlphaAffect(binding.backWhiteHead.backButton);
        setTouchAlphaAffect(binding.titleText, binding.labelTwo);

        // The loading view is removed in showPersonalData, which all three callbacks reach unless
        // the activity is already destroyed or finishing.
        showLoadingView(binding.headerLayout);
        ImaBuriedController.getInstance().trackWithExtra("get_personal_data", pageName, "request", "from:" + fromSource);
        new ImaUserP<>().getPersonalData(new ImaReqPersonalData(), new CommonObserverCallBack() {
            @Override
            public void onFailure(Object msg) {
                // Callbacks can arrive after the screen has closed. Touching the views then is
                // skipped.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                String failMsg = msg != null ? msg.toString() : "";
                ImaBuriedController.getInstance().trackWithExtra("get_personal_data", pageName, "response", "failed:" + failMsg);
                // A failed fetch still renders the form, using whatever bean TradeDataCache
                // already holds.
                showPersonalData();
            }

            @Override
            public void onError(Throwable error) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                String errorMsg = error != null ? error.getLocalizedMessage() : "";
                ImaBuriedController.getInstance().trackWithExtra("get_personal_data", pageName, "response", "error:" + errorMsg);
                showPersonalData();

            }

            @Override
            public void onSuccess(Object t) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // Only a real bean replaces the cache. Any other success payload leaves the cache
                // as it was, and the form is then drawn from the older entry.
                if (t instanceof ImaPersonalDataBean) {
                    ImaBuriedController.getInstance().trackWithExtra("get_personal_data", pageName, "response", "from:" + fromSource);
                    ImaPersonalDataBean bean = (ImaPersonalDataBean) t;
                    personalData = bean;
                    TradeDataCache.getInstance().personalData = personalData;
                }
                showPersonalData();
            }
        });
    }

    /**
     * Display Personal Data
     */
    public final void showPersonalData() {
        removeLoadingView(binding.headerLayout);
        // The form is always filled from TradeDataCache, not from the response. After a failed or
        // errored load this shows whatever was cached before. If nothing is cached, personalData
        // becomes null and only the submit state is refreshed.
        ImaPersonalDataBean bean = TradeDataCache.getInstance().personalData;
        personalData = bean;
        if (bean == null) {
            updateSubmitState();
            return;
        }
        // A record that already has data shows the saved-data label and page title, hides
        // buttonText and centres the error text. A new record shows buttonText and leaves the
        // title empty.
        boolean hasData = bean.hasData();
        if (hasData) {
            binding.buttonText.setVisibility(View.GONE);
            binding.errorText.setGravity(Gravity.CENTER);
            binding.labelName.setText(getResources().getString(R.string.personal_data_label_saved));
            binding.backWhiteHead.titleText.setText(getResources().getString(R.string.personal_data_title));
        } else {
            binding.buttonText.setVisibility(View.VISIBLE);
            binding.errorText.setGravity(Gravity.LEFT);
            binding.labelName.setText(getResources().getString(R.string.personal_data_label_new));
            binding.backWhiteHead.titleText.setText("");
        }
        // Default label is "continue". "register" switches it to "complete", hides the back button
        // and shows labelTwo again; "account" does the same only when no data is saved.
        binding.titleText.setText(getResources().getString(R.string.button_continue));
        if (!TextUtils.isEmpty(fromSource)) {
            binding.labelTwo.setVisibility(View.GONE);
            if (fromSource.equalsIgnoreCase("register")) {
                binding.backWhiteHead.titleText.setText("");
                // INVISIBLE rather than GONE keeps the header layout from shifting.
                binding.backWhiteHead.backButton.setVisibility(View.INVISIBLE);
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.titleText.setText(getResources().getString(R.string.button_complete));
            } else if (fromSource.equalsIgnoreCase("account") && !hasData) {
                binding.titleText.setText(getResources().getString(R.string.button_complete));
            }
        }
        // From here on personalData is non-null, because the null case returned above.
        editable = personalData.canEdit();
        String userName = personalData.getUserName();
        String userCpf = personalData.getUserCpf();
        if (!TextUtils.isEmpty(userName)) {
            binding.inputFullName.setText(userName);
            binding.inputFullName.setSelection(userName.length());
        }
        String docType = personalData.getDocumentType();
        // Only an exact, case-sensitive "RFC" selects index 1. Null, "CURP" or any other value
        // falls back to 0.
        int docTypeValue = "RFC".equals(docType) ? 1 : 0;
        documentTypeIndex = docTypeValue;
        // Must run before the saved number is set: switchDocumentType replaces the field text with
        // curpText or rfcText, which would otherwise overwrite userCpf.
        switchDocumentType(docTypeValue);
        if (!TextUtils.isEmpty(userCpf)) {
            binding.inputCpf.setText(userCpf);
        }
        // The locked branch below disables the button again, so it has to come after this call,
        // which may have enabled it.
        updateSubmitState();
        if (!editable) {
            binding.titleText.setClickable(false);
            binding.titleText.setEnabled(false);
            binding.titleText.setBackgroundResource(R.drawable.shape_button_disabled_bg);
            binding.imageLeft.setVisibility(View.VISIBLE);

            // Builds "labelOne labelTwo" with labelOne in orange and the labelTwo part as a blue,
            // underlined link. Example: lengths 10 and 7 give a 18-character string, so apply = 18
            // - 7 = 11 and end = 18.
            String labelOne = getResources().getString(R.string.personal_data_locked_label);
            String labelTwo = getResources().getString(R.string.personal_data_locked_contact);
            String start = labelOne + " " + labelTwo;
            int apply = start.length() - labelTwo.length();
            int end = start.length();
            SpannableString string = new SpannableString(start);
            // Tapping the link fetches live chat parameters and, on success, opens the support
            // screen with them.
            string.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ImaBuriedController.getInstance().track("open_live_chat", pageName, "click");
                    showLoadingView(binding.headerLayout);
                    ImaBuriedController.getInstance().track("chat_info1", pageName, "request");
                    new ImaUserP<>().getLiveChatInfo(new ReqBase(), new CommonObserverCallBack() {
                        @Override
                        public void onFailure(Object o) {
                            // Each response first checks isActivityGone(); when it is true, the
                            // views are not touched.
                            if (isActivityGone()) {
                                return;
                            }
                            removeLoadingView(binding.headerLayout);
                            String errorMsg = getResources().getString(R.string.request_failed);
                            // A String failure payload replaces the generic message in the tracked
                            // event. No toast is shown on this path.
                            if (o instanceof String) {
                                errorMsg = (String) o;
                            }
                            ImaBuriedController.getInstance().trackWithExtra("chat_info1", pageName, "response", "failed:" + errorMsg);
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (isActivityGone()) {
                                return;
                            }
                            removeLoadingView(binding.headerLayout);
                            String errorMsg = error != null ? error.getLocalizedMessage() : "";
                            ImaBuriedController.getInstance().trackWithExtra("chat_info1", pageName, "response", "error:" + errorMsg);
                        }

                        @Override
                        public void onSuccess(Object o) {
                            if (isActivityGone()) {
                                return;
                            }
                            removeLoadingView(binding.headerLayout);
                            ImaBuriedController.getInstance().trackWithExtra("chat_info1", pageName, "response", "success");
                            // Only an ImaLiveChatBean payload opens the chat; any other success
                            // payload just removes the loading view.
                            if (o instanceof ImaLiveChatBean) {
                                ImaLiveChatBean chatBean = (ImaLiveChatBean) o;
                                IMToLiveChat(chatBean);
                            }
                        }
                    });
                }
            }, apply, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_notice_orange)), 0, labelOne.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_link_blue)), apply, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            string.setSpan(new UnderlineSpan(), apply, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // A highlight colour of 0 is fully transparent, so tapping the link leaves no coloured
            // background.
            binding.subtitleText.setHighlightColor(0);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            binding.subtitleText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.subtitleText.setText(string);
        } else {
            // The editable state shows the plain description for the current type in place of the
            // locked message and hides imageLeft.
            binding.subtitleText.setCompoundDrawables(null, null, null, null);
            String content = documentTypeIndex == 0 ? getResources().getString(R.string.curp_description) :
                    getResources().getString(R.string.rfc_description);
            binding.subtitleText.setText(content);
            binding.imageLeft.setVisibility(View.GONE);
        }
        // Applied last, so the text set above is already in place when both fields are locked or
        // unlocked.
        binding.inputFullName.setEdit(editable);
        binding.inputCpf.setEdit(editable);
    }

    /**
     * Opens the online support page with the live chat parameters.
     */
    private void IMToLiveChat(ImaLiveChatBean bean) {
        // A null bean opens nothing. Otherwise grade, group and value are passed to the support
        // screen as extras.
        if (bean != null) {
            Intent intent = new Intent();
            intent.setClass(this, ImaOnlineSupportActivity.class);
            intent.putExtra("grade", bean.getGrade());
            intent.putExtra("group", bean.getGroup());
            intent.putExtra("value", bean.getValue());
            startActivity(intent);
        }
    }

    /**
     * update submit state
     */
    public final void updateSubmitState() {
        // Both values are trimmed, so a name of only spaces counts as empty. Length and format are
        // not checked here; onClick does that on submit.
        String fullName = binding.inputFullName.getText().trim();
        String kycNumber = binding.inputCpf.getText().trim();
        if (TextUtils.isEmpty(fullName) || TextUtils.isEmpty(kycNumber)) {
            binding.titleText.setClickable(false);
            binding.titleText.setEnabled(false);
            binding.titleText.setBackgroundResource(R.drawable.shape_button_disabled_bg);
        } else {
            binding.titleText.setClickable(true);
            binding.titleText.setEnabled(true);
            binding.titleText.setBackgroundResource(R.drawable.shape_button_enabled_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. The double-click guard is keyed by view id, so
        // each button is throttled on its own.
        super.onClick(v);
        int id = v.getId();
        if (BtnClickUtils.isFastDoubleClick(id)) {
            return;
        }
        if (id == R.id.tv_complete) {
            // The tracked event name follows the button label: "complete" text logs
            // click_btn_complete, anything else logs click_btn_continue.
            String textZh = binding.titleText.getText().toString().trim();
            if (!TextUtils.isEmpty(textZh) && textZh.equalsIgnoreCase(getResources().getString(R.string.button_complete))) {
                ImaBuriedController.getInstance().trackWithExtra("click_btn_complete", pageName, "click", "from:" + fromSource);
            } else {
                ImaBuriedController.getInstance().trackWithExtra("click_btn_continue", pageName, "click", "from:" + fromSource);
            }
            // The number is not trimmed. Because the regex below is anchored, a value with leading
            // or trailing spaces fails validation instead of being cleaned.
            String kycNumber = binding.inputCpf.getText();
            String fullName = binding.inputFullName.getText().trim();
            // Checks run in order: empty, shorter than 5, then digits or special characters. The
            // first failure shows its message, marks the name field as errored and stops the
            // submit. Example: "Ana" fails the length check; "Ana B" (5 characters) passes it.
            if (TextUtils.isEmpty(fullName)) {
                binding.labelOne.setText(String.format(getResources().getString(R.string.format_field_required),
                        getResources().getString(R.string.field_full_name)));
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.inputFullName.setBackgroundResource(R.drawable.shape_name_input_error_bg);
                binding.inputFullName.setInputStatus(1);
                ImaBuriedController.getInstance().trackWithExtra("send_request", pageName, "click", "full name is null");
                return;
            } else if (fullName.length() < 5) {
                binding.labelOne.setText(getResources().getString(R.string.full_name_too_short));
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.inputFullName.setBackgroundResource(R.drawable.shape_name_input_error_bg);
                binding.inputFullName.setInputStatus(1);
                ImaBuriedController.getInstance().trackWithExtra("send_request", pageName, "click", "full name length less 5:" + fullName);
                return;
            } else if (FormatTools.isContainNumber(fullName) || FormatTools.isSpecialChar(fullName)) {
                binding.labelOne.setText(getResources().getString(R.string.full_name_no_digits));
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.inputFullName.setBackgroundResource(R.drawable.shape_name_input_error_bg);
                binding.inputFullName.setInputStatus(1);
                ImaBuriedController.getInstance().trackWithExtra("send_request", pageName, "click", "full name is error:" + fullName);
                return;
            }

            // Exactly 18 (type 0) or 13 (type 1) upper-case letters or digits. Example: a
            // 17-character value with type 0 fails and shows the type 0 invalid message.
            String kycRegex = documentTypeIndex == 0 ? "^[A-Z0-9]{18}$" : "^[A-Z0-9]{13}$";
            if (!kycNumber.matches(kycRegex)) {
                String kycError = documentTypeIndex == 0 ?
                        getResources().getString(R.string.curp_invalid) :
                        getResources().getString(R.string.rfc_invalid);
                binding.labelOne.setText(kycError);
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.inputCpf.setBackgroundResource(R.drawable.shape_name_input_error_bg);
                binding.inputCpf.setInputStatus(1);
                ImaBuriedController.getInstance().trackWithExtra("send_request", pageName, "click", "kyc no is error:" + kycNumber);
                return;
            }
            binding.labelOne.setVisibility(View.INVISIBLE);
            // No bean at all goes straight to create. An existing bean with data needs
            // confirmation and uses update; a bean without data also uses create.
            if (personalData == null) {
                submitPersonalData();
            } else {
                boolean hasData = personalData.hasData();
                if (hasData) {
                    ImaChangePersonalDialog dialog = new ImaChangePersonalDialog(this);
                    dialog.callback = new DialogCallback() {
                        @Override
                        public void onConfirm() {
                            showLoadingView(binding.headerLayout);
                            ImaBuriedController.getInstance().trackWithExtra("update_personal_data", pageName, "request", "from:" + fromSource);
                            // Values are read again when the dialog is confirmed, not captured
                            // when the button was clicked.
                            String fullName = binding.inputFullName.getText().trim();
                            String kycNumber = getCpfText();
                            ImaReqPersonalData reqData = new ImaReqPersonalData();
                            reqData.setUserName(fullName);
                            reqData.setUserCpf(kycNumber);
                            // The request type string comes from the current index, the same
                            // mapping used by submitPersonalData.
                            reqData.setDocumentType(documentTypeIndex == 0 ? "CURP" : "RFC");
                            new ImaUserP<>().updatePersonalData(reqData, new CommonObserverCallBack() {
                                @Override
                                public void onFailure(Object o) {
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    removeLoadingView(binding.headerLayout);
                                    String failure = LanguageContextUtils.getInstance().getResources().getString(R.string.request_failed);
                                    // A String payload from the server replaces the generic
                                    // "request failed" text. The toast has isDismissible set to
                                    // false.
                                    if (o instanceof String) {
                                        failure = (String) o;
                                    }
                                    ToastUtils.Builder builder = new ToastUtils.Builder();
                                    builder.isDismissible = false;
                                    builder.title = failure;
                                    builder.build().show();
                                    String msg = o != null ? o.toString() : failure;
                                    ImaBuriedController.getInstance().trackWithExtra("update_personal_data", pageName, "response", "failed:" + msg);
                                }

                                @Override
                                public void onError(Throwable error) {
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    removeLoadingView(binding.headerLayout);
                                    String failure = LanguageContextUtils.getInstance().getResources().getString(R.string.request_failed);
                                    ToastUtils.Builder builder = new ToastUtils.Builder();
                                    builder.isDismissible = false;
                                    builder.title = failure;
                                    builder.build().show();
                                    String msg = error != null ? error.getLocalizedMessage() : failure;
                                    ImaBuriedController.getInstance().trackWithExtra("update_personal_data", pageName, "response", "error:" + msg);
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    if (isDestroyed() || isFinishing()) {
                                        return;
                                    }
                                    removeLoadingView(binding.headerLayout);
                                    // Only a bean payload finishes the screen. Otherwise the
                                    // loading view is removed and the form stays open.
                                    if (o instanceof ImaPersonalDataBean) {
                                        ImaBuriedController.getInstance().trackWithExtra("update_personal_data", pageName, "response", "from:" + fromSource);
                                        ImaPersonalDataBean bean = (ImaPersonalDataBean) o;
                                        personalData = bean;
                                        TradeDataCache.getInstance().personalData = personalData;
                                        finishWithResult();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    dialog.showDialog();
                } else {
                    submitPersonalData();
                }
            }
        } else if (id == R.id.activity_mex_complete_full_name_and_cpf_7 || id == R.id.activity_mex_complete_full_name_and_cpf_8) {
            // Type switching is blocked while the record is locked. The current text is saved into
            // the slot of the current type before the other type's text is loaded.
            if (!editable) {
                return;
            }
            String cpfText = binding.inputCpf.getText();
            if (documentTypeIndex == 0) {
                curpText = cpfText;
            } else {
                rfcText = cpfText;
            }
            // The text set here is replaced at once by switchDocumentType. Example: with "ABC"
            // typed under type 0, switching to 1 stores curpText = "ABC" and shows rfcText;
            // switching back shows "ABC" again.
            binding.inputCpf.setText(cpfText);
            documentTypeIndex = 1;
            switchDocumentType(1);
        } else if (id == R.id.activity_mex_complete_full_name_and_cpf_5 || id == R.id.activity_mex_complete_full_name_and_cpf_6) {
            if (!editable) {
                return;
            }
            String cpfText = binding.inputCpf.getText();
            if (documentTypeIndex == 0) {
                curpText = cpfText;
            } else {
                rfcText = cpfText;
            }
            binding.inputCpf.setText(cpfText);
            documentTypeIndex = 0;
            switchDocumentType(0);
        } else if (id == R.id.tv_later) {
            ImaBuriedController.getInstance().trackWithExtra("click_btn_later", pageName, "click", "from:" + fromSource);
            this.finish();
        }
    }

    /**
     * submit personal data
     */
    public final void submitPersonalData() {

        // Shared create path for a null record and a record without data. Its error handling
        // matches the update path in onClick.
        showLoadingView(binding.headerLayout);
        ImaBuriedController.getInstance().trackWithExtra("create_personal_data", pageName, "request", "from:" + fromSource);
        String fullName = binding.inputFullName.getText().trim();
        String kycNumber = getCpfText();
        ImaReqPersonalData reqData = new ImaReqPersonalData();
        reqData.setUserName(fullName);
        reqData.setUserCpf(kycNumber);
        reqData.setDocumentType(documentTypeIndex == 0 ? "CURP" : "RFC");
        new ImaUserP<>().createPersonalData(reqData, new CommonObserverCallBack() {
            @Override
            public void onFailure(Object o) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                removeLoadingView(binding.headerLayout);
                String failure = LanguageContextUtils.getInstance().getResources().getString(R.string.request_failed);
                if (o instanceof String) {
                    failure = (String) o;
                }
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isDismissible = false;
                builder.title = failure;
                builder.build().show();
                String msg = o != null ? o.toString() : failure;
                ImaBuriedController.getInstance().trackWithExtra("create_personal_data", pageName, "response", "failed:" + msg);
            }

            @Override
            public void onError(Throwable error) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                removeLoadingView(binding.headerLayout);
                String failure = LanguageContextUtils.getInstance().getResources().getString(R.string.request_failed);
                ToastUtils.Builder builder = new ToastUtils.Builder();
                builder.isDismissible = false;
                builder.title = failure;
                builder.build().show();
                String msg = error != null ? error.getLocalizedMessage() : failure;
                ImaBuriedController.getInstance().trackWithExtra("create_personal_data", pageName, "response", "error:" + msg);
            }

            @Override
            public void onSuccess(Object o) {
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                removeLoadingView(binding.headerLayout);
                // As in the update path, only a bean payload caches the data and closes the
                // screen.
                if (o instanceof ImaPersonalDataBean) {
                    ImaBuriedController.getInstance().trackWithExtra("create_personal_data", pageName, "response", "from:" + fromSource);
                    ImaPersonalDataBean bean = (ImaPersonalDataBean) o;
                    personalData = bean;
                    TradeDataCache.getInstance().personalData = personalData;
                    finishWithResult();
                }
            }
        });
    }

    /**
     * get cpf text
     */
    public final String getCpfText() {
        // Returns the raw field text, with empty mapped to the empty string. Nothing is trimmed,
        // so the request carries exactly what passed the regex check.
        String cpfTextStr = binding.inputCpf.getText().toString();
        if (TextUtils.isEmpty(cpfTextStr)) {
            return "";
        }
        return cpfTextStr;
    }

    /**
     * switch document type
     *
     * @param index 0 for CURP, 1 for RFC
     */
    public final void switchDocumentType(int index) {
        // Index 1 applies the RFC styling, 13-character filter and hint. Any other value falls to
        // the else branch and applies the CURP styling with an 18-character limit.
        if (index == 1) {
            binding.imageRight.setImageResource(R.mipmap.icon_radio_unchecked);
            binding.labelCpf.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
            binding.imageCenter.setImageResource(R.mipmap.icon_radio_checked);
            binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.text_label));
            InputFilter[] cpffilters = new InputFilter[]{
                    new InputFilter.AllCaps(),
                    new InputFilter.LengthFilter(13),
            };
            binding.inputCpf.setCondition(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                    cpffilters);
            binding.inputCpf.setHint(LanguageContextUtils.getInstance().getString(R.string.rfc_hint));
            binding.inputCpf.getTvHint().setText(LanguageContextUtils.getInstance().getString(R.string.rfc_hint));
            binding.inputCpf.setText(rfcText);
            // The caret goes to the end of the stored text. If that position is out of range for
            // what the field now holds, the exception is ignored and the caret stays where setText
            // left it.
            try {
                binding.inputCpf.setSelection(rfcText.length());
            } catch (Exception ignore) {
            }
        } else {
            binding.imageRight.setImageResource(R.mipmap.icon_radio_checked);
            binding.labelCpf.setTextColor(ContextCompat.getColor(this, R.color.text_label));
            binding.imageCenter.setImageResource(R.mipmap.icon_radio_unchecked);
            binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.text_unselected));
            InputFilter[] cpffilters = new InputFilter[]{
                    new InputFilter.AllCaps(),
                    new InputFilter.LengthFilter(18),
            };
            binding.inputCpf.setCondition(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                    cpffilters);
            binding.inputCpf.setHint(LanguageContextUtils.getInstance().getString(R.string.curp_hint));
            binding.inputCpf.getTvHint().setText(LanguageContextUtils.getInstance().getString(R.string.curp_hint));
            binding.inputCpf.setText(curpText);
            try {
                binding.inputCpf.setSelection(curpText.length());
            } catch (Exception ignore) {
            }
        }
        // Overwrites the subtitle. showPersonalData calls this before it builds the locked
        // message, so the locked text is not replaced.
        String content = index == 0 ? getResources().getString(R.string.curp_description) :
                getResources().getString(R.string.rfc_description);
        binding.subtitleText.setText(content);
    }

    /**
     * finish with result
     */
    public final void finishWithResult() {
        // The personal data change event is posted on every successful save, whether or not a
        // deposit order came with the intent.
        EventBusMessage<String> message = new EventBusMessage<>(EventCode.EVENT_CHANGE_PERSONAL_DATA);
        EventBus.getDefault().post(message);

        if (depositCheckOrder != null) {
            String userName = binding.inputFullName.getText().trim();
            String cpfText = getCpfText();
            depositCheckOrder.setCpfNo(cpfText);
            depositCheckOrder.setUserName(userName);
            // The document type comes from the saved bean returned by the server, while the name
            // and number come from the form. personalData is set just before each call here.
            depositCheckOrder.setDocumentType(personalData.getDocumentType());
            EventBusMessage<ImaDepositCheckOrderBean> msg = new EventBusMessage<>(EventCode.EVENT_DEPOSIT_INFO, depositCheckOrder);
            EventBus.getDefault().post(msg);
        }

        // The activity closes only after both EventBus posts have been made.
        finish();

    }

}
