/*
 * Declares HTTP endpoints for Retrofit, each a POST whose reply is wrapped in IMOkHttpResult and
 * delivered as an RxJava Observable, with nothing sent until that Observable is subscribed. Fixed
 * paths are resolved against the Retrofit base URL, while methods taking @Url send to whatever
 * address the caller supplies. Responses are typed by their data payload, or left raw where no
 * data type is declared. The payload types match the casts in this package's observers, such as
 * ImaUserBean for UserBeanObserver and ImaCommonConfigBean for CommonConfigObserver.
 */
package app.user;

import com.gallazo.beanlib.iuser.ImaCountryInfoBean;
import com.gallazo.beanlib.iuser.ImaDepositPushUploadBean;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserGroupBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.iuser.ImaUserOrderEventBean;
import com.gallazo.beanlib.iuser.ImaUserSwitchBean;
import com.gallazo.beanlib.iuser.ImaUserVipBean;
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
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;
import com.gallazo.beanlib.trade.FeedbackStatusBean;
import com.gallazo.beanlib.trade.ImaTradingTutorialBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;
import io.reactivex.Observable;

/**
 * Every request body is an untyped Object, so its shape and serialization depend on the caller and
 * the configured converter and are not checked here. Each Observable from Retrofit's RxJava
 * adapter emits one result and then completes, which fires the observers' onComplete and so
 * holder.dispose(). HTTP or conversion failures arrive through onError instead.
 */
public interface UserApi {

    // 用户Token
    @POST("ou/user/userToken")
    Observable<IMOkHttpResult> fetchUserToken(@Body Object body);

    // 获取国家、地区列表
    @POST("ou/common/getCountry")
    Observable<IMOkHttpResult<List<ImaCountryInfoBean>>> fetchCountries(@Body Object body);

    // 获取OTP
    @POST
    Observable<IMOkHttpResult<OtpResultBean>> postOtpToUrl(@Url String url, @Body Object body);

    /**
     * This has the same signature as postOtpToUrl and differs only in name. The target endpoint
     * comes entirely from the url argument, which may be absolute or relative to the base URL.
     */
    @POST
    Observable<IMOkHttpResult<OtpResultBean>> postOtpAtUrl(@Url String url, @Body Object body);

    // 查询GaID
    @POST("ou/user/queryGaid")
    Observable<IMOkHttpResult> queryAdvertisingId(@Body Object body);

    // 检查GaID
    @POST("ou/user/checkGaid")
    Observable<IMOkHttpResult<String>> checkAdvertisingId(@Body Object body);

    // 检测是否是Demo账号
    @POST("ou/user/check/demoAccount")
    Observable<IMOkHttpResult<ImaUserBean>> checkDemoAccount(@Body Object body);

    // 请求地址由调用方传入
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> postUserToUrl(@Url String url, @Body Object body);

    /**
     * This method and the next four share postUserToUrl's signature and differ only in name. Each
     * posts the body to the caller's url and expects ImaUserBean data.
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> postUserFromUrl(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult<ImaUserBean>> postUserAtUrl(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult<ImaUserBean>> postUserByUrl(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult<ImaUserBean>> postUserOnUrl(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult<ImaUserBean>> postUserUrlPath(@Url String url, @Body Object body);

    // 获取VIP Live Chat信息
    @POST("ou/user/vip/live/chat")
    Observable<IMOkHttpResult<ImaLiveChatBean>> fetchVipLiveChat(@Body Object body);

    /**
     * This returns a raw IMOkHttpResult with no declared data type, so the caller reads the
     * outcome from the status and message.
     */
    @POST("ou/user/blackByGaid")
    Observable<IMOkHttpResult> checkBlackListByGaid(@Body Object body);

    // 获取风控信息
    @POST("ou/user/getRiskInfo/auth")
    Observable<IMOkHttpResult<ImaUserVipBean>> fetchRiskInfo(@Body Object body);

    /**
     * Expects ImaCountryInfoBean data from an address the caller supplies.
     */
    @POST
    Observable<IMOkHttpResult<ImaCountryInfoBean>> postCountryToUrl(@Url String url, @Body Object body);

    // 重置模拟账户余额
    @POST("ou/simulation/resetBalance/auth")
    Observable<IMOkHttpResult<ImaUserBalanceBean>> refillBalance(@Body Object body);

    // 获取模拟账户余额
    @POST("ou/simulation/getBalance/auth")
    Observable<IMOkHttpResult<ImaUserBalanceBean>> fetchSimulationBalance(@Body Object body);

    // 通过email获取OTP
    @POST("ou/user/emailOTP")
    Observable<IMOkHttpResult<ImaCountryInfoBean>> requestEmailOtp(@Body Object body);

    /**
     * This call and verifyEmailOtp take their path from the caller and return an untyped result,
     * so success is judged by the status alone.
     */
    @POST
    Observable<IMOkHttpResult> verifyPhoneOtp(@Url String url, @Body Object body);

    /**
     * postVoidAtUrl and postVoidOnUrl are identical apart from their names: each posts to a url
     * the caller chooses and returns an untyped result.
     */
    @POST
    Observable<IMOkHttpResult> postVoidAtUrl(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult> postVoidOnUrl(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult> verifyEmailOtp(@Url String url, @Body Object body);

    // 更新eventId
    @POST("ou/user/updateEventId")
    Observable<IMOkHttpResult> updateUserEventId(@Body Object body);

    // 设置密码
    @POST("ou/user/set/password")
    Observable<IMOkHttpResult<ImaUserBean>> setPassword(@Body Object body);

    /**
     * Returns ImaLiveChatMsgBean data, while the updateLiveChat call below returns an untyped
     * result.
     */
    @POST("ou/user/find/live/chat")
    Observable<IMOkHttpResult<ImaLiveChatMsgBean>> findLiveChatMessage(@Body Object body);

    /**
     * setEmail and setPhone both expect ImaUserBean data, the type UserBeanObserver casts to.
     */
    @POST("ou/user/set/email")
    Observable<IMOkHttpResult<ImaUserBean>> setEmail(@Body Object body);

    @POST("ou/user/set/phone")
    Observable<IMOkHttpResult<ImaUserBean>> setPhone(@Body Object body);

    /**
     * bindAccount and unlinkGoogle post to account/bind and account/unbind, and both expect
     * ImaUserBean data.
     */
    @POST("ou/user/account/bind")
    Observable<IMOkHttpResult<ImaUserBean>> bindAccount(@Body Object body);

    @POST("ou/user/account/unbind")
    Observable<IMOkHttpResult<ImaUserBean>> unlinkGoogle(@Body Object body);

    @POST("ou/user/update/live/chat")
    Observable<IMOkHttpResult> updateLiveChat(@Body Object body);

    /**
     * Posts to ou/user/choiceCountry and expects ImaUserBean data.
     */
    @POST("ou/user/choiceCountry")
    Observable<IMOkHttpResult<ImaUserBean>> updateLanguage(@Body Object body);

    /**
     * Returns ImaUserBalanceBean, the same data type as the simulation balance calls above, but
     * from a different path.
     */
    @POST("ou/user/getBalance/auth")
    Observable<IMOkHttpResult<ImaUserBalanceBean>> fetchUserBalance(@Body Object body);

    /**
     * The channel and Google-token updates both return untyped results.
     */
    @POST("ou/user/channel/update/auth")
    Observable<IMOkHttpResult> updateChannel(@Body Object body);

    @POST("ou/user/googleToken/update/auth")
    Observable<IMOkHttpResult> updateGoogleToken(@Body Object body);

    // 上传图片
    @Multipart
    @POST("ou/kyc/uploadPanImg")
    Observable<IMOkHttpResult<ImaUploadImageBean>> uploadPayFile(@Part MultipartBody.Part body);

    // 上传图片
    @Multipart
    @POST("ou/feedback/uploadPanImg")
    Observable<IMOkHttpResult<ImaUploadImageBean>> uploadFeedbackPanImage(@Part MultipartBody.Part body);

    /**
     * Both KYC save calls return untyped results, while queryKycInfo below returns
     * ImaUserKycInfoBean.
     */
    @POST("ou/kyc/saveOrUpdateKycInfo")
    Observable<IMOkHttpResult> updateBasicKyc(@Body Object body);

    @POST("ou/kyc/saveOrUpdateKycPan")
    Observable<IMOkHttpResult> updatePanKyc(@Body Object body);

    // 查询kyc信息
    @POST("ou/kyc/newQueryKyc")
    Observable<IMOkHttpResult<ImaUserKycInfoBean>> queryKycInfo(@Body Object body);

    /**
     * Returns ImaUserSwitchBean data.
     */
    @POST("ou/user/common/get/changeStatus")
    Observable<IMOkHttpResult<ImaUserSwitchBean>> fetchSwitchStatus(@Body Object body);

    //-------------------------------------------------------------------[系统通知/消息（Push）]

    // 查询Notification是开还是关
    @POST("ou/push/user/conf/query")
    Observable<IMOkHttpResult<ImaNotificationStatusBean>> queryNotificationStatus(@Body Object body);

    // 更新是否开启Push开关
    @POST("ou/push/user/conf/update")
    Observable<IMOkHttpResult> updateNotificationStatus(@Body Object body);

    // 新闻列表
    @POST("ou/push/news/list")
    Observable<IMOkHttpResult<List<ImaNewsBean>>> fetchNewsList(@Body Object body);

    // 点赞/踩新闻
    @POST("ou/push/news/likes")
    Observable<IMOkHttpResult> likeNews(@Body Object body);

    // 查询消息列表
    @POST("ou/pushLog/queryMessageList")
    Observable<IMOkHttpResult<List<ImaMsgListBean>>> queryPushMessages(@Body Object body);

    // 合并消息的状态
    @POST("ou/pushLog/mergeUserMessageStatus")
    Observable<IMOkHttpResult> mergeMessageStatus(@Body Object body);

    // 获取新闻原文
    @POST("ou/push/news/original")
    Observable<IMOkHttpResult<ImaNewsBean>> getNewsById(@Body Object body);
    //-------------------------------------------------------------------[End]

    // Feedback提交
    @POST("ou/feedback/save")
    Observable<IMOkHttpResult> saveFeedback(@Body Object body);

    // 获取FeedbackList
    @POST("ou/feedback/list")
    Observable<IMOkHttpResult<List<FeedbackListBean>>> fetchFeedbackList(@Body Object body);

    // 获取反馈已读状态
    @POST("ou/feedback/getReadStatus")
    Observable<IMOkHttpResult<FeedbackStatusBean>> fetchFeedbackStatus(@Body Object body);

    // 更新反馈已读状态
    @POST("ou/feedback/updateReadStatus")
    Observable<IMOkHttpResult> markFeedbackRead(@Body Object body);

    // 更新交易消息已读状态
    @POST("ou/trading/messages/updateReadStatus")
    Observable<IMOkHttpResult> updateMsgStatus(@Body Object body);

    /**
     * Posts to ou/feedback/question and expects a single FeedbackBean.
     */
    @POST("ou/feedback/question")
    Observable<IMOkHttpResult<FeedbackBean>> replyFeedback(@Body Object body);

    /**
     * Returns a List payload of AmountLotBean, a shape that ListObserver passes on as List<?>.
     */
    @POST("ou/trade/conf/unit/reveal")
    Observable<IMOkHttpResult<List<AmountLotBean>>> getLotAmountList(@Body Object body);

    /**
     * The create, find and update calls all expect ImaPersonalDataBean data.
     */
    @POST("ou/cpf/create")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> createPersonalData(@Body Object body);

    @POST("ou/cpf/find")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> findPersonalData(@Body Object body);

    @POST("ou/cpf/update")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> updatePersonalData(@Body Object body);

    // 获取系统配置
    @POST("ou/common/sys/config")
    Observable<IMOkHttpResult<ImaCommonConfigBean>> fetchCommonConfig(@Body Object body);

    // 获取系统配置列表
    @POST("ou/common/sys/configList")
    Observable<IMOkHttpResult<ImaCommonConfigListBean>> fetchCommonConfigList(@Body Object body);

    // 获取交易消息列表
    @POST("ou/trading/messages/list")
    Observable<IMOkHttpResult<List<ImaMsgListBean>>> fetchTradingMessages(@Body Object body);

    // 获取产品详情
    @POST("ou/product/detail")
    Observable<IMOkHttpResult<ProductItemBean>> productDetails(@Body Object body);

    // 查询用户分组
    @POST("ou/user/group/queryGroup")
    Observable<IMOkHttpResult<ImaUserGroupBean>> queryUserGroup(@Body Object body);

    // 更新FbPush
    @POST("ou/user/updateFbPush")
    Observable<IMOkHttpResult<ImaDepositPushUploadBean>> updateFacebookPush(@Body Object body);

    // 获取最新提示
    @POST("ou/tips/getNew")
    Observable<IMOkHttpResult<ImaAlertKListBean>> fetchNewTips(@Body Object body);

    /**
     * Returns a list of ImaTradingTutorialBean entries.
     */
    @POST("ou/tutorial/list")
    Observable<IMOkHttpResult<List<ImaTradingTutorialBean>>> fetchTutorialList(@Body Object body);

    // 获取用户订单事件
    @POST("ou/user/order/events")
    Observable<IMOkHttpResult<ImaUserOrderEventBean>> fetchOrderEvents(@Body Object body);
}
