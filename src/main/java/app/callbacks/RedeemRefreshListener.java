/*
 * Pull-to-refresh handler for the redeem record list. It re-enables load-more, resets pageNum to 1
 * and reloads through the fragment's static requestRecords.
 */
package app.callbacks;

import com.gallazo.app.home.RedeemRecordListFragment;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RedeemRefreshListener implements OnRefreshListener {

    public RedeemRefreshListener(RedeemRecordListFragment f) {
        fragment = f;
    }

    public final RedeemRecordListFragment fragment;

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.recordBinding.refreshLayout.setEnableLoadMore(true);
        // The reset must come before the request so the reload starts at page one.
        fragment.pageNum = 1;
        RedeemRecordListFragment.requestRecords(fragment);
    }
}
