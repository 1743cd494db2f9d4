package app.tracking;

import com.gallazo.app.dialog.SelectCountryDialog;

/**
 * The country dialog's listener: the dialog hands the chosen country to the picker's listener.
 */
public final class CountryPickerHandler implements SelectCountryDialog.CountrySelectListener {
    public final CountryPicker countryPicker;

    public CountryPickerHandler(CountryPicker countryPicker) {
        this.countryPicker = countryPicker;
    }
}
