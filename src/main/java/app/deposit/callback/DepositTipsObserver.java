/*
 * Handles the result of the deposit-tips request. On success with an ImaDepositTips payload, it
 * shows a dialog stating the allowed deposit hours, reusing the dialog cached on the activity.
 * Showing is skipped when that dialog is already visible or a stored last-shown time throttles it.
 * Failure and error paths only log tracking events.
 */
package app.deposit.callback;

import android.app.Dialog;
import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDepositTipsDialog;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositTips;
import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

import app.tracking.EventTracker;

public final class DepositTipsObserver implements CommonObserverCallBack {

    public final ImaDepositIndiaActivity activity;

    public DepositTipsObserver(final ImaDepositIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(final T response) {
        // Responses of any other type are ignored and not tracked.
        if (response instanceof ImaDepositTips) {
            final ImaDepositTips tips = (ImaDepositTips) response;
            showDepositTips(tips.getStartHour(), tips.getEndHour(), tips.getTimesPerDay());
            EventTracker.getInstance().trackEvent("reqDepositTips", activity.pageName, "response");
        }
    }

    private void showDepositTips(final int startHour, final int endHour, final int timesPerDay) {
        final Dialog current = activity.depositTipsDialog;
        // Keeps an already visible dialog from being refilled and shown again.
        if (current != null && current.isShowing()) {
            return;
        }
        EventTracker.getInstance().trackEvent("show_deposit_alert", "deposit", "loadStart");
        // The loadStart event above is logged even when throttling then skips the dialog.
        if (isAlertThrottled(timesPerDay)) {
            return;
        }
        if (activity.depositTipsDialog == null) {
            activity.depositTipsDialog = new ImaDepositTipsDialog(activity);
        }
        // Converts to a 12-hour label, e.g. 9 gives "9 AM" and 15 gives "3 PM". The ternary alone
        // would turn 0 into "0 AM", 12 into "0 PM" and 24 into "12 PM", so those cases are
        // overridden below.
        String start = startHour >= 0 && startHour < 12 ? startHour + " AM"
                : startHour - 12 + " PM";
        String end = endHour >= 0 && endHour < 12 ? endHour + " AM"
                : endHour - 12 + " PM";
        if (startHour != 0 && startHour != 24) {
            if (startHour == 12) {
                start = "12 PM";
            }
        } else {
            start = "12 AM";
        }
        if (endHour != 0 && endHour != 24) {
            if (endHour == 12) {
                end = "12 PM";
            }
        } else {
            end = "12 AM";
        }
        final String range = String.format("%s - %s", start, end);
        // The range, e.g. "9 AM - 6 PM", fills the placeholder in the tv_deposit_during string.
        final String text = String.format(activity.getResources().getString(R.string.tv_deposit_during), range);
        final ImaDepositTipsDialog dialog = activity.depositTipsDialog;
        if (!TextUtils.isEmpty(text)) {
            dialog.dayTimeView.setText(text);
        }
        activity.depositTipsDialog.showDialog();
        EventTracker.getInstance().trackEvent("show_deposit_alert", "deposit", "loadComplete");
    }

    /**
     * Whether the alert was already shown recently enough to be skipped this time.
     */
    private static boolean isAlertThrottled(final int timesPerDay) {
        // Zero turns throttling off entirely.
        if (timesPerDay == 0) {
            return false;
        }
        try {
            final long now = System.currentTimeMillis();
            // A default of 0 means no timestamp is stored, so nothing is throttled.
            final long lastShown = SPUtils.getLong("user_show_deposit_alert", 0L);
            if (lastShown > 0L) {
                // Whole elapsed days, truncated, so 30 hours gives 1.
                final int days = (int) ((now - lastShown) / 1000 / 60 / 60 / 24);
                if (days == 0) {
                    return true;
                }
                // Integer division throttles until days reaches timesPerDay, e.g. with 3, days 1
                // and 2 give 0 and are skipped, while day 3 shows. Negative values never throttle
                // here.
                if (days > 0 && timesPerDay > 0 && days / timesPerDay <= 0) {
                    return true;
                }
            }
        } catch (Exception e) {
            // fall through and show the alert
        }
        return false;
    }

    @Override
    public <T> void onFailure(final T response) {
        // A non-string failure payload is logged as "fail:" with empty detail.
        final String error = response instanceof String ? (String) response : "";
        EventTracker.getInstance().trackEventWithRemark("reqDepositTips", activity.pageName, "response",
                "fail:" + error);
    }

    @Override
    public void onError(final Throwable throwable) {
        EventTracker.getInstance().trackEventWithRemark("reqDepositTips", activity.pageName, "response",
                "error:" + throwable.getMessage());
    }
}
