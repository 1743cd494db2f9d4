/*
 * Drives a bank withdrawal form. initViews asks TradeApiClient for the bank info. Any result,
 * including a failure, goes through applyBankInfo, which wires the inputs and bank list, fills the
 * form from the server data or from a copy saved in SPUtils, and then fetches the bank list.
 * loadRestrictions fetches the limits into withdrawLimitBean through applyRestrictions, which also
 * sets paramsRate for the fee preview and re-checks whether submit is enabled. A submit click
 * checks the amount against those limits and the free margin cached in TradeDataCache, then checks
 * the bank fields, stores them in bankAccountBean and withDrawInfo, and sends createWithdrawal.
 * Most methods assume initViews has assigned binding and applyBankInfo has created dialog and
 * withDrawInfo.
 */
package com.gallazo.trade.withdraw

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewStub

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.withdraw.listener.EmptyCommonCallback

import app.trade.api.TradeApiClient

import app.user.UserSessionManager

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.base.BaseIMActivity
import com.gallazo.app.dialog.ImaDialogWithdrawalInniBank
import com.gallazo.app.dialog.WithDrawBrazilWarnDialog
import com.gallazo.app.dialog.WithDrawLimitDialog
import com.gallazo.app.home.NewMainActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.trade.ImaReqWithdrawalType
import com.gallazo.app.req.trade.ReqDepositAmount
import com.gallazo.app.req.trade.ReqIFSC
import com.gallazo.app.req.trade.ReqWithdrawalAmount
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.GsonUtils
import com.gallazo.baselib.utils.ImaGsonUtil
import com.gallazo.baselib.utils.ImaMoneyTextWatch
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.baselib.utils.SPUtils
import com.gallazo.beanlib.BaseFailureBean
import com.gallazo.beanlib.BaseRespBean
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.iuser.ImaUserBean
import com.gallazo.beanlib.trade.ImaRestrictionsBean
import com.gallazo.beanlib.trade.ImaWithdrawalBankInfoBean
import com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity

import trading.TradingModelStore

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

import app.adapter.ProductTypeAdapter

import app.withdraw.listener.ExchangeRateCallback
import app.withdraw.listener.InniAmountTextWatcher
import app.withdraw.listener.InniBankInfoCallback
import app.withdraw.listener.InniBankItemClickListener
import app.withdraw.listener.InniBankListCallback
import app.withdraw.listener.InniClickListener
import app.withdraw.listener.InniDelayedRefreshTask
import app.withdraw.listener.InniEditTextWatcher
import app.withdraw.listener.InniFocusChangeListener
import app.withdraw.listener.InniEmailFocusListener
import app.withdraw.listener.InniInputFocusHider
import app.withdraw.listener.InniInputTextWatcher
import app.withdraw.listener.InniHolderNameTextWatcher
import app.withdraw.listener.InniTypeFocusListener
import app.withdraw.listener.WithdrawBrazilWarnContinueListener
import app.withdraw.listener.WithdrawInniFocusListener
import app.withdraw.listener.WithdrawInniSubmitCallback
import app.withdraw.listener.WithdrawInniTextWatcher
import app.withdraw.listener.WithdrawLimitConfirmListener

import org.greenrobot.eventbus.ThreadMode

import app.databinding.ActivityImaWithdrawInniBinding
import com.gallazo.app.databinding.ViewBroadcastWithdrawLayoutBinding

import dialoglisteners.DialogCallback

import app.config.TradeDataCache

import ui.widget.TradeServiceListener

import app.tracking.EventTracker
import app.tracking.ServiceNoticeDialogHelper
import app.tracking.TradeCurrencyHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements TradeServiceListener; applyBankInfo hands this activity to the confirmation dialog as
 * its withdrawActionListener, and the listener overrides below are what such a holder can call
 * back into.
 */
class ImaWithdrawInniActivity :
  ImaWithdrawBaseActivity(), TradeServiceListener {
  /**
   * Assigned once in initViews from the base activity's binding; being lateinit, any method that
   * touches it before that point throws.
   */
  lateinit var binding: ActivityImaWithdrawInniBinding
  /**
   * Replaced with a new dialog on every applyBankInfo call, so onDestroy and refreshWithdrawalInfo
   * rely on applyBankInfo having run at least once.
   */
  lateinit var dialog: ImaDialogWithdrawalInniBank
  /**
   * Holds the server bank info, or an empty bean when the load failed; the submit path writes
   * bankAccount into it with !!, so it must be set before the user can submit.
   */
  @JvmField var withDrawInfo: ImaWithdrawalBankInfoBean? = null
  /**
   * Account details shared by the whole screen: taken from withDrawInfo.bankAccount, replaced by
   * the SPUtils copy when the account is not active, and overwritten from the form on a valid
   * submit; onLogout and onDisconnect read it back.
   */
  @JvmField var bankAccountBean: com.gallazo.beanlib.trade.ImaWithdrawalBrazilBankInfoBean? = null
  /**
   * Set only by applyRestrictions; while null, the submit click skips every amount and bank check,
   * and updateSubmitEnabled and updateAmountPreview return at once.
   */
  @JvmField var withdrawLimitBean: ImaRestrictionsBean? = null
  /**
   * Currency prefix put before the shown balance and the min/max messages; filled from
   * TradeCurrencyHelper when empty.
   */
  var currencyUnit: String? = null

  /**
   * Current user, set in applyBankInfo; its userId and country form the SPUtils key under which
   * the submitted form is saved.
   */
  var dataBean: ImaUserBean? = null
  /**
   * Backing list of selectAdapter, created once and kept across applyBankInfo calls; a null or
   * empty list makes the bank selector click fetch the list instead of opening it.
   */
  @JvmField var bankList: ArrayList<Any>? = null
  lateinit var selectAdapter: ProductTypeAdapter

  /**
   * Free margin as a string, copied from TradeDataCache by refreshBalance; the submit check
   * replaces an empty value with "0" before comparing.
   */
  @JvmField var userBalanceAmount: String? = null
  /**
   * Bank code used only when bankAccountBean has no bankCode of its own at submit time.
   */
  @JvmField var selectBankCode: String? = null
  /**
   * Fee as a fraction of the amount (servicePercent / 100), set by applyRestrictions and
   * multiplied by the amount in updateAmountPreview.
   */
  var paramsRate: BigDecimal? = null
  /**
   * Kept so that a second applyBankInfo call can remove the previous watcher before adding a new
   * one; otherwise the field would carry one watcher per call.
   */
  private var amountWatcher: ImaMoneyTextWatch? = null
  @JvmField var status = 0
  /**
   * Screen label passed to every tracking event and returned by getPageName.
   */
  @JvmField val pageName = "withdrawal"
  /**
   * The submit, onLogout and onDisconnect paths branch on whether this equals "bank"; submit shows
   * the payment method error for any other value.
   */
  var payMethod = "bank"

  // Retry action of the error view: reloads the bank info and the withdrawal limits
  val retryCallback: DialogCallback = object : DialogCallback {
    override fun onConfirm() {
      // Clears the base class callback first; loadBankInfo and loadRestrictions register it again
      // through setRetryCallback if they fail.
      callback = null
      loadBankInfo()
      loadRestrictions()
    }

    override fun onCancel() {}
  }

  override fun initViews(savedInstanceState: Bundle?) {
    // Pairs with the "loadComplete" event that applyBankInfo sends for real data, or that
    // loadBankInfo sends on failure.
    EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart")

    // If the base binding is not an ActivityImaWithdrawInniBinding, setup stops here and binding is never assigned.
    binding = (this as BaseIMActivity).binding as ActivityImaWithdrawInniBinding? ?: return
    ImaStatusBarTool.setDarkMode(this)

    setHeadView(binding.includedBar.headLayout)

    // With a supported trade currency, the amount is shown in dollars and the net amount and rate
    // rows are hidden; updateAmountPreview matches this by using an exchange rate of 1 and leaving
    // the net amount text alone.
    if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
      binding.currencyTipText.text = "$"
      binding.netAmountLabel.visibility = View.GONE
      binding.netAmountText.visibility = View.GONE
      binding.rateLabel.visibility = View.GONE
      binding.rateText.visibility = View.GONE
    } else {
      binding.netAmountLabel.visibility = View.VISIBLE
      binding.netAmountText.visibility = View.VISIBLE
      binding.rateLabel.visibility = View.VISIBLE
      binding.rateText.visibility = View.VISIBLE
    }

    binding.amountInput.getInputEdt().setSingleLine(true)
    // Caps the amount text at 18 characters on a single line.
    binding.amountInput.getInputEdt().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(18))

    // Only the bank info is requested here; the limits come from loadRestrictions, which this
    // method does not call.
    loadBankInfo()

    // At this point withdrawLimitBean is still null, so the updateSubmitEnabled call inside
    // refreshBalance returns without touching the button.
    refreshBalance()

    // When the launching intent carries isShowDialog = true, a toast is shown one second later,
    // posted on the amount view so that it runs after the screen is up.
    intent?.let { intent ->
      intent.extras?.let { bundle ->
        if (bundle.getBoolean("isShowDialog", false)) {
          binding.amountInput.postDelayed({
            val message = resources.getString(R.string.ima_text_cancel_withdraw_success)
            IMTradeApp.instance
              .showToast(false, -1, message, null, -1, null, null, false)
          }, 1000)
        }
      }
    }

    // Once the stub has been inflated, viewStub is null, so this block only runs on the first pass.
    binding.inputLabel.viewStub?.let {
      // Binds the inflated stub layout; the root stays hidden unless the app reports
      // isConfigShown.
      val rootBinding = DataBindingUtil.bind<ViewBroadcastWithdrawLayoutBinding>(it.inflate())
      val isShownConfig = IMTradeApp.instance.isConfigShown
      if (rootBinding != null && isShownConfig) {
        rootBinding.rootLayout.visibility = View.VISIBLE
      }
    }
  }

  /**
   * The base class inflates this layout, and initViews casts its binding to
   * ActivityImaWithdrawInniBinding, so the two must match.
   */
  override fun getLayoutId(): Int {
    return R.layout.activity_ima_withdraw_inni
  }

  override fun initAfterView() {
    binding.includedBar.titleText.text = resources.getString(R.string.ima_text_withdraw_title)
    binding.includedBar.backButton.setOnClickListener(this)
    binding.moreView.setOnClickListener(this)
    setTouchAlphaAffect(binding.includedBar.backButton, binding.moreView)
  }

  /**
   * Forwards the request to fetchIfscCodes with an EmptyCommonCallback, so the response is not
   * used here.
   */
  override fun onOrderRequest(reqIFSC: ReqIFSC) {
    TradeApiClient<Any>().fetchIfscCodes(reqIFSC, EmptyCommonCallback())
  }

  override fun onBinderReady(token: IBinder) {
    hideKeyboard(token)
  }

  /**
   * Every request in this class calls this before it starts, and every response path calls
   * onReload to remove the loading view again.
   */
  override fun onAfterLayout() {
    showLoadingView(binding.loadingContainer)
  }

  override fun getPageName(): String {
    return pageName
  }

  override fun onReload() {
    removeLoadingView(binding.loadingContainer)
  }

  override fun getLoadingStub(): ViewStub? {
    return binding.inputHeader.viewStub
  }

  /**
   * Ignores the message text and only hides and clears the bank error line.
   */
  override fun onMessage(message: String) {
    binding.bankErrorText.visibility = View.GONE
    binding.bankErrorText.text = ""
  }

  /**
   * For the bank method with an inactive stored account, outlines every bank field in the error
   * style and moves the holder name cursor to its end; with no bankAccountBean it does nothing.
   */
  override fun onDisconnect() {
    if (payMethod == "bank") {
      val bankInfo = bankAccountBean ?: return
      if (!bankInfo.isActivate) {
        binding.bankForm.holderNameInput.setBackgroundResource(R.drawable.shape_edit_error)
        binding.bankForm.holderNameInput.setSelection(binding.bankForm.holderNameInput.text.length)
        binding.bankForm.accountNumberInput.setBackgroundResource(R.drawable.shape_edit_error)
        binding.bankForm.accountNumberInput.setInputStatus(1)
        binding.bankForm.emailInput.setBackgroundResource(R.drawable.shape_edit_error)
        binding.bankForm.emailInput.setInputStatus(1)
        binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
        binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edit_error)
      }
      return
    }
    val bankInfo = bankAccountBean ?: return
    bankInfo.isActivate
  }

  /**
   * EventBus delivers this on the main thread; nothing happens once the activity is finishing or
   * destroyed.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  override fun eventCall(busMessage: EventBusMessage<*>) {
    if (isDestroyed || isFinishing) {
      return
    }
    // An invalid token sends the user to NewMainActivity and closes this screen; there is no
    // return, so the balance check below still runs for the same message.
    if (busMessage.eventCode == EventCode.EVENT_TOKEN_INVOLID) {
      val intent = Intent(this, NewMainActivity::class.java)
      startActivity(intent)
      finish()
    }
    // Position and balance updates both re-read the cached free margin and re-check the submit
    // button.
    if (busMessage.eventCode == EventCode.EVENT_UPDATE_POSITION_EVENT || busMessage.eventCode == EventCode.EVENT_UPDATE_USER_BALANCE) {
      refreshBalance()
    }
  }

  /**
   * Builds a withdrawal request from the stored bankAccountBean rather than from the form;
   * withdrawLimitBean is dereferenced with !!, so the limits must already be loaded.
   */
  override fun onLogout() {
    if (bankAccountBean == null) return

    val requestBean = ReqWithdrawalAmount()
    if (payMethod == "bank") {
      // The account type is always "01" here, and the collection account id is sent only when it
      // is non-zero.
      requestBean.setCollectionAccountType("01")
      if (bankAccountBean!!.collectionAccountId != 0L) {
        requestBean.setCollectionAccountId(bankAccountBean!!.collectionAccountId)
      }
      requestBean.amount = bankAccountBean!!.withDrawableValue
      requestBean.setHolderName(bankAccountBean!!.bankHolderName)
      requestBean.setEmail(bankAccountBean!!.email)
      requestBean.setBankAccountNumber(bankAccountBean!!.bankNumber)
      requestBean.setBankCode(bankAccountBean!!.bankCode)
    }

    // The mobile number and the amount rate are added whatever the pay method is.
    requestBean.setMobile(bankAccountBean!!.mobilePhone)
    requestBean.amountRate = withdrawLimitBean!!.amountRate
    var jsonString = ""
    // If serialisation throws, the click is still tracked, with an empty parameter string.
    try {
      jsonString = GsonUtils.toJsonString(bankAccountBean)
    } catch (ex: Exception) {
    }
    EventTracker.getInstance().trackEventWithRemark("confirm", pageName, "click", "param:$jsonString")
    // Stops before the loading view is shown if the activity is already gone.
    if (isActivityGone()) return
    val amountStr = requestBean.amount
    EventTracker.getInstance().trackEventWithRemark("confirm", pageName, "request", "amount:$amountStr")
    onAfterLayout()
    TradeApiClient<Any>().fetchDepositDetail(requestBean, WithdrawInniSubmitCallback(this))
  }

  /**
   * Repeated fast clicks are dropped for every view except layout_left, layout_right and tv_more;
   * the back, submit, retry and deposit branches each run a second, per-id double-click check.
   */
  override fun onClick(view: View) {
    if (view.id != R.id.layout_left && view.id != R.id.layout_right &&
      view.id != R.id.tv_more && BtnClickUtils.isFastDoubleClick()
    ) {
      ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
      return
    }
    if (this::binding.isInitialized) {
      if (binding.amountInput != null) {
        binding.amountInput.getInputEdt().clearFocus()
      }
    }
    // Clears any pending retry callback on every click that gets past the guard.
    callback = null
    val viewId = view.id
    when (viewId) {
      R.id.layout_back -> {
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
          return
        }
        EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", "content:app_back")
        finish()
      }

      // Checks run in a fixed order and stop at the first failure: amount parse, minimum, maximum,
      // free margin, pay method, mobile, email present, email format, name present, name format,
      // bank name, account number. Only when all pass is the request sent.
      R.id.tv_send_request -> {
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
          return
        }
        // Moves focus to the form root and clears it from each input before their text is read.
        binding.bankForm.root.requestFocus()
        binding.bankForm.mobileInput.clearFocus()
        binding.bankForm.accountNumberInput.getInputEdt().clearFocus()
        binding.bankForm.emailInput.getInputEdt().clearFocus()
        binding.bankForm.holderNameInput.getInputEdt().clearFocus()
        val value = binding.amountInput.text.toString()
        val amountStr = "" + FormatTools.getParseNumberValue(value)
        if (TextUtils.isEmpty(amountStr)) {
          binding.amountErrorText.setVisibility(View.VISIBLE)
          binding.amountErrorText.setText(R.string.ima_text_input_min_withdrawal)
          binding.amountInput.setInputStatus(1)
        } else {
          var withDrawAmount = 0.0
          try {
            withDrawAmount = amountStr.toDouble()
          } catch (e: Exception) {
            binding.amountErrorText.setVisibility(View.VISIBLE)
            binding.amountErrorText.setText(resources.getString(R.string.ima_text_error_withdrawal_amount_not_recognized))
            binding.amountInput.setInputStatus(1)
            scrollToError(binding.amountInput)
            EventTracker.getInstance().trackEventWithRemark(
              "send_request", pageName, "click",
              "withDrawAmount:$withDrawAmount, error:$e"
            )
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
            return
          }
          if (withdrawLimitBean != null) {
            // For example, with minAmount 10 and maxAmount 5000, an amount of 8 shows the minimum
            // message, 6000 shows the maximum message, and 120 goes on to the balance check.
            if (withDrawAmount < withdrawLimitBean!!.minAmount) {
              binding.amountErrorText.setVisibility(View.VISIBLE)
              binding.amountErrorText.setText(
                String.format(
                  resources.getString(R.string.ima_text_min_withdrawal_value),
                  currencyUnit,
                  FormatTools.decimalFormatDbLPrice(withdrawLimitBean!!.minAmount.toString())
                )
              )
              binding.amountInput.setInputStatus(1)
              scrollToError(binding.amountInput)
              EventTracker.getInstance().trackEventWithRemark(
                "send_request", pageName, "click",
                "withDrawAmount:$withDrawAmount, error:less than min:" + withdrawLimitBean!!.minAmount
              )
            } else if (withDrawAmount > withdrawLimitBean!!.maxAmount) {
              binding.amountErrorText.setVisibility(View.VISIBLE)
              binding.amountErrorText.setText(
                String.format(
                  resources.getString(R.string.ima_text_max_withdrawal_value),
                  currencyUnit,
                  FormatTools.decimalFormatDbLPrice(withdrawLimitBean!!.maxAmount.toString())
                )
              )
              binding.amountInput.setInputStatus(1)
              scrollToError(binding.amountInput)
              EventTracker.getInstance().trackEventWithRemark(
                "send_request", pageName, "click",
                "withDrawAmount:$withDrawAmount, error:more than max:" + withdrawLimitBean!!.maxAmount
              )
            } else {
              if (TextUtils.isEmpty(userBalanceAmount)) {
                userBalanceAmount = "0"
              }
              // Compared as BigDecimal, so a balance of "100.50" against an amount of 100.6
              // ("100.6") gives compareTo > 0 and the insufficient margin message.
              val canDrawableDecimalValue = FormatTools.getBigDecimal(userBalanceAmount)
              val drawableValue = FormatTools.getBigDecimal("$withDrawAmount")
              if (drawableValue.compareTo(canDrawableDecimalValue) > 0) {
                binding.amountErrorText.setVisibility(View.VISIBLE)
                binding.amountErrorText.setText(resources.getString(R.string.tv_insufficent_free_margin))
                binding.amountInput.setInputStatus(1)
                scrollToError(binding.amountInput)
                EventTracker.getInstance().trackEventWithRemark(
                  "send_request", pageName, "click",
                  "withDrawAmount:$withDrawAmount, error:more than balance:$userBalanceAmount"
                )
              } else if (payMethod == "bank") {
                val editFullName = binding.bankForm.holderNameInput.text
                val editEmail = binding.bankForm.emailInput.text
                var telePhone: String? = binding.bankForm.mobileInput.editTextStr
                var countryCode = binding.bankForm.bankNameText.text.toString()
                val bankNumber = binding.bankForm.accountNumberInput.text
                // The mobile number must be present and at most 20 characters; otherwise the outer
                // else further down shows the mobile error. Inside this branch it must also be
                // numeric.
                if (!TextUtils.isEmpty(telePhone) && telePhone!!.length <= 20) {
                  if (!FormatTools.isNumeric(telePhone)) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text = getAppResources().getString(R.string.tv_invalid_mobile_digits)
                    binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
                    scrollToError(binding.bankForm.mobileInput)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click", "error:mobile is:$telePhone"
                    )
                  } else if (TextUtils.isEmpty(editEmail)) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text =
                      String.format(
                        resources.getString(R.string.ima_text_brazil_bank_error),
                        resources.getString(R.string.ima_text_email_address)
                      )
                    binding.bankForm.emailInput.setBackgroundResource(R.drawable.shape_edit_error)
                    binding.bankForm.emailInput.setInputStatus(1)
                    scrollToError(binding.bankForm.emailInput)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click", "error:email is empty: $editEmail"
                    )
                  } else if (!FormatTools.isEmail(editEmail) || editEmail.length > 40) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text = resources.getString(R.string.ima_text_email_invalid)
                    binding.bankForm.emailInput.setBackgroundResource(R.drawable.shape_edit_error)
                    binding.bankForm.emailInput.setInputStatus(1)
                    scrollToError(binding.bankForm.emailInput)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click", "error:editEmail is: $editEmail"
                    )
                  } else if (TextUtils.isEmpty(editFullName)) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text =
                      String.format(
                        resources.getString(R.string.ima_text_brazil_bank_error),
                        resources.getString(R.string.ima_text_full_name)
                      )
                    binding.bankForm.holderNameInput.setInputStatus(1)
                    scrollToError(binding.bankForm.holderNameInput)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click", "error:fullName is empty, name:$editFullName"
                    )
                  } else if (!FormatTools.isLetterDigit(editFullName) || editFullName.length < 3) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text = resources.getString(R.string.tv_error_name_format)
                    binding.bankForm.holderNameInput.setBackgroundResource(R.drawable.shape_edit_error)
                    binding.bankForm.holderNameInput.setInputStatus(1)
                    scrollToError(binding.bankForm.holderNameInput)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank",
                      pageName,
                      "click",
                      "error:fullName length is less than 5, name:$editFullName"
                    )
                  } else if (TextUtils.isEmpty(countryCode)) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text = resources.getString(R.string.ima_text_invalid_bank_account_name)
                    binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edit_error)
                    binding.bankForm.bankNameSelector.setSelected(false)
                    scrollToError(binding.bankForm.bankNameSelector)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click", "error:bank name is:$countryCode"
                    )
                  } else if (TextUtils.isEmpty(bankNumber)) {
                    binding.bankErrorText.setVisibility(View.VISIBLE)
                    binding.bankErrorText.text = resources.getString(R.string.ima_text_bank_account_empty)
                    binding.bankForm.accountNumberInput.setBackgroundResource(R.drawable.shape_edit_error)
                    binding.bankForm.accountNumberInput.setInputStatus(1)
                    scrollToError(binding.bankForm.accountNumberInput)
                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click", "error:bank code is:$bankNumber"
                    )
                  } else {
                    // Re-reads the amount in its parsed form, which is what gets sent and tracked.
                    val withDrawableValue = "" + FormatTools.getParseNumberValue(binding.amountInput.text.toString())

                    // Creates an empty account bean when neither the server nor the saved copy
                    // supplied one, so the form values have somewhere to go.
                    if (bankAccountBean == null) {
                      bankAccountBean = ImaWithdrawalBrazilBankInfoBean()
                    }
                    val phoneCode = getAppResources().getString(R.string.ima_text_inni_phone_head)
                    // Removes every occurrence of the phone head string, not only the leading one:
                    // if the head is "H" and the input is "H123", "123" is stored.
                    if (telePhone!!.startsWith(phoneCode)) {
                      telePhone = telePhone.replace(phoneCode, "")
                    }
                    bankAccountBean!!.bankHolderName = editFullName
                    bankAccountBean!!.email = editEmail
                    bankAccountBean!!.bankName = countryCode
                    bankAccountBean!!.mobilePhone = telePhone
                    bankAccountBean!!.bankNumber = bankNumber
                    // Keeps the bank code already on the bean and falls back to selectBankCode
                    // only when it is empty.
                    if (TextUtils.isEmpty(bankAccountBean!!.bankCode)) {
                      bankAccountBean!!.bankCode = selectBankCode
                    }

                    showLoadingView(binding.loadingContainer)

                    EventTracker.getInstance().trackEventWithRemark(
                      "send_request_bank", pageName, "click",
                      "amount:$withDrawableValue, editEmail:$editEmail, telePhone:$telePhone"
                    )

                    // withdrawLimitBean is non-null here because this whole branch sits inside the
                    // withdrawLimitBean != null check.
                    val amountRate = withdrawLimitBean!!.amountRate

                    // The request carries only the amount and rate; the bank details stay in
                    // bankAccountBean and withDrawInfo.
                    val requestBean = ReqWithdrawalAmount()
                    requestBean.amount = withDrawableValue
                    requestBean.amountRate = amountRate

                    EventTracker.getInstance().trackEventWithRemark("confirm", pageName, "request", "amount:$withDrawableValue")

                    TradeApiClient<Any>().createWithdrawal(
                      requestBean,
                      InniBankInfoCallback(this, withDrawableValue)
                    )

                    // withDrawInfo comes from applyBankInfo; the updated account is attached so
                    // that it is what gets saved below.
                    withDrawInfo!!.bankAccount = bankAccountBean

                    // Saves the form under "withdrawal_inni_info" + userId + country; when the
                    // account is not active, fillBankAccountForm reads this same key to refill the
                    // fields.
                    if (dataBean != null) {
                      SPUtils.putString(
                        "withdrawal_inni_info" + dataBean!!.userId + dataBean!!.country,
                        ImaGsonUtil.toJsonString(withDrawInfo)
                      )
                    }
                  }
                } else {
                  binding.bankErrorText.setVisibility(View.VISIBLE)
                  binding.bankErrorText.text = resources.getString(R.string.ima_text_pix_mobile_error)
                  binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edit_error)
                  scrollToError(binding.bankForm.mobileInput)
                  EventTracker.getInstance().trackEventWithRemark(
                    "send_request_bank", pageName, "click", "error:mobile is:$telePhone"
                  )
                }
              } else {
                binding.bankErrorText.setVisibility(View.VISIBLE)
                binding.bankErrorText.text = resources.getString(R.string.ima_text_payment_method_error)
                scrollToError(binding.bankMethodView)
                EventTracker.getInstance().trackEventWithRemark("send_request", pageName, "click", "error:not choose payment method")
              }
            }
          }
        }
      }

      R.id.relative_bank_select_type -> {

        // With no bank list loaded, the click fetches the list with InniBankListCallback(this,
        // false) and returns instead of opening an empty list.
        if (this.bankList == null || this.bankList!!.size == 0) {
          onAfterLayout()
          TradeApiClient<Any>().fetchIfscCodesAlt(ReqBase(), InniBankListCallback(this, false))
          ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
          return
        }
        // Selection 3 clears the error styling on every field except the bank name selector,
        // before the list opens or closes.
        updatePaymentSelection(3)
        toggleBankList()
      }

      R.id.tv_more -> {
        EventTracker.getInstance().trackEvent("more", pageName, "click")
      }

      R.id.tv_retry_now -> {
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
          return
        }
        // Does the same work as retryCallback, but from the error view's button.
        callback = null
        loadBankInfo()
        loadRestrictions()
      }

      R.id.view_deposit_now -> {
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
          ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
          return
        }
        // Opens the deposit screen unless it is already on top, and closes this one.
        startActivityIfNotTop(ImaDepositIndonesiaActivity::class.java)
        finish()
      }
    }
    // Tracks every click that reaches the end; the early returns above each send this event
    // themselves.
    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "")
  }

  override fun onDestroy() {
    super.onDestroy()
    // dialog is set only by applyBankInfo, so the isInitialized check covers an activity closed
    // before any bank info arrived.
    if (this::dialog.isInitialized && dialog.isShowing) {
      dialog.cancel()
    }
  }

  /**
   * Fills the form in one of two modes. For an active account, each field with a value is shown as
   * a read-only summary and its input is hidden. Otherwise the copy saved on the last submit is
   * restored from SPUtils and every input stays editable.
   */
  fun fillBankAccountForm() {
    val pixIsActive = bankAccountBean?.isActivate ?: false
    EventTracker.getInstance().trackEventWithRemark(
      "payment_method_bank", pageName, "response", "pix is active:$pixIsActive"
    )

    if (bankAccountBean != null) {
      // Prefills the amount with withDrawableValue in both modes.
      binding.amountInput.setText(bankAccountBean!!.withDrawableValue)
    }

    if (pixIsActive) {
      val bankHolderName = if (bankAccountBean == null) "" else bankAccountBean!!.bankHolderName
      if (!TextUtils.isEmpty(bankHolderName)) {
        binding.bankForm.holderNameInput.setText(bankHolderName)
        binding.bankForm.holderNameSummary.setText(bankHolderName)
        // INVISIBLE still keeps the input's space in the layout, while an empty field below uses
        // GONE and hides both the input and its summary.
        binding.bankForm.holderNameInput.setVisibility(View.INVISIBLE)
        binding.bankForm.holderNameLabel.setVisibility(View.VISIBLE)
      } else {
        binding.bankForm.holderNameInput.setVisibility(View.VISIBLE)
        binding.bankForm.holderNameLabel.setVisibility(View.GONE)
      }

      val mobilePhone = if (bankAccountBean == null) "" else bankAccountBean!!.mobilePhone
      if (!TextUtils.isEmpty(mobilePhone)) {
        binding.bankForm.mobileInput.setVisibility(View.INVISIBLE)
        binding.bankForm.phoneLabel.setVisibility(View.VISIBLE)
        binding.bankForm.mobileInput.setEditText(mobilePhone)
        // The summary shows the phone head string followed by the stored number.
        binding.bankForm.phoneSummary.text = resources.getString(R.string.ima_text_inni_phone_head) + mobilePhone
      } else {
        binding.bankForm.mobileInput.setVisibility(View.GONE)
        binding.bankForm.phoneLabel.setVisibility(View.GONE)
      }

      val email = if (bankAccountBean == null) "" else bankAccountBean!!.email
      if (!TextUtils.isEmpty(email)) {
        binding.bankForm.emailInput.setVisibility(View.INVISIBLE)
        binding.bankForm.emailLabel.setVisibility(View.VISIBLE)
        binding.bankForm.emailInput.setText(email)
        binding.bankForm.emailSummary.setText(email)
      } else {
        binding.bankForm.emailInput.setVisibility(View.GONE)
        binding.bankForm.emailLabel.setVisibility(View.GONE)
      }

      val bankNumber = if (bankAccountBean == null) "" else bankAccountBean!!.bankNumber
      if (!TextUtils.isEmpty(bankNumber)) {
        binding.bankForm.accountNumberInput.setVisibility(View.INVISIBLE)
        binding.bankForm.accountLabel.setVisibility(View.VISIBLE)
        binding.bankForm.accountNumberInput.setText(bankNumber)
        binding.bankForm.accountSummary.setText(bankNumber)
      } else {
        binding.bankForm.accountNumberInput.setVisibility(View.GONE)
        binding.bankForm.accountLabel.setVisibility(View.GONE)
      }

      val bankName = bankAccountBean?.bankName ?: ""
      if (!TextUtils.isEmpty(bankName)) {
        binding.bankForm.bankNameSelector.setVisibility(View.INVISIBLE)
        binding.bankForm.bankNameLabel.setVisibility(View.VISIBLE)
        binding.bankForm.bankSelectIcon.setVisibility(View.VISIBLE)
        binding.bankForm.bankNameText.setText(bankName)
        binding.bankForm.bankNameSummary.setText(bankName)
      } else {
        binding.bankForm.bankNameSelector.setVisibility(View.GONE)
        binding.bankForm.bankNameLabel.setVisibility(View.GONE)
      }
    } else {
      if (!pixIsActive) {
        val userInfo = UserSessionManager.SingletonHolder.instance.getCurrentUser()
        val value =
          SPUtils.getString("withdrawal_inni_info" + userInfo.userId + userInfo.country, "")
        // When a saved copy exists, it replaces the server account; a copy with no bankAccount
        // gives an empty bean, and isActivate is forced to false so onDisconnect treats it as
        // inactive.
        if (!TextUtils.isEmpty(value)) {
          val configBean = ImaGsonUtil.fromJson(value, ImaWithdrawalBankInfoBean::class.java)
          bankAccountBean = configBean.bankAccount ?: ImaWithdrawalBrazilBankInfoBean()
          bankAccountBean!!.isActivate = pixIsActive
        }

        val bankHolderName = if (bankAccountBean == null) "" else bankAccountBean!!.bankHolderName
        if (!TextUtils.isEmpty(bankHolderName)) {
          binding.bankForm.holderNameInput.setText(bankHolderName)
        }
        binding.bankForm.holderNameInput.setVisibility(View.VISIBLE)
        binding.bankForm.holderNameLabel.setVisibility(View.GONE)

        val mobilePhone = if (bankAccountBean == null) "" else bankAccountBean!!.mobilePhone
        if (!TextUtils.isEmpty(mobilePhone)) {
          binding.bankForm.mobileInput.setHeadText(resources.getString(R.string.ima_text_inni_phone_head))
          binding.bankForm.mobileInput.setEditText(mobilePhone)
        }

        val email = if (bankAccountBean == null) "" else bankAccountBean!!.email
        if (!TextUtils.isEmpty(email)) {
          binding.bankForm.emailInput.setText(email)
        }
        binding.bankForm.emailInput.setVisibility(View.VISIBLE)
        binding.bankForm.emailLabel.setVisibility(View.GONE)

        val bankNumber = if (bankAccountBean == null) "" else bankAccountBean!!.bankNumber
        if (!TextUtils.isEmpty(bankNumber)) {
          binding.bankForm.accountNumberInput.setText(bankNumber)
        }
        binding.bankForm.accountNumberInput.setVisibility(View.VISIBLE)
        binding.bankForm.accountLabel.setVisibility(View.GONE)

        val bankName = bankAccountBean?.bankName ?: ""
        if (!TextUtils.isEmpty(bankName)) {
          // A restored bank name is shown in bold with the select icon, but the selector stays an
          // editable control.
          binding.bankForm.bankNameText.setTypeface(Typeface.DEFAULT_BOLD)
          binding.bankForm.bankSelectIcon.setVisibility(View.VISIBLE)
          binding.bankForm.bankNameText.setText(bankName)
        }
        binding.bankForm.bankNameSelector.setVisibility(View.VISIBLE)
        binding.bankForm.bankNameLabel.setVisibility(View.GONE)
      }
    }
  }

  /**
   * Reads free margin from TradeDataCache; when the cache has no balance, nothing on screen
   * changes.
   */
  fun refreshBalance() {
    val tradingModel = TradingModelStore.cachedTradingModel
    // With trading model "B", the balance label becomes the "available" text followed by a colon.
    if (tradingModel == "B") {
      binding.availableLabel.text = String.format("%s:", getAppResources().getString(R.string.tv_available))
    }
    val userFreeMargin = TradeDataCache.SingletonHolder.instance.balance
    if (userFreeMargin != null) {
      if (TextUtils.isEmpty(currencyUnit)) {
        currencyUnit = TradeCurrencyHelper.getInstance().unitText
      }

      userBalanceAmount = userFreeMargin.freeMargin
      val marginValue = BigDecimal(userBalanceAmount)
      // A negative margin is shown with a leading minus and the absolute value: "-12.5" becomes
      // "-" + unit + the formatted 12.5.
      if (marginValue.compareTo(BigDecimal.ZERO) >= 0) {
        binding.balanceText.text = currencyUnit +
          FormatTools.decimalFormatDbLPrice(marginValue.toString())
      } else {
        binding.balanceText.text = "-" + currencyUnit +
          FormatTools.decimalFormatDbLPrice(marginValue.abs().toString())
      }
      // Re-checks the submit button against the new balance; this does nothing until the limits
      // are loaded.
      this.updateSubmitEnabled(userBalanceAmount)
    }
  }

  /**
   * Posts REQ_BALANCE_INTERFACE on the EventBus, then queries the limits with pay type "10" and
   * source "email"; the answer goes to applyRestrictions.
   */
  fun loadRestrictions() {
    EventBus.getDefault().post(EventBusMessage(EventCode.REQ_BALANCE_INTERFACE, "withdraw"))
    onAfterLayout()
    val reqDeposit = ReqDepositAmount()
    reqDeposit.setPayType("10")
    reqDeposit.setSource("email")
    TradeApiClient<Any>().queryRestrictions(reqDeposit, object : CommonObserverCallBack {
      override fun <T> onFailure(failure: T) {
        onReload()
        if (failure is BaseRespBean) {
          val errorMsg: String
          // Failures that came from a thrown exception show the generic withdrawal error; others
          // show the server's message.
          if (failure.isThrowException) {
            errorMsg = resources.getString(R.string.ima_text_withdrawal_error)
          } else {
            errorMsg = failure.message
          }
          EventTracker.getInstance().trackEventWithRemark(
            "confirm", pageName, "response", "error:$errorMsg"
          )
          // Registers retryCallback so that the error view's retry reloads both the bank info and
          // the limits.
          setRetryCallback(this@ImaWithdrawInniActivity)
          showError(this@ImaWithdrawInniActivity, errorMsg)
        }
      }

      override fun <T> onSuccess(success: T) {
        onReload()
        // A success of any other type only removes the loading view and leaves the limits unset.
        if (success is ImaRestrictionsBean) {
          applyRestrictions(this@ImaWithdrawInniActivity, success)
        }
      }

      override fun onError(t: Throwable?) {
        onReload()
        EventTracker.getInstance().trackEventWithRemark("confirm", pageName, "response", "error:$t")
        showError(this@ImaWithdrawInniActivity, resources.getString(R.string.ima_text_withdrawal_error))
        setRetryCallback(this@ImaWithdrawInniActivity)
        // A transport error also shows the service notice dialog, which the failure branch does
        // not.
        ServiceNoticeDialogHelper.getInstance(this@ImaWithdrawInniActivity).showServiceNotice()
      }
    })
  }

  /**
   * Loads the bank info; a success goes to applyBankInfo, and most failures call
   * applyBankInfo(null) so the form is still wired with an empty bean.
   */
  fun loadBankInfo() {
    onAfterLayout()
    val reqType = ImaReqWithdrawalType()
    TradeApiClient<Any>().fetchWithdrawalBankInfo(reqType, object : CommonObserverCallBack {
      override fun <T> onFailure(failure: T) {
        onReload()
        if (failure is BaseFailureBean) {
          // A failure with codeType 3 shows the notice layout and hides the error view, without
          // calling applyBankInfo; any other BaseFailureBean shows the load error with retry.
          if (3 == failure.codeType) {
            binding.noticeLayout.visibility = View.VISIBLE
            hideErrorView()
          } else {
            binding.noticeLayout.visibility = View.GONE
            setRetryCallback(this@ImaWithdrawInniActivity)
            showError(this@ImaWithdrawInniActivity, resources.getString(R.string.ima_text_withdrawal_fail_load))
            applyBankInfo(this@ImaWithdrawInniActivity, null)
          }
        }
        // The failure is tracked as "loadComplete" whatever its type.
        EventTracker.getInstance().trackEventWithRemark(
          pageName, pageName, "loadComplete", "error:" + getResources().getString(
            R.string.ima_text_withdrawal_fail_load
          )
        )
      }

      override fun <T> onSuccess(success: T) {
        if (success is ImaWithdrawalBankInfoBean) {
          val withdrawInfo = success
          onReload()
          applyBankInfo(this@ImaWithdrawInniActivity, withdrawInfo)
        } else {
          onReload()
          showError(this@ImaWithdrawInniActivity, resources.getString(R.string.ima_text_withdrawal_fail_load))
        }
      }

      override fun onError(t: Throwable?) {
        onReload()
        setRetryCallback(this@ImaWithdrawInniActivity)
        binding.noticeLayout.visibility = View.GONE
        showError(this@ImaWithdrawInniActivity, resources.getString(R.string.ima_text_withdrawal_fail_load))
        applyBankInfo(this@ImaWithdrawInniActivity, null)
        EventTracker.getInstance().trackEventWithRemark(
          pageName, pageName, "loadComplete",
          "error:" + getResources().getString(R.string.ima_text_withdrawal_fail_load)
        )
      }
    })
  }

  /**
   * Fills the fee, net and rupiah lines. For example, with paramsRate 0.03, rate 15000 and input
   * 100: fee = 3.00, net = 97.00, rupiahs = 1455000. It returns early while the limits or the rate
   * are missing, and empty input shows "0,00" lines.
   */
  fun updateAmountPreview(input: String?) {
    if (!TextUtils.isEmpty(input)) {
      if (withdrawLimitBean == null || paramsRate == null) return

      val value = "" + FormatTools.getParseNumberValue(input)
      // The exchange rate stays 1 when the trade currency is supported, so the rupiah line then
      // equals the net amount.
      var exchangeRate = BigDecimal("1")
      if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
        exchangeRate = FormatTools.getBigDecimal(withdrawLimitBean!!.amountRate)
      }
      val valueDecimal = BigDecimal(value)

      val feeCost = paramsRate!!.multiply(valueDecimal).toString()
      binding.feeAmountText.text = String.format(
        "%s%s", TradeCurrencyHelper.getInstance().unitText,
        FormatTools.decimalFormatDbSPrice(feeCost)
      )

      val netAmount = valueDecimal.subtract(BigDecimal(feeCost)).toString()
      if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
        binding.netAmountText.text = String.format(
          "%s%s", TradeCurrencyHelper.getInstance().unitText,
          FormatTools.decimalFormatDbSPrice(netAmount)
        )
      }

      // Dividing by 1 at scale 0 with RoundingMode.UP rounds any fraction up: a net of 96.01 at
      // rate 1 gives 97.
      val rupiahsAmount = BigDecimal(netAmount).multiply(exchangeRate)
        .divide(BigDecimal("1"), 0, RoundingMode.UP)
      binding.rupiahText.text =
        String.format(
          "%s %s",
          FormatTools.decimalFormatDbLPrice(rupiahsAmount.toString()),
          getResources().getString(R.string.tv_rupiahs)
        )
    } else {
      binding.feeAmountText.text = String.format("%s%s", TradeCurrencyHelper.getInstance().unitText, "0,00")
      if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
        binding.netAmountText.text = String.format("%s%s", TradeCurrencyHelper.getInstance().unitText, "0,00")
      }
      binding.rupiahText.text =
        String.format("%s %s", "0,00", getResources().getString(R.string.tv_rupiahs))
    }
  }

  /**
   * Tracks "bank_view" only when isSelection is "1" and accountTypeSort is "01", and
   * "no_select_view" otherwise; in both cases the bank section is then shown and the bank method
   * view selected.
   */
  fun setupPaymentView() {
    if (withDrawInfo != null) {
      val accountTypeSort = withDrawInfo!!.accountTypeSort
      if ("1" == withDrawInfo!!.isSelection && "01" == accountTypeSort) {
        EventTracker.getInstance().trackEvent("bank_view", pageName, "loadComplete")
      } else {
        EventTracker.getInstance().trackEvent("no_select_view", pageName, "loadComplete")
      }

      try {
        binding.bankMethodView.setTag("bank")
        binding.bankForm.bankSection.visibility = View.VISIBLE
        val selectView = binding.bankMethodView
        binding.bankErrorText.visibility = View.GONE
        binding.bankErrorText.setText("")
        selectView.setSelected(true)
        val tagValue = selectView.tag
        if (tagValue != null && tagValue is String) {
          val tag = tagValue as String
        }
      } catch (ex: Exception) {
        EventTracker.getInstance().trackEventWithRemark(
          "bank_view", pageName, "loadComplete", "error:$ex"
        )
      }
    }
  }

  /**
   * Hands withDrawInfo to the dialog before showing it; dialog must already exist from
   * applyBankInfo.
   */
  fun refreshWithdrawalInfo() {
    EventTracker.getInstance().trackEvent("show_confirm_dialog", pageName, "loadStart")
    dialog.bankAccountBean = withDrawInfo
    dialog.showDialog()
    EventTracker.getInstance().trackEvent("show_confirm_dialog", pageName, "loadComplete")
  }

  /**
   * Resets the error styling of every bank field except the one picked by selection: 0 keeps
   * mobile, 1 email, 2 holder name, 3 bank name selector and 4 account number; any other value
   * resets all five.
   */
  fun updatePaymentSelection(selection: Int) {
    if (selection == 0) {
      binding.bankForm.emailInput.setInputStatus(0)
      binding.bankForm.holderNameInput.setInputStatus(0)
      binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.bankNameSelector.setSelected(false)
      binding.bankForm.accountNumberInput.setInputStatus(0)
    } else if (selection == 1) {
      binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.holderNameInput.setInputStatus(0)
      binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.bankNameSelector.setSelected(false)
      binding.bankForm.accountNumberInput.setInputStatus(0)
    } else if (selection == 2) {
      binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.emailInput.setInputStatus(0)
      binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.bankNameSelector.setSelected(false)
      binding.bankForm.accountNumberInput.setInputStatus(0)
    } else if (selection == 3) {
      binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.emailInput.setInputStatus(0)
      binding.bankForm.holderNameInput.setInputStatus(0)
      binding.bankForm.accountNumberInput.setInputStatus(0)
    } else if (selection == 4) {
      binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.emailInput.setInputStatus(0)
      binding.bankForm.holderNameInput.setInputStatus(0)
      binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.bankNameSelector.setSelected(false)
    } else {
      binding.bankForm.mobileInput.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.emailInput.setInputStatus(0)
      binding.bankForm.holderNameInput.setInputStatus(0)
      binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edt_bg)
      binding.bankForm.bankNameSelector.setSelected(false)
      binding.bankForm.accountNumberInput.setInputStatus(0)
    }
  }

  /**
   * Opens or closes the bank list, turning the arrow to 180 degrees when open and back to 0 when
   * closed; the selector always gets its normal background.
   */
  fun toggleBankList() {
    binding.bankForm.bankNameSelector.setBackgroundResource(R.drawable.shape_edt_bg)
    if (binding.bankForm.bankRecycler.visibility == View.VISIBLE) {
      binding.bankForm.bankRecycler.visibility = View.GONE
      binding.bankForm.arrowIcon.setRotation(0f)
      binding.bankForm.bankNameSelector.setSelected(false)
    } else {
      binding.bankForm.bankRecycler.visibility = View.VISIBLE
      binding.bankErrorText.visibility = View.GONE
      binding.bankForm.arrowIcon.setRotation(180f)
      binding.bankForm.bankNameSelector.setSelected(true)
    }
    // Focus ends on the selector, the second of the two requests.
    binding.bankForm.bankRecycler.requestFocus()
    binding.bankForm.bankNameSelector.requestFocus()
  }

  /**
   * Disables submit when the balance rounds to zero or below, or when maxAmount is 0.0. For
   * example, "0.004" becomes 0.00 at scale 2 and disables the button. An unparsable balance is
   * caught and leaves the button as it was.
   */
  fun updateSubmitEnabled(balanceValue: String?) {
    if (withdrawLimitBean == null) return
    try {
      val freeMargin = BigDecimal(balanceValue)
        .setScale(2, BigDecimal.ROUND_HALF_DOWN)
      val isNegative = freeMargin.compareTo(BigDecimal.ZERO) <= 0
      val maxAmount = withdrawLimitBean!!.maxAmount

      if (isNegative || maxAmount == 0.0) {
        binding.submitButton.isEnabled = false
        binding.submitButton.setBackgroundResource(R.drawable.view_click_main_bg2)
      } else {
        binding.submitButton.setBackgroundResource(R.drawable.view_click_main_bg2)
        binding.submitButton.isEnabled = true
        binding.submitButton.isSelected = true
      }
    } catch (ex: Exception) {
    }
  }

  /**
   * Posted to the scroll view so that the scroll happens after any pending layout; the amount
   * field scrolls to the top and every other field to the bottom.
   */
  fun scrollToError(errorView: View?) {
    binding.scrollView.post(object : Runnable {

      override fun run() {
        if (errorView == null) return
        if (errorView.id == R.id.edit_withdrawal_value) {
          binding.scrollView.scrollTo(0, 0)
        } else {
          binding.scrollView.scrollTo(0, binding.scrollView.bottom)
        }
      }
    })
  }

  /**
   * Static helpers that act on the activity passed to them; the callback classes in the listener
   * package reach the screen through these.
   */
  companion object {
    const val STATE_FLAG = 0

    @JvmStatic
    fun applyBankInfo(activity: ImaWithdrawInniActivity, withdrawalBankInfoBean: ImaWithdrawalBankInfoBean?) {
      with(activity) {
        withDrawInfo = withdrawalBankInfoBean
        if (withdrawalBankInfoBean == null) {
          withDrawInfo = ImaWithdrawalBankInfoBean()
        }

        // copyToBankInfo is called before bankAccount is read, so bankAccountBean reflects
        // whatever that call prepares.
        withDrawInfo!!.copyToBankInfo()
        bankAccountBean = withDrawInfo!!.bankAccount

        dialog = ImaDialogWithdrawalInniBank(this)

        dataBean = UserSessionManager.SingletonHolder.instance.getCurrentUser()
        currencyUnit = TradeCurrencyHelper.getInstance().unitText

        dialog.withdrawActionListener = this
        binding.submitButton.setOnClickListener(this)

        setTouchAlphaAffect(binding.submitButton)

        // Limits the amount keyboard input to the digits 0 to 9.
        binding.amountInput.getInputEdt().keyListener = DigitsKeyListener.getInstance("0123456789")
        amountWatcher?.let { binding.amountInput.getInputEdt().removeTextChangedListener(it) }
        amountWatcher = ImaMoneyTextWatch(binding.amountInput.getInputEdt())
        binding.amountInput.getInputEdt().addTextChangedListener(amountWatcher)
        binding.amountInput.setOnFocusChangeEvent(InniInputFocusHider(this))
        binding.amountInput.setOnEditTextChange(InniAmountTextWatcher(this))

        // The list is created only once, so entries filled by an earlier bank list callback
        // survive a reload.
        if (bankList == null) {
          bankList = ArrayList<Any>()
        }
        selectAdapter = ProductTypeAdapter(R.layout.view_item_text, bankList, 1)
        selectAdapter.setOnItemClickListener(InniBankItemClickListener(this))
        binding.bankForm.bankRecycler.adapter = selectAdapter
        binding.bankForm.bankRecycler.layoutManager = LinearLayoutManager(this)

        binding.bankForm.bankNameSelector.setOnClickListener(this)

        // Caps the holder name at 100 characters, the email at 40 and the account number at 100.
        binding.bankForm.holderNameInput.setCondition(1, arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
        binding.bankForm.emailInput.setCondition(1, arrayOf<InputFilter>(InputFilter.LengthFilter(40)))
        binding.bankForm.mobileInput.setDefaultValue(
          resources.getString(R.string.tv_mobile_number_hint),
          resources.getString(R.string.tv_mobile_number_hint),
          2, 20, true
        )

        binding.bankForm.holderNameInput.setOnFocusChangeEvent(InniTypeFocusListener(this))
        binding.bankForm.holderNameInput.setOnEditTextChange(InniHolderNameTextWatcher(this))

        binding.bankForm.emailInput.setOnFocusChangeEvent(InniEmailFocusListener(this))
        binding.bankForm.emailInput.setOnEditTextChange(InniInputTextWatcher(this))

        binding.bankForm.mobileInput.setOnEditFocusChange(InniFocusChangeListener(this))
        binding.bankForm.mobileInput.setOnEditTextChange(InniEditTextWatcher(this))

        binding.bankForm.accountNumberInput.setCondition(2, arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
        binding.bankForm.accountNumberInput.setOnFocusChangeEvent(WithdrawInniFocusListener(this))
        binding.bankForm.accountNumberInput.setOnEditTextChange(WithdrawInniTextWatcher(this))

        // Failures while filling the form are tracked rather than thrown, so the rest of the setup
        // still runs.
        try {
          setupPaymentView()
          fillBankAccountForm()
        } catch (ex: Exception) {
          EventTracker.getInstance().trackEventWithRemark(
            pageName, pageName, "response", "error:$ex"
          )
        }

        runOnUiThread(InniDelayedRefreshTask(this))

        // "loadComplete" is tracked here only for real data; on failure, loadBankInfo tracks its
        // own event.
        if (withdrawalBankInfoBean != null) {
          EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete")
        }

        // An empty string takes the else branch of updateAmountPreview and shows "0,00" lines.
        updateAmountPreview("")

        TradeApiClient<Any>().fetchIfscCodesAlt(ReqBase(), InniBankListCallback(this, true))
      }
    }

    @JvmStatic
    fun showWarnDialog(activity: ImaWithdrawInniActivity, amount: String?, fee: String?, totalAmount: String?) {
      EventTracker.getInstance().trackEventWithRemark(
        "show_warning_dialog", activity.pageName, "loadStart", "amount:$totalAmount,fee:$fee"
      )
      val warnDialog = WithDrawBrazilWarnDialog(activity)
      warnDialog.listener = WithdrawBrazilWarnContinueListener(activity)
      warnDialog.showDialog()
      EventTracker.getInstance().trackEventWithRemark(
        "show_warning_dialog", activity.pageName, "loadComplete", "amount:$amount"
      )
    }

    @JvmStatic
    fun showLimitDialog(activity: ImaWithdrawInniActivity, maxAmount: String?, lockAmount: String?) {
      val limitDialog = WithDrawLimitDialog(activity)
      limitDialog.listener = WithdrawLimitConfirmListener(activity, limitDialog)
      var maxValue = maxAmount
      var lockValue = lockAmount
      try {
        maxValue = FormatTools.decimalFormatDbSPrice(maxAmount).toString()
        lockValue = FormatTools.decimalFormatDbSPrice(lockAmount).toString()
      } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
      }
      limitDialog.setAvailableAmounts(maxValue, lockValue)
      limitDialog.showDialog()
      EventTracker.getInstance().trackEventWithRemark(
        "withdrawal_limit_dialog", "withdrawal_bank", "loadComplete",
        "max amount:$maxValue, lock amount:$lockValue"
      )
    }

    @JvmStatic
    fun requestExchangeRate(activity: ImaWithdrawInniActivity) {
      EventTracker.getInstance().trackEvent("current_exchange_rate", activity.pageName, "request")
      activity.onAfterLayout()
      TradeApiClient<Any>().fetchExchangeRate(ReqBase(), ExchangeRateCallback(activity))
    }

    @JvmStatic
    fun applyRestrictions(activity: ImaWithdrawInniActivity, bean: ImaRestrictionsBean?) {
      with(activity) {
        withdrawLimitBean = bean
        if (bean != null) {
          // The hint shows the formatted minimum and maximum, for example 10 and 5000.
          val inputHint = String.format(
            resources.getString(R.string.text_withdrawal_hint),
            FormatTools.decimalFormatDbLPrice(withdrawLimitBean!!.minAmount.toString()),
            FormatTools.decimalFormatDbLPrice(withdrawLimitBean!!.maxAmount.toString())
          )
          binding.amountInput.setHint(inputHint)

          val feeText = String.format(
            resources.getString(R.string.text_withdraw_fee),
            bean.servicePercent
          )
          binding.feeRateText.text = feeText

          // The rate line is written only when the trade currency is not supported, the same case
          // in which initViews shows that row.
          if (!TradeCurrencyHelper.getInstance().isTradeCurrencySupported) {
            val rateText = String.format(
              resources.getString(R.string.tv_ont_usd_to_rupiahs),
              FormatTools.decimalFormatItPrice(bean.amountRate)
            )
            binding.rateText.text = rateText
          }

          val feeDecimal = FormatTools.getBigDecimal(bean.servicePercent)
          // Converts the percent into an exact fraction, so "3" becomes 0.03 and "2.5" becomes
          // 0.025. The result is the multiplier used by updateAmountPreview.
          val feePercent = feeDecimal.divide(BigDecimal("100"))
          paramsRate = feePercent

          // Re-checks the submit button here because refreshBalance may have run earlier, while
          // the limits were still missing.
          val currentMargin = TradeDataCache.SingletonHolder.instance.balance
          if (currentMargin != null) {
            updateSubmitEnabled(currentMargin.freeMargin)
          }
        }
      }
    }

    @JvmStatic
    fun showError(activity: ImaWithdrawInniActivity, error: String?) {
      activity.showErrorView(activity.binding.loadingContainer, error, InniClickListener(activity))
    }

    @JvmStatic
    fun setRetryCallback(activity: ImaWithdrawInniActivity) {
      activity.setCallback(activity.retryCallback)
    }
  }
}
