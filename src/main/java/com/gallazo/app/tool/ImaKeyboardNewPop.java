package com.gallazo.app.tool;

import android.content.Context;

import com.gallazo.baselib.view.ImaDetailPop;

public class ImaKeyboardNewPop extends ImaDetailPop {

    public DismissInterceptor dismissInterceptor;

    public interface DismissInterceptor {
    }

    public ImaKeyboardNewPop(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        try {
            // A true result from validate() keeps the popup open; a non-null interceptor must be
            // an AmountInputValidator.
            if (dismissInterceptor != null && ((AmountInputValidator) dismissInterceptor).validate()) {
                return;
            }
            super.dismiss();
        } catch (Exception e) {

        }

    }
}
