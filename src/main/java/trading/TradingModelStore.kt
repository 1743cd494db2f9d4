/*
 * Keeps the trading model in a memory cache and persists it under the "tradingModel" key in
 * SPUtils.
 */
package trading

import com.gallazo.baselib.utils.SPUtils

object TradingModelStore {

    @JvmField
    var cachedTradingModel: String? = null

    @JvmStatic
    fun getTradingModel(): String {
        // A blank cache falls back to the stored value, and a blank stored value yields "".
        val cached = cachedTradingModel?.takeIf { it.isNotBlank() }
        return cached ?: com.gallazo.baselib.utils.SPUtils.getString("tradingModel", "")
            .takeIf { it.isNotBlank() }
            ?: ""
    }

    @JvmStatic
    fun setTradingModel(value: String?) {
        cachedTradingModel = value?.takeIf { it.isNotBlank() }
        // A null value is stored as "". A blank value is stored as given, while the cache becomes
        // null.
        com.gallazo.baselib.utils.SPUtils.putString("tradingModel", value ?: "")
    }
}
