/*
 * Shows a prompt with a close icon, a remind-later option and a complete-now option, all routed to
 * one onClick. After a debounce check, close and remind-later both just dismiss. Complete-now acts
 * only when a listener is set and the context is an Activity; it then ends that activity with an
 * OK result. CompleteListener declares no methods, so the listener serves only as a switch that
 * enables complete-now.
 */
package com.gallazo.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 图片删除弹窗
 */
public class ImgDeleteDialog extends ImaBaseDialog implements View.OnClickListener {

    //关闭弹窗
    public ImageView deleteImage;
    //稍后完善
    public TextView remindLaterView;
    //立即完善
    public TextView completeNowView;
    /**
     * Set by the screen that opens the dialog; complete-now acts only when it is set.
     */
    public CompleteListener listener;

    public ImgDeleteDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "ImgDeleteDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_delete_img_layout;
    }

    @Override
    public final void initView() {
        deleteImage = findViewById(R.id.iv_delete);
        remindLaterView = findViewById(R.id.tv_remind_later);
        completeNowView = findViewById(R.id.tv_complete_now);

        deleteImage.setOnClickListener(this);
        remindLaterView.setOnClickListener(this);
        completeNowView.setOnClickListener(this);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(remindLaterView, deleteImage, completeNowView);
    }

    @Override
    public final void onClick(View v) {
        int resId = v.getId();

        // The debounce covers all three views and is keyed by the clicked view's id.
        if (BtnClickUtils.isFastDoubleClick(resId)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        // Close and remind-later behave the same way; only their view ids differ.
        if (resId == R.id.iv_delete) {
            //关闭弹窗
            dismiss();

        } else if (resId == R.id.tv_remind_later) {
            //稍后完善
            dismiss();

        } else if (resId == R.id.tv_complete_now) {
            //立即完善
            CompleteListener listener = this.listener;
            // Complete-now sets RESULT_OK and finishes the activity that opened the dialog. The
            // dialog is dismissed first, and without a listener the click does nothing.
            if (listener != null && context instanceof Activity) {
                Activity activity = (Activity) context;
                dismiss();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }

        // Also reached when complete-now does nothing because the listener is null or the context
        // is not an Activity.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface CompleteListener {
    }
}
