/*
 * Wraps the options trading requests in plain methods that take an untyped params object.
 * OptionsTradeImpl implements each method by forwarding it to an OptionsTradeApi call.
 * OptionsTradeP holds a reference of this type wherever it picks between a demo variant and a real
 * variant.
 */
package com.gallazo.plib.options;

import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionTradeOrderBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

public interface OptionsTradeCall {
    //    检测快捷模式
    Observable<IMOkHttpResult<QuickModeBean>> checkQuickMode(Object params);

    //真实下单订单
    Observable<IMOkHttpResult<OptionTradeOrderBean>> downOrder(Object params);

    //所有产品
    Observable<IMOkHttpResult<List<OptionsProductAllBean>>> reqAllProductBean(Object params);

    /**
     * Fetches one product's detail. OptionsTradeP calls it from both reqDefaultProduct and
     * reqProductDetails.
     */
    Observable<IMOkHttpResult<OptionsProductBean>> reqDefaultProduct(Object params);

    //    差额交易列表
    Observable<IMOkHttpResult<List<OptionProductDiffBean>>>  reqDiffList(Object params);

    /**
     * Returns OptionsProportionBean for the order proportion path.
     */
    Observable<IMOkHttpResult<OptionsProportionBean>>  reqProportion(Object params);

    //    未完成订单
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>>  reqRealUnCompleteOrder(Object params);

    /**
     * Simulation counterpart of reqRealUnCompleteOrder. OptionsTradeP.reqOptionsUnCompleteOrder
     * chooses between the two by isDemo.
     */
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>>  reqSimulaUnCompleteOrder(Object params);

    //模拟交易记录
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>>  requestDemoTradeOrderList(Object params);

    /**
     * Real-account counterpart of requestDemoTradeOrderList. OptionsTradeP.reqTradeListHistory
     * selects one of the two.
     */
    Observable<IMOkHttpResult<List<OptionTradeOrderBean>>>  requestRealTradeOrderList(Object params);

    /**
     * Resets the simulation account balance and returns ResetCoinsBean.
     */
    Observable<IMOkHttpResult<ResetCoinsBean>> resetOptionsCoins(Object params);

    //模拟订单
    Observable<IMOkHttpResult<OptionTradeOrderBean>> simulationDownOrder(Object params);
}
