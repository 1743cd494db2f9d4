/*
 * Callbacks for the first x, the last position and a selected item with its coordinates.
 */
package com.gallazo.baselib.view.chart.base;

public interface IImaSelectItem {

    /**
     * 是否已经删除了加点数据
     */
    void setLoadMoreGone();

    void currentFirstXPosition(float v);

    void currentLastPosition(int position);

    /**
     * 是否选中了数据
     */
    void currentPosition(Object item, float x, float y);
}
