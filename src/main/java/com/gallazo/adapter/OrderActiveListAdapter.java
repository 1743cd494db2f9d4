/*
 * Binds one active trade order per row: icon, name, open and current price, a buy or sell tag with
 * the lot size, and a signed profit or loss in the trade currency. Whether the row shows the net
 * or the gross profit depends on IMTradeApp.instance.ready at bind time. Binding also writes the
 * shown price and the current time back into the order's record bean.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;

import java.math.BigDecimal;
import java.util.List;

public class OrderActiveListAdapter extends BaseSelfQuickAdapter<ActiveTradeOrderBean, BaseViewHolder> {


    public FragmentActivity activity;

    public OrderActiveListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ActiveTradeOrderBean bean) {
        // Read once per bind. When true, the row shows getNetProfit(); otherwise it shows
        // getGrossProfit().
        boolean applyNetProfit = IMTradeApp.instance.ready;

        String symbol = bean.getSymbol();
        // An empty symbol clears the image so a recycled row does not keep another order's icon.
        if (!TextUtils.isEmpty(symbol)) {
            ImageView imgIcon = helper.getView(R.id.imgIcon);
            loadIcon(this.activity, symbol, imgIcon);
        } else {
            ((ImageView) helper.getView(R.id.imgIcon)).setImageDrawable(null);
        }

        String openPriceShow = bean.getOpenPriceShow();
        String priceShow = bean.getCurrentPriceShow();
        // Stores the displayed current price and the moment it was shown in the record bean;
        // getRecordBean() must be non-null.
        bean.getRecordBean().setUi_price(priceShow);
        bean.getRecordBean().setUi_local_time(System.currentTimeMillis());


        String coinUnit = bean.getTrade_curr();
        // A missing currency becomes "" before resolveCoinLabel maps it to the label placed in
        // front of the amount.
        if (TextUtils.isEmpty(coinUnit)) coinUnit = "";
        final String resolvedCoinUnit = CountryConfigUtils.getInstance().resolveCoinLabel(coinUnit);


        int bs = bean.getBuySell();
        String lots = FormatTools.decimalFormatLot(bean.getLot());
        helper.setText(R.id.txtProductEnName, bean.getName())
                .setText(R.id.txtPrice, openPriceShow)
                .setText(R.id.txtCurrentValue, priceShow)
        ;
        // Only 1 counts as buy. Any other value, including 0, gets the sell colour, text and
        // background. The lot string fills the format placeholder of the hint resource.
        if (bs == 1) {
            helper.setTextColor(R.id.tvBuySell, IMTradeApp.instance.getResources().getColor(R.color.greenGoStart));
            helper.setText(R.id.tvBuySell, String.format(getContext().getString(R.string.product_buy_hint), lots));
            helper.setBackgroundResource(R.id.tvBuySell, R.drawable.bg_solgar_win_round_gold);
        } else {
            helper.setTextColor(R.id.tvBuySell, IMTradeApp.instance.getResources().getColor(R.color.pinkBright));
            helper.setText(R.id.tvBuySell, String.format(getContext().getString(R.string.product_sell_hint), lots));
            helper.setBackgroundResource(R.id.tvBuySell, R.drawable.bg_solgar_lose_round);
        }


        String uiGP = bean.getNetProfit();
        String orderGrossProfit = bean.getGrossProfit();
        String pl = applyNetProfit ? uiGP : orderGrossProfit;
        // An empty chosen value is read as "0"; a non-numeric one makes BigDecimal throw.
        String netProfit = TextUtils.isEmpty(pl) ? "0" : pl;

        BigDecimal bigDecimal = new BigDecimal(netProfit);
        String showNumbers = AdapterUtils.formatAmount(bigDecimal);
        String showP = "";


        // Zero counts as profit. "0" gets the green colour, the up icon and a "+" before the label
        // and the formatted amount.
        if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
            helper.setTextColor(R.id.txtProductProfitAndLoss, IMTradeApp.instance.getResources().getColor(R.color.greenGoStart));
            helper.setImageResource(R.id.profitAndLossIcon, R.mipmap.solgar_program_up);
            requireApp();
            showP = "+" + resolvedCoinUnit + showNumbers;
        } else {
            helper.setTextColor(R.id.txtProductProfitAndLoss, IMTradeApp.instance.getResources().getColor(R.color.pinkBright));
            helper.setImageResource(R.id.profitAndLossIcon, R.mipmap.solgar_program_down);
            requireApp();
            showP = "-" + resolvedCoinUnit + showNumbers;
        }
        helper.setText(R.id.txtProductProfitAndLoss, showP);
        requireApp();


    }



    public interface OnClickListener {

    }

}
