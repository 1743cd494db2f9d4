/*
 * Shows a two-button dialog for insufficient free margin, with a cancel button and a deposit
 * button. initView wires both, and each is guarded by the shared fast-double-click check on its
 * view id. The cancel button logs an event and then cancels the dialog, while the deposit button
 * only reports the click to ThinkingData auto-tracking.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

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
        return R.layout.dialog_free_margin_insufficient;
    }

    @Override
    public final void initView() {
        cancelButton = findViewById(R.id.cancel_button);
        okButton = findViewById(R.id.tv_deposit);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        TextView messageView = findViewById(R.id.dialog_message);

        // The listener keeps a reference to the dialog so the cancel path can close it.
        cancelButton.setOnClickListener(new CancelClickListener(this));

        okButton.setOnClickListener(new OkClickListener(this));

        // Both buttons are passed to the base dialog's touch-effect setup.
        initViewTouchAffect(cancelButton, okButton);
    }

    public interface DialogFreeMarginCallBack {
    }

    private static final class CancelClickListener implements View.OnClickListener {
        public final DialogFreeMarginInsufficient dialog;

        public CancelClickListener(DialogFreeMarginInsufficient dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            // A repeated tap inside the double-click window is only tracked, so the cancel event
            // is not logged again and the dialog is not cancelled a second time.
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            } else {
                // The event is sent before cancel(), so it is recorded ahead of the dialog
                // closing.
                ImaBuriedController.getInstance().uploadBuried("cancel_dialog", "show_deposit_dialog", "click");
                dialog.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        }
    }

    private static final class OkClickListener implements View.OnClickListener {
        public final DialogFreeMarginInsufficient dialog;

        public OkClickListener(DialogFreeMarginInsufficient dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            } else {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        }
    }
}
