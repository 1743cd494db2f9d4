package com.gallazo.app.tool;

import android.content.Context;

import com.gallazo.baselib.view.ImaDetailPop;

public class ImaKeyboardNewPop extends ImaDetailPop {

    public KeyboardListener confirmListener;

    /**
     * Asked before the popup closes; true keeps it open (a message about the amount is showing).
     */
    public interface KeyboardListener {
        boolean onConfirm();
    }

    public ImaKeyboardNewPop(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        try {
            // A true result from onConfirm() keeps the popup open.
            if (confirmListener != null && confirmListener.onConfirm()) {
                return;
            }
            super.dismiss();
        } catch (Exception e) {

        }

    }
}
