package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.trade.ImaOrderDetailsActivity;

import app.tracking.EventTracker;

/**
 * Bill details of one Indonesia deposit order ("order": the order id). The details button opens
 * the order's deposit record.
 */
public class ImaPayBillDetailsActivity extends BaseIMActivity {
    public String pageName = "pay_bill_details";
    public String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ima_pay_bills;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(findViewById(R.id.layout_head));
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.tv_details));
        orderNo = getIntent().getStringExtra("order");
        ((TextView) findViewById(R.id.tv_order_no)).setText(orderNo);
        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.tv_details).setOnClickListener(this);
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");
    }

    @Override
    public void onClick(View v) {
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.layout_back) {
            finish();
        } else if (v.getId() == R.id.tv_details) {
            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", orderNo);
            bundle.putInt("OrderType", 1);
            startActivityFromSameApp(ImaOrderDetailsActivity.class, bundle);
        }
    }
}
