/*
 * Click handler for an order entry. With an order bean, it logs the bean's position id and opens
 * the order result popup on the fragment. With no bean, it only reports the click.
 */
package app.trade.callback;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

public final class OrderDetailClickListener implements View.OnClickListener {
  public final BaseSocketTradeFragment fragment;
  public final OptionTradeOrderBean bean;

  public OrderDetailClickListener(BaseSocketTradeFragment fragment, OptionTradeOrderBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    // Both paths end by reporting the click; the null path skips the logging and the popup.
    if (bean == null) {
      ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
      return;
    }
    fragment.trackDownOrder("down_order_result", "click", "show dialog",
        "trade no:" + bean.getPositionId());
    // The popup is opened after the tracking call above.
    fragment.showOrderResultPopup(bean);
    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
  }
}
