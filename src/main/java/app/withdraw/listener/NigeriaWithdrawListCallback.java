/*
 * Loads the Nigeria bank list into the activity. A successful BaseRespBean replaces the contents
 * of bankList with its data list and refreshes bankAdapter. The silent flag is fixed at
 * construction and skips onReload in all three callbacks.
 */
package app.withdraw.listener;

import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.withdraw.ImaWithdrawNigeriaActivity;

import java.util.List;

public final class NigeriaWithdrawListCallback implements CommonObserverCallBack {
    public final ImaWithdrawNigeriaActivity activity;
    public final boolean silent;

    public NigeriaWithdrawListCallback(ImaWithdrawNigeriaActivity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public <T> void onSuccess(T data) {
        if (!silent) {
            activity.onReload();
        }

        if (data instanceof BaseRespBean) {
            BaseRespBean base = (BaseRespBean) data;
            List dataList = base.getDataList();
            // Clearing and re-adding keeps the same bankList object instead of replacing it, and
            // notifyDataSetChanged then redraws the adapter.
            activity.bankList.clear();
            activity.bankList.addAll(dataList);
            activity.bankAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> void onFailure(T data) {
        if (!silent) {
            activity.onReload();
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (!silent) {
            activity.onReload();
        }
    }
}
