/*
 * Retry button on the tutorial screen: after the fast-double-click guard, it hides the error view
 * and asks the activity to reset and refresh the list.
 */
package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.IMTradingTutorialActivity;
import com.gallazo.baselib.utils.BtnClickUtils;

/** 重试按钮：隐藏错误视图并重新拉取列表。 */
public final class TutorialClickListener implements View.OnClickListener {

    public final IMTradingTutorialActivity activity;

    public TutorialClickListener(IMTradingTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A quick second tap only reaches auto-tracking and does not trigger another reload.
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        activity.hideErrorView();
        activity.resetAndRefresh();
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
