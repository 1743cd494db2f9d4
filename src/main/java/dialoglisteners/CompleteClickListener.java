package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.ImaDialogOvoDeposit;

/**
 * "Complete" in the OVO deposit dialog: the tap goes to the dialog's action listener.
 */
public final class CompleteClickListener implements View.OnClickListener {
    public final ImaDialogOvoDeposit dialog;

    public CompleteClickListener(ImaDialogOvoDeposit dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // With no action listener the click is only tracked.
        if (dialog.onPositiveListener != null) {
            dialog.onPositiveListener.onAction(dialog.completeButton);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
