/*
 * Binds rows that show ways to earn coins. Each item's rule type chooses an icon and a title
 * string from the owning activity's resources. Its claim amount is formatted by
 * FormatTools.decimalFormatItPrice and shown after a plus sign.
 */
package app.active.rule;

import android.text.TextUtils;

import app.tracking.BaseRecyclerAdapter;

import com.gallazo.app.R;
import com.gallazo.app.active.ImaActiveRuleActivity;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ObtainDemoCoinBean;

import java.util.List;

public final class ObtainCoinAdapter extends BaseRecyclerAdapter {
    public final ImaActiveRuleActivity activity;

    public ObtainCoinAdapter(ImaActiveRuleActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.view_active_demo_coin_item_layout;
    }

    @Override
    public void convert(BaseRecyclerAdapter.ViewHolder holder, Object items, int position) {
        ObtainDemoCoinBean bean = (ObtainDemoCoinBean) items;
        if (bean != null) {
            String ruleType = bean.getRuleType();
            String contentName = "";
            // The registration icon is the default. Rule type "03" and any unmatched type, for
            // example "07" or null, both show it; unmatched types also get no title.
            int iconId = R.mipmap.ima_coin_regist;
            if ("03".equals(ruleType)) {
                contentName = activity.getAppResources().getString(R.string.tv_registration);
            } else if ("04".equals(ruleType)) {
                iconId = R.mipmap.ima_coin_first_deposit;
                contentName = activity.getAppResources().getString(R.string.tv_first_deposit);
            } else if ("05".equals(ruleType)) {
                iconId = R.mipmap.ima_coin_first_order;
                contentName = activity.getAppResources().getString(R.string.tv_first_trade);
            } else if ("06".equals(ruleType)) {
                iconId = R.mipmap.ima_coin_add_phone;
                contentName = activity.getAppResources().getString(R.string.tv_first_add_phone);
            }
            holder.setImageByLocal(R.id.img_icon, iconId);
            // When no type matched, contentName stays empty and the title view is not set. The
            // view then keeps whatever text the layout or a recycled row left in it.
            if (!TextUtils.isEmpty(contentName)) {
                holder.setText(R.id.tv_title, contentName);
            }
            String coin = bean.getClaimCoin();
            // A null or empty claim amount is shown as "+" followed by the formatted "0".
            if (TextUtils.isEmpty(coin)) {
                coin = "0";
            }
            holder.setText(R.id.tv_amount, String.format("+%s", FormatTools.decimalFormatItPrice(coin)));
        }
    }

    @Override
    public void convertPlaceholder(Object obj, ViewHolder holder, int position) {

    }
}
