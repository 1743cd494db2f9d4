/*
 * Opens the order details screen in demo mode for a tapped funds record. A tap is dropped when its
 * position is past the record list, when it is a fast repeat on the same view id, when the top
 * activity is already a FundsTradeOrderDetailsActivity, or when the record is null. The click is
 * tracked once the first two checks pass.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.home.ATMFundsTradeRecordFragment;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.funds.ATMFundsTradeOrderDetailsActivity;
import com.gallazo.funds.FundsTradeOrderDetailsActivity;

import app.tracking.EventTracker;
import ui.callback.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RecordItemClickListener implements OnItemChildClickListener {
  public final ATMFundsTradeRecordFragment recordFragment;

  public RecordItemClickListener(ATMFundsTradeRecordFragment fragment) {
    recordFragment = fragment;
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                               int position) {
    if (position >= recordFragment.records.size()) return;
    if (BtnClickUtils.isFastDoubleClick(view.getId())) return;
    CoinsTradeRecordBean record = (CoinsTradeRecordBean) recordFragment.records.get(position);
    EventTracker.getInstance().trackEventWithRemark("detail", "ATMFundsTradeRecordFragment", "click", "to detail");
    if (ActivityManagerTools.getTopActivity() instanceof FundsTradeOrderDetailsActivity) return;
    if (record == null) return;
    Intent intent = new Intent(recordFragment.getContext(), ATMFundsTradeOrderDetailsActivity.class);
    Bundle bundle = new Bundle();
    // The record travels as a Parcelable under "data", with "isDemo" set to true, for the details
    // activity started below.
    bundle.putParcelable("data", record);
    bundle.putBoolean("isDemo", true);
    intent.putExtras(bundle);
    recordFragment.startActivity(intent);
  }
}
