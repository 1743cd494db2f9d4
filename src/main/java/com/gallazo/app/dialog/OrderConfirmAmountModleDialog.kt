/*
 * A bottom-sheet dialog where the user picks a leverage lot from a grid, sets an order amount,
 * reads the derived volume and profit text, and submits a CFD order. setCustomView inflates the
 * layout, pins the sheet expanded and calls initView, which binds views, wires clicks and creates
 * the lot adapter and the list it is given. selectLot reads amountLots and appends into
 * amountItems, so it can only run after amountLots is assigned and initView has run. Amount
 * changes feed refreshAmount, which recomputes the texts from selectedLot, product and
 * currencySymbol. A confirm click validates against the chosen balance, swaps the inputs for a
 * loading stub and calls TradeApiClient.placeCfdOrder; showError later replaces the inputs with
 * the fail stub.
 */
package com.gallazo.app.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.req.trade.CFDOrderReqBean
import com.gallazo.baselib.utils.BtnClickUtils
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.ImaScreenUtils
import com.gallazo.beanlib.pro.CFDProductSimplifyBean
import com.gallazo.beanlib.trade.AmountLotBean
import com.gallazo.trade.view.ImaAmountKeyBordView

import app.trade.api.TradeApiClient
import app.adapter.AmountModelAdapter
import app.config.TradeDataCache
import app.tracking.EventTracker
import app.tracking.LotGridSpacingDecoration
import app.tracking.TradeCurrencyHelper
import dialoglisteners.EmptyClickListener
import dialoglisteners.OrderAmountTextWatcher
import dialoglisteners.OrderConfirmAmountCancelListener
import dialoglisteners.OrderDialogCancelTrackListener
import trading.TradingModelStore

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList

/**
 * Implements View.OnClickListener itself, so every clickable view wired in initView and the
 * base-class touch hook coverDispatchTouchEvent both route back into this one dialog.
 */
open class OrderConfirmAmountModleDialog(context: Context) : BottomSheetSelfBaseDialog(context),
    View.OnClickListener {

    lateinit var closeIcon: ImageView
    lateinit var buttonContent: LinearLayout
    lateinit var buyText: TextView
    /**
     * Shows the rise or fall profit sentence built in refreshAmount; it is nullable and
     * null-checked there, but hideAllViews still dereferences it with !!.
     */
    @JvmField var buyAmountText: TextView? = null
    /**
     * Holds the formatted volume, which is amount times leverage; refreshAmount later reads this
     * text back as the second highlighted value in volumeDesText.
     */
    var volumeValueText: TextView? = null
    lateinit var lotRecycler: RecyclerView

    /**
     * showHint null-checks these error views before every use, although initView assigns each one
     * with !!.
     */
    var errorLayout: LinearLayout? = null
    var errorText: TextView? = null
    var errorArrowIcon: ImageView? = null
    var errorDesText: TextView? = null
    lateinit var volumeDesText: TextView

    /**
     * The second and third suggest panels carry their amounts as String tags on suggestText2 and
     * suggestText3; onClick reads those tags.
     */
    lateinit var suggestPanel1: LinearLayout
    lateinit var suggestPanel2: LinearLayout
    lateinit var suggestPanel3: LinearLayout
    lateinit var suggestAllText: TextView
    lateinit var suggestText2: TextView
    lateinit var suggestText3: TextView

    lateinit var investQuestionIcon: ImageView
    lateinit var investQuestionDes: TextView
    lateinit var investArrowIcon: ImageView
    lateinit var leverageQuestionIcon: ImageView
    lateinit var leverageQuestionDes: TextView
    lateinit var leverageArrowIcon: ImageView
    lateinit var volumeQuestionIcon: ImageView
    lateinit var volumeQuestionDes: TextView
    lateinit var volumeArrowIcon: ImageView

    lateinit var amountAdapter: AmountModelAdapter
    lateinit var amountItems: ArrayList<AmountLotBean>
    lateinit var amountLayout : LinearLayout
    lateinit var amountUnitText: TextView
    lateinit var amountText: TextView
    lateinit var availableTitleText: TextView

    /**
     * Each stub is inflated at most once; successView, loadingView and failView cache the result
     * because a ViewStub removes itself from its parent on inflate and cannot be inflated again.
     */
    lateinit var successStub: ViewStub
    lateinit var failStub: ViewStub
    lateinit var loadingStub: ViewStub
    @JvmField var successView: View? = null
    var failView: View? = null
    @JvmField var loadingView: View? = null
    var errorMsgText: TextView? = null

    lateinit var keyboardView: ImaAmountKeyBordView

    var cursorView // 光标
            : View? = null

    /**
     * Position of selectedLot in amountLots, and in amountItems for the fallback branch of
     * selectLot.
     */
    @JvmField var selectedIndex = 0

    /**
     * Picks buySell "1" or "-1" in the order request and the rise or fall string and colour in
     * refreshAmount.
     */
    var isBuy: Boolean = true

    /**
     * Chooses between the simulation and real balance fields in every balance lookup and is passed
     * through to placeCfdOrder.
     */
    @JvmField var isSimulation: Boolean = true

    @JvmField var productId: String? = null
    var symbol: String? = null
    @JvmField var productName: String? = null
    @JvmField var mode: Int = 0

    var openPrice: String? = null
    /**
     * Sent in the order request as a decimal string and included in the confirm tracking remark.
     */
    var quotationTime: Long = 0L

    /**
     * The amount sent as lot, and as amount in trading model "B"; the confirm and suggest handlers
     * read this field, while applyAmount writes only to amountText.
     */
    @JvmField var amount: String? = null
    /**
     * Stored by applyAmount after its empty-value defaults are applied, so they read "300" and
     * "1.5" when the caller passed nothing.
     */
    var maxAmount: String? = null
    var minAmount: String? = null

    /**
     * Prefixed to every money text; initView and refreshAmount fill it from TradeCurrencyHelper
     * when it is empty.
     */
    @JvmField var currencySymbol: String = ""
    /**
     * Rebuilt by resetColors as two green entries, one for each highlighted string in
     * volumeDesText.
     */
    @JvmField var highlightColors: ArrayList<Int>? = null

    interface AmountListener

    /**
     * Set by the screen that opens the dialog; a margin-change failure refreshes its order config.
     */
    @JvmField var confirmListener: AmountListener? = null

    /**
     * The lot adapter's listener; a tapped lot (app.adapter.AmountLotClickListener) is applied to
     * the dialog it holds.
     */
    class AmountSelectCallback(@JvmField val dialog: OrderConfirmAmountModleDialog) :
        AmountModelAdapter.AmountSelectListener

    /**
     * The window is forced to full width and height with no decor padding before the content is
     * set, so the sheet is laid out against the whole screen.
     */
    final override fun setCustomView(context: Context) {
        val window = window
        var decorView = window!!.decorView
        decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        this.context = context
        mView = LayoutInflater.from(getContext()).inflate(layout, null)
        super.setContentView(mView!!)

        // BottomSheetBehavior.from throws if this parent's layout params carry no
        // BottomSheetBehavior, so the lookup must follow setContentView.
        val parent = mView!!.parent as View

        val behavior = BottomSheetBehavior.from(parent)

        // The sheet opens fully expanded instead of at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(BehaviorStateListener(behavior))

        initView()
    }

    /**
     * Read through the layout property when setCustomView inflates mView.
     */
    final override fun getLayout(): Int {
        return R.layout.dialog_order_confirm_amount_modle_layout
    }

    /**
     * behavior callback
     */
    internal class BehaviorStateListener(private val behavior: BottomSheetBehavior<*>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(view: View, newState: Int) {
        }

        /**
         * An offset of exactly 0 is the collapsed position; snapping back to STATE_EXPANDED there
         * keeps the sheet from resting half open, while negative offsets toward hidden are not
         * touched.
         */
        override fun onSlide(view: View, slideOffset: Float) {
            if (slideOffset == 0f) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    init {
        toBigDecimal("0")
        currencySymbol =""
        isSimulation = true
        // A touch outside the sheet cancels the dialog the same way the close icon does.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
    }

    /**
     * Logs a fixed dismiss event that carries no order data.
     */
    final override fun uploadDismissBuried() {
        EventTracker.getInstance().trackEvent(
            "dialog_dismiss", "order_amount_confirm_dialog", "loadComplete")
    }

    /**
     * The suffix follows isStandardUser, not isSimulation; for example, trackEvent("confirm", ...)
     * records "confirm_demo" for a standard user and "confirm_real" otherwise.
     */
    fun trackEvent(eventId: String, action: String, remark: String) {
        if (IMTradeApp.instance.isStandardUser()) {
            EventTracker.getInstance().trackEventWithRemark(eventId + "_demo",
                "order_amount_confirm_dialog", action, remark)
        } else {
            EventTracker.getInstance().trackEventWithRemark(eventId + "_real",
                "order_amount_confirm_dialog", action, remark)
        }
    }

    /**
     * Bracketed by loadStart and loadComplete events. It must run before refreshAmount, showHint
     * or selectLot, because they dereference the views and the amountItems list assigned here.
     */
    final override fun initView() {
        EventTracker.getInstance().trackEvent(
            "order_amount_confirm_dialog", "order_amount_confirm_dialog", "loadStart")
        this.setCancelable(true)

        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = TradeCurrencyHelper.getInstance().getUnitText()
        }

        resetColors()

        findViewById<View?>(R.id.view_top)
        val contentRoot = findViewById<View?>(R.id.cons_content_root)
        // The background has a listener so a tap outside the controls reaches onClick's last
        // branch and closes any open question tip; its id is exempt from the hint clearing in
        // onClick.
        contentRoot!!.setOnClickListener(this)

        closeIcon = findViewById<ImageView>(R.id.iv_close)!!
        cursorView = findViewById(R.id.view_cursor)
        // The cursor fades 0 to 1 to 0 once per second and repeats without end.
        val anim = ObjectAnimator.ofFloat(
            cursorView, "alpha", 0.0f, 1.0f, 0.0f
        )
        anim.duration = 1000
        anim.repeatCount = ValueAnimator.INFINITE
        anim.start()


        buttonContent = findViewById<LinearLayout>(R.id.layout_button_content)!!
        buyText = findViewById<TextView>(R.id.tv_buy)!!
        buyAmountText = findViewById<TextView>(R.id.tv_buy_amount)!!
        volumeValueText = findViewById<TextView>(R.id.tv_volume_value)!!
        lotRecycler = findViewById<RecyclerView>(R.id.recycler_amount)!!

        errorLayout = findViewById<LinearLayout>(R.id.ll_error)!!
        errorText = findViewById<TextView>(R.id.tv_error)!!
        errorArrowIcon = findViewById<ImageView>(R.id.iv_error_arrow)!!
        errorDesText = findViewById<TextView>(R.id.tv_error_des)!!

        volumeDesText = findViewById<TextView>(R.id.tv_volume_des)!!


        suggestPanel1 = findViewById<LinearLayout>(R.id.ll_suggest_all)!!
        suggestPanel2 = findViewById<LinearLayout>(R.id.ll_suggest_2)!!
        suggestPanel3 = findViewById<LinearLayout>(R.id.ll_suggest_3)!!
        suggestAllText = findViewById<TextView>(R.id.tv_suggest_all)!! // 全部Suggest
        suggestText2 = findViewById<TextView>(R.id.tv_suggest_2)!! // 50%Suggest
        suggestText3 = findViewById<TextView>(R.id.tv_suggest_3)!! // 25%Suggest

        suggestPanel1.setOnClickListener(this)
        suggestPanel2.setOnClickListener(this)
        suggestPanel3.setOnClickListener(this)

        investQuestionIcon = findViewById<ImageView>(R.id.iv_invest_question)!!
        investQuestionDes = findViewById<TextView>(R.id.tv_invest_question_des)!!
        investArrowIcon = findViewById<ImageView>(R.id.iv_invest_question_arrow)!! // 小箭头
        investQuestionIcon.setOnClickListener(this)

        leverageQuestionIcon = findViewById<ImageView>(R.id.iv_leverage_question)!!
        leverageQuestionDes = findViewById<TextView>(R.id.tv_leverage_question_des)!!
        leverageArrowIcon = findViewById<ImageView>(R.id.iv_leverage_question_arrow)!! // 小箭头
        leverageQuestionIcon.setOnClickListener(this)

        volumeQuestionIcon = findViewById<ImageView>(R.id.iv_volume_question)!!
        volumeQuestionDes = findViewById<TextView>(R.id.tv_volume_question_des)!!
        volumeArrowIcon = findViewById<ImageView>(R.id.iv_volume_question_arrow)!! // 小箭头
        volumeQuestionIcon.setOnClickListener(this)

        amountLayout = findViewById<LinearLayout>(R.id.ll_amount)!! // 交易额布局
        amountUnitText = findViewById<TextView>(R.id.tv_amount_unit)!! // 单位
        // Without trade-currency support the unit text from the layout is left unchanged.
        if (TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            amountUnitText.setText(TradeCurrencyHelper.getInstance().getUnitText())
        }
        amountLayout = findViewById<LinearLayout>(R.id.ll_amount)!! // 交易额输入框
        amountText = findViewById<TextView>(R.id.tv_amount_value)!! // 交易额数字
        availableTitleText = findViewById<TextView>(R.id.tv_available_title)!!

        // The watcher gets the dialog itself, so it can reach any dialog member; setText calls on
        // amountText in onClick and applyAmount run it synchronously.
        val inputListener = OrderAmountTextWatcher(this)
        amountText.addTextChangedListener(inputListener)

        successStub = findViewById<ViewStub>(R.id.view_stub_success)!!
        failStub = findViewById<ViewStub>(R.id.view_stub_fail)!!
        loadingStub = findViewById<ViewStub>(R.id.view_stub_loading)!!
        keyboardView = findViewById<ImaAmountKeyBordView>(R.id.ima_key_bord)!!

        closeIcon.setOnClickListener(this)
        buttonContent.setOnClickListener(this)

        initViewTouchAffect(
            buttonContent, investQuestionIcon, volumeQuestionIcon, leverageQuestionIcon, closeIcon)

        // The adapter is given amountItems, the list selectLot later fills, and
        // AmountSelectCallback, which applies tapped lots to this dialog.
        amountAdapter = AmountModelAdapter()
        amountItems = ArrayList<AmountLotBean>()
        amountAdapter.items = amountItems
        amountAdapter.context = getContext()
        amountAdapter.listener = AmountSelectCallback(this)
        // Lots are laid out four per row.
        lotRecycler.setLayoutManager(GridLayoutManager(getContext(), 4))
        lotRecycler.setAdapter(amountAdapter)

        // An 8 dp gap is converted to pixels for the current density before it reaches the spacing
        // decoration.
        val spacingDp = 8f

        // 将间距转换为像素
        val itemSpacingPx = ImaScreenUtils.dip2px(this.context, spacingDp)

        // 添加间距 ItemDecoration
        lotRecycler.addItemDecoration(LotGridSpacingDecoration(itemSpacingPx))

        EventTracker.getInstance().trackEvent(
            "order_amount_confirm_dialog", "order_amount_confirm_dialog", "loadComplete")
    }

    /**
     * 按下位置在可见键盘之外时通知键盘
     */
    final override fun coverDispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a finger pressed inside the keyboard and dragged out
        // does not trigger confirmAmount.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var isOutKeyBord = false
            if(keyboardView.visibility == View.VISIBLE) {
                val location = intArrayOf(0, 0)
                // getLocationInWindow gives the keyboard's top-left corner; for example, at (0,
                // 1200) with size 1080x600, a press at y=1000 is outside and y=1500 is inside.
                keyboardView.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + keyboardView.height
                val right = left + keyboardView.width
                // The bounds test is strict, so a press exactly on a keyboard edge counts as
                // outside.
                if (!(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)) {
                    isOutKeyBord = true
                }
            }
            if (isOutKeyBord) {
                keyboardView.confirmAmount()
            }
        }
        // The event is always passed on, so a press that closes the keyboard still reaches the
        // view under it.
        return super.coverDispatchTouchEvent(ev)
    }

    /**
     * 计算总交易额
     */
    fun refreshAmount(value: String?) {
        // Nothing below the guard runs when value is empty or no lot is selected, and
        // volumeValueText then keeps its previous text.
        if (!TextUtils.isEmpty(value) && selectedLot != null) {
            val level = selectedLot!!.leverage
            if (!TextUtils.isEmpty(level)) {
                // Volume is amount times leverage, cut to two decimals; for example, "100" and
                // "20" give "2000.00".
                val volumeValue: String = multiplyScaled(value, level)
                if (volumeValueText != null) {
                    val formattedValue =
                        currencySymbol + FormatTools.decimalFormatDbLPrice(volumeValue)
                    volumeValueText!!.setText(formattedValue)
                }

                if (product != null) {
                    val exchange = product!!.getPriceRate()
                    if (!TextUtils.isEmpty(exchange)) {
                        val exchangePercent = FormatTools.percentageFormat(exchange.toDouble())
                        // Profit is volume times the product's price rate; for example, 2000.00 at
                        // rate 0.015 gives 30.00.
                        val profit: String = multiplyScaled(volumeValue, exchange)
                        val profitDesPercent = FormatTools.percentageFormat(
                            toBigDecimal(level).multiply(toBigDecimal(exchange)).setScale(2, RoundingMode.DOWN).toDouble()
                        )
                        val profitAmount = FormatTools.decimalFormatDbSPrice(profit)
                        val allAmount = String.format("%s%s", currencySymbol, profitAmount)

                        if (buyAmountText != null) {
                            val profitDes: String = if (isBuy) {
                                String.format(getApplicationResources().getString(R.string.tv_profit_rise), allAmount, exchangePercent)
                            } else {
                                String.format(getApplicationResources().getString(R.string.tv_profit_fall), allAmount, exchangePercent)
                            }

                            // The amount is always highlighted green, and the percent is green for
                            // a buy and red for a sell.
                            var profitDesColor = 0
                            if (isBuy) {
                                profitDesColor = getApplicationResources().getColor(R.color.color_0DC372)
                            } else {
                                profitDesColor = getApplicationResources().getColor(R.color.color_EB3543)
                            }

                            // FormatTools.highlight receives strings and colours as lists of equal
                            // length, paired by position.
                            val highlightStrings: ArrayList<String> = ArrayList<String>()
                            highlightStrings.add(allAmount)
                            highlightStrings.add(exchangePercent)

                            val colors = ArrayList<Int>()
                            colors.add(getApplicationResources().getColor(R.color.color_0DC372))
                            colors.add(profitDesColor)

                            buyAmountText!!.setText(
                                FormatTools.highlight(
                                    profitDes,
                                    highlightStrings,
                                    colors
                                )
                            )
                        }
                    }
                }
            }
        }

        if (TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = TradeCurrencyHelper.getInstance().getUnitText()
        }

        // This reads back the volume text, which comes from this call or an earlier one when the
        // block above was skipped; it needs initView to have run because of the !!.
        val maxValue: String = volumeValueText!!.getText().toString()

        val amountValue = currencySymbol + FormatTools.decimalFormatDbSPrice(value)
        val amountDescription = String.format(
            getContext().resources.getString(R.string.tv_just_pay),
            amountValue,
            maxValue
        )

        // 高亮显示特定文本
        val highlightStrings = ArrayList<String>()
        highlightStrings.add(amountValue)
        highlightStrings.add(maxValue)

        // Resetting just before highlighting guarantees exactly two colours for the two
        // highlighted strings.
        resetColors()

        volumeDesText.setText(FormatTools.highlight(amountDescription, highlightStrings, this.highlightColors))
    }

    @JvmField var product: CFDProductSimplifyBean? = null

    /**
     * Set by selectLot or by the adapter callback; its leverage drives refreshAmount and is sent
     * with the order.
     */
    @JvmField var selectedLot: AmountLotBean? = null
    /**
     * Must be assigned before selectLot; reading a lateinit property too early throws
     * UninitializedPropertyAccessException.
     */
    lateinit var amountLots: List<AmountLotBean>

    /**
     * With an empty lever, the first lot whose priority is "1" is chosen. Otherwise an exact match
     * wins, compared with BigDecimal, so "10" equals "10.0". Failing that, leverBig is the last
     * lot in list order whose leverage is above lever; for example, lots 5, 10, 20, 50 and lever
     * "15" pick 50 at index 3.
     */
    fun selectLot(lever: String?) {
        var leverBig: AmountLotBean? = null
        var leverBigIndex = -1
        for (i in amountLots.indices) {
            val lot = amountLots[i]
            if (TextUtils.isEmpty(lever)) {
                if ("1" == lot.priority) {
                    lot.isSelected = true
                    selectedLot = lot
                    selectedIndex = i
                    break
                }
            } else {
                if (compareAmounts(lot.leverage, lever) == 0) {
                    lot.isSelected = true
                    selectedLot = lot
                    selectedIndex = i
                    break
                }
                if (compareAmounts(lot.leverage, lever) > 0) {
                    leverBig = lot
                    leverBigIndex = i
                }
            }
        }
        // The fallbacks run only while selectedLot is still null, so a lot chosen by an earlier
        // call or above is kept.
        if (leverBig != null && selectedLot == null) {
            leverBig.isSelected = true
            selectedLot = leverBig
            selectedIndex = leverBigIndex
        }

        // Each call appends the whole of amountLots to amountItems.
        if (!amountLots.isEmpty()) {
            amountItems.addAll(amountLots)
            // With no match, the lot with the highest integer leverage is picked, and on ties the
            // first one wins.
            if (selectedLot == null) {
                var maxIndex = -1
                var maxValue = Int.MIN_VALUE
                try {
                    var i = 0
                    while (i < amountItems.size) {
                        val value: Int = amountItems.get(i).leverage.toInt()
                        if (value > maxValue) {
                            maxValue = value
                            maxIndex = i
                        }
                        i++
                    }
                } catch (exception: Exception) {
                    // toInt throws on values such as "10.5" or "". The exception is recorded, and
                    // maxIndex keeps what it held before the throw; for example, 5, 10.5, 20 stops
                    // at the second item and selects 5.
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }

                if (maxIndex >= 0) {
                    selectedIndex = maxIndex
                } else {
                    // Reached only when the very first toInt failed; the last item is selected.
                    selectedIndex = amountItems.size - 1
                }
                selectedLot = amountItems.get(selectedIndex)
                selectedLot!!.isSelected = true
                val volume = selectedLot!!.leverage
            }
        }
    }

    /**
     * 检查余额
     */
    fun checkBalance(amount: String?): Boolean {
        // Uses free margin without the trading-model "B" branch that the confirm click applies.
        val userBalance = TradeDataCache.SingletonHolder.INSTANCE.balance
        val balance = if (isSimulation) userBalance.simulationFreeMargin
        else userBalance.freeMargin

        return validateAmount(amount, balance)
    }

    /**
     * validate input amount
     */
    fun validateAmount(amount: String?, balance: String?): Boolean {
        // Checks run in order: available balance, then product maximum, then minimum. The first
        // failure shows its hint and returns false. Null or empty strings count as 0; for example,
        // amount 50 against balance 40 fails on balance. With no product, only the balance is
        // checked.
        if (compareAmounts(amount, balance) > 0) {
            showHint(true, applicationResources.getString(R.string.tv_amount_exceeds_available_balance), "")
            return false
        }

        if (product != null) {
            // Both range hints share one description showing the min and max range, each prefixed
            // with currencySymbol.
            val max = product!!.getTradeAmtMax()
            val min = product!!.getTradeAmtMin()
            val maxText = FormatTools.decimalFormatDbSPrice(max)
            val minText = FormatTools.decimalFormatDbSPrice(min)

            // 检查本次交易量是否超过最大后最小值
            if (compareAmounts(amount, max) > 0) {
                showHint(true, applicationResources.getString(R.string.tv_amount_maximum_limit_range),
                    String.format(
                        applicationResources.getString(R.string.tv_amount_limit_range_des),
                        "$currencySymbol$minText",
                        "$currencySymbol$maxText"
                    )
                )
                return false
            }
            if (compareAmounts(amount, min) < 0) {
                showHint(true, applicationResources.getString(R.string.tv_amount_minimum_limit_range),
                    String.format(
                        applicationResources.getString(R.string.tv_amount_limit_range_des),
                        "$currencySymbol$minText",
                        "$currencySymbol$maxText"
                    )
                )
                return false
            }
        }
        return true
    }

    /**
     * The type names the tip to keep: 0 for invest, 1 for leverage, 2 for volume, and anything
     * else hides all three. The kept tip is left untouched so the caller can toggle it.
     */
    fun setQuestionVisibility(type: Int) {
        if (type == 0) {
            // hide leverage
            leverageArrowIcon.visibility = View.GONE
            leverageQuestionDes.visibility = View.GONE
            // hide volume
            volumeArrowIcon.visibility = View.GONE
            volumeQuestionDes.visibility = View.GONE
        } else if (type == 1) {
            // hide invest
            investArrowIcon.visibility = View.GONE
            investQuestionDes.visibility = View.GONE
            // hide volume
            volumeArrowIcon.visibility = View.GONE
            volumeQuestionDes.visibility = View.GONE
        } else if (type == 2) {
            // hide invest
            investArrowIcon.visibility = View.GONE
            investQuestionDes.visibility = View.GONE
            // hide leverage
            leverageArrowIcon.visibility = View.GONE
            leverageQuestionDes.visibility = View.GONE
        } else {
            // hide leverage
            leverageArrowIcon.visibility = View.GONE
            leverageQuestionDes.visibility = View.GONE
            // hide volume
            volumeArrowIcon.visibility = View.GONE
            volumeQuestionDes.visibility = View.GONE
            // hide invest
            investArrowIcon.visibility = View.GONE
            investQuestionDes.visibility = View.GONE
        }
    }

    /**
     * Every click except one on the background hides the error hint first; the suggest handlers
     * may show it again through checkBalance.
     */
    final override fun onClick(v: View) {
        val id = v.id

        if (id != R.id.cons_content_root) {
            showHint(false, "", "")
        }

        if (id == R.id.layout_button_content) {
            // A fast second tap returns early but is still reported to ThinkingData, as every
            // other path is at the end.
            if (BtnClickUtils.isFastDoubleClick(id)) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
                return
            }

            setQuestionVisibility(-1)

            trackEvent("confirm", "click", "amount:" + amount + ",price:" + openPrice + ",time:" + quotationTime)

            // 1、校验余额
            val userBalance = TradeDataCache.SingletonHolder.INSTANCE.balance
            // With trading model "B" the plain balance is used (simulation or getBalance), and
            // otherwise free margin, for each of simulation and real accounts.
            val balance = if (isSimulation) {
                if (TradingModelStore.cachedTradingModel == "B")
                    userBalance.simulation
                else
                    userBalance.simulationFreeMargin
            } else {
                if (TradingModelStore.cachedTradingModel == "B")
                    userBalance.getBalance()
                else
                    userBalance.freeMargin
            }
            // A request is built only when validateAmount passes; otherwise its hint stays visible
            // and the inputs remain.
            if (validateAmount(amount, balance)) {
                val requestBean = CFDOrderReqBean()
                requestBean.productId = productId
                // amount is filled only for model "B", while lot always carries the same amount
                // string.
                if (TradingModelStore.cachedTradingModel == "B") {
                    requestBean.amount = amount
                }
                requestBean.buySell = (if (isBuy) "1" else "-1")
                requestBean.quotationTime = quotationTime.toString() + ""
                requestBean.lot = amount
                requestBean.openPrice = openPrice
                requestBean.positionMargin = null
                requestBean.commission = null
                if (selectedLot != null) {
                    requestBean.leverage = selectedLot!!.leverage
                }

                // The start time is handed to ObserverSubscriber together with the dialog.
                val start = System.currentTimeMillis()
                val IMApi = TradeApiClient<Any>()
                // The inputs are hidden and the loading stub is shown before the request is sent;
                // the stub is inflated only on the first submit.
                hideAllViews()
                if (loadingView == null) {
                    loadingView = loadingStub.inflate()
                }
                loadingView!!.visibility = View.VISIBLE
                IMApi.placeCfdOrder(
                    requestBean,
                    isSimulation,
                    ObserverSubscriber(this, start)
                )
            }
        } else if (id == R.id.iv_close) {
            setQuestionVisibility(-1)

            cancel()
        } else if (id == R.id.iv_invest_question) {
            // The other two tips are hidden, then this one is flipped, so a second tap on the same
            // icon hides it again.
            setQuestionVisibility(0)

            if (investArrowIcon.visibility == View.VISIBLE) { // hide
                investArrowIcon.visibility = View.GONE
                investQuestionDes.visibility = View.GONE
            } else { // show
                investArrowIcon.visibility = View.VISIBLE
                investQuestionDes.visibility = View.VISIBLE
            }
            trackEvent("invest_question", "click", "")
        } else if (id == R.id.iv_leverage_question) {
            setQuestionVisibility(1)
            if (leverageArrowIcon.visibility == View.VISIBLE) { // hide
                leverageArrowIcon.visibility = View.GONE
                leverageQuestionDes.visibility = View.GONE
            } else { // show
                leverageArrowIcon.visibility = View.VISIBLE
                leverageQuestionDes.visibility = View.VISIBLE
            }
            trackEvent("leverage_question", "click", "")
        } else if (id == R.id.iv_volume_question) {
            setQuestionVisibility(2)
            if (volumeArrowIcon.visibility == View.VISIBLE) { // hide
                volumeArrowIcon.visibility = View.GONE
                volumeQuestionDes.visibility = View.GONE
            } else { // show
                volumeArrowIcon.visibility = View.VISIBLE
                volumeQuestionDes.visibility = View.VISIBLE
            }
            trackEvent("volume_question", "click", "")
        } else if (id == R.id.ll_suggest_all) {
            setQuestionVisibility(-1)
            val userBalance = TradeDataCache.SingletonHolder.INSTANCE.balance
            val balance = if (isSimulation) userBalance.simulationFreeMargin else userBalance.freeMargin

            val balanceText = FormatTools.decimalFormatDbSPrice(balance)
            // setText runs the text watcher synchronously before checkBalance reads amount.
            amountText.setText(balanceText)
            checkBalance(amount)
            trackEvent("all", "click", "balance:$balance")
        } else if (id == R.id.ll_suggest_2) {
            setQuestionVisibility(-1)
            // The tag must be a String; otherwise the text is unchanged, but checkBalance still
            // runs on the current amount.
            val tag = suggestText2.getTag()
            if (tag is String) {
                val value = FormatTools.decimalFormatDbSPrice(tag.toString())
                amountText.setText(value)
                trackEvent("suggest_50", "click", "select amount:$value")
            }
            checkBalance(amount)
        } else if (id == R.id.ll_suggest_3) {
            setQuestionVisibility(-1)
            val tag = suggestText3.getTag()
            if (tag is String) {
                val value = FormatTools.decimalFormatDbSPrice(tag.toString())
                amountText.setText(value)
                trackEvent("suggest_25", "click", "select amount:" + value)
            }
            checkBalance(amount)
        } else { // 点击的是背景，隐藏展示
            setQuestionVisibility(-1)
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
    }

    /**
     * Empty limits default to "300" max and "1.5" min, and the amount is clamped into that range,
     * with an empty amount counting as 0 and becoming "1.5".
     */
    fun applyAmount(amount: String?, maxLots: String?, minLots: String?) {
        var amount = amount
        var maxLots = maxLots
        var minLots = minLots
        if (TextUtils.isEmpty(maxLots)) {
            maxLots = "300"
        }
        if (TextUtils.isEmpty(minLots)) {
           minLots = "1.5"
        }

        // 检查本次交易量是否超过最大后最小值
        amount = if (compareAmounts(amount, maxLots) > 0) {
            maxLots
        } else if (compareAmounts(amount, minLots) < 0) {
            minLots
        } else {
            amount
        }

        // freeMargin
        val userBalance = TradeDataCache.SingletonHolder.INSTANCE.balance
        val freeMargin = if (isSimulation) userBalance.simulationFreeMargin else userBalance.freeMargin

        // 最大值本身就比余额要大
        if (compareAmounts(amount, freeMargin) > 0 && compareAmounts(freeMargin, minLots) > 0) {
            amount = freeMargin
        }

        // setText runs the watcher, and refreshAmount is then called directly with the clamped
        // value.
        amountText.setText(FormatTools.decimalFormatDbSPrice(amount))
        refreshAmount(amount)
        this.maxAmount = maxLots
        this.minAmount = minLots

        val amountDecimal = toBigDecimal(amount)
        val minDecimal = toBigDecimal(minAmount)
        val maxDecimal = toBigDecimal(maxAmount)
        val freeMarginDecimal = toBigDecimal(freeMargin)

        amountDecimal.compareTo(minDecimal)
        if (amountDecimal.compareTo(maxDecimal) < 0) {
            amountDecimal.compareTo(freeMarginDecimal)
        }
    }

    final override fun cancel() {
        super.cancel()
    }

    /**
     * Null or empty strings compare as 0, scale is ignored ("2.50" equals "2.5"), and non-numeric
     * text throws NumberFormatException.
     */
    fun compareAmounts(leftAmount: String?, right: String?): Int {
        return toBigDecimal(leftAmount).compareTo(toBigDecimal(right))
    }

    // 除法
    fun divideAmounts(amount: String?, volume: String?): String {
        val amountDecimal = toBigDecimal(amount)
        val volumeDecimal = toBigDecimal(volume)
        val bigDecimal = amountDecimal.divide(volumeDecimal)
        return bigDecimal.setScale(0, RoundingMode.HALF_UP).toString()
    }

    /**
     * 乘法，保留两位小数，向下取整
     */
    fun multiplyScaled(amount: String?, volume: String?): String {
        val amountDecimal = toBigDecimal(amount)
        val volumeDecimal = toBigDecimal(volume)
        val bigDecimal = amountDecimal.multiply(volumeDecimal)
        return bigDecimal.setScale(2, RoundingMode.DOWN).toString()
    }

    /**
     * Only null and "" become "0"; blanks, commas or currency signs make the BigDecimal
     * constructor throw NumberFormatException.
     */
    fun toBigDecimal(amount: String?): BigDecimal {
        var amount: String? = amount
        if (TextUtils.isEmpty(amount)) {
            amount = "0"
        }
        return BigDecimal(amount)
    }

    /**
     * 隐藏所有的View
     */
    fun hideAllViews() {
        val views = arrayOf<View?>(
            lotRecycler, amountLayout, amountText,
            buyAmountText, availableTitleText,
            investQuestionIcon, leverageQuestionIcon, volumeQuestionIcon,
            buttonContent
        )
        for (view in views) {
            view!!.setVisibility(View.GONE)
        }
    }

    /**
     * Visibility is applied to the layout and arrow, but the message is replaced only when
     * non-empty, so showHint(false, "", "") hides the old text without clearing it. The
     * description shows only when non-empty.
     */
    fun showHint(show: Boolean, message: String, desMessage: String) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (errorLayout != null) errorLayout!!.visibility = visibility
        if (errorArrowIcon != null) errorArrowIcon!!.visibility = visibility

        if (errorText != null && !TextUtils.isEmpty(message)) errorText!!.setText(message)
        if (errorDesText != null && !TextUtils.isEmpty(desMessage)) {
            errorDesText!!.text = desMessage
            errorDesText!!.visibility = View.VISIBLE
        } else {
            errorDesText!!.visibility = View.GONE
        }
    }

    /**
     * Clears and refills the list, so repeated calls never grow it past two entries.
     */
    fun resetColors() {
        if (this.highlightColors == null) {
            this.highlightColors = ArrayList()
        }
        this.highlightColors!!.clear()
        this.highlightColors!!.add(getApplicationResources().getColor(R.color.color_0DC372))
        this.highlightColors!!.add(getApplicationResources().getColor(R.color.color_0DC372))
    }

    companion object {
        const val DEFAULT_LEVEL: Int = 0

        /**
         * show order failure
         */
        @JvmStatic
        fun showError(dialog: OrderConfirmAmountModleDialog, error: String?) {
            dialog.hideAllViews() // 隐藏所有按钮
            if (dialog.loadingView != null) { // 隐藏loading
                dialog.loadingView!!.visibility = View.GONE
            }

            if (dialog.failView == null) {
                dialog.failView = dialog.failStub.inflate()
                dialog.errorMsgText = dialog.failView!!.findViewById<TextView?>(R.id.tv_error_msg)
                val viewAction = dialog.failView!!.findViewById<View>(R.id.view_ok)!!
                val closeAction = dialog.failView!!.findViewById<View>(R.id.iv_close)!!
                dialog.initViewTouchAffect(viewAction)

                viewAction.setOnClickListener(OrderDialogCancelTrackListener(dialog))
                closeAction.setOnClickListener(OrderConfirmAmountCancelListener(dialog))
                // The listener makes the fail view clickable, so taps on it are consumed instead
                // of reaching views underneath.
                dialog.failView!!.setOnClickListener(EmptyClickListener())
            }
            dialog.errorMsgText!!.setText(error)
        }
    }
}
