/*
 * Binds demo coin records to rows that show a label, the creation time and a signed amount
 * prefixed with the coin unit given at construction.
 */
package app.adapter;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class GetCoinsRecordAdapter extends BaseQuickAdapter {

    /**
     * Placed between the plus sign and the amount in every row.
     */
    public String coinUnit;

    public GetCoinsRecordAdapter(String coinUnit, boolean i) {
        super(com.gallazo.app.R.layout.get_coins_record_item, null);
        this.coinUnit = coinUnit;
    }

    public final Resources getResources() {
        Resources res = IMTradeApp.instance.getResources();

        return res;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        GetCoinsRecordBean bean = (GetCoinsRecordBean) item;

        // A null record leaves the recycled row's text unchanged.
        if (bean != null) {
            String type;
            if (bean.getRecordType() == 1) {
                type = getResources().getString(R.string.tv_get_demo_coin);
            } else {
                type = getResources().getString(R.string.tv_get_demo_coin);
            }

            String amount = bean.getIncrAmt();
            // A missing amount shows as zero. For example, unit "$" and amount "25" give "+$25",
            // and an empty amount gives "+$0".
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }
            amount = "+" + coinUnit + amount;

            holder.setText(R.id.tv_get_demo_coin, type).setText(R.id.tv_time, DateFormatUtils.getDateDDMMYYYYHHMMSS(bean.getCreateTime()));
            holder.setText(R.id.tv_get_coin_amount, amount);
        }
    }
}
