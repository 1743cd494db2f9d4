/*
 * Click handler for an alert row's edit area. It finishes any open AddAlertsActivity, then starts
 * a new one carrying the row's alert together with the list activity's product item and product
 * info, plus a source extra of 2 and an alertType extra. The list activity's productItem and
 * cfdProductInfo must be serializable values, or null, for the bundle.
 */
package app.alerts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.alerts.AddAlertsActivity;
import com.gallazo.app.alerts.MyAlertsActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.beanlib.pro.ProductAlertBean;

import java.util.Objects;

import app.tracking.EventTracker;

public final class EditAlertClickListener implements View.OnClickListener {
    public final MyAlertsAdapter adapter;
    public final ProductAlertBean alertBean;

    public EditAlertClickListener(MyAlertsAdapter myAlertsAdapter, ProductAlertBean productAlertBean) {
        this.adapter = myAlertsAdapter;
        this.alertBean = productAlertBean;
    }

    @Override
    public final void onClick(View view) {
        MyAlertsAdapter myAlertsAdapter = this.adapter;
        MyAlertsActivity myAlertsActivity = myAlertsAdapter.activity;
        ProductAlertBean productAlertBean = this.alertBean;
        Objects.requireNonNull(myAlertsActivity);
        // Finishing any existing AddAlertsActivity first leaves only the instance started below on
        // the stack.
        ActivityManagerTools.finishActivity(AddAlertsActivity.class);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // These keys are the names under which the receiving activity finds the beans. Renaming a
        // key here needs the same change where it is read.
        bundle.putSerializable("productItemBean", myAlertsActivity.productItem);
        bundle.putSerializable("cfdProductSimplifyBean", myAlertsActivity.cfdProductInfo);
        bundle.putSerializable("productAlertBean", productAlertBean);
        intent.putExtra("source", 2);
        // Alert type "2" maps to extra 2. Every other value, including null, maps to 1.
        if ("2".equals(productAlertBean.getAlertType())) {
            intent.putExtra("alertType", 2);
        } else {
            intent.putExtra("alertType", 1);
        }
        intent.putExtras(bundle);
        intent.setClass(myAlertsActivity, AddAlertsActivity.class);
        myAlertsActivity.startActivity(intent);

        EventTracker.getInstance().trackEventWithRemark("layout_edit_alert", myAlertsAdapter.activity.pageName, "click", new StringBuilder("alert:").append(this.alertBean.toString()).toString());

        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
