/*
 * Shows a go-to-login dialog that the back key and outside taps cannot close. initView finds the
 * two buttons and applies the shared touch effect, but sets no click handlers. The caller must
 * attach handlers to cancelButton and confirmButton after the views exist, or neither button will
 * close the dialog.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

//去登录弹窗
public class ImaToLoginDialog extends ImaBaseDialog {
    //取消按钮
    public TextView cancelButton;
    //去登录按钮
    public TextView confirmButton;
    public ImaToLoginDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_to_login_layout;
    }

    @Override
    public final void initView() {
        TextView contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        initViewTouchAffect(cancelButton, confirmButton);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaToLoginDialog";
    }
}
