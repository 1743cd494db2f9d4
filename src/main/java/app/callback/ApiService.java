package app.callback;

import com.gallazo.beanlib.other.ImaIpBean;
import com.gallazo.beanlib.other.ImaVersionBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import oc.o_2;
import oc.y_2;

/**
 * The endpoint URL is passed on each call, so callers such as VersionRepository build it
 * themselves.
 */
public interface ApiService {

    @o_2
    h9.d_2<IMOkHttpResult<ImaVersionBean>> requestVersion(@y_2 String url, @oc.a_2 Object params);

    @o_2
    h9.d_2<IMOkHttpResult<ImaIpBean>> requestIp(@y_2 String url, @oc.a_2 Object params);

}
