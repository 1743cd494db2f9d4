package app.deposit.callback;

import android.text.TextUtils;

import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.UPIPriorityAppBean;
import com.gallazo.trade.deposit.ImaDepositPIXActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Runnable that moves the PIX app last clicked by the user, read from SPUtils under
 * pix_app_click_record, to the front of the activity's priority list. It does nothing if the
 * activity is gone or no click is stored.
 */
public final class PixPriorityAppSorter implements Runnable {

    public final ImaDepositPIXActivity activity;

    public PixPriorityAppSorter(ImaDepositPIXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isActivityGone()) {
            return;
        }
        String lastClickApp = SPUtils.getString("pix_app_click_record", "");
        if (!TextUtils.isEmpty(lastClickApp)) {
            ArrayList<UPIPriorityAppBean> apps = activity.priorityApps;
            // A null list, or one with a single entry, has nothing to reorder.
            if (apps != null && apps.size() > 1) {
                // Skips the search when the clicked app is already first.
                if (!lastClickApp.equals(apps.get(0).getPackageName())) {
                    for (int i = 0; i < activity.priorityApps.size(); i++) {
                        UPIPriorityAppBean appBean = activity.priorityApps.get(i);
                        // Null entries are skipped instead of compared.
                        if (appBean != null && lastClickApp.equals(appBean.getPackageName())) {
                            // A swap rather than a move. Example: [A, B, C] with C last clicked
                            // becomes [C, B, A], so the former first app takes C's slot.
                            Collections.swap(activity.priorityApps, 0, i);
                            break;
                        }
                    }
                }
            }
        }
    }
}
