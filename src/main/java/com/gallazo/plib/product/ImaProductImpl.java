/*
 * Routes each ImaProductCall operation to an ImaProductApi endpoint through one Retrofit service
 * built in the constructor. The order-history, settlement, product-list, detail and simplify
 * methods read TradingModelManager.isModelB() on every call. They pick the amount-mode endpoint
 * when it is true and the lot-mode endpoint otherwise, while the other methods forward their
 * argument unchanged. The check runs when the method is called, not when the Observable is
 * subscribed, so an Observable already obtained keeps its endpoint even if the mode changes before
 * subscription. The instance holds no state beyond the service.
 */
package com.gallazo.plib.product;

import com.gallazo.baselib.TradingModelManager;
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
import com.gallazo.netlib.okhttp.IMOkHttpManager;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * 商品数据的接口实现类
 */

public class ImaProductImpl implements ImaProductCall{

    /**
     * Service proxy that every method below delegates to; the constructor sets it, so no method
     * needs a null check.
     */
    private ImaProductApi mProductApi;

    public ImaProductImpl() {
        // createService receives ImaProductApi.class, so requests use the paths and return types
        // annotated there.
        this.mProductApi = IMOkHttpManager.getInstance()
                .createService(ImaProductApi.class);
    }

    /**
     * The names differ: simulationOrderDown forwards to simulationPlaceOrder.
     */
    @Override
    public Observable<IMOkHttpResult<GallaZoOrderBean>> simulationOrderDown(Object params) {
        return mProductApi.simulationPlaceOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<GallaZoOrderBean>> realOrderDown(Object params) {
        return mProductApi.realOrderDown(params);
    }

    /*=========
     * 历史订单
     *=========*/
    @Override
    public Observable<IMOkHttpResult<List<GallaZoOrderBean>>> orderHistory(Object params) {
        // Example: when isModelB() is true, the call posts to "ou/trade/amount/list/auth" through
        // orderHistoryNew; when it is false, it posts to "ou/trade/list/auth".
        if (TradingModelManager.isModelB()) {
            return mProductApi.orderHistoryNew(params);
        } else {
            return mProductApi.orderHistory(params);
        }
    }

    /**
     * Uses the same two paths as orderHistory but reads the response as ActiveTradeOrderBean
     * items.
     */
    @Override
    public Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> orderHistoryMerge(Object params) {
        if (TradingModelManager.isModelB()) {
            return mProductApi.orderHistoryAtmMerge(params);
        } else {
            return mProductApi.orderHistoryMerge(params);
        }
    }

    /*===========
     * 模拟历史订单
     *===========*/
    @Override
    public Observable<IMOkHttpResult<List<GallaZoOrderBean>>> simulationOrderHistory(Object params) {
        // Follows the same rule with the "simulation" segment added, for example
        // "ou/simulation/trade/amount/list/auth" in mode B.
        if (TradingModelManager.isModelB()) {
            return mProductApi.simulationOrderHistoryNew(params);
        } else {
            return mProductApi.simulationOrderHistory(params);
        }
    }

    /**
     * Mode B uses simulationOrderHistoryAtmMerge and the other mode uses
     * simulationOrderHistoryMerge; both return ActiveTradeOrderBean lists.
     */
    @Override
    public Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> simulationOrderHistoryMerge(Object params) {
        if (TradingModelManager.isModelB()) {
            return mProductApi.simulationOrderHistoryAtmMerge(params);
        } else {
            return mProductApi.simulationOrderHistoryMerge(params);
        }
    }

    /*======================
     * 结算单
     *======================*/
    @Override
    public Observable<IMOkHttpResult<GallaZoOrderBean>> settlement(Object params) {
        // Both branches parse into GallaZoOrderBean, so callers see one type in either mode.
        if (TradingModelManager.isModelB()) {
            // Mode B posts to "ou/trade/amount/detail/auth", and the other mode posts to
            // "ou/trade/detail/auth".
            return mProductApi.settlementNew(params);
        } else {
            return mProductApi.settlement(params);
        }
    }

    /**
     * Same switch for the simulation settlement: "ou/simulation/trade/amount/detail/auth" in mode
     * B and "ou/simulation/trade/detail/auth" otherwise.
     */
    @Override
    public Observable<IMOkHttpResult<GallaZoOrderBean>> simulationSettlement(Object params) {
        if (TradingModelManager.isModelB()) {
            return mProductApi.simulationSettlementNew(params);
        } else {
            return mProductApi.simulationSettlement(params);
        }
    }

    /*=========
     * 商品列表
     *=========*/
    @Override
    public Observable<IMOkHttpResult<List<ImaProductList>>> productShowList(Object params) {
        // The display list has no mode switch and always posts to "ou/product/all".
        return mProductApi.productList(params);
    }

    /**
     * Mode B posts to "ou/product/amount/list" and the other mode to "ou/product/list"; callers
     * get ProductListItemBean items either way.
     */
    @Override
    public Observable<IMOkHttpResult<List<ProductListItemBean>>> reqProductList(Object params) {
        if (TradingModelManager.isModelB()) {
            return mProductApi.productListAmountModelApi(params);
        } else {
            return mProductApi.productListApi(params);
        }
    }

    /*===================
     * 商品详情
     *==================*/
    @Override
    public Observable<IMOkHttpResult<CFDProductDetailBean>> productDetail(Object params) {
        // Mode B posts to "ou/product/amount/detail" and the other mode to "ou/product/detail".
        if (TradingModelManager.isModelB()) {
            return mProductApi.productDetailAmount(params);
        } else {
            return mProductApi.productDetail(params);
        }
    }

    /**
     * 更新下单窗口商品数据
     */
    @Override
    public Observable<IMOkHttpResult<CFDProductSimplifyBean>> productDetailSimplify(Object params) {
        // Mode B posts to "ou/product/amount/detail/simplify" and the other mode to
        // "ou/product/detail/simplify".
        if (TradingModelManager.isModelB()) {
            return mProductApi.productDetailSimplifyNew(params);
        } else {
            return mProductApi.productDetailSimplify(params);
        }
    }

    /**
     * From here on, the methods forward params unchanged, with no mode check.
     */
    @Override
    public Observable<IMOkHttpResult<List<QuotationBean>>> getStopProductPrice(Object params) {
        return mProductApi.getStopProductPrice(params);
    }

    @Override
    public Observable<IMOkHttpResult<ImaProductHostBean>> getProductHostName(Object params) {
        return mProductApi.getProductHostName(params);
    }

    /**
     * Alert add, edit, delete and list post to "ou/user/alert/..." paths; edit and delete return a
     * raw IMOkHttpResult with no typed payload.
     */
    @Override
    public Observable<IMOkHttpResult<ProductAlertBean>> reqAddProductAlert(Object params){
        return mProductApi.reqAddProductAlert(params);
    }

    @Override
    public Observable<IMOkHttpResult> reqEditProductAlert(Object params){
        return mProductApi.reqEditProductAlert(params);
    }

    @Override
    public Observable<IMOkHttpResult> reqDeleteProductAlert(Object params){
        return mProductApi.reqDeleteProductAlert(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<ProductAlertBean>>> reqProductAlertList(Object params){
        return mProductApi.reqProductAlertList(params);
    }

    /**
     * Margin ratio ranges by amount, posted to "ou/trade/range/list" in both modes.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaAmountRangeBean>>> amountRangeList(Object body){
        return mProductApi.amountRangeList(body);
    }

    /**
     * Chart history calls are forwarded unchanged; real and demo order history are separate
     * methods, not a mode switch.
     */
    @Override
    public Observable<IMOkHttpResult<CurrentTimeLineBean>> requestCandleHistory(Object params) {
        return mProductApi.requestCandleHistory(params);
    }

    @Override
    public Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartHistory(Object params) {
        return mProductApi.requestKChartHistory(params);
    }

    @Override
    public Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartOrderHistoryForReal(Object params) {
        return mProductApi.requestKChartOrderHistoryForReal(params);
    }

    @Override
    public Observable<IMOkHttpResult<CurrentTimeLineBean>> requestKChartOrderHistoryForDemo(Object params) {
        return mProductApi.requestKChartOrderHistoryForDemo(params);
    }

    /**
     * Open orders for the real account; demoTradeCount is the simulation twin under
     * "ou/simulation/trade/unliquidated/list/auth".
     */
    @Override
    public Observable<IMOkHttpResult<List<GallaZoOrderBean>>> tradeCount(Object body) {
        return mProductApi.tradeCount(body);
    }

    @Override
    public Observable<IMOkHttpResult<List<GallaZoOrderBean>>> demoTradeCount(Object body) {
        return mProductApi.demoTradeCount(body);
    }

    /**
     * Default favorites, always taken from "ou/product/list/normal".
     */
    @Override
    public Observable<IMOkHttpResult<List<ProductItemBean>>> getFavDefaultProductList(Object params) {
        return mProductApi.getFavDefaultProductList(params);
    }

    /*====================================================================
     *
     *                              KChart 接口
     *
     *====================================================================*/
    // 获取当前时间线
    @Override
    public Observable<IMOkHttpResult<ImaKCQuotationListBean>> getResultTimeLine(Object params) {
        // Real-account current timeline; getResultSimulateTimeLine is its simulation variant.
        return mProductApi.getResultTimeLine(params);
    }

    // 获取模拟当前时间线
    @Override
    public Observable<IMOkHttpResult<ImaKCQuotationListBean>> getResultSimulateTimeLine(Object params) {
        return mProductApi.getResultSimulateTimeLine(params);
    }

    // 获取期权当前时间线
    @Override
    public Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsResultTimeLine(Object params) {
        // Option timelines return ImaOptionCurrentTimeLineBean instead of ImaKCQuotationListBean.
        return mProductApi.getOptionsResultTimeLine(params);
    }
    // 获取期权模拟当前时间线
    @Override
    public Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsResultSimulateTimeLine(Object params) {
        return mProductApi.getOptionsResultSimulateTimeLine(params);
    }
}
