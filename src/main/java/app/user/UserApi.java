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

import h9.d_2;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit service for the user endpoints. Paths have no leading slash, so they resolve under the
 * base URL's path, and that base URL must end with a slash. Each body is a plain Object and is
 * serialized by whatever converter the Retrofit instance is built with.
 */
public interface UserApi {

    // 用户Token
    @POST("ou/user/userToken")
    d_2<IMOkHttpResult> fetchUserToken(@Body Object body);

    // 获取国家、地区列表
    @POST("ou/common/getCountry")
    d_2<IMOkHttpResult<List<ImaCountryInfoBean>>> fetchCountries(@Body Object body);

    // 获取OTP
    @POST
    d_2<IMOkHttpResult<OtpResultBean>> postOtpToUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult<OtpResultBean>> postOtpAtUrl(@Url String url, @Body Object body);

    // 查询GaID
    @POST("ou/user/queryGaid")
    d_2<IMOkHttpResult> queryAdvertisingId(@Body Object body);

    // 检查GaID
    @POST("ou/user/checkGaid")
    d_2<IMOkHttpResult<String>> checkAdvertisingId(@Body Object body);

    // 检测是否是Demo账号
    @POST("ou/user/check/demoAccount")
    d_2<IMOkHttpResult<ImaUserBean>> checkDemoAccount(@Body Object body);

    // 请求地址由调用方传入
    @POST
    d_2<IMOkHttpResult<ImaUserBean>> postUserToUrl(@Url String url, @Body Object body);

    /**
     * This and the next four share postUserToUrl's signature. Whatever URL is passed, the response
     * is always parsed as an ImaUserBean.
     */
    @POST
    d_2<IMOkHttpResult<ImaUserBean>> postUserFromUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult<ImaUserBean>> postUserAtUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult<ImaUserBean>> postUserByUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult<ImaUserBean>> postUserOnUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult<ImaUserBean>> postUserUrlPath(@Url String url, @Body Object body);

    // 获取VIP Live Chat信息
    @POST("ou/user/vip/live/chat")
    d_2<IMOkHttpResult<ImaLiveChatBean>> fetchVipLiveChat(@Body Object body);

    /**
     * The result has no type argument, so its data is not parsed into a specific bean.
     */
    @POST("ou/user/blackByGaid")
    d_2<IMOkHttpResult> checkBlackListByGaid(@Body Object body);

    // 获取风控信息
    @POST("ou/user/getRiskInfo/auth")
    d_2<IMOkHttpResult<ImaUserVipBean>> fetchRiskInfo(@Body Object body);

    /**
     * The URL comes from the caller. The response is read as one ImaCountryInfoBean, not as a list
     * like fetchCountries.
     */
    @POST
    d_2<IMOkHttpResult<ImaCountryInfoBean>> postCountryToUrl(@Url String url, @Body Object body);

    // 重置模拟账户余额
    @POST("ou/simulation/resetBalance/auth")
    d_2<IMOkHttpResult> resetSimulationBalance(@Body Object body);

    // 获取模拟账户余额
    @POST("ou/simulation/getBalance/auth")
    d_2<IMOkHttpResult<ImaUserBalanceBean>> fetchSimulationBalance(@Body Object body);

    // 通过email获取OTP
    @POST("ou/user/emailOTP")
    d_2<IMOkHttpResult<ImaCountryInfoBean>> requestEmailOtp(@Body Object body);

    /**
     * These four share one signature and an untyped result, so only status and message are read in
     * a typed way.
     */
    @POST
    d_2<IMOkHttpResult> postVoidToUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult> postVoidAtUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult> postVoidOnUrl(@Url String url, @Body Object body);

    @POST
    d_2<IMOkHttpResult> postVoidToUrlB(@Url String url, @Body Object body);

    // 更新eventId
    @POST("ou/user/updateEventId")
    d_2<IMOkHttpResult> updateUserEventId(@Body Object body);

    // 设置密码
    @POST("ou/user/set/password")
    d_2<IMOkHttpResult<ImaUserBean>> setPassword(@Body Object body);

    @POST("ou/user/find/live/chat")
    d_2<IMOkHttpResult<ImaLiveChatMsgBean>> findLiveChatMessage(@Body Object body);

    @POST("ou/user/set/email")
    d_2<IMOkHttpResult<ImaUserBean>> setEmail(@Body Object body);

    @POST("ou/user/set/phone")
    d_2<IMOkHttpResult<ImaUserBean>> setPhone(@Body Object body);

    @POST("ou/user/account/bind")
    d_2<IMOkHttpResult<ImaUserBean>> bindAccount(@Body Object body);

    @POST("ou/user/account/unbind")
    d_2<IMOkHttpResult<ImaUserBean>> unbindAccount(@Body Object body);

    @POST("ou/user/update/live/chat")
    d_2<IMOkHttpResult> updateLiveChat(@Body Object body);

    @POST("ou/user/choiceCountry")
    d_2<IMOkHttpResult<ImaUserBean>> chooseCountry(@Body Object body);

    @POST("ou/user/getBalance/auth")
    d_2<IMOkHttpResult<ImaUserBalanceBean>> fetchUserBalance(@Body Object body);

    @POST("ou/user/channel/update/auth")
    d_2<IMOkHttpResult> updateChannel(@Body Object body);

    @POST("ou/user/googleToken/update/auth")
    d_2<IMOkHttpResult> updateGoogleToken(@Body Object body);

    // 上传图片
    @Multipart
    @POST("ou/kyc/uploadPanImg")
    d_2<IMOkHttpResult<ImaUploadImageBean>> uploadKycPanImage(@Part MultipartBody.Part body);

    // 上传图片
    @Multipart
    @POST("ou/feedback/uploadPanImg")
    d_2<IMOkHttpResult<ImaUploadImageBean>> uploadFeedbackPanImage(@Part MultipartBody.Part body);

    /**
     * There is one path for saving or updating KYC info and one for the PAN record. Neither result
     * carries typed data.
     */
    @POST("ou/kyc/saveOrUpdateKycInfo")
    d_2<IMOkHttpResult> saveKycInfo(@Body Object body);

    @POST("ou/kyc/saveOrUpdateKycPan")
    d_2<IMOkHttpResult> saveKycPan(@Body Object body);

    // 查询kyc信息
    @POST("ou/kyc/newQueryKyc")
    d_2<IMOkHttpResult<ImaUserKycInfoBean>> queryKycInfo(@Body Object body);

    @POST("ou/user/common/get/changeStatus")
    d_2<IMOkHttpResult<ImaUserSwitchBean>> fetchSwitchStatus(@Body Object body);

    //-------------------------------------------------------------------[系统通知/消息（Push）]

    // 查询Notification是开还是关
    @POST("ou/push/user/conf/query")
    d_2<IMOkHttpResult<ImaNotificationStatusBean>> queryNotificationStatus(@Body Object body);

    // 更新是否开启Push开关
    @POST("ou/push/user/conf/update")
    d_2<IMOkHttpResult> updateNotificationStatus(@Body Object body);

    // 新闻列表
    @POST("ou/push/news/list")
    d_2<IMOkHttpResult<List<ImaNewsBean>>> fetchNewsList(@Body Object body);

    // 点赞/踩新闻
    @POST("ou/push/news/likes")
    d_2<IMOkHttpResult> likeNews(@Body Object body);

    // 查询消息列表
    @POST("ou/pushLog/queryMessageList")
    d_2<IMOkHttpResult<List<ImaMsgListBean>>> queryPushMessages(@Body Object body);

    // 合并消息的状态
    @POST("ou/pushLog/mergeUserMessageStatus")
    d_2<IMOkHttpResult> mergeMessageStatus(@Body Object body);

    // 获取新闻原文
    @POST("ou/push/news/original")
    d_2<IMOkHttpResult<ImaNewsBean>> fetchNewsOriginal(@Body Object body);
    //-------------------------------------------------------------------[End]

    // Feedback提交
    @POST("ou/feedback/save")
    d_2<IMOkHttpResult> saveFeedback(@Body Object body);

    // 获取FeedbackList
    @POST("ou/feedback/list")
    d_2<IMOkHttpResult<List<FeedbackListBean>>> fetchFeedbackList(@Body Object body);

    // 获取反馈已读状态
    @POST("ou/feedback/getReadStatus")
    d_2<IMOkHttpResult<FeedbackStatusBean>> fetchFeedbackStatus(@Body Object body);

    // 更新反馈已读状态
    @POST("ou/feedback/updateReadStatus")
    d_2<IMOkHttpResult> markFeedbackRead(@Body Object body);

    // 更新交易消息已读状态
    @POST("ou/trading/messages/updateReadStatus")
    d_2<IMOkHttpResult> markTradingMessagesRead(@Body Object body);

    @POST("ou/feedback/question")
    d_2<IMOkHttpResult<FeedbackBean>> fetchFeedbackQuestion(@Body Object body);

    @POST("ou/trade/conf/unit/reveal")
    d_2<IMOkHttpResult<List<AmountLotBean>>> fetchUnitLots(@Body Object body);

    /**
     * Create, find and update all return the full ImaPersonalDataBean.
     */
    @POST("ou/cpf/create")
    d_2<IMOkHttpResult<ImaPersonalDataBean>> createPersonalData(@Body Object body);

    @POST("ou/cpf/find")
    d_2<IMOkHttpResult<ImaPersonalDataBean>> findPersonalData(@Body Object body);

    @POST("ou/cpf/update")
    d_2<IMOkHttpResult<ImaPersonalDataBean>> updatePersonalData(@Body Object body);

    // 获取系统配置
    @POST("ou/common/sys/config")
    d_2<IMOkHttpResult<ImaCommonConfigBean>> fetchCommonConfig(@Body Object body);

    // 获取系统配置列表
    @POST("ou/common/sys/configList")
    d_2<IMOkHttpResult<ImaCommonConfigListBean>> fetchCommonConfigList(@Body Object body);

    // 获取交易消息列表
    @POST("ou/trading/messages/list")
    d_2<IMOkHttpResult<List<ImaMsgListBean>>> fetchTradingMessages(@Body Object body);

    // 获取产品详情
    @POST("ou/product/detail")
    d_2<IMOkHttpResult<ProductItemBean>> fetchProductDetail(@Body Object body);

    // 查询用户分组
    @POST("ou/user/group/queryGroup")
    d_2<IMOkHttpResult<ImaUserGroupBean>> queryUserGroup(@Body Object body);

    // 更新FbPush
    @POST("ou/user/updateFbPush")
    d_2<IMOkHttpResult<ImaDepositPushUploadBean>> updateFacebookPush(@Body Object body);

    // 获取最新提示
    @POST("ou/tips/getNew")
    d_2<IMOkHttpResult<ImaAlertKListBean>> fetchNewTips(@Body Object body);

    /**
     * The result is typed as a list, so an empty list is a valid success.
     */
    @POST("ou/tutorial/list")
    d_2<IMOkHttpResult<List<ImaTradingTutorialBean>>> fetchTutorialList(@Body Object body);

    // 获取用户订单事件
    @POST("ou/user/order/events")
    d_2<IMOkHttpResult<ImaUserOrderEventBean>> fetchOrderEvents(@Body Object body);
}
