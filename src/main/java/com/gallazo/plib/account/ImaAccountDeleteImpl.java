/*
 * Forwards each ImaAccountDeleteCall method unchanged to an ImaAccountDeleteApi service made once
 * per Impl object. No threading, status checks or error mapping happen here. The returned
 * Observables only run once subscribed, and ImaAccountDeleteP does that, choosing the io and
 * main-thread schedulers.
 */
package com.gallazo.plib.account;

import com.gallazo.beanlib.iuser.ImaAccountDeleteBean;
import com.gallazo.netlib.okhttp.IMOkHttpManager;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImaAccountDeleteImpl implements ImaAccountDeleteCall {

    /**
     * Built as the field is initialized, so each new ImaAccountDeleteImpl asks IMOkHttpManager's
     * instance for a service, and the presenter creates a new Impl for every request.
     */
    public final ImaAccountDeleteApi api = IMOkHttpManager.getInstance().createService(ImaAccountDeleteApi.class);

    @Override
    public final Observable<IMOkHttpResult> deleteAccountInfo(Object data) {
        return api.deleteAccountInfo(data);
    }

    @Override
    public final Observable<IMOkHttpResult> cancelDeleteAccountInfo(Object data) {
        return api.cancelDeleteAccountInfo(data);
    }

    @Override
    public final Observable<IMOkHttpResult<ImaAccountDeleteBean>> requestAccountDeleteProcess(Object data) {
        return api.requestAccountDeleteProcess(data);
    }

    @Override
    public final Observable<IMOkHttpResult> uploadWithDrawPic(MultipartBody.Part file, RequestBody email, RequestBody userId, RequestBody token, RequestBody cardNumber, RequestBody cardType, RequestBody country) {
        // Arguments pass straight through in order; swapping two of them would send values under
        // the wrong part names.
        return api.uploadWithDrawPic(file, email, userId, token, cardNumber, cardType, country);
    }
}
