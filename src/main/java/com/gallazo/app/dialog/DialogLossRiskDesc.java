package com.gallazo.app.dialog;

import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * Single-button dialog whose getDialogClassName returns its own class name.
 */
public class DialogLossRiskDesc extends ImaBaseDialog {
    public TextView okView;

    protected DialogLossRiskDesc() {
        super(null);
    }

    @Override
    public final String getDialogClassName() {
        return "DialogLossRiskDesc";
    }

    @Override
    public final int getLayout() {
        return 2131558653;
    }

    @Override
    public final void initView() {
        okView = findViewById(R.id.tvOk);
        // Touch feedback is set up before the click listener is attached.
        initViewTouchAffect(okView);
        okView.setOnClickListener(new DialogLossRiskDesc$1(this));
    }
}
