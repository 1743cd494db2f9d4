/*
 * Repeats the four calls of ImaAccountDeleteApi without Retrofit annotations, and
 * ImaAccountDeleteImpl implements it by delegating to that service.
 */
package com.gallazo.plib.account;

import com.gallazo.beanlib.iuser.ImaAccountDeleteBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ImaAccountDeleteCall {

    Observable<IMOkHttpResult> deleteAccountInfo(Object data);

    Observable<IMOkHttpResult> cancelDeleteAccountInfo(Object data);

    Observable<IMOkHttpResult<ImaAccountDeleteBean>> requestAccountDeleteProcess(Object data);

    /**
     * Every argument is an already-built multipart body, in the same order as the Api's parts.
     */
    Observable<IMOkHttpResult> uploadWithDrawPic(MultipartBody.Part file, RequestBody email, RequestBody userId, RequestBody token, RequestBody cardNumber, RequestBody cardType, RequestBody country);


}
