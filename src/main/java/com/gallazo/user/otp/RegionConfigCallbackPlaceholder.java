package com.gallazo.user.otp;

import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;

import app.tracking.EventTracker;

/**
 * Observer of the guide-mode pre-connect of the trade socket on the first register screen. The
 * pre-connect only warms the connection: its progress (saveBuried) and a failed connect are
 * tracked, every push is ignored, and it follows no product.
 */
public final class RegionConfigCallbackPlaceholder implements ImaSocketObserverCallBack<Object> {

    @Override
    public void saveBuried(String event, String page, String status, String remark) {
        EventTracker.getInstance().trackEventWithRemark(event, page, status, remark);
    }

    @Override
    public void connectError(String message) {
        EventTracker.getInstance().trackEventWithRemark("connect_socket", "pre_socket", "response", "connect error:" + message);
    }

    @Override
    public String getCurrentProduct() {
        return null;
    }

    @Override
    public int getInterval() {
        return 0;
    }

    @Override public void connectOver10() {}
    @Override public void connectClose(boolean reConnect, long endTime) {}
    @Override public void connectSuccess() {}
    @Override public void changeProduct(Object bean) {}
    @Override public void lineResult(Object bean) {}
    @Override public void lineDemoResult(Object bean) {}
    @Override public void newsMessage(String message) {}
    @Override public void sendLiveChat(String message) {}
    @Override public void orderStatusChange(String message) {}
    @Override public void productStatusChange(String message) {}
    @Override public void depositPush(Object bean) {}
    @Override public void depositResult(Object bean) {}
    @Override public void onWithdrawalResultPush(String message) {}
    @Override public void onProductEventPush(String message) {}
    @Override public void onException(Exception e) {}
    @Override public void onLineQuotation(Object bean) {}
    @Override public void listOfQuotation(Object bean) {}
    @Override public void optionsLineResult(Object bean, boolean isDemo) {}
    @Override public void optionsOnLineQuotation(Object bean) {}
    @Override public void optionsListOfQuotation(Object bean) {}
    @Override public void restartWithNoneParam() {}
    @Override public void tokenInvalid() {}
    @Override public void sendPriceAlert(Object bean) {}
    @Override public void orderProportionInfo(String message) {}
    @Override public void afInfoChange(String message) {}
}
