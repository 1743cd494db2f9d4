/*
 * Binds redemption rows. Each item shows the money amount gained, prefixed with "+" and the unit
 * text from TradeCurrencyHelper. It also shows the coins spent, prefixed with "-" and formatted by
 * FormatTools.
 */
package app.active.rule;

import android.text.TextUtils;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.TradeCurrencyHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.RedeemDemoCoinBean;

import java.util.List;

public final class RedeemCoinAdapter extends BaseRecyclerAdapter {

    public RedeemCoinAdapter(List data) {
        super(data);
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.view_active_redeem_item_layout;
    }

    @Override
    public void convert(BaseRecyclerAdapter.ViewHolder holder, Object items, int position) {
        RedeemDemoCoinBean redeemBean = (RedeemDemoCoinBean) items;
        if (redeemBean != null) {
            String amount = redeemBean.getAmount();
            // String concatenation turns whatever getCoin returns into text before it is
            // formatted.
            String coin = "" + redeemBean.getCoin();
            if (TextUtils.isEmpty(amount)) {
                amount = "0";
            }
            // With unit text "$" and amount "10", this gives "+$10"; an empty or null amount gives
            // "+$0".
            String splitMarket = String.format("+%s%s", TradeCurrencyHelper.getInstance().getUnitText(), amount);
            holder.getText(R.id.tv_amount).setText(splitMarket);
            holder.getText(R.id.tv_coin).setText(String.format("-%s", FormatTools.decimalFormatItPrice(coin)));
        }
    }

    @Override
    public void convertPlaceholder(Object obj, ViewHolder holder, int position) {

    }
}
