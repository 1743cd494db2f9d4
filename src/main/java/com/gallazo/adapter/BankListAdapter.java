/*
 * Lists bank names from IFSCCodeBean items and hides the divider under the last row, so the list
 * ends without a trailing line.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.beanlib.trade.IFSCCodeBean;

import java.util.List;

public class BankListAdapter extends BaseQuickAdapter<IFSCCodeBean, BaseViewHolder> {

    public BankListAdapter(int layoutResId, @Nullable List<IFSCCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, @Nullable IFSCCodeBean item) {
        holder.setText(R.id.tv_bankName_item, item.getBankName());
        // The position comes from looking the item up in the data list. Other rows reset the
        // divider to visible because recycled holders may still have it hidden.
        int position = getItemPosition(item);
        if(position==getItemCount()-1){
            holder.getView(R.id.view_line_bankName_item).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.view_line_bankName_item).setVisibility(View.VISIBLE);
        }
    }
}
