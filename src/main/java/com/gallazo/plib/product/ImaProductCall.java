/*
 * Declares the product-data operations that callers use, one method per operation instead of one
 * per endpoint, each returning an Observable of IMOkHttpResult. ImaProductImpl implements it on
 * top of ImaProductApi. For order history, settlement, the product list, detail and simplify, the
 * implementation decides between the amount and lot endpoints, so callers pass only the params
 * body and never pick a path.
 */
package com.gallazo.plib.product;

import com.gallazo.beanlib.pro.CFDProductDetailBean;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.pro.ImaAmountRangeBean;
import com.gallazo.beanlib.pro.ImaKCQuotationListBean;
import com.gallazo.beanlib.pro.ImaProductHostBean;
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

import retrofit2.http.Body;

/**
 * 商品数据网络调用接口
 */

public interface ImaProductCall {
    /**
     * Implemented by posting to the simulation order endpoint; realOrderDown is the real-account
     * version.
     */
    Observable<IMOkHttpResult<GallaZoOrderBean>> simulationOrderDown(Object params);

    /**
     * Sends a real-account order; unlike history and settlement, it uses one endpoint in every
     * trading mode.
     */
    Observable<IMOkHttpResult<GallaZoOrderBean>> realOrderDown(Object params);

    // 历史订单
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> orderHistory(Object params);

    /**
     * Returns the history as ActiveTradeOrderBean items; the implementation chooses the lot or
     * amount path by TradingModelManager.isModelB() on each call.
     */
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> orderHistoryMerge(Object params);

    // 模拟历史订单
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> simulationOrderHistory(Object params);

    /**
     * Simulation counterpart of orderHistoryMerge, with the same mode switch.
     */
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> simulationOrderHistoryMerge(Object params);

    // 结算单
    Observable<IMOkHttpResult<GallaZoOrderBean>> settlement(@Body Object params);

    /**
     * Simulation settlement detail, routed to the amount path when isModelB() is true.
     */
    Observable<IMOkHttpResult<GallaZoOrderBean>> simulationSettlement(@Body Object params);

    // 商品列表数据
    Observable<IMOkHttpResult<List<ImaProductList>>> productShowList(Object params);

    /**
     * Mode-dependent product list: the amount list when isModelB() is true and the lot list
     * otherwise, both parsed into ProductListItemBean.
     */
    Observable<IMOkHttpResult<List<ProductListItemBean>>> reqProductList(Object params);

    /**
     * Product detail, switched by mode in the same way as reqProductList.
     */
    Observable<IMOkHttpResult<CFDProductDetailBean>> productDetail(Object params);

    /**
     * Compact detail for the order window, also switched by isModelB().
     */
    Observable<IMOkHttpResult<CFDProductSimplifyBean>> productDetailSimplify(Object params);

    /**
     * Forwarded to its single endpoint with no mode switch.
     */
    Observable<IMOkHttpResult<List<QuotationBean>>> getStopProductPrice(@Body Object params);

    /**
     * Forwarded unchanged; the result is one ImaProductHostBean.
     */
    Observable<IMOkHttpResult<ImaProductHostBean>> getProductHostName(@Body Object params);

    /**
     * 用户自定义商品价格预警列表查询
     */
    Observable<IMOkHttpResult<List<ProductAlertBean>>> reqProductAlertList(@Body Object params);

    /**
     * 用户自定义商品价格预警新增
     */
    Observable<IMOkHttpResult<ProductAlertBean>> reqAddProductAlert(@Body Object params);

    /**
     * 用户自定义商品价格预警修改
     */
    Observable<IMOkHttpResult> reqEditProductAlert(@Body Object params);

    /**
     * 用户自定义商品价格预警删除
     */
    Observable<IMOkHttpResult> reqDeleteProductAlert(@Body Object params);

    /**
     * 查询不同金额保证金比率列表查询
     */
    Observable<IMOkHttpResult<List<ImaAmountRangeBean>>> amountRangeList(Object body);


    /*========================================================================
     *
     *         Kchart 接口
     *
     *========================================================================*/
    // 获取当前时间线
    Observable<IMOkHttpResult<ImaKCQuotationListBean>> getResultTimeLine(Object params);

    // 获取模拟当前时间线
    Observable<IMOkHttpResult<ImaKCQuotationListBean>> getResultSimulateTimeLine(Object params);

    // 获取期权当前时间线
    Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsResultTimeLine(Object params);

    // 获取期权模拟当前时间线
    Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsResultSimulateTimeLine(Object params);


    /*====================
     *    K线
     *====================*/
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestCandleHistory(@Body Object params);

    /**
     * Chart history from the "quotation/his" path, next to the "quotation/k/his" path that
     * requestCandleHistory uses.
     */
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartHistory(@Body Object params);

    /**
     * Real-account order history for the chart; requestKChartOrderHistoryForDemo is its simulation
     * twin.
     */
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartOrderHistoryForReal(@Body Object params);

    /**
     * Simulation twin of requestKChartOrderHistoryForReal, under a separate "simulation" path.
     */
    Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartOrderHistoryForDemo(@Body Object params);

    // 真实账号未平仓订单
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> tradeCount(Object body);

    // 模拟账号未平仓订单
    Observable<IMOkHttpResult<List<GallaZoOrderBean>>> demoTradeCount(Object body);

    /**
     * Default favorite product list, returned as ProductItemBean items in both modes.
     */
    Observable<IMOkHttpResult<List<ProductItemBean>>> getFavDefaultProductList(Object params);
}
