/*
 * One grade card in the level pager, with a deposit button that records a tracking event and opens
 * the deposit screen. The activity fills the card by writing into the public binding and reading
 * currencyUnit.
 */
package com.gallazo.level;

import android.os.Bundle;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.trade.deposit.ImaDepositActivity;

import app.databinding.FragmentLeverBinding;

import app.tracking.EventTracker;

public class LeverFragment extends BaseIMFragment {
    public FragmentLeverBinding leverBinding;

    public String currencyUnit;

    @Override
    public final void initView(Bundle savedInstanceState) {
        // The cast binding is kept public so the activity can set the card's texts directly.
        leverBinding = (FragmentLeverBinding) binding;

        currencyUnit = getResources().getString(R.string.tv_trade_br_unit);

        leverBinding.btnDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }

                // The button's current label, such as its deposit amount, goes into the event
                // remark.
                String hint = leverBinding.btnDeposit.getText().toString();
                //这个页面充值，上报埋点
                EventTracker.getInstance().trackEventWithRemark("deposit","statuses","click", "deposit:"+hint);

                // Opens the deposit screen on every accepted tap, with no login check.
                startActivitySimple(ImaDepositActivity.class);
            }
        });
        setAlphaTouchAffect(leverBinding.btnDeposit);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_lever;
    }
}
