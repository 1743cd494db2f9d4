/*
 * Defines the int codes carried in EventBusMessage, so that senders and receivers agree on which
 * event a message stands for. Fields in an interface are implicitly public static final
 * compile-time constants. They can therefore serve as switch case labels, and they are inlined
 * into the classes that read them, so a changed value takes effect there only after recompiling.
 * Every constant here has a distinct value, and a new code must use an unused one: equal values
 * would look the same to a receiver, and one switch rejects duplicate labels.
 */
package com.gallazo.baselib.utils;

public interface EventCode {

    //Token 失效
    int EVENT_TOKEN_INVOLID = 1;
    //关闭广告页
    int EVENT_CLOSE_PERSONAL_CODE = 6;
    int EVENT_INTENT_TO_HELP = 7;
    //模拟账户
    int EVENT_TOKEN_INVOLID_DEMO = 8;
    //修改密码
    int EVENT_CHANGE_PSW_CODE = 9;
    //关闭推送消息
    int EVENT_NOTIFICATION_CODE = 16;
    int EVENT_GOTO_LOGIN_CODE = 17;
    //入金页面：订单提交跳转协议同意页面
    int EVENT_CHECK_ORDER_CODE = 2;
    //入金页面：协议同意页面返回刷新
    int EVENT_CHECK_ORDER_BACK_CODE = 3;
    //入金页面：入金支付成功后，关闭页面，刷新订单
    int EVENT_DEPOSIT_RESULT_CODE = 4;
    /**
     * 65542 is 0x10006, so this code belongs with the group starting at 65537 below, not with the
     * small codes around it.
     */
    int EVENT_BUY_ONE_CLICK = 65542;
    //出金页面：提交订单成功后，关闭页面，刷新订单
    int EVENT_WITHDRAW_RESULT_CODE = 5;
    //登录成功
    int EVENT_LOGIN_SUCCESS = 83;
    //登录登出
    int EVENT_ACCOUNT_CHANGE = 84;
    int EVENT_LOG_OUT_SUCCESS = 85;
    //切换手机号码
    int EVENT_SWITCH_PHONE = 86;
    //上下架的商品通知
    int EVENT_PRODUCT_FORCE_UPDATE = 48;
    //市场行情的商品列表消息通知
    int EVENT_PRODUCT_LIST = 34;
    int EVENT_CHOOSE_PRODUCT = 33;
    //错误码 限紧
    int EVENT_SOCKET_ERROR = 37;
    //Socket 监听到系统繁忙，请稍候再试
    int EVENT_SOCKET_SLOW = 36;
    //Socket 推送的商品最新价格
    int EVENT_PRODUCT_UPDATE = 35;
    //Socket 冻结余额与可用余额
    int EVENT_UPDATE_USER_BALANCE = 40;
    //Socket 心跳连接通知
    int EVENT_SOCKET_TIME_DELAY_CODE = 41;
    //Socket 重连成功
    int EVENT_SOCKET_SUCCESS_CODE = 39;
    //Socket 会话失败
    int EVENT_RECONNECT_SOCKET_CODE = 38;
    //用户余额，订单，持仓信息等交互接口返回数据失败
    int EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT = 533;

    /**
     * 65538 and 65539 are 0x10002 and 0x10003; 0x10001 is already taken by
     * CLICK_PRODUCT_LIST_ITEM.
     */
    int REFRESH_DATA_BY_CLICK = 65538;

    int LIST_GO_TO_TRADE = 65539;
    //点击设置
    int EVENT_CLICK_SETTING = 65541;
    //显示网络错误界面
    int EVENT_SHOW_NET_ERROR = 65540;

    int EVENT_CHOOSE_MODE = 65568;
    //关闭当前Activity
    int CLOSE_SELF_ACTIVITY = 1801;

    //添加报警成功
    int EVENT_ADD_ALERT_SUCCESS = 65556;
    //删除报警
    int EVENT_DELETE_ALERT = 65555;
    //编辑报警成功
    int EVENT_EDIT_ALERT_SUCCESS = 65557;
    //进入商品详情
    int EVENT_INTENT_TO_PRODUCT_DETAILS = 65559;
    int EVENT_ALERT_LIST_EMPTY = 65560;
    //Socket 收到报警
    int EVENT_SOCKET_RECEIVE_ALERT = 65558;
    //入金成功：重新获取用户余额
    int EVENT_DEPOSIT_SUCCESS = 65552;
    //修改个人信息中的电话
    int EVENT_USER_PHONE_CHANGE = 65553;

    int EVENT_DEPOSIT_INFO = 65554;
    //完成KYC
    int EVENT_SHOW_COMPLETE_KYC_POP = 65544;
    /**
     * Together with 83 to 86 above, these fill the whole run from 80 to 86.
     */
    int EVENT_PRODUCT_ADD_TO_FAV = 80;
    int EVENT_PRODUCT_REMOVE_FROM_FAV = 81;
    int EVENT_PRODUCT_DETAIL_UPDATE = 82;
    int EVENT_CHANGE_PERSONAL_DATA = 65561;
    int EVENT_REFRESH_KYC_DATA = 65543;
    int EVENT_REFRESH_PRODUCT_LIST = 65545;

    /**
     * 519 is 0x207, and the codes from here up to 537 (0x219) form one group, leaving 522 to 527
     * and 534 to 536 unused.
     */
    int EVENT_SOCKET_CLOSE_LOADING_CODE = 519;
    //活跃仓位在返回消息时，如果有品种的保证金比例变化，则需要重新绘制
    int EVENT_UPDATE_MARGIN_RATION_EVENT = 531;
    /*************************************************
     * 订单与保证金补仓以及强平相关
     ************************************************/

    int EVENT_REFRESH_ACTIVE_ORDER_EVENT = 521;

    int EVENT_UPDATE_ORDER_STATUS_EVENT = 532;
    int EVENT_UPDATE_POSITION_EVENT = 520;
    /*************************************************
     * 限价下穿 EZ 上穿
     ************************************************/

    int EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT = 528;//完成单

    int EVENT_GO_TO_TRADE_EVENT = 530;
    int EVENT_GO_TO_POSITION_TAB = 97;
    int EVENT_CLOSE_POSITION_EVENT_SYS = 537;//限价下穿自动平仓   EZ 上穿自动平仓  止盈止损的平仓
    int EVENT_CLOSE_POSITION_EVENT = 529;//手动平仓
    int DOWN_ORDER_SUCCESS_EVENT = 98;
    /**
     * 1793 is 0x701; this group runs through 1801 (0x709) and then jumps to 1808 (0x710), so 1802
     * to 1807 are unused.
     */
    int EVENT_UPDATE_CHART_BROADCAST = 1793;
    int EVENT_UPDATE_POSITION_BROADCAST = 1794;
    int REQ_BALANCE_INTERFACE = 99;
    int EVENT_USER_REGISTER_SUCCESS = 1796;
    int EVENT_CHANGE_SYS_LAN = 1795;
    int EVENT_WITHDRAW_LIMIT_TO_TRADE = 1797;
    int USER_CHANGE_COUNTRY = 1808 ;
    int OPEN_NEXT_GUIDE_STEP = 1809 ;
    //发出点击购买的事件，防止重复点击
    int GUIDE_STEP_BUY = 1810 ;
    //发出点击卖出的事件，防止重复点击
    int GUIDE_STEP_SELL = 1811 ;
    int USER_CHANGE_BRAZIL_INDIA_SERVER = 1812 ;
    int PHONE_TO_REGISTER = 1813;
    int EMAIL_TO_REGISTER = 1814;
    //更新汇率信息
    int UPDATE_EXCHANGE_RATE = 1815;

    int SHOW_NEW_USER_GUIDE_BROADCAST = 1816;
    //未交易完成数量
    int UN_COMPLETE_COUNT = 1817 ;

    //未交易完成数量 ( M- )
    int UN_COMPLETE_COUNT_DEMO = 1824 ;

    /**
     * 65537 is 0x10001, the lowest of its group; 65546 to 65551 sit unused between 65545 and
     * 65552.
     */
    int CLICK_PRODUCT_LIST_ITEM = 65537 ; //点击商品列表

    //用户的OTP验证事件
    int SHOW_USER_EVENT_DIALOG = 65799;

    int EVENT_CHANGE_REAL_ACCOUNT = 65801;

    /**
     * EventBus Event
     */

    int EVENT_REFRESH_USER_EVENT = 65800;
    /**
     * 65795 to 65801 (0x10103 to 0x10109) continue below as 65808 to 65810 (0x10110 to 0x10112),
     * leaving 65802 to 65807 unused.
     */
    int USER_EVENT_TIME_OUT = 65795;
    //修改时间
    int CHANGE_USER_EVENT_TIME = 65797;
    //修改显示和隐藏
    int CHANGE_USER_EVENT_SHOW = 65796;
    int CHANGE_USER_EVENT_STATUS = 65798;


    //品种比例更新订单
    int ORDER_PROPORTION = 1825;

    //品种利润更新
    int UPDATE_OPTIONS_PRODUCT_PROFIT = 1826;

    //申请余额敲门，非主线程更新
    int REQ_BALANCE_LOOPER_NOT_BURIED = 1827 ;

    //收到新的live chat 信息
    int NEW_LIVE_CHAT_PUSH = 1828;

    //用户创建订单成功
    int EVENT_USER_EVENT_CREATE_ORDER_SUCCESS = 65808;
    //订单金额返回
    int EVENT_USER_EVENT_CHECK_FEED_BACK_STATUS = 65809;

    //订单反馈显示
    int EVENT_USER_EVENT_CHECK_FEED_BACK_STATUS_SHOW = 65810 ;

    //点击Toast ， 增加Token失效时，下一次点击无效问题
    int TOAST_CLICK = 1829 ;

    //News 收到新的推送
    int NEWS_PUSH = 1800;

    //Selected New 页面产品的更新
    int SELECTED_NEW_PRODUCT_UPDATE = 1799;

    //News 刷新信息
    int REFRESH_NEWS = 1798;



}
