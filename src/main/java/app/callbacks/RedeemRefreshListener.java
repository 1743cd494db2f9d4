package app.callbacks;

import com.gallazo.app.home.RedeemRecordListFragment;

public final class RedeemRefreshListener implements z8.f_2 {

    public RedeemRefreshListener(RedeemRecordListFragment f) {
        fragment = f;
    }

    public final RedeemRecordListFragment fragment;

    @Override
    public final void a() {
        fragment.binding.refreshLayout.s(true);
        // Paging restarts from page 1 before the request, so the reload begins at the first page.
        fragment.pageNum = 1;
        RedeemRecordListFragment.requestRecords(fragment);
    }
}
