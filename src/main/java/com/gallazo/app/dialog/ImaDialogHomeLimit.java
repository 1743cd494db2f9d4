/*
 * Defines a limit dialog on the sort-dialog base that uses the country-limit layout and only looks
 * up its confirm button, icon and content text for callers to fill.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.R;

public class ImaDialogHomeLimit extends ImaBaseSortDialog{

    public TextView contentText;
    public TextView confirmButton;

    /**
     * Neither the back key nor a touch outside closes it, so it has to be dismissed in code.
     */
    public ImaDialogHomeLimit(Context context) {
        super(context, R.style.style_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_country_limit;
    }

    @Override
    public final void initContentView() {
        confirmButton = findViewById(R.id.tv_sure);
        ImageView limitIcon = findViewById(R.id.img_limit_icon);
        contentText = findViewById(R.id.tv_limit_content);
    }

    @Override
    public final String getDialogName() {
        return "ImaIpCheckWarn";
    }
}
