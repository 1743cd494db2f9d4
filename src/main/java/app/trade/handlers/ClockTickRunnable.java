/*
 * Shows the current date and time on the trade page and re-posts itself on the fragment's
 * refreshHandler after 1000 ms, so a single initial post keeps it ticking.
 */
package app.trade.handlers;

import android.text.TextUtils;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.DateFormatUtils;

/** 时钟更新 — 每秒刷新时间文本 */
public final class ClockTickRunnable implements Runnable {
    public final TradeFragment fragment;

    public ClockTickRunnable(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Returning here without re-posting is what ends the loop.
        if (fragment.isActivityInvalid()) {
            return;
        }
        String time = DateFormatUtils.getMMDDAndTime(System.currentTimeMillis());
        if (!TextUtils.isEmpty(time)) {
            fragment.binding.tvCurrentTime.setText(time);
        }
        fragment.refreshHandler.postDelayed(this, 1000L);
    }
}
