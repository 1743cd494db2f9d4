package com.gallazo.user.login;

import app.tracking.CountryPicker;

/**
 * Forwards country picker callbacks to the owning activity, toggling its loading view and applying
 * the chosen country.
 */
public final class ImaForgetActivity$HeadClickListener$PickerListener implements CountryPicker.CountryPickerListener {
    public final ImaForgetActivity$HeadClickListener clickListener;

    public ImaForgetActivity$HeadClickListener$PickerListener(ImaForgetActivity$HeadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void hideLoading() {
        ImaForgetActivity forgetActivity = clickListener.forgetActivity;
        forgetActivity.removeLoadingView(forgetActivity.forgetBinding.relativeLayout);
    }

    @Override
    public final void onCountrySelected(String country) {
        ImaForgetActivity$HeadClickListener listener = clickListener;
        ImaForgetActivity forgetActivity = listener.forgetActivity;
        // Uses the default-site flag of the head listener that created the picker, so later mode
        // switches do not change it.
        boolean fromDefault = listener.fromDefault;
        int defaultIndex = ImaForgetActivity.DEFAULT_INDEX;
        forgetActivity.applyCountry(country, fromDefault);
    }

    @Override
    public final void showLoading() {
        ImaForgetActivity forgetActivity = clickListener.forgetActivity;
        forgetActivity.showLoadingView(forgetActivity.forgetBinding.relativeLayout);
    }
}
