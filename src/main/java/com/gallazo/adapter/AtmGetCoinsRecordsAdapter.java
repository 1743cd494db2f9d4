/*
 * Binds GetCoinsRecordBean rows into grouped cards. Each record's view type string ("single",
 * "top", "center" or "bottom") decides whether the group date header shows, which rounded
 * background the row gets, and whether the divider and lower section are visible. Every row shows
 * a state label, its creation time, and an amount built from "+", the sign field and the formatted
 * value. Taps on the date label go to a RecordClickListener built from this adapter, the row
 * position and the code 2.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;

import java.util.List;

public class AtmGetCoinsRecordsAdapter extends BaseQuickAdapter<GetCoinsRecordBean, BaseViewHolder> {

    /** Told of clicks on a record's date label (the record screen opens its date picker). */
    public interface OnClickListener {
        void onDateClick(int position);
    }

    public OnClickListener homeHelper;

    /**
     * This must be set before binding, because it is concatenated into every amount. A null value
     * would be rendered as the text "null".
     */
    public String sign;


    public AtmGetCoinsRecordsAdapter(@LayoutRes int layoutResId, @Nullable List<GetCoinsRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, @Nullable GetCoinsRecordBean item) {
        // BaseQuickAdapter may pass a null item. In that case the method returns before touching
        // the views, so the recycled row keeps its old content.
        if(item==null){
            return;
        }
        String viewType = item.getViewType();
        // The position is found by looking the item up in the data list, not taken from the
        // holder. The same position is captured in the date click listener.
        int position = getItemPosition(item);
        holder.getView(R.id.tv_getCoins_record_item_date).setOnClickListener(new RecordClickListener(this,position,2));
        // Only "single" and "top" rows set the date text, so a group's date header appears once,
        // on its first row. "center" and "bottom" rows hide the lower section. A view type outside
        // these four changes none of these views, so they keep the values from the previous record
        // bound to this holder.
        if ("single".equals(viewType)) {
            AdapterUtils.setVisibilities(holder,R.id.getCoins_record_item_top_show, View.INVISIBLE , R.id.getCoins_record_item_bottom_line,View.VISIBLE);
            holder.setText(R.id.tv_getCoins_record_item_date, item.getClassifyDate());
            holder.setBackgroundResource(R.id.getCoins_item_root, R.drawable.shape_release4);
            holder.getView(R.id.recharge_item_show).setVisibility(View.VISIBLE);
        } else if ("top".equals(viewType)) {
            AdapterUtils.setVisibilities(holder,R.id.getCoins_record_item_top_show, View.VISIBLE , R.id.getCoins_record_item_bottom_line,View.VISIBLE);
            holder.setText(R.id.tv_getCoins_record_item_date, item.getClassifyDate());
            holder.setBackgroundResource(R.id.getCoins_item_root, R.drawable.shape_release2_top);
            holder.getView(R.id.recharge_item_show).setVisibility(View.VISIBLE);
        } else if ("center".equals(viewType)) {
            AdapterUtils.setVisibilities(holder,R.id.getCoins_record_item_top_show, View.VISIBLE , R.id.getCoins_record_item_bottom_line,View.GONE);
            holder.setBackgroundResource(R.id.getCoins_item_root, R.color.color_f4f5f7);
            holder.getView(R.id.recharge_item_show).setVisibility(View.GONE);
        } else if ("bottom".equals(viewType)) {
            AdapterUtils.setVisibilities(holder,R.id.getCoins_record_item_top_show, View.INVISIBLE , R.id.getCoins_record_item_bottom_line,View.GONE);
            holder.setBackgroundResource(R.id.getCoins_item_root, R.drawable.shape_release2_bottom);
            holder.getView(R.id.recharge_item_show).setVisibility(View.GONE);
        }

        String state;
        int orderType = item.getRecordType();
        if (orderType == 1) {
            state = IMTradeApp.INSTANCE.getResources().getString(R.string.add);
        } else {
            state = IMTradeApp.INSTANCE.getResources().getString(R.string.add);
        }

        String money = item.getIncrAmt();
        // A null or empty amount becomes "0", so the formatter always receives a number string.
        if (TextUtils.isEmpty(money)) {
            money = "0";
        }
        // For example, with sign "$" and incrAmt "12.5", the text is "+$" followed by
        // decimalFormatDbLPrice("12.5").
        String moneyText ="+"+ sign  + FormatTools.decimalFormatDbLPrice(money);
        holder.setText(R.id.getCoins_record_item_state, state);
        holder.setText(R.id.getCoins_record_item_date, DateFormatUtils.getDateDDMMYYYYHHMMSS(item.getCreateTime()));
        holder.setText(R.id.getCoins_record_item_amount, moneyText);
    }
}
