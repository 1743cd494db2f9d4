package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.TradeHistoryChildFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads page 1; load more asks for the next page, appended by handleDealList.
 */
public final class TradeHistoryRefreshListener implements OnRefreshLoadMoreListener {
    public final TradeHistoryChildFragment fragment;

    public TradeHistoryRefreshListener(TradeHistoryChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.requestDeals(IMTradeApp.instance.userType, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.pageNum++;
        fragment.requestDeals(IMTradeApp.instance.userType, fragment.pageNum);
    }
}
