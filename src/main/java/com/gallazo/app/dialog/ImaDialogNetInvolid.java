/*
 * Shows a full blocking network-error dialog with its own theme that has no views to bind and
 * cannot be closed by the user.
 */
package com.gallazo.app.dialog;

import android.content.Context;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaDialogNetInvolid extends ImaBaseDialog {

    public ImaDialogNetInvolid(Context context) {
        super(context, R.style.NetErrorTheme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_net_error_layout;
    }

    /**
     * Left empty because the layout needs no bound views or listeners.
     */
    @Override
    public final void initView() {

    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogNetInvolid";
    }

}
