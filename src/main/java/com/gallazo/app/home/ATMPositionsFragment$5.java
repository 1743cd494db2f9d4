package com.gallazo.app.home;

import android.content.DialogInterface;

import com.gallazo.app.tool.ImaBuriedController;

/**
 * Dismiss listener that only records an analytics event.
 */
class ATMPositionsFragment$5 implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Logs each dismissal as a click event for "DialogDescProfits".
        ImaBuriedController.getInstance().logEvent("dismiss", "DialogDescProfits", "click");
    }
}
