package com.gallazo.baselib

import com.gallazo.baselib.utils.SPUtils

/**
 * 交易模式管理器
 */
object TradingModelManager {

    // 内存缓存，避免每次读取 SP
    @JvmField
    var cachedModel: String? = null

    @JvmField
    var cacheReady: Boolean = false

    /**
     * 获取当前交易模式
     * @return 模式字符串，默认为空
     */
    @JvmStatic
    fun getTradingModel(): String {
        // 缓存为空时从 SP 读取
        cachedModel?.takeIf { it.isNotBlank() }?.let { return it }
        return SPUtils.getString("tradingModel", "")!!.takeIf { it.isNotBlank() } ?: ""
    }

    /**
     * 是否为 B 模式
     */
    @JvmStatic
    fun isModelB(): Boolean {
        return cachedModel == "B"
    }

    /**
     * 设置交易模式
     * @param model 交易模式
     */
    @JvmStatic
    fun setTradingModel(model: String) {
        cachedModel = model.takeIf { it.isNotBlank() }
        SPUtils.putString("tradingModel", model)
    }
}
