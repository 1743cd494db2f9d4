package com.gallazo.plib.sys;

import com.gallazo.beanlib.other.ImaIpBean;
import com.gallazo.beanlib.other.ImaServiceHttpBean;
import com.gallazo.beanlib.other.ImaVersionBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * System requests whose full URL the caller passes: IP check, version check and the service host.
 */
public interface ImaSysApi {

    @POST
    Observable<IMOkHttpResult<ImaIpBean>> ipCheck(@Url String url, @Body Object param);

    @POST
    Observable<IMOkHttpResult<ImaVersionBean>> versionCheck(@Url String url, @Body Object param);

    @POST
    Observable<IMOkHttpResult<ImaServiceHttpBean>> reqDeviceServiceHttpsUrl(@Url String url, @Body Object param);
}
