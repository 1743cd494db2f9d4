package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * Two-button dialog that reports the choice through ViewOnClickListener.onResult, true for confirm
 * and false for cancel.
 */
public class DialogChangePayment extends ImaBaseDialog {

    public TextView cancelText;
    public TextView confirmText;

    public ViewOnClickListener viewOnClickListener;

    public DialogChangePayment(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final String getDialogClassName() {
        return "DialogCloseBroadcast";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_close_broadcast;
    }

    @Override
    public final void initView() {
        cancelText = findViewById(R.id.cancel_text);
        confirmText = findViewById(R.id.confirm_text);
        TextView content = findViewById(R.id.BuyWarning);
        initViewTouchAffect(cancelText, confirmText);

        // The close icon dismisses the dialog without calling the listener.
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new DialogChangePayment$1(this));

        cancelText.setOnClickListener(new DialogChangePayment$2(this));
        confirmText.setOnClickListener(new DialogChangePayment$3(this));
    }

    public interface ViewOnClickListener {
        void onResult(boolean onConfirm);
    }
}
