/*
 * Declares three system requests (IP check, version check and service URL lookup), each returning
 * an RxJava Observable of an IMOkHttpResult wrapping its bean.
 */
package com.gallazo.plib.sys;

import com.gallazo.beanlib.other.ImaIpBean;
import com.gallazo.beanlib.other.ImaServiceHttpBean;
import com.gallazo.beanlib.other.ImaVersionBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

public interface ImaSysCall {


    Observable<IMOkHttpResult<ImaIpBean>> ipCheck(String id, Object param);

    Observable<IMOkHttpResult<ImaVersionBean>> versionCheck(String clientVersion, Object param);

    Observable<IMOkHttpResult<ImaServiceHttpBean>> queryUserServiceHttpUrl(String clientVersion, Object param);

}
