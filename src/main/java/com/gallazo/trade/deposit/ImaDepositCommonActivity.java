/*
 * Deposit screen that only names its layout; view setup and video-error handling do nothing and
 * the page name is empty, leaving the rest to BaseIMVideoActivity.
 */
package com.gallazo.trade.deposit;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMVideoActivity;

public class ImaDepositCommonActivity extends BaseIMVideoActivity implements View.OnClickListener {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_deposit_common_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {

    }

    @Override
    public final void onVideoError() {

    }

    @Override
    public final String getPageName() {
        return "";
    }

}
