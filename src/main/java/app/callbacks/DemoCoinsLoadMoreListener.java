package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.DemoGetCoinsRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** 上拉加载更多领币记录。 */
public final class DemoCoinsLoadMoreListener implements OnLoadMoreListener {

    public final DemoGetCoinsRecordFragment fragment;

    public DemoCoinsLoadMoreListener(DemoGetCoinsRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; the response appends to the list.
        fragment.pageNum++;
        fragment.requestRecords();
    }
}
