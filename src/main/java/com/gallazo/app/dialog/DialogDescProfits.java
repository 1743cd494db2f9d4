/*
 * Shows a fixed explanation about profits with one OK button. A tap logs a click event, using the
 * dialog's own tag as the remark, and then closes the dialog. Rapid repeat taps are dropped and
 * only reach the auto-track helper.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.EventTracker;

public class DialogDescProfits extends ImaBaseDialog {

    public TextView okText;

    public DialogDescProfits(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        okText = findViewById(R.id.tv_ok);
        initViewTouchAffect(okText);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeat tap skips both the event and the close, but it is still reported to the
                // auto-track helper.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // The same tag is passed both as the page name and as the remark.
                EventTracker.getInstance().trackEventWithRemark("ok",getDialogClassName(),"click",getDialogClassName());
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_desc_profit_layout;
    }

    @Override
    public String getDialogClassName() {
        return "DialogDescProfits";
    }
}
