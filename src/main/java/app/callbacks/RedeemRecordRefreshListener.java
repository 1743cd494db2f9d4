/*
 * Handles load-more on the redeem record list: it moves the fragment's page number on by one and
 * then calls the fragment's static requestRecords for it.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.RedeemRecordListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class RedeemRecordRefreshListener implements OnLoadMoreListener {
    public final RedeemRecordListFragment fragment;

    public RedeemRecordRefreshListener(RedeemRecordListFragment redeemRecordListFragment) {
        this.fragment = redeemRecordListFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is a fragment field, so it keeps counting across calls, e.g. 3 becomes
        // 4.
        fragment.pageNum++;
        RedeemRecordListFragment.requestRecords(fragment);
    }
}
