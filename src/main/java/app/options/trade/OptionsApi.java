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

import h9.d_2;
import oc.a_2;
import oc.o_2;

/**
 * Every call takes any request body object and returns the data wrapped in IMOkHttpResult. The
 * observers in this package treat status 0 as success and anything else as failure.
 */
public interface OptionsApi {

    @o_2("ou/options/product/all")
    d_2<IMOkHttpResult<List<OptionsProductAllBean>>> getAllProducts(@a_2 Object body);

    @o_2("ou/options/product/detail")
    d_2<IMOkHttpResult<OptionsProductBean>> getProductDetail(@a_2 Object body);

    @o_2("ou/options/trade/list/auth")
    d_2<IMOkHttpResult<List<OptionTradeOrderBean>>> getTradeList(@a_2 Object body);

    @o_2("ou/options/trade/unliquidated/list/auth")
    d_2<IMOkHttpResult<List<OptionTradeOrderBean>>> getUnliquidatedTradeList(@a_2 Object body);

    /**
     * The simulation endpoints mirror the live list and submit endpoints and return the same bean
     * types. Only the path chooses between them, so callers must pick the matching method.
     */
    @o_2("ou/options/simulation/trade/unliquidated/list/auth")
    d_2<IMOkHttpResult<List<OptionTradeOrderBean>>> getSimulationUnliquidatedList(@a_2 Object body);

    @o_2("ou/options/simulation/trade/list/auth")
    d_2<IMOkHttpResult<List<OptionTradeOrderBean>>> getSimulationTradeList(@a_2 Object body);

    @o_2("ou/options/common/openStatus")
    d_2<IMOkHttpResult<QuickModeBean>> getQuickModeStatus(@a_2 Object body);

    @o_2("ou/options/trade/dif/amountList")
    d_2<IMOkHttpResult<List<OptionProductDiffBean>>> getProductDiffList(@a_2 Object body);

    @o_2("ou/options/trade/order/proportion")
    d_2<IMOkHttpResult<OptionsProportionBean>> getOrderProportion(@a_2 Object body);

    /**
     * OptionTradeOrderBean is the type TradeOrderCallbackObserver casts the result data to.
     */
    @o_2("ou/options/trade/submit2/auth")
    d_2<IMOkHttpResult<OptionTradeOrderBean>> submitOrder(@a_2 Object body);

    @o_2("ou/options/simulation/trade/submit2/auth")
    d_2<IMOkHttpResult<OptionTradeOrderBean>> submitSimulationOrder(@a_2 Object body);

    @o_2("ou/options/simulation/resetBalance/auth")
    d_2<IMOkHttpResult<ResetCoinsBean>> resetSimulationBalance(@a_2 Object body);
}
