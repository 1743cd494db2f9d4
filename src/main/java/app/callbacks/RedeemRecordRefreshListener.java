package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.RedeemRecordListFragment;
import app.refresh.LoadMoreCallback;
import app.refreshui.RefreshPanel;

public final class RedeemRecordRefreshListener implements LoadMoreCallback {
    public final RedeemRecordListFragment fragment;

    public RedeemRecordRefreshListener(RedeemRecordListFragment redeemRecordListFragment) {
        this.fragment = redeemRecordListFragment;
    }

    /**
     * Increments the page first, so requestRecords loads the following page instead of reloading
     * the current one.
     */
    @Override
    public void onLoadMore(@NonNull RefreshPanel refreshLayout) {
        fragment.pageNum++;
        RedeemRecordListFragment.requestRecords(fragment);
    }
}
