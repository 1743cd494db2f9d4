/*
 * Paging listener for the funds record list: each load-more gesture advances the fragment's
 * pageNum by one and then calls loadRecords.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.ATMFundsTradeRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
  public final ATMFundsTradeRecordFragment recordFragment;

  public LoadMoreListener(ATMFundsTradeRecordFragment fragment) {
    recordFragment = fragment;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The page is incremented first, so loadRecords sees the new value, for example 2 after page
    // 1.
    recordFragment.pageNum++;
    recordFragment.loadRecords();
  }
}
