/*
 * Drives a bank withdrawal form: it loads the user's saved bank details, checks the typed amount
 * and account fields, and submits a withdrawal request. initViews wires the inputs through
 * initAfterView and then starts loadWithdrawInfo, whose success path goes through applyBankInfo to
 * fill bankInfo, bankAccount, the bank list adapter and the form. applyRestrictions sets
 * restrictions and servicePercentRate, and until both are set, updateAmountDisplay,
 * updateSubmitButton and the submit checks stop early. The state lives in the activity's fields,
 * and the companion helpers write to those fields from outside. After each submit the details are
 * saved as JSON under "withdrawal_inni_info" + userId + country, and fillBankInfo reads them back
 * when the account is not active.
 */
package com.gallazo.trade.withdraw

import app.adapter.ProductTypeAdapter
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityImaWithdrawNigeriaBinding
import com.gallazo.app.databinding.ViewBroadcastWithdrawLayoutBinding
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.dialog.ImaDialogWithdrawNigeriaBank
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
import com.gallazo.beanlib.iuser.ImaUserBean
import com.gallazo.beanlib.trade.ImaRestrictionsBean
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean
import com.gallazo.trade.deposit.ImaDepositNigeriaActivity
import app.config.TradeDataCache
import dialoglisteners.DialogCallback
import org.greenrobot.eventbus.ThreadMode
import app.user.UserSessionManager
import app.tracking.EventTracker
import app.tracking.TradeCurrencyHelper
import app.trade.api.TradeApiClient
import ui.widget.TradeServiceListener
import trading.TradingModelStore
import app.withdraw.listener.EmptyObserverCallback
import app.withdraw.listener.IfscItemClickListener
import app.withdraw.listener.LoadErrorRetryListener
import app.withdraw.listener.NigeriaBankWithdrawCallback
import app.withdraw.listener.NigeriaExchangeRateCallback
import app.withdraw.listener.NigeriaWithdrawListCallback
import app.withdraw.listener.NigeriaWithdrawSubmitRunnable
import app.withdraw.listener.WarningDialogListener
import app.withdraw.listener.NigeriaWithdrawLimitDialogListener
import app.withdraw.listener.WithdrawNigeriaCallback
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import androidx.databinding.DataBindingUtil

/**
 * Also implements TradeServiceListener, so onMessage, onDisconnect, onLogout, onBinderReady and
 * onOrderRequest are entry points called from outside this class. The listener and callback
 * classes imported from app.withdraw.listener get the activity passed in and reach back into its
 * public fields and companion helpers.
 */
class ImaWithdrawNigeriaActivity : ImaWithdrawBaseActivity(), TradeServiceListener {

    /**
     * Holds the last bank-info response. applyBankInfo replaces it and swaps a null response for
     * an empty bean, so it is non-null from then on. Submit and showConfirmDialog both dereference
     * it with !!.
     */
    @JvmField var bankInfo: ImaWithdrawalBankInfoBean? = null
    /**
     * Backs bankAdapter. applyBankInfo creates it empty when it is null. While it is null or
     * empty, tapping the bank selector fetches the list instead of opening it.
     */
    @JvmField var bankList: ArrayList<Any>? = null
    /**
     * The account shown and submitted. It comes from bankInfo.bankAccount, can be replaced by the
     * copy saved in SPUtils inside fillBankInfo, and is overwritten with the form values on
     * submit. onLogout builds its request from this object.
     */
    @JvmField var bankAccount: ImaWithdrawalBrazilBankInfoBean? = null
    /**
     * Free margin as a string, copied from the cached balance in refreshBalance. Submit treats an
     * empty value as "0", so any positive amount then fails the balance check.
     */
    @JvmField var freeMargin: String? = null
    var servicePercentRate: BigDecimal? = null
    /**
     * Assigned in initViews from the base binding. If that cast yields null, initViews returns
     * before assigning it, and any later read throws. onClick checks isInitialized for that
     * reason.
     */
    lateinit var formBinding: ActivityImaWithdrawNigeriaBinding
    /**
     * Supplies minAmount, maxAmount, amountRate and servicePercent. It stays null until
     * applyRestrictions runs. While it is null, the amount display, the button state and submit
     * all stop without showing anything, and onLogout throws on its !!.
     */
    @JvmField var restrictions: ImaRestrictionsBean? = null
    @JvmField var bankAdapter: ProductTypeAdapter? = null
    /**
     * Set in applyBankInfo. Submit uses it to build the storage key, and nothing is saved while it
     * is null.
     */
    var userInfo: ImaUserBean? = null
    /**
     * Currency text placed before the amounts and used in the min/max error messages.
     * refreshBalance fills it only when it is empty; applyBankInfo always overwrites it.
     */
    var currencyUnit: String? = null
    /**
     * Registered through attachRetryCallback after a failed load. onConfirm first clears the base
     * class's callback, so a confirm cannot register a second reload, and then runs
     * loadWithdrawInfo again. Cancel does nothing.
     */
    val withdrawCallback: DialogCallback = object : DialogCallback {
        override fun onConfirm() {
            callback = null
            loadWithdrawInfo()
        }

        override fun onCancel() {
        }
    }


    /**
     * Used only on submit, as the bankCode when bankAccount has none. It stays null unless
     * something outside this class assigns it.
     */
    @JvmField var defaultBankCode: String? = null
    @JvmField var amountIndex = INIT_INDEX
    /**
     * Rebuilt on every applyBankInfo call, with this activity as its withdrawActionListener.
     * showConfirmDialog needs it non-null, and onDestroy cancels it when it is showing.
     */
    @JvmField var bankDialog: ImaDialogWithdrawNigeriaBank? = null


    /**
     * Page name sent with every EventTracker call here and returned by getPageName.
     */
    @JvmField var trackPage = "withdrawal"
    /**
     * Nothing in this class reassigns it. onDisconnect and onLogout do nothing bank-specific
     * unless it equals "bank", and submit shows the payment-method error for any other value.
     */
    var payMethod = "bank"


    /**
     * The order matters: listeners are attached in initAfterView before loadWithdrawInfo can fill
     * fields, and refreshBalance then reads the cached balance at once while the network load is
     * still pending.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        EventTracker.getInstance().trackEvent(trackPage, trackPage, "loadStart")
        // A failed cast returns early and leaves formBinding uninitialized, so nothing below runs.
        formBinding = binding as ActivityImaWithdrawNigeriaBinding? ?: return
        ImaStatusBarTool.setDarkMode(this)
        setHeadView(formBinding.titleBar.headLayout)


        // When the trade currency is supported, amounts are shown in "$" and the four views for
        // converted amounts and the rate are hidden. Otherwise they are shown, and
        // updateAmountDisplay and applyRestrictions fill them.
        val useTradeCurrency = TradeCurrencyHelper.getInstance().isTradeCurrencySupported()
        if (useTradeCurrency) {
            formBinding.branchLabel.text = "$"
            formBinding.confirmText.visibility = View.GONE
            formBinding.cancelText.visibility = View.GONE
            formBinding.accountLabel.visibility = View.GONE
            formBinding.typeLabel.visibility = View.GONE
        } else {
            formBinding.confirmText.visibility = View.VISIBLE
            formBinding.cancelText.visibility = View.VISIBLE
            formBinding.accountLabel.visibility = View.VISIBLE
            formBinding.typeLabel.visibility = View.VISIBLE
        }
        initAfterView()

        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // The "isShowDialog" extra only triggers a toast one second later. Posting on
                // amountInput ties the delayed call to that view.
                val isShow = bundle.getBoolean("isShowDialog", false)
                if (isShow) {
                    formBinding.amountInput.postDelayed(Runnable {
                        val message = resources.getString(R.string.ima_text_cancel_withdraw_success)
                        IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false)
                    }, 1000)
                }
            }
        }
        // Both calls run before the response arrives. restrictions is usually still null at this
        // point, so the updateSubmitButton call inside refreshBalance returns at once.
        loadWithdrawInfo()
        refreshBalance()

        // The stub is inflated once and bound as ViewBroadcastWithdrawLayoutBinding. Its root
        // becomes visible only when the binding exists and isConfigShown returns true.
        val detailStub = formBinding.topInclude.viewStub
        if (detailStub != null) {
            val view = detailStub.inflate()
            val binding = DataBindingUtil.bind(view) as ViewBroadcastWithdrawLayoutBinding?
            val isShow = IMTradeApp.instance.isConfigShown()
            if (binding != null && isShow) {
                binding.rootLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Hides and clears the footer error text. The message argument is not used.
     */
    override fun onMessage(message: String?) {
        formBinding.footerText.visibility = View.GONE
        formBinding.footerText.text = ""
    }

    /**
     * Marks the holder name, account number, mobile and bank selector with the error background,
     * but only for a bank payment whose account is not active. It returns early when bankAccount
     * is null or payMethod is not "bank".
     */
    override fun onDisconnect() {
        if (bankAccount == null) {
            return
        }
        if ("bank" != payMethod) {
            return
        }
        if (!bankAccount!!.isActivate) {
            formBinding.header.holderNameInput.setBackgroundResource(R.drawable.shape_edit_error)
            // Puts the cursor at the end of the holder name text.
            formBinding.header.holderNameInput.setSelection(formBinding.header.holderNameInput.text.length)
            formBinding.header.accountNumberInput.setBackgroundResource(R.drawable.shape_edit_error)
            formBinding.header.accountNumberInput
                .setInputStatus(1)
            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edit_error)
        }
    }

    /**
     * Fills the form in one of two modes. An active account shows read-only labels and hides the
     * inputs. An inactive account shows editable inputs pre-filled from the details saved after
     * the last submit. A null bankAccount counts as inactive.
     */
    fun fillBankInfo() {
        val isActivate = bankAccount?.isActivate ?: false
        EventTracker.getInstance().trackEventWithRemark(
            "payment_method_bank",
            trackPage,
            "response",
            "pix is active:$isActivate"
        )

        // Setting the amount text fires the amountInput afterTextChanged listener, which calls
        // updateAmountDisplay. applyBankInfo then resets the display with an empty amount.
        if (bankAccount != null) {
            formBinding.amountInput.text = bankAccount!!.withDrawableValue
        }

        // A null bankAccount makes all four values empty, so each block below takes its empty
        // branch.
        val accountName = if (bankAccount == null) "" else bankAccount!!.bankHolderName
        val accountMobile = if (bankAccount == null) "" else bankAccount!!.mobilePhone
        val bankName = if (bankAccount == null) "" else bankAccount!!.bankName
        val bankNumber = if (bankAccount == null) "" else bankAccount!!.bankNumber

        if (isActivate) {
            //holderName
            if (!TextUtils.isEmpty(accountName)) {
                formBinding.header.holderNameInput.setText(accountName)
                formBinding.header.holderNameValue.text = accountName
                formBinding.header.holderNameInput.visibility = View.GONE
                formBinding.header.holderNameLabel.visibility = View.VISIBLE
            } else {
                formBinding.header.holderNameInput.visibility = View.VISIBLE
                formBinding.header.holderNameLabel.visibility = View.GONE
            }

            //mobile
            if (!TextUtils.isEmpty(accountMobile)) {
                formBinding.header.mobileInput.visibility = View.GONE
                formBinding.header.mobileLabel.visibility = View.VISIBLE
                formBinding.header.mobileInput.setEditText(accountMobile)
                // The label shows the phone head string from resources followed by the stored
                // number.
                formBinding.header.mobileValue.text = resources.getString(
                    R.string.ima_text_nigeria_phone_head
                ) + accountMobile
            } else {
                // For an active account without a stored mobile, both the input and the label are
                // hidden, so no mobile can be entered. Submit then fails its mobile check.
                formBinding.header.mobileInput.visibility = View.GONE
                formBinding.header.mobileLabel.visibility = View.GONE
            }

            //bankName
            if (!TextUtils.isEmpty(bankName)) {
                formBinding.header.selectBankLayout.visibility = View.GONE
                formBinding.header.bankNameLabel.visibility = View.VISIBLE
                formBinding.header.bankNameValue.text = bankName
                formBinding.header.bankNameText.text = bankName
            } else {
                // The same holds for the bank name: with no stored name, the selector and the
                // label are both hidden.
                formBinding.header.selectBankLayout.visibility = View.GONE
                formBinding.header.bankNameLabel.visibility = View.GONE
            }

            //bankNumber
            if (!TextUtils.isEmpty(bankNumber)) {
                formBinding.header.accountNumberInput.visibility = View.GONE
                formBinding.header.accountNumberLabel.visibility = View.VISIBLE
                formBinding.header.accountNumberInput.setText(bankNumber)
                formBinding.header.accountNumberValue.text = bankNumber
            } else {
                formBinding.header.accountNumberInput.visibility = View.GONE
                formBinding.header.accountNumberLabel.visibility = View.GONE
            }
        } else {
            // Reads the JSON that submit saves. The key is built from the current user's userId
            // and country, the same parts submit takes from userInfo.
            val user = UserSessionManager.SingletonHolder.INSTANCE.currentUser
            val userId = user.userId
            val country = user.country
            val key = "withdrawal_inni_info$userId$country"
            val info = SPUtils.getString(key, "")
            if (!TextUtils.isEmpty(info)) {
                val infoBean = ImaGsonUtil.fromJson(
                    info,
                    ImaWithdrawalBankInfoBean::class.java
                )
                // A saved entry replaces bankAccount completely, even when the server sent one. A
                // saved bean without an account gets a fresh empty one. isActivate is forced to
                // false, so this mode is kept on later reads.
                bankAccount = infoBean.bankAccount
                if (bankAccount == null) {
                    bankAccount = ImaWithdrawalBrazilBankInfoBean()
                }
                bankAccount!!.isActivate = isActivate
            }
            // Each field is pre-filled only when a value exists. Visibility is set afterwards in
            // every case, so the inputs stay editable even when empty.
            val holderName = if (bankAccount == null) "" else bankAccount!!.bankHolderName
            if (!TextUtils.isEmpty(holderName)) {
                formBinding.header.holderNameInput.setText(holderName)
            }
            formBinding.header.holderNameInput.visibility = View.VISIBLE
            formBinding.header.holderNameLabel.visibility = View.GONE


            val telephone = if (bankAccount == null) "" else bankAccount!!.mobilePhone
            if (!TextUtils.isEmpty(telephone)) {
                formBinding.header.mobileInput.setHeadText(
                    resources.getString(R.string.ima_text_nigeria_phone_head)
                )
                formBinding.header.mobileInput.setEditText(telephone)
            }

            val accountName = if (bankAccount == null) "" else bankAccount!!.bankName
            if (!TextUtils.isEmpty(accountName)) {
                // A known bank name is shown in bold with its edit row. With no name the selector
                // shows its default look, and submit fails on the empty bank name.
                formBinding.header.bankNameText.setTypeface(Typeface.DEFAULT_BOLD)
                formBinding.header.bankNameEditRow.visibility = View.VISIBLE
                formBinding.header.bankNameText.text = accountName
            }

            // The selector is always visible in this mode so a bank can be picked from bankList.
            formBinding.header.selectBankLayout.visibility = View.VISIBLE
            formBinding.header.bankNameLabel.visibility = View.GONE

            val accountNumber = if (bankAccount == null) "" else bankAccount!!.bankNumber
            if (!TextUtils.isEmpty(accountNumber)) {
                formBinding.header.accountNumberInput.setText(accountNumber)
            }
            formBinding.header.accountNumberInput.visibility = View.VISIBLE
            formBinding.header.accountNumberLabel.visibility = View.GONE
        }
    }


    /**
     * Shows the loading view, then requests bank info. Each outcome calls onReload to remove the
     * loading view. Failures either keep the form usable or show the error view with a retry path;
     * only a correct bean reaches applyBankInfo.
     */
    fun loadWithdrawInfo() {
        onAfterLayout()
        val req = ImaReqWithdrawalType()
        TradeApiClient<Any>().fetchWithdrawalBankInfo(req, object : CommonObserverCallBack {
            override fun <T> onFailure(response: T) {
                onReload()
                EventTracker.getInstance().trackEventWithRemark(
                    trackPage,
                    trackPage,
                    "loadComplete",
                    StringBuilder("error:").append(resources.getString(R.string.ima_text_withdrawal_fail_load)).toString()
                )
                // codeType 3 keeps the button bar and hides the error view without calling
                // applyBankInfo, so the earlier bankInfo stays. Other codes show the error and
                // retry callback and reset the form with null data. A failure response that is not
                // a BaseFailureBean only removes the loading view and logs.
                if (response is BaseFailureBean) {
                    if (3 == response.codeType) {
                        formBinding.buttonBar.visibility = View.VISIBLE
                        hideErrorView()
                    } else {
                        formBinding.buttonBar.visibility = View.GONE
                        showLoadError(
                            this@ImaWithdrawNigeriaActivity,
                            resources.getString(R.string.ima_text_withdrawal_fail_load)
                        )
                        attachRetryCallback(this@ImaWithdrawNigeriaActivity)
                        // Passing null still runs applyBankInfo with an empty bean, so the
                        // adapter, dialog and list fetch are still set up behind the error view.
                        applyBankInfo(this@ImaWithdrawNigeriaActivity, null)
                    }
                }
            }

            override fun onError(e: Throwable) {
                //请求失败
                onReload()

                EventTracker.getInstance().trackEventWithRemark(
                    trackPage,
                    trackPage,
                    "loadComplete",
                    StringBuilder("error:").append(resources.getString(R.string.ima_text_withdrawal_fail_load)).toString()
                )

                formBinding.buttonBar.visibility = View.GONE
                showLoadError(
                    this@ImaWithdrawNigeriaActivity,
                    resources.getString(R.string.ima_text_withdrawal_fail_load)
                )
                attachRetryCallback(this@ImaWithdrawNigeriaActivity)
                applyBankInfo(this@ImaWithdrawNigeriaActivity, null)
            }

            override fun <T> onSuccess(response: T) {
                // A response of any other type shows the error view, but it attaches no retry
                // callback and does not call applyBankInfo.
                if (response is ImaWithdrawalBankInfoBean) {
                    val data = response as ImaWithdrawalBankInfoBean
                    onReload()
                    applyBankInfo(this@ImaWithdrawNigeriaActivity, data)
                } else {
                    onReload()
                    showLoadError(
                        this@ImaWithdrawNigeriaActivity,
                        resources.getString(R.string.ima_text_withdrawal_fail_load)
                    )
                }
            }
        })
    }

    /**
     * Works out the fee, the net amount and the converted amount from the typed text. Example with
     * servicePercent 2.5 and amountRate 1.5: amount 100 gives fee 100 × 0.025 = 2.5 and net 97.5.
     * The converted amount is 97.5 × 1.5 = 146.25, which rounds up to 147. With the trade currency
     * supported, the factor is 1, so the same input shows 98.
     */
    fun updateAmountDisplay(amount: String?) {
        if (!TextUtils.isEmpty(amount)) {
            // With a non-empty amount but no restrictions or rate yet, the labels keep their old
            // text.
            if (restrictions == null) {
                return
            }
            if (servicePercentRate == null) {
                return
            }
            // The parsed value goes back to a string so BigDecimal can do exact decimal math
            // instead of double arithmetic.
            val newText = FormatTools.getParseNumberValue(amount).toString() + ""
            //手续费
            val amountDecimal = BigDecimal(newText)
            val servicePrice = servicePercentRate!!.multiply(amountDecimal).toString()

            //显示手续费
            formBinding.valueLabel.text = String.format(
                "%s%s",
                TradeCurrencyHelper.getInstance().unitText,
                FormatTools.decimalFormatDbLPrice(servicePrice)
            )

            //扣除提现费用，可提现金额
            val feeDecimal = BigDecimal(servicePrice)
            val realPrice = amountDecimal.subtract(feeDecimal).toString()
            // The net amount appears only in cancelText, which initViews hides when the trade
            // currency is supported.
            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
                formBinding.cancelText.text = String.format(
                    "%s%s",
                    TradeCurrencyHelper.getInstance().unitText,
                    FormatTools.decimalFormatDbLPrice(realPrice)
                )
            }
            //提现到账
            val realDecimal = BigDecimal(realPrice)
            val unitRate = BigDecimal("1")
            // Dividing by 1 at scale 0 with RoundingMode.UP rounds any fraction up to the next
            // whole unit (146.25 becomes 147, 146.00 stays 146).
            val successPrice = realDecimal.multiply(
                if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported)
                    FormatTools.getBigDecimal(restrictions!!.amountRate) else unitRate
            ).divide(BigDecimal("1"), 0, RoundingMode.UP)
            formBinding.nairaAmountText.text = String.format(
                "%s %s",
                FormatTools.decimalFormatDbLPrice(successPrice.toString()),
                resources.getString(R.string.tv_nairas)
            )
        } else {
            // An empty amount resets fee, net and converted amounts to 0.00. applyBankInfo calls
            // this with "" to reset the display.
            formBinding.valueLabel.text = String.format(
                "%s%s", TradeCurrencyHelper.getInstance().unitText, "0.00"
            )
            formBinding.nairaAmountText.text = String.format(
                "%s %s", "0.00", resources.getString(R.string.tv_nairas)
            )

            if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
                formBinding.cancelText.text = String.format(
                    "%s%s", TradeCurrencyHelper.getInstance().unitText, "0.00"
                )
            }
        }
    }

    /**
     * Shows the cached free margin and refreshes the submit button. In trading model "B" the hint
     * label becomes the "available" text. A negative margin prints the minus sign before the unit:
     * -12.5 becomes "-" + unit + "12.50" if the format keeps two decimals. balance.freeMargin must
     * be a numeric string here, because the BigDecimal parse has no try/catch.
     */
    fun refreshBalance() {
        if ("B" == TradingModelStore.cachedTradingModel) {
            formBinding.hintText.text = String.format(
                "%s:",
                getAppResources().getString(R.string.tv_available)
            )
        }
        val balance = TradeDataCache.SingletonHolder.INSTANCE.balance
        if (balance != null) {
            // Only filled when empty, so the unit set by applyBankInfo is not overwritten.
            if (TextUtils.isEmpty(currencyUnit)) {
                currencyUnit = TradeCurrencyHelper.getInstance().unitText
            }
            freeMargin = balance.freeMargin
            val decimalFreeMargin = BigDecimal(freeMargin!!)
            val unit = currencyUnit
            formBinding.noteText.text =
                if (decimalFreeMargin.compareTo(BigDecimal.ZERO) >= 0) StringBuilder(unit)
                    .append(FormatTools.decimalFormatDbLPrice(decimalFreeMargin.toString())).toString()
                else StringBuilder("-").append(unit)
                    .append(FormatTools.decimalFormatDbLPrice(decimalFreeMargin.abs().toString())).toString()

            // Passes the raw string. updateSubmitButton returns early if restrictions are not
            // loaded yet, and applyRestrictions repeats this call later.
            updateSubmitButton(freeMargin)
        }
    }

    /**
     * Sends one tracking event, "bank_view" when isSelection is "1" and accountTypeSort is "01",
     * otherwise "no_select_view". Either way it then tags the content "bank", shows the bank
     * layout and clears the footer. Any exception from those view updates is only tracked. Returns
     * early if bankInfo is null.
     */
    fun checkBankInfoView() {
        if (bankInfo == null) {
            return
        }

        val type = bankInfo!!.accountTypeSort
        val isUse = bankInfo!!.isSelection
        if ("1" == isUse && "01" == type) {
            EventTracker.getInstance().trackEvent("bank_view", trackPage, "loadComplete")
        } else {
            EventTracker.getInstance().trackEvent("no_select_view", trackPage, "loadComplete")
        }

        try {
            formBinding.contentLayout.tag = "bank"
            formBinding.header.bankLayout.visibility = View.VISIBLE
            formBinding.footerText.visibility = View.GONE
            formBinding.footerText.text = ""
        } catch (e: Exception) {
            EventTracker.getInstance().trackEventWithRemark(
                "bank_view", trackPage, "loadComplete",
                "error:" + e.message
            )
        }

    }

    /**
     * Sets up the title, click targets and every input listener. initViews calls it before data
     * arrives, so the listeners already react when fillBankInfo writes to the fields.
     */
    override fun initAfterView() {
        formBinding.titleBar.titleText.text = resources.getString(
            R.string.ima_text_withdraw_title
        )
        formBinding.titleBar.backButton.setOnClickListener(this)
        formBinding.amountText.setOnClickListener(this)

        setTouchAlphaAffect(formBinding.titleBar.backButton, formBinding.amountText)

        formBinding.helpText.setOnClickListener(this)
        setTouchAlphaAffect(formBinding.helpText)

        //金额输入
        formBinding.amountInput.inputEdt.setSingleLine(true)
        // Assigning a new array replaces any filters already on the field; entries are capped at
        // 18 characters.
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = InputFilter.LengthFilter(18)
        formBinding.amountInput.inputEdt.filters = filters
        // Allowed characters come from a string resource, and ImaMoneyTextWatch is added on top to
        // shape the money text as it is typed.
        val digits = getAppResources().getString(R.string.in_deposit_amount_digits)
        formBinding.amountInput.inputEdt.keyListener = DigitsKeyListener.getInstance(digits)
        val textWatch = ImaMoneyTextWatch(formBinding.amountInput.inputEdt)
        formBinding.amountInput.inputEdt.addTextChangedListener(textWatch)
        // bankLabel is used as the amount error label, so focusing or editing the amount hides it.
        formBinding.amountInput.setOnFocusChangeEvent(object : ImaInputView.OnFocusChangeEvent {
            override fun onChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    formBinding.bankLabel.visibility = View.GONE
                }
            }
        })
        formBinding.amountInput.setOnEditTextChange(object : ImaInputView.OnEditTextChange {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Recomputes the fee display on every edit. At length 1 the font is set to 14dp and
            // bold; longer text keeps that size. Clearing the field restores the normal style at
            // 12dp.
            override fun afterTextChanged(s: Editable) {
                formBinding.bankLabel.visibility = View.GONE
                val amount = s.toString()
                updateAmountDisplay(amount)
                if (s.toString().isNotEmpty()) {
                    if (s.toString().length <= 1) {
                        val textSize = ImaScreenUtils.dip2px(
                            this@ImaWithdrawNigeriaActivity, 14f
                        )
                        formBinding.amountInput.setInputTextSize(textSize.toFloat())
                    }
                    formBinding.amountInput.setEditInputTextBoldStyle()
                } else {
                    formBinding.amountInput.resetEditInputTextStyle()
                    val textSize = ImaScreenUtils.dip2px(
                        this@ImaWithdrawNigeriaActivity, 12f
                    )
                    formBinding.amountInput.setInputTextSize(textSize.toFloat())
                }
            }
        })
        //银行名称
        formBinding.header.selectBankLayout.setOnClickListener(this)
        // The mobile field gets the same hint string for both text arguments. The numeric
        // arguments 2 and 11 and the flag are passed to setDefaultValue unchanged.
        formBinding.header.mobileInput.setDefaultValue(
            resources.getString(R.string.tv_mobile_number_hint),
            resources.getString(R.string.tv_mobile_number_hint), 2, 11, true
        )
        // On focus, applyFocusStyle(0) resets the other fields' error styles, the footer is hidden
        // and the phone head text is shown. On blur the hint is restored.
        formBinding.header.mobileInput
            .setOnEditFocusChange(object : EditFlowHintView.OnEditFocusChange {
                override fun onFocusChange(isFocus: Boolean) {
                    if (isFocus) {
                        applyFocusStyle(0)
                        formBinding.footerText.visibility = View.GONE
                        formBinding.header.mobileInput.setHeadText(
                            resources.getString(R.string.ima_text_nigeria_phone_head)
                        )
                    } else {
                        formBinding.header.mobileInput.setEditHint(
                            resources.getString(R.string.tv_mobile_number_hint),
                            false
                        )
                    }
                }
            })
        formBinding.header.mobileInput
            .setOnEditTextChange(object : EditFlowHintView.OnEditTextChange {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChange(s: String?) {
                    formBinding.footerText.visibility = View.GONE
                }
            })
        // Holder name is capped at 64 characters and account number, below, at 32. The first
        // argument to setCondition is passed through unchanged.
        formBinding.header.holderNameInput
            .setCondition(1, arrayOf(InputFilter.LengthFilter(64)))
        // Focusing the account number applies focus style 4, which resets the mobile, holder name
        // and bank selector styles, and hides the footer error.
        formBinding.header.accountNumberInput.setOnFocusChangeEvent(
            object : ImaInputView.OnFocusChangeEvent {
                override fun onChange(v: View, hasFocus: Boolean) {
                    if (hasFocus) {
                        applyFocusStyle(4);
                        formBinding.footerText.visibility = View.GONE
                    }
                }
            }
        )
        // Focusing the holder name applies focus style 2, hides the footer and clears the
        // selector's error look. Losing focus resets its own input status to 0, which clears the
        // error state set by onDisconnect or submit.
        formBinding.header.holderNameInput.setOnFocusChangeEvent(
            object : ImaInputView.OnFocusChangeEvent {
                override fun onChange(v: View, hasFocus: Boolean) {
                    if (hasFocus) {
                        applyFocusStyle(2)
                        formBinding.footerText.visibility = View.GONE
                        //重置银行选择框
                        formBinding.header.selectBankLayout
                            .setBackgroundResource(R.drawable.shape_edt_bg);
                        formBinding.header.selectBankLayout.isSelected = false;
                    } else {
                        formBinding.header.holderNameInput.setInputStatus(0)
                    }
                }
            }
        )
        formBinding.header.holderNameInput.setOnEditTextChange(
            object : ImaInputView.OnEditTextChange {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Editing the holder name hides the footer error and switches between bold and
                // normal text by whether it is empty.
                override fun afterTextChanged(s: Editable) {
                    formBinding.footerText.visibility = View.GONE
                    if (s.toString().length > 0) {
                        formBinding.header.holderNameInput.setEditInputTextBoldStyle()
                    } else {
                        formBinding.header.holderNameInput.resetEditInputTextStyle()
                    }
                }
            }
        )
        formBinding.header.accountNumberInput
            .setCondition(2, arrayOf(InputFilter.LengthFilter(32)))
        formBinding.header.accountNumberInput.setOnEditTextChange(
            object : ImaInputView.OnEditTextChange {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Same behavior for the account number field.
                override fun afterTextChanged(s: Editable) {
                    formBinding.footerText.visibility = View.GONE
                    if (s.toString().length > 0) {
                        formBinding.header.accountNumberInput
                            .setEditInputTextBoldStyle()
                    } else {
                        formBinding.header.accountNumberInput
                            .resetEditInputTextStyle()
                    }
                }
            }
        )

    }

    /**
     * Builds a ReqWithdrawalAmount from the stored bankAccount, not from the form, and sends it
     * with fetchDepositDetail to WithdrawNigeriaCallback. A collectionAccountId of 0 is treated as
     * absent and not sent. restrictions must already be set. The click is tracked even when the
     * activity is already gone; the request is not sent then.
     */
    override fun onLogout() {
        if (bankAccount == null) {
            return
        }
        val request = ReqWithdrawalAmount()
        if ("bank" == payMethod) {
            request.setCollectionAccountType("01")
            if (bankAccount!!.collectionAccountId != 0L) {
                request.setCollectionAccountId(bankAccount!!.collectionAccountId)
            }
            request.setAmount(bankAccount!!.withDrawableValue)
            request.setHolderName(bankAccount!!.bankHolderName)
            request.setEmail(bankAccount!!.email)
            request.setBankAccountNumber(bankAccount!!.bankNumber)
            request.setBankCode(bankAccount!!.bankCode)
        }
        request.setMobile(bankAccount!!.mobilePhone)
        request.setAmountRate(restrictions!!.amountRate)
        var paramBean: String
        // If serialization throws, the tracking event carries an empty param string instead of
        // stopping the submit.
        paramBean = try {
            GsonUtils.toJsonString(bankAccount)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        EventTracker.getInstance().trackEventWithRemark(
            "confirm", trackPage, "click", "param:" + paramBean
        )
        if (isActivityGone()) {
            return
        }
        val amount = request.getAmount()
        EventTracker.getInstance().trackEventWithRemark(
            "confirm", trackPage, "request", "amount:" + amount
        )
        //显示loading
        onAfterLayout()
        TradeApiClient<Any>().fetchDepositDetail(request, WithdrawNigeriaCallback(this))
    }

    /**
     * Shows the loading view over sectionLayout. Every path that calls this must reach onReload to
     * remove it.
     */
    override fun onAfterLayout() {
        showLoadingView(formBinding.sectionLayout)
    }

    /**
     * Gives the base class the bottom include's stub to inflate for the loading view.
     */
    override fun getLoadingStub(): ViewStub? {
        return formBinding.bottomInclude.viewStub
    }

    /**
     * Removes the loading view started by onAfterLayout.
     */
    override fun onReload() {
        removeLoadingView(formBinding.sectionLayout)
    }


    /**
     * Rapid repeat taps are dropped for every view except layout_left, layout_right and tv_more,
     * but are still passed to trackViewOnClick. Each tap that gets through clears the amount focus
     * and the retry callback before the id switch.
     */
    override fun onClick(v: View) {
        if (v.id != R.id.layout_left && v.id != R.id.layout_right && v.id != R.id.tv_more && BtnClickUtils.isFastDoubleClick()) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
            return
        }
        // Clicks can arrive when initViews returned early, so the lateinit field is checked first.
        if (::formBinding.isInitialized) {
            formBinding.amountInput?.inputEdt?.clearFocus()
        }
        callback = null;
        when (v.id) {

            R.id.layout_back -> {
                if (BtnClickUtils.isFastDoubleClick(v.id)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                    return
                }
                EventTracker.getInstance().trackEventWithRemark(
                    "back", trackPage, "click", "content:app_back"
                )
                finish()
            }

            // Clearing focus from every input first runs their blur handlers, such as resetting
            // the holder name status, before validation sets new error states.
            R.id.tv_send_request -> {
                if (BtnClickUtils.isFastDoubleClick(v.id)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                    return
                }
                formBinding.header.root.requestFocus()
                formBinding.header.mobileInput.clearFocus()
                formBinding.header.holderNameInput.inputEdt.clearFocus()
                formBinding.header.accountNumberInput.inputEdt.clearFocus()

                // Checks run in a fixed order and stop at the first failure: amount format, min,
                // max, free margin, then mobile, holder name, bank name and account number.
                // return@sendRequest leaves only this block, so the click is still tracked at the
                // end of onClick.
                run sendRequest@{
                    val amount = formBinding.amountInput.text.toString()
                    val newText = FormatTools.getParseNumberValue(amount).toString() + ""
                    // An amount that parses to empty text shows the minimum-amount message.
                    if (TextUtils.isEmpty(newText)) {
                        formBinding.bankLabel.visibility = View.VISIBLE
                        formBinding.bankLabel.setText(R.string.ima_text_input_min_withdrawal)
                        formBinding.amountInput.setInputStatus(1)
                        return@sendRequest
                    }

                    var withDrawAmount = 0.0
                    try {
                        withDrawAmount = java.lang.Double.parseDouble(newText)
                    } catch (e: java.lang.Exception) {
                        formBinding.bankLabel.visibility = View.VISIBLE
                        formBinding.bankLabel.text =
                            resources.getString(R.string.ima_text_error_withdrawal_amount_not_recognized)
                        formBinding.amountInput.setInputStatus(1)
                        scrollToView(formBinding.amountInput)
                        EventTracker.getInstance().trackEventWithRemark(
                            "send_request", trackPage, "click",
                            "withDrawAmount:" + withDrawAmount + ", error:" + e.message
                        )
                        return@sendRequest
                    }

                    // Example with min 10, max 5000 and free margin 300: 5 fails the minimum, 6000
                    // fails the maximum, 400 fails the balance check, and 200 passes. Without
                    // restrictions the submit stops here with no message.
                    if (restrictions != null) {
                        if (withDrawAmount < restrictions!!.minAmount) {
                            formBinding.bankLabel.visibility = View.VISIBLE
                            formBinding.bankLabel.text = String.format(
                                resources.getString(R.string.ima_text_min_withdrawal_value), currencyUnit,
                                FormatTools.decimalFormatDbLPrice(restrictions!!.minAmount.toString())
                            )
                            formBinding.amountInput.setInputStatus(1)
                            scrollToView(formBinding.amountInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request", trackPage, "click",
                                "withDrawAmount:" + withDrawAmount + ", error:less than min:" + restrictions!!.minAmount
                            )
                            return@sendRequest
                        } else if (withDrawAmount > restrictions!!.maxAmount) {
                            formBinding.bankLabel.visibility = View.VISIBLE
                            formBinding.bankLabel.text = String.format(
                                resources.getString(R.string.ima_text_max_withdrawal_value),
                                currencyUnit,
                                FormatTools.decimalFormatDbLPrice(restrictions!!.maxAmount.toString())
                            )
                            formBinding.amountInput.setInputStatus(1)
                            scrollToView(formBinding.amountInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request", trackPage, "click",
                                "withDrawAmount:" + withDrawAmount + ", error:more than max:" + restrictions!!.maxAmount
                            )
                            return@sendRequest
                        }
                        if (TextUtils.isEmpty(freeMargin)) {
                            freeMargin = "0"
                        }
                        val decimalBalance = FormatTools.getBigDecimal(freeMargin)
                        val decimalAmount = FormatTools.getBigDecimal(withDrawAmount.toString() + "")
                        // The amount and the free margin are compared as BigDecimal, so 300.00
                        // against a margin of "300" passes.
                        if (decimalAmount.compareTo(decimalBalance) > 0) {
                            //提现金额超出账号余额
                            formBinding.bankLabel.visibility = View.VISIBLE
                            formBinding.bankLabel.text =
                                resources.getString(R.string.tv_insufficent_free_margin)
                            formBinding.amountInput.setInputStatus(1)
                            scrollToView(formBinding.amountInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request", trackPage, "click",
                                "withDrawAmount:" + withDrawAmount + ", error:more than balance:" + freeMargin
                            )
                            return@sendRequest
                        }
                    } else {
                        return@sendRequest
                    }

                    if ("bank" == payMethod) {
                        // bankCode here is the account number typed by the user; it is stored as
                        // bankAccount.bankNumber below.
                        val accountHolderName = formBinding.header.holderNameInput.text
                        var telephone = formBinding.header.mobileInput.editTextStr
                        val bankName = formBinding.header.bankNameText.text.toString()
                        val bankCode = formBinding.header.accountNumberInput.text

                        //mobile
                        if (TextUtils.isEmpty(telephone) || telephone.length > 20) {
                            formBinding.footerText.visibility = View.VISIBLE
                            formBinding.footerText
                                .setText(resources.getString(R.string.ima_text_pix_mobile_error))
                            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
                            scrollToView(formBinding.header.mobileInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_bank", trackPage, "click",
                                "error:mobile is:" + telephone
                            )
                            return@sendRequest
                        }
                        val mobile = FormatTools.isNumeric(telephone)
                        if (!mobile) {
                            formBinding.footerText.visibility = View.VISIBLE
                            formBinding.footerText
                                .setText(getAppResources().getString(R.string.tv_invalid_mobile_digits))
                            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
                            scrollToView(formBinding.header.mobileInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_bank", trackPage, "click",
                                "error:mobile is:" + telephone
                            )
                            return@sendRequest
                        }
                        //holderName
                        if (TextUtils.isEmpty(accountHolderName)) {
                            formBinding.footerText.visibility = View.VISIBLE
                            formBinding.footerText
                                .setText(
                                    String.format(
                                        resources.getString(R.string.ima_text_brazil_bank_error),
                                        resources.getString(R.string.ima_text_account_name_hint)
                                    )
                                )
                            formBinding.header.holderNameInput.setInputStatus(1)
                            scrollToView(formBinding.header.holderNameInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_bank", trackPage, "click",
                                "error:accountHolderName is empty, name:" + accountHolderName
                            )
                            return@sendRequest
                        }
                        // The holder name must pass isLetterDigit and have at least 3 characters.
                        if (!FormatTools.isLetterDigit(accountHolderName) || accountHolderName.length < 3) {
                            formBinding.footerText.visibility = View.VISIBLE
                            formBinding.footerText
                                .setText(resources.getString(R.string.tv_error_name_format))
                            formBinding.header.holderNameInput.setBackgroundResource(R.drawable.shape_edit_error)
                            formBinding.header.holderNameInput.setInputStatus(1)
                            scrollToView(formBinding.header.holderNameInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_bank", trackPage, "click",
                                "error:accountHolderName length is less than 5, name:" + accountHolderName
                            )
                            return@sendRequest
                        }
                        //bankName
                        if (TextUtils.isEmpty(bankName)) {
                            formBinding.footerText.visibility = View.VISIBLE
                            formBinding.footerText
                                .setText(resources.getString(R.string.ima_text_invalid_bank_account_name))
                            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edit_error)
                            formBinding.header.selectBankLayout.isSelected = false
                            scrollToView(formBinding.header.selectBankLayout)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_bank", trackPage, "click",
                                "error:bank name is:" + bankName
                            )
                            return@sendRequest
                        }
                        //bankCode
                        if (TextUtils.isEmpty(bankCode)) {
                            formBinding.footerText.visibility = View.VISIBLE
                            formBinding.footerText
                                .setText(resources.getString(R.string.ima_text_bank_account_empty))
                            formBinding.header.accountNumberInput
                                .setBackgroundResource(R.drawable.shape_edit_error)
                            formBinding.header.accountNumberInput.setInputStatus(1)
                            scrollToView(formBinding.header.accountNumberInput)
                            EventTracker.getInstance().trackEventWithRemark(
                                "send_request_bank", trackPage, "click",
                                "error:bank code is:" + bankCode
                            )
                            return@sendRequest
                        }

                        // The amount is re-parsed from the field text, so the submitted string
                        // follows the parser's format, not the raw input.
                        val withdrawAmount =
                            FormatTools.getParseNumberValue(formBinding.amountInput.text.toString()).toString() + ""
                        if (bankAccount == null) {
                            bankAccount = ImaWithdrawalBrazilBankInfoBean()
                        }
                        //处理 telephone dd+号码的需求
                        val headPhone = getAppResources().getString(R.string.ima_text_nigeria_phone_head)
                        // String.replace removes every occurrence of the head text, not only the
                        // leading one; only numbers that start with it are changed.
                        if (telephone.startsWith(headPhone)) {
                            telephone = telephone.replace(headPhone, "") //去除dd号码或者+dd的前缀
                        }
                        bankAccount!!.setBankHolderName(accountHolderName)

                        bankAccount!!.bankName = bankName
                        bankAccount!!.mobilePhone = telephone
                        //银行账号
                        bankAccount!!.bankNumber = bankCode
                        // A bank code already set, from the server or a list pick, is kept; only
                        // an empty one falls back to defaultBankCode.
                        if (TextUtils.isEmpty(bankAccount!!.bankCode)) {
                            bankAccount!!.bankCode = (defaultBankCode)
                        }

                        showLoadingView(formBinding.sectionLayout)

                        EventTracker.getInstance().trackEventWithRemark(
                            "send_request_bank", trackPage, "click",
                            "amount:" + withdrawAmount + ", bankName:" + bankName + ", telePhone:" + telephone + ", bankAccountNumber:" + bankCode
                        )
                        val amountRate = restrictions!!.amountRate
                        val request = ReqWithdrawalAmount()

                        // This request carries only the amount and amountRate. The account details
                        // go onto bankAccount, which is then saved with bankInfo.
                        request.setAmount(withdrawAmount)
                        request.setAmountRate(amountRate)

                        EventTracker.getInstance().trackEventWithRemark(
                            "confirm", trackPage, "request", "amount:" + withdrawAmount
                        )
                        TradeApiClient<Any>().createWithdrawal(
                            request, NigeriaBankWithdrawCallback(this, withdrawAmount)
                        )

                        //保留银行信息
                        bankInfo!!.bankAccount = bankAccount
                        // Saving happens right after the request is sent, whatever its result.
                        // bankInfo!! assumes applyBankInfo has run. The key has the same parts
                        // fillBankInfo reads. With no userInfo nothing is saved.
                        if (userInfo != null) {
                            SPUtils.putString(
                                StringBuilder("withdrawal_inni_info").append(userInfo!!.userId)
                                    .append(userInfo!!.country).toString(),
                                ImaGsonUtil.toJsonString(bankInfo)
                            )
                        }
                    } else {
                        // Reached only when payMethod is not "bank".
                        formBinding.footerText.visibility = View.VISIBLE
                        formBinding.footerText
                            .setText(resources.getString(R.string.ima_text_payment_method_error))
                        scrollToView(formBinding.contentLayout)
                        EventTracker.getInstance().trackEventWithRemark(
                            "send_request", trackPage, "click", "error:not choose payment method"
                        )
                    }
                }
            }

            // An empty bank list is fetched first, showing loading, with flag false; applyBankInfo
            // starts its own fetch with true. A loaded list switches the focus style to the
            // selector and toggles the list.
            R.id.cl_select_bank -> {
                val list = bankList
                if (list == null || list.size == 0) {
                    onAfterLayout()
                    TradeApiClient<Any>().fetchIfscCodesAlt(
                        ReqBase(),
                        NigeriaWithdrawListCallback(this, false)
                    )
                } else {
                    applyFocusStyle(3)
                    toggleBankList()
                }
            }

            // Only tracked; it is also exempt from the double-tap gate above.
            R.id.tv_more -> {
                EventTracker.getInstance().trackEvent("more", trackPage, "click")
            }

            // Clears any registered retry callback and reloads the bank info.
            R.id.tv_retry_now -> {
                if (BtnClickUtils.isFastDoubleClick(v.id)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                    return
                }
                callback = null
                loadWithdrawInfo()
            }

            // Opens the deposit screen through startActivityIfNotTop and closes this one.
            R.id.tv_deposit_now -> {
                if (BtnClickUtils.isFastDoubleClick(v.id)) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                    return
                }
                startActivityIfNotTop(ImaDepositNigeriaActivity::class.java)
                finish()
            }

            else -> {
            }
        }
        // Every path except the two double-tap returns reaches this tracking call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")

    }

    /**
     * Runs on the main thread and ignores events once the activity is finishing or destroyed. A
     * token-invalid event opens NewMainActivity and finishes. Position or balance updates refresh
     * the free margin display and button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventCall(event: EventBusMessage<*>) {
        if (isDestroyed || isFinishing) {
            return
        }
        if (event.eventCode == EventCode.EVENT_TOKEN_INVOLID) {
            val intent = Intent(this, NewMainActivity::class.java)
            startActivity(intent)
            finish()
        }

        if (event.eventCode == EventCode.EVENT_UPDATE_POSITION_EVENT ||
            event.eventCode == EventCode.EVENT_UPDATE_USER_BALANCE
        ) {
            refreshBalance()
        }
    }


    /**
     * A showing confirm dialog is cancelled so it does not stay attached to the destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bankDialog != null && bankDialog!!.isShowing) {
            bankDialog!!.cancel()
        }
    }

    /**
     * Enables helpText, the confirm button here, only when restrictions are set, the free margin
     * is positive after rounding, and maxAmount is not 0. HALF_DOWN at two places makes 0.005
     * round to 0.00 (disabled) and 0.006 to 0.01 (enabled). A null or non-numeric margin is caught
     * and leaves the button unchanged.
     */
    fun updateSubmitButton(freeMargin: String?) {
        if (restrictions == null) {
            return
        }
        try {
            val newFree = BigDecimal(freeMargin!!)
            val freeMarginBig = newFree.setScale(2, RoundingMode.HALF_DOWN)
            val newValue = freeMarginBig.compareTo(BigDecimal.ZERO)
            var isPay = newValue <= 0
            isPay = isPay || restrictions!!.maxAmount == 0.0
            if (isPay) {
                formBinding.helpText.isEnabled = false
                formBinding.helpText.setBackgroundResource(R.drawable.view_click_main_bg2)
            } else {
                formBinding.helpText.setBackgroundResource(R.drawable.view_click_main_bg2)
                formBinding.helpText.isEnabled = true
                formBinding.helpText.isSelected = true
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type names the field that just got focus (0 mobile, 2 holder name, 3 bank selector, 4
     * account number). Every other field goes back to its normal style. Types 1 and any other
     * value reset all four fields; this class itself passes only 0, 2, 3 and 4.
     */
    fun applyFocusStyle(type: Int) {
        //重置输入框
        if (type == 0) {
            //手机号码
            formBinding.header.holderNameInput.setInputStatus(0)
            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.selectBankLayout.isSelected = false
            formBinding.header.accountNumberInput.setInputStatus(0)

        } else if (type == 1) {
            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.holderNameInput.setInputStatus(0)
            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.selectBankLayout.isSelected = false
            formBinding.header.accountNumberInput.setInputStatus(0)

        } else if (type == 2) {
            //Holder name
            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.selectBankLayout.isSelected = false
            formBinding.header.accountNumberInput.setInputStatus(0)
        } else if (type == 3) {
            //银行列表
            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.holderNameInput.setInputStatus(0)
            formBinding.header.accountNumberInput.setInputStatus(0)
        } else if (type == 4) {
            //Account Number
            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.holderNameInput.setInputStatus(0)
            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.selectBankLayout.setSelected(false)
        } else {
            formBinding.header.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.holderNameInput.setInputStatus(0)
            formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edt_bg)
            formBinding.header.selectBankLayout.isSelected = false
            formBinding.header.accountNumberInput.setInputStatus(0)
        }
    }


    /**
     * Opening the list hides the footer error, turns the arrow 180 degrees and marks the selector
     * selected; closing reverses this. Focus is requested on the selector last, so it ends up
     * holding focus.
     */
    fun toggleBankList() {
        formBinding.header.selectBankLayout.setBackgroundResource(R.drawable.shape_edt_bg)
        if (formBinding.header.bankRecyclerView.visibility == View.VISIBLE) {
            formBinding.header.bankRecyclerView.visibility = View.GONE
            formBinding.header.arrowIcon.rotation = 0f
            formBinding.header.selectBankLayout.isSelected = false
        } else {
            formBinding.header.bankRecyclerView.visibility = View.VISIBLE
            formBinding.footerText.visibility = View.GONE
            formBinding.header.arrowIcon.rotation = 180f
            formBinding.header.selectBankLayout.isSelected = true
        }
        formBinding.header.bankRecyclerView.requestFocus()
        formBinding.header.selectBankLayout.requestFocus()
    }

    /**
     * Hides the soft keyboard for the given window token.
     */
    override fun onBinderReady(binder: IBinder?) {
        hideKeyboard(binder)
    }

    /**
     * Sends the IFSC request with EmptyObserverCallback; this class does nothing with the result.
     */
    override fun onOrderRequest(dataBean: ReqIFSC?) {
        TradeApiClient<Any>().fetchIfscCodes(dataBean, EmptyObserverCallback())
    }

    override fun getPageName(): String {
        return trackPage
    }

    /**
     * Posted to the scroll view's queue so it runs after pending layout passes. The amount field,
     * id edit_withdrawal_value, scrolls to the top and any other view scrolls toward the bottom. A
     * null view does nothing.
     */
    fun scrollToView(h: View?) {
        formBinding.scrollView.post(object : Runnable {
            override fun run() {
                if (h == null) return

                if (h.id == R.id.edit_withdrawal_value) {  // 金额输入框
                    formBinding.scrollView.scrollTo(0, 0)
                } else {
                    // 其他输入框：滚到底部
                    formBinding.scrollView.scrollTo(0, formBinding.scrollView.bottom)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ima_withdraw_nigeria
    }

    /**
     * Static helpers that take the activity as a parameter, so the listener and callback classes
     * can update its fields and views.
     */
    companion object {
        const val INIT_INDEX = 0

        /**
         * Fills the activity's state from a bank-info response. A null response becomes an empty
         * bean. Each call replaces bankDialog and bankAdapter. checkBankInfoView and fillBankInfo
         * run inside try so a failure there is only logged, and the submit runnable, display reset
         * and bank list fetch still happen.
         */
        @JvmStatic
        fun applyBankInfo(activity: ImaWithdrawNigeriaActivity, data: ImaWithdrawalBankInfoBean?) {
            if (data != null) {
                // Only a real response logs "loadComplete". The null case comes from failures,
                // which log their own event.
                EventTracker.getInstance().trackEvent(activity.trackPage, activity.trackPage, "loadComplete")
            }
            activity.bankInfo = data
            if (activity.bankInfo == null) {
                activity.bankInfo = ImaWithdrawalBankInfoBean()
            }
            activity.bankInfo!!.copyToBankInfo()
            activity.bankAccount = activity.bankInfo!!.bankAccount

            activity.bankDialog = ImaDialogWithdrawNigeriaBank(activity)
            activity.bankDialog!!.withdrawActionListener = activity

            activity.userInfo = UserSessionManager.SingletonHolder.INSTANCE.currentUser
            activity.currencyUnit = TradeCurrencyHelper.getInstance().unitText

            //银行列表
            if (activity.bankList == null) {
                activity.bankList = ArrayList()
            }
            // The adapter is built over the same bankList object. The list is reused across
            // reloads and only created when null.
            activity.bankAdapter =
                ProductTypeAdapter(R.layout.view_item_text, activity.bankList!!, 1)
            activity.bankAdapter!!.setOnItemClickListener(IfscItemClickListener(activity))
            activity.formBinding.header.bankRecyclerView.setAdapter(activity.bankAdapter)
            activity.formBinding.header.bankRecyclerView.setLayoutManager(
                LinearLayoutManager(activity)
            )

            try {
                activity.checkBankInfoView()
                activity.fillBankInfo()
            } catch (e: Exception) {
                e.printStackTrace()
                EventTracker.getInstance().trackEventWithRemark(
                    activity.trackPage, activity.trackPage, "response",
                    "error:" + e.message
                )
            }
            // The submit runnable is queued with runOnUiThread, after the form has been filled.
            activity.runOnUiThread(NigeriaWithdrawSubmitRunnable(activity))
            // Resets the fee and converted labels to 0.00 even if fillBankInfo has just put an
            // amount in the field.
            activity.updateAmountDisplay("")

            TradeApiClient<Any>().fetchIfscCodesAlt(
                ReqBase(), NigeriaWithdrawListCallback(activity, true)
            )
        }

        /**
         * Logs the amount and fee, then shows the warning dialog with WarningDialogListener. fee
         * and requestAmount are used only in tracking.
         */
        @JvmStatic
        fun showWarningDialog(
            activity: ImaWithdrawNigeriaActivity,
            amount: String?,
            fee: String?,
            requestAmount: String?
        ) {
            EventTracker.getInstance().trackEventWithRemark(
                "show_warning_dialog", activity.trackPage, "loadStart",
                "amount:" + requestAmount + ",fee:" + fee
            )
            val dialog = WithDrawBrazilWarnDialog(activity)
            dialog.listener = WarningDialogListener(activity)
            dialog.showDialog()
            EventTracker.getInstance().trackEventWithRemark(
                "show_warning_dialog", activity.trackPage, "loadComplete",
                "amount:" + amount
            )
        }

        /**
         * Formats both amounts before showing them. If formatting throws, the exception goes to
         * Crashlytics and the values fall back to their raw strings; a failure on lockText keeps
         * the already formatted maxText.
         */
        @JvmStatic
        fun showLimitDialog(activity: ImaWithdrawNigeriaActivity, maxAmount: String?, lockAmount: String?) {
            val dialog = WithDrawLimitDialog(activity)
            dialog.listener = NigeriaWithdrawLimitDialogListener(activity, dialog)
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
                "max amount:" + maxText + ", lock amount:" + lockText
            )
        }

        /**
         * Needs bankDialog from applyBankInfo and passes it the current bankInfo before showing
         * it.
         */
        @JvmStatic
        fun showConfirmDialog(activity: ImaWithdrawNigeriaActivity) {
            EventTracker.getInstance().trackEvent("show_confirm_dialog", activity.trackPage, "loadStart")
            activity.bankDialog!!.bankAccountBean = activity.bankInfo
            activity.bankDialog!!.showDialog()
            EventTracker.getInstance().trackEvent("show_confirm_dialog", activity.trackPage, "loadComplete")
        }

        /**
         * Stores the limits even when null; a null bean then leaves the hint, fee text and rate
         * unchanged, and the checks that need restrictions stop early. A non-null bean sets the
         * min/max hint, fee text, conversion rate text, servicePercentRate and button state.
         */
        @JvmStatic
        fun applyRestrictions(activity: ImaWithdrawNigeriaActivity, bean: ImaRestrictionsBean?) {
            activity.restrictions = bean
            if (bean != null) {
                activity.formBinding.amountInput.setHint(
                    String.format(
                        activity.resources.getString(R.string.text_withdrawal_hint),
                        FormatTools.decimalFormatDbLPrice(bean.minAmount.toString()),
                        FormatTools.decimalFormatDbLPrice(bean.maxAmount.toString())
                    )
                )
                activity.formBinding.feeText.text = String.format(
                    activity.resources.getString(R.string.text_withdraw_fee),
                    bean.servicePercent
                )
                if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
                    val rate = FormatTools.decimalFormatDbLPrice(bean.amountRate)
                    activity.formBinding.typeLabel.text = String.format(
                        activity.resources.getString(R.string.tv_ont_usd_to_nairas),
                        rate
                    )
                }
                // The percent is divided exactly by 100. A servicePercent of 2.5 becomes 0.025,
                // and updateAmountDisplay charges that rate. Until this runs, servicePercentRate
                // is null and updateAmountDisplay shows nothing new.
                activity.servicePercentRate = FormatTools.getBigDecimal(bean.servicePercent)
                    .divide(BigDecimal("100"))
                // refreshBalance may have skipped the button update because restrictions were
                // null, so the button is checked again here with the cached free margin.
                val balance = TradeDataCache.SingletonHolder.INSTANCE.balance
                if (balance != null) {
                    activity.updateSubmitButton(balance.freeMargin)
                }
            }
        }

        /**
         * Shows loading and requests the exchange rate; NigeriaExchangeRateCallback handles the
         * response.
         */
        @JvmStatic
        fun requestExchangeRate(activity: ImaWithdrawNigeriaActivity) {
            EventTracker.getInstance().trackEvent("current_exchange_rate", activity.trackPage, "request")
            activity.onAfterLayout()
            TradeApiClient<Any>().fetchExchangeRate(ReqBase(), NigeriaExchangeRateCallback(activity))
        }

        /**
         * Shows the error view over sectionLayout; its retry goes to LoadErrorRetryListener.
         */
        @JvmStatic
        fun showLoadError(activity: ImaWithdrawNigeriaActivity, message: String?) {
            activity.showErrorView(activity.formBinding.sectionLayout, message, LoadErrorRetryListener(activity))
        }

        /**
         * Registers withdrawCallback as the base class callback. onClick and onConfirm clear it
         * again.
         */
        @JvmStatic
        fun attachRetryCallback(activity: ImaWithdrawNigeriaActivity) {
            activity.setCallback(activity.withdrawCallback)
        }
    }
}
