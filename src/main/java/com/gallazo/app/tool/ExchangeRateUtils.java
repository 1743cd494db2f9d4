package com.gallazo.app.tool;

/**
 * 汇率 Tool
 *
 */

public class ExchangeRateUtils {

    /**
     * Interface with no methods; implementers define nothing.
     */
    public interface OnExchangeRateCallBack{
    }
}
