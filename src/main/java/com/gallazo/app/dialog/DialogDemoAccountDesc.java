/*
 * Shows a message explaining the demo account, with one OK button that closes it. The message
 * comes from a string resource filled with the current currency unit text and the formatted
 * default amount. showDialog keeps the window unfocusable while it opens, applies immersive
 * full-screen mode to the decor view, and then lets the window take focus again.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

import app.tracking.TradeCurrencyHelper;

public class DialogDemoAccountDesc extends ImaBaseDialog {

    public TextView okText, descText;

    public DialogDemoAccountDesc(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public void initView() {
        okText = findViewById(R.id.tv_ok);
        descText = findViewById(R.id.tv_desc);
        String unitText = TradeCurrencyHelper.getInstance().getUnitText();
        // The default amount is turned into a string first, and the formatter then works on that
        // text form.
        String amount = FormatTools.decimalFormatDbLPrice(String.valueOf(TradeCurrencyHelper.getInstance().getDefaultAmount()));
        // The resource format takes two arguments, in this order: the unit text, then the
        // formatted amount.
        String desc = String.format(IMTradeApp.instance.getResources().getString(R.string.tv_demo_account_desc), unitText, amount);
        descText.setText(desc);
        initViewTouchAffect(okText);
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps neither close the dialog nor skip tracking; they are only reported
                // to the auto-track helper.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_demo_account_desc_layout;
    }

    @Override
    public void requestWindowFeatureFun() {
        super.requestWindowFeatureFun();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public String getDialogClassName() {
        return "DialogDemoAccountDesc";
    }

    @Override
    public void showDialog() {
        Window window = getWindow();
        if (window != null) {
            // The flag is set before the window shows, so it does not take focus while immersive
            // mode is applied below. It is cleared afterwards so the dialog can take focus
            // normally.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        super.showDialog();
        fullScreenImmersive(getWindow().getDecorView());
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
