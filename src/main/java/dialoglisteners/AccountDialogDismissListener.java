/*
 * Click handler that dismisses the account dialog it was built with, then reports the click to
 * ThinkingDataAutoTrackHelper with an empty label.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogAccount;

//关闭账户弹框
public final class AccountDialogDismissListener implements View.OnClickListener {
    public final ImaDialogAccount dialog;

    public AccountDialogDismissListener(ImaDialogAccount dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
