/*
 * Binds each CFDProductTradeScheduleItemBean to one row of the weekly trading schedule. The row at
 * position 0 is drawn in the darker color and all others in grey. The date is shown as given, and
 * the weekday key is looked up in activity.weekdayNames, which is built by initWeekdays on first
 * use. The trade times are joined with semicolons, and the header hook does nothing.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.home.GallaZoRuleActivity;
import com.gallazo.beanlib.pro.CFDProductTradeScheduleItemBean;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;

/**
 * Adapter for the weekly trading schedule; the first row is highlighted.
 */
public final class TradeScheduleAdapter extends BaseRecyclerAdapter {

    public final GallaZoRuleActivity activity;

    public TradeScheduleAdapter(GallaZoRuleActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int i) {
        // Every view type uses the same row layout.
        return R.layout.adapter_ima_rules_week_item;
    }

    @Override
    public void bindItem(ViewHolder holder, Object bean, int item) {
        CFDProductTradeScheduleItemBean cFDProductTradeScheduleItemBean = (CFDProductTradeScheduleItemBean) bean;
        // A null item leaves the row with whatever it showed before.
        if (cFDProductTradeScheduleItemBean == null) {
            return;
        }
        // Both branches set every color, so a recycled row never keeps the highlight of position
        // 0.
        boolean isItemShowTime = item == 0;
        if (isItemShowTime) {
            holder.getText(R.id.tv_date).setTextColor(activity.getAppResources().getColor(R.color.color_111111));
            holder.getText(R.id.tv_week_day).setTextColor(activity.getAppResources().getColor(R.color.color_111111));
            holder.getText(R.id.tv_trading_time).setTextColor(activity.getAppResources().getColor(R.color.color_111111));
        } else {
            holder.getText(R.id.tv_date).setTextColor(activity.getAppResources().getColor(R.color.color_999999));
            holder.getText(R.id.tv_week_day).setTextColor(activity.getAppResources().getColor(R.color.color_999999));
            holder.getText(R.id.tv_trading_time).setTextColor(activity.getAppResources().getColor(R.color.color_999999));
        }
        String date = cFDProductTradeScheduleItemBean.getTradeDate();
        String week = cFDProductTradeScheduleItemBean.getWeekday();
        // An empty date leaves the previous text in a recycled row.
        if (!TextUtils.isEmpty(date)) {
            holder.getText(R.id.tv_date).setText(date);
        }
        if (!TextUtils.isEmpty(week)) {
            // The weekday map is built lazily, on the first row that has a weekday.
            if (activity.weekdayNames == null) {
                activity.initWeekdays();
            }
            // A key missing from the map gives null as the label text.
            String weekName = activity.weekdayNames.get(week);
            holder.getText(R.id.tv_week_day).setText(weekName);
        }
        // The size test always holds, so only a null list skips this block and keeps the old text.
        if (cFDProductTradeScheduleItemBean.getTradeTimes() != null && cFDProductTradeScheduleItemBean.getTradeTimes().size() >= 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < cFDProductTradeScheduleItemBean.getTradeTimes().size(); i++) {
                String timeStr = cFDProductTradeScheduleItemBean.getTradeTimes().get(i);
                // The separator goes only between entries: ["09:00-12:00", "13:00-17:00"] becomes
                // "09:00-12:00;13:00-17:00".
                if (i == cFDProductTradeScheduleItemBean.getTradeTimes().size() - 1) {
                    stringBuilder.append(timeStr);
                    break;
                }
                stringBuilder.append(timeStr);
                stringBuilder.append(";");
            }
            String timeList = stringBuilder.toString();
            // An empty list builds "" and clears the label text.
            if (!TextUtils.isEmpty(timeList)) {
                holder.getText(R.id.tv_trading_time).setText(timeList);
            } else {
                holder.getText(R.id.tv_trading_time).setText("");
            }
        }
    }

    @Override
    public void bindHeader(Object obj, ViewHolder vh, int i) {
    }
}
