/*
 * Lists deposit channels as selectable rows. The constructor fixes per-adapter state: whether
 * amount ranges are shown, a recommend badge chosen by the current user's language, and a currency
 * prefix. convert casts each item to ImaDepositChannelBean. It sets the badge, the selected state,
 * the name, an icon picked from the channel-code prefix, and either a "min-max" range with a
 * larger or smaller name text.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.user.UserSessionManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

import app.tracking.TradeCurrencyHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DepositBrazilChannelAdapter extends BaseQuickAdapter {
    /**
     * Stays 0 when there is no current user, and convert then keeps the layout's own recommend
     * image.
     */
    public int recommendIcon;
    /**
     * Read once here, so a later change of unit is not reflected in this adapter.
     */
    public String prefix;
    public boolean showRange;

    /**
     * A null or unmatched language falls to the generic recommend icon.
     */
    public DepositBrazilChannelAdapter(List data, boolean showRange) {
        super(R.layout.view_deposit_brazil_channel_item, data);
        this.showRange = showRange;
        ImaUserBean currentUser = UserSessionManager.Holder.INSTANCE.getCurrentUser();

        if (currentUser != null) {
            String language = currentUser.getLanguage();
            if (CountryConstant.BRAZIL.getLanguage().equals(language)) {
                recommendIcon = R.mipmap.icon_deposit_recommand_channel_br;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(language)) {
                recommendIcon = R.mipmap.icon_deposit_recommand_channel_in;
            } else {
                recommendIcon = R.mipmap.icon_deposit_recommand_channel;
            }
        }

        prefix = TradeCurrencyHelper.getInstance().getUnitText();
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ImaDepositChannelBean bean = (ImaDepositChannelBean) item;
        View layoutItem = holder.getView(R.id.layout_item);
        ImageView iconView = holder.getView(R.id.img_icon);
        ImageView selectView = holder.getView(R.id.iv_select);
        TextView nameView = holder.getView(R.id.tv_name);
        ImageView recommendView = holder.getView(R.id.iv_recommend);
        // Only the default-selected channel shows the recommend badge.
        if (bean.isDefaultSelect()) {
            if (recommendIcon != 0) {
                recommendView.setImageResource(recommendIcon);
            }
            recommendView.setVisibility(View.VISIBLE);
        } else {
            recommendView.setVisibility(View.GONE);
        }
        if (bean.isSelect()) {
            // These views are null-checked, unlike nameView and iconView.
            if (layoutItem != null) {
                layoutItem.setSelected(true);
            }
            if (selectView != null) {
                selectView.setImageResource(R.mipmap.icon_deposit_channel_select);
            }

        } else {
            if (layoutItem != null) {
                layoutItem.setSelected(false);
            }
            if (selectView != null) {
                selectView.setImageResource(R.mipmap.icon_deposit_channel_unselect);
            }
        }

        nameView.setText(bean.getShowName());
        // Matching is a case-sensitive startsWith, so "pix_x" gets the pix icon and "PIX_x" gets
        // none.
        String channelCode = bean.getChannelCode();
        // Codes that match none of these prefixes show no icon.
        if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("picpay")) {
            iconView.setImageResource(R.mipmap.icon_deposit_pic_channel);
        } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("pix")) {
            iconView.setImageResource(R.mipmap.icon_deposit_pix_channel);
        } else if (!TextUtils.isEmpty(channelCode) && channelCode.startsWith("mercadopago")) {
            iconView.setImageResource(R.mipmap.icon_deposit_mercado_channel);
        } else {
            iconView.setImageDrawable(null);
        }

        TextView tvRange = holder.getView(R.id.tv_range);
        // With min and max formatted as m and M, the range reads prefix+m+"-"+prefix+M, and the
        // name shrinks to 12.
        if (showRange) {
            nameView.setTextSize(12);
            tvRange.setVisibility(View.VISIBLE);
            String minAmount = bean.getMinAmount();
            String maxAmount = bean.getMaxAmount();
            String min = FormatTools.decimalFormatRemovePoint(minAmount);
            String max = FormatTools.decimalFormatRemovePoint(maxAmount);

            holder.setText(R.id.tv_range, prefix + min + "-" + prefix + max);
        } else {
            // Both branches set the text size and range visibility so that recycled rows do not
            // keep the other mode's layout.
            nameView.setTextSize(14);
            tvRange.setVisibility(View.GONE);
        }
    }
}
