/*
 * Shared app-wide constants: string keys, numeric type and error codes, time-frame labels and gift
 * type codes. Fields of an interface are implicitly public static final, so every value here is a
 * compile-time constant, and only its value, not its name, counts at run time.
 */
package com.gallazo.baselib.constant;

public interface IMCommonConstant {
    int SCREEN_SIZE_IN_PIX = 404;

    int APP_STATUS_KILLED = -1;
    int APP_STATUS_NORMAL = 1;

    String USER_TYPE_MODEL = "user_type_model";//用户账户类型：demo/real
    /**
     * USER_TYPE_DEMO and USER_TYPE_REAL are distinct codes; TradeListFragment opens its real tab
     * only when the app's user type equals USER_TYPE_REAL, so any other value lands on demo.
     */
    int USER_TYPE_DEMO = 10;
    int USER_TYPE_REAL = 11;
    int LOG_IN = 1;

    String PRODUCT_ALL = "All";
    String PRODUCT_POPULAR = "Popular";
    String PRODUCT_STOCKS = "Stocks";
    String PRODUCT_COMMODITIES = "Commodities";
    String PRODUCT_CURRENCIES = "Currencies";
    String PRODUCT_CRYPTO = "Crypto";
    String PICTORIAL_SHOWED = "pictorial_showed";

    String USER_ORDER_RESULT_SHOW = "user_order_result_show";
    String USER_RISK_SHOW = "user_show_risk_tag";
    String USER_LOG_ACTION = "user_log_action";
    String USER_SHOW_NOTIFICATION_TIME = "USER_SHOW_NOTIFICATION_TIME";
    String CHECK_NOTIFICATION_OPEN_TIME = "check_notification_open_time";
    String USER_NOTIFICATION_OPEN_STATUS = "USER_NOTIFICATION_OPEN_STATUS";
    String USER_DEPOSIT_RISK_SHOW = "user_show_deposit_risk_tag";
    String USER_HAS_LOGIN_BEFORE = "USER_HAS_LOGIN_BEFORE";
    /**
     * The stored text differs from the name here ("USER_BALANCE_NEW"), so any lookup must use the
     * constant rather than a literal copy of its name.
     */
    String USER_BALANCE = "USER_BALANCE_NEW";
    String RECAPTCHA_TIME = "recaptcha_time";//人机验证弹出时间
    String LOGIN_PSW_ERROR_TIMES = "login_psw_error_times";//连续登陆密码错误次数
    String TYPE_C_GUIDE_IS_SHOW = "TYPE_C_GUIDE_IS_SHOW";

    String APP_THEME = "APP_THEME";
    String SHOW_USER_EVENT_DIALOG = "show_user_event_dialog";
    String NEVER_SHOW_ORDER_TIPS_DIALOG = "never_show_downTips_dialog";
    String SOURCE_NAME = "source_name";
    String SOURCE_TYPE_LAND = "source_type_land";

    String CLOSE_DEAL_NEWS_INFO = "CLOSE_DEAL_NEWS_INFO";
    String CLOSE_POSITION_NEWS_INFO = "CLOSE_POSITION_NEWS_INFO";

    //订单错误码
    String CODE_DOWN_ORDER_ERROR="down_order_error";//下单失败
    String CODE_DOWN_ORDER_LIMIT="down_order_limit";//下单过于频繁
    String CODE_DOWN_ORDER_OVER_LIMIT="down_order_num_limit";
    String CODE_DOWN_ORDER_CHANGE="down_order_change";//交易类型变了

    /**
     * Each alert error code is distinct, so a result code can be matched against them one by one.
     */
    int USER_ALERT_DUPLICATED_SUBMISSION=10900;//此初始价格警报已生成提醒

    int USER_ALERT_SET_ERROR=10901;//提醒设置错误
    int USER_ALERT_SET_COUNT_ERROR=10902;//做多和做空提醒额度均已达到上限
    int USER_ALERT_TO_DELETE_ERROR=10903;//请先删除之前的此时限的单子再重新下单。


    //IP地址信息标识
    String IP_TAG_LIMIT="1";
    /**
     * Both IP tags are one-character strings, so a check must compare text, not ints.
     */
    String IP_TAG_TEST="2";

    /**
     * 是否显示净盈亏
     */
    String IS_SHOW_NET_PROFIT = "IS_SHOW_NET_PROFIT";

    /**
     * GP渠道推广
     */
    String GP_INSTALL_EVENT_VERSION = "GPInstallAppVersion";//最新版本号
    String GP_INSTALL_EVENT = "GPInstallEvent";
    String APP_AF_FLYER_ID = "AppFlyerId";//fly id
    String APP_FIREBASE_INSTANCE_ID = "AppGPInstanceId";//实例 id
    String APP_FIREBASE_MESSAGE_PUSH_TOKEN = "APP_FIREBASE_MESSAGE_PUSH_TOKEN";
    String APP_SOURCE = "GP";

    /**
     * 用户gp token
     */
    String USER_GP_TOKEN = "user_gp_token";//token

    //用户选择的国家 id
    String USER_SELECT_COUNTRY = "USER_SELECT_COUNTRY";

    //谷歌广告 id
    String GOOGLE_DEVICE_AD_ID = "google_device_ad_id";

    /**
     * gp 保存 app 版本
     */
    String APP_EVENT_SAVE_APP_VERSION = "AppSaveEventVersion";

    /**
     * gp 要推送服务器的广告渠道
     */
    String IMA_AD_LINK = "IMA_AD_Link";
    String IMA_AD_SOURCE = "IMA_ad_source";


    String USER_NEW_ACCOUNT = "USER_NEW_ACCOUNT";

    //firebase 上传的 id
    String FIREBASE_EVENT_UPLOADED_IDS = "FirebaseEventUploadIds";


    String INIT_DEFAULT_PRODUCT_DETAIL = "InitDefaultProductDetail_T";


    /* H5地址信息*/
    int H5_TYPE_TO_AGREE = 0;
    int H5_TYPE_TO_POLICY= 1;
    int H5_TYPE_TO_ABOUT= 2;

    String TRADING_MODEL = "tradingModel";

    int FIRST_SCREEN_MARKET = -1;

    String CHANGE_CURRENCY_SYMBOL = "change_currency_symbol";



    String LAST_LOT_DEAL_VALUE = "LAST_LOT_DEAL_VALUE";
    String LAST_LEVERAGE_DEAL_VALUE = "LAST_LEVERAGE_DEAL_VALUE";
    String LOT_AMOUNT_LIST = "LOT_AMOUNT_LIST";
    String IMA_DEFAULT_DEMO_AMOUNT="5000";

    /**
     * Each IMA type value equals the number in its name: 3, 15, 30 and 60.
     */
    int IMA_TYPE_3 = 3;
    int IMA_TYPE_15 = 15;
    int IMA_TYPE_30 = 30;
    int IMA_TYPE_60 = 60;

    String MAIN_TAB_POSITION = "main_tab_position";


    String SERVICE_NOTICE_DIALOG = "service_notice_dialog";
    String VIDEO_HOST = "https://www.youtube.com/embed/";
    /**
     * The suffix starts with "?", so it belongs after the whole path built on VIDEO_HOST.
     */
    String VIDEO_SUB_HOST = "?rel=0&iv_load_policy=3&autoplay=1&fs=0";

    /* 交易列表页时间类型*/
    String CFD_TYPE_1M = "1M";
    String CFD_TYPE_1W = "1w";
    String CFD_TYPE_1D = "1d";
    String CFD_TYPE_4h = "4h";
    String CFD_TYPE_2h = "2h";
    String CFD_TYPE_1h = "1h";
    String CFD_TYPE_30m = "30m";
    String CFD_TYPE_15m = "15m";
    String CFD_TYPE_5m = "5m";
    String CFD_TYPE_3m = "3m";
    /**
     * CFD_TYPE_1m differs from CFD_TYPE_1M only by case, so label matching must be case-sensitive.
     */
    String CFD_TYPE_1m = "1m";
    /**
     * The 3s type is the string "0", not "3s".
     */
    String CFD_TYPE_3s = "0";

    /*k线类型线*/
    int KC_TYPE_LINE1 = 1;
    /**
     * KC line types and trade line types share the values 1 and 5, so each must be read only in
     * its own context.
     */
    int KC_TYPE_LINE5 = 5;
    int KC_TYPE_LINE10 = 10;
    int KC_TYPE_LINE20 = 20;
    //交易类型
    int TRADE_LINE_TYPE_LINE1 = 1;
    int TRADE_LINE_TYPE_LINE3 = 3;
    int TRADE_LINE_TYPE_LINE5 = 5;
    int TRADE_LINE_TYPE_LINE15 = 15;
    int TRADE_LINE_TYPE_LINE30 = 30;
    //交易限制类型
    int TRADE_LIMIT_TYPE_LINE5_SEC = 5;
    int TRADE_LIMIT_TYPE_LINE10_SEC = 10;
    int TRADE_LIMIT_TYPE_LINE15_SEC = 15;
    int TRADE_LIMIT_TYPE_LINE1_MIN = 60;
    int TRADE_LIMIT_TYPE_LINE3_MIN = 180;
    int TRADE_LIMIT_TYPE_LINE5_MIN = 300;

    //充值行为
    String DEPOSIT_ACTION = "DEPOSIT_ACTION";
    int DEPOSIT_CODE = 50001;

    //动态判断是否是pad,true是pad
    String DEVICE_IS_PAD = "DEVICE_IS_PAD";

    /* 用户登录类型*/
    int LOGIN_TYPE_LOGIN = 2;
    int LOGIN_TYPE_REGISTER = 1;

    /* 用户登录信息*/
    String USER_LOGIN_INFO = "user_real_login_info";
    String USER_LOGIN_INFO_NEARBY = "user_info_data_nearby";
    /* 用户模拟登陆信息*/
    String USER_SIMULATION_LOGIN_INFO = "user_simulation_info";


    String USER_HAS_LOGIN_SUCCESS = "userHasLoginSuccess";
    String PRODUCT_DEFAULT_LIST = "PRODUCT_DEFAULT_LIST_T";
    String PRODUCT_DEAL_SIMPLIFY = "PRODUCT_DEAL_SIMPLIFY_T";


    /*用户收藏品种*/
    String USER_FAV_PRODUCT_LIST = "userFavProductList";

    /*充值赠送金额类型*/
    String GIFT_TYPE_RESET = "01";//重置
    /**
     * Gift types are two-digit strings with a leading zero, so "01" and "1" do not match.
     */
    String GIFT_TYPE_DEPOSIT = "02";//每次充值
    String GIFT_TYPE_FIRST_LOGIN = "03";//第一次登陆
    String GIFT_TYPE_FIRST_DEPOSIT = "04";//第一次充值
    String GIFT_TYPE_FIRST_TRADING = "05";//第一次交易
    String GIFT_TYPE_FIRST_ADD_PHONE = "06";//第一次绑定手机


    String USER_VERSION_B_C_TYPE="USER_VERSION_B_C_TYPE";

    /**
     * TOKEN_INVALID_CODE is 2, the same value as LOGIN_TYPE_LOGIN, so the two can only be told
     * apart by where they are compared.
     */
    int TOKEN_INVALID_CODE = 2;
    int LIMIT_GAID_CODE = 4004;

    String DEVICE_A_ID = "device_android_id";
    String DEVICE_INFO_UPLOAD_HASH_CODE="device_info_upload_hash_code";

    String FB_WEB_ACCESS_TOKEN = "access_token";

}
