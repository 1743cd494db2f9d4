/*
 * Declares Retrofit endpoints that return RxJava Observables: a GET and a POST whose address comes
 * from the @Url argument, plus a JSON deposit-creation POST whose reply is wrapped in
 * IMOkHttpResult.
 */
package app.trade.api;

import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DepositApi {

    @GET
    Observable<Object> getUrl(@Url String path);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("py/paytm/deposit")
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> createPaytmDeposit(@Body Object info);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<Object> postUrl(@Url String path, @Body RequestBody object);

}
