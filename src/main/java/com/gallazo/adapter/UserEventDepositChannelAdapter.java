/*
 * Fills each deposit channel row from its bean with an optional tag label, the selected look, a
 * display name and an icon. The name and icon come from PaymentMethodUtils by channel code, and
 * the icon also depends on channel type. Rows are reused as the list scrolls, so each branch
 * writes both the shown and the hidden state, not just one of them.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.app.tool.PaymentMethodUtils;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

public class UserEventDepositChannelAdapter extends BaseQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {
    public UserEventDepositChannelAdapter(int layoutResId, @Nullable List<ImaDepositChannelBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ImaDepositChannelBean item) {
        View channelLayout = helper.getView(R.id.channel_layout);
        ImageView iconImg = helper.getView(R.id.icon_iv);
        ImageView statusImg = helper.getView(R.id.status_iv);
        TextView nameTv = helper.getView(R.id.name_tv);
        TextView tagTv = helper.getView(R.id.tag_tv);

        // 处理标签
        String tagStr = item.getShowTag();
        if (TextUtils.isEmpty(tagStr)) {
            // GONE removes the tag's space when there is nothing to show. Both an empty string and
            // null land here.
            tagTv.setVisibility(View.GONE);
        } else {
            tagTv.setVisibility(View.VISIBLE);
            tagTv.setText(tagStr);
        }

        // 处理选中状态
        if (item.isSelect()) {
            if (channelLayout != null) channelLayout.setSelected(true);
            if (statusImg != null) {
                statusImg.setImageResource(R.drawable.icon_selected);
                statusImg.setVisibility(View.VISIBLE);
            }
        } else {
            if (channelLayout != null) channelLayout.setSelected(false);
            // INVISIBLE, unlike GONE, keeps the status icon's space, so the row layout does not
            // shift when selection toggles.
            if (statusImg != null) statusImg.setVisibility(View.INVISIBLE);
        }

        String channelCode = item.getChannelCode();
        nameTv.setText(PaymentMethodUtils.getPaymentBankName(channelCode));
        int iconRes = PaymentMethodUtils.getPaymentIconRes(item.getChannelType(), channelCode);
        // Only a positive resource id is applied. Otherwise the ImageView is cleared.
        if (iconRes > 0){
            iconImg.setImageResource(iconRes);
        } else {
            // Clearing matters for a reused row, which would otherwise keep the icon of the
            // channel it showed before.
            iconImg.setImageDrawable(null);
        }
    }
}
