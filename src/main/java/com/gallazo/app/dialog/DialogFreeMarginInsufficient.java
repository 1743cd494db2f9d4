package com.gallazo.app.dialog;

import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * Dialog with cancel and OK buttons. Each button passes its clicks through the fast double-click
 * check in its listener.
 */
public class DialogFreeMarginInsufficient extends ImaBaseDialog {
    public TextView cancelButton;
    public TextView okButton;

    protected DialogFreeMarginInsufficient() {
        super(null);
    }

    @Override
    public final String getDialogClassName() {
        return "";
    }

    @Override
    public final int getLayout() {
        return 2131558634;
    }

    @Override
    public final void initView() {
        cancelButton = findViewById(R.id.cancel_button);
        okButton = findViewById(2131363751);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        TextView messageView = findViewById(R.id.dialog_message);

        cancelButton.setOnClickListener(new DialogFreeMarginInsufficient$1(this));

        okButton.setOnClickListener(new DialogFreeMarginInsufficient$2(this));

        // Touch feedback for both buttons.
        initViewTouchAffect(cancelButton, okButton);
    }

    public interface DialogFreeMarginCallBack {
    }
}
