package com.gallazo.trade.deposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;

import java.io.Serializable;

import app.tracking.EventTracker;

/**
 * Bills of a checked Indonesia deposit order ("obj", an ImaDepositOrderDetailBean): the order and the
 * check result, with the way on to the bill details of that order.
 */
public class ImaPayBillsActivity extends BaseIMActivity {
    public String pageName = "pay_bills";
    public ImaDepositOrderDetailBean checkResult;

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
        ((TextView) findViewById(R.id.tv_title)).setText(getResources().getString(R.string.ima_text_deposit_big));
        Serializable obj = getIntent().getSerializableExtra("obj");
        if (obj instanceof ImaDepositOrderDetailBean) {
            checkResult = (ImaDepositOrderDetailBean) obj;
            ((TextView) findViewById(R.id.tv_order_no)).setText(checkResult.getOrderNo());
            ((TextView) findViewById(R.id.tv_desc)).setText(checkResult.getMessage());
        }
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
        } else if (v.getId() == R.id.tv_details && checkResult != null) {
            Intent intent = new Intent(this, ImaPayBillDetailsActivity.class);
            intent.putExtra("order", checkResult.getOrderNo());
            startActivity(intent);
        }
    }
}
