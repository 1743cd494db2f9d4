/*
 * Puts a fetched list into the fragment's news banner and makes the news area visible when the
 * list has entries. Failures and errors do nothing.
 */
package app.trade.callback;

import android.view.View;

import com.gallazo.app.base.BaseCommonViewtFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

public final class DataListObserver implements CommonObserverCallBack {
    
    public final BaseCommonViewtFragment fragment;
    
    public DataListObserver(BaseCommonViewtFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public <T> void onSuccess(T t) {
        // Returns early once the fragment's activity is gone, so no view is touched after
        // teardown.
        if (fragment.isActivityGone()) {
            return;
        }
        if(t instanceof List){
            List data = (List) t;
            // An empty list or a missing binding leaves the news area as it was.
            if (!data.isEmpty() && fragment.newsBinding != null) {
                fragment.newsBinding.newsLayout.setVisibility(View.VISIBLE);
                fragment.newsBinding.banner.setDataList(data);
            }
        }
    }

    @Override
    public <T> void onFailure(T t) {
    }

    @Override
    public void onError(Throwable throwable) {
    }
}
