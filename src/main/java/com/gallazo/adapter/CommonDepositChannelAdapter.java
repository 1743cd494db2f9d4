/*
 * Binds deposit channel beans into a multi-type list. Item type 0 rows show only a name. Item type
 * 1 rows show a selectable channel with an icon, a name and a description. For type 1 rows,
 * usability is worked out once from the using flag and the amount check, and that one result
 * drives both the icon choice and the full or faded styling. Because rows are recycled, each type
 * 1 bind sets selection state, alpha and text colors in both branches, while item types other than
 * 0 and 1 are not touched at all.
 */
package com.gallazo.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.app.IMTradeApp;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

public class CommonDepositChannelAdapter extends BaseMultiItemSelfQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {

    public CommonDepositChannelAdapter(List<ImaDepositChannelBean> data) {
        super(data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ImaDepositChannelBean item) {
        // Type 0 binds only the name into tv_deposit_channel_name; none of the selection, icon or
        // alpha handling below applies to it.
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_deposit_channel_name, item.getShowName());
        } else if (item.getItemType() == 1) {
            // A using flag of exactly 1 means enabled; any other value, such as 0 or a negative
            // number, counts as disabled.
            boolean usingFlag = item.getUsingFlag() == 1;
            // Both branches set the checkmark image and the root's selected state, so a recycled
            // row never keeps the previous item's selection look.
            if (item.isSelect()) {
                helper.setImageResource(R.id.select_icon_iv, R.mipmap.icon_deposit_channel_selected);
                helper.getView(R.id.rl_deposit_channel).setSelected(true);
            } else {
                helper.setImageResource(R.id.select_icon_iv, R.mipmap.icon_deposit_channel_unselected);
                helper.getView(R.id.rl_deposit_channel).setSelected(false);
            }

            //获取渠道编号
            String channelCode = item.getChannelCode();

            helper.setText(R.id.channel_name_tv, item.getShowName());
            helper.setText(R.id.payment_remarks_tv, item.getShowDesc());

            // canUse needs both the enabled flag and a valid amount; for example flag 1 with an
            // invalid amount gives false, so the icons below take their disabled variant.
            boolean canUse = usingFlag && item.isAmountValid();

            // -1 means no icon was chosen; it stays -1 for an empty code, for the branch that sets
            // nothing, and for any code matched by no branch.
            int imageResource = -1;
            // Null or empty codes skip matching entirely. The first group compares ignoring case,
            // the later whole codes compare case-sensitively, and the prefix checks lower-case the
            // code first, so a code like "PIX01" still matches the "pix" prefix.
            if (!TextUtils.isEmpty(channelCode)) {

                if ("R_DANA".equalsIgnoreCase(channelCode)) {
                    imageResource = canUse ? R.mipmap.icon_bank_untreated : R.mipmap.icon_bank_disable;
                } else if ("R_OVO".equalsIgnoreCase(channelCode)) {
                    imageResource = canUse ? R.mipmap.icon_mustbe_enough : R.mipmap.icon_tumbilan_forbid;
                } else if ("R_QRCODE".equalsIgnoreCase(channelCode)) {
                    // Branches with a single resource show the same icon whether or not the
                    // channel is usable; for them dimming comes only from the alpha set further
                    // down.
                    imageResource = R.mipmap.icon_merchant_code;
                } else if ("R_PERMATAVA".equalsIgnoreCase(channelCode)) {
                    imageResource = R.mipmap.icon_permata_va;
                } else if ("R_BNIVA".equalsIgnoreCase(channelCode)) {
                    imageResource = R.mipmap.icon_bni_va_persen;
                } else if ("R_CIMBVA".equalsIgnoreCase(channelCode)) {
                    imageResource = canUse ? R.mipmap.icon_cimb_va : R.mipmap.icon_cimb_va_disable;
                }  else if ("R_PERMATAVA".equals(channelCode)) {
                    imageResource = R.mipmap.icon_permata_va;
                } else if ("R_MANDIRIVA".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.icon_mandiri_va : R.mipmap.icon_mandiri_va_disable;
                } else if ("R_BCAVA".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.icon_bca_va : R.mipmap.icon_bca_va_disable;
                } else if ("R_BRIVA".equals(channelCode)) {
                    imageResource = R.mipmap.icon_bri_va_persen;
                } else if ("R_DANAMONVA".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.icon_danamon_va : R.mipmap.icon_danamon_va_disable;
                } else if ("R_MAYBANKVA".equals(channelCode)) {
                    // no icon is set for this channel
                }else if (channelCode.toLowerCase().startsWith("picpay")) {
                    //picpay
                    imageResource = canUse ? R.mipmap.picpay_enable : R.mipmap.picpay_disable;
                } else if (channelCode.toLowerCase().startsWith("pix")) {
                    imageResource = canUse ? R.mipmap.pix_enable : R.mipmap.pix_disable;
                } else if(channelCode.toLowerCase().startsWith("boleto")) {
                    imageResource = canUse ? R.mipmap.boleto_enable : R.mipmap.boleto_disable;
                } else if("Visa".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_paypal : R.mipmap.pay_paypal_disable;
                }else if("Mastercard".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_mastercard : R.mipmap.pay_mastercard_disable;
                }else if("SPEI".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_spei : R.mipmap.pay_spei_disable;
                }else if("Codi".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_codi : R.mipmap.pay_codi_disable;
                }else if("OXXO".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_oxxo : R.mipmap.pay_oxxo_disable;
                }else if("Mastercard".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_visa : R.mipmap.pay_visa_disable;
                }else if("Visa".equals(channelCode)) {
                    imageResource = canUse ? R.mipmap.pay_mastercard_spei : R.mipmap.pay_mastercard_spei_disable;
                }
            }

            // Only positive ids are applied, so when nothing matched, the ImageView keeps whatever
            // drawable the recycled row last showed.
            if (imageResource > 0) {
                helper.setImageResource(R.id.payment_icon_iv, imageResource);
            }

            // Same condition as canUse: usable rows get full opacity and the bright name color.
            if (usingFlag && item.isAmountValid()) {
                helper.getView(R.id.rl_deposit_channel).setAlpha(1f);
                helper.getView(R.id.payment_icon_iv).setAlpha(1f);
                helper.getView(R.id.payment_remarks_tv).setAlpha(1f);
                helper.getView(R.id.select_icon_iv).setAlpha(1f);
                helper.setTextColor(R.id.channel_name_tv, IMTradeApp.C.getResources().getColor(R.color.std_color_FEFEFE));
                helper.setTextColor(R.id.payment_remarks_tv, IMTradeApp.C.getResources().getColor(R.color.std_color_FA1E4E));
            } else {
                // Unusable rows fade the container and icon to 0.5 and the checkmark to 0.4, and
                // grey both texts; colors are read through the application-wide IMTradeApp.C
                // resources, not the row's context.
                helper.getView(R.id.rl_deposit_channel).setAlpha(0.5f);
                helper.getView(R.id.payment_icon_iv).setAlpha(0.5f);
                helper.getView(R.id.select_icon_iv).setAlpha(0.4f);
                helper.setTextColor(R.id.channel_name_tv, IMTradeApp.C.getResources().getColor(R.color.std_color_9093A8));
                helper.setTextColor(R.id.payment_remarks_tv, IMTradeApp.C.getResources().getColor(R.color.std_color_9093A8));
            }

        }
    }
}
