/*
 * Shows a two-button confirm dialog with a title and a description, and reports the user's choice
 * to an OperateListener: true for apply, false for cancel. initView looks up the four text views
 * and wires both buttons. Each tap first passes a repeat-tap check and then calls the listener;
 * every tap, repeated or not, is also recorded by the analytics click helper. Nothing here closes
 * the dialog, so the owner of the listener decides when to dismiss it. showDialog wraps the base
 * show in a focus-flag toggle so full-screen immersive mode is applied before the window can take
 * focus.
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

public class DialogSettingOperate extends ImaBaseDialog {
    public OperateListener listener;
    public TextView mCancelView;
    public TextView mApplyView;
    public TextView titleView;
    public TextView descView;

    public DialogSettingOperate(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_setting_operate_layout;
    }

    @Override
    public final String getDialogClassName() {
        return  DialogSettingOperate.class.getSimpleName();
    }


    @Override
    public final void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final void initView() {
        mCancelView = (TextView) findViewById(R.id.tv_cancel);
        mApplyView = (TextView) findViewById(R.id.tv_apply);
        titleView = (TextView) findViewById(R.id.tv_title);
        descView = (TextView) findViewById(R.id.tv_desc);
        initViewTouchAffect(mCancelView,mApplyView);
        // A null listener only skips the callback.
        mCancelView.setOnClickListener(v-> {
            // When the helper judges a tap to be a fast repeat on the same view id, the tap is
            // recorded but never reaches the listener.
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (listener != null) {
                listener.onOperate(false);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        mApplyView.setOnClickListener(v-> {
            if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            if (listener != null) {
                listener.onOperate(true);
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });
    }

    @Override
    public final void showDialog() {
        final Window window = getWindow();
        // 显示前先设为不可获取焦点，避免弹出导航栏
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.showDialog();
        View decorView = getWindow().getDecorView();
        fullScreenImmersive(decorView);
        // 清理标志
        if (window != null) {
            // The flag is cleared only after the immersive call, so the window can take focus
            // again once it is already full-screen.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Told which button was tapped: true for apply, false for cancel.
     */
    public interface OperateListener {
        void onOperate(boolean confirmed);
    }
}
