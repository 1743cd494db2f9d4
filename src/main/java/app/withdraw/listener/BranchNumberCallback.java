/*
 * Network callback that feeds a branch-number lookup result into the activity's branch-number
 * dialog. A successful response's data list is shown only while that dialog exists and is showing.
 * Failure and error both call showResults(null) whenever the dialog exists, even if it is not
 * showing.
 */
package app.withdraw.listener;

import android.app.Dialog;

import com.gallazo.beanlib.BaseRespBean;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

import java.util.List;

public final class BranchNumberCallback implements CommonObserverCallBack {
    public final ImaWithdrawActivity activity;

    public BranchNumberCallback(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T data) {
        // Any payload that is not a BaseRespBean, including null, is ignored and the dialog is
        // left as it was.
        if (data instanceof BaseRespBean) {
            BaseRespBean respBean = (BaseRespBean) data;
            List dataList = respBean.getDataList();
            Dialog imaDialogWithDrawaBrazilBranchNumberDialog = activity.branchNumberDialog;
            // Results that arrive after the dialog has been dismissed are dropped instead of being
            // rendered into a hidden dialog.
            if (imaDialogWithDrawaBrazilBranchNumberDialog != null &&
                    imaDialogWithDrawaBrazilBranchNumberDialog.isShowing()) {
                activity.branchNumberDialog.showResults(dataList);
            }
        }
    }

    @Override
    public <T> void onFailure(T data) {
        if (activity.branchNumberDialog != null) {
            activity.branchNumberDialog.showResults(null);
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (activity.branchNumberDialog != null) {
            activity.branchNumberDialog.showResults(null);
        }
    }
}
