/*
 * Two-button confirmation dialog. Each button hands a boolean to CloseBroadcastListener after a
 * fast-double-click check keyed on the view id, and every tap is reported to ThinkingData. What
 * happens next, dismissing included, is left to the listener. The layout and tracking name come
 * from getLayout and getDialogClassName, and initView binds the buttons and title.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.trade.callback.NewsDialogCloseListener;

/**
 * Two-button confirmation. Cancel reports false and confirm reports true to the listener.
 * The dialog itself is not dismissed here.
 */
public class DialogCloseBroadcast extends ImaBaseDialog {

    public interface CloseBroadcastListener {
        /**
         * isCheck is true for the confirm button and false for cancel.
         */
        void onCloseDialog(boolean isCheck);
    }

    public TextView cancelButton, confirmButton, titleView;

    /**
     * May be null. The buttons then only report their taps.
     */
    public CloseBroadcastListener listener;

    /**
     * Custom Constructor
     */
    public DialogCloseBroadcast(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "DialogCloseBroadcast";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_close_broadcast_layout;
    }

    @Override
    public final void initView() {
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        titleView = findViewById(R.id.tv_title);

        // Gives both buttons the base dialog's touch feedback.
        initViewTouchAffect(cancelButton, confirmButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Repeat taps on the same view id inside the double-click window are dropped
                // before reaching the listener.
                boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(id);
                if (isFastDoubleClick) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (listener != null) {
                    // Cancel reports false.
                    listener.onCloseDialog(false);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");

            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(id);
                if (isFastDoubleClick) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (listener != null) {
                    // Confirm reports true.
                    listener.onCloseDialog(true);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");


            }
        });
    }

}
