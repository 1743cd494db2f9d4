/*
 * Binds deposit channels into a single-layout list showing a name, a default-channel badge, a
 * selection mark, an icon chosen from the channel code and, optionally, a min-to-max amount range.
 * The badge image and the currency label are resolved once in the constructor, from the current
 * user's language and from the country config, and each bind reuses them. Each bind sets both
 * branches of every view state, so recycled rows don't carry over an earlier item's look.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.plib.user.ImaUserTool;

import java.util.ArrayList;

public class DepositChannelAdapter extends BaseQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {

    /**
     * Fixed at construction; it switches rows between a 12sp name with the range line shown and a
     * 14sp name with the range hidden.
     */
    public final boolean showAmountRange;
    public final String currencySymbol;

    public DepositChannelAdapter(ArrayList<ImaDepositChannelBean> dataList, boolean showAmountRange) {
        super(R.layout.layout_deposit_channel, dataList);
        this.showAmountRange = showAmountRange;
        // With no user info, defaultIconRes stays 0 and convert shows the badge view without
        // assigning an image.
        ImaUserBean mImaUserBean = ImaUserTool.getInstance().getUserInfo();
        if (mImaUserBean != null) {
            String countryLanguage = mImaUserBean.getLanguage();
            if (CountryConstant.BRAZIL.getLanguage().equals(countryLanguage)) {
                defaultIconRes = R.mipmap.icon_default_sl_brazil;
            } else if (CountryConstant.INDONESIA.getLanguage().equals(countryLanguage)) {
                defaultIconRes = R.mipmap.icon_default_sl_indonesia;
            } else {
                defaultIconRes = R.mipmap.icon_default_sl;
            }
        }
        // Label placed before both ends of the amount range.
        currencySymbol = CountryConfigUtils.getInstance().getCoinLabel();
    }
    /**
     * 0 means no badge image was chosen; field initializers run before the constructor body, so
     * the constructor's assignment is the value that stays.
     */
    public int defaultIconRes = 0;

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ImaDepositChannelBean item) {
        View llRoot = helper.getView(R.id.ll_root);
        ImageView ivPay = helper.getView(R.id.pay_icon_iv);
        ImageView ivSelect = helper.getView(R.id.select_icon_iv);
        TextView tvChannelName = helper.getView(R.id.channel_name_tv);
        ImageView iv_default = helper.getView(R.id.iv_default);

        // Visibility follows isDefaultSelect even when no badge image was set.
        if (item.isDefaultSelect()) {
            if (defaultIconRes != 0) {
                iv_default.setImageResource(defaultIconRes);
            }
            iv_default.setVisibility(View.VISIBLE);
        } else {
            iv_default.setVisibility(View.GONE);
        }

        // The null checks let layouts without ll_root or select_icon_iv still bind.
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

        String channelCode = item.getChannelCode();
        //picpay
        if(!TextUtils.isEmpty(channelCode) && channelCode.startsWith("picpay")) {
            ivPay.setImageResource(R.mipmap.tag_paypal);
        }
        //pix
        else if(!TextUtils.isEmpty(channelCode) && channelCode.startsWith("pix")) {
            ivPay.setImageResource(R.mipmap.pix);
        }
        else if(!TextUtils.isEmpty(channelCode) && channelCode.startsWith("mercadopago")) {
            ivPay.setImageResource(R.mipmap.mercado_pago_icon);
        }
        else {
            ivPay.setImageDrawable(null);
        }

        TextView tvAmountRange = helper.getView(R.id.tv_amount_range);
        if (showAmountRange) {
            tvChannelName.setTextSize(12f);
            tvAmountRange.setVisibility(View.VISIBLE);
            String minAmount = item.getMinAmount();
            String maxAmount = item.getMaxAmount();
            // Both bounds are reformatted before joining; for example, with label "X" and
            // formatted bounds "10" and "500", the text is "X10-X500", with no spaces.
            minAmount = FormatTools.decimalFormatRemovePoint(minAmount);
            maxAmount = FormatTools.decimalFormatRemovePoint(maxAmount);
            helper.setText(R.id.tv_amount_range, currencySymbol + minAmount + "-" + currencySymbol + maxAmount);
        } else {
            tvChannelName.setTextSize(14f);
            tvAmountRange.setVisibility(View.GONE);
        }
    }
}
