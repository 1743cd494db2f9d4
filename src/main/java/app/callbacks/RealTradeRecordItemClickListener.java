package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.home.ATMFundsRealTradeRecordFragment;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.funds.ATMFundsTradeOrderDetailsActivity;

import app.tracking.EventTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Opens the trade record details for a clicked item.
 */
public final class RealTradeRecordItemClickListener implements OnItemClickListener {

    public final ATMFundsRealTradeRecordFragment fragment;

    public RealTradeRecordItemClickListener(ATMFundsRealTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions past the end of records are ignored, which guards the get below.
        if (position >= fragment.records.size() || BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        CoinsTradeRecordBean record = (CoinsTradeRecordBean) fragment.records.get(position);
        EventTracker.getInstance().trackEventWithRemark("transaction", "ATMFundsTradeRecordFragment", "click",
                "to transaction");
        // No second details page is opened over one already on top.
        if (ActivityManagerTools.getTopActivity() instanceof ATMFundsTradeOrderDetailsActivity) {
            return;
        }
        if (record != null) {
            Intent intent = new Intent(fragment.getContext(), ATMFundsTradeOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", record);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
