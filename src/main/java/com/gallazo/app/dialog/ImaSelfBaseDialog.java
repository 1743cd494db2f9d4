/*
 * Abstract base that gives every subclass the shared dialog style, so a subclass passes only its
 * Context.
 */
package com.gallazo.app.dialog;

import android.content.Context;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 自定义通用样式弹窗的基类
 */
public abstract class ImaSelfBaseDialog extends ImaBaseDialog {
    public ImaSelfBaseDialog(Context context) {
        super(context, R.style.style_dialog);
    }
}
