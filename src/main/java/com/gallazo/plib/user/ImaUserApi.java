/*
 * Declares the user-side HTTP endpoints as Retrofit methods: sign-in and OTP flows, balances, news
 * and messages, KYC and personal data, feedback, live chat, push settings and shared
 * configuration. Each method is a POST whose body or multipart part the caller supplies, and whose
 * reply arrives as an RxJava Observable of IMOkHttpResult typed by the expected payload bean. Most
 * methods carry a fixed relative path; the rest take their URL from an @Url argument. Nothing here
 * holds state: the Retrofit instance that builds the implementation decides the base URL, the
 * converter and the call adapter.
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
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * With Retrofit's RxJava adapter each returned Observable is cold: nothing goes over the network
 * until subscription, and each new subscription sends the POST again, so subscribing twice repeats
 * the request. Bodies are typed as Object, so the compiler checks nothing about them; the
 * converter serializes whatever object is passed, and renaming a field on a request bean changes
 * what the server receives. Methods declared with a raw IMOkHttpResult bind no payload type, so
 * callers can read only the wrapper. Fixed paths have no leading slash, so they resolve under the
 * base URL's path.
 */
public interface ImaUserApi {

    /**
     * 获取风控数据
     */
    @POST("ou/user/getRiskInfo/auth")
    Observable<IMOkHttpResult<ImaUserVipBean>> membershipGrade(@Body Object body);

    /**
     * Posts to ou/user/queryGaid and declares a raw IMOkHttpResult, so no payload type is bound
     * and callers use only the wrapper. The method name and the path differ, and only the path
     * reaches the server. This call is separate from checkGaid, which posts to ou/user/checkGaid
     * and expects a String, and from callbackCheckBlackList, which posts to ou/user/blackByGaid.
     * Changing one of these paths leaves the other two untouched.
     */
    @POST("ou/user/queryGaid")
    Observable<IMOkHttpResult> inBlack(@Body Object body);

    /**
     * GAIDs
     */
    @POST("ou/user/checkGaid")
    Observable<IMOkHttpResult<String>> checkGaid(@Body Object body);

    /**
     * 获取用户的余额数据
     */
    @POST("ou/user/getBalance/auth")
    Observable<IMOkHttpResult<ImaUserBalanceBean>> getUserBalance(@Body Object body);

    /**
     * 获取用户现金模拟盘余额
     */
    @POST("ou/simulation/getBalance/auth")
    Observable<IMOkHttpResult<ImaUserBalanceBean>> getsimulationBalance(@Body Object body);

    /**
     * 更改手机号
     */
    @POST("ou/user/set/phone")
    Observable<IMOkHttpResult<ImaUserBean>> setPhone(@Body Object body);

    /**
     * 更改邮箱
     */
    @POST("ou/user/set/email")
    Observable<IMOkHttpResult<ImaUserBean>> setEmail(@Body Object body);

    /**
     * 重置密码
     */
    @POST("ou/user/set/password")
    Observable<IMOkHttpResult<ImaUserBean>> resetPwd(@Body Object body);


    @POST("ou/user/getGoogleSecretNew")
    Observable<IMOkHttpResult<String>> loginGetRecaptcha(@Body Object body);


    /**
     * 选择国家
     */
    @POST("ou/user/choiceCountry")
    Observable<IMOkHttpResult<ImaUserBean>> changeLanguage(@Body Object body);


    /**
     * 发送邮箱otp
     */
    @POST("ou/user/emailOTP")
    Observable<IMOkHttpResult<ImaCountryInfoBean>> requestEmailCode(@Body Object data);

    /**
     * 检查用户邮箱验证码是否正确
     */
    @POST
    Observable<IMOkHttpResult> checkEmailCode(@Url String url, @Body Object data);


    /**
     * 获取手机验证码
     */
    @POST
    Observable<IMOkHttpResult<ImaCountryInfoBean>> requestMobileOtpCode(@Url String url, @Body Object data);

    /**
     * 验证手机验证码是否正确
     */
    @POST
    Observable<IMOkHttpResult> checkMobileOtpCode(@Url String url, @Body Object data);


    /**
     * 用户注册
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> register(@Url String url, @Body Object data);

    /**
     * 用户登录
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> login(@Url String url, @Body Object data);

    /**
     * 检查试玩账号
     */
    @POST("ou/user/check/demoAccount")
    Observable<IMOkHttpResult<ImaUserBean>> checkDemoAccount(@Body Object data);

    /**
     * 试玩账号登录
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> demoOpenAccount(@Url String url, @Body Object data);


    /**
     * google登录
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> loginWithGoogle(@Url String url, @Body Object data);

    /**
     * facebook账号更新
     */
    @POST("ou/user/fb/update")
    Observable<IMOkHttpResult<ImaUserBean>> facebookUpdate(@Body Object data);

    /**
     * 更新
     */
    @POST("ou/user/googleToken/update/auth")
    Observable<IMOkHttpResult> googleTokenUpdate(@Body Object data);

    /**
     * 渠道更新
     */
    @POST("ou/user/channel/update/auth")
    Observable<IMOkHttpResult> channelUpdate(@Body Object data);

    /**
     * 用户绑定账户
     */
    @POST("ou/user/account/bind")
    Observable<IMOkHttpResult<ImaUserBean>> bindGoogleAccount(@Body Object data);

    /**
     * 用户解绑账户
     */
    @POST("ou/user/account/unbind")
    Observable<IMOkHttpResult<ImaUserBean>> unbindGoogleAccount(@Body Object data);

    /**
     * 更新用户账户信息
     */
    @POST("ou/user/updateAccount")
    Observable<IMOkHttpResult<ImaUserBean>> updateAccount(@Body Object data);

    /**
     * 重新获取用户的rtoken
     */
    @POST("ou/user/userToken")
    Observable<IMOkHttpResult> freshRealToken(@Body Object data);


    /**
     * 获取手机和邮件绑定的OTP
     */
    @POST
    Observable<IMOkHttpResult<OtpResultBean>> reqPhoneOtp(@Url String url, @Body Object body);

    @POST
    Observable<IMOkHttpResult<OtpResultBean>> reqEmailOtp(@Url String url, @Body Object body);


    /**
     * 检查手机otp是否正确
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> checkPhoneOtp(@Url String url, @Body Object body);

    /**
     * 检查邮件otp是否正确
     */
    @POST
    Observable<IMOkHttpResult<ImaUserBean>> checkEmailOtp(@Url String url, @Body Object body);


    /**
     * 修改密码
     */
    @POST
    Observable<IMOkHttpResult> resetPsw(@Url String url, @Body Object body);

    /**
     * 找回密码
     */
    @POST
    Observable<IMOkHttpResult> recoveryPassword(@Url String url, @Body Object body);

    /**
     * 请求新闻消息列表（分页接口）
     */
    @POST("ou/push/news/list")
    Observable<IMOkHttpResult<List<ImaNewsBean>>> reqNewsList(@Body Object body);

    /**
     * 请求交易消息列表（分页接口）
     */
    @POST("ou/trading/messages/list")
    Observable<IMOkHttpResult<List<ImaMsgListBean>>> reqTradingMessage(@Body Object body);

    /**
     * 请求系统消息列表（分页接口）
     */
    @POST("ou/pushLog/queryMessageList")
    Observable<IMOkHttpResult<List<ImaMsgListBean>>> reqMsgList(@Body Object body);

    /**
     * 获取用户配置信息
     */
    @POST("ou/account/get/info")
    Observable<IMOkHttpResult<ImaUserSettingConfigBean>> reqUserConfiguration(@Body Object body);


    /**
     * 获取商品价格列表
     */
    @POST("ou/push/news/product/price")
    Observable<IMOkHttpResult<List<ProductPriceBean>>> getProductListPriceById(@Body Object data);

    /**
     * 获取商品详情
     */
    @POST("ou/product/detail")
    Observable<IMOkHttpResult<ProductItemBean>> getProductDetailById(@Body Object data);


    /**
     * ou/push/news/original
     */
    @POST("ou/push/news/original")
    Observable<IMOkHttpResult<ImaNewsBean>> getNewsById(@Body Object data);

    /**
     * ou/push/news/likes
     */
    @POST("ou/push/news/likes")
    Observable<IMOkHttpResult> newsItemLike(@Body Object data);


    /**
     * 通过手机重置密码
     */
    @POST("ou/otp/phone/updatePassword")
    Observable<IMOkHttpResult> resetPswByPhone(@Body Object data);

    /**
     * 通过邮箱重置密码
     */
    @POST("ou/otp/email/updatePassword")
    Observable<IMOkHttpResult> resetPswByEmail(@Body Object data);


    /**
     * Fixed path ou/user/order/events. The payload is a single ImaUserOrderEventBean per response,
     * not a List as in reqNewsList, reqTradingMessage and the other list endpoints, so callers
     * receive one object and no pagination applies here.
     */
    @POST("ou/user/order/events")
    Observable<IMOkHttpResult<ImaUserOrderEventBean>> getUserOrderEvent(@Body Object data);

    /**
     *  查询用户国家列表
     */
    @POST("ou/common/getCountry")
    Observable<IMOkHttpResult<List<ImaCountryInfoBean>>> queryCountryList(@Body Object data);

    /**
     *  获取公共配置信息
     */
    @POST("ou/common/sys/config")
    Observable<IMOkHttpResult<ImaCommonConfigBean>> getCommonConfig(@Body Object data);

    /**
     *  获取公共配置信息  新类型
     */
    @POST("ou/common/sys/configList")
    Observable<IMOkHttpResult<ImaCommonConfigListBean>> getCommonConfigList(@Body Object data);

    /**
     * 查询配置参数
     */
    @POST("ou/trade/conf/unit/reveal")
    Observable<IMOkHttpResult<List<AmountLotBean>>> getLotAmountList(@Body Object body);

    /**
     * 查询用户组
     */
    @POST("")
    Observable<IMOkHttpResult<ImaUserGroupBean>>  queryGroup(@Url String url, @Body Object data);

    /**
     * 更新交易消息已读状态
     */
    @POST("ou/trading/messages/updateReadStatus")
    Observable<IMOkHttpResult> updateTradingMsgStatus(@Body Object data);

    /**
     * 更新消息状态
     */
    @POST("ou/pushLog/mergeUserMessageStatus")
    Observable<IMOkHttpResult> updateMsgStatus(@Body Object data);

    /**
     * 更新用户的app id
     */
    @POST("ou/user/updateEventId")
    Observable<IMOkHttpResult> updateAppIds(@Body Object data);

    /**
     * 上传用户的PAN信息
     */
    @POST("ou/kyc/saveOrUpdateKycPan")
    Observable<IMOkHttpResult> updateUserPanKycInfo(@Body Object data);

    /**
     * 上传用户PAN 图片
     */
    @Multipart
    @POST("ou/kyc/uploadPanImg")
    Observable<IMOkHttpResult<ImaUploadImageBean>> updateUserPanKycImage(@Part MultipartBody.Part file);

    /**
     * 上传用户的KYC信息
     */
    @POST("ou/kyc/saveOrUpdateKycInfo")
    Observable<IMOkHttpResult> updateUserBasicKycInfo(@Body Object data);

    /**
     * 获取用户的PAN信息
     */
    @POST("ou/kyc/newQueryKyc")
    Observable<IMOkHttpResult<ImaUserKycInfoBean>> getUserKycInfo(@Body Object data);

    /**
     * 设置保证金模式
     */
    @POST("ou/account/setMarginModel")
    Observable<IMOkHttpResult> setLossRiskMode(@Body Object data);

    /**
     * 修改模拟交易余额
     */
    @POST("ou/simulation/resetBalance/auth")
    Observable<IMOkHttpResult> resetBalance(@Body Object data);

    /**
     * 查询锁定(预支)金额
     */
    @POST("ou/fundtrade/getFrozenBalance")
    Observable<IMOkHttpResult<String>> requestLockAmount(@Body Object data);

    /**
     * 客服给用户反馈信息
     */
    @POST("ou/feedback/question")
    Observable<IMOkHttpResult<FeedbackBean>> feedbackQuestion(@Body Object data);

    /**
     * 查询用户反馈列表
     */
    @POST("ou/feedback/list")
    Observable<IMOkHttpResult<List<FeedbackListBean>>> getFeedbackList(@Body Object data);

    /**
     * 客服给用户反馈信息读取状态
     */
    @POST("ou/feedback/getReadStatus")
    Observable<IMOkHttpResult<FeedbackStatusBean>> feedbackReadStatus(@Body Object data);

    /**
     * 更新客服给用户反馈信息读取状态
     */
    @POST("ou/feedback/updateReadStatus")
    Observable<IMOkHttpResult> updateFeedbackReadStatus(@Body Object data);

    /**
     * 用户提交客服反馈
     */
    @POST("ou/feedback/save")
    Observable<IMOkHttpResult> uploadeFeedback(@Body Object data);

    /**
     * 上传反馈截图
     */
    @Multipart
    @POST("ou/feedback/uploadPanImg")
    Observable<IMOkHttpResult<ImaUploadImageBean>> updateUserShotImage(@Part MultipartBody.Part file);

    /**
     * 查询用户管理的菜单内容
     */
    @POST("ou/user/group/function/queryGroup")
    Observable<IMOkHttpResult<List<ImaFunctionGroupBean>>> queryFunctionGroup(@Body Object data);

    /**
     * 查询用户状态变更
     */
    @POST("ou/user/common/get/changeStatus")
    Observable<IMOkHttpResult<ImaUserSwitchBean>> checkUserChangeStatus(@Body Object data);

    /**
     * 查询用户组
     */
    @POST("ou/user/group/queryGroup")
    Observable<IMOkHttpResult<ImaUserGroupBean>> queryUserGroup(@Body Object data);

    /**
     * 上传墨西哥 个人信息
     */
    @POST("ou/cpf/createMexico")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> createMexicoPersonalData(@Body Object data);

    /**
     * 更新墨西哥 个人信息
     */
    @POST("ou/cpf/updateMexico")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> updateMexicoPersonalData(@Body Object data);

    /**
     * 查询墨西哥 个人信息
     */
    @POST("ou/cpf/findMexico")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> getMexicoPersonalData(@Body Object data);

    /**
     * 上传个人信息
     */
    @POST("ou/cpf/create")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> createPersonalData(@Body Object data);

    /**
     * 更新个人信息
     */
    @POST("ou/cpf/update")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> updatePersonalData(@Body Object data);

    /**
     * 查询个人信息
     */
    @POST("ou/cpf/find")
    Observable<IMOkHttpResult<ImaPersonalDataBean>> getPersonalData(@Body Object data);

    /**
     * 获取交易经验教程
     */
    @POST("ou/tutorial/list")
    Observable<IMOkHttpResult<List<ImaTradingTutorialBean>>> getTutorialList(@Body Object data);

    /**
     * 获取当前用户联系方式
     */
    @POST("ou/user/vip/live/chat")
    Observable<IMOkHttpResult<ImaLiveChatBean>> getLiveChatInfo(@Body Object data);

    /**
     * 查询小助手是否给当前用户反馈内容
     */
    @POST("ou/user/find/live/chat")
    Observable<IMOkHttpResult<ImaLiveChatMsgBean>> checkLiveChatMsgReadStatus(@Body Object data);

    /**
     * 修改已读消息状态
     */
    @POST("ou/user/update/live/chat")
    Observable<IMOkHttpResult> updateLiveChatMsgReadStatus(@Body Object data);

    /**
     * 设置是否接收推送消息
     */
    @POST("ou/push/user/conf/update")
    Observable<IMOkHttpResult> updateNotificationPermissionStatus(@Body Object data);

    /**
     * 查询是否接收推送消息
     */
    @POST("ou/push/user/conf/query")
    Observable<IMOkHttpResult<ImaNotificationStatusBean>> queryNotificationStatus(@Body Object data);


    /**
     * 上传充值推送信息
     */
    @POST("ou/user/updateFbPush")
    Observable<IMOkHttpResult<ImaDepositPushUploadBean>> uploadDepositIds(@Body Object data);

    /**
     * 根据gaid查询是否在黑名单
     */
    @POST("ou/user/blackByGaid")
    Observable<IMOkHttpResult> callbackCheckBlackList(@Body Object data);

    /**
     * 获取提示弹窗信息
     */
    @POST("ou/tips/get")
    Observable<IMOkHttpResult<ImaAlertBean>> requestAlertInfo(@Body Object data);

    /**
     * 获取提示弹窗信息列表
     */
    @POST("ou/tips/getNew")
    Observable<IMOkHttpResult<ImaAlertKListBean>> requestAlertInfoList(@Body Object data);

}
