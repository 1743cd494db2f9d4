package chart;

import android.view.View;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.tab.WithdrawListFragment;

import java.util.List;

/**
 * Reply to WithdrawListFragment.requestList, as DepositListCallback is for the deposit tab.
 */
public final class WithdrawListCallback implements CommonObserverCallBack {
	public final WithdrawListFragment fragment;
	public WithdrawListCallback(WithdrawListFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public <T> void onSuccess(T data) {
        // This runs on any success. The empty view is then set from the list size below.
        fragment.showEmptyView(true);
		fragment.isFirstLoad = true;
        // A payload that is not a List changes nothing else.
        if(data instanceof List){
            List l = (List) data;
			View emptyView = fragment.listBinding.relativeLayout2;
            if (emptyView != null) emptyView.setVisibility(View.GONE);
            // Page 1 replaces the rows; later pages append.
            if(fragment.pageNum == 1){
                fragment.dataList.clear();
            }
            // An empty or short page means no more data. isLoading blocks further load-more, and
            // pageNum steps back by one but never below 1.
            if(l.size() <= 0){
                fragment.isLoading = true;
                try {
                    fragment.adapter.notifyDataSetChanged();
                } catch (Exception ignored) {

                }
                if(fragment.pageNum != 1){
                    fragment.pageNum--;
                }
            }else{
                if(l.size() < fragment.pageSize){
					fragment.isLoading = true;
                    if(fragment.pageNum > 1){
                        fragment.pageNum--;
                    }
                }
				fragment.dataList.addAll(l);
                // 循环设置第一笔
                for (int i = 0; i < fragment.dataList.size(); i++) {
					ImaDepositOrderDetailBean orderDetailBean = (ImaDepositOrderDetailBean) fragment.dataList.get(i);
                    if (i == 0) {
                        orderDetailBean.setFirstItem(true);
                    }
					if (fragment.dataList.size() > 0) {
                        if (i > 0) {
							ImaDepositOrderDetailBean orderDetailBeanTmp = (ImaDepositOrderDetailBean) fragment.dataList.get(i - 1);
                            if (orderDetailBeanTmp.getDate().equals(orderDetailBean.getDate())) {
                                orderDetailBean.setFirstItem(false);
                            } else {
                                orderDetailBean.setFirstItem(true);
                            }
                        }
                    }
                }
				// A failed notify is ignored so loading still finishes and the empty view is
				// updated.
				try {
					fragment.adapter.notifyDataSetChanged();
				} catch (Exception ignored) {

				}
            }
            fragment.finishLoading();
            emptyView = fragment.listBinding.relativeLayout2;
			if (fragment.dataList.size() <= 0) {
                if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
            } else {
                if (emptyView != null) emptyView.setVisibility(View.GONE);
            }
        }
    }

	@Override
	public void onError(Throwable e) {
		// Errors and failures leave the list as it is.
		if (fragment.pageNum > 1) {
			fragment.pageNum--;
		}
		fragment.showEmptyView(false);
	}

	@Override
	public <T> void onFailure(T data) {
		if (fragment.pageNum > 1) {
			fragment.pageNum--;
		}
		fragment.showEmptyView(false);
	}
}
