/*
 * Provides an on-screen amount keypad: a four-column grid of twelve keys given to ImaKeyAdapter,
 * plus cancel and confirm buttons. bindInput attaches the keypad to a target TextView, together
 * with min and max bounds, a listener and a view whose tap opens it. Cancel and confirm both run
 * confirmAmount. It hides the keypad and its parent and notifies an AmountCompleteListener; then,
 * outside model "B", it clamps the target's text to the bounds and writes it back through
 * setAmountValue. bindInput has to run before confirmAmount, because amountText is lateinit.
 */
package com.gallazo.trade.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.GridSpacingDecoration
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.R
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.beanlib.other.ImaKeyBean
import widget.ImaKeyAdapter
import java.math.BigDecimal
import trading.TradingModelStore

/**
 *  金額輸入鍵盤
 */

open class ImaAmountKeyBordView : LinearLayout {

    var keyAdapter: ImaKeyAdapter? = null
    lateinit var keyRecycler: RecyclerView
    /**
     * Holds the last confirmed text outside model "B", and recordInput clears it on every call.
     */
    var amountBuffer: StringBuffer? = null
    var keys: ArrayList<ImaKeyBean>? = null
    var listener: AmountListener? = null
    var startIndex = 1
    var endIndex: Int = 2
    lateinit var amountText: TextView
    /**
     * minAmount and maxAmount are decimal strings read by BigDecimal. When either is empty,
     * confirmAmount uses defaultMin or defaultMax instead.
     */
    var minAmount: String = "0.01"
    var maxAmount: String = "1"
    lateinit var cancelView: TextView
    lateinit var confirmView: TextView  // 確定按鈕
    var parentView: View? = null
    /**
     * Both defaults are fixed in the constructor from the trading model at that moment.
     */
    lateinit var defaultMin: String
    lateinit var defaultMax: String

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        val view = LayoutInflater.from(context).inflate(R.layout.view_amount_key_bord_layout, this, true)
        cancelView = findViewById<TextView>(R.id.tv_cancel)!!
        confirmView = findViewById<TextView>(R.id.tv_confirm)!!
        // Cancel also runs confirmAmount, so it clamps and keeps the typed value instead of
        // discarding it.
        cancelView.setOnClickListener {
            confirmAmount()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it, "")
        }

        /**
         *  確定按鈕
         */
        confirmView.setOnClickListener {
            confirmAmount()
            ThinkingDataAutoTrackHelper.trackViewOnClick(it, "")
        }

        keyRecycler = view.findViewById<RecyclerView>(R.id.recycler_key_bord)!!

        // Model "B" gets fallback bounds of 1.5 to 300, and every other model gets 0.01 to 1.
        defaultMin = if (TradingModelStore.cachedTradingModel == "B") {
            "1.5"
        } else {
            "0.01"
        }
        defaultMax = if (TradingModelStore.cachedTradingModel == "B") {
            "300"
        } else {
            "1"
        }

        val mLayoutManager = GridLayoutManager(context, 4)
        if (keys == null) {
            keys = ArrayList<ImaKeyBean>()
        }

        keys?.run {
            clear()
            // Twelve keys fill three rows of four. i 0-2 are 1-3, i 3 is delete (10), i 4-6 are
            // 4-6, i 7 is the dot (11), i 8-10 are 7-9 and i 11 is 0.
            for (i in 0..11) {
                val bean = ImaKeyBean()
                if (i == 3) {
                    bean.number = 10
                    bean.isDelete = true
                } else if (i == 11) {
                    bean.number = 0
                } else if (i == 7) {
                    bean.number = 11
                    bean.isDot = true
                } else {
                    if (i in 4..6) {
                        bean.number = i
                    } else if (i > 7) {
                        bean.number = i - 1
                    } else {
                        bean.number = i + 1
                    }
                }
                add(bean)
            }
        }

        keyAdapter = ImaKeyAdapter(this@ImaAmountKeyBordView, keys!!)

        val itemSpace = resources.getDimensionPixelSize(R.dimen.dp_8)
        keyRecycler.layoutManager = mLayoutManager
        // Adds dp_8 spacing across the four columns.
        keyRecycler.addItemDecoration(GridSpacingDecoration(itemSpace, 4))
        keyRecycler.adapter = keyAdapter
    }

    interface AmountListener {
        /**
         * 輸入框數據發生變化
         * @param amount    當前內容
         */
        fun onAmountChanged(amount: String)
    }

    interface AmountCompleteListener : AmountListener {
        /**
         * 輸入完成
         */
        fun onAmountConfirmed(amount: String, isok: Boolean)
    }

    /**
     * Binds the keyboard to an amount text: a tap on clickView opens it with parent, the value is
     * kept within min and max, and amountListener hears the changes.
     */
    fun bindInput(text: TextView, clickView: View?, parent: View?, min: String, max: String, amountListener: AmountListener) {
        // Replaces any earlier binding, so confirmAmount uses only the latest text, bounds and
        // listener.
        amountText = text
        minAmount = min
        maxAmount = max
        parentView = parent
        listener = amountListener
        clickView?.setOnClickListener(AmountKeyboardClickListener(this, parent, amountListener, text))
    }

    /**
     * 紀錄輸入的值
     */
    fun recordInput(text: String) {
        if (amountBuffer == null) {
            amountBuffer = StringBuffer()
        }
        // The buffer is emptied on every call and stays empty under model "B".
        amountBuffer?.setLength(0)
        if (TradingModelStore.cachedTradingModel != "B") {
            amountBuffer?.append(text)
        }
    }

    /**
     * 確定數值，再把它限定下，
     */
    fun confirmAmount() {
        // Both views are hidden before any listener runs.
        visibility = View.GONE
        parentView?.visibility = View.GONE

        // The complete listener gets the raw, unclamped text with true before clamping, so this
        // value can differ from the one later passed to onAmountChanged.
        if (listener is AmountCompleteListener) {
            val confirm: AmountCompleteListener = listener as AmountCompleteListener
            val amouontvalue = amountText.text.toString()
            confirm.onAmountConfirmed(amouontvalue, true)
        }

        var amount = amountText.text.toString()
        if (TradingModelStore.cachedTradingModel == "B") { // B 盤 直接返回
            // Model "B" only reformats the text: no bounds are applied and amountBuffer is not
            // updated.
            setAmountValue(FormatTools.decimalFormatDbSPrice(amount))
        } else {

            // 如果發現內容為空，則賦值為 minAmount
            if (TextUtils.isEmpty(amount)) {
                // Empty text becomes minAmount here and is then written back by the final branch.
                amount = minAmount
            }

            val inputText = amountText.text.toString()

            if (!TextUtils.isEmpty(inputText)) {
                // On this path amount and inputText hold the same text, so amountB equals inputB.
                // The result is therefore the input clamped between minB and maxB.
                val parsedInput = FormatTools.getParseNumberValue(inputText).toString() + ""
                var tempMax = maxAmount
                var tempMin = minAmount
                if (TextUtils.isEmpty(maxAmount)) {
                    tempMax = defaultMax
                }
                if (TextUtils.isEmpty(minAmount)) {
                    tempMin = defaultMin
                }
                // Everything is rounded to 2 places with HALF_DOWN. With min 0.01 and max 1:
                // "0.005" becomes 0.00, below min, so 0.01; "2.5" becomes 1.00; "0.5" stays 0.50.
                // A value exactly equal to max is kept and formatted like any value in range.
                try {
                    val parsedAmount = FormatTools.getParseNumberValue(amount).toString() + ""
                    var maxB = BigDecimal(tempMax).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    val minB = BigDecimal(tempMin).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    val amountB = BigDecimal(parsedAmount).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    val inputB = BigDecimal(parsedInput).setScale(2, BigDecimal.ROUND_HALF_DOWN)
                    var edAmountStr: BigDecimal? = null
                    if (inputB.compareTo(minB) == -1) { // 小于最小值
                        edAmountStr = minB
                    } else {
                        if (inputB.compareTo(amountB) >= 0 && inputB.compareTo(maxB) <= 0) {
                            edAmountStr = inputB
                        } else {
                            if (inputB.compareTo(maxB) == 1) { // 大于最大值
                                edAmountStr = maxB
                            } else if (inputB.compareTo(amountB) == -1) { // 小于原始值
                                edAmountStr = amountB
                            } else {
                            }
                        }
                    }
                    // Only a chosen value is formatted, shown and recorded.
                    edAmountStr?.run {
                        setAmountValue(FormatTools.decimalFormatDbSPrice(edAmountStr.toString()))
                        recordInput(amountText.text.toString())
                    }
                } catch (e: Exception) {
                    // 异常时使用最小值
                    setAmountValue(FormatTools.decimalFormatDbSPrice(tempMin))
                    // The formatted tempMin is recorded and the exception is reported to
                    // Crashlytics. A BigDecimal parse failure on any bound or value lands here.
                    recordInput(amountText.text.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else if (TextUtils.isEmpty(inputText)) {
                // Reached only with empty text, when amount already holds minAmount. If minAmount
                // is also empty, the text is left untouched.
                if (!TextUtils.isEmpty(amount)) {
                    setAmountValue(FormatTools.decimalFormatDbSPrice(amount))
                    recordInput(amountText.text.toString())
                }
            }
        }
    }

    fun setAmountValue(amountValue: String) {
        // The listener is called before the text changes, so reading amountText inside it still
        // gives the old value.
        listener?.onAmountChanged(amountValue)
        amountText.text = amountValue
    }

}
