/*
 * On click, removes the first result item from the popup, hides the shadow of the item that then
 * comes first, and logs the closed order's position id; the click is recorded with ThinkingData in
 * every case.
 */
package app.tracking;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.beanlib.options.OptionTradeOrderBean;

public final class OrderClickListener implements View.OnClickListener {
   /**
    * Always true here; passed to removeItemView on each removal.
    */
   public final boolean closeOnClick;
   public final OrderResultPopup panel;
   public final OptionTradeOrderBean order;

   public OrderClickListener(OrderResultPopup panel, OptionTradeOrderBean order) {
      this.panel = panel;
      this.closeOnClick = true;
      this.order = order;
   }

   public final void onClick(View view) {
      // With no items left, the click only reaches the ThinkingData record.
      if (this.panel.resultViews != null && this.panel.resultViews.size() > 0) {
         OrderResultPopup popup = this.panel;
         // The first item is removed regardless of which order this listener was built for, while
         // the logged id comes from this listener's order.
         popup.removeItemView((View)popup.resultViews.get(0), this.closeOnClick);
         if (this.panel.resultViews != null && this.panel.resultViews.size() > 0) {
            // After a removal, the new first item's shadow is hidden.
            View firstItem = (View)this.panel.resultViews.get(0);
            if (firstItem != null) {
               View shadow = firstItem.findViewById(R.id.vv_shadow);
               shadow.setVisibility(View.GONE);
            }
         }

         String remark = new StringBuilder("trade no: ").append(this.order.getPositionId()).toString();
         OrderResultPopup.trackCloseDialogClick(this.panel, remark);
      }

      ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
   }
}
