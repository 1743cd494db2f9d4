/*
 * A notice dialog that closes when its content layout or its confirm button is tapped. Both are
 * guarded against fast double clicks and get the base class's touch feedback.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaDialogDemoBalanceOver  extends ImaBaseDialog  {


    public TextView confirmButton;
    /**
     * Holds the content layout, which closes the dialog when tapped.
     */
    public RelativeLayout closeLayout;

    @Override
    public final int getLayout() {
        return 2131558624;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogDemoBalanceOver";
    }

    @Override
    public final void initView() {
        TextView titleText = findViewById(R.id.dialog_title);
        TextView messageText = findViewById(R.id.dialog_message);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        TextView cancelButton = findViewById(R.id.btn_dialog_cancel);
        closeLayout = findViewById(R.id.layout_content);
        TextView tipText = findViewById(R.id.dialog_message_sub);


        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps are dropped but still reported to ThinkingData.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                ImaDialogDemoBalanceOver.this.cancel();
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
                // Confirm only closes the dialog; it sends no callback and no ImaBuriedController
                // event.
                ImaDialogDemoBalanceOver.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // Both tap targets get touch feedback in one call.
        initViewTouchAffect( closeLayout,  confirmButton);
    }

    /**
     * Protected, so only this package and subclasses can construct it; the base constructor gets
     * null.
     */
    protected ImaDialogDemoBalanceOver() {
        super(null);
    }
}
