/*
 * Holds the candle models of a K-line chart in one list and serves them to the chart through
 * KChartBaseAdapter's accessors. History pages are inserted at the front and new candles appended
 * at the end. Changes go to a single OnKChartDataListener: notifyDataSetChanged sends onChanged
 * when the list has items and onInvalidated when it is empty, while addFooterData reports through
 * onLoadHisMore instead. The index-based getters clamp an out-of-range index to the nearest item,
 * and return 0, null or false for an empty list.
 */
package com.gallazo.baselib.view.chart;

import com.gallazo.baselib.view.chart.idata.CFDKLineModel;

import java.util.ArrayList;
import java.util.List;

public class CFDKChartAdapter extends KChartBaseAdapter {
    private OnKChartDataListener onKChartDataListener;
    private List<CFDKLineModel> datas = new ArrayList<>();

    /**
     * 在顶部添加数据、查询历史数据的接口
     */
    public void addFooterData(List<CFDKLineModel> data) {
        // A null or empty page tells the listener that no more history exists, via
        // onLoadHisMore(true). A non-empty page is prepended and reported with false, without
        // calling notifyDataSetChanged.
        if (null == data || data.isEmpty()) {
            notifyLoadMore(true);
        } else {
            datas.addAll(0, data);
            notifyLoadMore(false);
        }
    }

    /**
     * 在头部添加数据、k线快速设置
     */
    public void addHeaderData(List<CFDKLineModel> data) {
        if (data != null) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 慎用 会重新刷新所有数据
     *
     * @方法描述：修改数据
     */
    public void changeItem(int position, CFDKLineModel model) {
        // List.set throws IndexOutOfBoundsException for a position outside the list.
        datas.set(position, model);
        notifyDataSetChanged();
    }

    public void clearDatas() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * @param append true返回起始时间，否则返回结束时间
     * @方法描述：当前位置时间
     */
    @Override
    public long getCandlePriceTime(int index, boolean append) {
        // The index is clamped, so -3 reads item 0 and size+2 reads the last item. append picks
        // that item's from; otherwise its to.
        if (datas == null || datas.size() == 0) return 0;
        if (index < 0) index = 0;
        if (index >= datas.size()) {
            index = datas.size() - 1;
        }
        if (append) {
            return datas.get(index).from;
        } else {
            return datas.get(index).to;
        }
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        if (datas == null || datas.size() == 0) return null;
        if (position < 0) position = 0;
        if (position >= datas.size()) {
            position = datas.size() - 1;
        }
        return datas.get(position);
    }

    @Override
    public long getPriceTime(int index) {
        if (datas == null || datas.size() == 0) return 0;
        if (index < 0) index = 0;
        if (index >= datas.size()) {
            index = datas.size() - 1;
        }
        return datas.get(index).from;
    }

    /**
     * Returns the live list, so changes made through it reach no listener.
     */
    public List<CFDKLineModel> getAllData() {
        return datas;
    }

    public long getTime(int position) {
        if (datas == null || datas.size() == 0) return 0;
        if (position < 0) position = 0;
        if (position >= datas.size()) {
            position = datas.size() - 1;
        }
        return datas.get(position).kTime;
    }

    /**
     * @方法描述：在中间插入
     */
    public void insideIndexData(int index, CFDKLineModel data) {
        // Only positions already inside the list are accepted, so this cannot append at the end.
        // Nothing is notified.
        if (index < datas.size() && index >= 0) {
            datas.add(index, data);
        }
    }

    @Override
    public boolean isSelect(int pos) {
        if (datas == null || datas.size() == 0) return false;
        // A negative pos reads item 0, but a pos past the end returns false rather than reading
        // the last item.
        if (pos < 0) pos = 0;
        if (pos < datas.size()) {
            return datas.get(pos).isSelect();
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        // Without a listener, the change goes unreported.
        if (onKChartDataListener != null) {
            if (getCount() > 0) {
                onKChartDataListener.onChanged();
            } else {
                onKChartDataListener.onInvalidated();
            }
        }
    }

    public void notifyLoadMore(boolean isEnd) {
        if (onKChartDataListener != null) {
            onKChartDataListener.onLoadHisMore(isEnd);
        }
    }

    @Override
    public void setOnKChartDataListener(OnKChartDataListener onDataListener) {
        this.onKChartDataListener = onDataListener;
    }
}
