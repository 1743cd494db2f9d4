/*
 * Click handler for the phone login fragment's country selector. When built with withLoading true,
 * the first click creates a CountryPicker, stores it on the fragment and routes its loading and
 * selection events back to the fragment; later clicks reuse the stored picker. When withLoading is
 * false the click only reaches the analytics call.
 */
package com.gallazo.user.otp;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import app.tracking.CountryPicker;

public final class PhoneLoginClickListener implements View.OnClickListener {
    public final ImaPhoneLoginOTPFragment fragment;
    public final boolean withLoading;

    public PhoneLoginClickListener(ImaPhoneLoginOTPFragment fragment, boolean withLoading) {
        this.fragment = fragment;
        this.withLoading = withLoading;
    }

    @Override
    public void onClick(View v) {
        //显示国家列表
        if (this.withLoading) {
            // The picker is created lazily and kept on the fragment, so its listener is attached
            // only once.
            if (this.fragment.eventHelper == null) {
                this.fragment.eventHelper = new CountryPicker();
                this.fragment.eventHelper.listener = new CountryPicker.CountryPickerListener() {
                    @Override
                    public void showLoading() {
                        fragment.setRefreshing(true);
                    }

                    @Override
                    public void hideLoading() {
                        fragment.setRefreshing(false);
                    }

                    @Override
                    public void onCountrySelected(String country) {
                        // withLoading is always true here, because this listener is only created
                        // inside the withLoading branch.
                        fragment.setCountry(country, withLoading);
                    }
                };
            }
            this.fragment.eventHelper.show(fragment.getActivity());
        }
        // The click is reported to the ThinkingData tracking helper whether or not the picker was
        // shown.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
