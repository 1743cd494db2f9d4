/*
 * Implements ImaSysCall by forwarding each call, with its arguments unchanged, to an ImaSysApi
 * service created through IMOkHttpManager when the instance is built. No mapping, threading or
 * error handling is added, so callers pick schedulers and handle failures themselves.
 */
package com.gallazo.plib.sys;

import com.gallazo.beanlib.other.ImaIpBean;
import com.gallazo.beanlib.other.ImaServiceHttpBean;
import com.gallazo.beanlib.other.ImaVersionBean;
import com.gallazo.netlib.okhttp.IMOkHttpManager;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

public class ImaSysImpl implements ImaSysCall {
    /**
     * Created once per ImaSysImpl instance; being public, callers can also reach ImaSysApi
     * directly.
     */
    public final ImaSysApi api = IMOkHttpManager.getInstance().createService(ImaSysApi.class);

    @Override
    public final Observable<IMOkHttpResult<ImaIpBean>> ipCheck(String id, Object param) {
        return api.ipCheck(id, param);
    }

    @Override
    public final Observable<IMOkHttpResult<ImaVersionBean>> versionCheck(String clientVersion, Object param) {
        return api.versionCheck(clientVersion, param);
    }

    @Override
    public final Observable<IMOkHttpResult<ImaServiceHttpBean>> queryUserServiceHttpUrl(String clientVersion, Object param) {
        // The names differ here: queryUserServiceHttpUrl forwards to reqDeviceServiceHttpsUrl on
        // the API.
        return api.reqDeviceServiceHttpsUrl(clientVersion, param);
    }

}
