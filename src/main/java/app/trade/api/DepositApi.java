package app.trade.api;

import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

public interface DepositApi {

    /**
     * The caller supplies the whole path, and the response stays an untyped Object.
     */
    @oc.f_2
    h9.d_2<Object> getUrl(@oc.y_2 String path);

    /**
     * Same path and result type as TradeApi.createPaytmDeposit, with JSON Content-Type and Accept
     * headers fixed.
     */
    @oc.k_2({"Content-Type: application/json", "Accept: application/json"})
    @oc.o_2("py/paytm/deposit")
    h9.d_2<IMOkHttpResult<ImaDepositOrderCreateBean>> createPaytmDeposit(@oc.a_2 Object info);

    @oc.k_2({"Content-Type: application/json", "Accept: application/json"})
    @oc.o_2
    h9.d_2<Object> postUrl(@oc.y_2 String path, @oc.a_2 db.e0_2 object);

}
