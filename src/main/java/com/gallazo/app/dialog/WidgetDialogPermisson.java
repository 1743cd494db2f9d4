/*
 * Cancelable permission dialog that looks up a title, a description and two buttons. Only the
 * cancel button is wired: it closes the dialog after a double-click guard and gets an alpha touch
 * effect.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class WidgetDialogPermisson extends ImaBaseDialog {

    public WidgetDialogPermisson(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(true);
    }

    public TextView contentText;
    public TextView contentDesText;
    public TextView cancelText;
    public TextView okText;


    @Override
    public final void initView() {
        contentText = findViewById(R.id.tv_content);
        contentDesText = findViewById(R.id.tv_content_des);
        okText = findViewById(R.id.tv_ok);
        cancelText = findViewById(R.id.tv_cancel);
        // There is no null check, so the layout must contain tv_cancel or this line throws
        // NullPointerException.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The guard is keyed by view id, so a fast second tap on the same button is
                // ignored but is still reported to the click tracker.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // Only the cancel button gets the alpha pressed effect.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(cancelText);
    }

    @Override
    public final String getDialogClassName() {
        return "WidgetDialogPermisson";
    }

    @Override
    public final void showDialog() {
        super.showDialog();
        String contentStr = null;
        String contentDesStr = null;
        if (!TextUtils.isEmpty(contentStr)) {
            contentText.setText(contentStr);
        }
        if (!TextUtils.isEmpty(contentDesStr)) {
            contentDesText.setText(contentDesStr);
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_permission_layout;
    }
}
