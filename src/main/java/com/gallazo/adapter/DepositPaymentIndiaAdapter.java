/*
 * Binds deposit channel rows for a layout showing a logo, a name, a recommend badge, a selection
 * mark and an amount limit in the INR currency string. Each value comes straight from the bean:
 * the logo from a resource id stored on it, and the name and limits as strings, with the limits
 * formatted by FormatTools. The logo and the name are updated only when data is present, so a
 * recycled row keeps its previous logo or name when the new item has none.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

public class DepositPaymentIndiaAdapter extends BaseQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {


    public DepositPaymentIndiaAdapter(@LayoutRes int layoutResId, @Nullable List<ImaDepositChannelBean> data) {
        super(layoutResId, data);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder helper,ImaDepositChannelBean item) {
        View rlRoot = helper.getView(R.id.rl_root);
        ImageView  ivChannelLogo= helper.getView(R.id.pay_icon_iv);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        TextView channelNameTv = helper.getView(R.id.tv_channel_name);
        ImageView ivRecommend= helper.getView(R.id.iv_recommend);

        // Unselected rows hide the checkmark with INVISIBLE rather than GONE, so it keeps its
        // space and rows stay aligned.
        if (item.isSelect()) {
            if (rlRoot != null) {
                rlRoot.setSelected(true);
            }
            if (ivSelect != null) {
                ivSelect.setImageResource(R.mipmap.icon_payment_list_selected);
                ivSelect.setVisibility(View.VISIBLE);
            }
        } else {

            if (rlRoot != null) {
                rlRoot.setSelected(false);;
            }
            if (ivSelect != null) {
                ivSelect.setVisibility(View.INVISIBLE);
            }
        }

        int imgIcon = item.getImgIcon();
        // Ids of 0 or below are skipped, leaving the logo view unchanged.
        if (imgIcon > 0){
            ivChannelLogo.setImageResource(imgIcon);
        }
        if(!TextUtils.isEmpty(item.getShowName())){
            channelNameTv.setText(item.getShowName());
        }
        // Only the exact string "1" shows the badge; null or any other value hides it, again
        // keeping its space through INVISIBLE.
        if ("1".equals(item.getRecommendFlag())) {
            ivRecommend.setVisibility(View.VISIBLE);
        } else {
            ivRecommend.setVisibility(View.INVISIBLE);
        }

        String minAmount = item.getMinAmount();
        String maxAmount= item.getMaxAmount();

        TextView tvAmountRange = helper.getView(R.id.tv_channel_limit);
        // Both bounds must be non-empty; for example, min "100" and max "50000" give the currency
        // string, the formatted min, " - ", the currency string again and the formatted max, while
        // a missing bound hides the line.
        if(!TextUtils.isEmpty(maxAmount) && !TextUtils.isEmpty(minAmount)){
            String coin = getContext().getResources().getString(R.string.std_string_InrCurrency);
            tvAmountRange.setVisibility(View.VISIBLE);
            tvAmountRange.setText(coin + FormatTools.decimalFormatDbLPrice(minAmount) + " - " + coin+ FormatTools.decimalFormatDbLPrice(maxAmount));
        }else{
            tvAmountRange.setVisibility(View.GONE);
        }

    }


}
