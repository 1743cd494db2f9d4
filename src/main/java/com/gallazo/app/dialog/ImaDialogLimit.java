/*
 * Shows a blocking limit alert using the country-limit layout. After initView has found the
 * content text, setAlertType picks which of two string resources it shows. The dialog cannot be
 * closed by the back key or by a touch outside.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class ImaDialogLimit extends ImaBaseDialog {

    public TextView contentText;
    public TextView confirmButton;

    public ImaDialogLimit(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_country_limit;
    }

    /**
     * Type 0 sets the country alert and type 1 the net-limit alert; any other value, a null
     * context or a content text not yet found leaves the text unchanged.
     */
    public final void setAlertType(int type){
        if (context == null){
            return;
        }
        if (type == 0){
            if (contentText != null) {
                contentText.setText(context.getResources().getString(R.string.ima_text_country_alert));
            }
        } else if (type == 1){
            if (contentText != null) {
                contentText.setText(context.getResources().getString(R.string.ima_text_net_limit_alert));
            }
        }
    }

    @Override
    public final void initView() {
        confirmButton = findViewById(R.id.tv_sure);
        ImageView limitIcon = findViewById(R.id.img_limit_icon);
        contentText = findViewById(R.id.tv_limit_content);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogLimit";
    }
}
