/*
 * Confirmation dialog for one-click buying. The base dialog builds it from getLayout and initView.
 * Each button hands its result to listener after a fast-double-click check keyed on the view id,
 * and every tap is reported to ThinkingData. The caller is left to dismiss the dialog. showDialog
 * marks the window not focusable while the base show runs, applies full-screen immersive mode to
 * the decor view, and then clears the flag so the buttons accept input.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.trade.handlers.OneClickConfirmCallback;

/**
 * One-click buy confirmation. Cancel reports false and confirm reports true to the listener.
 * Neither button closes the dialog here.
 */
public class DialogBuyOneClick extends ImaBaseDialog {

    public TextView cancelButton, confirmButton;

    /**
     * May be null. The buttons then only report their taps.
     */
    public ConfirmListener listener;

    @Override
    public final void requestWindowFeatureFun() {
        // The no-title feature is requested here, in the base's window-feature hook; Android
        // requires window features to be requested before content is set.
        super.requestWindowFeatureFun();
        // 设置窗口特性为无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final void showDialog() {
        Window window = getWindow();
        if (window != null) {
            // The window stays unfocusable until fullScreenImmersive has set up the decor view.
            // The flag is cleared once that is done.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.showDialog();
        fullScreenImmersive(getWindow().getDecorView());
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }


    /**
     * Custom Constructor
     */
    public DialogBuyOneClick(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "DialogBuyOneClick";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_buy_one_click_layout;
    }

    @Override
    public final void initView() {
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        TextView titleView = findViewById(R.id.tv_title);

        // Gives both buttons the base dialog's touch feedback.
        initViewTouchAffect(cancelButton, confirmButton);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // A repeat tap on the same id is rejected, so a double tap cannot report twice.
                boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(id);
                if (isFastDoubleClick) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(false);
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
                    listener.onConfirm(true);
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    public interface ConfirmListener {
        /**
         * isConfirm is false from the cancel button and true from the confirm button.
         */
        void onConfirm(boolean isConfirm);
    }
}
