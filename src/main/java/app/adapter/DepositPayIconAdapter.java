/*
 * Draws one deposit channel per row, taking each item as an ImaDepositChannelBean. A row shows a
 * selection tick, an optional icon, the name, a hot marker when the channel is recommended, and a
 * min–max limit. Every row of the adapter uses the same layout.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DepositPayIconAdapter extends BaseQuickAdapter {
    public DepositPayIconAdapter(List data) {
        super(R.layout.view_deposit_pay_icon_layout, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ImaDepositChannelBean bean = (ImaDepositChannelBean) item;
        View itemView = holder.getView(R.id.view_item);
        ImageView iconView = holder.getView(R.id.img_icon);
        ImageView selectView = holder.getView(R.id.img_select);
        TextView nameView = holder.getView(R.id.tv_channel_name);
        ImageView hotView = holder.getView(R.id.img_hot);
        TextView limitView = holder.getView(R.id.tv_channel_limit);
        // Selection toggles the item's selected state and shows or hides the tick. INVISIBLE keeps
        // the tick's space, so names stay aligned.
        if (bean.isSelect()) {
            if (itemView != null) itemView.setSelected(true);
            if (selectView != null) {
                selectView.setImageResource(R.mipmap.icon_deposit_channel_select);
                selectView.setVisibility(View.VISIBLE);
            }

        } else {
            if (itemView != null) itemView.setSelected(false);
            if (selectView != null) {
                selectView.setVisibility(View.INVISIBLE);
            }
        }
        int imgIcon = bean.getImgIcon();
        // An icon of 0 or below leaves the layout's image in place. An empty name clears the text.
        if (imgIcon > 0) {
            iconView.setImageResource(imgIcon);
        }
        if (!TextUtils.isEmpty(bean.getShowName())) {
            nameView.setText(bean.getShowName());
        } else {
            nameView.setText("");
        }
        String recommendFlag = bean.getRecommendFlag();
        // Only the exact string "1" shows the marker; null or any other value hides it.
        if ("1".equals(recommendFlag)) {
            hotView.setVisibility(View.VISIBLE);
        } else {
            hotView.setVisibility(View.INVISIBLE);
        }
        String minAmount = bean.getMinAmount();
        String maxAmount = bean.getMaxAmount();
        // A limit is shown only when both bounds are non-empty. The currency is always the India
        // currency string resource, whatever the user. The text reads currency+min+" -
        // "+currency+max, each bound passed through decimalFormatDbLPrice.
        if (TextUtils.isEmpty(maxAmount) || TextUtils.isEmpty(minAmount)) {
            limitView.setVisibility(View.GONE);
        } else {
            String currency = getContext().getResources().getString(R.string.tv_trade_india_currency);
            limitView.setVisibility(View.VISIBLE);
            limitView.setText(String.format("%s%s - %s%s", currency, FormatTools.decimalFormatDbLPrice(minAmount), currency, FormatTools.decimalFormatDbLPrice(maxAmount)));
        }

    }
}
