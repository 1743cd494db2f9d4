/*
 * Static waiting dialog. It supplies only a layout, the standard dialog style and a tracking name,
 * and binds no views.
 */
package com.gallazo.app.dialog;

import android.content.Context;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class DepositDanaWaitDialog extends ImaBaseDialog {

    /**
     * Custom Constructor
     */
    public DepositDanaWaitDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "deposit_dana_dialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_deposit_indonesia_dana_wait;
    }

    /**
     * Nothing to bind; the layout is shown as inflated.
     */
    @Override
    public final void initView() {

    }
}
