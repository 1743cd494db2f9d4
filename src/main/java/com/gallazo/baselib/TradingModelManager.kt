package com.gallazo.baselib

import trading.TradingModelStore

/**
 * 交易模式管理器
 */
object TradingModelManager {

    @JvmField
    var cacheReady: Boolean = false

    /**
     * 获取当前交易模式（与 TradingModelStore 同一份缓存）
     * @return 模式字符串，默认为空
     */
    @JvmStatic
    fun getTradingModel(): String = TradingModelStore.getTradingModel()

    /**
     * 是否为 B 模式
     */
    @JvmStatic
    fun isModelB(): Boolean {
        return TradingModelStore.cachedTradingModel == "B"
    }

    /**
     * 设置交易模式
     * @param model 交易模式
     */
    @JvmStatic
    fun setTradingModel(model: String) {
        TradingModelStore.setTradingModel(model)
    }
}
