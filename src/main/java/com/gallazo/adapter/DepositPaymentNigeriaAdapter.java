/*
 * Binds deposit channel rows with a default badge, a selection mark, an icon chosen by code prefix
 * and the channel name. The badge is decided by list position rather than by a bean flag, so
 * whichever item is first carries it. defaultIconRes is a public field the caller sets after
 * construction, and 0 leaves the badge visible without an assigned image.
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
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

/**
 * @Description: nairaDeposit channel list
 */
public class DepositPaymentNigeriaAdapter extends BaseQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {

    public DepositPaymentNigeriaAdapter(@LayoutRes int layoutResId, @Nullable List<ImaDepositChannelBean> data) {
        super(layoutResId, data);
    }

    public int defaultIconRes = 0;

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ImaDepositChannelBean item) {
        View llRoot = helper.getView(R.id.ll_root);
        ImageView ivPay = helper.getView(R.id.pay_icon_iv);
        ImageView ivSelect = helper.getView(R.id.select_icon_iv);
        TextView tvChannelName = helper.getView(R.id.channel_name_tv);
        ImageView iv_default = helper.getView(R.id.iv_default);

        // the first item in the list gets the default badge
        if (getItemPosition(item) == 0) {
            if (defaultIconRes != 0) {
                iv_default.setImageResource(defaultIconRes);
            }
            iv_default.setVisibility(View.VISIBLE);
        } else {
            iv_default.setVisibility(View.GONE);
        }

        // Selected rows show the checkmark; others hide it with INVISIBLE, so its space is kept.
        if (item.isSelect()) {
            if (llRoot != null) {
                llRoot.setSelected(true);
            }
            if (ivSelect != null) {
                ivSelect.setImageResource(R.mipmap.icon_payment_list_selected);
                ivSelect.setVisibility(View.VISIBLE);
            }
        } else {

            if (llRoot != null) {
                llRoot.setSelected(false);
                ;
            }
            if (ivSelect != null) {
                ivSelect.setVisibility(View.INVISIBLE);
            }
        }

        String channelCode = item.getChannelCode();
        // Prefixes are case-sensitive; a code matching neither leaves the icon view as it was, so
        // a recycled row can keep an earlier icon.
        if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("Internet-Bank")) {
            ivPay.setImageResource(R.mipmap.icon_internet_banking);
        } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("bank-Transfer")) {
            ivPay.setImageResource(R.mipmap.icon_bank_trans);
        }

        // The name is set on every bind, whatever the code matched.
        tvChannelName.setText(item.getShowName());
    }

}
