/*
 * Runs the withdrawal screen for the PIX payment method. It loads the user's saved bank and PIX
 * account data, personal data and free margin, checks the entered amount and PIX fields against
 * the withdrawal limits, and sends a withdrawal request. loadBankInfo passes its result to
 * bindBankInfo, which builds the dialogs, wires the field listeners and fills the PIX card.
 * submitWithdrawRequest passes the limits to applyRestrictions, which sets restrictions and
 * feePercent for the send checks and updateAmountPreview. State is shared through public fields
 * that listener classes and companion helpers read and write. The chosen PIX key type is a String
 * tag on includedCard.layoutBottom, and it drives display, checking and submission.
 */
package com.gallazo.trade.withdraw

import app.adapter.ProductTypeAdapter
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.base.BaseWithNetViewIMActivity
import com.gallazo.app.dialog.ImaDialogWithDrawaBrazilBranchNumber
import com.gallazo.app.dialog.ImaDialogWithDrawalBank
import com.gallazo.app.dialog.WithDrawBrazilWarnDialog
import com.gallazo.app.dialog.WithDrawLimitDialog
import com.gallazo.app.home.NewMainActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.trade.ReqDepositAmount
import com.gallazo.app.req.trade.ReqIFSC
import com.gallazo.app.req.trade.ReqWithdrawalAmount
import com.gallazo.app.req.user.ImaReqPersonalData
import com.gallazo.baselib.constant.CountryConstant
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.GsonUtils
import com.gallazo.baselib.utils.IMConfigUtils
import com.gallazo.baselib.utils.ImaGsonUtil
import com.gallazo.baselib.utils.ImaMoneyTextWatch
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.baselib.utils.SPUtils
import com.gallazo.beanlib.BaseFailureBean
import com.gallazo.beanlib.BaseRespBean
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.iuser.ImaPersonalDataBean
import com.gallazo.beanlib.iuser.ImaUserBean
import com.gallazo.beanlib.trade.IFSCCodeBean
import com.gallazo.beanlib.trade.ImaRestrictionsBean
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilPixInfoBean
import com.gallazo.beanlib.trade.WithdrawConfigBean
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity
import com.gallazo.app.databinding.ViewBroadcastWithdrawLayoutBinding
import app.databinding.ActivityImaWithdrawBinding
import app.config.TradeDataCache
import dialoglisteners.DialogCallback
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.withdraw.listener.AmountFocusListener
import app.withdraw.listener.BankWithdrawCallback
import app.withdraw.listener.BranchNumberCallback
import app.withdraw.listener.BrazilWarnDialogListener
import app.withdraw.listener.CpfFocusChangeListener
import app.withdraw.listener.CpfFormattingWatcher
import app.withdraw.listener.FullNameFocusChangeListener
import app.withdraw.listener.InputTextWatcher
import app.withdraw.listener.PersonalDataCallback
import app.withdraw.listener.WithdrawAmountTextWatcher
import app.withdraw.listener.WithdrawBankKeySelectListener
import app.withdraw.listener.WithdrawClickListener
import app.withdraw.listener.WithdrawExchangeRateCallback
import app.withdraw.listener.WithdrawFocusListener
import app.withdraw.listener.WithdrawKeyFocusListener
import app.withdraw.listener.ImaWithdrawLimitDialogListener
import app.withdraw.listener.WithdrawPhoneTextWatcher
import app.withdraw.listener.WithdrawPrimaryFieldErrorClearer
import app.withdraw.listener.WithdrawRefreshRunnable
import app.withdraw.listener.WithdrawSecondaryFieldErrorClearer
import app.withdraw.listener.WithdrawSubmitCallback
import app.withdraw.listener.WithdrawTextChangeListener
import app.product.net.TradeServiceProvider
import org.greenrobot.eventbus.ThreadMode
import app.tracking.EventTracker
import app.tracking.ServiceNoticeDialogHelper
import app.tracking.TradeCurrencyHelper
import app.trade.api.TradeApi
import app.trade.api.TradeApiClient
import app.trade.api.WithdrawConfigObserver
import trading.TradingModelStore
import app.user.UserRepository
import app.user.UserSessionManager
import ui.widget.TradeServiceListener
import androidx.core.content.res.ResourcesCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ImaWithdrawActivity : BaseWithNetViewIMActivity(), TradeServiceListener {
    /**
     * Set in initViews only when the base binding casts to this type. Every method that touches it
     * before then throws, so onClick checks isInitialized before using it.
     */
    lateinit var withdrawBinding: ActivityImaWithdrawBinding

    @JvmField
    var bankDialog: ImaDialogWithDrawalBank? = null

    @JvmField
    var bankInfo: ImaWithdrawalBankInfoBean? = null

    @JvmField
    var bankAccount: ImaWithdrawalBrazilBankInfoBean? = null

    @JvmField
    var pixAccount: ImaWithdrawalBrazilPixInfoBean? = null

    @JvmField
    var restrictions: ImaRestrictionsBean? = null

    @JvmField
    var branchNumberDialog: ImaDialogWithDrawaBrazilBranchNumber? = null

    @JvmField
    var currencySymbol: String? = null

    @JvmField
    var userBean: ImaUserBean? = null

    @JvmField
    var pixTypes: ArrayList<IFSCCodeBean>? = null

    @JvmField
    var pixTypeAdapter: ProductTypeAdapter? = null

    @JvmField
    var trackPageName: String = "withdrawal_brazil"

    @JvmField
    var isSubmitting: Boolean = false

    @JvmField
    var paymentMethod: String = "pix"

    @JvmField
    var isProcessing = false

    @JvmField
    var selectedPixType: String? = null

    @JvmField
    var personalData: ImaPersonalDataBean? = null

    @JvmField
    var freeMargin: String? = null

    @JvmField
    var feePercent: BigDecimal? = null

    @JvmField
    var retryCount: Int = 0

    /**
     * Kept so bindBankInfo can remove the previous money watcher before it adds a new one.
     * bindBankInfo runs on every bank-info reload (retry and dialog confirm), so without this the
     * watchers would pile up on the same field.
     */
    private var amountWatcher: ImaMoneyTextWatch? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_ima_withdraw
    }

    /**
     * Hides the soft keyboard with the window token the base class hands over.
     */
    override fun onBinderReady(binder: IBinder?) {
        hideKeyboard(binder)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        trackPageName.let {
            EventTracker.getInstance().trackEvent(it, it, "loadStart")
        }
        // Tracking starts before the binding check. If the binding is not ActivityImaWithdrawBinding, setup
        // stops here.
        withdrawBinding = binding as? ActivityImaWithdrawBinding ?: return

        // The rest of setup uses withdrawBinding, which is safe only after the cast above has
        // succeeded.
        ImaStatusBarTool.setDarkMode(this)

        setHeadView(withdrawBinding.includedHeader.headLayout)

        // When the trade currency is supported, the amount is labelled "$" and the conversion rows
        // are hidden. updateAmountPreview then skips valueB and uses a rate of 1.
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
            withdrawBinding.subtitleLabel.setText("$")
            withdrawBinding.valueA.setVisibility(View.GONE)
            withdrawBinding.valueB.setVisibility(View.GONE)
            withdrawBinding.hintLabel.setVisibility(View.GONE)
            withdrawBinding.errorLabel.setVisibility(View.GONE)
        } else {
            withdrawBinding.valueA.setVisibility(View.VISIBLE)
            withdrawBinding.valueB.setVisibility(View.VISIBLE)
            withdrawBinding.hintLabel.setVisibility(View.VISIBLE)
            withdrawBinding.errorLabel.setVisibility(View.VISIBLE)
        }

        withdrawBinding.inputView.inputEdt.setSingleLine(true)
        // The amount field takes at most 8 characters, and decimal separators count toward that
        // limit.
        withdrawBinding.inputView.inputEdt.setFilters(arrayOf<InputFilter>(LengthFilter(8)))
        // Starts the bank-info load, whose callback runs bindBankInfo. refreshBalance below reads
        // only cached balance data, so it does not wait for the load.
        loadBankInfo()

        // The submit-state part of refreshBalance returns early while restrictions is null. The
        // button state is set for good when applyRestrictions calls updateSubmitState again.
        refreshBalance()

        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // When the caller passes isShowDialog=true, the cancel-success toast is posted on
                // the amount view with a 1000 ms delay, so it shows after the screen has appeared.
                if (bundle.getBoolean("isShowDialog", false)) {
                    withdrawBinding.inputView.postDelayed(object : Runnable {
                        override fun run() {
                            val message = resources.getString(R.string.ima_text_cancel_withdraw_success)
                            IMTradeApp.instance.showToast(
                                false,
                                -1,
                                message,
                                null,
                                -1,
                                null,
                                null,
                                false
                            )
                        }
                    }, 1000)
                }
            }
        }

        // The top banner stub is inflated and bound here. The root is made visible only when the
        // app config says so, and it is never hidden here, so the layout default applies
        // otherwise.
        val topStub = withdrawBinding.topStub.viewStub
        if (null != topStub) {
            val bindings = DataBindingUtil.bind<ViewBroadcastWithdrawLayoutBinding>(
                topStub.inflate()
            )
            val showBanner: Boolean = IMTradeApp.instance.isConfigShown
            if (bindings != null) {
                if (showBanner) {
                    bindings.rootLayout.visibility = View.VISIBLE
                }
            }
        }
        EventTracker.getInstance().trackEvent("get_personal_data", trackPageName, "request")
        val service = UserRepository<Any>()
        // Requests personal data from the server. PersonalDataCallback handles the reply, and the
        // cached data is applied later by refreshPersonalData.
        service.getPersonalData(ImaReqPersonalData(), PersonalDataCallback(this))
    }

    /**
     * Copies cached personal data into the name, CPF and change-button views. It does nothing when
     * there is no cached data, and it runs again on EVENT_CHANGE_PERSONAL_DATA.
     */
    fun refreshPersonalData() {
        personalData = TradeDataCache.SingletonHolder.instance.personalData
        if (personalData == null) return
        val fullName = personalData!!.userName
        val cpf = personalData!!.userCpf
        // Text turns grey (999999) when the name or CPF is empty and dark (111111) when a value is
        // present.
        withdrawBinding.balanceText.setTextColor(
            getResources().getColor(
                if (TextUtils.isEmpty(fullName)) R.color.color_999999 else R.color.color_111111
            )
        )
        withdrawBinding.rateText.setTextColor(
            getResources().getColor(
                if (!TextUtils.isEmpty(cpf)) R.color.color_111111 else R.color.color_999999
            )
        )
        val includedCard = withdrawBinding.includedCard
        includedCard.passwordInput.setText(fullName)
        withdrawBinding.balanceText.text = personalData!!.showFullName()
        withdrawBinding.rateText.text = personalData!!.showCpfNo()

        // The CPF key field is filled only when CPF is the chosen key type and a CPF exists, so an
        // empty personal CPF leaves the old text in place.
        if ("CPF" == getViewTag(includedCard.layoutBottom)) {
            if (!TextUtils.isEmpty(personalData!!.userCpf)) includedCard.emailHint.setEditText(
                personalData!!.userCpf
            )
        }

        // Button text is "change" when personal data already holds values and "add" when it does
        // not.
        if (personalData!!.hasData()) {
            withdrawBinding.changeButton.text = getResources().getString(R.string.ima_text_change)
        } else {
            withdrawBinding.changeButton.text = getResources().getString(R.string.tv_add)
        }

        if (personalData!!.canEdit()) {
            withdrawBinding.changeButton.visibility = View.VISIBLE
            withdrawBinding.rootLayout.setBackgroundResource(R.drawable.shape_edt_normal)
        } else {
            // When personal data cannot be edited, the change button and icon are removed and the
            // row gets the grey read-only background.
            withdrawBinding.changeButton.text = ""
            withdrawBinding.changeButton.visibility = View.GONE
            withdrawBinding.iconView.visibility = View.GONE
            withdrawBinding.rootLayout.setBackgroundResource(R.drawable.shape_999999_corner_4_bg)
        }
    }

    /**
     * Handles every click. Ids other than back-layout, right-layout and tv_more first pass a
     * global fast-double-click guard, and most branches add a per-id guard as well. The tracking
     * helper runs before each early return, as it does at the end.
     */
    override fun onClick(view: View) {
        if (view.id != R.id.layout_left && view.id != R.id.layout_right && view.id != R.id.tv_more) {
            if (BtnClickUtils.isFastDoubleClick()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
        }
        // Clears focus from the amount field so its focus-change handling runs before the click is
        // handled.
        if (this::withdrawBinding.isInitialized) {
            withdrawBinding.inputView?.inputEdt?.clearFocus()
        }
        // Clears any callback an earlier error set through removeResultCallback.
        this.callback = null
        // Back logs the current amount text with the event and closes the screen.
        if (view.id == R.id.layout_back) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            var amountValue: String? = ""
            // The amount is read only when the binding exists; otherwise the back event is logged
            // with an empty string.
            if (this::withdrawBinding.isInitialized && withdrawBinding.includedCard != null) {
                amountValue = withdrawBinding.inputView.text
            }
            EventTracker.getInstance().trackEventWithRemark(
                "back",
                trackPageName,
                "click",
                "content:app_back, " +
                        "amountValue:$amountValue"
            )
            finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
            return
        }
        // The send button checks, in order: amount parses, at least min, at most max, not above
        // free margin, then PIX name, CPF when required, mobile, key type and key format. The
        // first failure shows a message, marks the field, scrolls to it, tracks the error and
        // stops. Only full success creates the withdrawal.
        if (view.id == R.id.tv_send_request) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            run sendRequest@{
                // The amount text is parsed by FormatTools, turned back into a string, then into a
                // Double. Text that cannot become a number ends in the not-recognized message in
                // the catch branch.
                val amountStr: String =
                    "" + FormatTools.getParseNumberValue(withdrawBinding.inputView.text.toString())
                if (TextUtils.isEmpty(amountStr)) {
                    withdrawBinding.titleLabel.setVisibility(View.VISIBLE)
                    withdrawBinding.titleLabel.setText(R.string.ima_text_input_min_withdrawal)
                    withdrawBinding.inputView.setInputStatus(1)
                    return@sendRequest
                }
                var withDrawAmount = 0.0
                try {
                    withDrawAmount = amountStr.toDouble()
                } catch (e: Exception) {
                    withdrawBinding.titleLabel.setVisibility(View.VISIBLE)
                    withdrawBinding.titleLabel.setText(
                        resources.getString(R.string.ima_text_error_withdrawal_amount_not_recognized)
                    )
                    withdrawBinding.inputView.setInputStatus(1)
                    scrollToView(withdrawBinding.inputView)
                    EventTracker.getInstance().trackEventWithRemark(
                        "send_request",
                        trackPageName,
                        "click",
                        "withDrawAmount:" + withDrawAmount + ", error:" + e
                    )
                    return@sendRequest
                }
                // With no limits loaded, the click ends here without a message. The limits come
                // only from submitWithdrawRequest through applyRestrictions.
                if (restrictions == null) return@sendRequest
                // Example: minAmount 10 and an amount of 9.5 show the minimum message with
                // currencySymbol and the formatted 10.
                if (withDrawAmount < restrictions!!.minAmount) {
                    withdrawBinding.titleLabel.setVisibility(View.VISIBLE)
                    withdrawBinding.titleLabel.setText(
                        String.format(
                            resources.getString(R.string.ima_text_min_withdrawal_value),
                            currencySymbol,
                            FormatTools.decimalFormatDbLPrice("" + restrictions!!.minAmount)
                        )
                    )
                    withdrawBinding.inputView.setInputStatus(1)
                    scrollToView(withdrawBinding.inputView)
                    EventTracker.getInstance().trackEventWithRemark(
                        "send_request",
                        trackPageName,
                        "click",
                        "withDrawAmount:" + withDrawAmount + ", error:less than min:" + restrictions!!.minAmount
                    )
                    return@sendRequest
                }
                // Example: maxAmount 5000 and an amount of 5000.01 show the maximum message. 5000
                // itself passes because the check is strictly greater.
                if (withDrawAmount > restrictions!!.maxAmount) {
                    withdrawBinding.titleLabel.setVisibility(View.VISIBLE)
                    withdrawBinding.titleLabel.setText(
                        String.format(
                            resources.getString(R.string.ima_text_max_withdrawal_value),
                            currencySymbol,
                            FormatTools.decimalFormatDbLPrice("" + restrictions!!.maxAmount)
                        )
                    )
                    withdrawBinding.inputView.setInputStatus(1)
                    scrollToView(withdrawBinding.inputView)
                    EventTracker.getInstance().trackEventWithRemark(
                        "send_request",
                        trackPageName,
                        "click",
                        "withDrawAmount:" + withDrawAmount + ", error:more than max:" + restrictions!!.maxAmount
                    )
                    return@sendRequest
                }
                if (TextUtils.isEmpty(freeMargin)) {
                    freeMargin = "0"
                }
                val decimal = FormatTools.getBigDecimal(freeMargin)
                // Compared as BigDecimal. With freeMargin "100.00", an amount of 100.0 passes
                // (compareTo gives 0) and 100.01 fails.
                if (FormatTools.getBigDecimal(withDrawAmount.toString() + "").compareTo(decimal) > 0) {
                    withdrawBinding.titleLabel.visibility = View.VISIBLE
                    withdrawBinding.titleLabel.setText(resources.getString(R.string.tv_insufficent_free_margin))
                    withdrawBinding.inputView.setInputStatus(1)
                    scrollToView(withdrawBinding.inputView)
                    EventTracker.getInstance().trackEventWithRemark(
                        "send_request",
                        trackPageName,
                        "click",
                        "withDrawAmount:" + withDrawAmount + ", error:more than balance:" + freeMargin
                    )
                    return@sendRequest
                }
                // Only the PIX form is checked and sent. Any other paymentMethod shows the
                // choose-method error.
                if (("pix" == paymentMethod)) {
                    val includedCard = withdrawBinding.includedCard
                    val fullName = includedCard.passwordInput.text
                    val cpfValue = includedCard.emailHint.editTextStr
                    val mobileValue = includedCard.codeHint.editTextStr

                    // The name checks do not return. Their else-chain skips every later check, so
                    // a bad name still ends the click with no request.
                    if (TextUtils.isEmpty(fullName)) {
                        withdrawBinding.valueE.visibility = View.VISIBLE
                        withdrawBinding.valueE.text = String.format(
                            resources.getString(R.string.ima_text_brazil_bank_error),
                            resources.getString(R.string.ima_text_full_name)
                        )
                        includedCard.passwordInput.setInputStatus(1)
                        scrollToView(includedCard.passwordInput)
                        EventTracker.getInstance().trackEventWithRemark(
                            "send_request_pix",
                            trackPageName,
                            "click",
                            "error:fullName is empty, name:$fullName"
                        )
                    } else if (fullName.length < 5) {
                        withdrawBinding.valueE.visibility = View.VISIBLE
                        withdrawBinding.valueE.text =
                            resources.getString(R.string.ima_text_error_withdraw_name)
                        includedCard.passwordInput.setBackgroundResource(R.drawable.shape_edit_error)
                        includedCard.passwordInput.setInputStatus(1)
                        scrollToView(includedCard.passwordInput)
                        EventTracker.getInstance().trackEventWithRemark(
                            "send_request_pix",
                            trackPageName,
                            "click",
                            "error:fullName length is less than 5, name:$fullName"
                        )
                    } else {
                        // A CPF is checked only when personal data exists and needCpf() is true.
                        // Dots and dashes are stripped first, so "123.456.789-09" becomes 11
                        // digits and passes.
                        if (null != personalData && personalData!!.needCpf()) {
                            if (TextUtils.isEmpty(cpfValue)) {
                                withdrawBinding.valueE.visibility = View.VISIBLE
                                withdrawBinding.valueE.text = String.format(
                                    resources.getString(R.string.ima_text_brazil_bank_error),
                                    resources.getString(R.string.ima_text_cpf)
                                )
                                includedCard.emailHint.setBackgroundResource(R.drawable.shape_edit_error)
                                scrollToView(includedCard.emailHint)
                                EventTracker.getInstance().trackEventWithRemark(
                                    "send_request_pix",
                                    trackPageName,
                                    "click",
                                    "error:cpf is empty: $cpfValue"
                                )
                                return@sendRequest
                            } else {
                                if (cpfValue.replace(".", "")
                                        .replace("-", "").length != 11
                                ) {
                                    withdrawBinding.valueE.visibility = View.VISIBLE
                                    withdrawBinding.valueE.text =
                                        resources.getString(R.string.ima_text_cpf_id_number_empty)
                                    includedCard.emailHint.setBackgroundResource(R.drawable.shape_edit_error)
                                    scrollToView(includedCard.emailHint)
                                    EventTracker.getInstance().trackEventWithRemark(
                                        "send_request_pix",
                                        trackPageName,
                                        "click",
                                        "error:cpf length is not 11: $cpfValue"
                                    )
                                    return@sendRequest
                                }
                            }
                        }

                        // The mobile number is checked only while its field is visible. It fails
                        // when empty or longer than 15 characters, which is the limit codeHint is
                        // set up with.
                        if ((includedCard.codeHint.visibility == View.VISIBLE) && (TextUtils.isEmpty(
                                mobileValue
                            ) || mobileValue.length > 15)
                        ) {
                            withdrawBinding.valueE.visibility = View.VISIBLE
                            withdrawBinding.valueE.text =
                                resources.getString(R.string.ima_text_pix_mobile_error)
                            includedCard.codeHint.setBackgroundResource(R.drawable.shape_edit_error)
                            scrollToView(includedCard.codeHint)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_pix",
                                trackPageName,
                                "click",
                                "error:key type is mobile:$mobileValue"
                            )
                        } else {
                            // The key type is the String tag on layoutBottom. It is "" or null
                            // until a type is applied, and refreshPixAccount sets "" when the
                            // saved type is not offered.
                            val currentEVP = getViewTag(includedCard.layoutBottom)

                            if (TextUtils.isEmpty(currentEVP)) {
                                withdrawBinding.valueE.visibility = View.VISIBLE
                                withdrawBinding.valueE.text =
                                    resources.getString(R.string.ima_text_pix_type_error)
                                includedCard.layoutBottom.setBackgroundResource(R.drawable.shape_edit_error)
                                scrollToView(includedCard.layoutBottom)
                                EventTracker.getInstance().trackEventWithRemark(
                                    "send_request_pix",
                                    trackPageName,
                                    "click",
                                    "error:not choose key type"
                                )
                            } else {
                                val pixKey: String = includedCard.phoneHint.editTextStr.trim()
                                // An EVP key must be non-empty, at most 64 characters after trim,
                                // and have no inner spaces. 64 matches the filter applyPixType
                                // sets for EVP.
                                if ("EVP" == currentEVP) {
                                    if (TextUtils.isEmpty(pixKey) || pixKey.length > 64) {
                                        withdrawBinding.valueE.visibility = View.VISIBLE
                                        withdrawBinding.valueE.text =
                                            resources.getString(R.string.ima_text_pix_key_error)
                                        includedCard.phoneHint.setBackgroundResource(R.drawable.shape_edit_error)
                                        scrollToView(includedCard.phoneHint)
                                        EventTracker.getInstance().trackEventWithRemark(
                                            "send_request_pix",
                                            trackPageName,
                                            "click",
                                            "error:key type is random key:$pixKey"
                                        )
                                        return@sendRequest
                                    } else {
                                        if (pixKey.contains(" ")) {
                                            withdrawBinding.valueE.visibility = View.VISIBLE
                                            withdrawBinding.valueE.text =
                                                resources.getString(R.string.ima_text_pix_key_error)
                                            includedCard.phoneHint.setBackgroundResource(R.drawable.shape_edit_error)
                                            scrollToView(includedCard.phoneHint)
                                            EventTracker.getInstance().trackEventWithRemark(
                                                "send_request_pix", trackPageName, "click",
                                                "error:key type is random key:$pixKey, contain space"
                                            )
                                            return@sendRequest
                                        }
                                    }
                                }

                                // For EMAIL, spaces are removed first, then the checks run in
                                // order and only the first failing one sets the message. The
                                // length must be 5 to 60, which matches the 60-character filter
                                // applyPixType sets.
                                if ("EMAIL" == currentEVP) {
                                    var emailError: String = ""

                                    val email = pixKey.replace(" ", "")
                                    if ("" == email) {
                                        emailError =
                                            appResources.getString(R.string.ima_text_email_input)
                                    } else if (FormatTools.isSpecial(email)) {
                                        emailError =
                                            appResources.getString(R.string.ima_text_email_format_invalid_2)
                                    } else if (email.length > 0 && !FormatTools.isEmailStartValid(email)) {
                                        emailError =
                                            appResources.getString(R.string.ima_text_email_first_chart_invalid)
                                    } else if (!email.contains("@")) {
                                        emailError =
                                            appResources.getString(R.string.ima_text_email_format_no_tag)
                                    } else if (!FormatTools.isEmailSplitInTwo(email)) {
                                        emailError =
                                            appResources.getString(R.string.ima_text_email_format_invalid_3)
                                    } else if (!FormatTools.isEmailLocalPartValid(email)) {
                                        emailError =
                                            appResources.getString(R.string.ima_text_email_format_invalid)
                                    } else {
                                        if (email.length < 5 || email.length > 60) {
                                            emailError =
                                                appResources.getString(R.string.ima_text_email_length_error)
                                        } else {
                                            if (!FormatTools.isEmailByRegister(email)) {
                                                emailError =
                                                    appResources.getString(R.string.ima_text_email_format_invalid_3)
                                            }
                                        }
                                    }

                                    if (!TextUtils.isEmpty(emailError)) {
                                        withdrawBinding.valueE.visibility = View.VISIBLE
                                        withdrawBinding.valueE.text = emailError
                                        includedCard.phoneHint.setBackgroundResource(R.drawable.shape_edit_error)
                                        scrollToView(includedCard.phoneHint)
                                        EventTracker.getInstance().trackEventWithRemark(
                                            "send_request_pix", trackPageName, "click",
                                            "error:key type is email:$pixKey, email error"
                                        )
                                        return@sendRequest
                                    }
                                }

                                // The amount is parsed again from the field so the request carries
                                // the FormatTools-normalised value.
                                val amountValue: String =
                                    "" + FormatTools.getParseNumberValue(withdrawBinding.inputView.text.toString())
                                if (null == pixAccount) pixAccount =
                                    ImaWithdrawalBrazilPixInfoBean()

                                pixAccount!!.bankHolderName = fullName
                                pixAccount!!.cpf = cpfValue
                                pixAccount!!.pixType = currentEVP
                                pixAccount!!.mobilePhone = mobileValue
                                // The key sent depends on the type. For CPF it is tvTitle with
                                // dots and dashes removed, for PHONE it is the mobile number, and
                                // for EVP and EMAIL it is the key field text.
                                var key: String? = mobileValue
                                if ("CPF" == currentEVP) {
                                    key = includedCard.tvTitle.text.toString().replace(".", "").replace("-", "")
                                } else if ("PHONE" != currentEVP) {
                                    key = includedCard.phoneHint.editTextStr
                                }
                                pixAccount!!.pixKey = key!!.trim()
                                this.showLoadingView(withdrawBinding.headerLayout)
                                EventTracker.getInstance().trackEventWithRemark(
                                    "send_request_pix",
                                    trackPageName,
                                    "click",
                                    "amount:" + amountValue + ", currentEVP:" + currentEVP + ", PixKey:" + key
                                )
                                // The withdrawal request itself carries only the amount and the
                                // amount rate. BankWithdrawCallback receives the same amount
                                // string.
                                val amountRate = restrictions!!.amountRate
                                val reqWithdraw = ReqWithdrawalAmount()
                                reqWithdraw.setAmount(amountValue)
                                reqWithdraw.setAmountRate(amountRate)
                                EventTracker.getInstance().trackEventWithRemark(
                                    "confirm",
                                    trackPageName,
                                    "request",
                                    "amount:$amountValue"
                                )
                                TradeApiClient<Any>().createWithdrawal(
                                    reqWithdraw,
                                    BankWithdrawCallback(this, amountValue)
                                )
                                // bankInfo is non-null here because bindBankInfo always sets it.
                                // The form's account data is stored in it and saved per user and
                                // country, so fillPixAccountInfo can prefill an inactive PIX
                                // account next time.
                                bankInfo!!.pixAccount = pixAccount
                                bankInfo!!.bankAccount = bankAccount
                                if (null != userBean) {
                                    SPUtils.putString(
                                        "withdrawal_brazil_info" + userBean!!.userId + userBean!!.country,
                                        ImaGsonUtil.toJsonString(bankInfo)
                                    )
                                }
                            }
                        }
                    }
                } else {
                    withdrawBinding.valueE.setVisibility(View.VISIBLE)
                    withdrawBinding.valueE.setText(resources.getString(R.string.ima_text_payment_method_error))
                    scrollToView(withdrawBinding.bodyLayout)
                    EventTracker.getInstance().trackEventWithRemark(
                        "send_request",
                        trackPageName,
                        "click",
                        "error:not choose payment method"
                    )
                }
            }
        } else if (view.id == R.id.tv_brazil_branch_number) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            // branchNumberDialog exists only after bindBankInfo has run.
            branchNumberDialog!!.showDialog()
        } else if (view.id == R.id.view_change_account_info) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            if (!isActivityGone()) {
                // Opens the change-info screen with accountType "03" for PIX or "01" for bank, the
                // same codes onLogout sends as collection account types.
                val changeIntent: Intent = Intent(this@ImaWithdrawActivity, ChangeWithDrawInfoActivity::class.java)
                if (("pix" == paymentMethod)) {
                    changeIntent.putExtra("accountType", "03")
                    changeIntent.putExtra("title", resources.getString(R.string.ima_text_change_pix_title))
                } else {
                    changeIntent.putExtra("accountType", "01")
                    changeIntent.putExtra(
                        "title",
                        resources.getString(R.string.ima_text_change_bank_card_title)
                    )
                }
                startActivity(changeIntent)
            }
        } else if (view.id == R.id.relative_brazil_select_bank) {
        } else if (view.id == R.id.relative_brazil_select_type) {
            // When the types are not loaded yet, it shows the loader and fetches them with
            // clickMenu=true, so processPixTypes opens the list after the load. Otherwise the list
            // just toggles.
            val types: ArrayList<IFSCCodeBean>? = pixTypes
            if (null == types || types.size == 0) {
                this.onAfterLayout()
                syncPixTypes(true)
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            togglePixTypeList()
        } else if (view.id == R.id.linear_saving) {
        } else if (view.id == R.id.linear_checking) {
        } else if (view.id == R.id.tv_more) {
            EventTracker.getInstance().trackEvent("more", trackPageName, "click")
        } else if (view.id == R.id.tv_retry_now) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            // Retry reloads bank info and the limits, the same pair resultCallback.onConfirm runs.
            this.callback = null
            loadBankInfo()
            submitWithdrawRequest()
        } else if (view.id == R.id.tv_personal_data_action) {
            if (BtnClickUtils.isFastDoubleClick(view.id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
                return
            }
            EventTracker.getInstance().trackEvent("click_personal_data", trackPageName, "click")
            val bundle = Bundle()
            // Tells the personal-data screen it was opened from the withdrawal flow.
            bundle.putString("from", "withdrawal")
            this.startActivityFromSameApp(CompleteFullNameAndCpfActivity::class.java, bundle)
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
    }

    /**
     * Sets the title and wires the back and change buttons. The other listeners are wired in
     * bindBankInfo.
     */
    override fun initAfterView() {
        withdrawBinding.includedHeader.titleText.setText(R.string.ima_text_withdraw_title)
        withdrawBinding.includedHeader.backButton.setOnClickListener(this)
        withdrawBinding.changeButton.setOnClickListener(this)
        setTouchAlphaAffect(withdrawBinding.includedHeader.backButton)
        setTouchAlphaAffect(withdrawBinding.changeButton)
    }

    /**
     * Builds a full withdrawal request from the stored account objects, not from the form. It does
     * nothing unless both pixAccount and bankAccount are non-null. The PIX branch sends collection
     * type "03" with the key, and the bank branch sends "01" with bank details. Both add
     * pixAccount's mobile and restrictions' rate, then call fetchDepositDetail with
     * WithdrawSubmitCallback if the activity is still alive.
     */
    override fun onLogout() {
        if (null == pixAccount) return
        if (null == bankAccount) return
        val reqWithdraw = ReqWithdrawalAmount()
        var content: String? = ""
        var amountValue: String?
        val includedCard = withdrawBinding.includedCard
        if (("pix" == paymentMethod)) {
            val typeValue = getViewTag(includedCard.layoutBottom)
            // A CPF key is taken from tvTitle with formatting removed. Every other type uses the
            // key field text.
            val key = if ("CPF" == typeValue) {
                includedCard.tvTitle.text.toString().replace(".", "").replace("-", "")
            } else {
                includedCard.phoneHint.editTextStr
            }
            reqWithdraw.setCollectionAccountType("03")
            if (!TextUtils.isEmpty(typeValue)) {
                reqWithdraw.setPixType(typeValue)
            }
            if (!TextUtils.isEmpty(key)) {
                reqWithdraw.setPixKey(key.trim())
            }
            // A collectionAccountId of 0 means there is no stored account, so the field is left
            // out.
            if (0L != (pixAccount!!.collectionAccountId)) {
                reqWithdraw.setCollectionAccountId(pixAccount!!.collectionAccountId)
            }
            amountValue = pixAccount!!.withDrawableValue
            reqWithdraw.setAmount(amountValue)
            reqWithdraw.setHolderName(pixAccount!!.bankHolderName)
            // The CPF is sent digits only, for example "123.456.789-09" becomes "12345678909".
            reqWithdraw.setDocumentId(pixAccount!!.cpf.replace(".", "").replace("-", ""))
        } else if (("bank" == paymentMethod)) {
            reqWithdraw.setBankAccountNumber(bankAccount!!.bankNumber)
            reqWithdraw.setBankCode(bankAccount!!.bankCode)
            reqWithdraw.setBankBranchNumber(bankAccount!!.branchNumber)
            reqWithdraw.setBankAccountDigit(bankAccount!!.bankAccountDigit)
            reqWithdraw.setBankAccountType(bankAccount!!.bankAccountType)
            reqWithdraw.setCollectionAccountType("01")
            if (0L != (bankAccount!!.collectionAccountId)) {
                reqWithdraw.setCollectionAccountId(bankAccount!!.collectionAccountId)
            }
            amountValue = bankAccount!!.withDrawableValue
            reqWithdraw.setAmount(amountValue)
            reqWithdraw.setHolderName(bankAccount!!.bankHolderName)
            reqWithdraw.setDocumentId(bankAccount!!.cpf.replace(".", "").replace("-", ""))
        }
        reqWithdraw.setMobile(pixAccount!!.mobilePhone)
        // restrictions is dereferenced here, so this needs applyRestrictions to have run.
        reqWithdraw.setAmountRate(restrictions!!.amountRate)
        // If serialising fails, the tracked parameter stays "" and the request still goes out.
        try {
            content = GsonUtils.toJsonString(pixAccount!!)
        } catch (e: Exception) {
        }
        EventTracker.getInstance().trackEventWithRemark(
            "confirm",
            trackPageName,
            "click",
            "param:$content"
        )
        if (!isActivityGone()) {
            amountValue = reqWithdraw.amount
            EventTracker.getInstance().trackEventWithRemark(
                "confirm", trackPageName, "request", "amount:$amountValue"
            )
            this.onAfterLayout()
            TradeApiClient<Any>().fetchDepositDetail(reqWithdraw, WithdrawSubmitCallback(this))
        }
    }

    /**
     * Tracks which account the server marked as selected: isSelection "1" with accountTypeSort
     * "03" is PIX, "01" is bank, anything else is none. The layout shown is the PIX card whatever
     * the selection.
     */
    fun selectDefaultAccount() {
        if (null == bankInfo) return
        val sortType = bankInfo!!.accountTypeSort
        val isSelected = bankInfo!!.isSelection
        if (("1" == isSelected) && ("03" == sortType)) {
            EventTracker.getInstance().trackEvent("pix_view", trackPageName, "loadComplete")
        } else if (("1" == isSelected) && ("01" == sortType)) {
            EventTracker.getInstance().trackEvent("bank_view", trackPageName, "loadComplete")
        } else {
            EventTracker.getInstance().trackEvent("no_select_view", trackPageName, "loadComplete")
        }
        try {
            // Tags the body as "pix", shows the PIX card and clears any earlier error text. A
            // failure is only tracked.
            withdrawBinding.bodyLayout.setTag("pix")
            withdrawBinding.includedCard.layoutRoot.setVisibility(View.VISIBLE)
            val pixLayout = withdrawBinding.bodyLayout
            withdrawBinding.valueE.setVisibility(View.GONE)
            withdrawBinding.valueE.setText("")
            pixLayout.setSelected(true)
            getViewTag(pixLayout)
        } catch (e: Exception) {
            EventTracker.getInstance().trackEventWithRemark(
                "pix_view", trackPageName, "loadComplete", "error:$e"
            )
        }
    }

    /**
     * Restores the key-type selector for a missing or inactive PIX account from its saved pixType.
     * An active account returns at once because fillPixAccountInfo shows it read-only.
     */
    fun refreshPixAccount() {
        if (null != pixAccount) {
            if (pixAccount!!.isActivate) return
        }
        val includedCard = withdrawBinding.includedCard
        includedCard.layoutBottom.setVisibility(View.VISIBLE)
        includedCard.layoutSixth.setVisibility(View.GONE)
        var typeValue = if ((null == pixAccount)) "" else pixAccount!!.pixType
        var key: String? = ""
        // The saved type is kept only if the offered types include it. For example, a saved
        // "EMAIL" with only CPF and PHONE offered becomes "". While the types are not loaded, the
        // saved value is kept unchecked.
        if (null != pixTypes) {
            if (0 != pixTypes!!.size) {
                var isExist = false
                for (codeBean in pixTypes!!) {
                    if (codeBean.bankCode == typeValue) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) typeValue = ""
            }
        }
        if (!TextUtils.isEmpty(typeValue)) {
            val cpfTxt = resources.getString(R.string.ima_text_cpf)
            val phoneTxt = resources.getString(R.string.tv_telephone_number)
            val evpTxt = resources.getString(R.string.ima_text_copy_des_title)
            val emailTxt = resources.getString(R.string.tv_email)
            // Builds a bean with the type's label and applies it through applyPixType, the same
            // path a pick from the list takes.
            val codeBean = IFSCCodeBean()
            if ("CPF" == typeValue) {
                codeBean.bankName = cpfTxt
            } else if ("PHONE" == typeValue) {
                codeBean.bankName = phoneTxt
            } else if ("EVP" == typeValue) {
                codeBean.bankName = evpTxt
            } else if ("EMAIL" == typeValue) {
                codeBean.bankName = emailTxt
            }
            codeBean.bankCode = typeValue
            applyPixType(codeBean)
        } else {
            // With no valid type, the tag becomes "", which the send path rejects. The key field
            // is cleared and shown with the email hint.
            includedCard.layoutBottom.tag = ""
            includedCard.tvTitle.text = ""
            includedCard.tvErrorPwd.text = ""
            includedCard.tvHint.text = ""
            includedCard.tvAgree.visibility = View.GONE
            includedCard.layoutEighth.visibility = View.GONE
            includedCard.phoneHint.visibility = View.VISIBLE
            includedCard.phoneHint.setEditText("")
            includedCard.phoneHint.setEditHint(
                resources.getString(R.string.ima_text_email_hint),
                false
            )
        }
        // typeValue can be non-empty only when pixAccount is non-null, so the !! cannot fail. The
        // key is read only in that case.
        if (!TextUtils.isEmpty(typeValue)) key = (pixAccount!!.pixKey)
        includedCard.layoutFirst.visibility = View.GONE
        // No key hides the key views. A CPF key shows the summary rows. A PHONE key is filled but
        // its field stays hidden. EVP and EMAIL show the editable field with the saved key.
        if (TextUtils.isEmpty(key)) {
            includedCard.phoneHint.visibility = View.GONE
            includedCard.layoutEighth.visibility = View.GONE
            includedCard.layoutFourth.visibility = View.GONE
        } else if ("CPF" == typeValue) {
            includedCard.phoneHint.visibility = View.GONE
            includedCard.layoutEighth.visibility = View.VISIBLE
            includedCard.layoutFirst.visibility = View.VISIBLE
        } else if ("PHONE" == typeValue) {
            includedCard.phoneHint.setEditText(key)
            includedCard.phoneHint.visibility = View.GONE
            includedCard.layoutEighth.visibility = View.VISIBLE
            includedCard.layoutFourth.visibility = View.GONE
        } else {
            includedCard.phoneHint.setEditText(key)
            includedCard.phoneHint.visibility = View.VISIBLE
            includedCard.layoutEighth.visibility = View.GONE
            includedCard.layoutFourth.visibility = View.GONE
        }
    }

    /**
     * Fills the PIX card. An active account shows its saved name, mobile, key type, CPF and key as
     * read-only summaries, with the inputs hidden or set INVISIBLE. An inactive one restores the
     * last sent data from preferences into editable fields, then runs refreshPixAccount.
     */
    fun fillPixAccountInfo() {
        val isActivated = (null != pixAccount) && pixAccount!!.isActivate
        EventTracker.getInstance().trackEventWithRemark(
            "payment_method_pix", trackPageName, "response",
            "pix is active:$isActivated"
        )
        // Prefills the amount with the account's withdrawable value when an account exists.
        if (null != pixAccount) withdrawBinding.inputView.setText(pixAccount!!.withDrawableValue)
        val includedCard = withdrawBinding.includedCard
        if (isActivated) {
            val fullName = if ((null == pixAccount)) "" else pixAccount!!.bankHolderName

            if (!TextUtils.isEmpty(fullName)) {
                includedCard.passwordInput.setText(fullName)
                includedCard.tvDescription.setText(fullName)
                // The input is set INVISIBLE and not GONE, so it keeps its layout space while
                // layoutFifth shows the name as text.
                includedCard.passwordInput.setVisibility(View.INVISIBLE)
                includedCard.layoutFifth.visibility = View.VISIBLE
            } else {
                includedCard.passwordInput.setVisibility(View.VISIBLE)
                includedCard.layoutFifth.visibility = View.GONE
            }

            val mobilePhone = if ((null == pixAccount)) "" else pixAccount!!.mobilePhone
            if (!TextUtils.isEmpty(mobilePhone)) {
                includedCard.codeHint.setVisibility(View.INVISIBLE)
                includedCard.layoutSeventh.visibility = View.VISIBLE
                includedCard.codeHint.setEditText(mobilePhone)
                includedCard.tvRegister.text =
                    resources.getString(R.string.ima_text_brazil_phone_head) + mobilePhone
            } else {
                includedCard.codeHint.visibility = View.GONE
                includedCard.layoutSeventh.visibility = View.GONE
            }

            // The saved type becomes the layoutBottom tag, which the send, confirm and onLogout
            // paths read. The selector is swapped for the read-only layoutSixth.
            val typeValue = if ((null == pixAccount)) "" else pixAccount!!.pixType
            if (!TextUtils.isEmpty(typeValue)) {
                var choice = ""
                if ("EVP" == typeValue) {
                    choice = resources.getString(R.string.ima_text_copy_des_title)
                } else if ("CPF" == typeValue) {
                    choice = resources.getString(R.string.ima_text_cpf)
                } else if ("PHONE" == typeValue) {
                    choice = resources.getString(R.string.tv_telephone_number)
                    includedCard.codeHint.visibility = View.GONE
                    includedCard.layoutSeventh.visibility = View.GONE
                } else if ("EMAIL" == typeValue) {
                    choice = resources.getString(R.string.tv_email)
                }
                includedCard.tvSend.text = choice
                includedCard.layoutBottom.tag = typeValue
                includedCard.layoutBottom.visibility = View.INVISIBLE
                includedCard.layoutSixth.visibility = View.VISIBLE
            }
            val dataCache = TradeDataCache.SingletonHolder.instance
            personalData = dataCache.personalData
            // A CPF in cached personal data replaces the account's CPF before it is shown.
            if ((null != pixAccount) && (null != personalData) && !TextUtils.isEmpty(personalData!!.userCpf)) {
                pixAccount!!.cpf = personalData!!.userCpf
            }
            val cpf = if ((null == pixAccount)) "" else pixAccount!!.cpf
            if ("CPF" == typeValue) {
                if (!TextUtils.isEmpty(cpf)) {
                    includedCard.emailHint.setEditText(FormatTools.compareCPF(cpf).toString() + "")
                    includedCard.tvTitle.text = FormatTools.compareCPF(cpf)
                }
                includedCard.emailHint.visibility = View.GONE
                includedCard.layoutSecond.visibility = View.GONE
            } else {
                if (TextUtils.isEmpty(cpf)) {
                    includedCard.emailHint.visibility = View.VISIBLE
                    includedCard.layoutSecond.visibility = View.GONE
                } else {
                    includedCard.emailHint.setEditText(FormatTools.compareCPF(cpf).toString() + "")
                    includedCard.tvTitle.text = FormatTools.compareCPF(cpf)
                    includedCard.emailHint.visibility = View.INVISIBLE
                    includedCard.layoutSecond.visibility = View.VISIBLE
                }
            }

            // A CPF-type key is replaced by the personal CPF when one exists, and it is shown
            // through FormatTools.compareCPF. A PHONE key is shown after the Brazil phone prefix.
            var key = if (null == pixAccount) "" else pixAccount!!.pixKey
            personalData = dataCache.personalData
            if (!TextUtils.isEmpty(key)) {
                if ("CPF" == typeValue) {
                    if (null != pixAccount && null != personalData) {
                        if (!TextUtils.isEmpty(personalData!!.userCpf)) {
                            pixAccount!!.pixKey = (personalData!!.userCpf)
                            key = personalData!!.userCpf
                        }
                    }
                    includedCard.phoneHint.setEditText(FormatTools.compareCPF(key).toString() + "")
                    includedCard.tvTitle.text = FormatTools.compareCPF(key)
                    includedCard.tvErrorPwd.text = FormatTools.compareCPF(key)
                } else if ("PHONE" == typeValue) {
                    includedCard.phoneHint.setEditText(key)
                    includedCard.tvTitle.text = (resources.getString(R.string.ima_text_brazil_phone_head) + key)
                    includedCard.tvErrorPwd.text = (resources.getString(R.string.ima_text_brazil_phone_head) + key)
                } else {
                    includedCard.phoneHint.setEditText(key)
                    includedCard.tvTitle.text = key
                    includedCard.tvErrorPwd.text = key
                }
                includedCard.phoneHint.visibility = View.INVISIBLE
                includedCard.layoutEighth.visibility = View.GONE
                includedCard.layoutFourth.visibility = View.VISIBLE
            }
            includedCard.layoutFirst.visibility = View.GONE
            hideOptionalFields()
        } else {
            if (!isActivated) {
                val trackUserBean = UserSessionManager.SingletonHolder.instance.getCurrentUser()
                val userId = trackUserBean.userId
                val countryNumber = trackUserBean.country
                // Reads the JSON the send path saved under the same user-id-plus-country key. A
                // stored bean without a PIX part gives an empty PIX account.
                val info = SPUtils.getString("withdrawal_brazil_info" + userId + countryNumber, "")
                if (!TextUtils.isEmpty(info)) {
                    var savedPixAccount = ImaGsonUtil.fromJson(info, ImaWithdrawalBankInfoBean::class.java).pixAccount
                    if (savedPixAccount == null) {
                        savedPixAccount = ImaWithdrawalBrazilPixInfoBean()
                    }
                    pixAccount = savedPixAccount
                    // The restored account is marked inactive, which makes refreshPixAccount apply
                    // its saved key type.
                    savedPixAccount.setActivate(isActivated)
                }
                val fullName = if ((null == pixAccount)) "" else pixAccount!!.bankHolderName
                if (!TextUtils.isEmpty(fullName)) {
                    includedCard.passwordInput.setText(fullName)
                }
                includedCard.passwordInput.setVisibility(View.VISIBLE)
                includedCard.layoutFifth.visibility = View.GONE

                val mobilePhone = if ((null == pixAccount)) "" else pixAccount!!.mobilePhone
                if (!TextUtils.isEmpty(mobilePhone)) {
                    includedCard.codeHint.setHeadText(resources.getString(R.string.ima_text_brazil_phone_head))
                    includedCard.codeHint.setEditText(mobilePhone)
                }

                val cpf = if (null == pixAccount) "" else pixAccount!!.cpf
                if (!TextUtils.isEmpty(cpf)) {
                    includedCard.emailHint.setEditText("" + FormatTools.compareCPF(cpf))
                }
                includedCard.emailHint.visibility = View.VISIBLE
                includedCard.layoutSecond.visibility = View.GONE
                // Applies the restored key type and key to the selector and key field.
                refreshPixAccount()
            }
            hideOptionalFields()
        }
    }

    /**
     * Passes the bank info, payment type and PIX key into the confirm dialog and shows it. For CPF
     * and PHONE the key is the formatted tvTitle text, and for other types it is the key field.
     * Needs bindBankInfo to have created bankDialog.
     */
    fun showConfirmDialog() {
        EventTracker.getInstance().trackEvent("show_confirm_dialog", trackPageName, "loadStart")
        bankDialog!!.bankInfo = bankInfo
        bankDialog!!.paymentType = paymentMethod
        if (("pix" == paymentMethod)) {
            val pixKeyType = getViewTag(withdrawBinding.includedCard.layoutBottom)
            bankDialog!!.pixKeyType = pixKeyType
            var pixKey: String?
            if ("CPF" == pixKeyType) {
                pixKey = withdrawBinding.includedCard.tvTitle.text.toString()
            } else if ("PHONE" == pixKeyType) {
                pixKey = withdrawBinding.includedCard.tvTitle.text.toString()
            } else {
                pixKey = withdrawBinding.includedCard.phoneHint.editTextStr
            }
            bankDialog!!.pixKey = pixKey
        } else {
            bankDialog!!.pixKeyType = ""
            bankDialog!!.pixKey = ""
        }
        bankDialog!!.showDialog()
        EventTracker.getInstance().trackEvent("show_confirm_dialog", trackPageName, "loadComplete")
    }

    /**
     * Cancels the confirm dialog if it is still showing when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != bankDialog && bankDialog!!.isShowing) bankDialog!!.cancel()
    }

    /**
     * Fetches the withdrawal config on the io scheduler and handles it on the main thread. Every
     * outcome removes the loading view. Only a WithdrawConfigBean success goes on to
     * processPixTypes, and clickMenu is passed through to decide whether the list opens.
     */
    fun syncPixTypes(clickMenu: Boolean) {
        EventTracker.getInstance().trackEvent(
            "sync_pix_type", trackPageName, "request"
        )
        val reqBaseBean = ReqBase()
        val observerCallback: CommonObserverCallBack = object : CommonObserverCallBack {
            override fun <T> onFailure(failure: T) {
                onReload()
                EventTracker.getInstance().trackEventWithRemark(
                    "sync_pix_type",
                    trackPageName,
                    "response",
                    "failed:$failure"
                )
            }

            override fun onError(t: Throwable?) {
                onReload()
                EventTracker.getInstance().trackEventWithRemark(
                    "sync_pix_type",
                    trackPageName,
                    "response",
                    "error:$t"
                )
            }

            override fun <T> onSuccess(success: T) {
                onReload()
                if (success is WithdrawConfigBean) {
                    processPixTypes(
                        success as WithdrawConfigBean,
                        clickMenu
                    )
                }
            }
        }
        (TradeServiceProvider(1).service as TradeApi).getWithdrawConfig(reqBaseBean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                WithdrawConfigObserver(
                    observerCallback
                )
            )
    }

    /**
     * Turns the server's type codes into labelled beans. Matching ignores case, and empty or
     * unknown codes are skipped, so ["cpf","EVP","X"] gives CPF and EVP entries. A null or empty
     * list leaves pixTypes and the UI unchanged.
     */
    private fun processPixTypes(bean: WithdrawConfigBean?, clickMenu: Boolean) {
        if (null == bean) return
        val types = bean.pixTypes
        if (null != types && 0 != types.size) {
            this.pixTypes = ArrayList<IFSCCodeBean>()
            for (type in types) {
                if (TextUtils.isEmpty(type)) continue
                if (type.equals("CPF", ignoreCase = true)) {
                    val codeBean = IFSCCodeBean()
                    codeBean.bankName = (resources.getString(R.string.ima_text_cpf))
                    codeBean.bankCode = "CPF"
                    this.pixTypes!!.add(codeBean)
                } else if (type.equals("PHONE", ignoreCase = true)) {
                    val codeBean = IFSCCodeBean()
                    codeBean.bankName = (resources.getString(R.string.tv_telephone_number))
                    codeBean.bankCode = "PHONE"
                    this.pixTypes!!.add(codeBean)
                } else if (type.equals("EVP", ignoreCase = true)) {
                    val codeBean = IFSCCodeBean()
                    codeBean.bankName = (resources.getString(R.string.ima_text_copy_des_title))
                    codeBean.bankCode = "EVP"
                    this.pixTypes!!.add(codeBean)
                } else if (type.equals("EMAIL", ignoreCase = true)) {
                    val codeBean = IFSCCodeBean()
                    codeBean.bankName = (resources.getString(R.string.ima_text_email))
                    codeBean.bankCode = "EMAIL"
                    this.pixTypes!!.add(codeBean)
                }
            }
            // The adapter made in bindBankInfo may have started with a null list. It gets the new
            // one here, and the saved type is then checked again against it.
            if (null != pixTypeAdapter) pixTypeAdapter!!.setList(pixTypes)
            refreshPixAccount()
            if (clickMenu) togglePixTypeList()
        }
    }

    /**
     * Shows fee, net amount and converted amount. fee = feePercent × amount, rounded to 2 places
     * HALF_UP; net = amount − fee; converted = net × rate, where the rate is 1 when the trade
     * currency is supported. Example: 100 at 0.025 gives fee 2.50, net 97.50, and at rate 5.2
     * gives 507.000. Empty input shows "0,00" in each field.
     */
    fun updateAmountPreview(amount: String?) {
        if (!TextUtils.isEmpty(amount)) {
            if (null == restrictions || null == feePercent) return
            val amountValue: String =
                "" + FormatTools.getParseNumberValue(amount)
            var amountRate = BigDecimal("1")
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) amountRate =
                FormatTools.getBigDecimal(restrictions!!.amountRate)
            val amountBigDecimal =
                BigDecimal(amountValue)
            val fee =
                feePercent!!.multiply(amountBigDecimal).setScale(2, RoundingMode.HALF_UP).toString()
            withdrawBinding.extraLabel.text = String.format(
                "%s%s",
                TradeCurrencyHelper.getInstance().unitText,
                FormatTools.decimalFormatDbSPrice(fee)
            )
            val money = amountBigDecimal.subtract(BigDecimal(fee)).toString()
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) withdrawBinding.valueB.text =
                String.format(
                    "%s%s",
                    TradeCurrencyHelper.getInstance().unitText,
                    FormatTools.decimalFormatDbSPrice(money)
                )
            val moneyCz = BigDecimal(money).multiply(amountRate).toString()
            withdrawBinding.valueC.text = String.format(
                "%s %s",
                FormatTools.decimalFormatDbLPrice(
                    moneyCz
                ),
                resources.getString(R.string.tv_reais)
            )
        } else {
            withdrawBinding.extraLabel.text = String.format(
                "%s%s",
                TradeCurrencyHelper.getInstance().unitText,
                "0,00"
            )
            if (!TradeCurrencyHelper.getInstance()
                    .isTradeCurrencySupported
            ) withdrawBinding.valueB.text = String.format(
                "%s%s",
                TradeCurrencyHelper.getInstance().unitText,
                "0,00"
            )
            withdrawBinding.valueC.text =
                String.format("%s %s", "0,00", resources.getString(R.string.tv_reais))
        }
    }

    /**
     * Shows the cached free margin with the currency symbol. A negative value puts the sign before
     * the symbol, so "-12.5" shows as "-" + symbol + formatted "12.5". It then updates the submit
     * button. With trading model "B" the label reads "Available:".
     */
    fun refreshBalance() {
        if (TradingModelStore.cachedTradingModel == "B") {
            withdrawBinding.feeText.text = String.format(
                "%s:",
                appResources.getString(R.string.tv_available)
            )
        }
        val cache = TradeDataCache.SingletonHolder.instance.balance
        if (null != cache) {
            if (TextUtils.isEmpty(currencySymbol)) currencySymbol =
                TradeCurrencyHelper.getInstance().unitText
            freeMargin = (cache.freeMargin)
            val decimal = BigDecimal(freeMargin!!)
            withdrawBinding.amountText.text =
                if ((decimal.compareTo(BigDecimal.ZERO) >= 0)) currencySymbol + FormatTools.decimalFormatDbLPrice(
                    decimal.toString()
                ) else "-" + currencySymbol + FormatTools.decimalFormatDbLPrice(
                    decimal.abs().toString()
                )
            updateSubmitState(freeMargin)
        }
    }

    /**
     * Turns valueD off when the balance, rounded to 2 places HALF_DOWN, is at most zero or
     * maxAmount is 0.0, and on otherwise. "0.005" rounds to 0.00 and disables it, while "0.006"
     * gives 0.01 and enables it. A null or non-numeric balance throws into the empty catch, so the
     * button keeps its state.
     */
    fun updateSubmitState(balance: String?) {
        if (null == restrictions) return
        try {
            val decimal = BigDecimal(balance!!)
            val isNotPositive =
                (decimal.setScale(2, RoundingMode.HALF_DOWN).compareTo(BigDecimal.ZERO) <= 0)
            val maxAmount = restrictions!!.maxAmount
            resources.getColor(R.color.color_FF333333)
            resources.getColor(R.color.color_FF333333)
            if (isNotPositive
                || (maxAmount == 0.0)
            ) {
                if (isNotPositive) {
                    resources.getColor(R.color.color_FF2D14)
                }
                if (maxAmount == 0.0) {
                    resources.getColor(R.color.color_FF2D14)
                }
                withdrawBinding.valueD.setEnabled(false)
                withdrawBinding.valueD.setBackgroundResource(R.drawable.view_click_main_bg2)
            } else {
                withdrawBinding.valueD.setBackgroundResource(R.drawable.view_click_main_bg2)
                withdrawBinding.valueD.setEnabled(true)
                withdrawBinding.valueD.setSelected(true)
            }
        } catch (e: Exception) {
        }
    }

    override fun getPageName(): String {
        return trackPageName
    }

    /**
     * Shows the loading view over the header. onReload removes it, and each network call here
     * pairs the two.
     */
    override fun onAfterLayout() {
        this.showLoadingView(withdrawBinding.headerLayout)
    }

    override fun onReload() {
        this.removeLoadingView(withdrawBinding.headerLayout)
    }

    /**
     * Returns the tag only when it is a String, so the key-type checks get null for a missing or
     * non-String tag.
     */
    fun getViewTag(view: View?): String? {
        if (null == view) return null
        val tag = view.tag ?: return null
        return if (tag is String) tag else null
    }

    /**
     * Hides the name input, name summary, CPF input and layoutThird. fillPixAccountInfo calls it
     * last on both branches.
     */
    fun hideOptionalFields() {
        val includedCard = withdrawBinding.includedCard
        includedCard.passwordInput.setVisibility(View.GONE)
        includedCard.layoutFifth.visibility = View.GONE
        includedCard.emailHint.visibility = View.GONE
        includedCard.layoutThird.visibility = View.GONE
    }

    /**
     * Posted to the scroll view so it runs after pending layout. The amount field
     * (edit_withdrawal_value) scrolls to the top, and any other target scrolls down to the scroll
     * view's bottom coordinate.
     */
    fun scrollToView(target: View?) {
        withdrawBinding.scrollView.post(object : Runnable {
            override fun run() {
                if (null == target) return
                if (target.id == R.id.edit_withdrawal_value) {
                    withdrawBinding.scrollView.scrollTo(0, 0)
                    return
                }
                withdrawBinding.scrollView.scrollTo(
                    0,
                    withdrawBinding.scrollView.bottom
                )
            }
        })
    }

    /**
     * Forwards a branch-number lookup from the dialog to fetchIfscCodes. BranchNumberCallback
     * handles the result.
     */
    override fun onOrderRequest(pkg: ReqIFSC) {
        TradeApiClient<Any>().fetchIfscCodes(
            pkg,
            BranchNumberCallback(this)
        )
    }

    /**
     * Clears the shared error line. The message text is not used.
     */
    override fun onMessage(message: String?) {
        withdrawBinding.valueE.visibility = View.GONE
        withdrawBinding.valueE.text = ""
    }

    /**
     * For an inactive PIX account, marks the name, CPF, key-type and key fields with the error
     * background and moves the cursors to the end. For bank, or an active account, it changes
     * nothing.
     */
    override fun onDisconnect() {
        if (("pix" == paymentMethod)) {
            if (null == pixAccount
            ) return
            if (!pixAccount!!.isActivate) {
                val includedCard = withdrawBinding.includedCard
                includedCard.passwordInput.setBackgroundResource(R.drawable.shape_edit_error)
                includedCard.passwordInput.setSelection(
                    includedCard.passwordInput
                        .text.length
                )
                includedCard.emailHint.setBackgroundResource(R.drawable.shape_edit_error)
                includedCard.emailHint.setEditSelectionEnd()
                includedCard.layoutBottom.setBackgroundResource(R.drawable.shape_edit_error)
                includedCard.phoneHint.setBackgroundResource(R.drawable.shape_edit_error)
            }
        } else {
            if (null == bankAccount
            ) return
            if (bankAccount!!.isActivate) return
        }
    }

    /**
     * Ignores events once the activity is finishing. An invalid token opens the main screen and
     * finishes, but later checks still run. Position or balance updates refresh the balance, and
     * personal-data changes refresh the name and CPF views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventCall(obj: EventBusMessage<*>) {
        if (isDestroyed || isFinishing) return
        if (obj.eventCode == EventCode.EVENT_TOKEN_INVOLID) {
            startActivity(Intent(this, NewMainActivity::class.java))
            finish()
        }
        if ((obj.eventCode == EventCode.EVENT_UPDATE_POSITION_EVENT) || (obj.eventCode == EventCode.EVENT_UPDATE_USER_BALANCE)) refreshBalance()
        if (obj.eventCode == EventCode.EVENT_CHANGE_PERSONAL_DATA) {
            refreshPersonalData()
        }
    }

    // Reloads the bank info and the withdrawal limits when confirmed.
    @JvmField
    var resultCallback: DialogCallback = object : DialogCallback {
        // Clears the base callback first, as the retry click does, then reloads both data sets.
        override fun onConfirm() {
            callback = null
            loadBankInfo()
            submitWithdrawRequest()
        }

        override fun onCancel() {
        }
    }

    /**
     * Posts REQ_BALANCE_INTERFACE on EventBus, then queries the withdrawal limits with pay type
     * "10" and source "email". Success goes to applyRestrictions. An error shows a generic
     * message, installs resultCallback and shows the service notice. A BaseRespBean failure shows
     * the server message, or the generic text when isThrowException is set.
     */
    fun submitWithdrawRequest() {
        EventBus.getDefault().post(
            EventBusMessage(
                EventCode.REQ_BALANCE_INTERFACE,
                "withdraw"
            )
        )
        onAfterLayout()
        val model = ReqDepositAmount()
        model.setPayType("10")
        model.setSource("email")
        TradeApiClient<Any>().queryRestrictions(model, object : CommonObserverCallBack {
            override fun onError(t: Throwable?) {
                onReload()
                EventTracker.getInstance().trackEventWithRemark(
                    "confirm",
                    trackPageName,
                    "response",
                    "error:$t"
                )
                showErrorToast(
                    this@ImaWithdrawActivity,
                    resources.getString(R.string.ima_text_withdrawal_error)
                )
                removeResultCallback(this@ImaWithdrawActivity)
                ServiceNoticeDialogHelper.getInstance(this@ImaWithdrawActivity)
                    .showServiceNotice()
            }

            override fun <T> onFailure(failure: T) {
                onReload()
                if (failure is BaseRespBean) {
                    val failureBean = failure
                    var errorText: String?
                    if (failureBean.isThrowException) {
                        errorText = resources.getString(R.string.ima_text_withdrawal_error)
                    } else {
                        errorText = failureBean.message
                    }
                    EventTracker.getInstance().trackEventWithRemark(
                        "confirm",
                        trackPageName,
                        "response",
                        "error:$errorText"
                    )
                    removeResultCallback(this@ImaWithdrawActivity)
                    showErrorToast(this@ImaWithdrawActivity, errorText)
                }
            }

            override fun <T> onSuccess(success: T) {
                onReload()
                if (success is ImaRestrictionsBean) {
                    applyRestrictions(this@ImaWithdrawActivity, success as ImaRestrictionsBean)
                }
            }
        })
    }

    /**
     * Loads the saved withdrawal accounts. A network error, or a failure whose codeType is not 3,
     * hides the footer, shows the error view and binds an empty bean so the dialogs and listeners
     * still exist. codeType 3 shows the footer and keeps the current state. A success of the wrong
     * type shows the error without binding.
     */
    fun loadBankInfo() {
        onAfterLayout()
        TradeApiClient<Any>().fetchWithdrawalBankInfo(ReqBase(), object : CommonObserverCallBack {
            override fun onError(t: Throwable?) {
                onReload()
                removeResultCallback(this@ImaWithdrawActivity)
                withdrawBinding.footerBar.setVisibility(View.GONE)
                showErrorToast(
                    this@ImaWithdrawActivity,
                    resources.getString(R.string.ima_text_withdrawal_fail_load)
                )
                bindBankInfo(this@ImaWithdrawActivity, null)
                trackPageName.let {
                    EventTracker.getInstance().trackEventWithRemark(
                        it, it, "loadComplete",
                        "error:" + resources.getString(R.string.ima_text_withdrawal_fail_load)
                    )
                }
            }

            override fun <T> onFailure(failure: T) {
                onReload()
                if (failure is BaseFailureBean) {
                    val failureBean = failure
                    if (3 == failureBean.codeType) {
                        withdrawBinding.footerBar.setVisibility(View.VISIBLE)
                        this@ImaWithdrawActivity.hideErrorView()
                    } else {
                        withdrawBinding.footerBar.setVisibility(View.GONE)
                        removeResultCallback(this@ImaWithdrawActivity)
                        showErrorToast(
                            this@ImaWithdrawActivity,
                            resources.getString(R.string.ima_text_withdrawal_fail_load)
                        )
                        bindBankInfo(this@ImaWithdrawActivity, null)
                    }
                }
                // This runs for every failure, codeType 3 included, so the fail-load remark is
                // tracked in each case.
                trackPageName.let {
                    EventTracker.getInstance().trackEventWithRemark(
                        it, it, "loadComplete",
                        "error:" + resources.getString(R.string.ima_text_withdrawal_fail_load)
                    )
                }
            }

            override fun <T> onSuccess(success: T) {
                if (success is ImaWithdrawalBankInfoBean) {
                    val bankInfoBean = success
                    onReload()
                    bindBankInfo(this@ImaWithdrawActivity, bankInfoBean)
                } else {
                    onReload()
                    showErrorToast(
                        this@ImaWithdrawActivity,
                        resources.getString(R.string.ima_text_withdrawal_fail_load)
                    )
                }
            }
        })
    }

    override fun getLoadingStub(): ViewStub? {
        return withdrawBinding.bottomStub.viewStub
    }

    /**
     * Opens or closes the key-type list. An open list has the arrow rotated 180 and layoutBottom
     * selected. Opening also hides the error line.
     */
    fun togglePixTypeList() {
        val includedCard = withdrawBinding.includedCard
        if (View.VISIBLE == includedCard.recyclerEmail.visibility) {
            includedCard.recyclerEmail.setVisibility(View.GONE)
            includedCard.typeImage.rotation = 0f
            includedCard.layoutBottom.isSelected = false
        } else {
            includedCard.recyclerEmail.setVisibility(View.VISIBLE)
            withdrawBinding.valueE.visibility = View.GONE
            includedCard.typeImage.rotation = 180f
            includedCard.layoutBottom.isSelected = true
        }
        includedCard.recyclerEmail.requestFocus()
        includedCard.layoutBottom.requestFocus()
    }

    /**
     * Applies a key type to the card: label, input filter and input type, tag and visible rows.
     * Limits are CPF 14 numeric (the length of "123.456.789-09"), PHONE 15 numeric, EVP 64 text
     * and EMAIL 60 text. These match the send-path checks.
     */
    fun applyPixType(codeBean: IFSCCodeBean) {
        val includedCard = withdrawBinding.includedCard
        includedCard.recyclerEmail.setVisibility(View.GONE)
        includedCard.typeImage.rotation = 0f
        val tag = codeBean.bankCode
        // Picking the type already tagged only closes the list.
        if (tag == getViewTag(includedCard.layoutBottom)) return
        includedCard.layoutBottom.setBackgroundResource(R.drawable.shape_edt_bg)
        includedCard.layoutBottom.isSelected = false
        includedCard.tvHint.text = codeBean.bankName
        includedCard.tvHint.setTypeface(
            Typeface.create(
                ResourcesCompat.getFont(
                    this,
                    R.font.roboto_medium
                ), Typeface.NORMAL
            )
        )
        includedCard.tvAgree.visibility = View.VISIBLE
        includedCard.phoneHint.visibility = View.VISIBLE
        includedCard.layoutFirst.visibility = View.GONE
        includedCard.phoneHint.setHeadText("")
        selectedPixType = (tag)
        if ("CPF" == tag) {
            includedCard.phoneHint.editContent.filters = arrayOf<InputFilter>(LengthFilter(14))
            includedCard.phoneHint.editContent.inputType = InputType.TYPE_CLASS_NUMBER
            includedCard.layoutBottom.tag = ("CPF")
            // A CPF key is the personal CPF copied into the CPF field and mirrored into tvTitle
            // and the key field.
            if (null != personalData) includedCard.emailHint.setEditText(personalData!!.userCpf)
            val pixKey = includedCard.emailHint.editTextStr
            includedCard.layoutEighth.visibility = View.VISIBLE
            includedCard.layoutFirst.visibility = View.VISIBLE
            includedCard.tvErrorEmail.setText(R.string.ima_text_pix_alert)
            includedCard.phoneHint.visibility = View.GONE
            includedCard.tvTitle.text = (pixKey)
            includedCard.phoneHint.setEditText(pixKey)
        } else if ("PHONE" == tag) {
            // The key field is cleared only when switching to PHONE from another type. The key
            // then mirrors the mobile number, shown after the phone prefix when it is non-empty.
            if ("PHONE" != getViewTag(includedCard.layoutBottom)) {
                includedCard.phoneHint.setEditText("")
            }
            includedCard.phoneHint.editContent.filters = arrayOf<InputFilter>(LengthFilter(15))
            includedCard.phoneHint.editContent.inputType = InputType.TYPE_CLASS_NUMBER
            includedCard.layoutBottom.tag = ("PHONE")
            includedCard.layoutEighth.visibility = View.VISIBLE
            includedCard.phoneHint.visibility = View.GONE
            val pixKey = includedCard.codeHint.editTextStr
            if (TextUtils.isEmpty(pixKey)) includedCard.tvTitle.text =
                (pixKey) else includedCard.tvTitle.text =
                (resources.getString(R.string.ima_text_brazil_phone_head) + pixKey)
            includedCard.phoneHint.setEditText(pixKey)
            includedCard.layoutFirst.visibility = View.VISIBLE
            includedCard.tvErrorEmail.setText(R.string.tv_telephone_number_alter)
        } else if ("EVP" == tag) {
            if ("EVP" == getViewTag(includedCard.layoutBottom)) return
            includedCard.phoneHint.setEditText("")
            includedCard.phoneHint.editContent.filters = arrayOf<InputFilter>(
                LengthFilter(
                    64
                )
            )
            includedCard.phoneHint.editContent.inputType = InputType.TYPE_CLASS_TEXT
            includedCard.layoutBottom.tag = ("EVP")
            includedCard.layoutEighth.visibility = View.GONE
            includedCard.phoneHint.visibility = View.VISIBLE
            includedCard.phoneHint
                .setEditHint(resources.getString(R.string.ima_text_do_pix), false)
        } else if ("EMAIL" == tag) {
            includedCard.phoneHint.editContent.filters = arrayOf<InputFilter>(
                LengthFilter(
                    60
                )
            )
            includedCard.phoneHint.editContent.inputType = InputType.TYPE_CLASS_TEXT
            includedCard.layoutBottom.tag = ("EMAIL")
            includedCard.layoutEighth.visibility = View.GONE
            includedCard.phoneHint.visibility = View.VISIBLE
            includedCard.phoneHint.setEditText("")
            includedCard.phoneHint
                .setEditHint(resources.getString(R.string.ima_text_email_hint), false)
        }
    }

    companion object {

        const val REQUEST_NONE = 0

        @JvmStatic
        fun bindBankInfo(activity: ImaWithdrawActivity, bankInfo: ImaWithdrawalBankInfoBean?) {
            with(activity) {
                this.bankInfo = bankInfo
                if (bankInfo == null) {
                    this.bankInfo = ImaWithdrawalBankInfoBean()
                }
                bankAccount = this.bankInfo!!.bankAccount
                pixAccount = this.bankInfo!!.pixAccount
                branchNumberDialog = ImaDialogWithDrawaBrazilBranchNumber(this)
                bankDialog = ImaDialogWithDrawalBank(this)
                userBean = UserSessionManager.SingletonHolder.instance.getCurrentUser()

                currencySymbol = TradeCurrencyHelper.getInstance().unitText
                branchNumberDialog!!.listener = this
                bankDialog!!.callback = this

                val includedCard = withdrawBinding.includedCard
                withdrawBinding.valueD.setOnClickListener(this)
                withdrawBinding.valueF.setOnClickListener(this)
                setTouchAlphaAffect(withdrawBinding.valueD, withdrawBinding.valueF)
                withdrawBinding.valueF.paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
                // When amounts need translating, the field accepts only digits and the decimal
                // separator of the locale built from CountryConstant.BRAZIL.language.
                if (IMConfigUtils.getInstance().isNeedTranslateAmount) {
                    val sym: Char = DecimalFormatSymbols.getInstance(
                        Locale(
                            CountryConstant.BRAZIL.language
                        )
                    ).getDecimalSeparator()
                    withdrawBinding.inputView.inputEdt.setKeyListener(DigitsKeyListener.getInstance("0123456789$sym"))
                }

                amountWatcher?.let { withdrawBinding.inputView.inputEdt.removeTextChangedListener(it) }
                val moneyWatcher = ImaMoneyTextWatch(
                    withdrawBinding.inputView.inputEdt
                )
                amountWatcher = moneyWatcher
                withdrawBinding.inputView.inputEdt.addTextChangedListener(moneyWatcher)

                withdrawBinding.inputView.setOnFocusChangeEvent(AmountFocusListener(this))
                withdrawBinding.inputView.setOnEditTextChange(InputTextWatcher(this))

                // pixTypes may still be null here. processPixTypes fills the adapter later through
                // setList.
                pixTypeAdapter = ProductTypeAdapter(
                    R.layout.view_item_text,
                    pixTypes,
                    1
                )
                pixTypeAdapter!!.setOnItemClickListener(WithdrawBankKeySelectListener(this))
                includedCard.recyclerEmail.setAdapter(pixTypeAdapter)
                includedCard.recyclerEmail.setLayoutManager(LinearLayoutManager(this))

                includedCard.layoutBottom.setOnClickListener(this)
                // Name field capped at 100 characters. The CPF, mobile and key fields below are
                // set to 14, 15 and 64 characters, the same lengths the send checks use.
                includedCard.passwordInput.setCondition(
                    1, arrayOf<InputFilter>(
                        LengthFilter(
                            100
                        )
                    )
                )
                includedCard.emailHint.setDefaultValue(
                    resources.getString(R.string.ima_text_cpf_hint),
                    resources.getString(R.string.ima_text_cpf),
                    2,
                    14,
                    true
                )
                includedCard.codeHint.setDefaultValue(
                    resources.getString(R.string.tv_telephone_number),
                    resources.getString(R.string.tv_telephone_number),
                    2,
                    15,
                    true
                )

                includedCard.passwordInput.setOnFocusChangeEvent(FullNameFocusChangeListener(this))
                includedCard.passwordInput.setOnEditTextChange(WithdrawAmountTextWatcher(this))
                includedCard.emailHint.setOnEditFocusChange(CpfFocusChangeListener(this))
                includedCard.emailHint.setClearErrorListener(WithdrawPrimaryFieldErrorClearer(this))
                includedCard.emailHint.setOnEditTextChange(CpfFormattingWatcher(this))
                includedCard.phoneHint.setDefaultValue(
                    resources.getString(R.string.ima_text_do_pix),
                    resources.getString(R.string.ima_text_do_pix),
                    InputType.TYPE_CLASS_TEXT,
                    64,
                    true
                )
                includedCard.phoneHint.setClearErrorListener(WithdrawSecondaryFieldErrorClearer(this))
                includedCard.phoneHint.setOnEditFocusChange(WithdrawKeyFocusListener(this))
                includedCard.phoneHint.setOnEditTextChange(WithdrawTextChangeListener(this))
                includedCard.codeHint.setOnEditFocusChange(WithdrawFocusListener(this))
                includedCard.codeHint.setOnEditTextChange(WithdrawPhoneTextWatcher(this))

                try {
                    selectDefaultAccount()
                    fillPixAccountInfo()
                    // valueF ends GONE in every branch. Only for an active account is its text
                    // also set to the change-account label.
                    if (pixAccount == null) {
                        withdrawBinding.valueF.visibility = View.GONE
                    } else {
                        if (pixAccount!!.isActivate) {
                            withdrawBinding.valueF.visibility = View.GONE
                            withdrawBinding.valueF.text =
                                resources.getString(R.string.ima_text_change_pix_account_info)
                        } else {
                            withdrawBinding.valueF.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    EventTracker.getInstance().trackEventWithRemark(
                        trackPageName,
                        trackPageName,
                        "response",
                        "error:$e"
                    )
                }
                runOnUiThread(WithdrawRefreshRunnable(this))
                // Inside with(activity), bankInfo here is the parameter, not the field, so
                // loadComplete is tracked only when the server returned a bean.
                if (bankInfo != null) {
                    trackPageName.let {
                        EventTracker.getInstance().trackEvent(it, it, "loadComplete")
                    }
                }
                updateAmountPreview("")
                setTouchAlphaAffect(withdrawBinding.valueF)
            }
        }

        @JvmStatic
        fun showWarningDialog(activity: ImaWithdrawActivity, amount: String?, fee: String?, requestAmount: String?) {
            EventTracker.getInstance().trackEventWithRemark(
                "show_warning_dialog", activity.trackPageName, "loadStart", "amount:$requestAmount,fee:$fee"
            )
            val dialog = WithDrawBrazilWarnDialog(activity)
            dialog.listener = BrazilWarnDialogListener(activity)
            dialog.showDialog()
            EventTracker.getInstance().trackEventWithRemark(
                "show_warning_dialog", activity.trackPageName, "loadComplete", "amount:$amount"
            )
        }

        @JvmStatic
        fun showLimitDialog(activity: ImaWithdrawActivity, maxAmount: String?, lockAmount: String?) {
            val dialog = WithDrawLimitDialog(activity)
            dialog.listener = ImaWithdrawLimitDialogListener(activity, dialog)
            var maxText = maxAmount
            var lockText = lockAmount
            try {
                maxText = FormatTools.decimalFormatDbSPrice(maxText).toString()
                lockText = FormatTools.decimalFormatDbSPrice(lockText).toString()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            dialog.setAvailableAmounts(maxText, lockText)
            dialog.showDialog()
            EventTracker.getInstance().trackEventWithRemark(
                "withdrawal_limit_dialog", "withdrawal_bank", "loadComplete",
                "max amount:$maxText, lock amount:$lockText"
            )
        }

        @JvmStatic
        fun requestExchangeRate(activity: ImaWithdrawActivity) {
            EventTracker.getInstance().trackEvent("current_exchange_rate", activity.trackPageName, "request")
            activity.onAfterLayout()
            TradeApiClient<Any>().fetchExchangeRate(ReqBase(), WithdrawExchangeRateCallback(activity))
        }

        @JvmStatic
        fun applyRestrictions(activity: ImaWithdrawActivity, bean: ImaRestrictionsBean?) {
            with(activity) {
                restrictions = bean
                if (null != bean) {
                    withdrawBinding.inputView.setHint(
                        String.format(
                            resources.getString(R.string.text_withdrawal_hint),
                            FormatTools.decimalFormatDbLPrice(
                                "" + restrictions!!.minAmount
                            ),
                            FormatTools.decimalFormatDbLPrice("" + restrictions!!.maxAmount)
                        )
                    )
                    withdrawBinding.noteLabel.text =
                        String.format(resources.getString(R.string.text_withdraw_fee), bean.servicePercent)
                    if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) withdrawBinding.errorLabel.text =
                        String.format(
                            resources.getString(R.string.tv_ont_usd_to_reais),
                            FormatTools.decimalFormatReplace(bean.amountRate)
                        )
                    // servicePercent is a percentage, so it is divided exactly by 100. For
                    // example, 3 gives 0.03 and 2.5 gives 0.025. This fraction is what
                    // updateAmountPreview multiplies by the amount.
                    feePercent = FormatTools.getBigDecimal(bean.servicePercent)
                        .divide(BigDecimal("100"))
                    val balanceCache = TradeDataCache.SingletonHolder.instance.balance
                    if (null != balanceCache) {
                        updateSubmitState(balanceCache.freeMargin)
                    }
                }
            }
        }

        @JvmStatic
        fun showErrorToast(activity: ImaWithdrawActivity, message: String?) {
            activity.showErrorView(
                activity.withdrawBinding.headerLayout,
                message,
                WithdrawClickListener(activity)
            )
        }

        @JvmStatic
        fun removeResultCallback(activity: ImaWithdrawActivity) {
            activity.setCallback(activity.resultCallback)
        }
    }
}
