/*
 * Shows the dialog_spei_app layout under the bind_form_dialog theme, owned by a BaseIMActivity.
 * The only behavior wired in this class is the close icon, which cancels the dialog and reports
 * the click to ThinkingData. Other controls in the layout get no listeners here.
 */
package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 墨西哥SPEI：选择App
 */
public class MexicoSpeiAppDialog extends ImaBaseDialog {


    public MexicoSpeiAppDialog(BaseIMActivity context) {
        super(context, R.style.bind_form_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "MexicoSpeiAppDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_spei_app;
    }

    @Override
    public final void initView() {
        View icClose = findViewById(R.id.ic_close);

        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }



}
