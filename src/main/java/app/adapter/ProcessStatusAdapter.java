/*
 * Draws an order's progress timeline, one row per ProcessStatus. Each row gets an icon and
 * connector lines chosen from type and status, a date, a title picked from the status code, and
 * detail texts whose visibility depends on mode. Type -1 marks a step not yet reached and always
 * gets the pending icon. The bean's isLastItem flag, not the row position, picks the current-step
 * styling, while the final position separately hides the connectors. mode and flowType are read on
 * every bind, so they must be set before the list is shown or refreshed.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.ImaCoinOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public final class ProcessStatusAdapter extends RecyclerView.Adapter<ProcessStatusAdapter.ProcessStatusViewHolder> {
	/**
	 * Replaceable from outside; getItemCount tolerates null, but binding reads size from it
	 * directly.
	 */
	public List<ImaCoinOrderDetailBean.ProcessStatus> data = new ArrayList<>();
	/**
	 * Defaults to 0, and bind checks for 1, 2 and 3. Mode 1 enables titles for statuses 00, 06, 07
	 * and 09, mode 2 hides the sub text of the last-flagged step, and mode 3 clears the detail
	 * texts.
	 */
	public int mode = 0;
	/**
	 * Compared only with redeem_type, which switches the titles used in mode 1.
	 */
	public String flowType;
	
	public final class ProcessStatusViewHolder extends RecyclerView.ViewHolder {
		public ImageView icon;
		public TextView dateText;
		public TextView detailText;
		public TextView titleText;
		public View lineView;
		public View strokeView;
		public TextView detailSubText;
		
		public ProcessStatusViewHolder(View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.express_delivery_img);
			TextView timeText = itemView.findViewById(R.id.tv_time);
			dateText = itemView.findViewById(R.id.tv_date);
			detailText = itemView.findViewById(R.id.tv_detail);
			titleText = itemView.findViewById(R.id.tv_title);
			lineView = itemView.findViewById(R.id.view_line);
			strokeView = itemView.findViewById(R.id.view_stroke);
			detailSubText = itemView.findViewById(R.id.tv_detail_sub);
		}
	}
	
	/**
	 * Reads resources through the application instance, so it must be set before any row binds.
	 */
	public final Resources getResources() {
		return IMTradeApp.instance.getResources();
	}
	
	/**
	 * A done step shows its connector line, hides the dashed stroke, uses dark title text and gets
	 * the complete icon.
	 */
	public final void showCompletedState(ProcessStatusViewHolder holder) {
		holder.lineView.setVisibility(View.VISIBLE);
		holder.strokeView.setVisibility(View.GONE);
		holder.titleText.setTextColor(getResources().getColor(R.color.color_FF333333));
		holder.icon.setImageResource(R.mipmap.icon_progress_complete);
	}
	
	/**
	 * A step not yet reached hides the line, shows the stroke, greys the title and gets the
	 * waiting icon.
	 */
	public final void showPendingState(ProcessStatusViewHolder holder) {
		holder.lineView.setVisibility(View.GONE);
		holder.strokeView.setVisibility(View.VISIBLE);
		holder.titleText.setTextColor(getResources().getColor(R.color.color_FFBBBBBB));
		holder.icon.setImageResource(R.mipmap.icon_transaction_detail_waiting);
	}
	
	@Override
	public void onBindViewHolder(ProcessStatusViewHolder holder, int position) {
		ImaCoinOrderDetailBean.ProcessStatus processStatus = data.get(position);
		// A null step leaves the recycled row as it was.
		if (processStatus == null) {
			return;
		}
		
		// 根据状态更新UI
		if (!processStatus.isLastItem()) {
			// Earlier steps are either pending (type -1) or done; only the last-flagged step can
			// look in progress or failed.
			if (processStatus.getType() == -1) {
				showPendingState(holder);
			} else {
				showCompletedState(holder);
			}
		} else {
			if (processStatus.getType() == -1) {
				showPendingState(holder);
			} else if ("06".equals(processStatus.getStatus()) || "09".equals(processStatus.getStatus()) ||
					"07".equals(processStatus.getStatus()) || "0".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
				// Statuses 06, 09, 07, 0 and 00 on the last step show the in-progress icon with
				// both connectors and the main color.
				holder.lineView.setVisibility(View.VISIBLE);
				holder.strokeView.setVisibility(View.VISIBLE);
				holder.titleText.setTextColor(getResources().getColor(R.color.color_main));
				holder.icon.setImageResource(R.mipmap.icon_progress_ing_t);
			} else if ("05".equals(processStatus.getStatus()) || "02".equals(processStatus.getStatus())) {
				// Statuses 05 and 02 on the last step show the failure icon and orange-red title.
				holder.lineView.setVisibility(View.VISIBLE);
				holder.strokeView.setVisibility(View.GONE);
				holder.titleText.setTextColor(getResources().getColor(R.color.color_FFF34F29));
				holder.icon.setImageResource(R.mipmap.icon_transaction_detail_fail);
			} else {
				// Any other status on the last step, such as 01, 03 or 08, looks done.
				showCompletedState(holder);
				
				if ("0".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
					holder.strokeView.setVisibility(View.VISIBLE);
				}
			}
		}
		
		// Nothing follows the final row, so both connectors are hidden whatever the status chose
		// above.
		if (position == data.size() - 1) {
			holder.strokeView.setVisibility(View.GONE);
			holder.lineView.setVisibility(View.GONE);
		}
		
		// 日期显示
		holder.detailSubText.setVisibility(View.INVISIBLE);
		// The sub text is reset on every bind because holders are reused.
		holder.detailSubText.setText("");
		
		// A date shows only for reached steps with a positive time.
		if (processStatus.getTime() > 0 && processStatus.getType() != -1) {
			String localTime = DateFormatUtils.getMMDDHHMMSSTime(processStatus.getTime());
			holder.dateText.setText(localTime);
		} else {
			holder.dateText.setText("");
		}
		
		// Hidden by default; only the last-flagged step with certain statuses shows it below.
		holder.detailText.setVisibility(View.GONE);
		
		// 根据type显示详细文本
		if (!processStatus.isLastItem()) {
			// 非最后一项
			processStatus.getType();
		} else {
			// 最后一项
			if (processStatus.getType() != -1) {
				// On the last step, 06, 09, 07, 05, 02 and 00 make the detail line visible; 0, 01,
				// 03 and 08 keep it hidden.
				if ("06".equals(processStatus.getStatus()) || "09".equals(processStatus.getStatus()) ||
						"07".equals(processStatus.getStatus())) {
					holder.detailText.setVisibility(View.VISIBLE);
				} else if ("05".equals(processStatus.getStatus()) || "02".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus())) {
					holder.detailText.setVisibility(View.VISIBLE);
				}
			}
		}
		
		// 标题文本
		String titleText = "";
		
		// Status 00 and statuses 06, 07, 09 get a title only in mode 1. Example: status 00 in mode
		// 1 with flowType redeem_type reads tv_deduct_coins, and with any other flowType it reads
		// tv_system_is_processing. Unlisted codes such as 05 leave the title empty.
		if ("0".equals(processStatus.getStatus())) {
			titleText = getResources().getString(R.string.ima_text_state_requested);
		} else if ("00".equals(processStatus.getStatus())) {
			if (mode == 1) {
				if ("redeem_type".equals(flowType)) {
					titleText = getResources().getString(R.string.tv_deduct_coins);
				} else {
					titleText = getResources().getString(R.string.tv_system_is_processing);
				}
			}
		} else if ("06".equals(processStatus.getStatus()) || "09".equals(processStatus.getStatus()) ||
				"07".equals(processStatus.getStatus())) {
			if (mode == 1) {
				if ("redeem_type".equals(flowType)) {
					titleText = getResources().getString(R.string.tv_review);
				} else {
					titleText = getResources().getString(R.string.tv_system_is_processing);
				}
			}
		} else if ("01".equals(processStatus.getStatus())) {
			titleText = getResources().getString(R.string.ima_text_state_success);
		} else if ("02".equals(processStatus.getStatus())) {
			titleText = getResources().getString(R.string.ima_text_state_failed);
		} else if ("03".equals(processStatus.getStatus())) {
			titleText = getResources().getString(R.string.ima_text_state_cancelled);
		} else if ("08".equals(processStatus.getStatus())) {
			titleText = getResources().getString(R.string.ima_text_state_partial_success);
		}
		
		holder.titleText.setText(titleText);
		if (processStatus.getType() == -1) {
			holder.detailSubText.setText("");
			holder.detailSubText.setVisibility(View.INVISIBLE);
		}

		
		// Both branches set empty text, so only the detail line's visibility differs between rows.
		if (processStatus.getType() != -1 && (processStatus.getTag() == 1 ||
				"01".equals(processStatus.getStatus()) ||
				"02".equals(processStatus.getStatus()) ||
				"03".equals(processStatus.getStatus()) ||
				"05".equals(processStatus.getStatus()) ||
				"08".equals(processStatus.getStatus()) || "00".equals(processStatus.getStatus()))) {
			holder.detailText.setText("");
		} else {
			holder.detailText.setText("");
		}
		
		// Steps not flagged last hide both detail texts.
		if (!processStatus.isLastItem()) {
			holder.detailText.setText("");
			holder.detailText.setVisibility(View.GONE);
			holder.detailSubText.setText("");
			holder.detailSubText.setVisibility(View.INVISIBLE);
		} else {
			// GONE, unlike INVISIBLE, frees the sub text's space on the last step in mode 2.
			if (mode == 2) {
				holder.detailSubText.setVisibility(View.GONE);
			}
		}
		
		// Mode 3 hides the detail line on every row.
		if (mode == 3) {
			holder.detailText.setText("");
			holder.detailSubText.setText("");
			holder.detailText.setVisibility(View.GONE);
		}
		
		// On the final row, a pending step or mode 3 removes the sub text entirely.
		if ((processStatus.getType() == -1 || mode == 3) && position == data.size() - 1) {
			holder.detailSubText.setText("");
			holder.detailSubText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public ProcessStatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transaction_state_item, parent, false);
		return new ProcessStatusViewHolder(view);
	}
	
	@Override
	public int getItemCount() {
		return data == null ? 0 : data.size();
	}
}
