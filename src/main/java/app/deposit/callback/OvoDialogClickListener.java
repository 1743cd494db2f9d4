/*
 * Handles taps in the OVO deposit dialog. The repay and complete buttons record the choice in the
 * activity's unusedIndex and cancel the dialog. The content view opens the OVO app, or its Play
 * Store page if it is not installed. Each non-null view is logged with the action's name, which
 * stays empty for any other view id.
 */
package app.deposit.callback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import app.tracking.EventTracker;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogOvoDeposit;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;
import com.gallazo.app.IMTradeApp;

public final class OvoDialogClickListener implements ImaDialogOvoDeposit.ActionListener {
    public final ImaDepositOvoActivity activity;
    public final ImaDialogOvoDeposit dialog;

    public OvoDialogClickListener(ImaDepositOvoActivity activity, ImaDialogOvoDeposit dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAction(View view) {
        if (view != null) {
            String event = "";
            if (view.getId() == R.id.tv_repay) {
                // The choice is written before cancel(). OvoDialogDismissListener reads the same
                // field and finishes with result 291 for 1, or goes back for 0.
                activity.unusedIndex = 1;
                dialog.cancel();
                event = "repay";
            }
            if (view.getId() == R.id.tv_complete) {
                activity.unusedIndex = 0;
                dialog.cancel();
                event = "complete";
            }
            if (view.getId() == R.id.tv_content) {
                ViewGroup decorView = null;
                // The dialog's root view is kept only while the dialog shows, to serve as the
                // parent of a toast. Otherwise the toast gets a null parent.
                if (dialog != null && dialog.isShowing()) {
                    decorView = (ViewGroup) dialog.getWindow().getDecorView().getRootView();
                }

                // The app is looked up by its package name. With no launch intent, the store page
                // for the same package is opened instead.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage("ovo.id");
                if (intent != null) {
                    activity.startActivity(intent);
                } else {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=ovo.id"));

                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        String toast = activity.getResources().getString(R.string.no_gp);
                        ViewGroup toastParent = decorView;
                        activity.runOnUiThread(() -> IMTradeApp.instance.showToast(false, -1, toast, null, -1, null, toastParent, false));
                    } catch (Exception e) {
                        // do nothing
                    }
                }
                event = "open ovo app";
            }


            EventTracker.getInstance().trackEventWithRemark("ovo_dialog_click", "ovo_deposit", "click", event);
        }
    }

}
