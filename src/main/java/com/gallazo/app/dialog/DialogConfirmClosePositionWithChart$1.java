package com.gallazo.app.dialog;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;

class DialogConfirmClosePositionWithChart$1 implements View.OnClickListener {
    public final DialogConfirmClosePositionWithChart dialog;

    public DialogConfirmClosePositionWithChart$1(DialogConfirmClosePositionWithChart dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Toggles the option panel. On opening, the highlighted option, the check icons and the
        // label are derived again from closeOptionFlag. A choice made through the options only
        // relabels the toggle, so it does not survive reopening the panel. The label texts match
        // the ones initView uses for each flag value.
        if (dialog.detailPanel.getVisibility() == View.VISIBLE) {
            dialog.detailPanel.setVisibility(View.GONE);
        } else {
            dialog.detailPanel.setVisibility(View.VISIBLE);
            if (IMTradeApp.instance.ready) {
                dialog.rightOptionLayout.setBackgroundResource(2131230848);
                dialog.leftOptionLayout.setBackgroundResource(2131230844);
                dialog.leftCheckIcon.setVisibility(View.GONE);
                dialog.rightCheckIcon.setVisibility(View.VISIBLE);
                dialog.toggleView.setText(dialog.context.getString(2131888116));
            } else {
                dialog.rightOptionLayout.setBackgroundResource(2131230844);
                dialog.leftOptionLayout.setBackgroundResource(2131230848);
                dialog.leftCheckIcon.setVisibility(View.VISIBLE);
                dialog.rightCheckIcon.setVisibility(View.GONE);
                dialog.toggleView.setText(dialog.context.getString(2131887949));
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
