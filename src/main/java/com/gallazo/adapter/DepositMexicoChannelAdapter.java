/*
 * Supplies the icon rule for the base channel adapter: codes starting with "SPEI" (case-sensitive)
 * get the SPEI withdraw icon, and any other code leaves the icon view as it was.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.gallazo.R;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

public class DepositMexicoChannelAdapter extends DepositMexicoBaseChannelAdapter {

    public DepositMexicoChannelAdapter(@LayoutRes int layoutResId, @Nullable List<ImaDepositChannelBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void setChannelIcon(ImageView ivPay, ImaDepositChannelBean item) {
        String channelCode = item.getChannelCode();
        // Null or empty codes are skipped before startsWith is called.
        if(!TextUtils.isEmpty(channelCode) && channelCode.startsWith("SPEI")) {
            ivPay.setImageResource(R.mipmap.icon_withdraw_spei);
        }
    }
}
