/*
 * Runs the India withdrawal screen. It loads the user's withdrawal bank details, shows them either
 * as a read-only card or as an editable form, checks the amount and the bank fields, and sends the
 * withdrawal request. Control starts in initViews, which wires the inputs and calls
 * loadWithdrawInfo; that method's callback hands the result to applyBankInfo, which fills the form
 * after the loading view from onAfterLayout is removed. Limits and the fee rate arrive separately
 * through applyRestrictions, and updateAmountText and updateSubmitState do nothing until it has
 * run. The details from each submit that passes every check are stored as JSON per user and
 * country, and are read back the next time an inactive account is shown.
 */
package com.gallazo.trade.withdraw

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil

import app.trade.api.ListResultObserver
import app.trade.api.TradeApi
import app.trade.api.TradeApiClient

import app.user.UserSessionManager

import app.databinding.ActivityImaWithdrawIndiaBinding
import com.gallazo.app.databinding.ViewBroadcastWithdrawLayoutBinding

import app.config.TradeDataCache

import app.product.net.TradeServiceProvider

import app.tracking.EventTracker
import app.tracking.TradeCurrencyHelper

import app.withdraw.listener.BrazilWarnContinueListener
import app.withdraw.listener.IndiaExchangeRateCallback
import app.withdraw.listener.IfscCodeCallback
import app.withdraw.listener.IndiaBankInfoObserver
import app.withdraw.listener.IndiaWithdrawClickListener
import app.withdraw.listener.IndiaWithdrawResetListener
import app.withdraw.listener.IndiaWithdrawRetryListener
import app.withdraw.listener.IndiaWithdrawStartTask
import app.withdraw.listener.WithdrawIndiaCallback
import app.withdraw.listener.WithdrawLimitDialogListener

import trading.TradingModelStore

import ui.widget.TradeServiceListener

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.dialog.ImaDialogWithdrawBankIndia
import com.gallazo.app.dialog.ImaIfscCodeListDialog
import com.gallazo.app.dialog.WithDrawBrazilWarnDialog
import com.gallazo.app.dialog.WithDrawLimitDialog
import com.gallazo.app.home.NewMainActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.trade.ImaReqWithdrawalType
import com.gallazo.app.req.trade.ReqIFSC
import com.gallazo.app.req.trade.ReqWithdrawalAmount
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.GsonUtils
import com.gallazo.baselib.utils.ImaGsonUtil
import com.gallazo.baselib.utils.ImaMoneyTextWatch
import com.gallazo.baselib.utils.ImaScreenUtils
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.baselib.utils.SPUtils
import com.gallazo.baselib.view.EditFlowHintView
import com.gallazo.baselib.view.ImaInputView
import com.gallazo.beanlib.BaseFailureBean
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.iuser.ImaUserBalanceBean
import com.gallazo.beanlib.iuser.ImaUserBean
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean
import com.gallazo.beanlib.trade.IFSCCodeBean
import com.gallazo.beanlib.trade.ImaRestrictionsBean
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import com.gallazo.trade.deposit.ImaDepositIndiaActivity
import com.gallazo.user.kyc.ImaPanKycInfoActivity

import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe

/**
 * The form state lives in public fields. The companion functions take the activity as a parameter
 * and read and write those fields through it, so code holding only the activity reference can
 * drive the same state.
 */
class ImaWithdrawIndiaActivity : ImaWithdrawBaseActivity(), TradeServiceListener {

    /**
     * Assigned in initViews from the base class binding. If the cast yields null, initViews
     * returns early and this stays unset, which is why onClick checks isInitialized before
     * touching it. The other methods use it without that check.
     */
    lateinit var formBinding: ActivityImaWithdrawIndiaBinding
    /**
     * Set by applyBankInfo to the loaded bean, or to a new empty bean when the load failed, so it
     * is non-null once applyBankInfo has run. The submit path writes bankAccount back into it and
     * then stores it as JSON.
     */
    @JvmField var bankInfo: ImaWithdrawalBankInfoBean? = null
    /**
     * The account whose values fill the form. It is first the server bean's account; for an
     * inactive account with stored JSON it is then replaced by the stored account. The submit path
     * copies the typed values into it and creates one if it is null. onLogout and onDisconnect
     * return at once while it is null.
     */
    @JvmField var bankAccount: ImaWithdrawalBrazilBankInfoBean? = null
    /**
     * Created on the first tap of the IFSC lookup item and reused after that, so its listener and
     * selection callback are set only once.
     */
    @JvmField var ifscDialog: ImaIfscCodeListDialog? = null
    /**
     * Null until applyRestrictions receives a bean. While it is null, updateSubmitState and
     * updateAmountText return early, and the submit checks stop silently after the amount has been
     * parsed.
     */
    @JvmField var restrictions: ImaRestrictionsBean? = null
    var currencySymbol: String? = null
    var user: ImaUserBean? = null
    /**
     * Free margin as text, copied from the cached balance by updateBalanceDisplay and passed to
     * updateSubmitState. The submit check replaces an empty value with "0", so any positive amount
     * then fails the balance check.
     */
    var freeMargin: String? = null
    /**
     * Fee rate as a fraction, set by applyRestrictions. updateAmountText skips all fee math while
     * it is null.
     */
    var serviceRate: BigDecimal? = null
    @JvmField var withdrawStatus = 0
    /**
     * Created in applyBankInfo with this activity as its callback. showConfirmDialog and onDestroy
     * use it, so showConfirmDialog must not run before applyBankInfo.
     */
    @JvmField var bankDialog: ImaDialogWithdrawBankIndia? = null
    /**
     * Page key passed to every tracking call in this file and returned from getPageName.
     */
    @JvmField
    var pageName = "withdrawal"

    /**
     * onLogout fills the bank fields of the request, and onDisconnect marks the bank fields, only
     * while this equals "bank", its starting value.
     */
    var payMethod: String? = "bank"

    companion object {
        /**
         * Passed to setInputStatus to return a field to its normal state; the error branches of
         * the submit check pass 1 instead.
         */
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun applyBankInfo(activity: ImaWithdrawIndiaActivity, bean: ImaWithdrawalBankInfoBean?) {
            activity.formBinding.scrollView.visibility = View.VISIBLE
            // The null check lets a later call, such as the one after a retry, skip inflating
            // again once the data binding stub proxy has dropped the stub after its first inflate.
            val contentViewStub: ViewStub? = activity.formBinding.contentStub.viewStub
            if (contentViewStub != null) {
                val view = contentViewStub.inflate()
                val binding: ViewBroadcastWithdrawLayoutBinding? = DataBindingUtil.bind<ViewBroadcastWithdrawLayoutBinding>(view)
                // The broadcast layout is inflated on every first call, but it is made visible
                // only when the app reports its config as shown.
                val isShow = IMTradeApp.instance.isConfigShown()
                if (null != binding && isShow) {
                    binding.rootLayout.visibility = View.VISIBLE
                }
            }
            if (bean != null) {
                EventTracker.getInstance().trackEvent(activity.pageName, activity.pageName, "loadComplete")
            }
            // A null bean is replaced by an empty one, so from here on bankInfo is non-null; the
            // lines below and the submit path rely on this when they use !!.
            activity.bankInfo = bean
            if (bean == null) {
                activity.bankInfo = ImaWithdrawalBankInfoBean()
            }
            activity.bankInfo!!.copyToBankInfo()
            activity.bankAccount = activity.bankInfo!!.bankAccount
            activity.bankDialog = ImaDialogWithdrawBankIndia(activity)
            activity.bankDialog!!.callback = activity
            activity.user = UserSessionManager.SingletonHolder.instance.currentUser
            activity.currencySymbol =
                TradeCurrencyHelper.getInstance().unitText
            if (activity.bankInfo != null) {
                val accountTypeSort: String? = activity.bankInfo!!.getAccountTypeSort()
                // The bean counts as a selected bank account only when isSelection is "1" and the
                // sorted account type is "01". This choice decides only which view event is
                // tracked, not what is shown.
                if ("1" == activity.bankInfo!!.isSelection && "01" == accountTypeSort) {
                    EventTracker.getInstance().trackEvent("bank_view", activity.pageName, "loadComplete")
                } else {
                    EventTracker.getInstance().trackEvent("no_select_view", activity.pageName, "loadComplete")
                }
                // Switching to the bank form is wrapped so that a failure here is sent to tracking
                // with the exception message instead of stopping the rest of the setup.
                try {
                    activity.formBinding.paymentMethodView.tag = "bank"
                    activity.formBinding.bankForm.bankLayout.visibility = View.VISIBLE
                    activity.formBinding.bankErrorText.visibility = View.GONE
                    activity.formBinding.bankErrorText.text = ""
                } catch (e: Exception) {
                    val error = "error:"
                    EventTracker.getInstance().trackEventWithRemark(
                        "bank_view", activity.pageName, "loadComplete", error + e.message
                    )
                }
            }
            // A missing account counts as inactive, which shows the editable form instead of the
            // read-only card.
            val isActive: Boolean = activity.bankAccount?.isActivate ?: false
            EventTracker.getInstance()
                .trackEventWithRemark(
                    "payment_method_bank",
                    activity.pageName,
                    "response",
                    "pix is active:$isActive"
                )

            if (null != activity.bankAccount) {
                // Prefills the amount with the server's withdrawable value. This is read before a
                // stored account can replace bankAccount, so the value always comes from the
                // server bean.
                activity.formBinding.amountInput.text = activity.bankAccount!!.withDrawableValue
            }
            val bankHolderName = activity.bankAccount?.bankHolderName ?: ""
            val mobilePhone = activity.bankAccount?.mobilePhone ?: ""
            val ifscCode = activity.bankAccount?.ifscCode ?: ""
            val bankNumber = activity.bankAccount?.bankNumber ?: ""
            // Exactly one of the two layouts is visible: an active account gets the read-only info
            // layout, and any other account gets the editable inputs.
            activity.formBinding.bankForm.editLayout.visibility = if (isActive) View.GONE else View.VISIBLE
            activity.formBinding.bankForm.infoLayout.visibility = if (isActive) View.VISIBLE else View.GONE
            // On the active branch each non-empty value is written both to its input and to its
            // read-only text. The inputs keep these values, so a later submit reads the server
            // values even though the edit layout is hidden.
            if (isActive) {
                if (!TextUtils.isEmpty(bankHolderName)) {
                    activity.formBinding.bankForm.holderNameInput.text = bankHolderName
                    activity.formBinding.bankForm.holderNameText.text = bankHolderName
                }
                if (!TextUtils.isEmpty(mobilePhone)) {
                    activity.formBinding.bankForm.mobileInput.setEditText(mobilePhone)
                    // The read-only mobile line shows the India phone head string directly in
                    // front of the stored number.
                    activity.formBinding.bankForm.mobileText.text = activity.resources.getString(
                        R.string.ima_text_india_phone_head
                    ) + mobilePhone
                }
                if (!TextUtils.isEmpty(bankNumber)) {
                    activity.formBinding.bankForm.accountNumberInput.text = bankNumber
                    activity.formBinding.bankForm.accountNumberText.text = bankNumber
                }
                if (!TextUtils.isEmpty(ifscCode)) {
                    activity.formBinding.bankForm.ifscInput.setEditText(ifscCode)
                    activity.formBinding.bankForm.ifscText.text = ifscCode
                }
            } else {
                // Reads the JSON that the submit path stores under the same key, built from the
                // prefix, the user id and the country. A user with no stored submit gets an empty
                // string, and the form then keeps the server account's values.
                val user: ImaUserBean = UserSessionManager.SingletonHolder.instance.currentUser
                val json: String = SPUtils.getString(
                    "withdrawal_inni_info" + user.userId + user.country,
                    ""
                )
                if (!TextUtils.isEmpty(json)) {
                    val historyInfo: ImaWithdrawalBankInfoBean =
                        ImaGsonUtil.fromJson(json, ImaWithdrawalBankInfoBean::class.java)
                    // A stored bean without an account yields a new empty account, so bankAccount
                    // is non-null whenever stored JSON exists.
                    val historyBankInfo: ImaWithdrawalBrazilBankInfoBean? = historyInfo.bankAccount
                    if (null != historyBankInfo) {
                        activity.bankAccount = historyBankInfo
                    } else {
                        activity.bankAccount = ImaWithdrawalBrazilBankInfoBean()
                    }
                    // isActive is false on this branch, so the restored account is always marked
                    // inactive, whatever flag was stored with it.
                    activity.bankAccount!!.isActivate = isActive
                }
                val savedHolderName: String = activity.bankAccount?.bankHolderName ?: ""
                if (!TextUtils.isEmpty(savedHolderName)) {
                    activity.formBinding.bankForm.holderNameInput.text = savedHolderName
                }
                val savedMobilePhone: String = activity.bankAccount?.mobilePhone ?: ""
                if (!TextUtils.isEmpty(savedMobilePhone)) {
                    // The head text is set before the number, giving the mobile field its prefix
                    // as soon as it shows a stored number.
                    activity.formBinding.bankForm.mobileInput.setHeadText(
                        activity.resources.getString(
                            R.string.ima_text_india_phone_head
                        )
                    )
                    activity.formBinding.bankForm.mobileInput.setEditText(savedMobilePhone)
                }
                val savedBankNumber: String = activity.bankAccount?.bankNumber ?: ""
                if (!TextUtils.isEmpty(savedBankNumber)) {
                    activity.formBinding.bankForm.accountNumberInput.text = savedBankNumber
                }
                val savedIfscCode: String = activity.bankAccount?.ifscCode ?: ""
                if (!TextUtils.isEmpty(savedIfscCode)) {
                    // The stored IFSC code goes into both the input and the IFSC text, the same
                    // way as on the active branch.
                    activity.formBinding.bankForm.ifscInput.setEditText(savedIfscCode)
                    activity.formBinding.bankForm.ifscText.text = savedIfscCode
                }
            }
            activity.runOnUiThread(IndiaWithdrawStartTask(activity))
            // An empty value makes updateAmountText write zero fee, net and rupee texts.
            activity.updateAmountText("")
        }

        @JvmStatic
        fun setInputStatusForIndex(activity: ImaWithdrawIndiaActivity, index: Int) {
            if (index == 0) {
                activity.formBinding.bankForm.holderNameInput.setInputStatus(DEFAULT_STATE)
                activity.formBinding.bankForm.accountNumberInput.setInputStatus(DEFAULT_STATE)
            } else if (index == 1) {
                activity.formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
                activity.formBinding.bankForm.holderNameInput.setInputStatus(DEFAULT_STATE)
                activity.formBinding.bankForm.accountNumberInput.setInputStatus(DEFAULT_STATE)
            } else if (index == 2) {
                activity.formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
                activity.formBinding.bankForm.accountNumberInput.setInputStatus(DEFAULT_STATE)
            } else if (index == 3) {
                activity.formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
                activity.formBinding.bankForm.holderNameInput.setInputStatus(DEFAULT_STATE)
                activity.formBinding.bankForm.accountNumberInput.setInputStatus(DEFAULT_STATE)
                activity.formBinding.bankForm.ifscLayout.setBackgroundResource(R.drawable.shape_edt_normal)
            } else if (index == 4) {
                activity.formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
                activity.formBinding.bankForm.holderNameInput.setInputStatus(DEFAULT_STATE)
            } else {
                activity.formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
                activity.formBinding.bankForm.holderNameInput.setInputStatus(DEFAULT_STATE)
                activity.formBinding.bankForm.accountNumberInput.setInputStatus(DEFAULT_STATE)
            }
        }

        @JvmStatic
        fun showWarningDialog(
            activity: ImaWithdrawIndiaActivity,
            afterAmount: String,
            fee: String,
            amount: String
        ) {
            EventTracker.getInstance()
                .trackEventWithRemark(
                    "show_warning_dialog",
                    activity.pageName,
                    "loadStart",
                    "amount:$amount,fee:$fee"
                )
            val dialog = WithDrawBrazilWarnDialog(activity)
            dialog.listener =
                BrazilWarnContinueListener(activity)
            dialog.showDialog()
            EventTracker.getInstance()
                .trackEventWithRemark(
                    "show_warning_dialog",
                    activity.pageName,
                    "loadComplete",
                    "amount:$afterAmount"
                )
        }

        @JvmStatic
        fun showLimitDialog(activity: ImaWithdrawIndiaActivity, maxAmount: String, lockAmount: String) {
            val dialog = WithDrawLimitDialog(activity)
            dialog.listener = WithdrawLimitDialogListener(
                activity,
                dialog
            )
            var max: String = maxAmount
            var lock: String = lockAmount
            // If formatting throws, the exception is sent to Crashlytics and the raw input strings
            // are shown instead. If only the second call fails, max is already formatted while
            // lock stays raw.
            try {
                max = FormatTools.decimalFormatDbSPrice(maxAmount).toString()
                lock = FormatTools.decimalFormatDbSPrice(lockAmount).toString()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            dialog.setAvailableAmounts(max, lock)
            dialog.showDialog()
            EventTracker.getInstance().trackEventWithRemark("withdrawal_limit_dialog", "withdrawal_bank",
                "loadComplete"
                , "max amount:${max}, lock amount:${lock}")

        }

        @JvmStatic
        fun showConfirmDialog(activity: ImaWithdrawIndiaActivity) {
            EventTracker.getInstance().trackEvent("show_confirm_dialog", activity.pageName, "loadStart")
            activity.bankDialog!!.bankInfo = activity.bankInfo
            activity.bankDialog!!.showDialog()
            EventTracker.getInstance().trackEvent("show_confirm_dialog", activity.pageName, "loadComplete")
        }

        @JvmStatic
        fun applyRestrictions(activity: ImaWithdrawIndiaActivity, bean: ImaRestrictionsBean?) {
            activity.restrictions = bean
            if (null != activity.restrictions) {
                activity.formBinding.amountInput.setHint(String.format(
                    activity.resources.getString(R.string.text_withdrawal_hint),
                    FormatTools.decimalFormatDbLPrice(activity.restrictions!!.minAmount.toString()),
                    FormatTools.decimalFormatDbLPrice(activity.restrictions!!.maxAmount.toString())
                ))
                activity.formBinding.feeRateText.text = String.format(
                    activity.resources.getString(R.string.text_withdraw_fee),
                    activity.restrictions!!.servicePercent
                )
                // The exchange rate line is only filled when the trade currency is not supported,
                // matching initViews, which shows the rate views only in that case. The rate is
                // formatted with four decimal places.
                if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
                    val amountRate =
                        FormatTools.decimalFormatByCount(activity.restrictions!!.amountRate, 4)
                    //1 USD~xxx Rupees
                    val usdToRupees = String.format(
                        activity.resources.getString(R.string.ima_txt_one_usd_to_rupees),
                        amountRate
                    )
                    activity.formBinding.rateText.text = usdToRupees
                }
                // The service percent becomes an exact fraction, so 2 gives 0.02 and 2.5 gives
                // 0.025. Every fee shown in updateAmountText uses this rate.
                activity.serviceRate =
                    FormatTools.getBigDecimal(activity.restrictions!!.servicePercent)
                        .movePointLeft(2)
                // Applies the button rule from the cached balance right away, because
                // updateBalanceDisplay returns early from updateSubmitState while restrictions is
                // still null.
                val balance: ImaUserBalanceBean? = TradeDataCache.SingletonHolder.instance.balance
                if (null != balance) {
                    activity.updateSubmitState(balance.freeMargin)
                }
            }
        }

        @JvmStatic
        fun requestExchangeRate(activity: ImaWithdrawIndiaActivity) {
            EventTracker.getInstance().trackEvent("current_exchange_rate", activity.pageName, "request")
            activity.onAfterLayout()
            TradeApiClient<Any>().fetchExchangeRate(ReqBase(), IndiaExchangeRateCallback(activity))
        }

        @JvmStatic
        fun setRetryListener(activity: ImaWithdrawIndiaActivity) {
            activity.setCallback(IndiaWithdrawRetryListener(activity))
        }

        @JvmStatic
        fun showLoadError(activity: ImaWithdrawIndiaActivity, error: String){
            activity.showErrorView(activity.formBinding.contentLayout,error,IndiaWithdrawClickListener(activity))
        }

    }

    override fun onBinderReady(binder: IBinder) {
        // Hides the soft keyboard for the window that the given binder belongs to.
        hideKeyboard(binder)
    }

    override fun onAfterLayout() {
        // Shows the loading view over the content. loadWithdrawInfo, requestExchangeRate and
        // onLogout call it before their requests, and onReload removes it again.
        showLoadingView(formBinding.contentLayout)
    }

    override fun getPageName(): String {
        return pageName
    }

    override fun onReload() {
        // Removes the loading view that onAfterLayout added; each branch of the load callback
        // calls it before drawing anything.
        removeLoadingView(formBinding.contentLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ima_withdraw_india
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Order matters here: the binding must be assigned before initAfterView wires listeners on
        // it, and loadWithdrawInfo must run before anything that needs bankInfo.
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart")
        // Returns without loading anything if the base binding is not this layout's binding,
        // leaving formBinding unset.
        formBinding = binding as ActivityImaWithdrawIndiaBinding? ?: return
        ImaStatusBarTool.setDarkMode(this)
        setHeadView(formBinding.header.headLayout)
        // A supported trade currency shows amounts in "$" and hides the net amount and rate rows,
        // because no conversion is shown in that case; otherwise those rows are shown.
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
            formBinding.currencyText.text = "$"
            formBinding.netAmountLabel.visibility = View.GONE
            formBinding.netAmountText.visibility = View.GONE
            formBinding.rateLabel.visibility = View.GONE
            formBinding.rateText.visibility = View.GONE
        } else {
            formBinding.netAmountLabel.visibility = View.VISIBLE
            formBinding.netAmountText.visibility = View.VISIBLE
            formBinding.rateLabel.visibility = View.VISIBLE
            formBinding.rateText.visibility = View.VISIBLE
        }
        initAfterView()
        val bundle = intent
        if (bundle != null) {
            val extras = bundle.extras
            // When the starting intent carries isShowDialog set to true, the cancel-success toast
            // is posted one second later on the amount input.
            if (extras != null && extras.getBoolean("isShowDialog", false)) {
                formBinding.amountInput.postDelayed(Runnable {
                    val msg = resources.getString(R.string.ima_text_cancel_withdraw_success)
                    IMTradeApp.instance
                        .showToast(false, -1, msg, null, -1, null, null, false)
                }, 1000)
            }
        }
        loadWithdrawInfo()
        // The balance is drawn from the cached balance right away, without waiting for the bank
        // info request to return.
        updateBalanceDisplay()
    }

    fun updateBalanceDisplay() {
        // Only trading model "B" relabels the balance as available; any other model keeps the
        // layout's label.
        if (TradingModelStore.getTradingModel() == "B") formBinding.balanceLabel.text =
            String.format("%s:", appResources.getString(R.string.tv_available))
        val userBalance: ImaUserBalanceBean? = TradeDataCache.SingletonHolder.instance.balance
        if (null != userBalance) {
            // The currency symbol is filled here if applyBankInfo has not set it yet, so the
            // balance can show before the bank info load returns.
            if (TextUtils.isEmpty(currencySymbol)) {
                currencySymbol =
                    TradeCurrencyHelper.getInstance().unitText
            }
            freeMargin = userBalance.freeMargin
            // A negative margin is printed with the minus sign in front of the symbol, so "-12.5"
            // becomes "-" + symbol + the formatted 12.5. A value that is not a plain number makes
            // the BigDecimal constructor throw.
            val number = BigDecimal(freeMargin!!)
            formBinding.balanceText.text =
                if (number.compareTo(BigDecimal.ZERO) >= 0) currencySymbol + FormatTools.decimalFormatDbLPrice(
                    number.toString()
                ) else "-" + currencySymbol + FormatTools.decimalFormatDbLPrice(number.abs().toString())
            updateSubmitState(freeMargin)
        }
    }

    override fun initAfterView() {
        // Wires the header, the submit and IFSC lookup click handlers, and the focus and text
        // listeners for the amount and the four bank fields. Every bank field listener hides the
        // shared bank error text, so a new edit clears the last validation message.
        formBinding.header.titleText.text = resources.getString(R.string.ima_text_withdraw_title)
        formBinding.header.backButton.setOnClickListener(this)
        formBinding.actionButton.setOnClickListener(this)
        setTouchAlphaAffect(formBinding.header.backButton, formBinding.actionButton)
        formBinding.sendRequestButton.setOnClickListener(this)
        setTouchAlphaAffect(formBinding.sendRequestButton)

        //查询ifsc code
        formBinding.bankForm.findIfscText.paintFlags = formBinding.bankForm.findIfscText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        formBinding.bankForm.findIfscText.setOnClickListener(this)

        formBinding.amountInput.inputEdt.isSingleLine = true
        // The amount field accepts at most 18 characters, limited to the digits string from
        // resources, and is reformatted by the money text watcher as the user types.
        formBinding.amountInput.inputEdt.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(18))
        val DIGITS = appResources.getString(R.string.in_deposit_amount_digits)
        formBinding.amountInput.inputEdt
            .keyListener = DigitsKeyListener.getInstance(DIGITS)
        formBinding.amountInput.inputEdt
            .addTextChangedListener(ImaMoneyTextWatch(formBinding.amountInput.inputEdt))
        formBinding.amountInput.setOnFocusChangeEvent(object : ImaInputView.OnFocusChangeEvent {
            override fun onChange(views: View?, isFocus: Boolean) {
                if (isFocus) {
                    val value =
                        formBinding.amountInput.text
                    val key = "amount_input"
                    EventTracker.getInstance()
                        .trackEventWithRemark(key, pageName, "click", "amount:$value")
                    formBinding.amountErrorText.visibility = View.GONE
                }
            }
        })
        formBinding.amountInput.setOnEditTextChange(object : ImaInputView.OnEditTextChange {
            override fun afterTextChanged(s: Editable?) {
                formBinding.amountErrorText.visibility = View.GONE
                // Each edit recomputes the fee, net and rupee texts from the new text before the
                // style is adjusted.
                updateAmountText(s.toString())
                // A single character sets the text size to 14dp and makes it bold; longer text
                // only keeps the bold style, so the size set at one character stays. Empty text
                // resets the style and sets the size to 12dp.
                if (s!!.length > 0) {
                    if (s.length <= 1) {
                        val strOneSize = ImaScreenUtils.dip2px(
                            this@ImaWithdrawIndiaActivity,
                            14f
                        )
                        formBinding.amountInput.setInputTextSize(strOneSize.toFloat())
                    }
                    formBinding.amountInput.setEditInputTextBoldStyle()
                } else {
                    formBinding.amountInput.resetEditInputTextStyle()
                    val deposit_value_size = ImaScreenUtils.dip2px(
                        this@ImaWithdrawIndiaActivity,
                        12f
                    )
                    formBinding.amountInput.setInputTextSize(deposit_value_size.toFloat())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The submit handler accepts only a mobile number of exactly 10 characters, all numeric.
        formBinding.bankForm.mobileInput.setDefaultValue(
            resources.getString(R.string.tv_mobile_number_hint),
            resources.getString(R.string.tv_mobile_number_hint),
            2,
            10,
            true
        )
        formBinding.bankForm.mobileInput.setOnEditFocusChange(object : EditFlowHintView.OnEditFocusChange {
            override fun onFocusChange(isFocus: Boolean) {
                if (isFocus) {
                    // Focusing the mobile field tracks its text, resets the holder and account
                    // fields through index 0, and sets the phone head text; losing focus sets the
                    // hint again.
                    val value = formBinding.bankForm.mobileInput.editTextStr.toString()
                    val key = "mobile_input"
                    EventTracker.getInstance()
                        .trackEventWithRemark(key, pageName, "click", "mobile:$value")
                    setInputStatusForIndex(this@ImaWithdrawIndiaActivity, 0)
                    formBinding.bankErrorText.visibility = View.GONE
                    formBinding.bankForm.mobileInput.setHeadText(resources.getString(R.string.ima_text_india_phone_head))
                } else {
                    formBinding.bankForm.mobileInput.setEditHint(resources.getString(R.string.tv_mobile_number_hint), false)
                }
            }
        })
        formBinding.bankForm.mobileInput
            .setOnEditTextChange(object :
                EditFlowHintView.OnEditTextChange{
                override fun afterTextChange(s: String?) {
                    formBinding.bankErrorText.visibility = View.GONE
                }
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        // The holder name input is limited to 64 characters, and the submit check also needs at
        // least 3 characters that pass FormatTools.isLetterDigit.
        formBinding.bankForm.holderNameInput.setCondition(1, arrayOf<InputFilter>(InputFilter.LengthFilter(64)))
        formBinding.bankForm.holderNameInput.setOnFocusChangeEvent(object : ImaInputView.OnFocusChangeEvent {
            override fun onChange(views: View?, isFocus: Boolean) {
                if (isFocus) {
                    val value = formBinding.bankForm.holderNameInput.text.toString()
                    val key = "holdName_input"
                    EventTracker.getInstance()
                        .trackEventWithRemark(key, pageName, "click", "holdName:$value")
                    setInputStatusForIndex(this@ImaWithdrawIndiaActivity, 1)
                    formBinding.bankErrorText.visibility = View.GONE
                } else {
                    // Leaving the holder name field returns it to the default state, clearing an
                    // error status set by the submit check.
                    formBinding.bankForm.holderNameInput.setInputStatus(DEFAULT_STATE)
                }
            }
        })
        formBinding.bankForm.holderNameInput.setOnEditTextChange(object : ImaInputView.OnEditTextChange {
            override fun afterTextChanged(s: Editable?) {
                formBinding.bankErrorText.visibility = View.GONE
                if (s!!.isNotEmpty()) {
                    formBinding.bankForm.holderNameInput.setEditInputTextBoldStyle()
                } else {
                    formBinding.bankForm.holderNameInput.resetEditInputTextStyle()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The account number input is limited to 32 characters; the submit check only requires
        // that it is not empty.
        formBinding.bankForm.accountNumberInput.setCondition(2, arrayOf<InputFilter>(InputFilter.LengthFilter(32)))
        formBinding.bankForm.accountNumberInput.setOnFocusChangeEvent(object : ImaInputView.OnFocusChangeEvent {
            override fun onChange(views: View?, isFocus: Boolean) {
                if (isFocus) {
                    setInputStatusForIndex(this@ImaWithdrawIndiaActivity, 2)
                    formBinding.bankErrorText.visibility = View.GONE
                }
            }
        })
        formBinding.bankForm.accountNumberInput.setOnEditTextChange(object : ImaInputView.OnEditTextChange {
            override fun afterTextChanged(s: Editable?) {
                formBinding.bankErrorText.visibility = View.GONE
                if (s!!.isNotEmpty()) {
                    formBinding.bankForm.accountNumberInput.setEditInputTextBoldStyle()
                } else {
                    formBinding.bankForm.accountNumberInput.resetEditInputTextStyle()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The submit check requires the IFSC code to be exactly 11 characters with at least one
        // digit and one letter.
        formBinding.bankForm.ifscInput.setDefaultValue(
            resources.getString(R.string.ima_text_ifsc_hint),
            resources.getString(R.string.ima_text_ifsc_hint),
            1,
            11,
            true
        )
        formBinding.bankForm.ifscInput.setEditFocusBg(R.drawable.shape_edt_normal)
        formBinding.bankForm.ifscInput.setOnEditFocusChange(object : EditFlowHintView.OnEditFocusChange {
            override fun onFocusChange(isFocus: Boolean) {
                if (isFocus) {
                    val value: String = formBinding.bankForm.ifscInput.editTextStr.toString()
                    val key = "ifscCode_input"
                    EventTracker.getInstance()
                        .trackEventWithRemark(key, pageName, "click", "ifscCode:$value")
                    // Index 3 also resets the IFSC layout background that the submit check sets to
                    // the error shape.
                    setInputStatusForIndex(this@ImaWithdrawIndiaActivity, 3)
                    formBinding.bankErrorText.visibility = View.GONE
                }
            }
        })
    }

    override fun onClick(v: View) {
        // Any id other than the left, right and more ids is dropped when it arrives too soon after
        // the last click of any view. A second check below drops repeated clicks on the same id.
        // Both paths still send the click to the auto-track helper before returning.
        if (v.id != R.id.layout_left && v.id != R.id.layout_right && v.id != R.id.tv_more && BtnClickUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
            return
        }
        // Clears focus from the amount input, so its focus listener can run again the next time it
        // is focused.
        if (this::formBinding.isInitialized) {
            formBinding.amountInput?.inputEdt?.clearFocus()
        }
        callback = null

        var msg: String?
        if (BtnClickUtils.isFastDoubleClick(v.id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
            return
        }
        when (v.id) {
            R.id.tv_find_ifsc -> {
                // The dialog gets this activity as its listener and a reset listener for
                // selections; both are set only when it is first created.
                if (null == ifscDialog) {
                    ifscDialog = ImaIfscCodeListDialog(this)
                    ifscDialog!!.listener = this
                    ifscDialog!!.selectionCallback = IndiaWithdrawResetListener(this)
                }
                ifscDialog!!.showDialog()
            }

            R.id.layout_back -> {
                var amount: String?
                var telePhone: String?
                var holder: String?
                var ifsc: String?
                if (this::formBinding.isInitialized && null != formBinding.bankForm) {
                    amount = formBinding.amountInput.text
                    telePhone = formBinding.bankForm.mobileInput.editTextStr
                    holder = formBinding.bankForm.holderNameInput.text
                    ifsc = formBinding.bankForm.ifscInput.editTextStr
                } else {
                    amount = ""
                    telePhone = ""
                    holder = ""
                    ifsc = ""
                }
                EventTracker.getInstance()
                    .trackEventWithRemark(
                        "back",
                        pageName,
                        "click",
                        "content:app_back, amount:$amount, mobile:$telePhone, holdName:$holder, ifscCode:$ifsc"
                    )
                finish()
            }

            R.id.tv_send_request -> {
                // Moving focus to the form root and clearing every input makes the focus listeners
                // run before the values are read.
                formBinding.bankForm.root.requestFocus()
                formBinding.bankForm.mobileInput.clearFocus()
                formBinding.bankForm.holderNameInput.inputEdt.clearFocus()
                formBinding.bankForm.accountNumberInput.inputEdt.clearFocus()
                formBinding.bankForm.ifscInput.clearFocus()

                //数值
                var amountStr: String =
                    "" + FormatTools.getParseNumberValue(formBinding.amountInput.getText().toString())
                // Checks run in a fixed order and stop at the first failure, which shows one error
                // message, marks the field and scrolls to it: amount present and numeric, minimum,
                // maximum, free margin, mobile, holder name, account number, then IFSC. Only when
                // all pass is the request sent.
                if (TextUtils.isEmpty(amountStr)) {
                    formBinding.amountErrorText.visibility = View.VISIBLE
                    formBinding.amountErrorText.setText(R.string.ima_text_input_min_withdrawal)
                    formBinding.amountInput.setInputStatus(1)
                } else {
                    var amount: Double
                    // Text that does not parse as a double shows the not-recognized error, tracks
                    // the exception message and returns at once.
                    try {
                        amount = amountStr.toDouble()
                    } catch (e: Exception) {
                        formBinding.amountErrorText.visibility = View.VISIBLE
                        formBinding.amountErrorText.text = resources
                            .getString(R.string.ima_text_error_withdrawal_amount_not_recognized)
                        formBinding.amountInput.setInputStatus(1)
                        scrollToView(formBinding.amountInput)
                        amount = 0.0
                        msg = "withDrawAmount:$amount, error:${e.message}"
                        EventTracker.getInstance()
                            .trackEventWithRemark(
                                "send_request",
                                pageName,
                                "click", msg
                            )
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                        return
                    }
                    // With no restrictions loaded nothing more happens on this click: no error is
                    // shown and no request is sent.
                    if (null != restrictions) {
                        // For example, with a minimum of 100 and a maximum of 5000, an amount of
                        // 50 shows the minimum error and 6000 shows the maximum error; both bounds
                        // are inclusive.
                        if (amount < restrictions!!.minAmount) {
                            formBinding.amountErrorText.visibility = View.VISIBLE
                            formBinding.amountErrorText.text = String.format(
                                resources.getString(R.string.ima_text_min_withdrawal_value),
                                currencySymbol,
                                FormatTools.decimalFormatDbLPrice(restrictions!!.minAmount.toString())
                            )
                            formBinding.amountInput.setInputStatus(1)
                            scrollToView(formBinding.amountInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request",
                                pageName,
                                "click",
                                "withDrawAmount:$amount, error:less than min:${restrictions!!.minAmount}"
                            )
                        } else if (amount > restrictions!!.maxAmount) {
                            formBinding.amountErrorText.visibility = View.VISIBLE
                            formBinding.amountErrorText.text = String.format(
                                resources.getString(R.string.ima_text_max_withdrawal_value),
                                currencySymbol,
                                FormatTools.decimalFormatDbLPrice(restrictions!!.maxAmount.toString())
                            )
                            formBinding.amountInput.setInputStatus(1)
                            scrollToView(formBinding.amountInput)
                            EventTracker.getInstance()
                                .trackEventWithRemark(
                                    "send_request",
                                    pageName,
                                    "click",
                                    "withDrawAmount:${amount}, error:more than max:${restrictions!!.maxAmount}"
                                )
                        } else {
                            if (TextUtils.isEmpty(freeMargin)) {
                                freeMargin = "0"
                            }
                            val bFreeMargin: BigDecimal =
                                FormatTools.getBigDecimal(freeMargin)
                            val bAmount: BigDecimal = FormatTools.getBigDecimal("$amount")
                            if (bAmount.compareTo(bFreeMargin) > 0) {
                                formBinding.amountErrorText.visibility = View.VISIBLE
                                formBinding.amountErrorText.text = resources
                                    .getString(R.string.tv_insufficent_free_margin)
                                formBinding.amountInput.setInputStatus(1)
                                scrollToView(formBinding.amountInput)
                                EventTracker.getInstance().trackEventWithRemark(
                                    "send_request", pageName, "click",
                                    "withDrawAmount:${amount}, error:more than balance:${freeMargin}"
                                )
                            } else {

                                val holder = formBinding.bankForm.holderNameInput.text
                                var telePhone = formBinding.bankForm.mobileInput.editTextStr
                                val accountNumber = formBinding.bankForm.accountNumberInput.text
                                val ifsc = formBinding.bankForm.ifscInput.editTextStr

                                // The mobile number must be exactly 10 characters. Any other
                                // length, including empty, goes to the mobile error at the end of
                                // this block, while 10 characters that are not all numeric get the
                                // digits error.
                                if(!TextUtils.isEmpty(telePhone) && telePhone.length == 10){
                                    if (!FormatTools.isNumeric(telePhone)) {
                                        formBinding.bankErrorText.visibility = View.VISIBLE
                                        formBinding.bankErrorText.setText(appResources.getString(R.string.tv_invalid_mobile_digits))
                                        formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
                                        scrollToView(formBinding.bankForm.mobileInput)
                                        EventTracker.getInstance()
                                            .trackEventWithRemark(
                                                "send_request_bank", pageName, "click",
                                                "error:mobile is:" + telePhone
                                            )
                                    } else {
                                        if (TextUtils.isEmpty(holder)) {
                                            formBinding.bankErrorText.visibility = View.VISIBLE
                                            formBinding.bankErrorText.text = String.format(
                                                resources
                                                    .getString(R.string.ima_text_brazil_bank_error),
                                                resources
                                                    .getString(R.string.ima_text_account_name_hint)
                                            )
                                            formBinding.bankForm.holderNameInput.setInputStatus(1)
                                            scrollToView(formBinding.bankForm.holderNameInput)
                                            EventTracker.getInstance()
                                                .trackEventWithRemark(
                                                    "send_request_bank", pageName, "click",
                                                    "error:accountHolderName is empty, name:" + holder
                                                )
                                        } else if (!FormatTools.isLetterDigit(holder) || holder.length < 3) {
                                            formBinding.bankErrorText.visibility = View.VISIBLE
                                            formBinding.bankErrorText.text = resources
                                                .getString(R.string.tv_error_name_format)
                                            formBinding.bankForm.holderNameInput.setBackgroundResource(R.drawable.shape_edit_error)
                                            formBinding.bankForm.holderNameInput.setInputStatus(1)
                                            scrollToView(formBinding.bankForm.holderNameInput)
                                            EventTracker.getInstance()
                                                .trackEventWithRemark(
                                                    "send_request_bank", pageName, "click",
                                                    "error:accountHolderName length is less than 5, name:" + holder
                                                )
                                        } else if (TextUtils.isEmpty(accountNumber)) {
                                            formBinding.bankErrorText.visibility = View.VISIBLE
                                            formBinding.bankErrorText.text = resources
                                                .getString(R.string.ima_text_bank_account_empty)
                                            formBinding.bankForm.accountNumberInput.setBackgroundResource(R.drawable.shape_edit_error)
                                            formBinding.bankForm.accountNumberInput.setInputStatus(1)
                                            scrollToView(formBinding.bankForm.accountNumberInput)
                                            EventTracker.getInstance()
                                                .trackEventWithRemark(
                                                    "send_request_bank", pageName, "click",
                                                    "error:bank code is:" + accountNumber
                                                )
                                        } else if (TextUtils.isEmpty(ifsc)) {
                                            formBinding.bankErrorText.visibility = View.VISIBLE
                                            formBinding.bankErrorText.setText(R.string.ima_txt_ifsc_invalid)
                                            formBinding.bankForm.ifscLayout.setBackgroundResource(R.drawable.shape_edit_error)
                                            scrollToView(formBinding.bankForm.ifscLayout)
                                            EventTracker.getInstance()
                                                .trackEventWithRemark(
                                                    "send_request_bank", pageName, "click",
                                                    "error:ifsc code is empty, name:" + accountNumber
                                                )
                                        } else {
                                            // Any length other than 11, longer or shorter, shows
                                            // the IFSC format error.
                                            if (ifsc.length != 11) {
                                                formBinding.bankErrorText.visibility = View.VISIBLE
                                                formBinding.bankErrorText.setText(R.string.ima_txt_ifsc_format)
                                                formBinding.bankForm.ifscLayout
                                                    .setBackgroundResource(R.drawable.shape_edit_error)
                                                scrollToView(formBinding.bankForm.ifscLayout)
                                                EventTracker.getInstance()
                                                    .trackEventWithRemark(
                                                        "send_request_bank",
                                                        pageName,
                                                        "click",
                                                        "error:ifsc code length is less than 11, name:" + accountNumber
                                                    )
                                            } else {
                                                // The code needs at least one digit and at least one
                                                // letter anywhere in it, so "ABCD0123456" passes
                                                // while "12345678901" fails.
                                                var hasDigit = false
                                                var hasLetter = false
                                                for (char in ifsc) {
                                                    if (char.isDigit()) hasDigit = true
                                                    if (char.isLetter()) hasLetter = true
                                                }
                                                val validate = hasDigit && hasLetter
                                                if (!validate) {
                                                    formBinding.bankErrorText.visibility = View.VISIBLE
                                                    formBinding.bankErrorText.setText(R.string.ima_txt_ifsc_format)
                                                    formBinding.bankForm.ifscLayout
                                                        .setBackgroundResource(R.drawable.shape_edit_error)
                                                    scrollToView(formBinding.bankForm.ifscLayout)
                                                    EventTracker.getInstance()
                                                        .trackEventWithRemark(
                                                            "send_request_bank", pageName, "click",
                                                            "error:ifsc code is:$accountNumber"
                                                        )
                                                } else {
                                                    // The amount is parsed again from the input text for
                                                    // the request, instead of reusing the Double from
                                                    // the checks above.
                                                    amountStr = "" + FormatTools.getParseNumberValue(formBinding.amountInput.text.toString())
                                                    if (null == bankAccount) {
                                                        bankAccount = ImaWithdrawalBrazilBankInfoBean()
                                                    }
                                                    val indiaPrefix: String = appResources.getString(R.string.ima_text_india_phone_head)
                                                    // Every occurrence of the phone head string is
                                                    // removed when the number starts with it, so only
                                                    // the bare number is stored and sent.
                                                    if (telePhone.startsWith(indiaPrefix)) {
                                                        telePhone = telePhone.replace(indiaPrefix,"")
                                                    }
                                                    bankAccount!!.setBankHolderName(holder)
                                                    bankAccount!!.setIfscCode(ifsc)
                                                    bankAccount!!.setMobilePhone(telePhone)
                                                    bankAccount!!.setBankNumber(accountNumber)
                                                    // A blank bank code is stored as null rather than as
                                                    // an empty string.
                                                    if (TextUtils.isEmpty(bankAccount!!.getBankCode())) {
                                                        bankAccount!!.setBankCode(null)
                                                    }
                                                    showLoadingView(formBinding.contentLayout)
                                                    EventTracker.getInstance().trackEventWithRemark("send_request_bank", pageName, "click",
                                                        "amount:" + amountStr + ", ifsc:" + ifsc +", telePhone:" + telePhone + ", bankAccountNumber:" +accountNumber)
                                                    // restrictions is non-null here, because this branch
                                                    // is only reached inside the restrictions check
                                                    // above.
                                                    val amountRate = restrictions!!.amountRate
                                                    val amountData = ReqWithdrawalAmount()
                                                    amountData.amount = (amountStr)
                                                    amountData.amountRate = (amountRate)
                                                    val key = "confirm"
                                                    EventTracker.getInstance().trackEventWithRemark(key, pageName, "request", "amount:$amountStr")
                                                    // The request starts here, and its observer receives
                                                    // this activity and the amount text.
                                                    TradeApiClient<Any>().createWithdrawal(amountData,
                                                        IndiaBankInfoObserver(this, amountStr)
                                                    )
                                                    // The typed account is written back into bankInfo
                                                    // and stored under the same key that applyBankInfo
                                                    // reads. This happens as soon as the request starts,
                                                    // before any response arrives, and is skipped when
                                                    // no user was read by applyBankInfo.
                                                    bankInfo!!.setBankAccount(bankAccount)
                                                    if (null != user) {
                                                        SPUtils.putString(
                                                            "withdrawal_inni_info" + user!!.getUserId() + user!!.getCountry(),
                                                            ImaGsonUtil.toJsonString(bankInfo))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Reached for an empty mobile number or one whose length is
                                    // not 10.
                                    formBinding.bankErrorText.visibility = View.VISIBLE
                                    formBinding.bankErrorText.text = resources
                                        .getString(R.string.ima_text_pix_mobile_error)
                                    formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
                                    scrollToView(formBinding.bankForm.mobileInput)
                                    EventTracker.getInstance()
                                        .trackEventWithRemark(
                                            "send_request_bank", pageName, "click",
                                            "error:mobile is:" + telePhone
                                        )
                                }
                            }
                        }
                    }
                }
            }

            R.id.tv_retry_now -> {
                // Retry clears the base class callback and starts the whole bank info load again.
                callback = null
                loadWithdrawInfo()
            }

            R.id.tv_deposit_now -> {
                // Opens the India deposit screen unless it is already on top, then closes this
                // one.
                startActivityIfNotTop(ImaDepositIndiaActivity::class.java)
                finish()
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // A confirm dialog that is still showing is cancelled when the screen is destroyed.
        if (null != bankDialog && bankDialog!!.isShowing) {
            bankDialog!!.cancel()
        }
    }

    override fun getLoadingStub(): ViewStub? {
        // The base class uses this stub for its loading view.
        return formBinding.loadingStub.viewStub
    }

    /**
     * 更新状态触发按钮
     */
    fun updateSubmitState(freeMargin: String?) {
        // The button state depends on both the margin and the limits, so nothing changes until
        // restrictions has been set.
        if (null == restrictions) return
        try {
            // The margin is rounded to two places with half-down rounding before it is compared
            // with zero: "0.005" becomes 0.00 and keeps the button disabled, while "0.006" becomes
            // 0.01 and enables it.
            val c = BigDecimal(freeMargin!!).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                .compareTo(BigDecimal.ZERO)
            var isZeroFreeMargin = true
            if (c <= 0) isZeroFreeMargin = true else isZeroFreeMargin = false
            val withdraw_max: Double = restrictions!!.maxAmount
            // A zero or negative margin, or a maximum of exactly 0.0, disables the button; any
            // other case enables and selects it. Both cases set the same background.
            if (isZeroFreeMargin || withdraw_max == 0.0) {
                formBinding.sendRequestButton.isEnabled = false
                formBinding.sendRequestButton.setBackgroundResource(R.drawable.view_click_main_bg2)
            } else {
                formBinding.sendRequestButton.setBackgroundResource(R.drawable.view_click_main_bg2)
                formBinding.sendRequestButton.isEnabled = true
                formBinding.sendRequestButton.isSelected = true
            }
        } catch (e: Exception) {
            // A null or non-numeric margin throws here, and the catch leaves the button in its
            // previous state.
            e.printStackTrace()
        }
    }

    fun loadWithdrawInfo() {
        // Shows the loading view and keeps the form invisible while the request runs.
        // applyBankInfo makes the scroll view visible again, both on success and on the failure
        // paths that call it.
        onAfterLayout()
        formBinding.scrollView.visibility = View.INVISIBLE
        val reqData = TradeApiClient<Any>()
        reqData.fetchWithdrawalBankInfo(ImaReqWithdrawalType(), object :
            CommonObserverCallBack {
            override fun <T> onSuccess(obj: T) {
                if (obj is ImaWithdrawalBankInfoBean) {
                    val kycInfo: ImaUserKycInfoBean? = IMTradeApp.instance.kycInfo
                    // A user whose KYC info reports an empty PAN card is sent to the PAN KYC
                    // screen, with open_withdraw set to true, and this screen closes without
                    // showing the form.
                    if (kycInfo?.isPanCardEmpty == true) {
                        EventTracker.getInstance().trackEvent("check_kyc",
                            pageName, "loadComplete")
                        val bundle = Bundle()
                        bundle.putBoolean("open_withdraw", true)
                        startActivityFromSameApp(ImaPanKycInfoActivity::class.java, bundle)
                        finish()
                    } else {
                        onReload()
                        applyBankInfo(this@ImaWithdrawIndiaActivity, obj)
                    }
                } else {
                    // A success result that is not a bank info bean is treated as a load failure.
                    onReload()
                    showLoadError(this@ImaWithdrawIndiaActivity, resources.getString(R.string.ima_text_withdrawal_fail_load))
                }
            }

            override fun <T> onFailure(obj: T) {
                onReload()
                val msg = resources.getString(R.string.ima_text_withdrawal_fail_load)
                EventTracker.getInstance().trackEventWithRemark(pageName,
                    pageName, "loadComplete", "error:$msg")
                // Failures that are not a BaseFailureBean only remove the loading view and track
                // the error, which leaves the form invisible.
                if (obj is BaseFailureBean) {
                    val baseFailureBean = obj
                    // Code type 3 shows the service error view and hides the error view; any other
                    // code type shows the load error, installs the retry listener and still fills
                    // the form from an empty bean.
                    if (3 == baseFailureBean.codeType) {
                        formBinding.serviceErrorView.visibility = View.VISIBLE
                        hideErrorView()
                    } else {
                        formBinding.serviceErrorView.visibility = View.GONE
                        showLoadError(this@ImaWithdrawIndiaActivity, msg)
                        setRetryListener(this@ImaWithdrawIndiaActivity)
                        applyBankInfo(this@ImaWithdrawIndiaActivity, null)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // A thrown error is handled like a failure whose code type is not 3.
                val pageName = pageName
                onReload()
                val msg = resources.getString(R.string.ima_text_withdrawal_fail_load)
                EventTracker.getInstance().trackEventWithRemark(this@ImaWithdrawIndiaActivity.pageName,
                    this@ImaWithdrawIndiaActivity.pageName, "loadComplete", "error:$msg")
                formBinding.serviceErrorView.visibility = View.GONE
                showLoadError(this@ImaWithdrawIndiaActivity, msg)
                setRetryListener(this@ImaWithdrawIndiaActivity)
                applyBankInfo(this@ImaWithdrawIndiaActivity, null)
            }
        })
    }

    override fun onLogout() {
        // Builds a withdrawal request from the stored bankAccount, not from the typed form, and
        // sends it to fetchDepositDetail with a callback that holds this activity. restrictions
        // must be non-null when this runs, because its amountRate is read with !!.
        if (null == bankAccount) return
        val amount = ReqWithdrawalAmount()
        if ("bank" == payMethod) {
            amount.setCollectionAccountType("01")
            // A collection account id of 0 is left out of the request.
            if (bankAccount!!.getCollectionAccountId() != 0L) {
                amount.setCollectionAccountId(bankAccount!!.getCollectionAccountId())
            }
            amount.setAmount(bankAccount!!.getWithDrawableValue())
            amount.setHolderName(bankAccount!!.getBankHolderName())
            amount.setEmail(bankAccount!!.getEmail())
            amount.setBankAccountNumber(bankAccount!!.getBankNumber())
            amount.setBankCode(bankAccount!!.getBankCode())
            amount.setIfscCode(bankAccount!!.getIfscCode())
        }
        // The mobile number is set even when payMethod is not "bank", while the other account
        // fields are not.
        amount.setMobile(bankAccount!!.getMobilePhone())
        amount.setAmountRate(restrictions!!.amountRate)
        var param: String
        try {
            // The account is sent to tracking as JSON, and an empty string is used if serialising
            // it throws.
            param = GsonUtils.toJsonString(bankAccount)
        } catch (e: Exception) {
            e.printStackTrace()
            param = ""
        }
        EventTracker.getInstance().trackEventWithRemark("confirm", pageName, "click", "param:$param")
        // No request is sent once the screen is finishing or destroyed.
        if (!isActivityGone()) {
            val requestAmount = amount.getAmount()
            EventTracker.getInstance().trackEventWithRemark("confirm", pageName, "request", "amount:$requestAmount")
            onAfterLayout()
            TradeApiClient<Any>().fetchDepositDetail(amount, WithdrawIndiaCallback(this))
        }
    }

    override fun onDisconnect() {
        // For the "bank" method with an inactive account, this marks the holder name, account
        // number and mobile fields with the error shape and moves the holder name cursor to the
        // end. An active account gets no change.
        if (null == bankAccount) return
        val isReset = bankAccount!!.isActivate

        if (payMethod == "bank") {
            if (isReset) {
            } else {
                formBinding.bankForm.holderNameInput.setBackgroundResource(R.drawable.shape_edit_error)
                formBinding.bankForm.holderNameInput.setSelection(formBinding.bankForm.holderNameInput.getText().length)
                formBinding.bankForm.accountNumberInput.setBackgroundResource(R.drawable.shape_edit_error)
                formBinding.bankForm.accountNumberInput.setInputStatus(1)
                formBinding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
            }
        }
    }

    override fun onOrderRequest(reqBean: ReqIFSC?) {
        val reqData = TradeApiClient<Any>()
        val callback = IfscCodeCallback(this)
        // Requests the IFSC list from the trade service, runs it on the IO scheduler and delivers
        // it on the main thread to a list observer that wraps an IfscCodeCallback holding this
        // activity.
        val observable: Observable<IMOkHttpResult<List<IFSCCodeBean>>> =
            (TradeServiceProvider(1).service as TradeApi).getIfscList(reqBean)
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val bufferSize = Flowable.bufferSize()
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ListResultObserver(reqData, callback))
    }

    override fun onMessage(ifsc: String) {
        // Puts the given IFSC code into the IFSC input and clears any bank error left from an
        // earlier submit.
        formBinding.bankErrorText.setVisibility(View.GONE)
        formBinding.bankErrorText.setText("")
        formBinding.bankForm.ifscInput.setEditText(ifsc)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventCall(messageEvent: EventBusMessage<*>) {
        // Events that arrive while the screen is finishing or destroyed are ignored.
        if (this.isDestroyed || this.isFinishing) return
        // An invalid-token event opens the main activity and closes this screen.
        if (messageEvent.eventCode == EventCode.EVENT_TOKEN_INVOLID) {
            val i = Intent(this, NewMainActivity::class.java)
            startActivity(i)
            finish()
        }
        // Position and balance updates redraw the balance from the cache, which also rechecks the
        // submit button.
        if (messageEvent.eventCode == EventCode.EVENT_UPDATE_POSITION_EVENT || messageEvent.eventCode == EventCode.EVENT_UPDATE_USER_BALANCE) {
            updateBalanceDisplay()
        }
    }

    fun updateAmountText(value: String?) {
        // Recomputes the fee, net amount and rupee texts from the typed amount. Empty text writes
        // zero values; non-empty text returns without changes until both restrictions and
        // serviceRate are set.
        if (!TextUtils.isEmpty(value)) {
            if (null == restrictions || null == serviceRate) return
            val amount = "" + FormatTools.getParseNumberValue(value)
            val bAmount = BigDecimal(amount)
            // With a rate of 0.02 and an amount of 1000, service is 20.00 and the net amount below
            // is 980.00.
            val service = serviceRate!!.multiply(bAmount).toString()

            //手续费
            formBinding.feeText.text = String.format(
                "%s%s",
                TradeCurrencyHelper.getInstance().unitText,
                FormatTools.decimalFormatDbLPrice(service)
            )

            //提款金额
            val realAmount = bAmount.subtract(BigDecimal(service)).toString()
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
                formBinding.netAmountText.text = String.format(
                    "%s%s",
                    TradeCurrencyHelper.getInstance().unitText,
                    FormatTools.decimalFormatDbLPrice(realAmount)
                )
            }
            // net amount converted to rupees, rounded up to whole units
            var pixToRupee = BigDecimal(realAmount).multiply(if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) FormatTools.getBigDecimal(
                restrictions!!.amountRate
            ) else BigDecimal("1"))
            // For example, 980.00 at a rate of 83.2567 gives 81591.566, which rounds up to 81592;
            // with a supported trade currency the multiplier is 1, so 980.00 becomes 980.
            pixToRupee = pixToRupee.divide(BigDecimal("1"), 0, RoundingMode.UP)
            formBinding.rupeesText.text = String.format(
                "%s %s",
                FormatTools.decimalFormatDbLPrice(pixToRupee.toString()),
                resources.getString(R.string.ima_txt_rupees)
            )
        } else {
            // With no amount, the fee, the net amount when shown, and the rupee value all read
            // 0.00.
            formBinding.feeText.text = String.format(
                "%s%s",
                TradeCurrencyHelper.getInstance().unitText, "0.00"
            )
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
                formBinding.netAmountText.text = String.format(
                    "%s%s",
                    TradeCurrencyHelper.getInstance().unitText,
                    "0.00"
                )
            }

            formBinding.rupeesText.text =
                String.format("%s %s", "0.00", resources.getString(R.string.ima_txt_rupees))
        }
    }

    fun scrollToView(h: View?) {
        // The scroll is posted, so it runs after pending layout, such as a newly shown error text.
        // The amount field scrolls to the top, and any other view scrolls down by the scroll
        // view's bottom coordinate, which ScrollView limits to the end of its content.
        formBinding.scrollView.post(Runnable {
            if (null == h) {
                return@Runnable
            } else if (h.getId() == R.id.edit_withdrawal_value) {
                formBinding.scrollView.scrollTo(0, 0)
            } else {
                formBinding.scrollView.scrollTo(0, formBinding.scrollView.bottom)
            }
        })
    }

}
