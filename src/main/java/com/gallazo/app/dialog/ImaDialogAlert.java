/*
 * A simple alert dialog that closes when either its content area or its confirm button is tapped;
 * neither path reports to ImaBuriedController. Both tap targets share the fast-double-click guard
 * and get the base class's touch feedback.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaDialogAlert extends ImaBaseDialog  {

    /**
     * Public, like confirmButton, so code that holds the dialog can reach both tap targets after
     * initView.
     */
    public LinearLayout contentLayout;

    public TextView confirmButton;

    @Override
    public final int getLayout() {
        return 2131558595;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogAlert";
    }

    @Override
    public final void initView() {
        TextView titleText = findViewById(R.id.dialog_title);
        TextView messageText = findViewById(R.id.dialog_message);
        TextView tipText = findViewById(R.id.dialog_tip);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        TextView cancelButton = findViewById(R.id.btn_dialog_cancel);
        ImageView closeBtn = findViewById(R.id.btn_dialog_close);
        LinearLayout btnLayout = findViewById(R.id.btn_layout);
        contentLayout = findViewById(R.id.layout_content);


        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fast repeat tap is ignored but still passed to ThinkingData, like every other
                // handler here.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // Tapping the content area closes the dialog the same way the confirm button does.
                ImaDialogAlert.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ImaDialogAlert.this.cancel();

                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        initViewTouchAffect( contentLayout,   confirmButton);
    }

    /**
     * Protected, so only this package and subclasses can construct it; it passes null to the base
     * constructor.
     */
    protected ImaDialogAlert() {
        super(null);
    }

}
