/*
 * Shows a read-only position detail dialog with a product icon and name, open and close times,
 * four price fields, equity and equity change, and a description. Callers fill these through the
 * public fields after initView has found them. The only way out is the OK button, because the back
 * key and outside touches are turned off. Each OK tap is reported to the auto-track helper.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;

public class ImaDialogPositionMore extends ImaSelfBaseDialog {
    public ImageView productIcon;
    public TextView productNameText;
    public TextView openTimeText;
    public TextView closeTimeText;
    public TextView price1Text;
    public TextView price2Text;
    public TextView price3Text;
    public TextView price4Text;
    public TextView equityText;
    public TextView equityChangeText;
    public TextView descriptionText;
    public TextView okButton;

    public ImaDialogPositionMore(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public final int getLayout() {
        return R.layout.dialog_position_detail_more;
    }

    @Override
    public final void initView() {
        okButton = findViewById(R.id.tv_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeat tap on the same view id inside the fast-click window is only reported
                // and does not close the dialog.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                // Cancels first and then reports, so the tracker sees the tap whether or not it
                // closed the dialog.
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });

        initViewTouchAffect(okButton);

        productIcon = findViewById(R.id.icon_product);
        productNameText = findViewById(R.id.tv_product_name);
        openTimeText = findViewById(R.id.tv_open_time);
        closeTimeText = findViewById(R.id.tv_close_time);
        price1Text = findViewById(R.id.tv_price_1);
        price2Text = findViewById(R.id.tv_price_2);
        price3Text = findViewById(R.id.tv_price_3);
        price4Text = findViewById(R.id.tv_price_4);
        descriptionText = findViewById(R.id.tv_des);
        equityText = findViewById(R.id.tv_equity);
        equityChangeText = findViewById(R.id.tv_equity_change);
    }

    @Override
    public final String getDialogClassName() {
        return "ImaDialogPositionMore";
    }
}
