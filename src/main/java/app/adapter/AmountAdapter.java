/*
 * Shows a grid of lot amounts, each formatted through a localized template, and styles each cell
 * from its bean's flags. User-event lots get view type 1 and may take a fixed column width, while
 * other lots stretch to the full cell. Selection picks the check icon and background, and the
 * error flag is applied last, over both. Callers fill amountList, context and optionally
 * columnWidth through the public fields before binding. Clicks go to a LotClickListener built from
 * this adapter, the holder and the bean.
 */
package app.adapter;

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

import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.AmountLotBean;

import java.util.List;

public final class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {
    public List<AmountLotBean> amountList;
    public Context context;
    public AmountActionListener listener;

    /**
     * Width in pixels for user-event cells; zero or less leaves the width the layout already has.
     */
    public int columnWidth = 0;

    @Override
    public final void onBindViewHolder(@NonNull AmountViewHolder holder, int position) {
        AmountLotBean bean = amountList.get(position);
        // The cast needs the RecyclerView to use a GridLayoutManager; layout params from any other
        // manager throw ClassCastException here.
        ViewGroup.MarginLayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        // 判断是否为活动手数，如果是，设置特定的宽度
        if (this.getItemViewType(position) == 1) {
            if (columnWidth > 0) {
                lp.width = columnWidth;
            }

        } else {
            // 对于普通数字，使用整个可用宽度
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        }

        // 应用更新后的LayoutParams到itemView
        holder.itemView.setLayoutParams(lp);
        holder.amountText.setText(String.format(context.getResources().getString(R.string.tv_lot_amount), FormatTools.decimalFormatLot(bean.unitValue)));
        if (bean.isSelected) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.amountText.setTextColor(context.getResources().getColor(R.color.color_111111));
            if (bean.isUserEvent) {
                holder.selectIcon.setImageResource(R.mipmap.icon_amount_selected_green);
                holder.rootLayout.setBackgroundResource(R.drawable.shape_user_event_lot_bg);
            } else {
                holder.selectIcon.setImageResource(R.mipmap.icon_amount_selected);
                holder.rootLayout.setBackgroundResource(R.drawable.shape_eff2ff_corner_4_bg);
            }
        } else {
            holder.selectIcon.setVisibility(View.INVISIBLE);
            holder.amountText.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.rootLayout.setBackgroundResource(R.drawable.shape_f5f6f9_corner_4_bg);
        }

        // Checked after the selection styling, so an error lot shows the red background and text
        // whether or not it is selected.
        if (bean.isError) {
            holder.rootLayout.setBackgroundResource(R.drawable.shape_red_cornor_4_bg);
            holder.amountText.setTextColor(context.getResources().getColor(R.color.color_EB3543));
        }

        holder.iconView.setVisibility(bean.isUserEvent ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new LotClickListener(this, holder, bean));
    }

    @Override
    @NonNull
    public final AmountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final View view
                = LayoutInflater.from(parent.getContext()).inflate(R.layout.amount_item_adapter_layout, parent, false);
        return new AmountViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 marks user-event lots; onBindViewHolder uses it to decide whether the fixed
        // column width applies.
        return amountList.get(position).isUserEvent ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no bind or view-type lookup runs before amountList is
        // set.
        return amountList == null ? 0 : amountList.size();
    }

    // listener
    public interface AmountActionListener {

    }

    // item view holder
    public final class AmountViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public TextView amountText;
        public ImageView selectIcon;
        public ImageView iconView;

        /**
         * Looks up the four child views once per inflated cell, so binding only changes their
         * state.
         */
        public AmountViewHolder(@NonNull View view) {
            super(view);
            amountText = view.findViewById(R.id.tv_amount);
            selectIcon = view.findViewById(R.id.iv_select);
            rootLayout = view.findViewById(R.id.linear_root);
            iconView = view.findViewById(R.id.iv_icon);
        }


    }
}
