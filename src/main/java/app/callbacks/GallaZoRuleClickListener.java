package app.callbacks;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.GallaZoRuleActivity;
import com.gallazo.baselib.utils.BtnClickUtils;

public final class GallaZoRuleClickListener implements View.OnClickListener {
  public final GallaZoRuleActivity ruleActivity;

  public GallaZoRuleClickListener(GallaZoRuleActivity activity) {
    ruleActivity = activity;
  }

  @Override
  public void onClick(View v) {
    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
      ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
      return;
    }
    // The error view is hidden before the same productId is reloaded. A rapid repeat click only records the
    // auto-tracked click.
    ruleActivity.hideErrorView();
    ruleActivity.loadProduct(ruleActivity.productId);
    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
  }
}
