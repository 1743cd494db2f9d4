/*
 * Click handler for a permission dialog's button: it closes the dialog and opens the system
 * settings page where the user can grant this app all-files access, then reports the click to
 * ThinkingData.
 */
package app.deposit.callback;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.WidgetDialogPermisson;
import com.gallazo.trade.deposit.ImaDepositWithPaymentActivity;

public final class FileAccessPermissionListener implements View.OnClickListener {

    public final ImaDepositWithPaymentActivity activity;
    public final WidgetDialogPermisson permissionDialog;

    public FileAccessPermissionListener(ImaDepositWithPaymentActivity activity, WidgetDialogPermisson permissionDialog) {
        this.activity = activity;
        this.permissionDialog = permissionDialog;
    }

    @Override
    public void onClick(View view) {
        permissionDialog.cancel();
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The "package:" URI opens the settings page at this app's own entry.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Request code 8888 lets the activity recognise the return from settings.
        activity.startActivityForResult(intent, 8888);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
