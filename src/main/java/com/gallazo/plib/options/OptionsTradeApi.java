/*
 * Declares the Retrofit service for the options trading endpoints. Each method POSTs its params
 * object as the request body to a relative path, which is resolved against the base URL of the
 * Retrofit instance. The result is an RxJava Observable that emits an IMOkHttpResult wrapping the
 * typed payload. OptionsTradeImpl obtains the generated proxy from IMOkHttpManager.createService.
 * Nothing is sent until the Observable is subscribed.
 */
package com.gallazo.plib.options;

import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionProductProportionBean;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 期权详情接口管理
 */
public interface OptionsTradeApi {


    /**
     * The payload is QuickModeBean. OptionsTradeCall exposes this method as checkQuickMode.
     */
    @POST("ou/options/common/openStatus")
    Observable<IMOkHttpResult<QuickModeBean>> checkMode(@Body Object params);

    /**
     * Submits an order on the real account. The simulation counterpart is simulationPlaceOrder,
     * and OptionsTradeP.downOrder picks between the two by its isDemo flag.
     */
    @POST("ou/options/trade/submit2/auth")
    Observable<IMOkHttpResult<OptionTradeOrderBean>> downPlaceOrder(@Body Object params);

    /**
     * Shares its path with reqProportion below, but deserializes the same endpoint into
     * OptionProductProportionBean instead.
     */
    @POST("ou/options/trade/order/proportion")
    Observable<IMOkHttpResult<OptionProductProportionBean>> getProportion(@Body Object params);

    /**
     * 获取所有产品
     */
    @POST("ou/options/product/all")
    Observable<IMOkHttpResult<List<OptionsProductAllBean>>> reqAllProduct(@Body Object params);

    /**
     * 获取优先产品
     */
    @POST("ou/options/product/detail")
    Observable<IMOkHttpResult<OptionsProductBean>> reqDefaultProduct(@Body Object params);

    /**
     * 模拟区交易列表
     */
    @POST("ou/options/simulation/trade/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> reqDemoTradeList(@Body Object params);

    /**
     * 差额交易列表
     */
    @POST("ou/options/trade/dif/amountList")
    Observable<IMOkHttpResult<List<OptionProductDiffBean>>> reqDiffList(@Body Object params);

    /**
     * Same path as getProportion. The payload type here is OptionsProportionBean, which is what
     * OptionsTradeImpl.reqProportion and OptionsTradeP.reqProportion deliver.
     */
    @POST("ou/options/trade/order/proportion")
    Observable<IMOkHttpResult<OptionsProportionBean>> reqProportion(@Body Object params);

    /**
     * 真实交易列表
     */
    @POST("ou/options/trade/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> reqRealTradeList(@Body Object params);

    /**
     * 真实未结算单列表
     */
    @POST("ou/options/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> reqRealUnCompleteOrder(@Body Object params);

    /**
     * 模拟未结算单
     */
    @POST("ou/options/simulation/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> reqSimulaUnCompleteOrder(@Body Object params);

    /**
     * 重制模拟账户余额
     */
    @POST("ou/options/simulation/resetBalance/auth")
    Observable<IMOkHttpResult<ResetCoinsBean>> resetCoins(@Body Object params);

    /**
     * 模拟下单
     */
    @POST("ou/options/simulation/trade/submit2/auth")
    Observable<IMOkHttpResult<OptionTradeOrderBean>> simulationPlaceOrder(@Body Object params);


}
