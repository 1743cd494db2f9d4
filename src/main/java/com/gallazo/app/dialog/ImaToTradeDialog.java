/*
 * Shows a go-to-trade dialog with a content text and two buttons; the back key and outside taps
 * are disabled. initView only binds the views and applies the touch effect. Click handlers and
 * text are left to the caller, which must wait until initView has filled the public fields.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

//去交易弹窗
public class ImaToTradeDialog extends ImaBaseDialog {
    //取消按钮
    public TextView cancelButton;
    //去交易按钮
    public TextView confirmButton;
    //文案-内容
    public TextView contentView;

    public ImaToTradeDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_to_trade_layout;
    }

    @Override
    public final void initView() {
        contentView = findViewById(R.id.tv_content);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        initViewTouchAffect(cancelButton, confirmButton);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaToTradeDialog";
    }

}
