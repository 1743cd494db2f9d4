package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.EventTracker;
import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;
import com.gallazo.beanlib.trade.AmountLotBean;

/**
 * 杠杆选项点击监听，切换对话框中的选中项
 */
public final class AmountLotClickListener implements View.OnClickListener {
	public final AmountModelAdapter adapter;
	public final AmountModelAdapter.AmountViewHolder holder;
	public final AmountLotBean lot;
	
	public AmountLotClickListener(AmountModelAdapter adapter, AmountModelAdapter.AmountViewHolder holder,
	                              AmountLotBean lot) {
		this.adapter = adapter;
		this.holder = holder;
		this.lot = lot;
	}
	
	@Override
	public void onClick(View v) {
		AmountModelAdapter.AmountSelectListener listener = adapter.listener;
		if (listener != null) {
			int position = holder.getAbsoluteAdapterPosition();
			// The listener must be an OrderConfirmAmountModleDialog.AmountSelectCallback. Any
			// other AmountSelectListener makes this cast throw ClassCastException.
			OrderConfirmAmountModleDialog.AmountSelectCallback callback = (OrderConfirmAmountModleDialog.AmountSelectCallback) listener;
			OrderConfirmAmountModleDialog dialog = callback.dialog;
			if (dialog.selectedIndex == position) {
				EventTracker.getInstance().trackEvent("leverage_select", "order_amount_confirm_dialog", "click",
						"return:same lot:" + dialog.amount);
			} else {
				// Any error marking and tip from an earlier lot is cleared before the new lot is
				// selected.
				dialog.setQuestionVisibility(-1);
				dialog.showHint(false, "", "");
				AmountLotBean previous = dialog.selectedLot;
				if (previous != null) {
					previous.isSelected = false;
				}
				lot.isSelected = true;
				dialog.selectedLot = lot;
				// The old row is refreshed only when selectedIndex is below the list size, so a
				// start value past the end is skipped.
				if (dialog.selectedIndex < dialog.amountItems.size()) {
					dialog.amountAdapter.notifyItemChanged(dialog.selectedIndex);
				}
				dialog.amountAdapter.notifyItemChanged(position);
				// selectedIndex is updated only after both rows are notified, so the old row is
				// refreshed first.
				dialog.selectedIndex = position;
				// The amount is recalculated only when the amount view's tag is a String.
				Object tag = dialog.amountText.getTag();
				if (tag instanceof String) {
					dialog.refreshAmount((String) tag);
				}
				EventTracker.getInstance().trackEvent("leverage_select", "order_amount_confirm_dialog", "click",
						dialog.amount);
			}
		}
		ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
	}
}
