/*
 * Shows a notice that the account's trade currency has changed. initView builds the heading from
 * the current user's trade currency and wires both buttons to log a tracking event and cancel.
 * updateContent fills the description with that currency and a formatted exchange rate.
 * updateContent writes to desc, which only initView assigns, so it must run after initView.
 * Building the view also records a flag in shared preferences.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.UserSessionManager;

import app.tracking.EventTracker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

/**
 * 更改货币符号提示弹框
 */
public class ImaChangeCurrencySymbolDialog extends ImaBaseDialog {

    public ImaChangeCurrencySymbolDialog(Context context) {
        super(context, R.style.style_dialog);
    }

    /**
     * Public view references, all assigned in initView; they are null until then.
     */
    public TextView content, desc, know;
    public ImageView close;

    @Override
    public final void initView() {
        TextView currency = findViewById(R.id.tv_currency);
        content = findViewById(R.id.tv_content);
        desc = findViewById(R.id.tv_desc);
        know = findViewById(R.id.tv_know);
        close = findViewById(R.id.iv_close);

        // A null or empty trade currency becomes "", so String.format never inserts the text
        // "null" into the heading.
        String coinUnit = UserSessionManager.Holder.INSTANCE.getCurrentUser().getTrade_curr();
        coinUnit = TextUtils.isEmpty(coinUnit) ? "" : coinUnit;
        String tips = String.format(IMTradeApp.instance.getResources().getString(R.string.tv_your_account_upgraded_to), coinUnit);
        content.setText(tips);

        know.setOnClickListener(v -> {
            // The "know" and "close" buttons log different event names, so the two ways of closing
            // can be told apart in tracking.
            EventTracker.getInstance().trackEvent("know", getDialogClassName(), "click");
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        close.setOnClickListener(v -> {
            EventTracker.getInstance().trackEvent("cancel", getDialogClassName(), "click");
            cancel();
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
        });

        // Logged when the view is built, which is not necessarily the moment the dialog becomes
        // visible.
        EventTracker.getInstance().trackEvent("show_change_currency_symbol_dialog", getDialogClassName(), "loadComplete");

        // Writes "0" under "change_currency_symbol" each time initView runs.
        SPUtils.putString("change_currency_symbol", "0");
    }

    /**
     * 更新弹框内容
     */
    public final void updateContent(String usdToAedRate) {
        String coinUnit = UserSessionManager.Holder.INSTANCE.getCurrentUser().getTrade_curr();
        coinUnit = TextUtils.isEmpty(coinUnit) ? "" : coinUnit;
        String afterFormat = FormatTools.decimalFormatReplace(usdToAedRate);
        // The resource string receives four arguments in this order: currency, formatted rate,
        // currency, currency. Its placeholders must match that order and count.
        String tips = String.format(IMTradeApp.instance.getResources().getString(R.string.tv_experience_upgrade_content), coinUnit, afterFormat, coinUnit, coinUnit);
        desc.setText(tips);
    }

    @Override
    public final String getDialogClassName() {
        return "ChangeCurrencySymbolDialog";
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_change_currency_symbol;
    }
}
