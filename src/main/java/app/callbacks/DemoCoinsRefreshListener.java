package app.callbacks;

import androidx.annotation.NonNull;

import com.gallazo.app.home.DemoGetCoinsRecordFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** 下拉刷新：从第一页重新加载领币记录。 */
public final class DemoCoinsRefreshListener implements OnRefreshListener {

    public final DemoGetCoinsRecordFragment fragment;

    public DemoCoinsRefreshListener(DemoGetCoinsRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the list.
        fragment.pageNum = 1;
        fragment.requestRecords();
    }
}
