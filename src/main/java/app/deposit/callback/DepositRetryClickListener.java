/*
 * Retries loading the Indonesian deposit page when the retry button is tapped, skipping taps that
 * BtnClickUtils flags as fast double clicks.
 */
package app.deposit.callback;

import android.view.View;

import app.tracking.EventTracker;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

public final class DepositRetryClickListener implements View.OnClickListener {
   public final ImaDepositIndonesiaActivity activity;

   public DepositRetryClickListener(ImaDepositIndonesiaActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if (BtnClickUtils.isFastDoubleClick(v.getId())) {
         ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
         return;
      }
      EventTracker.getInstance().logEvent("retry", activity.pageName, "click");
      // Hides the error view, redoes the post-layout setup and then loads data, in that order.
      activity.hideErrorView();
      activity.onAfterLayout();
      activity.loadData();
      // The auto-track call is made on both paths, so every click is reported, including ignored
      // double taps.
      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
   }
}
