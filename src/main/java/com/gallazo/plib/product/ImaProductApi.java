/*
 * Declares the Retrofit service for the product, order, settlement, price-alert and chart
 * endpoints. Each method POSTs its single argument as the request body to a relative path and
 * returns an Observable of IMOkHttpResult that wraps the parsed payload. ImaProductImpl creates
 * the service through IMOkHttpManager and is its only caller in these files, choosing between
 * paired endpoints at call time. Most operations come in pairs, one under a plain path and one
 * under an "amount" path, and many also have a "simulation" twin. The body is typed Object, so the
 * caller and the configured converter decide its shape.
 */
package com.gallazo.plib.product;

import com.gallazo.beanlib.pro.CFDProductDetailBean;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.pro.ImaAmountRangeBean;
import com.gallazo.beanlib.pro.ImaKCQuotationListBean;
import com.gallazo.beanlib.pro.ImaProductHostBean;
import com.gallazo.beanlib.pro.ImaProductLimitBean;
import com.gallazo.beanlib.pro.ImaProductList;
import com.gallazo.beanlib.pro.GallaZoOrderBean;
import com.gallazo.beanlib.pro.ProductAlertBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.ImaOptionCurrentTimeLineBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 商品数据网络请求接口
 */
public interface ImaProductApi {
    /**
     * Places an order on the simulation trade path and returns the same GallaZoOrderBean as the
     * real order below; ImaProductImpl reaches it through simulationOrderDown.
     */
    @POST("ou/simulation/trade/submit2/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> simulationPlaceOrder(@Body Object body);

    /**
     * Real-account counterpart of simulationPlaceOrder; the two paths differ only by the
     * "simulation" segment.
     */
    @POST("ou/trade/submit2/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> realOrderDown(@Body Object body);

    /*=========
     * 历史订单
     *=========*/
    @POST("ou/trade/list/auth")
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> orderHistory(@Body Object body);

    /**
     * Amount-mode history list; ImaProductImpl calls it instead of orderHistory when
     * TradingModelManager.isModelB() is true.
     */
    @POST("ou/trade/amount/list/auth")
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> orderHistoryNew(@Body Object body);

    /**
     * Shares its path with orderHistory but parses the response into ActiveTradeOrderBean items,
     * so the one response has to fit both bean types.
     */
    @POST("ou/trade/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> orderHistoryMerge(@Body Object body);

    /**
     * Shares its path with orderHistoryNew and reads the items as ActiveTradeOrderBean;
     * orderHistoryMerge in ImaProductImpl picks it in amount mode.
     */
    @POST("ou/trade/amount/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> orderHistoryAtmMerge(@Body Object body);

    /*===========
     * 模拟历史订单
     *===========*/
    @POST("ou/simulation/trade/list/auth")
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> simulationOrderHistory(@Body Object body);

    /**
     * Amount-mode twin of simulationOrderHistory, selected when isModelB() is true.
     */
    @POST("ou/simulation/trade/amount/list/auth")
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> simulationOrderHistoryNew(@Body Object body);

    /**
     * Same path as simulationOrderHistory, parsed into ActiveTradeOrderBean items for
     * simulationOrderHistoryMerge.
     */
    @POST("ou/simulation/trade/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> simulationOrderHistoryMerge(@Body Object body);

    /**
     * Same path as simulationOrderHistoryNew, parsed into ActiveTradeOrderBean items; used by
     * simulationOrderHistoryMerge in amount mode.
     */
    @POST("ou/simulation/trade/amount/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> simulationOrderHistoryAtmMerge(@Body Object body);

    /*=======
     * 结算单
     *=======*/
    @POST("ou/trade/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> settlement(@Body Object body);

    /**
     * This is the amount-mode settlement. It parses into the same GallaZoOrderBean as settlement,
     * so that bean has to accept the response of both endpoints.
     */
    @POST("ou/trade/amount/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> settlementNew(@Body Object body);

    /**
     * Simulation settlement detail, which returns GallaZoOrderBean like the real-account
     * settlement does.
     */
    @POST("ou/simulation/trade/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> simulationSettlement(@Body Object body);

    /**
     * Amount-mode simulation settlement, picked by ImaProductImpl.simulationSettlement when
     * isModelB() is true; all four settlement endpoints parse into GallaZoOrderBean.
     */
    @POST("ou/simulation/trade/amount/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> simulationSettlementNew(@Body Object body);

    /*========
     * 商品数据
     *========*/
    @POST("ou/product/all")
    Observable<IMOkHttpResult<List<ImaProductList>>> productList(@Body Object body);

    /**
     * 金额模式请求商品列表
     */
    @POST("ou/product/amount/list")
    Observable<IMOkHttpResult<List<ProductListItemBean>>> productListAmountModelApi(@Body Object body);

    /**
     * 手数模式请求商品列表
     */
    @POST("ou/product/list")
    Observable<IMOkHttpResult<List<ProductListItemBean>>> productListApi(@Body Object body);

    /**
     * Lot-mode product detail, chosen by ImaProductImpl.productDetail when isModelB() is false.
     */
    @POST("ou/product/detail")
    Observable<IMOkHttpResult<CFDProductDetailBean>> productDetail(@Body Object body);

    /**
     * Amount-mode product detail; both detail endpoints parse into CFDProductDetailBean, so that
     * bean has to accept the response of either mode.
     */
    @POST("ou/product/amount/detail")
    Observable<IMOkHttpResult<CFDProductDetailBean>> productDetailAmount(@Body Object body);

    /**
     * 手数模式更新下单窗口商品数据
     */
    @POST("ou/product/detail/simplify")
    Observable<IMOkHttpResult<CFDProductSimplifyBean>> productDetailSimplify(@Body Object body);

    /**
     * 金额模式更新下单窗口商品数据
     */
    @POST("ou/product/amount/detail/simplify")
    Observable<IMOkHttpResult<CFDProductSimplifyBean>> productDetailSimplifyNew(@Body Object body);

    /**
     * 查询商品是否开放交易
     */
    @POST("ou/quotation/getTradeLimit")
    Observable<IMOkHttpResult<ImaProductLimitBean>> checkProductState(@Body Map<String, Object> params);

    /**
     * Returns a list of QuotationBean for the posted params; ImaProductImpl.getStopProductPrice
     * forwards to it in both modes.
     */
    @POST("ou/common/z/his")
    Observable<IMOkHttpResult<List<QuotationBean>>> getStopProductPrice(@Body Object params);

    /**
     * Returns one ImaProductHostBean; no mode switch applies to it.
     */
    @POST("ou/version/host")
    Observable<IMOkHttpResult<ImaProductHostBean>> getProductHostName(@Body Object params);

    /**
     * 用户自定义商品价格预警列表查询
     */
    @POST("ou/user/alert/list")
    Observable<IMOkHttpResult<List<ProductAlertBean>>> reqProductAlertList(@Body Object params);

    /**
     * 用户自定义商品价格预警新增
     */
    @POST("ou/user/alert/add")
    Observable<IMOkHttpResult<ProductAlertBean>> reqAddProductAlert(@Body Object params);

    /**
     * 用户自定义商品价格预警修改
     */
    @POST("ou/user/alert/edit")
    Observable<IMOkHttpResult> reqEditProductAlert(@Body Object params);

    /**
     * 用户自定义商品价格预警删除
     */
    @POST("ou/user/alert/delete")
    Observable<IMOkHttpResult> reqDeleteProductAlert(@Body Object params);

    /**
     * 查询不同金额保证金比率列表查询
     */
    @POST("ou/trade/range/list")
    Observable<IMOkHttpResult<List<ImaAmountRangeBean>>> amountRangeList(@Body Object body);


    /*========================================================================
     *
     *         Kchart 接口
     *
     *========================================================================*/

    // 获取当前时间线
    @POST("ou/trade/quotation/auth/new")
    Observable<IMOkHttpResult<ImaKCQuotationListBean>> getResultTimeLine(@Body Object params);

    // 获取模拟当前时间线
    @POST("ou/simulation/trade/quotation/new")
    Observable<IMOkHttpResult<ImaKCQuotationListBean>> getResultSimulateTimeLine(@Body Object params);

    // 获取期权当前时间线
    @POST("ou/options/trade/quotation/auth/new")
    Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsResultTimeLine(@Body Object params);

    // 获取期权模拟当前时间线
    @POST("ou/options/simulation/trade/quotation/new")
    Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsResultSimulateTimeLine(@Body Object params);


    /*====================
     *    K线
     *====================*/
    // K线历史
    @POST("ou/common/quotation/k/his")
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestCandleHistory(@Body Object params);

    // K线历史
    @POST("ou/common/quotation/his")
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartHistory(@Body Object params);

    // K线下单, 真实单
    @POST("ou/common/k/order/his")
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartOrderHistoryForReal(@Body Object params);

    // K线下单, 模拟单
    @POST("ou/common/k/simulation/order/his")
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartOrderHistoryForDemo(@Body Object params);

    // 真实账号未平仓订单
    @POST("ou/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> tradeCount(@Body Object body);

    // 模拟账号未平仓订单
    @POST("ou/simulation/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> demoTradeCount(@Body Object body);

    // 默认自选商品列表
    @POST("ou/product/list/normal")
    Observable<IMOkHttpResult<List<ProductItemBean>>> getFavDefaultProductList(@Body Object body);
}
