/*
 * Holds the string tags this code base shares, nearly all upper-case words whose value equals the
 * constant name. As interface fields they are implicitly public, static and final. Because they
 * are compile-time constants, their values are copied into any class that reads them, so changing
 * a value means rebuilding those classes.
 */
package com.gallazo.baselib.constant;

public interface IMSocketConstant {


    /**
     * Each OPTIONS_ tag pairs with a plain tag of the same suffix further down, such as QUOTATION
     * or SETTLEMENT; no two values in the interface are equal.
     */
    public static final String OPTIONS_QUOTATION ="OPTIONS_QUOTATION";
    public static final String OPTIONS_QUOTATION_HIS = "OPTIONS_QUOTATION_HIS";
    public static final String OPTIONS_PRODUCT_CHOOSE = "OPTIONS_PRODUCT_CHOOSE";
    public static final String OPTIONS_SETTLEMENT = "OPTIONS_SETTLEMENT";
    public static final String LOGIN_FAIL = "LOGIN_FAIL";
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";

    public static final String SIMULATION_SETTLEMENT = "SIMULATION_SETTLEMENT";
    public static final String OPTIONS_SIMULATION_SETTLEMENT = "OPTIONS_SIMULATION_SETTLEMENT";

    /**
     * The value drops the _EVENT suffix, so incoming text must equal WITHDRAWAL_RESULT.
     */
    public static final String WITHDRAWAL_RESULT_EVENT = "WITHDRAWAL_RESULT";
    public static final String DEPOSIT_RESULT = "DEPOSIT_RESULT";
    public static final String LIVECHAT_SEND = "LIVECHAT_SEND";
    public static final String QUOTATION = "QUOTATION";
    public static final String QUOTATION_HIS = "QUOTATION_HIS";

    public static final String HEARTBEAT = "HEARTBEAT";
    public static final String ANOTHER_LOGIN = "ANOTHER_LOGIN";
    public static final String NEWS_PUSH = "NEWS_PUSH";

    /**
     * A camel-case key name rather than a tag value.
     */
    public static final String BUSINESS_TYPE = "businessType";

    public static final String PRODUCT_CHOOSE = "PRODUCT_CHOOSE";
    public static final String SETTLEMENT = "SETTLEMENT";
    public static final String USER_PRICE_ALERT = "USER_PRICE_ALERT";

    public static final String PRODUCT_STATUS = "PRODUCT_STATUS_PUSH";

    public static final String ORDER_STATUS_CHANGE = "ORDER_STATUS_CHANGE";

    public static final String USER_CHANGE = "USER_CHANGE";

    /**
     * CANDLE in the name is K in the value, here and on the options variant below.
     */
    public static final String QUOTATION_CANDLE_HIS = "QUOTATION_K_HIS";

    public static final String OPTIONS_QUOTATION_CANDLE_HIS = "OPTIONS_QUOTATION_K_HIS";
    public static final String CONNECT_ERROR = "CONNECT_ERROR";
    public static final String DEPOSIT_PUSH_GP_EVENT = "DEPOSIT_PUSH";
    /**
     * The value is just PRODUCT_PUSH, with no DEPOSIT or OPTIONS part.
     */
    public static final String DEPOSIT_OPTIONS_PRODUCT_PUSH_EVENT = "PRODUCT_PUSH";

    public static final String ORDER_OPTIONS_PROPORTION_PUSH = "ORDER_PROPORTION_PUSH";

    public static final String BURY_POINT = "BURY_POINT";
    public static final String CLOSE_CONNECTION = "CLOSE_CONNECTION";



}
