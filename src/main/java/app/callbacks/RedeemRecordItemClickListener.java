/*
 * Opens the coin order details screen for a tapped row of the redeem record list. The record at
 * that position in the fragment's records list supplies the order number, sent under OrderNo
 * together with OrderType 1 and coinType redeem_type.
 */
package app.callbacks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.home.RedeemRecordListFragment;
import com.gallazo.beanlib.trade.GetCoinsRecordBean;
import com.gallazo.trade.ImaCoinOrderDetailsActivity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RedeemRecordItemClickListener implements OnItemClickListener {

    public final RedeemRecordListFragment fragment;

    public RedeemRecordItemClickListener(RedeemRecordListFragment redeemRecordListFragment) {
        this.fragment = redeemRecordListFragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions past the end of records are ignored, so the lookup below stays in range.
        if (position >= fragment.records.size()) {
            return;
        }
        GetCoinsRecordBean itemBean = fragment.records.get(position);
        String coinOrderNo = itemBean.getOrderNo();
        // Records with a null or empty order number open nothing, since there is no order to show.
        if (!TextUtils.isEmpty(coinOrderNo)) {
            Bundle bundle = new Bundle();
            bundle.putString("OrderNo", coinOrderNo);
            bundle.putInt("OrderType", 1);
            bundle.putString("coinType", "redeem_type");
            fragment.startActivityWithBundle(ImaCoinOrderDetailsActivity.class, bundle);
        }
    }
}
