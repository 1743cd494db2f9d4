/*
 * Click handler for the update button of the version dialog on the welcome screen. Unless the
 * click is a fast repeat, it asks the dialog to open the market with the bean's download URL and
 * tracks an "update_go_gp" click. The analytics click is recorded either way.
 */
package app.callbacks;

import android.view.View;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.other.ImaVersionBean;

public final class VersionUpdateGoClick implements View.OnClickListener {
    public final IMWelcomeBaseActivity activity;
    public final ImaDialogVersion dialog;
    public final ImaVersionBean bean;

    public VersionUpdateGoClick(IMWelcomeBaseActivity activity, ImaDialogVersion dialog, ImaVersionBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Fast repeats are detected by view id; a repeat click records the analytics click and
        // returns before the market is opened again.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // 去更新
        dialog.openMarket(activity, bean.getDownloadUrl());
        String type = "welcome";
        EventTracker.getInstance().trackEvent("update_go_gp", type, "click");
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
