/*
 * Renders a deposit-channel list with two row kinds, chosen by each item's getItemType(). Type 0
 * is a section title that only shows the item's name. Type 1 is a channel row that shows a
 * selection check, a name, a description and a logo picked from the item's channel type and code.
 * Channel rows are dimmed when the item is not valid.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

public class ImaIdChannelAdapter extends BaseMultiItemSelfQuickAdapter<ImaDepositChannelBean, BaseViewHolder> {

    public ImaIdChannelAdapter(List<ImaDepositChannelBean> data) {
        super(data);
    }


    /**
     * Any item type other than 0 or 1 leaves the holder exactly as a previous bind left it.
     */
    @Override
    public final void convert(BaseViewHolder holder, ImaDepositChannelBean item) {

        // 0: area title, 1: deposit channel
        if (item.getItemType() == 0) {
            holder.setText(R.id.tv_title, item.getShowName());
        } else if (item.getItemType() == 1) {

            // Both branches set the check image and the selected state of view_bg, so a recycled
            // holder never keeps the previous item's selection.
            if (item.isSelect()) {
                holder.setImageResource(R.id.iv_select, R.drawable.ic_green_select_small);
                holder.getView(R.id.view_bg).setSelected(true);
            } else {
                holder.setImageResource(R.id.iv_select, R.drawable.ic_green_select_small_no);
                holder.getView(R.id.view_bg).setSelected(false);
            }

            String channelCode = item.getChannelCode();
            holder.setText(R.id.tv_channel_name, item.getShowName());
            holder.setText(R.id.tv_channel_desc, item.getShowDesc());

            String channelType = item.getChannelType();
            boolean isValid = item.isValid();
            // -1 means no logo. Codes that no branch below matches leave it at -1, so the icon is
            // cleared for them.
            int logoId = -1;
            // A missing type or code skips every lookup, so the row shows no logo.
            if (TextUtils.isEmpty(channelType) || TextUtils.isEmpty(channelCode)) {
                logoId = -1;
            } else {
                // Only DANA and OVO have grey variants for invalid channels; the QR code logo is
                // the same whether or not the channel is valid.
                if ("WALLET".equals(channelType)) {
                    if ("R_DANA".equals(channelCode)) {
                        if (isValid) {
                            logoId = R.drawable.ic_id_wallet_dana;
                        } else {
                            logoId = R.drawable.ic_id_wallet_dana_grey;
                        }
                    } else if ("R_OVO".equals(channelCode)) {
                        if (isValid) {
                            logoId = R.drawable.ic_id_wallet_ovo;
                        } else {
                            logoId = R.drawable.ic_id_wallet_ovo_grey;
                        }
                    } else if ("R_QRCODE".equals(channelCode)) {
                        logoId = R.drawable.ic_id_wallet_qr_code;
                    }
                } else if ("VIRTUAL".equals(channelType)) {
                    if ("R_BNIVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_bni;
                    } else if ("R_CIMBVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_cimb;
                    } else if ("R_PERMATAVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_permata;
                    } else {
                        logoId = -1;
                    }
                } else if ("VIRTUALCODE".equals(channelType)) {
                    if ("R_BNIVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_bni;
                    } else if ("R_CIMBVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_cimb;
                    } else if ("R_PERMATAVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_permata;
                    } else if ("R_MANDIRIVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_mandiri;
                    } else if ("R_BCAVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_bca;
                    } else if ("R_BRIVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_bri;
                    } else if ("R_DANAMONVA".equals(channelCode)) {
                        logoId = R.drawable.ic_id_virtual_danamon;
                    } else if ("R_MAYBANKVA".equals(channelCode)) {
                        logoId = -1;
                    }
                } else if ("STOR".equals(channelType)) {
                    if ("R_ALFARMART".equals(channelCode)) {
                        logoId = -1;
                    }
                }
            }
            // Drawable resource IDs are positive, so -1 falls through to clearing the image;
            // otherwise a recycled view would keep the last row's logo.
            if (logoId > 0) {
                holder.setImageResource(R.id.iv_channel_icon, logoId);
            } else {
                holder.setImageDrawable(R.id.iv_channel_icon, null);
            }

            // Invalid rows are drawn at half alpha with grey text. The valid branch resets every
            // alpha and color explicitly, because recycled views otherwise keep the dimmed look of
            // an earlier invalid row.
            if (!item.isValid()) {
                holder.getView(R.id.view_bg).setAlpha(0.5f);
                holder.getView(R.id.iv_channel_icon).setAlpha(0.5f);
                holder.getView(R.id.iv_select).setAlpha(0.5f);
                holder.setTextColor(R.id.tv_channel_name, IMTradeApp.C.getResources().getColor(R.color.color_9FA5AA));
                holder.setTextColor(R.id.tv_channel_desc, IMTradeApp.C.getResources().getColor(R.color.color_9FA5AA));
            } else {
                holder.getView(R.id.view_bg).setAlpha(1f);
                holder.getView(R.id.iv_channel_icon).setAlpha(1f);
                holder.getView(R.id.tv_channel_desc).setAlpha(1f);
                holder.getView(R.id.iv_select).setAlpha(1f);
                holder.setTextColor(R.id.tv_channel_name, IMTradeApp.C.getResources().getColor(R.color.color_262C31));
                holder.setTextColor(R.id.tv_channel_desc, IMTradeApp.C.getResources().getColor(R.color.color_6B7E84));
            }
        }
    }


}
