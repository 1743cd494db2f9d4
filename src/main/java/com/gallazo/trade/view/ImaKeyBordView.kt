/*
 * Provides a seven-column amount keypad of thirteen keys, handed to ImaKeyBordAdapter, with span
 * sizes taken from KeySpanSizeLookup. It has no bind method of its own: amountText and listener
 * are public and are set from outside before confirmAmount runs. confirmAmount hides the keypad
 * and tells an AmountCompleteListener that input is done. Then, outside model "B", it clamps the
 * text between minAmount and defaultAmount and writes it back through setAmountValue.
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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gallazo.app.R
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.beanlib.other.ImaKeyBean
import widget.ImaKeyBordAdapter
import widget.KeySpanSizeLookup
import java.math.BigDecimal
import trading.TradingModelStore

/**
 *  金額輸入鍵盤
 */

open class ImaKeyBordView : LinearLayout {

    var keyAdapter: ImaKeyBordAdapter? = null
    lateinit var keyRecycler: RecyclerView
    var amountBuffer: StringBuffer? = null
    var keys: ArrayList<ImaKeyBean>? = null
    var listener: AmountListener? = null
    var startIndex = 1
    var endIndex: Int = 2
    lateinit var amountText: TextView
    var minAmount: String = "0.01"
    /**
     * Serves as the upper bound in confirmAmount, and defaultMax is used when it is empty.
     */
    var defaultAmount: String = "1"
    lateinit var defaultMin: String
    lateinit var defaultMax: String

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_key_bord_layout, this, true)
        keyRecycler = view.findViewById<RecyclerView>(R.id.recycler_key_bord)!!

        // Model "B" gets fallback bounds of 1.5 to 300 and any other model gets 0.01 to 1, both
        // fixed at construction.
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

        val mLayoutManager = GridLayoutManager(context, 7)
        mLayoutManager.spanSizeLookup = KeySpanSizeLookup(this)
        if (keys == null) {
            keys = ArrayList<ImaKeyBean>()
        }

        keys?.run {
            clear()
            // i 0-5 map to 1-6, i 6 is delete (10), i 7-9 stay 7-9, i 10 is 0, i 11 is the dot
            // (11) and i 12 is the complete key (12).
            for (i in 0..12) {
                val bean = ImaKeyBean()
                if (i == 6) {
                    bean.number = 10
                    bean.isDelete = true
                } else if (i == 10) {
                    bean.number = 0
                } else if (i == 11) {
                    bean.number = 11
                    bean.isDot = true
                } else if (i == 12) {
                    bean.number = 12
                    bean.isComplete = true
                } else {
                    if (i > 6) {
                        bean.number = i
                    } else {
                        bean.number = i + 1
                    }
                }
                add(bean)
            }
        }

        keyAdapter = ImaKeyBordAdapter(this@ImaKeyBordView, keys!!)
        keyRecycler.layoutManager = mLayoutManager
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
        fun onAmountConfirmed()
    }

    /**
     * 紀錄輸入的值
     */
    fun recordInput(text: String) {
        if (amountBuffer == null) {
            amountBuffer = StringBuffer()
        }
        // Cleared on every call, and only filled outside model "B".
        amountBuffer?.setLength(0)
        if (TradingModelStore.cachedTradingModel != "B") {
            amountBuffer?.append(text)
        }
    }

    /**
     * 確定數值，再把它限定下，
     */
     fun confirmAmount() {
        // Only this view is hidden, since this keypad keeps no parent view.
        visibility = View.GONE

        if (listener is AmountCompleteListener) {
            val confirm: AmountCompleteListener = listener as AmountCompleteListener
            val amouontvalue = amountText.text.toString()
            // Called with no value and before clamping, so the listener has to get the final
            // amount from onAmountChanged or amountText.
            confirm.onAmountConfirmed()
        }

        var amount = amountText.text.toString()
        if (TradingModelStore.cachedTradingModel == "B") { // B 盤 直接返回
            // Model "B" only reformats the text and skips the bounds.
            setAmountValue(FormatTools.decimalFormatDbSPrice(amount))
        } else {

            // 如果發現內容為空，則賦值為 minAmount
            if (TextUtils.isEmpty(amount)) {
                // Empty text is replaced by minAmount and written back by the last branch.
                amount = minAmount
            }

            val inputText = amountText.text.toString()

            if (!TextUtils.isEmpty(inputText)) {
                // amount and inputText hold the same text on this path, so amountB equals inputB.
                val parsedInput = FormatTools.getParseNumberValue(inputText).toString() + ""
                var tempMax = defaultAmount
                var tempMin = minAmount
                if (TextUtils.isEmpty(defaultAmount)) {
                    tempMax = defaultMax
                }
                if (TextUtils.isEmpty(minAmount)) {
                    tempMin = defaultMin
                }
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
                        // The input is kept only when it is strictly below max. With max 1, "0.50"
                        // is kept and "2" becomes 1.00. An input of exactly "1" matches no branch,
                        // so edAmountStr stays null and the text is left as typed and not
                        // recorded.
                        if (inputB.compareTo(amountB) >= 0 && inputB.compareTo(maxB) == -1) {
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
                    edAmountStr?.run {
                        setAmountValue(FormatTools.decimalFormatDbSPrice(edAmountStr.toString()))
                        recordInput(amountText.text.toString())
                    }
                } catch (e: Exception) {
                    // 异常时使用最小值
                    setAmountValue(FormatTools.decimalFormatDbSPrice(tempMin))
                    // Falls back to the formatted tempMin and reports the exception, for example
                    // when a bound is not a number.
                    recordInput(amountText.text.toString())
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            } else if (TextUtils.isEmpty(inputText)) {
                // Only reached with empty text, when amount holds minAmount.
                if (!TextUtils.isEmpty(amount)) {
                    setAmountValue(FormatTools.decimalFormatDbSPrice(amount))
                    recordInput(amountText.text.toString())
                }
            }
        }
    }

    fun setAmountValue(amountValue: String) {
        // The listener runs before the text is set, so amountText still shows the old value during
        // the call.
        listener?.onAmountChanged(amountValue)
        amountText.text = amountValue
    }

}
