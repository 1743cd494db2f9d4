/*
 * Shows the trading rules for one CFD product. initViews reads the product, its id and an amount
 * from the intent extras, sets up the schedule list, and starts a detail request and an
 * exchange-rate request. When the detail load succeeds, loadProduct fills the header and inflates
 * one of two detail layouts, chosen by whether TradingModelStore reports model "B". It then fills
 * the trading schedule and runs a first margin calculation. After that, main-thread EventBus
 * messages send live prices into updatePriceDisplay and open-status changes into updateOpenStatus.
 * Price timings collect in a DataRecordBean, which onDestroy reports through EventTracker when it
 * is not marked refreshed.
 */
package com.gallazo.app.home

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ExchangeRateCallback
import app.callbacks.GallaZoRuleClickListener
import app.callbacks.TradeScheduleAdapter
import com.gallazo.app.IMTradeApp
import com.gallazo.app.R
import com.gallazo.app.base.BaseWithNetViewIMActivity
import com.gallazo.app.req.ReqBase
import com.gallazo.app.req.product.ImaReqProduct
import com.gallazo.baselib.utils.EventBusMessage
import com.gallazo.baselib.utils.EventCode
import com.gallazo.baselib.utils.FormatTools
import com.gallazo.baselib.utils.ImaStatusBarTool
import com.gallazo.beanlib.inter.CommonObserverCallBack
import com.gallazo.beanlib.pro.CFDProductDetailBean
import com.gallazo.beanlib.pro.CFDProductTradeScheduleItemBean
import com.gallazo.beanlib.pro.DataRecordBean
import com.gallazo.beanlib.trade.OrderStatusBean
import app.common.AppHelper
import app.config.TradeDataCache
import com.gallazo.app.databinding.ViewImaRulesTradeBinding
import app.databinding.ViewImaRulesLotBinding
import app.databinding.ActivityImaRulesBinding
import app.trade.api.TradeApiClient as ExchangeRateClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.product.net.TradeApiClient
import app.tracking.EventTracker
import app.tracking.TradeCurrencyHelper
import trading.TradingModelStore
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap
import androidx.databinding.DataBindingUtil

/**
 * 交易规则
 */
class GallaZoRuleActivity : BaseWithNetViewIMActivity() {
    /**
     * Assigned in initViews; getLoadingStub, showLoading and destroyLoading read it, so none of
     * them may run before initViews.
     */
    private lateinit var rulesBinding: ActivityImaRulesBinding
    /**
     * Starts as the serializable "currentProduct" extra and is replaced by each successfully
     * loaded bean; while it is null, socket price events are ignored.
     */
    private var product: CFDProductDetailBean? = null
    /**
     * Taken from the "productId" extra and sent with the detail request; it stays null when the
     * intent has no extras, and that null is still passed to setProductId.
     */
    @JvmField
    var productId: String? = null
    /**
     * Binding for the lot-based layout, inflated from footerStub on the first load outside model
     * "B"; updatePriceDisplay does nothing while it is null.
     */
    private var detailBinding: ViewImaRulesLotBinding? = null
    /**
     * Binding for the layout inflated from bottomStub when the trading model is "B"; it is kept
     * after the first inflation, so later loads reuse it.
     */
    private var altDetailBinding: ViewImaRulesTradeBinding? = null
    /**
     * Maps the keys "1" to "7" to the Monday through Sunday names; initWeekdays fills it, and
     * onDestroy clears and drops it.
     */
    @JvmField
    var weekdayNames: HashMap<String, String>? = null
    /**
     * Unit text read from TradeCurrencyHelper on each successful load and used as the prefix for
     * fees, margins and computed amounts.
     */
    private var currencySymbol: String = ""
    private lateinit var scheduleAdapter: TradeScheduleAdapter
    /**
     * The same list instance is handed to scheduleAdapter, so loaded schedule entries are added
     * here and then announced with notifyDataSetChanged.
     */
    private var scheduleItems: ArrayList<CFDProductTradeScheduleItemBean>? = null
    /**
     * Comes from the "amount" extra; if it is empty at the first render it becomes "1" and serves
     * as the price input of the initial calculation.
     */
    private var amount: String? = null
    /**
     * Created lazily by a price event or by the first render; it collects socket and UI price
     * times for the onDestroy report.
     */
    private var dataRecord: DataRecordBean? = null

    override fun getLoadingStub(): ViewStub {
        return (rulesBinding.bodyStub.viewStub)!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ima_rules
    }

    /**
     * The loading overlay sits over toolbarLayout; loadProduct shows it before each request, and
     * every callback path removes it again.
     */
    fun showLoading() {
        showLoadingView(rulesBinding.toolbarLayout)
    }

    fun destroyLoading() {
        removeLoadingView(rulesBinding.toolbarLayout)
    }

    override fun getPageName(): String {
        return "rules"
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rulesBinding = binding as ActivityImaRulesBinding
        ImaStatusBarTool.setDarkMode(this)
        initWeekdays()
        rulesBinding.headBinding.titleText.text = appResources.getString(R.string.tv_rules)
        rulesBinding.headBinding.backButton.setOnClickListener(this)
        setTouchAlphaAffect(rulesBinding.headBinding.backButton)
        setHeadView(rulesBinding.headBinding.headLayout)
        // Extras are optional; without them product, productId and amount stay null and the detail
        // request goes out with a null id.
        val bundle = intent.extras
        if (bundle != null) {
            product = bundle.getSerializable("currentProduct") as CFDProductDetailBean?
            productId = bundle.getString("productId")
            amount = bundle.getString("amount")
        }
        // An existing list is kept, so the adapter always receives a non-null list.
        if (scheduleItems == null) {
            scheduleItems = ArrayList()
        }
        scheduleAdapter = TradeScheduleAdapter(this, scheduleItems!!)
        rulesBinding.listView.layoutManager = LinearLayoutManager(this)
        rulesBinding.listView.adapter = scheduleAdapter
        // The detail request is asynchronous; its callbacks fill the page later, after the rest of
        // initViews has run.
        loadProduct(productId)
        //汇率请求
        ExchangeRateClient<Any>().fetchExchangeRate(ReqBase(), ExchangeRateCallback())
        EventTracker.getInstance().trackEvent("rules","rules", "loadComplete")
        //UTC 标签：交易时间、汇率及说明文案
        val utcLabel = AppHelper.getUtcLabel()
        // Both resource strings are format strings with one %s slot that receives the UTC label;
        // the rate and time labels show the bare label.
        val tvOpenText = appResources.getString(R.string.tv_trading_schedule_uct_3)
        rulesBinding.openText.text = String.format(tvOpenText, utcLabel)
        rulesBinding.rateText.text = utcLabel
        rulesBinding.timeText.text = utcLabel
        val tvCloseText = appResources.getString(R.string.tv_keeping_orders_period_uct_3)
        rulesBinding.titleText.text = String.format(tvCloseText, utcLabel)
    }

    /**
     * 事件回调
     *
     * @param eventBusMessage 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun eventCall(eventBusMessage: EventBusMessage<*>) {
        // The base handler runs first for every message, before the product-specific cases.
        super.eventCall(eventBusMessage)
        when (eventBusMessage.eventCode) {
            EventCode.EVENT_PRODUCT_DETAIL_UPDATE -> {
                // Prices that arrive before any product is known are dropped without being
                // recorded.
                product ?:return
                // The payload is taken as the latest price string and becomes the currentPriceStr
                // of updatePriceDisplay.
                val videData = eventBusMessage.data as String?
                //记录埋点信息
                if (dataRecord==null){
                    dataRecord = DataRecordBean()
                }
                // The socket receipt time is stamped here and updatePriceDisplay stamps the UI
                // time, so the two fields give the delay between arrival and render.
                dataRecord!!.socket_price = videData
                dataRecord!!.socket_local_time = System.currentTimeMillis()
                // Contract size and margin come from the stored product, so a price update needs
                // no new detail request; the precision is the symbol's accuracy from IMTradeApp.
                updatePriceDisplay(videData,product!!.contractSize,product!!.positionMarginUnit,IMTradeApp.instance.getSymbolAccuracy(product!!.symbol))
            }
            EventCode.EVENT_UPDATE_ORDER_STATUS_EVENT -> {
                val status = eventBusMessage.data
                // Payloads of any other type are ignored.
                if (status is OrderStatusBean) {
                    val productData = product ?: return
                    // The UI changes only when the status is for this product and actually
                    // differs; for example, a stored "0" and an incoming "1" for the same id
                    // switch the badge to open.
                    if (productData.productId == status.productId
                        && productData.openStatus != status.openStatus) {
                        productData.openStatus = status.openStatus
                        // 刷新开盘状态UI
                        updateOpenStatus(productData)
                    }
                }
            }
        }
    }

    /**
     * 加载当前产品数据
     */
    fun loadProduct(id: String?) {
        //show loading
        showLoading()
        val request = ImaReqProduct()
        request.setProductId(id)
        val tradeApiClient = TradeApiClient()
        // A CFDProductDetailBean result fills the page; any other success payload, a failure or an
        // error shows the error view, and every path ends with the overlay removed.
        tradeApiClient.loadCfdProductDetail(request, object : CommonObserverCallBack {
            override fun <T> onSuccess(resultObj: T) {
                if (resultObj is CFDProductDetailBean) {
                    val bean = resultObj as CFDProductDetailBean
                    // Stored so that later price and status events work against the freshest
                    // detail.
                    product = bean
                    // The unit text is captured once per load and reused for every amount built
                    // from this bean, except the tick value below.
                    currencySymbol = TradeCurrencyHelper.getInstance().unitText
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.symbol)) {
                            // The icon is loaded only when the symbol is non-empty.
                            loadImage(bean.symbol, rulesBinding.leftImage)
                        }
                        // The continuous-trading label is plain text followed by the 7x24h text in
                        // grey, rendered as HTML; the keep-orders label below is built the same
                        // way.
                        var labelTimeStr = appResources.getString(R.string.tv_continuous)
                            .toString() + "<font color='#999999'> " +
                                appResources.getString(R.string.tv_7x24h) + "</font>"
                        rulesBinding.closeText.text = Html.fromHtml(labelTimeStr)

                        labelTimeStr = appResources.getString(R.string.tv_keep_orders_continuously)
                            .toString() + "<font color='#999999'> " +
                                appResources.getString(R.string.tv_7x24h) + "</font>"
                        rulesBinding.valueText.text = Html.fromHtml(labelTimeStr)

                        rulesBinding.highText.text = bean.name
                        val proElem = bean.contractSizeCurr
                        // Shows contractSizeCurr and contractCurr separated by " / ".
                        rulesBinding.volumeText.text = String.format("%s / %s", proElem, bean.contractCurr)
                        //开盘状态
                        updateOpenStatus(bean)

                        // Check if tradingModel is "B"
                        if (TradingModelStore.getTradingModel() == "B") {
                            // A ViewStub inflates only once, so the binding is created on the
                            // first load and reused afterwards.
                            if (altDetailBinding==null){
                                //展开详情布局
                                altDetailBinding = DataBindingUtil.bind<ViewImaRulesTradeBinding>(rulesBinding.bottomStub.viewStub!!.inflate())!!
                            }
                            altDetailBinding!!.run {
                                // Both fee rows share one rule: an empty value or one not above
                                // zero shows tv_free. For example, "0" or "-1" gives the free
                                // text, while "2.5" gives currencySymbol followed by the formatted
                                // 2.5.
                                var showFee = bean.otherFee
                                if (TextUtils.isEmpty(showFee) || FormatTools.getBigDecimal(showFee)
                                        .compareTo(
                                            BigDecimal(0)
                                        ) <= 0
                                ) {
                                    noteText.text = appResources.getString(R.string.tv_free)
                                } else {
                                    noteText.text = String.format(
                                        "%s%s",
                                        currencySymbol,
                                        FormatTools.decimalFormatDbLPrice(showFee)
                                    )
                                }

                                showFee = bean.commissionUnit
                                if (TextUtils.isEmpty(showFee) || FormatTools.getBigDecimal(showFee)
                                        .compareTo(
                                            BigDecimal(0)
                                        ) <= 0
                                ) {
                                    titleText.text = appResources.getString(R.string.tv_free)
                                } else {
                                    titleText.text = String.format(
                                        "%s%s",
                                        currencySymbol,
                                        FormatTools.decimalFormatDbLPrice(showFee)
                                    )
                                }

                                // Each amount limit is written only when present; an empty value
                                // leaves the view's previous text.
                                val tradeAmtMin = bean.tradeAmtMin
                                val tradeAmtMax = bean.tradeAmtMax
                                if (!TextUtils.isEmpty(tradeAmtMin)) {
                                    labelText.text = String.format(
                                        "%s%s",
                                        currencySymbol,
                                        FormatTools.decimalFormatDbLPrice(tradeAmtMin)
                                    )
                                }
                                if (!TextUtils.isEmpty(tradeAmtMax)) {
                                    valueText2.text = String.format(
                                        "%s%s",
                                        currencySymbol,
                                        FormatTools.decimalFormatDbLPrice(tradeAmtMax)
                                    )
                                }

                                // showFee is reused for the minimum leverage; both limits appear
                                // as ratio text, so a maximum of 100 becomes "1:" followed by the
                                // formatted 100.
                                showFee = bean.leverageMin
                                val tradeLvgMax = bean.leverageMax
                                if (!TextUtils.isEmpty(showFee)) {
                                    showFee = FormatTools.decimalFormatRemovePoint(showFee)
                                    valueText.text = String.format("1:%s", showFee)
                                }
                                if (!TextUtils.isEmpty(tradeLvgMax)) {
                                    val max = FormatTools.decimalFormatRemovePoint(tradeLvgMax)
                                    labelText2.text = String.format("1:%s", max)
                                }
                            }
                        } else {
                            // The lot layout is used for every model other than "B" and, like the
                            // other stub, is inflated only once.
                            if (detailBinding==null){
                                //展开详情布局
                                detailBinding = DataBindingUtil.bind<ViewImaRulesLotBinding>(rulesBinding.footerStub.viewStub!!.inflate())!!
                            }
                            detailBinding!!.run {
                                val tradeUnitName = bean.tradeUnitName
                                val tradeUnitMin = bean.tradeUnitMin
                                val tradeUnitMax = bean.tradeUnitMax
                                //交易单位名称及最小、最大交易单位
                                labelTimeStr = "$tradeUnitName<font color='#999999'>" + String.format(
                                    " %s%s - %s%s",
                                    appResources.getString(R.string.tv_left_code),
                                    FormatTools.decimalFormatReplace(tradeUnitMin),
                                    FormatTools.decimalFormatReplace(tradeUnitMax),
                                    appResources.getString(R.string.tv_right_code)
                                ) + "</font>"
                                footerText.text = Html.fromHtml(labelTimeStr)
                                //每单位保证金
                                val positionMarginUnit = bean.positionMarginUnit
                                // Margin per unit: currencySymbol and the formatted margin, then "
                                // / 1 " and the unit name.
                                detailBinding!!.amountText.text = String.format(
                                    "%s%s / %s %s",
                                    currencySymbol,
                                    FormatTools.decimalFormatDbLPrice(positionMarginUnit),
                                    "1",
                                    tradeUnitName
                                )
                                //每单位手续费
                                var showFee = bean.commissionUnit
                                // Commission per unit uses the same layout, but unlike the model
                                // "B" view it has no free-text case for zero or empty values.
                                detailBinding!!.titleText.text = String.format(
                                    "%s%s / %s %s",
                                    currencySymbol,
                                    FormatTools.decimalFormatDbLPrice(showFee),
                                    "1",
                                    tradeUnitName
                                )
                                //其他费用
                                showFee = bean.otherFee
                                // The other fee follows the same empty or non-positive rule as in
                                // the model "B" layout.
                                if (TextUtils.isEmpty(showFee) || FormatTools.getBigDecimal(showFee)
                                        .compareTo(
                                            BigDecimal(0)
                                        ) <= 0
                                ) {
                                    detailBinding!!.descText.text =
                                        appResources.getString(R.string.tv_free)
                                } else {
                                    detailBinding!!.descText.text = String.format(
                                        "%s%s",
                                        currencySymbol,
                                        FormatTools.decimalFormatDbLPrice(showFee)
                                    )
                                }
                                // tickSize is formatted once for the grey minimum-fluctuation line
                                // and again inside the tick-value note.
                                val tickSize = bean.tickSize
                                val tickSizeStr = FormatTools.decimalFormatReplace(tickSize)

                                //最小价格波动幅度，tickSize
                                labelTimeStr = tickSizeStr + "<font color='#999999'> " +
                                        appResources.getString(R.string.tv_minimum_price_fluctuation) + "</font>"
                                detailBinding!!.detailText.text = Html.fromHtml(labelTimeStr)
                                //每次最小价格波动的价值
                                val tickValue = bean.tickValue
                                // The grey note holds the fluctuation text, tick size, per text,
                                // "1" and the unit name in parentheses; it is appended after the
                                // tick value below.
                                labelTimeStr = String.format(
                                    " (%s %s %s %s %s)",
                                    appResources.getString(R.string.tv_fluctuate),
                                    FormatTools.decimalFormatReplace(tickSize),
                                    appResources.getString(R.string.tv_per),
                                    "1",
                                    tradeUnitName
                                )
                                // The tick value is prefixed with the unit text read now, not the
                                // currencySymbol read at load, and followed by the greyed note
                                // built above.
                                labelTimeStr = String.format(
                                    "%s%s", TradeCurrencyHelper.getInstance()
                                        .unitText, FormatTools.decimalFormatDbLPrice(tickValue)
                                ) + "<font color='#999999'>" + labelTimeStr + "</font>"
                                detailBinding!!.noteText.text = Html.fromHtml(labelTimeStr)
                                //交易市场
                                val marketPlace = bean.marketPlace
                                detailBinding!!.calculationText.text = marketPlace
                                //合约名称 + 永续合约
                                labelTimeStr = bean.contractName
                                labelTimeStr = String.format(
                                    "%s %s",
                                    labelTimeStr,
                                    appResources.getString(R.string.tv_perpetual_contract)
                                )
                                // The contract name gets the perpetual-contract text appended, and
                                // that same text is passed with color_999999 to
                                // FormatTools.highlight for display.
                                detailBinding!!.titleDescText.text = FormatTools.highlight(
                                    labelTimeStr, appResources.getString(
                                        R.string.tv_perpetual_contract
                                    ), appResources.getColor(R.color.color_999999)
                                )
                                //合约币种
                                val contractCurr = bean.contractCurr
                                detailBinding!!.equityText.text = contractCurr
                                //合约规模
                                val contractSizeText = bean.contractSize
                                val contractUnit = bean.contractSizeCurrUnit
                                // The contract size line is written unless both of its parts are
                                // empty.
                                if (!(TextUtils.isEmpty(contractSizeText) && TextUtils.isEmpty(contractUnit))) {
                                    detailBinding!!.investedText.text =
                                        String.format("%s %s", contractSizeText, contractUnit)
                                }
                                // 按标的物的小数精度计算
                                val accuracy = IMTradeApp.instance.getSymbolAccuracy(bean.symbol)
                                // A missing or empty amount falls back to "1", so the first
                                // display is contract size times 1 times the exchange rate.
                                if (TextUtils.isEmpty(amount)){
                                    amount = "1"
                                }
                                updatePriceDisplay(amount, contractSizeText, positionMarginUnit, accuracy)
                            }
                        }

                        //交易时间
                        if (bean.hasTradeTimeLimit == 1) {
                            rulesBinding.bottomLayout.visibility = View.VISIBLE
                            rulesBinding.contentLayout.visibility = View.GONE
                        } else {
                            rulesBinding.bottomLayout.visibility = View.GONE
                            rulesBinding.contentLayout.visibility = View.VISIBLE
                        }
                        val schduListData = bean.tradeSchedule
                        if (schduListData != null) {
                            if (schduListData.scheduleList.size >= 0) {
                                //添加交易时间数据
                                scheduleItems!!.addAll(bean.tradeSchedule.scheduleList)
                                scheduleAdapter.notifyDataSetChanged()
                            }
                            //挂单保持说明
                            val price = schduListData.keepOrderDesc1
                            val change = schduListData.keepOrderDesc2
                            // Each keep-order description hides its view when empty and otherwise
                            // fills it.
                            if (TextUtils.isEmpty(price)) {
                                rulesBinding.priceText.visibility = View.GONE
                            } else {
                                rulesBinding.priceText.text = price
                            }
                            if (TextUtils.isEmpty(change)) {
                                rulesBinding.changeText.visibility = View.GONE
                            } else {
                                rulesBinding.changeText.text = change
                            }
                        }
                    } else {
                        loadProduct(productId)
                    }
                } else {
                    //error view
                    showLoadError()
                }
                //remove loading
                destroyLoading()
            }

            // Failure and error both remove the overlay first and then show the error view; the
            // payload and throwable are not used.
            override fun <T> onFailure(obj: T) {
                //remove loading
                destroyLoading()
                //error view
                showLoadError()
            }

            override fun onError(t: Throwable) {
                destroyLoading()
                showLoadError()
            }
        })
    }

    /**
     * 显示加载失败视图
     */
    private fun showLoadError() {
        // The error view is placed over the toolbar area, with a GallaZoRuleClickListener bound to
        // this activity as its click handler.
        showErrorView(
            rulesBinding.toolbarLayout,
            null,
            GallaZoRuleClickListener(this@GallaZoRuleActivity)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        weekdayNames?.clear()
        weekdayNames = null

        // The tracking record is reported only if one was created and it is not marked refreshed;
        // its toString text goes in as the remark.
        if (dataRecord != null && !dataRecord!!.isDataRefreshed) {
            EventTracker.getInstance().trackEventWithRemark("onDestroy","rules","loadComplete",dataRecord.toString())
        }
    }

    /**
     * 初始化星期名称
     */
    fun initWeekdays() {
        // The map is created on first use; repeated calls overwrite the same seven keys.
        if (weekdayNames == null) {
            weekdayNames = HashMap()
        }
        weekdayNames?.run {
            put("1", appResources.getString(R.string.tv_monday))
            put("2", appResources.getString(R.string.tv_tuesday))
            put("3", appResources.getString(R.string.tv_wednesday))
            put("4", appResources.getString(R.string.tv_thursday))
            put("5", appResources.getString(R.string.tv_friday))
            put("6", appResources.getString(R.string.tv_saturday))
            put("7", appResources.getString(R.string.tv_sunday))
        }
    }

    /**
     * 更新开盘状态
     *
     * @param bean 产品详情
     */
    private fun updateOpenStatus(bean: CFDProductDetailBean) {
        // Only "1" counts as open, shown with icon_open_point and green text; any other value,
        // null included, shows the closed icon and grey text.
        if ("1" == bean.openStatus) {
            rulesBinding.rightImage.setImageResource(R.mipmap.icon_open_point)
            rulesBinding.lowText.text = appResources.getString(R.string.tv_open_now)
            rulesBinding.lowText.setTextColor(appResources.getColor(R.color.color_0DC372))
        } else {
            rulesBinding.rightImage.setImageResource(R.mipmap.icon_closed_point)
            rulesBinding.lowText.text = appResources.getString(R.string.tv_closed)
            rulesBinding.lowText.setTextColor(appResources.getColor(R.color.color_9C9FAC))
        }
    }

    // 按价格、合约规模及汇率计算金额，再按每单位保证金计算可开单位
    private fun updatePriceDisplay(
        currentPriceStr: String?,
        contractSize: String?,
        positionMargin: String?,
        accuracy: Int
    ) {
        // Only the lot layout has these views, so while it is not inflated (as in model "B"),
        // price events leave the UI unchanged.
        detailBinding ?: return
        // The exchange rate stays 1 unless the model is not "B", the helper supports the trade
        // currency and the cached rate is non-empty.
        val currencyMode = TradingModelStore.getTradingModel() != "B"
        var exchangeRate = BigDecimal(1)
        if (currencyMode && TradeCurrencyHelper.getInstance().isTradeCurrencySupported()) {
            val exchangeRateBean = TradeDataCache.Holder.instance.exchangeRate
            if (exchangeRateBean != null && !TextUtils.isEmpty(exchangeRateBean.rate)) {
                exchangeRate = BigDecimal(exchangeRateBean.rate!!)
            }
        }
        // Price, contract size and margin must be non-null numeric strings; the BigDecimal
        // constructor throws on null or unparsable text.
        val currentPrice = BigDecimal(currentPriceStr!!)
        val dpCurrLeftElem = BigDecimal(contractSize!!)

        // Amount = contract size × price × rate; for example, size 100, price 1.5 and rate 1 give
        // 150.
        val profitLoss = dpCurrLeftElem.multiply(currentPrice).multiply(exchangeRate)
        // Rounding mode 5 is BigDecimal's ROUND_HALF_DOWN, applied at the symbol's accuracy: 150
        // at accuracy 2 becomes 150.00, and 2.345 would become 2.34.
        val roundedProfitLoss = profitLoss.divide(BigDecimal.ONE, accuracy, 5)

        var showPrice = roundedProfitLoss.toString()
        showPrice = FormatTools.decimalFormatDbLPrice(showPrice)
        detailBinding!!.profitLossText.text = String.format("%s%s", currencySymbol, showPrice)

        // Affordable units come from the unrounded amount divided by the margin per unit, with the
        // same scale and rounding; for example, 150 / 50 at accuracy 2 gives 3.00. A zero margin
        // makes divide throw ArithmeticException.
        val maxAllowedPosition = profitLoss.divide(BigDecimal(positionMargin!!), accuracy, 5)
        val showTotalFund = maxAllowedPosition.toString()
        val result = FormatTools.decimalFormatReplace(showTotalFund)
        detailBinding!!.availableText.text = result
        //记录埋点信息
        if (dataRecord==null){
            dataRecord = DataRecordBean()
        }
        // The UI time is stamped after the text is set, pairing with the socket time recorded in
        // eventCall.
        dataRecord!!.ui_price = currentPriceStr
        dataRecord!!.ui_local_time = System.currentTimeMillis()
    }
}
