/*
 * Shows selectable lot amounts in a grid that mixes preset entries with custom user entries, which
 * are marked by isUserEvent. The caller fills items with AmountLotBean objects and sets context
 * before any bind; itemWidth and itemClickListener are optional. Each bind styles a cell from the
 * bean's selected, error and custom flags and reports taps with the adapter position at click
 * time.
 */
package com.gallazo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.ArrayList;

public class AmountLotAdapter extends RecyclerView.Adapter<AmountLotAdapter.AmountItemViewHolder> {
    /**
     * Raw list whose elements are cast to AmountLotBean on read; null counts as empty.
     */
    public ArrayList items;
    public Context context;
    public AmountAdapterItemClick itemClickListener;
    /**
     * Width in pixels for custom cells; 0 or less keeps their current width, while preset cells
     * always use MATCH_PARENT.
     */
    public int itemWidth = 0;

    @Override
    public final int getItemCount() {
        return null == this.items ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Custom entries (isUserEvent) are type 1 and presets type 0; onCreateViewHolder inflates
        // the same layout for both.
        AmountLotBean lotBean = (AmountLotBean) items.get(position);

        if (lotBean.isUserEvent) {
            return 1;

        } else {
            return 0;
        }
    }

    // 内部类 ViewHolder
    public  class AmountItemViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public ImageView iconView;
        public ConstraintLayout layout;
        public ImageView userIconView;

        /**
         * The child views are looked up and assigned in onCreateViewHolder, not here.
         */
        public AmountItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull AmountItemViewHolder itemHolder, int position) {
        AmountLotBean bean = (AmountLotBean) items.get(position);

        // The cast requires the RecyclerView to use a GridLayoutManager; other layout managers
        // give a ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemHolder.itemView.getLayoutParams();

        if (getItemViewType(position) == 1) {
            if (this.itemWidth > 0) {
                layoutParams.width = this.itemWidth;
            }
        } else {
            layoutParams.width = GridLayoutManager.LayoutParams.MATCH_PARENT;
        }

        itemHolder.itemView.setLayoutParams(layoutParams);


        //购买数量
        String amount = FormatTools.decimalFormatLot(bean.unitValue);
        String content = String.format(context.getResources().getString(R.string.gallazo_cn_main_common_lots),amount);
        itemHolder.amountView.setText(content);

        // Selected cells show the icon and purple text; custom and preset cells differ only in
        // icon image and background.
        if (bean.isSelected) {
            itemHolder.iconView.setVisibility(View.VISIBLE);
            itemHolder.amountView.setTextColor(context.getResources().getColor(R.color.gallazo_cn_refresh_purple_ff6236ff));

            if (bean.isUserEvent) {
                // 自定义
                itemHolder.iconView.setImageResource(R.mipmap.img_main_market_quantity_purple);
                itemHolder.layout.setBackgroundResource(R.drawable.radius8_stroke2_713bea);
            } else {
                // 非自定义
                itemHolder.iconView.setImageResource(R.mipmap.img_main_market_quantity_blue);
                itemHolder.layout.setBackgroundResource(R.drawable.gallazo_cn_abc_sample_2);
            }

        } else {
            // INVISIBLE keeps the icon's space, so selected and unselected cells keep the same
            // layout.
            itemHolder.iconView.setVisibility(View.INVISIBLE);
            itemHolder.amountView.setTextColor(context.getResources().getColor(R.color.gallazo_cn_button_item_blue_stroke));
            itemHolder.layout.setBackgroundResource(R.drawable.gallazo_cn_abc_sample_5);

        }


        // 错误处理
        if(bean.isError){
            // Applied after the selection styling, so an error overrides background and text color
            // even on a selected cell, while the icon keeps its selection state.
            itemHolder.layout.setBackgroundResource(R.drawable.gallazo_cn_abc_sample_8);
            itemHolder.amountView.setTextColor(context.getResources().getColor(R.color.gallazo_cn_bg_red_brand));
        }

        itemHolder.userIconView.setVisibility(!bean.isUserEvent ? View.GONE : View.VISIBLE);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != itemClickListener) {
                    // The position is read when the tap happens, through
                    // getAbsoluteAdapterPosition, while the bean is the one captured at bind time.
                    itemClickListener.onItemClick(itemHolder.getAbsoluteAdapterPosition(), bean);
                }

                // Tracking runs on every tap, even when no listener is set.
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    @NonNull
    @Override
    public final AmountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallazo_cn_1_item_main_market_top_amount, parent, false);
        AmountItemViewHolder holder = new AmountItemViewHolder(view);

        holder.amountView = view.findViewById(R.id.gallazoCnItemMainMarketTopAmountView);
        holder.iconView = view.findViewById(R.id.gallazoCnItemMainMarketTopAmountIcon);
        holder.layout = view.findViewById(R.id.gallazoCnItemMainMarketTopAmountLayout);
        holder.userIconView = view.findViewById(R.id.gallazoCnItemMainMarketTopAmountUserIcon);
        return holder;
    }


    public interface AmountAdapterItemClick{
        void onItemClick(int position,AmountLotBean bean);
    }
}
