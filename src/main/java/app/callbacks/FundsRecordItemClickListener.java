/*
 * Opens the detail screen for a tapped record in the funds trade record list. A click is dropped
 * if its position lies past the end of fragment.records or if it is a fast repeat on the same view
 * id. Otherwise the click is tracked. Unless the detail activity is already on top, the record is
 * then passed to it as a Parcelable under the key data.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.home.FundsRealTradeRecordFragment;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.funds.FundsTradeOrderDetailsActivity;

import app.tracking.EventTracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class FundsRecordItemClickListener implements OnItemClickListener {

    public FundsRecordItemClickListener(FundsRealTradeRecordFragment f) {
        fragment = f;
    }

    public final FundsRealTradeRecordFragment fragment;

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Guards the records.get call below against a position past the end of the list.
        if (position >= fragment.records.size()) {
            return;
        }
        if (BtnClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }

        CoinsTradeRecordBean record = fragment.records.get(position);
        EventTracker.getInstance().trackEventWithRemark(
                "transaction",
                "FundsTradeRecordFragment",
                "click",
                "to transaction"
        );

        // Checked after tracking, so a tap while the detail screen is already on top is still
        // logged but opens no second copy.
        if (ActivityManagerTools.getTopActivity() instanceof FundsTradeOrderDetailsActivity) {
            return;
        }

        // A null record is still tracked but opens nothing.
        if (record != null) {
            Intent dIntent = new Intent(fragment.getContext(), FundsTradeOrderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", record);
            dIntent.putExtras(bundle);
            fragment.startActivity(dIntent);
        }
    }
}
