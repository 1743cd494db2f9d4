/*
 * Retrofit interface of two POST calls; each takes its full URL per call, sends the params object
 * as the request body and emits an IMOkHttpResult.
 */
package app.callback;

import com.gallazo.beanlib.other.ImaIpBean;
import com.gallazo.beanlib.other.ImaVersionBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    Observable<IMOkHttpResult<ImaVersionBean>> requestVersion(@Url String url, @Body Object params);

    @POST
    Observable<IMOkHttpResult<ImaIpBean>> requestIp(@Url String url, @Body Object params);

}
