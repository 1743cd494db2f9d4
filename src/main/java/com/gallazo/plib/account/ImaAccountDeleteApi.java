/*
 * Declares the Retrofit endpoints for account cancellation: submitting a cancellation, withdrawing
 * it, querying its progress, and a multipart upload of a picture with contact email, user id,
 * token, account number, account type and country. Each call returns an RxJava Observable of
 * IMOkHttpResult, and only the progress query carries a typed ImaAccountDeleteBean payload.
 * Request bodies are typed as Object, so the configured converter decides how they are serialized.
 */
package com.gallazo.plib.account;

import com.gallazo.beanlib.iuser.ImaAccountDeleteBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * ImaAccountDeleteImpl obtains an instance through IMOkHttpManager.createService instead of
 * implementing this by hand.
 */
public interface ImaAccountDeleteApi {

    //此方法 提交用户信息 进行 删除账号
    @POST("ou/user/apply/accountCancellation/auth")
    Observable<IMOkHttpResult> deleteAccountInfo(@Body Object data);

    //此方法 是申请账户注销人为解权
    @POST("ou/user/apply/cancelRequest/auth")
    Observable<IMOkHttpResult> cancelDeleteAccountInfo(@Body Object data);

    //此方法 查询注销流程
    @POST("ou/user/apply/accountQuery/auth")
    Observable<IMOkHttpResult<ImaAccountDeleteBean>> requestAccountDeleteProcess(@Body Object data);

    //个人账号错误是 用于资金 或者相关证件信息 纠错邮箱地址
    @Multipart
    @POST("ou/user/apply/changeCollectionAccount")
    Observable<IMOkHttpResult> uploadWithDrawPic(
            @Part MultipartBody.Part file,
            @Part("contactEmail") RequestBody email,
            @Part("userId") RequestBody userId,
            @Part("token") RequestBody token,
            @Part("accountNumber") RequestBody cardNumber,
            @Part("accountType") RequestBody cardType,
            @Part("country") RequestBody country
    );

}
