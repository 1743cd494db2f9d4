/*
 * Shows a notice that bank information has been updated, with a refresh area that the caller
 * handles. Unlike the login and trade prompts, this dialog stays cancelable. initView only binds
 * the refresh layout and gives it the alpha touch effect; no click handler is set.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 银行信息更新提醒弹窗
 */
public class ImaTransferCautionDialog extends ImaBaseDialog {
    //刷新按钮布局
    public LinearLayout freshLayout;

    public ImaTransferCautionDialog(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    @Override
    public final int getLayout() {
        return R.layout.ima_dialog_bank_updated_layout;
    }

    @Override
    public final void initView() {

        freshLayout = findViewById(R.id.layout_fresh);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(freshLayout);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaTransferCautionDialog";
    }
}
