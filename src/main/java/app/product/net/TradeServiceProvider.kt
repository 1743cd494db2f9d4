/*
 * Creates one service object through NetManager at construction and exposes request methods that
 * cast it to the interface each call needs. A type of 1 builds a TradeApi; any other type builds a
 * ProductTradeApi, and TradeApiClient passes 0 throughout. fetchOrderList and fetchOrderStatus
 * choose their endpoint from TradingModelStore.cachedTradingModel on each call.
 */
package app.product.net

import app.config.NetManager
import com.gallazo.beanlib.pro.GallaZoOrderBean
import com.gallazo.netlib.okhttp.IMOkHttpResult
import io.reactivex.Observable
import app.trade.api.TradeApi
import trading.TradingModelStore

class TradeServiceProvider(type: Int) {

    /**
     * createService is called once per instance, so each new TradeServiceProvider makes its own
     * call.
     */
    @JvmField
    val service: Any =
        if (type != 1) NetManager.getInstance()
            .createService(ProductTradeApi::class.java) else
            NetManager.getInstance()
    .createService(TradeApi::class.java)

    // the names the callers read the same service under
    @JvmField
    val api: Any = service
    @JvmField
    val apiService: Any = service

    // trading model "B" switches to the amount-based endpoints
    fun fetchOrderList(map: Any?): Observable<IMOkHttpResult<GallaZoOrderBean>> {
        return if (TradingModelStore.cachedTradingModel == "B") {
            (service as ProductTradeApi).getTradeAmountDetail(map)
        } else {
            (service as ProductTradeApi).getTradeDetail(map)
        }
    }

    fun fetchOrderStatus(map: Any?): Observable<IMOkHttpResult<GallaZoOrderBean>> {
        return if (TradingModelStore.cachedTradingModel == "B") {
            (service as ProductTradeApi).getSimulationTradeAmountDetail(map)
        } else {
            (service as ProductTradeApi).getSimulationTradeDetail(map)
        }
    }

    /**
     * Each method from here forwards map unchanged to the single endpoint in its body, and its
     * cast must match the built interface: fetchSecondaryOrderDetail needs type 1 and the rest
     * need any other type, or the cast throws ClassCastException.
     */
    fun fetchCfdProductDetail(map: Any?) = (service as ProductTradeApi).getVersionHost(map)

    fun fetchTradeHistory(map: Any?) = (service as ProductTradeApi).getCommonZHistory(map)

    fun fetchProductAlerts(map: Any?) = (service as ProductTradeApi).addUserAlert(map)

    fun fetchActiveOrders(map: Any?) = (service as ProductTradeApi).deleteUserAlert(map)

    fun fetchTimelineOrders(map: Any?) = (service as ProductTradeApi).editUserAlert(map)

    fun fetchOrderDetail(map: Any?) = (service as ProductTradeApi).getUserAlertList(map)

    fun fetchSecondaryOrderDetail(map: Any?) = (service as TradeApi).getPayConfig(map)

    fun requestKLine(map: Any?) = (service as ProductTradeApi).getCommonQuotationKHistory(map)

    fun requestTimeLine(map: Any?) = (service as ProductTradeApi).getCommonQuotationHistory(map)
}
