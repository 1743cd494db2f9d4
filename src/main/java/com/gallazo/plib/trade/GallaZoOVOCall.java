/*
 * Caller-side counterpart of GallaZoOVOApi: three calls take a URL and return a raw ResponseBody,
 * while rechargeCreateOrder returns a parsed IMOkHttpResult.
 */
package com.gallazo.plib.trade;

import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface GallaZoOVOCall {

    /**
     * Matches GallaZoOVOApi.ovoCreateOrderJson despite the shorter name.
     */
    Observable<ResponseBody> createOrderJson(String url, Object params);

    /**
     * 充值下单
     */
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> rechargeCreateOrder(Object params);

    Observable<ResponseBody> reqNotifyOvo(String url);

    /**
     * Takes a token string, while GallaZoOVOApi.reqOvoClick takes a RequestBody.
     */
    Observable<ResponseBody> reqOvoClick(String url, String token);
}
