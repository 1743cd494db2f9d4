/*
 * Declares the client-side contract for the account, messaging, feedback, KYC, news, alert,
 * balance, OTP and personal-data requests. Every method returns an RxJava Observable of an
 * IMOkHttpResult, with the expected payload bean as its type argument, or with no type argument
 * when none is declared. Most request parameters are typed Object, so the compiler accepts any
 * request object and does not check its shape against the endpoint. Methods that take a @Url
 * String read their endpoint address from the caller rather than from a fixed path.
 */
package com.gallazo.plib.user;

import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaDepositPushUploadBean;
import com.gallazo.beanlib.iuser.ImaFunctionGroupBean;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.iuser.ImaUserOrderEventBean;
import com.gallazo.beanlib.iuser.ImaUserSettingConfigBean;
import com.gallazo.beanlib.iuser.ImaUserSwitchBean;
import com.gallazo.beanlib.iuser.ImaUserVipBean;
import com.gallazo.beanlib.other.ImaAlertBean;
import com.gallazo.beanlib.other.ImaAlertKListBean;
import com.gallazo.beanlib.other.ImaCommonConfigBean;
import com.gallazo.beanlib.other.ImaCommonConfigListBean;
import com.gallazo.beanlib.other.ImaLiveChatBean;
import com.gallazo.beanlib.other.ImaLiveChatMsgBean;
import com.gallazo.beanlib.other.ImaMsgListBean;
import com.gallazo.beanlib.other.ImaNewsBean;
import com.gallazo.beanlib.other.ImaNotificationStatusBean;
import com.gallazo.beanlib.other.ImaUploadImageBean;
import com.gallazo.beanlib.other.OtpResultBean;
import com.gallazo.beanlib.other.ProductPriceBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;
import com.gallazo.beanlib.trade.FeedbackStatusBean;
import com.gallazo.beanlib.trade.ImaTradingTutorialBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Url;

/**
 * Callers subscribe to the returned Observable and unwrap the IMOkHttpResult to reach the payload.
 * Changing a return bean here changes what every subscriber receives, so callers must be updated
 * alongside it.
 */
public interface ImaUserCall {

    Observable<IMOkHttpResult<ImaUserBean>> login(String email, Object loginRequest);
    Observable<IMOkHttpResult<ImaUserBean>> loginWithGoogle(String countryCode, Object request);
    /**
     * Declared with the raw IMOkHttpResult type, so the result carries no payload type for the
     * compiler to check. The same pattern is used by the other raw-typed methods, such as
     * updateMsgStatus and channelUpdate.
     */
    Observable<IMOkHttpResult> resetPswByEmail(@Body Object emailRestPswRequest);
    Observable<IMOkHttpResult> resetPswByPhone(@Body Object phoneRestPswRequest);
    /**
     * The payload is a List of country beans, so subscribers must handle an empty list as well as
     * a populated one.
     */
    Observable<IMOkHttpResult<List<ImaCountryInfoBean>>> queryCountryList(@Body Object request);
    /**
     * The leading countryCode String is passed separately from the request object. The same split
     * appears in loginWithGoogle, demoOpenAccount and recoveryPassword.
     */
    Observable<IMOkHttpResult<ImaUserBean>> register(String countryCode, Object REGISTERREQUEST);
    Observable<IMOkHttpResult<ImaUserBean>> updateAccount(Object request);
    Observable<IMOkHttpResult<ImaCountryInfoBean>> requestEmailCode(@Body Object REQUESTEMAILCODEREQUEST);
    Observable<IMOkHttpResult<List<ImaMsgListBean>>> reqMsgListMsg(@Body Object userMsgRequest);
    Observable<IMOkHttpResult> updateMsgStatus(@Body Object userMsgReadStatusRequest);
    Observable<IMOkHttpResult> updateTradingMsgStatus(@Body Object tradingMsgReadStatusRequest);
    Observable<IMOkHttpResult<List<ImaMsgListBean>>> reqTradingMsg(@Body Object tradingMsgRequest);

    Observable<IMOkHttpResult> resetMobilePassword(@Url String url, @Body Object resetMobilePwdRequest);
    Observable<IMOkHttpResult> channelUpdate(@Body Object request);
    Observable<IMOkHttpResult> googleTokenUpdate(@Body Object request);
    Observable<IMOkHttpResult<ImaUserBean>> facebookUpdate(@Body Object request);
    /**
     * Both the address and the body come from the caller. The result bean is the same
     * ImaUserGroupBean type returned by queryUserType, which takes no URL.
     */
    Observable<IMOkHttpResult<ImaUserGroupBean>> queryGroup(@Url String url, @Body Object request);
    /**
     * The payload is a bare String, not a bean, so any structure inside it must be parsed by the
     * caller.
     */
    Observable<IMOkHttpResult<String>> loginGetRecaptcha(@Body Object request);
    Observable<IMOkHttpResult> setLossRiskMode(@Body Object lossRiskModeBody);
    Observable<IMOkHttpResult<ImaUserVipBean>> membershipGrade(@Body Object request);
    Observable<IMOkHttpResult<String>> requestLockAmount(@Body Object request);

    Observable<IMOkHttpResult<ImaUserSettingConfigBean>> requestUserConfiguration(@Body Object body);
    Observable<IMOkHttpResult<FeedbackStatusBean>> feedbackReadStatus(@Body Object body);

    Observable<IMOkHttpResult<FeedbackBean>> feedbackQuestion(@Body Object body);
    Observable<IMOkHttpResult<List<FeedbackListBean>>> getFeedbackList(@Body Object body);
    Observable<IMOkHttpResult> uploadeFeedback(@Body Object body);

    Observable<IMOkHttpResult> updateFeedbackReadStatus(@Body Object request);
    Observable<IMOkHttpResult<ImaLiveChatBean>> getLiveChatInfo(@Body Object request);
    Observable<IMOkHttpResult> updateLiveChatMsgReadStatus(@Body Object request);
    Observable<IMOkHttpResult<ImaLiveChatMsgBean>> checkLiveChatMsgReadStatus(@Body Object request);
    Observable<IMOkHttpResult<ImaUserSwitchBean>> checkUserChangeStatus(@Body Object request);
    /**
     * resetPwd takes an unannotated Object and returns the user bean. By contrast, resetPswByEmail
     * and resetPswByPhone return raw results.
     */
    Observable<IMOkHttpResult<ImaUserBean>> resetPwd(Object request);
    Observable<IMOkHttpResult<List<ImaFunctionGroupBean>>> queryFunctionGroup(@Body Object request);
    Observable<IMOkHttpResult<List<ProductPriceBean>>> getProductListPriceById(@Body Object request);
    Observable<IMOkHttpResult<ProductItemBean>> getProductDetailById(@Body Object request);
    Observable<IMOkHttpResult> updateUserBasicKycInfo(@Body Object request);
    Observable<IMOkHttpResult<ImaUserKycInfoBean>> getUserKycInfo(@Body Object request);
    Observable<IMOkHttpResult> updateUserPanKycInfo(@Body Object request);
    /**
     * This method, and updateUserShotImage, take a single MultipartBody.Part instead of an Object
     * body, so the caller must build the file part itself. Both return an ImaUploadImageBean.
     */
    Observable<IMOkHttpResult<ImaUploadImageBean>> updateUserPanKycImage(MultipartBody.Part file);
    Observable<IMOkHttpResult<ImaUserOrderEventBean>> getUserOrderEvent(@Body Object UserOrderEventRequest);
    Observable<IMOkHttpResult<ImaUploadImageBean>> updateUserShotImage(MultipartBody.Part file);
    Observable<IMOkHttpResult<List<ImaTradingTutorialBean>>> getTutorialList(@Body Object request);
    /**
     * depositIds and the appIds in the next method are typed Object, so any collection or wrapper
     * the caller passes is accepted as the body.
     */
    Observable<IMOkHttpResult<ImaDepositPushUploadBean>> uploadDepositIds(@Body Object depositIds);
    Observable<IMOkHttpResult> uploadAppIds(@Body Object appIds);
    Observable<IMOkHttpResult<List<ImaNewsBean>>> reqNewsListMsg(@Body Object newsMsgReadStatusRequest);
    Observable<IMOkHttpResult> newsItemLike(@Body Object request);
    Observable<IMOkHttpResult<ImaNewsBean>> getNewsById(@Body Object newsId);
    Observable<IMOkHttpResult<ImaAlertKListBean>> requestAlertInfoList(@Body Object AlertInfoRequest);

    Observable<IMOkHttpResult<ImaAlertBean>> requestAlertInfo(@Body Object alertInfoRequest);
    Observable<IMOkHttpResult<List<AmountLotBean>>> getLotAmountList(@Body Object lotAmountRequest);

    Observable<IMOkHttpResult<ImaUserBean>> demoOpenAccount(String countryCode, Object request);
    /**
     * Like the next method, this takes its request without an annotation. The two form a
     * query/update pair for notification status.
     */
    Observable<IMOkHttpResult<ImaNotificationStatusBean>> queryNotificationStatus(Object request);
    Observable<IMOkHttpResult> updateNotificationPermissionStatus(Object request);
    Observable<IMOkHttpResult<ImaCommonConfigBean>> getCommonConfig(@Body Object configRequestBody);
    Observable<IMOkHttpResult<ImaCommonConfigListBean>> getCommonConfigList(@Body Object configRequestBody);
    Observable<IMOkHttpResult> freshRealToken(@Body Object logoutInfoRequest);
    Observable<IMOkHttpResult<ImaUserBean>> changeLanguage(@Body Object languageRequest);
    /**
     * The balance methods from here to getUserBalance take unannotated Object requests. The two
     * getters share ImaUserBalanceBean as their payload, one for the simulation balance and one
     * for the real balance.
     */
    Observable<IMOkHttpResult> resetBalance(Object RESETBALANCEREQUEST);
    Observable<IMOkHttpResult<ImaUserBalanceBean>> getsimulationBalance(Object SIMULATION_BALANCE);
    Observable<IMOkHttpResult<ImaUserBalanceBean>> getUserBalance(Object REALACCOUNTBALANCEREQUEST);
    Observable<IMOkHttpResult<String>> checkGAID(@Body Object packageNameRequest);
    Observable<IMOkHttpResult<ImaUserBean>> bindGoogleAccount(@Body Object bindGoogleRequest);
    Observable<IMOkHttpResult<ImaUserBean>> unbindGoogleAccount(@Body Object unbindGoogleRequest);

    Observable<IMOkHttpResult<ImaUserBean>> setEmail(Object userSetEmailRequest);
    Observable<IMOkHttpResult> recoveryPassword(String countryCode, @Body Object recoveryPasswordRequest);

    Observable<IMOkHttpResult<ImaUserBean>> setPhone(Object userSetPhoneRequest);

    Observable<IMOkHttpResult<ImaUserBean>> checkDemoAccount(@Body Object request);
    Observable<IMOkHttpResult> inBlack(@Body Object request);
    Observable<IMOkHttpResult> callbackCheckBlackList(@Body Object request);

    /**
     * The OTP methods from here to reqEmailOtp each take a caller-supplied URL. The request
     * methods return OtpResultBean or ImaCountryInfoBean, while checkPhoneOtp and checkEmailOtp
     * return ImaUserBean and checkMobileOtp and checkEmailCode return a raw result.
     */
    Observable<IMOkHttpResult<OtpResultBean>> reqPhoneOtp(@Url String url, @Body Object request);
    Observable<IMOkHttpResult<ImaUserBean>> checkPhoneOtp(@Url String url, @Body Object request);
    Observable<IMOkHttpResult> checkMobileOtp(@Url String url, @Body Object request);
    Observable<IMOkHttpResult> checkEmailCode(@Url String url, @Body Object request);
    Observable<IMOkHttpResult<ImaUserBean>> checkEmailOtp(@Url String url, @Body Object request);
    Observable<IMOkHttpResult<ImaUserGroupBean>> queryUserType(@Body Object request);
    Observable<IMOkHttpResult<ImaCountryInfoBean>> requestMobileOtp(@Url String url, @Body Object request);
    Observable<IMOkHttpResult<OtpResultBean>> reqEmailOtp(@Url String url, @Body Object request);
    /**
     * The get, create and update operations here, and their Mexico-named variants below, all use
     * ImaPersonalDataBean. Both sets therefore deliver the same bean shape to subscribers.
     */
    Observable<IMOkHttpResult<ImaPersonalDataBean>> getPersonalData(@Body Object request);
    Observable<IMOkHttpResult<ImaPersonalDataBean>> createPersonalData(@Body Object request);
    Observable<IMOkHttpResult<ImaPersonalDataBean>> updatePersonalData(@Body Object request);
    /**
     * The Mexico-named variants differ from the three above only by method name. Their parameters
     * and return types match exactly.
     */
    Observable<IMOkHttpResult<ImaPersonalDataBean>> getMexicoPersonalData(@Body Object request);
    Observable<IMOkHttpResult<ImaPersonalDataBean>> createMexicoPersonalData(@Body Object request);
    Observable<IMOkHttpResult<ImaPersonalDataBean>> updateMexicoPersonalData(@Body Object request);
}
