/*
 * Binds each ProductAlertBean in MyAlertsActivity's alert list to an item_alert_layout row.
 * convert turns the bean's string codes into condition and frequency texts, then attaches edit and
 * delete click listeners that hold this adapter and the bean. The activity supplies the resources,
 * the product accuracy used for price formatting, and the state those listeners later use.
 */
package app.alerts.ui;

import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.ProductAlertBean;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;

public final class MyAlertsAdapter extends BaseRecyclerAdapter {
    public final MyAlertsActivity activity;

    @Override
    public final int getLayoutId(int i) {
        // Every view type uses the same row layout; the index argument is not consulted.
        return R.layout.item_alert_layout;
    }

    @Override
    public final void onItemBound(Object obj, ViewHolder viewHolder, int i) {
        ProductAlertBean productAlertBean = (ProductAlertBean) obj;
    }

    public MyAlertsAdapter(MyAlertsActivity myAlertsActivity, List list) {
        super(list);
        this.activity = myAlertsActivity;
    }

    @Override
    public final void convert(ViewHolder viewHolder, Object obj, int i) {
        ProductAlertBean productAlertBean = (ProductAlertBean) obj;
        TextView conditionText = viewHolder.getText(R.id.tv_condition);
        TextView frequencyText = viewHolder.getText(R.id.tv_frequency);
        String alertType = productAlertBean.getAlertType();
        // Type "1" treats the condition as a number and formats it with decimalFormatByCount,
        // using the product's accuracy as the count. This needs activity.productItem to be
        // non-null.
        if ("1".equals(alertType)) {
            conditionText.setText(FormatTools.decimalFormatByCount(productAlertBean.getAlertCondition(), this.activity.productItem.getAccuracy()));
        } else if ("2".equals(alertType)) {
            String alertCondition = productAlertBean.getAlertCondition();
            if ("1".equals(alertCondition)) {
                BaseIMActivity baseIMActivity = this.activity;
                int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
                conditionText.setText(baseIMActivity.getAppResources().getString(R.string.tv_swift_rise));
            } else if ("2".equals(alertCondition)) {
                BaseIMActivity baseIMActivity = this.activity;
                int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
                conditionText.setText(baseIMActivity.getAppResources().getString(R.string.tv_48h_high_low));
            } else {
                conditionText.setText(alertCondition);
            }
        }
        String frequency = productAlertBean.getFrequency();
        // Frequency codes "1" to "4" map to localized labels. Any other value, null included,
        // leaves frequencyText as it was, which in a recycled row is an earlier item's text.
        if ("1".equals(frequency)) {
            BaseIMActivity baseIMActivity = this.activity;
            int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
            frequencyText.setText(baseIMActivity.getAppResources().getString(R.string.tv_only_once));
        } else if ("2".equals(frequency)) {
            BaseIMActivity baseIMActivity = this.activity;
            int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
            frequencyText.setText(baseIMActivity.getAppResources().getString(R.string.tv_once_a_day));
        } else if ("3".equals(frequency)) {
            BaseIMActivity baseIMActivity = this.activity;
            int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
            frequencyText.setText(baseIMActivity.getAppResources().getString(R.string.tv_up_to_once_a_day));
        } else if ("4".equals(frequency)) {
            BaseIMActivity baseIMActivity = this.activity;
            int flag = MyAlertsActivity.DEFAULT_ALERT_FLAG;
            frequencyText.setText(baseIMActivity.getAppResources().getString(R.string.tv_no_limit_on_frequency));
        }
        // New listeners are built on every bind, so each click acts on the bean currently bound to
        // that row.
        viewHolder.getView(R.id.layout_edit_alert).setOnClickListener(new EditAlertClickListener(this, productAlertBean));
        viewHolder.getView(R.id.layout_delete_alert).setOnClickListener(new DeleteAlertClickListener(this, productAlertBean));
    }
}
