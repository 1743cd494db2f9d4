/*
 * Bottom-sheet dialog stub with layout id 0, empty view setup and dismiss tracking, and a
 * protected constructor passing null to its base.
 */
package com.gallazo.app.tool;

import com.gallazo.baselib.view.dialog.BottomSheetBaseDialog;

public class InputPswDialog extends BottomSheetBaseDialog {

    @Override
    public final int getLayout() {
        return 0;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void uploadDismissBuried() {

    }

    protected InputPswDialog() {
        super(null);
    }
}
