/*
 * Shows one ChartBannerBean at a time in an inflated banner layout and moves it with vertical
 * slide animations. setDataList stores the list, then either binds its only entry at once or, for
 * two or more entries, starts the slide-out animator, whose listeners receive this view.
 * animHandler starts the slide-out on any message once the slide-in has stopped. bindBanner fills
 * the text views from banners[bannerIndex] in one of two forms. cancelAnimations stops and drops
 * both animators, and neither is created again.
 */
package com.gallazo.trade.view

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import app.tracking.TradeCurrencyHelper
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.beanlib.trade.ChartBannerBean
import widget.SlideInAnimatorListener
import widget.SlideOutAnimatorListener
import trading.TradingModelStore

/**
 * 图表里的广播
 */
open class ChartBannerView : LinearLayout {
    /**
     * Only replaced by a non-empty list from setDataList, and getBannerBeanList returns this same
     * list.
     */
    var banners: List<ChartBannerBean> = ArrayList()
    /**
     * Read by bindBanner. setDataList resets it to 0, and bindBanner wraps any out-of-range value
     * back to 0.
     */
    var bannerIndex: Int = 0
    /**
     * Read only when the constructor builds the animators, so changing it later does not change
     * how far the banner slides.
     */
    var slideDistance = 60.0f
    /**
     * Only checked for entries that are not active.
     */
    var isPosition = false // 是否是持仓，持仓时显示收益

    lateinit var itemView: View
    lateinit var userIdView: TextView
    lateinit var productNameView: TextView
    lateinit var timeView: TextView
    lateinit var buyValueView: TextView
    lateinit var profitView: TextView

    /**
     * 隐藏动画
     */
    var slideOutAnimator: ObjectAnimator? = null

    /**
     * 出现动画
     */
    var slideInAnimator: ObjectAnimator? = null

    /**
     * Every message runs this check, and nothing starts once cancelAnimations has nulled
     * slideInAnimator. Returning false lets the Handler's own handleMessage run as well.
     */
    val animHandler: Handler = Handler(Handler.Callback {
        if (slideInAnimator != null) {
            if (!slideInAnimator!!.isRunning) {
                slideOutAnimator?.start()
            }
        }
        false
    })

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Because attachToRoot is true, inflate returns this view itself, so both animators
        // translate the whole banner.
        itemView = LayoutInflater.from(context).inflate(R.layout.view_chart_banner_layout, this, true)
        userIdView = itemView.findViewById<TextView>(R.id.tv_user_id)!!
        buyValueView = itemView.findViewById<TextView>(R.id.tv_buy_value)!!
        productNameView = itemView.findViewById<TextView>(R.id.tv_product_name)!!
        timeView = itemView.findViewById<TextView>(R.id.tv_time)!!
        profitView = itemView.findViewById<TextView>(R.id.tv_profit)!!

        // Moves up from rest to -slideDistance over 600 ms.
        slideOutAnimator = ObjectAnimator.ofFloat(itemView, "translationY", 0f, -slideDistance)
        slideOutAnimator?.apply {
            duration = 600
            interpolator = AccelerateInterpolator()
            addListener(SlideOutAnimatorListener(this@ChartBannerView))
        }

        // Starts slideDistance below rest and settles at 0, the reverse of the slide-out.
        slideInAnimator = ObjectAnimator.ofFloat(itemView, "translationY", slideDistance, 0f)
        slideInAnimator?.apply {
            interpolator = DecelerateInterpolator()
            duration = 600
            // This runs after the slide-out setup, so the slide-out ends up with a linear
            // interpolator instead of the accelerating one.
            slideOutAnimator?.interpolator = LinearInterpolator()
            addListener(SlideInAnimatorListener(this@ChartBannerView))
        }

    }

    fun cancelAnimations() {
        // Pending handler messages are removed first, so none of them can restart an animator that
        // is being cancelled.
        animHandler?.removeCallbacksAndMessages(null)
        slideOutAnimator?.cancel()
        slideInAnimator?.cancel()
        // With both set to null, setDataList and animHandler skip animation from now on.
        slideOutAnimator = null
        slideInAnimator = null
    }

    /**
     *  设置是否是持仓
     */
    fun setIsPosition(isPosition: Boolean) {
        this.isPosition = isPosition
    }

    /**
     * 加載鏈表
     */
    fun setDataList(dataList: List<ChartBannerBean>?) {
        // A null or empty list is ignored, and the current list and index stay as they are.
        if (dataList.isNullOrEmpty()) {
            return
        }
        bannerIndex = 0
        banners = dataList

        if (banners.size > 1) {
            // Not restarted while already started. With two or more entries, nothing is bound here
            // directly.
            if (slideOutAnimator != null && !slideOutAnimator!!.isStarted) {
                slideOutAnimator!!.start()
            }
        } else if (banners.size == 1) {
            // A single entry is shown at once, with no animation.
            bindBanner()
        }
    }

    fun bindBanner() {
        // While the view is hidden nothing is bound, so the old texts remain.
        if (visibility != View.VISIBLE) return
        // Example: with three entries, bannerIndex 3 falls to the else branch and entry 0 is
        // shown.
        if (bannerIndex >= 0 && bannerIndex < banners.size) {
        } else {
            bannerIndex = 0
        }
        val bean = banners[bannerIndex]

        // An active entry collapses to one line: the user id, the converted label and the amount
        // with its unit prefix. Every other view is hidden.
        if (bean.isActive()) {
            val valueSign = resources.getString(R.string.tv_converted)
            val unit = TradeCurrencyHelper.getInstance().unitText
            val value = "$unit${bean.amount}"

            userIdView.setTextColor(IMTradeApp.instance.resources.getColor(R.color.color_111111))
            val userIdStr = resources.getString(R.string.tv_user_id_banner)
            val finalText = String.format(userIdStr, bean.userId)
            userIdView.text = String.format("%s %s %s", finalText, valueSign, value)

            productNameView.visibility = View.GONE
            buyValueView.visibility = View.GONE
            profitView.visibility = View.GONE
            timeView.visibility = View.GONE
        } else {
            val userIdStr = resources.getString(R.string.tv_user_id_banner)
            // Non-active entries show userIdStr instead of userId.
            userIdView.text = String.format(userIdStr, bean.userIdStr)

            buyValueView.visibility = View.VISIBLE

            // Model "B" shows the amount with its unit prefix, and other models show the lot
            // count. A buySell of "1" picks the buy text with green styling, and any other value
            // picks the sell text with red styling.
            if (TradingModelStore.cachedTradingModel == "B") {
                val value = bean.amount
                val unit = TradeCurrencyHelper.getInstance().unitText
                if ("1" == bean.buySell) {
                    buyValueView.text = String.format(resources.getString(R.string.tv_buy_value), "$unit${FormatTools.decimalFormatDbLPrice(value)}")
                    buyValueView.background = resources.getDrawable(R.drawable.shape_0dc372_19_cornor_bg)
                    buyValueView.setTextColor(resources.getColor(R.color.color_0DC372))
                } else {
                    buyValueView.text = String.format(resources.getString(R.string.tv_sell_value), "$unit${FormatTools.decimalFormatDbLPrice(value)}")
                    buyValueView.background = resources.getDrawable(R.drawable.shape_eb3543_19_cornor_bg)
                    buyValueView.setTextColor(resources.getColor(R.color.color_EB3543))
                }
            } else {
                if ("1" == bean.buySell) {
                    buyValueView.text = String.format(resources.getString(R.string.tv_buy_value), FormatTools.decimalFormatLot(bean.lot))
                    buyValueView.background = resources.getDrawable(R.drawable.shape_0dc372_19_cornor_bg)
                    buyValueView.setTextColor(resources.getColor(R.color.color_0DC372))
                } else {
                    buyValueView.text = String.format(resources.getString(R.string.tv_sell_value), FormatTools.decimalFormatLot(bean.lot))
                    buyValueView.background = resources.getDrawable(R.drawable.shape_eb3543_19_cornor_bg)
                    buyValueView.setTextColor(resources.getColor(R.color.color_EB3543))
                }
            }

            // The profit, with the currency unit, appears only while isPosition is set.
            if (isPosition) {
                profitView.visibility = View.VISIBLE
                val resultAmount = bean.resultAmount
                val value = FormatTools.decimalFormatDbLPrice(resultAmount)
                profitView.text = IMTradeApp.instance.getString(R.string.tv_earn) + " " + TradeCurrencyHelper.getInstance().unitText + value
            } else {
                profitView.visibility = View.GONE
            }

            // Product name and time are always shown for non-active entries, undoing the hiding
            // done by the active branch.
            productNameView.visibility = View.VISIBLE
            productNameView.text = bean.productName
            timeView.visibility = View.VISIBLE
            timeView.text = bean.getShowTime()
        }
    }

    fun getBannerBeanList(): List<ChartBannerBean> {
        return banners
    }


}
