/*
 * Binds deposit-tier rows in a recycler list. Each item shows its deposit amount followed by the
 * app currency name, and its reward coins followed by a unit string. The unit string is read from
 * the owning activity's resources.
 */
package app.active.rule;

import android.text.TextUtils;

import app.common.AppHelper;
import app.tracking.BaseRecyclerAdapter;

import com.gallazo.app.R;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.beanlib.trade.DepositDemoCoinBean;

import java.math.BigDecimal;
import java.util.List;

public final class DepositCoinAdapter extends BaseRecyclerAdapter {
    public final ImaActiveRuleActivity activity;

    public DepositCoinAdapter(ImaActiveRuleActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.view_active_deposit_demo_coin_item_layout;
    }

    @Override
    public void convert(BaseRecyclerAdapter.ViewHolder holder, Object items, int position) {
        DepositDemoCoinBean bean = (DepositDemoCoinBean) items;
        if (bean != null) {
            String amount = bean.getDepositAmt();
            String coin = bean.getRewardCoins();
            holder.setText(R.id.tv_deposit_amount, String.format("%s %s", amount, AppHelper.getCurrencyName()));
            // A null or empty reward string becomes "0" so the BigDecimal constructor below has a
            // number to parse; any other non-numeric text would still make it throw
            // NumberFormatException.
            if (TextUtils.isEmpty(coin)) {
                coin = "0";
            }
            BigDecimal current = new BigDecimal(coin);
            String unit;
            // compareTo ignores scale, so "0", "0.00" and the empty-string default all pick
            // tv_demo_coin. Any other value, such as "5", picks tv_demo_coins.
            if (current.compareTo(BigDecimal.ZERO) == 0) {
                unit = activity.getAppResources().getString(R.string.tv_demo_coin);
            } else {
                unit = activity.getAppResources().getString(R.string.tv_demo_coins);
            }
            holder.setText(R.id.tv_deposit_receive_demo_coin, String.format("%s %s", coin, unit));
        }
    }

    /**
     * No placeholder binding is done for this list.
     */
    @Override
    public void convertPlaceholder(Object obj, ViewHolder holder, int position) {

    }
}
