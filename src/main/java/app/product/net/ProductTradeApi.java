/*
 * Declares Retrofit endpoints, each POSTing an arbitrary body object to a relative path and
 * returning an RxJava Observable of an IMOkHttpResult wrapper typed per endpoint. The observers in
 * this package read such wrappers: a status of 0 means the data is usable, and anything else
 * carries a message. Endpoints come in parallel families, such as amount and plain product detail,
 * simulation and regular trade detail, and simplified detail variants. editUserAlert and
 * deleteUserAlert declare the raw wrapper, so their data is untyped. The Observable return types
 * need an RxJava 2 call adapter registered on the Retrofit instance.
 */
package app.product.net;

import com.gallazo.beanlib.pro.CFDProductDetailBean;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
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

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation, and each subscription to a returned Observable issues its
 * request, so subscribing twice sends the POST twice. Paths have no leading slash and resolve
 * against the Retrofit base URL. The body is encoded by whichever converter that instance has,
 * since its declared type is just Object. Matching types: getProductNormalList fits
 * ProductListObserver, the trade list endpoints fit TradeListObserver, and both simplify detail
 * endpoints fit ProductSimplifyMapper followed by ProductSimplifyObserver.
 */
public interface ProductTradeApi {
    /**
     * This result is unwrapped by ProductHostMapper, which turns a non-zero status into an error
     * carrying the message, and then delivered by ProductHostObserver. The other endpoints keep
     * the wrapper and are read by status-checking observers.
     */
    @POST("ou/version/host")
    Observable<IMOkHttpResult<ImaProductHostBean>> getVersionHost(
            @Body Object object);

    /**
     * 获取条目接口
     */
    @POST("ou/product/list")
    Observable<IMOkHttpResult<List<ProductListItemBean>>> getProductList(@Body Object object);

    /**
     * 获取产品分类接口
     */
    @POST("ou/product/amount/list")
    Observable<IMOkHttpResult<List<ProductListItemBean>>> getProductAmountList(
            @Body Object object);

    /**
     * 获取产品普通列表
     */
    @POST("ou/product/list/normal")
    Observable<IMOkHttpResult<List<ProductItemBean>>> getProductNormalList(
            @Body Object object);

    /**
     * 获取产品全部列表
     */
    @POST("ou/product/all")
    Observable<IMOkHttpResult<List<ImaProductList>>> getProductAll(
            @Body Object object);

    /**
     * 获取金额产品详情接口
     */
    @POST("ou/product/detail")
    Observable<IMOkHttpResult<CFDProductDetailBean>> getProductDetail(
            @Body Object object);

    /**
     * 获取[简化异步]金额产品详情接口
     */
    @POST("ou/product/detail/simplify")
    Observable<IMOkHttpResult<CFDProductSimplifyBean>> getProductDetailSimplify(
            @Body Object object);

    /**
     * 获取数量产品详情接口
     */
    @POST("ou/product/amount/detail")
    Observable<IMOkHttpResult<CFDProductDetailBean>> getProductAmountDetail(
            @Body Object object);

    /**
     * 获取[简化异步]数量产品详情接口
     */
    @POST("ou/product/amount/detail/simplify")
    Observable<IMOkHttpResult<CFDProductSimplifyBean>> getProductAmountDetailSimplify(
            @Body Object object);

    /**
     * 获取交易详情
     */
    @POST("ou/trade/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> getTradeDetail(
            @Body Object object);

    /**
     * 获取数量交易详情
     */
    @POST("ou/trade/amount/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> getTradeAmountDetail(
            @Body Object object);

    /**
     * 获取交易详情
     */
    @POST("ou/simulation/trade/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> getSimulationTradeDetail(
            @Body Object object);

    /**
     * 获取仿真数量产品详情
     */
    @POST("ou/simulation/trade/amount/detail/auth")
    Observable<IMOkHttpResult<GallaZoOrderBean>> getSimulationTradeAmountDetail(
            @Body Object object);

    /**
     * 获取交易分页
     */
    @POST("ou/trade/amount/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getTradeAmountList(
            @Body Object object);

    /**
     * 获取交易分页
     */
    @POST("ou/trade/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getTradeList(
            @Body Object object);

    /**
     * 金额仿真交易分页
     */
    @POST("ou/simulation/trade/amount/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getSimulationTradeAmountList(
            @Body Object object);

    /**
     * 仿真交易分页
     */
    @POST("ou/simulation/trade/list/auth")
    Observable<IMOkHttpResult<List<ActiveTradeOrderBean>>> getSimulationTradeList(
            @Body Object object);

    /**
     * 期权查询实时报价
     */
    @POST("ou/options/trade/quotation/auth/new")
    Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsTradeQuotation(
            @Body Object object);

    /**
     * 期权仿真查询实时报价
     */
    @POST("ou/options/simulation/trade/quotation/new")
    Observable<IMOkHttpResult<ImaOptionCurrentTimeLineBean>> getOptionsSimulationQuotation(
            @Body Object object);

    /**
     * 查询实时报价带蜡烛图
     */
    @POST("ou/common/quotation/his")
    Observable<IMOkHttpResult<CurrentTimeLineBean>> getCommonQuotationHistory(
            @Body Object object);

    /**
     * 查询k柱蜡烛图
     */
    @POST("ou/common/quotation/k/his")
    Observable<IMOkHttpResult<CurrentTimeLineBean>> getCommonQuotationKHistory(
            @Body Object object);

    /**
     * 价格预警 新增
     */
    @POST("ou/user/alert/add")
    Observable<IMOkHttpResult<ProductAlertBean>> addUserAlert(
            @Body Object object);

    /**
     * 价格预警 编辑
     */
    @POST("ou/user/alert/edit")
    Observable<IMOkHttpResult> editUserAlert(@Body Object object);

    /**
     * 价格预警 删除
     */
    @POST("ou/user/alert/delete")
    Observable<IMOkHttpResult> deleteUserAlert(@Body Object object);

    /**
     * 价格预警 列表
     */
    @POST("ou/user/alert/list")
    Observable<IMOkHttpResult<List<ProductAlertBean>>> getUserAlertList(
            @Body Object object);

    /**
     * 数量产品z图接口
     */
    @POST("ou/common/z/his")
    Observable<IMOkHttpResult<List<QuotationBean>>> getCommonZHistory(
            @Body Object object);

}
