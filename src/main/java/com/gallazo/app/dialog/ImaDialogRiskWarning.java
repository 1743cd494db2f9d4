/*
 * Builds a risk-warning dialog on ImaBaseSortDialog from R.layout.dialog_risk_warning.
 * initContentView looks up the title, subtitle, body, max and button texts. It then hands this
 * dialog to separate listener classes: the close icon gets a dismiss listener and the button row
 * gets an acknowledge listener. Both views get an alpha touch effect; filling in the text fields
 * is left to callers.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;

import dialoglisteners.RiskWarningAckListener;
import dialoglisteners.RiskWarningDismissListener;

public class ImaDialogRiskWarning extends ImaBaseSortDialog {

    public TextView titleText;
    public TextView subtitleText;
    public TextView bodyText;
    public TextView maxText;
    public TextView buttonText;
    public TextView closeIcon;
    public LinearLayout buttonLayout;

    public ImaDialogRiskWarning(Context context) {
        super(context, R.style.style_dialog);
    }

    @Override
    public final void initContentView() {
        // The casts assume these ids are TextViews in the layout; closeIcon is a TextView even
        // though it acts as an icon.
        titleText = (TextView) findViewById(R.id.view_title);
        subtitleText = (TextView) findViewById(R.id.view_title_2);
        bodyText = (TextView) findViewById(R.id.view_body_content);
        maxText = (TextView) findViewById(R.id.tv_max);
        buttonText = (TextView) findViewById(R.id.view_body_button);
        closeIcon = (TextView) findViewById(R.id.view_close_windows_icon);

        // The click listener sits on the whole button row rather than on buttonText, so the row's
        // padding also responds.
        buttonLayout = findViewById(R.id.layout_button);
        closeIcon.setOnClickListener(new RiskWarningDismissListener(this));
        buttonLayout.setOnClickListener(new RiskWarningAckListener(this));

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(new View[]{closeIcon, buttonLayout});
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_risk_warning;
    }

    @Override
    public final String getDialogName() {
        return "ImaDialogRiskWarning";
    }
}
