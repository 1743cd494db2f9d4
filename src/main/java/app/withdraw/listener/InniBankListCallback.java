/*
 * Fills the activity's bank list from a bank-list response and refreshes the selection adapter so
 * the list on screen matches. The keepLoading flag decides whether onReload is called on success,
 * failure and error; when it is true, onReload is skipped on every outcome. Failure and error
 * change nothing else.
 */
package app.withdraw.listener;

import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.withdraw.ImaWithdrawInniActivity;

import java.util.List;

/**
 * 银行列表请求回调
 */
public final class InniBankListCallback implements CommonObserverCallBack {
    public final ImaWithdrawInniActivity activity;
    public final boolean keepLoading;

    public InniBankListCallback(ImaWithdrawInniActivity activity, boolean keepLoading) {
        this.activity = activity;
        this.keepLoading = keepLoading;
    }

    @Override
    public <T> void onSuccess(T response) {
        if (!keepLoading) {
            activity.onReload();
        }
        if (response instanceof BaseRespBean) {
            BaseRespBean bean = (BaseRespBean) response;

            List banks = bean.getDataList();

            // The list is cleared before adding, so a repeated request replaces the banks instead
            // of appending duplicates. The adapter is notified only after both steps.
            activity.bankList.clear();
            activity.bankList.addAll(banks);

            activity.selectAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public <T> void onFailure(T response) {
        if (!keepLoading) {
            activity.onReload();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!keepLoading) {
            activity.onReload();
        }
    }
}
