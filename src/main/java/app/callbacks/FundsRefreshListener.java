package app.callbacks;

import com.gallazo.app.home.FundsTradeRecordFragment;

public final class FundsRefreshListener implements z8.f_2 {
    public FundsRefreshListener(FundsTradeRecordFragment f){
        fragment = f;
    }

    public final FundsTradeRecordFragment fragment;

    @Override
    public final void a() {
        fragment.binding.refreshLayout.s(true);
        // pageNum is reset to 1 before requestRecords, so the first page is loaded.
        fragment.pageNum = 1;
        fragment.requestRecords();
    }
}
