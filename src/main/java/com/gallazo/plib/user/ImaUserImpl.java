/*
 * Implements the user call contract by forwarding each request to one user API service object,
 * which the constructor obtains from IMOkHttpManager. Every method passes its arguments through
 * unchanged and returns the API's Observable as is, adding no scheduler, retry, caching or error
 * mapping, so subscription and unwrapping IMOkHttpResult are left to callers. Methods that take a
 * countryCode hand it to the API first, ahead of the request body. Most bodies are typed as
 * Object, so their shape is fixed by the API interface and the server and is not checked here; the
 * two image uploads take a multipart part instead.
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
import com.gallazo.netlib.okhttp.IMOkHttpManager;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Holds no state beyond the service reference, so one instance can serve any number of calls; each
 * call asks the API for a new Observable.
 */
public class ImaUserImpl implements ImaUserCall {

    /**
     * Service all methods delegate to; assigned only in the constructor and never reassigned,
     * though not declared final.
     */
    private ImaUserApi mUserApi;

    public ImaUserImpl(){
        // Asks the process-wide IMOkHttpManager instance for an ImaUserApi implementation; any
        // exception from that call escapes this constructor, and each new ImaUserImpl repeats the
        // request.
        this.mUserApi = IMOkHttpManager.getInstance().createService(ImaUserApi.class);
    }

    /**
     * Result carries an ImaUserBean; the body object goes to the API untouched.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> bindGoogleAccount(Object pois) {
        return mUserApi.bindGoogleAccount(pois);
    }

    /**
     * Returns a raw IMOkHttpResult, so callers get no typed payload and must cast any data they
     * read from it.
     */
    @Override
    public Observable<IMOkHttpResult> callbackCheckBlackList(Object pois) {
        return mUserApi.callbackCheckBlackList(pois);
    }

    /**
     * Typed with ImaUserBean, unlike channelUpdate below, which returns an untyped result.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> changeLanguage(Object pois) {
        return mUserApi.changeLanguage(pois);
    }

    @Override
    public Observable<IMOkHttpResult> channelUpdate(Object pois) {
        return mUserApi.channelUpdate(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> checkDemoAccount(Object pois) {
        return mUserApi.checkDemoAccount(pois);
    }

    /**
     * countryCode goes first and the body second, matching the order of the API method's
     * parameters.
     */
    @Override
    public Observable<IMOkHttpResult> checkEmailCode(String countryCode, Object pois) {
        return mUserApi.checkEmailCode(countryCode,pois);
    }

    /**
     * Same two-argument shape as checkEmailCode, but the result is typed with ImaUserBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> checkEmailOtp(String countryCode, Object pois) {
        return mUserApi.checkEmailOtp(countryCode, pois);
    }

    /**
     * The interface spells GAID in capitals while the API method is checkGaid; renaming either
     * side must keep this mapping. The result data is a String.
     */
    @Override
    public Observable<IMOkHttpResult<String>> checkGAID(Object pois) {
        return mUserApi.checkGaid(pois);
    }

    /**
     * Read side of the live chat status; updateLiveChatMsgReadStatus sends the change and returns
     * an untyped result.
     */
    @Override
    public Observable<IMOkHttpResult<ImaLiveChatMsgBean>> checkLiveChatMsgReadStatus(Object pois) {
        return mUserApi.checkLiveChatMsgReadStatus(pois);
    }

    /**
     * Routes to the API's checkMobileOtpCode, not to a method of the same name, and returns an
     * untyped result.
     */
    @Override
    public Observable<IMOkHttpResult> checkMobileOtp(String countryCode, Object pois) {
        return mUserApi.checkMobileOtpCode(countryCode, pois);
    }

    /**
     * Separate from checkMobileOtp: this one routes to checkPhoneOtp and yields an ImaUserBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> checkPhoneOtp(String countryCode, Object pois) {
        return mUserApi.checkPhoneOtp(countryCode, pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserSwitchBean>> checkUserChangeStatus(Object pois) {
        return mUserApi.checkUserChangeStatus(pois);
    }

    /**
     * The Mexico variant has its own API method; both it and createPersonalData return
     * ImaPersonalDataBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaPersonalDataBean>> createMexicoPersonalData(Object pois) {
        return mUserApi.createMexicoPersonalData(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaPersonalDataBean>> createPersonalData(Object pois) {
        return mUserApi.createPersonalData(pois);
    }

    /**
     * Needs a countryCode, unlike checkDemoAccount, which takes only the body.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> demoOpenAccount(String countryCode, Object pois) {
        return mUserApi.demoOpenAccount(countryCode, pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> facebookUpdate(Object pois) {
        return mUserApi.facebookUpdate(pois);
    }

    @Override
    public Observable<IMOkHttpResult<FeedbackBean>> feedbackQuestion(Object pois) {
        return mUserApi.feedbackQuestion(pois);
    }

    /**
     * Pairs with updateFeedbackReadStatus, which writes the status and returns an untyped result.
     */
    @Override
    public Observable<IMOkHttpResult<FeedbackStatusBean>> feedbackReadStatus(Object pois) {
        return mUserApi.feedbackReadStatus(pois);
    }

    /**
     * Untyped result; any new token must be read from the raw result by the caller.
     */
    @Override
    public Observable<IMOkHttpResult> freshRealToken(Object pois) {
        return mUserApi.freshRealToken(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaCommonConfigBean>> getCommonConfig(Object pois) {
        return mUserApi.getCommonConfig(pois);
    }

    /**
     * Single-item and list config calls map to separate API methods with different bean types.
     */
    @Override
    public Observable<IMOkHttpResult<ImaCommonConfigListBean>> getCommonConfigList(Object pois) {
        return mUserApi.getCommonConfigList(pois);
    }

    /**
     * Result data is a List, which may be empty or null depending on the server reply.
     */
    @Override
    public Observable<IMOkHttpResult<List<FeedbackListBean>>> getFeedbackList(Object pois) {
        return mUserApi.getFeedbackList(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaLiveChatBean>> getLiveChatInfo(Object pois) {
        return mUserApi.getLiveChatInfo(pois);
    }

    @Override
    public Observable<IMOkHttpResult<List<AmountLotBean>>> getLotAmountList(Object pois) {
        return mUserApi.getLotAmountList(pois);
    }

    /**
     * Mexico read maps to its own endpoint, separate from getPersonalData below.
     */
    @Override
    public Observable<IMOkHttpResult<ImaPersonalDataBean>> getMexicoPersonalData(Object pois) {
        return mUserApi.getMexicoPersonalData(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaNewsBean>> getNewsById(Object pois) {
        return mUserApi.getNewsById(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaPersonalDataBean>> getPersonalData(Object pois) {
        return mUserApi.getPersonalData(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ProductItemBean>> getProductDetailById(Object pois) {
        return mUserApi.getProductDetailById(pois);
    }

    /**
     * Returns a list of prices for whatever ids the body carries.
     */
    @Override
    public Observable<IMOkHttpResult<List<ProductPriceBean>>> getProductListPriceById(Object pois) {
        return mUserApi.getProductListPriceById(pois);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaTradingTutorialBean>>> getTutorialList(Object pois) {
        return mUserApi.getTutorialList(pois);
    }

    /**
     * Real and simulated balances come from separate API methods but share the ImaUserBalanceBean
     * type.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBalanceBean>> getUserBalance(Object pois) {
        return mUserApi.getUserBalance(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserKycInfoBean>> getUserKycInfo(Object pois) {
        return mUserApi.getUserKycInfo(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserOrderEventBean>> getUserOrderEvent(Object pois) {
        return mUserApi.getUserOrderEvent(pois);
    }

    /**
     * The lower-case s in getsimulationBalance is spelled the same on both sides.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBalanceBean>> getsimulationBalance(Object pois) {
        return mUserApi.getsimulationBalance(pois);
    }

    @Override
    public Observable<IMOkHttpResult> googleTokenUpdate(Object pois) {
        return mUserApi.googleTokenUpdate(pois);
    }

    @Override
    public Observable<IMOkHttpResult> inBlack(Object pois) {
        return mUserApi.inBlack(pois);
    }

    /**
     * Password login takes the countryCode first; loginWithGoogle below keeps the same shape.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> login(String countryCode, Object pois) {
        return mUserApi.login(countryCode, pois);
    }

    /**
     * Result data is a plain String.
     */
    @Override
    public Observable<IMOkHttpResult<String>> loginGetRecaptcha(Object pois) {
        return mUserApi.loginGetRecaptcha(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> loginWithGoogle(String countryCode, Object pois) {
        return mUserApi.loginWithGoogle(countryCode, pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserVipBean>> membershipGrade(Object pois) {
        return mUserApi.membershipGrade(pois);
    }

    @Override
    public Observable<IMOkHttpResult> newsItemLike(Object pois) {
        return mUserApi.newsItemLike(pois);
    }

    /**
     * List of ImaCountryInfoBean; the same bean type is returned singly by requestEmailCode and
     * requestMobileOtp.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaCountryInfoBean>>> queryCountryList(Object pois) {
        return mUserApi.queryCountryList(pois);
    }

    @Override
    public Observable<IMOkHttpResult<List<ImaFunctionGroupBean>>> queryFunctionGroup(Object pois) {
        return mUserApi.queryFunctionGroup(pois);
    }

    /**
     * Takes a countryCode; queryUserType below returns the same bean type without one.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserGroupBean>> queryGroup(String countryCode, Object pois) {
        return mUserApi.queryGroup(countryCode, pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaNotificationStatusBean>> queryNotificationStatus(Object pois) {
        return mUserApi.queryNotificationStatus(pois);
    }

    /**
     * Interface name queryUserType maps to the API's queryUserGroup.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserGroupBean>> queryUserType(Object pois) {
        return mUserApi.queryUserGroup(pois);
    }

    /**
     * Untyped result; only success or failure is visible to the caller.
     */
    @Override
    public Observable<IMOkHttpResult> recoveryPassword(String countryCode, Object pois) {
        return mUserApi.recoveryPassword(countryCode, pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> register(String countryCode, Object pois) {
        return mUserApi.register(countryCode, pois);
    }

    @Override
    public Observable<IMOkHttpResult<OtpResultBean>> reqEmailOtp(String countryCode, Object pois) {
        return mUserApi.reqEmailOtp(countryCode, pois);
    }

    /**
     * Maps to the API's reqMsgList, dropping the Msg suffix.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaMsgListBean>>> reqMsgListMsg(Object pois) {
        return mUserApi.reqMsgList(pois);
    }

    /**
     * Maps to the API's reqNewsList; the result is a list of ImaNewsBean.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaNewsBean>>> reqNewsListMsg(Object pois) {
        return mUserApi.reqNewsList(pois);
    }

    @Override
    public Observable<IMOkHttpResult<OtpResultBean>> reqPhoneOtp(String countryCode, Object pois) {
        return mUserApi.reqPhoneOtp(countryCode, pois);
    }

    /**
     * Maps to reqTradingMessage and shares the ImaMsgListBean element type with reqMsgListMsg.
     */
    @Override
    public Observable<IMOkHttpResult<List<ImaMsgListBean>>> reqTradingMsg(Object pois) {
        return mUserApi.reqTradingMessage(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaAlertBean>> requestAlertInfo(Object pois) {
        return mUserApi.requestAlertInfo(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaAlertKListBean>> requestAlertInfoList(Object pois) {
        return mUserApi.requestAlertInfoList(pois);
    }

    /**
     * Takes no countryCode, unlike requestMobileOtp, yet both results are typed as
     * ImaCountryInfoBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaCountryInfoBean>> requestEmailCode(Object pois) {
        return mUserApi.requestEmailCode(pois);
    }

    /**
     * Result data is a String.
     */
    @Override
    public Observable<IMOkHttpResult<String>> requestLockAmount(Object pois) {
        return mUserApi.requestLockAmount(pois);
    }

    /**
     * Maps to the API's requestMobileOtpCode.
     */
    @Override
    public Observable<IMOkHttpResult<ImaCountryInfoBean>> requestMobileOtp(String countryCode, Object pois) {
        return mUserApi.requestMobileOtpCode(countryCode,pois);
    }

    /**
     * Interface name uses request while the API method is reqUserConfiguration.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserSettingConfigBean>> requestUserConfiguration(Object pois) {
        return mUserApi.reqUserConfiguration(pois);
    }

    @Override
    public Observable<IMOkHttpResult> resetBalance(Object pois) {
        return mUserApi.resetBalance(pois);
    }

    /**
     * resetMobilePassword maps to the API's resetPsw with the countryCode passed first.
     */
    @Override
    public Observable<IMOkHttpResult> resetMobilePassword(String countryCode, Object pois) {
        return mUserApi.resetPsw(countryCode, pois);
    }

    /**
     * The email and phone resets below take no countryCode and return untyped results.
     */
    @Override
    public Observable<IMOkHttpResult> resetPswByEmail(Object pois) {
        return mUserApi.resetPswByEmail(pois);
    }

    @Override
    public Observable<IMOkHttpResult> resetPswByPhone(Object pois) {
        return mUserApi.resetPswByPhone(pois);
    }

    /**
     * Unlike the resetPsw variants, this returns an ImaUserBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> resetPwd(Object pois) {
        return mUserApi.resetPwd(pois);
    }

    /**
     * setEmail and setPhone both return the updated ImaUserBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> setEmail(Object pois) {
        return mUserApi.setEmail(pois);
    }

    @Override
    public Observable<IMOkHttpResult> setLossRiskMode(Object pois) {
        return mUserApi.setLossRiskMode(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> setPhone(Object pois) {
        return mUserApi.setPhone(pois);
    }

    /**
     * Mirror of bindGoogleAccount with the same result type.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> unbindGoogleAccount(Object pois) {
        return mUserApi.unbindGoogleAccount(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaUserBean>> updateAccount(Object pois) {
        return mUserApi.updateAccount(pois);
    }

    /**
     * The update methods below mostly return untyped results, giving only success or failure.
     */
    @Override
    public Observable<IMOkHttpResult> updateFeedbackReadStatus(Object pois) {
        return mUserApi.updateFeedbackReadStatus(pois);
    }

    @Override
    public Observable<IMOkHttpResult> updateLiveChatMsgReadStatus(Object pois) {
        return mUserApi.updateLiveChatMsgReadStatus(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaPersonalDataBean>> updateMexicoPersonalData(Object pois) {
        return mUserApi.updateMexicoPersonalData(pois);
    }

    /**
     * General and trading message statuses use separate API methods.
     */
    @Override
    public Observable<IMOkHttpResult> updateMsgStatus(Object pois) {
        return mUserApi.updateMsgStatus(pois);
    }

    @Override
    public Observable<IMOkHttpResult> updateNotificationPermissionStatus(Object pois) {
        return mUserApi.updateNotificationPermissionStatus(pois);
    }

    @Override
    public Observable<IMOkHttpResult<ImaPersonalDataBean>> updatePersonalData(Object pois) {
        return mUserApi.updatePersonalData(pois);
    }

    @Override
    public Observable<IMOkHttpResult> updateTradingMsgStatus(Object pois) {
        return mUserApi.updateTradingMsgStatus(pois);
    }

    @Override
    public Observable<IMOkHttpResult> updateUserBasicKycInfo(Object pois) {
        return mUserApi.updateUserBasicKycInfo(pois);
    }

    /**
     * The multipart part is passed as is; the caller builds it with the file content and form
     * field name.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUploadImageBean>> updateUserPanKycImage(MultipartBody.Part pois) {
        return mUserApi.updateUserPanKycImage(pois);
    }

    @Override
    public Observable<IMOkHttpResult> updateUserPanKycInfo(Object pois) {
        return mUserApi.updateUserPanKycInfo(pois);
    }

    /**
     * Same multipart handling as the PAN image upload, on a separate endpoint.
     */
    @Override
    public Observable<IMOkHttpResult<ImaUploadImageBean>> updateUserShotImage(MultipartBody.Part pois) {
        return mUserApi.updateUserShotImage(pois);
    }

    /**
     * uploadAppIds maps to the API's updateAppIds.
     */
    @Override
    public Observable<IMOkHttpResult> uploadAppIds(Object pois) {
        return mUserApi.updateAppIds(pois);
    }

    /**
     * The only upload here with a typed result, ImaDepositPushUploadBean.
     */
    @Override
    public Observable<IMOkHttpResult<ImaDepositPushUploadBean>> uploadDepositIds(Object pois) {
        return mUserApi.uploadDepositIds(pois);
    }

    /**
     * uploadeFeedback is spelled the same on both sides.
     */
    @Override
    public Observable<IMOkHttpResult> uploadeFeedback(Object pois) {
        return mUserApi.uploadeFeedback(pois);
    }
}
