/*
 * Implements OptionsTradeCall by forwarding each call, with its params unchanged, to the
 * Retrofit-generated OptionsTradeApi proxy. The returned Observables are therefore cold, and no
 * request goes out until something subscribes. Several names differ from the Api methods they
 * forward to: requestDemoTradeOrderList goes to reqDemoTradeList, downOrder goes to
 * downPlaceOrder, and resetOptionsCoins goes to resetCoins, so a rename on either side must be
 * matched here. Each instance builds its own proxy when it is constructed, and OptionsTradeP
 * creates a new instance for every request.
 */
package com.gallazo.plib.options;

import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpManager;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

public class OptionsTradeImpl implements OptionsTradeCall {

    /**
     * Initialized per instance from the IMOkHttpManager singleton. The field is package-private
     * and not final, so code in this package can reassign it.
     */
    OptionsTradeApi optionsTradeApi = IMOkHttpManager.getInstance().createService(OptionsTradeApi.class);

    @Override
    public Observable<IMOkHttpResult<QuickModeBean>> checkQuickMode(Object params) {
        return optionsTradeApi.checkMode(params);
    }

    @Override
    public Observable<IMOkHttpResult<OptionTradeOrderBean>> downOrder(Object params) {
        // Real-account submit. OptionsTradeP.downOrder calls simulationDownOrder instead when
        // isDemo is true.
        return optionsTradeApi.downPlaceOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<OptionsProductAllBean>>> reqAllProductBean(Object params) {
        return optionsTradeApi.reqAllProduct(params);
    }

    @Override
    public Observable<IMOkHttpResult<OptionsProductBean>> reqDefaultProduct(Object params) {
        return optionsTradeApi.reqDefaultProduct(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<OptionProductDiffBean>>> reqDiffList(Object params) {
        return optionsTradeApi.reqDiffList(params);
    }

    @Override
    public Observable<IMOkHttpResult<OptionsProportionBean>> reqProportion(Object params) {
        // Forwards to the Api's reqProportion, whose payload is OptionsProportionBean, rather than
        // to getProportion on the same path.
        return optionsTradeApi.reqProportion(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> reqRealUnCompleteOrder(Object params) {
        return optionsTradeApi.reqRealUnCompleteOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> reqSimulaUnCompleteOrder(Object params) {
        return optionsTradeApi.reqSimulaUnCompleteOrder(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> requestDemoTradeOrderList(Object params) {
        // Forwards to the simulation trade list endpoint, reqDemoTradeList.
        return optionsTradeApi.reqDemoTradeList(params);
    }

    @Override
    public Observable<IMOkHttpResult<List<OptionTradeOrderBean>>> requestRealTradeOrderList(Object params) {
        return optionsTradeApi.reqRealTradeList(params);
    }

    @Override
    public Observable<IMOkHttpResult<ResetCoinsBean>> resetOptionsCoins(Object params) {
        // Forwards to resetCoins, the simulation balance reset endpoint.
        return optionsTradeApi.resetCoins(params);
    }

    @Override
    public Observable<IMOkHttpResult<OptionTradeOrderBean>> simulationDownOrder(Object params) {
        return optionsTradeApi.simulationPlaceOrder(params);
    }
}
