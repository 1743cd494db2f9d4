/*
 * Binds coin trade records to rows. Each row shows the product icon, a buy or sell badge and the
 * investment with its currency unit. A pending record (result 0) shows a status label and its
 * order time. Any settled record instead shows its settle time and a green or red signed profit.
 */
package app.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;

import java.math.BigDecimal;

import app.tracking.TradeCurrencyHelper;

public final class CoinsTradeRecordAdapter extends BaseImageAdapter {

    public Activity activity;

    public CoinsTradeRecordAdapter(Activity activity) {
        super(R.layout.atm_coins_record_item);
        this.activity = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        CoinsTradeRecordBean item = (CoinsTradeRecordBean) o;

        String symbol = item.getSymbol();
        if (!TextUtils.isEmpty(symbol)) {
            ImageView ivProduct = helper.getView(R.id.icon_product);
            loadImage(activity, symbol, ivProduct);
        } else {
            // The icon is cleared when there is no symbol, so a recycled row does not keep the
            // previous product's image.
            helper.setImageDrawable(R.id.icon_product, null);
        }
        int buysell = item.getBuySell();
        helper.setText(R.id.tv_product_name, item.getName());

        // buySell 1 is a buy; any other value is rendered as a sell.
        if (buysell == 1) {
            helper.setTextColor(R.id.tv_buy_type, getResources().getColor(R.color.color_0DC372));
            helper.setText(R.id.tv_buy_type, getResources().getString(R.string.tv_buy_str));
            helper.setBackgroundResource(R.id.tv_buy_type, R.drawable.bg_1a0dc372_corners_2);
        } else {
            helper.setTextColor(R.id.tv_buy_type, getResources().getColor(R.color.color_EB3543));
            helper.setText(R.id.tv_buy_type, getResources().getString(R.string.tv_sell_str));
            helper.setBackgroundResource(R.id.tv_buy_type, R.drawable.bg_1aeb3543_corners_2);
        }

        String amount = FormatTools.decimalFormatDbLPrice(item.getAmount());
        String tradeCurrency = item.getTrade_curr();
        String sign = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurrency);
        helper.setText(R.id.tv_investment_amount, sign + amount);

        int result = item.getResult();
        // Result 0 means the record is still open, so the profit view is hidden but keeps its
        // space.
        if (result == 0) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_profit).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_last_update_time_title, getContext().getString(R.string.tv_opening_time_with_colon));
            helper.setText(R.id.tv_last_update_time,
                    DateFormatUtils.getDateDDMMYYYYHHMMSS(item.getOrderTimestamp()));
        } else {
            helper.getView(R.id.tv_status).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_profit).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_last_update_time_title, getContext().getString(R.string.tv_closing_time_with_colon));
            helper.setText(R.id.tv_last_update_time,
                    DateFormatUtils.getDateDDMMYYYYHHMMSS(item.getSettleTimestamp()));

            String proceeds = item.getResultAmount();
            // An empty amount is shown as "+" plus the unit plus the formatted zero. A negative
            // amount such as -3 gets "-" in front of the unit and its formatted magnitude.
            if (TextUtils.isEmpty(proceeds)) {
                proceeds = "0";
            }
            BigDecimal proceedsDec = new BigDecimal(proceeds);
            String proceedsStr = proceedsDec.abs().toString();
            proceedsStr = FormatTools.decimalFormatDbLPrice(proceedsStr);
            if (proceedsDec.compareTo(BigDecimal.ZERO) >= 0) {
                helper.setTextColor(R.id.tv_profit, getResources().getColor(R.color.color_0DC372));
                proceedsStr = "+" + sign + proceedsStr;
            } else {
                helper.setTextColor(R.id.tv_profit, getResources().getColor(R.color.color_EB3543));
                proceedsStr = "-" + sign + proceedsStr;
            }
            helper.setText(R.id.tv_profit, proceedsStr);
        }
    }

    public final Resources getResources() {
        return IMTradeApp.instance.getResources();
    }
}
