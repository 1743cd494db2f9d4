/*
 * Shows a list of leverage lots, each row reading 1: followed by the lot's leverage as formatted
 * by FormatTools, and styled from the lot's isSelected and isError flags. Every bind attaches an
 * AmountLotClickListener that reads this adapter's listener field. context, items and listener
 * must therefore be set before rows are bound.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.List;

public final class AmountModelAdapter extends RecyclerView.Adapter<AmountModelAdapter.AmountViewHolder> {
	public Context context;
	public List<AmountLotBean> items;
	/**
	 * AmountLotClickListener casts this to the confirm dialog's callback type; when it is null, a
	 * tap only reports the click to analytics.
	 */
	public AmountSelectListener listener;
	
	/**
	 * Declares no methods; it serves only as the type of the listener field.
	 */
	public interface AmountSelectListener {
	}
	
	public final class AmountViewHolder extends RecyclerView.ViewHolder {
		public TextView amountText ;
		public ImageView selectIcon ;
		public LinearLayout rootLayout ;
		
		public AmountViewHolder(@NonNull View itemView) {
			super(itemView);
			amountText = itemView.findViewById(R.id.tv_amount);
			selectIcon = itemView.findViewById(R.id.iv_select);
			rootLayout = itemView.findViewById(R.id.linear_root);
		}
	}
	
	@NonNull
	@Override
	public AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amount_model_item_adapter_layout, parent, false);
		return new AmountViewHolder(view);
	}
	
	@Override
	public void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
		
		AmountLotBean lot = items.get(position);
		
		String amountText = "1:" + FormatTools.decimalFormatRemovePoint(lot.leverage);
		holder.amountText.setText(amountText);
		
		// Selected rows get the check icon, blue text and a stroked background. Other rows hide
		// the icon with INVISIBLE, so its space in the row is kept.
		if(lot.isSelected){
			holder.selectIcon.setVisibility(View.VISIBLE);
			holder.amountText.setTextColor(context.getResources().getColor(R.color.color_1F4CFF));
			holder.selectIcon.setVisibility(View.VISIBLE);
			holder.rootLayout.setBackgroundResource(R.drawable.shape_corner_stroke_4_1f4cff_eff2ff_bg);
		}else {
			holder.selectIcon.setVisibility(View.INVISIBLE);
			holder.amountText.setTextColor(context.getResources().getColor(R.color.color_FF666666));
			holder.selectIcon.setVisibility(View.INVISIBLE);
			holder.rootLayout.setBackgroundResource(R.drawable.shape_f5f6f9_corner_4_bg);
		}
		
		// Runs after the selection styling, so an error lot shows the red background and text even
		// when selected, while the icon visibility set above stays.
		if(lot.isError){
			holder.rootLayout.setBackgroundResource(R.drawable.shape_red_cornor_4_bg);
			holder.amountText.setTextColor(context.getResources().getColor(R.color.color_EB3543));
		}
		
		// A new listener is built on each bind with this holder and lot, so a recycled row never
		// acts on the lot it showed before.
		holder.itemView.setOnClickListener(new AmountLotClickListener(this, holder, lot));
	}
	
	/**
	 * 获取项数
	 */
	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before items are assigned.
		return items == null ? 0 : items.size();
	}
}
