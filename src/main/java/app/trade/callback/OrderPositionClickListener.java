/*
 * Click handler that logs the order's position id and opens the order result popup when an order
 * bean is present. With a null bean it only reports the click. Its steps match those of
 * OrderDetailClickListener one for one.
 */
package app.trade.callback;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

public final class OrderPositionClickListener implements View.OnClickListener {
    
    public final BaseSocketTradeFragment fragment;
    
    public final OptionTradeOrderBean bean;
    
    public OrderPositionClickListener(BaseSocketTradeFragment fragment, OptionTradeOrderBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }
    
    @Override
    public void onClick(View view) {
        
        // When the bean is null, only the click report runs, and no popup is opened or logged.
        if (bean == null) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            return;
        }
        fragment.trackDownOrder("down_order_result", "click", "show dialog",
                "trade no:" + bean.getPositionId());
        fragment.showOrderResultPopup(bean);
        // Reported after the popup call, so an exception thrown by that call would skip this
        // report.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
