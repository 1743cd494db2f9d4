/*
 * Listener that a socket layer calls for connection lifecycle events and for server pushes. Each
 * push arrives either parsed into the type parameter T or as a raw message string. Some methods
 * also run the other way: getCurrentProduct and getInterval return values to the caller,
 * saveBuried records four string fields, and restartWithNoneParam and tokenInvalid let the caller
 * ask for a restart or report an invalid token.
 */
package com.gallazo.beanlib.inter;

public interface ImaSocketObserverCallBack<T> {

    void connectOver10();

    void connectClose(boolean reConnect, long endTime);

    void connectSuccess();

    void connectError(String message);

    void changeProduct(T bean);

    void lineResult(T bean);

    void lineDemoResult(T bean);

    void newsMessage(String message);

    void sendLiveChat(String message);

    void orderStatusChange(String message);

    void productStatusChange(String message);

    void depositPush(T bean);

    void depositResult(T bean);

    void onWithdrawalResultPush(String message);

    void onProductEventPush(String message);

    void onException(Exception e);

    void onLineQuotation(T bean);

    void listOfQuotation(T bean);

    /**
     * Takes a single isDemo flag, whereas plain lines use two methods, lineResult and
     * lineDemoResult.
     */
    void optionsLineResult(T bean, boolean isDemo);

    void optionsOnLineQuotation(T bean);

    void optionsListOfQuotation(T bean);

    String getCurrentProduct();

    void saveBuried(String productId, String level, String readyTime, String pageId);

    int getInterval();

    void restartWithNoneParam();

    void tokenInvalid();

    void sendPriceAlert(T bean);

    void orderProportionInfo(String message);

    /**
     * The AF_INFO_CHANGE push: the user's attribution (AppsFlyer) account changed.
     */
    void afInfoChange(String message);
}
