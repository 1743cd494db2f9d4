/*
 * Declares the Retrofit requests for OVO-related calls. rechargeCreateOrder posts JSON to the
 * fixed relative path py/paytm/deposit and gets a parsed IMOkHttpResult; the other three take a
 * full URL through @Url and return the raw ResponseBody.
 */
package com.gallazo.plib.trade;

import com.gallazo.beanlib.trade.ImaDepositOrderCreateBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface GallaZoOVOApi {

    @POST
    Observable<ResponseBody> ovoCreateOrderJson(@Url String url, @Body Object params);

    /**
     * 充值下单
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("py/paytm/deposit")
    Observable<IMOkHttpResult<ImaDepositOrderCreateBean>> rechargeCreateOrder(@Body Object params);

    /**
     * The parameter named image is used as the full GET URL.
     */
    @GET
    Observable<ResponseBody> reqNotifyOvo(@Url String image);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<ResponseBody> reqOvoClick(@Url String url, @Body RequestBody body);

}
