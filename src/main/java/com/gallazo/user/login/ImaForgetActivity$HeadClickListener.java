package com.gallazo.user.login;

import android.view.View;

import app.tracking.CountryPicker;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Head click handler for phone mode. It opens the country picker only when the country came from a
 * default site rather than from the user's near country.
 */
public final class ImaForgetActivity$HeadClickListener implements View.OnClickListener {
    public final boolean fromDefault;
    public final ImaForgetActivity forgetActivity;

    public ImaForgetActivity$HeadClickListener(ImaForgetActivity forgetActivity, boolean fromDefault) {
        this.forgetActivity = forgetActivity;
        this.fromDefault = fromDefault;
    }

    @Override
    public final void onClick(View v) {
        // 未获取到用户所在地区时才支持切换国家
        if (fromDefault) {
            // The picker is created once and reused. Its listener stays bound to the first head
            // listener that created it.
            if (forgetActivity.countryPicker == null) {
                forgetActivity.countryPicker = new CountryPicker();
                forgetActivity.countryPicker.listener = new ImaForgetActivity$HeadClickListener$PickerListener(this);
            }
            forgetActivity.countryPicker.show(forgetActivity);
        };
        // Click tracking runs for every click, including clicks ignored because the site is not
        // default.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
