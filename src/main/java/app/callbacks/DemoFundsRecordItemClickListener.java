/*
 * Opens the order details screen for a tapped row of the demo funds trade record list. The record
 * is taken from the fragment's records list, the tap is logged, and the record is passed as a
 * Parcelable under data with isDemo set to true.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import app.tracking.EventTracker;
import com.gallazo.app.home.FundsTradeRecordFragment;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.funds.FundsTradeOrderDetailsActivity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DemoFundsRecordItemClickListener implements OnItemClickListener {
    public final FundsTradeRecordFragment fragment;

    public DemoFundsRecordItemClickListener(FundsTradeRecordFragment fundsTradeRecordFragment) {
        this.fragment = fundsTradeRecordFragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Guards the records lookup below against a position past the end of the list.
        if (position >= fragment.records.size()) {
            return;
        }
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        CoinsTradeRecordBean coinsTradeRecordBean = fragment.records.get(position);
        EventTracker.getInstance().trackEventWithRemark(
                "detail",
                "FundsTradeRecordFragment",
                "click",
                "to detail");

        // A details screen already on top of the activity stack keeps a second one from being
        // stacked, and a null record opens nothing; the tap is still logged in both cases.
        if (!(ActivityManagerTools.getTopActivity() instanceof FundsTradeOrderDetailsActivity)
                && coinsTradeRecordBean != null) {
            Intent intent = new Intent(fragment.getContext(), FundsTradeOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", coinsTradeRecordBean);
            bundle.putBoolean("isDemo", true);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
