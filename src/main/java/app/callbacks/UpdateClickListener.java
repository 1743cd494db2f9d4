/*
 * Click handler for the update button of the version dialog on the main activity: it opens the
 * download address from the version bean through the dialog and logs the update click.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogVersion;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.other.ImaVersionBean;

import app.tracking.EventTracker;

/** 版本弹窗点击：打开下载地址并上报事件。 */
public final class UpdateClickListener implements View.OnClickListener {

    public final NewMainActivity activity;
    public final ImaDialogVersion dialog;
    public final ImaVersionBean versionBean;

    public UpdateClickListener(NewMainActivity activity, ImaDialogVersion dialog, ImaVersionBean versionBean) {
        this.activity = activity;
        this.dialog = dialog;
        this.versionBean = versionBean;
    }

    @Override
    public void onClick(View view) {
        // A fast repeated tap only reports to auto-tracking and returns, so openMarket is not
        // called twice.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        dialog.openMarket(activity, versionBean.getDownloadUrl());
        EventTracker.getInstance().trackEvent("update_go_gp", "welcome", "click");
        // On the normal path, auto-tracking runs last, after the custom update event.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
