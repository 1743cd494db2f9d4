/*
 * Provides shared binding for channel rows whose icon rule varies per subclass. The final convert
 * handles the default badge, the selection mark and the name, then hands the icon to the subclass
 * through setChannelIcon. Subclasses can therefore change only the icon; the amount-range line is
 * always hidden and the name is always 14sp.
 */
package com.gallazo.adapter;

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

public abstract class DepositMexicoBaseChannelAdapter extends BaseQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {


    public DepositMexicoBaseChannelAdapter(@LayoutRes int layoutResId, @Nullable List<ImaDepositChannelBean> data) {
        super(layoutResId, data);
    }
    /**
     * Set by the caller after construction; 0 leaves the badge view visible but with no image
     * assigned.
     */
    public int defaultIconRes = 0;
    @Override
    public final void convert(@NonNull BaseViewHolder helper, ImaDepositChannelBean item) {
        View llRoot = helper.getView(R.id.ll_root);
        ImageView ivPay = helper.getView(R.id.pay_icon_iv);
        ImageView ivSelect = helper.getView(R.id.select_icon_iv);
        TextView tvChannelName = helper.getView(R.id.channel_name_tv);
        ImageView iv_default = helper.getView(R.id.iv_default);

        if (item.isDefaultSelect()) {
            if (defaultIconRes != 0) {
                iv_default.setImageResource(defaultIconRes);
            }
            iv_default.setVisibility(View.VISIBLE);
        } else {
            iv_default.setVisibility(View.GONE);
        }

        // The null checks let layouts that lack ll_root or select_icon_iv still bind.
        if (item.isSelect()) {
            if (llRoot != null) {
                llRoot.setSelected(true);
            }
            if (ivSelect != null) {
                ivSelect.setImageResource(R.mipmap.icon_payment_list_selected);
            }
        } else {

            if (llRoot != null) {
                llRoot.setSelected(false);;
            }
            if (ivSelect != null) {
                ivSelect.setImageResource(R.mipmap.icon_payment_list_unselected);
            }
        }

        tvChannelName.setText(item.getShowName());

        // Runs once per bind with the recycled ImageView, so anything the implementation leaves
        // untouched keeps its previous image.
        setChannelIcon(ivPay, item);

        TextView tvAmountRange = helper.getView(R.id.tv_amount_range);
        tvChannelName.setTextSize(14f);
        tvAmountRange.setVisibility(View.GONE);
    }

    /**
     * Receives the row's pay_icon_iv, which may still hold an earlier item's image.
     */
    public abstract void setChannelIcon(ImageView ivPay, ImaDepositChannelBean item);
}
