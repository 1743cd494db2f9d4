/*
 * A balance message dialog with one active control: its confirm button closes the dialog behind a
 * fast-double-click guard and gets the base class's touch feedback.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaDialogBalanceCommon extends ImaBaseDialog  {


    /**
     * The only view kept as a public field; the other views are locals of initView.
     */
    public TextView confirmButton;

    public enum DialogType{
        NORMAL ,
        ERROR  ,
        NORMAL_GREEN   ,
        NORMAL_BLUE   ,
        REFILL   ,
        LOGIN   ,
        DEMO  ,
        ALERT


    }

    @Override
    public final int getLayout() {
        return 2131558601;
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogBalanceCommon";
    }

    @Override
    public final void initView() {
        TextView titleText = findViewById(R.id.dialog_title);
        TextView messageText = findViewById(R.id.dialog_message);
        TextView messageSubText = findViewById(R.id.dialog_message_sub);
        TextView tipText = findViewById(R.id.dialog_tip);
        TextView cancelButton = findViewById(R.id.btn_dialog_cancel);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        LinearLayout btnLayout = findViewById(R.id.btn_layout);
        RelativeLayout contentLayout = findViewById(R.id.layout_content);
        LottieAnimationView LottieImg = findViewById(R.id.dialog_image);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps return early but are still reported to ThinkingData.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // Confirm does nothing here except close the dialog; it sends no callback and no
                // ImaBuriedController event.
                ImaDialogBalanceCommon.this.cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        // Touch feedback is applied to the confirm button alone.
        initViewTouchAffect(   confirmButton);

    }

    /**
     * Protected constructor that passes null to the base class, so instances come only from this
     * package or subclasses.
     */
    protected ImaDialogBalanceCommon() {
        super(null);
    }
}
