/*
 * Shows a profit change notice with an icon, a title, a subtitle and an acknowledge button. Both
 * the close icon and the button cancel the dialog and log an ImaBuriedController event under
 * "profitDialog". Callers set profitValue, profitText and listener before showing, and the
 * listener is handed the text and the icon view right after showDialog.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ProfitChangeDialog extends ImaBaseDialog implements View.OnClickListener{

    public MyImageView closeIcon;
    public MyImageView profitIcon;
    public MyTextView titleText;
    public MyTextView subtitleText;
    public MyTextView knowButton;
    public OnProfitChangeListener listener;
    public String profitLabel;
    public String profitText;
    public double profitValue;


    public ProfitChangeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final String getDialogBuriedRemark() {
        // String concatenation of the double gives the remark. For example, 12.5 becomes "12.5",
        // and the default 0 becomes "0.0".
        return profitValue + "";
    }

    @Override
    public final String getDialogClassName() {
        return "ProfitChangeDialog";
    }

    @Override
    public final void initView() {
        closeIcon = findViewById(R.id.iv_close);
        profitIcon = findViewById(R.id.iv_profit_change);
        titleText = findViewById(R.id.tv_title);
        subtitleText = findViewById(R.id.tv_subtitle);
        knowButton = findViewById(R.id.ok);
        closeIcon.setOnClickListener(this);
        knowButton.setOnClickListener(this);
    }

    @Override
    public final void showDialog() {
        super.showDialog();
        if (listener != null) {
            // profitText is passed as the listener's label argument. profitIcon is assigned only
            // in initView, so the listener gets null if that has not run.
            listener.onProfitChanged(profitText, profitIcon);
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_profit_change;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close){
            cancel();
            ImaBuriedController.getInstance().onEvent("close", "profitDialog", "click");
        }else if(id == R.id.ok){
            cancel();
            ImaBuriedController.getInstance().onEvent("i_Know", "profitDialog", "click");
        }
        // Any other id is ignored apart from this tracker call.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    public interface OnProfitChangeListener{
        void onProfitChanged(String label, ImageView icon);
    }
}
