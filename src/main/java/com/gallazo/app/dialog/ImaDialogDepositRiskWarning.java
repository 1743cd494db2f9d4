/*
 * Deposit risk warning built on ImaBaseSortDialog, supplying a name, a layout resource and a
 * content setup step. initContentView binds the title, body and button views. It hands the close
 * icon and the button row to separate listener objects, each given this dialog. The text views are
 * public so callers can fill them after setup.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;

import dialoglisteners.DepositRiskDismissListener;
import dialoglisteners.DepositRiskAckListener;

/**
 * 入金风险警告弹框
 */
public class ImaDialogDepositRiskWarning extends ImaBaseSortDialog {

    public TextView title;
    public TextView titleTwo;
    public TextView bodyContent;
    public TextView maxText;
    public LinearLayout buttonLayout;
    public TextView bodyButton;
    public TextView closeIcon;

    public ImaDialogDepositRiskWarning(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogName() {
        return "ImaDialogDepositRiskWarning";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_risk_warning;
    }

    @Override
    public final void initContentView() {
        title = findViewById(R.id.view_title);
        titleTwo = findViewById(R.id.view_title_2);
        bodyContent = findViewById(R.id.view_body_content);
        maxText = findViewById(R.id.tv_max);
        bodyButton = findViewById(R.id.view_body_button);
        closeIcon = findViewById(R.id.view_close_windows_icon);
        buttonLayout = findViewById(R.id.layout_button);

        // The close icon and the button row get different listeners, so dismissing and
        // acknowledging are handled apart.
        closeIcon.setOnClickListener(new DepositRiskDismissListener(ImaDialogDepositRiskWarning.this));
        buttonLayout.setOnClickListener(new DepositRiskAckListener(ImaDialogDepositRiskWarning.this));

        // Both tap targets get a pressed alpha effect.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(closeIcon, buttonLayout);
    }
}
