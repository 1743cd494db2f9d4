/*
 * Shows leverage choices as rows reading "1:" plus a formatted value, styles each row from its
 * bean's selected and error flags, and reports taps to an optional listener. The owner must set
 * context and items before binding, because binding reads context for colors and casts each
 * element to AmountLotBean. getItemCount treats a null list as empty. The holder's views are
 * looked up once in onCreateViewHolder and reused on every bind.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.ArrayList;

public class AmountModelAdapter extends RecyclerView.Adapter<AmountModelAdapter.AmountItemViewHolder> {
    public AmountAdapterItemClick itemClickListener;

    public Context context;

    /**
     * This is a raw list, so every element must be an AmountLotBean; any other type makes the cast
     * in onBindViewHolder throw ClassCastException.
     */
    public ArrayList items;

    @Override
    @NonNull
    public final AmountModelAdapter.AmountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_market_window_adapter_rv, parent, false);
        final AmountItemViewHolder viewHolder = new AmountItemViewHolder(view);
        viewHolder.leverageText = view.findViewById(R.id.rv_market_window_tv_count);
        viewHolder.checkIcon = view.findViewById(R.id.rv_market_window_tv_qty_check_iv);
        viewHolder.rootLayout = view.findViewById(R.id.rv_market_window_tv_root_lv);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull AmountModelAdapter.AmountItemViewHolder holder, int position) {
        AmountLotBean amountModel=(AmountLotBean) items.get(position);
        holder.leverageText.setText("1:"+FormatTools.decimalFormatRemovePoint(amountModel.leverage));
        //选中处理逻辑
        if (amountModel.isSelected){
            // Both branches set the icon visibility, text color and background, so a recycled
            // holder never keeps the previous row's selection styling.
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.leverageText.setTextColor(context.getResources().getColor(R.color.color_f46873));
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.rootLayout.setBackgroundResource(R.drawable.selector_trade);
        }else{
            holder.checkIcon.setVisibility(View.INVISIBLE);
            holder.leverageText.setTextColor(context.getResources().getColor(R.color.color_bf_dark));
            holder.checkIcon.setVisibility(View.INVISIBLE);
            holder.rootLayout.setBackgroundResource(R.drawable.selector_grey_trade);
        }
        // Error styling runs after the selection branch, so it overrides the background and text
        // color of either state. The check icon keeps the visibility the selection branch gave it.
        if (amountModel.isError){
            holder.rootLayout.setBackgroundResource(R.drawable.selector_selected_trade);
            holder.leverageText.setTextColor(context.getResources().getColor(R.color.color_sell));
        }
        // A new listener is attached on every bind, replacing the one left from whatever row this
        // holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time with getAbsoluteAdapterPosition rather than
                // captured at bind time, so it stays current after inserts or moves. The analytics
                // call runs whether or not a listener is set.
                if(itemClickListener != null)
                    itemClickListener.onItemClick(holder.getAbsoluteAdapterPosition(),amountModel);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class AmountItemViewHolder extends RecyclerView.ViewHolder {
        public TextView leverageText;
        public ImageView checkIcon;
        public LinearLayout rootLayout;
        public AmountItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the clicked row's adapter position together with its bean.
     */
    public interface AmountAdapterItemClick{
        void onItemClick(int position, AmountLotBean amountModel);
    }
}
