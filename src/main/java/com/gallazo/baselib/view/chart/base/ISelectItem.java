/*
 * Host callbacks with the same selection methods as IImaSelectItem, plus a long-press shadow
 * query, limit-order updates, long-press position reports and error reporting.
 */
package com.gallazo.baselib.view.chart.base;

public interface ISelectItem {

    /**
     * 是否已经删除了加点数据
     */
    void setLoadMoreGone();

    void currentFirstXPosition(float v);

    void currentLastPosition(int position);

    /**
     * Reports an item without coordinates, unlike currentPosition.
     */
    void currentFlushPosition(Object item);

    /**
     * 是否选中了数据
     */
    void currentPosition(Object item, float x, float y);

    /**
     * 是否长按
     */
    boolean longPressShadowViewShow();

    /**
     * 更新限价单
     */
    void updateOrderX(Object chartItem, float y, float currentEntryPrice, float entryPrice, float buyPrice, float sellPrice);

    /**
     * 长按点击位置回调
     */
    void onLongPressPosition(boolean isBuy,Object item, float x, float currentPrice,float nextPrice);

    /**
     * 发送错误消息
     */
    void sendException(String message, Exception exception);
}
