/*
 * Binds deposit channels to selectable rows: an optional tag title, a selected state with a check
 * icon, and a bank name and icon looked up through PaymentMethodUtils from the channel code and
 * type. Selection is read from each bean's own flag, so code that changes the choice must update
 * the beans and rebind the rows.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import com.gallazo.app.tool.PaymentMethodUtils;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class IndonesiaDepositChannelAdapter extends BaseQuickAdapter {

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ImaDepositChannelBean bean = (ImaDepositChannelBean) item;

        View clItem = holder.getView(R.id.cl_item);
        ImageView imgIcon = holder.getView(R.id.img_icon);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTitle = holder.getView(R.id.tv_title);

        String tag = bean.getShowTag();
        // An empty or null tag sets the title to GONE, so rows without a tag take no space for it.
        if (TextUtils.isEmpty(tag)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(tag);
        }

        if (bean.isSelect()) {
            if (clItem != null) {
                clItem.setSelected(true);
            }
            if (ivSelect != null) {
                ivSelect.setImageResource(R.mipmap.icon_deposit_channel_select);
                ivSelect.setVisibility(View.VISIBLE);
            }
        } else {
            if (clItem != null) {
                clItem.setSelected(false);
            }
            if (ivSelect != null) {
                // When unselected, the check icon is INVISIBLE rather than GONE, so it keeps its
                // space and the row's layout does not shift.
                ivSelect.setVisibility(View.INVISIBLE);
            }
        }

        String channelCode = bean.getChannelCode();
        tvName.setText(PaymentMethodUtils.getPaymentBankName(channelCode));
        int icon_res = PaymentMethodUtils.getPaymentIconRes(bean.getChannelType(), channelCode);
        // A non-positive result means no icon is known for this channel. The ImageView is
        // cleared.
        if (icon_res > 0){
            imgIcon.setImageResource(icon_res);
        } else {
            imgIcon.setImageDrawable(null);
        }

    }

    public IndonesiaDepositChannelAdapter(List data) {
        super(R.layout.adapter_deposit_channel_indonesia_item, data);
    }
}
