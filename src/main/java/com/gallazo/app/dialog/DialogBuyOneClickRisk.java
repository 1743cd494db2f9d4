/*
 * Single-button risk notice for one-click buying. After a fast-double-click check, the confirm
 * button only cancels the dialog, and each tap is reported to ThinkingData. Window handling
 * matches DialogBuyOneClick: no title bar, not focusable while showing, then immersive full screen
 * and the focus flag cleared.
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

public class DialogBuyOneClickRisk extends ImaBaseDialog {

    public TextView confirmButton;

    @Override
    public final void requestWindowFeatureFun() {
        // The feature request has to come before the content view is set.
        super.requestWindowFeatureFun();
        // 设置窗口特性为无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public final void showDialog() {
        Window window = getWindow();
        if (window != null) {
            // Focus is held off until fullScreenImmersive runs. The flag is then cleared so the
            // button can be tapped.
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
    public DialogBuyOneClickRisk(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final String getDialogClassName() {
        return "DialogBuyOneClickRisk";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_buy_one_click_alert_layout;
    }

    @Override
    public final void initView() {
        confirmButton = findViewById(R.id.tv_confirm);

        initViewTouchAffect(confirmButton);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps inside the double-click window return before cancel, but they are
                // still tracked.
                int id = v.getId();
                boolean isFastDoubleClick = BtnClickUtils.isFastDoubleClick(id);
                if (isFastDoubleClick) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }

                // cancel goes through the dialog's cancel path rather than a plain dismiss.
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }
}
