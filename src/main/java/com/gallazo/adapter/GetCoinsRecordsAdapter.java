/*
 * Binds promo-code credit records: each row shows the promo-code label, the creation time
 * formatted by DateFormatUtils, and the credited amount after "+" and the currency given to the
 * constructor.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;

public class GetCoinsRecordsAdapter extends BaseQuickAdapter<GetCoinsRecordBean, BaseViewHolder> {

    public final String currency;


    public GetCoinsRecordsAdapter(String currency, boolean isTest) {
        super(R.layout.item_funds_detail, null);
        this.currency = currency;
    }

    @Override
    public final void convert(BaseViewHolder helper, GetCoinsRecordBean bean) {
        // A null record leaves the row as it was.
        if (bean == null) return;
        String tips = bean.getRecordType() == 1 ? IMTradeApp.context.getResources().getString(R.string.string_promo_code)
                : IMTradeApp.context.getResources().getString(R.string.string_promo_code);

        // A missing or empty increment is formatted as "0", so with currency "$" the amount reads
        // "+$" followed by the formatted zero.
        String incr = bean.getIncrAmt();
        if (TextUtils.isEmpty(incr)) {
            incr = "0";
        }
        String amount = "+" + currency + FormatTools.decimalFormatDbLPrice(incr);

        helper.setText(R.id.funds_name_tv, tips)
                .setText(R.id.time_tv, DateFormatUtils.getDateDDMMYYYYHHMMSS(bean.getCreateTime()));

        helper.setText(R.id.funds_value_tv, amount);
    }
}
