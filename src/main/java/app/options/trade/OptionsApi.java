/*
 * Declares the Retrofit endpoints for the options trading screens: product lists and details, live
 * and simulation order lists, order submission, quick-mode status, difference amounts, order
 * proportion and simulation balance reset. Each call POSTs one untyped body and returns a cold
 * Observable of an IMOkHttpResult wrapper, which the observers in this package unpack by status.
 */
package app.options.trade;

import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OptionsApi {

    /**
     * Paths are relative to the base URL of the Retrofit instance that NetManager creates this
     * interface from, and nothing is sent until the returned Observable is subscribed.
     */
    @POST("ou/options/product/all")
    Observable<IMOkHttpResult<List<OptionsProductAllBean>>> getAllProducts(@Body Object body);

    @POST("ou/options/product/detail")
    Observable<IMOkHttpResult<OptionsProductBean>> getProductDetail(@Body Object body);

    @POST("ou/options/trade/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> getTradeList(@Body Object body);

    @POST("ou/options/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> getUnliquidatedTradeList(@Body Object body);

    /**
     * The simulation methods mirror the live list and submit paths with an extra simulation
     * segment and the same result types, so one observer class can handle both.
     */
    @POST("ou/options/simulation/trade/unliquidated/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> getSimulationUnliquidatedList(@Body Object body);

    @POST("ou/options/simulation/trade/list/auth")
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> getSimulationTradeList(@Body Object body);

    @POST("ou/options/common/openStatus")
    Observable<IMOkHttpResult<QuickModeBean>> getQuickModeStatus(@Body Object body);

    @POST("ou/options/trade/dif/amountList")
    Observable<IMOkHttpResult<List<OptionProductDiffBean>>> getProductDiffList(@Body Object body);

    @POST("ou/options/trade/order/proportion")
    Observable<IMOkHttpResult<OptionsProportionBean>> getOrderProportion(@Body Object body);

    @POST("ou/options/trade/submit2/auth")
    Observable<IMOkHttpResult<OptionTradeOrderBean>> submitOrder(@Body Object body);

    @POST("ou/options/simulation/trade/submit2/auth")
    Observable<IMOkHttpResult<OptionTradeOrderBean>> submitSimulationOrder(@Body Object body);

    @POST("ou/options/simulation/resetBalance/auth")
    Observable<IMOkHttpResult<ResetCoinsBean>> resetSimulationBalance(@Body Object body);
}
