package com.gallazo.beanlib.iuser;

import com.gallazo.beanlib.BaseBean;

/**
 * The country code and phone number handed between the phone login/register pages and the country
 * picker.
 */
public class ImaSelectCountryBean extends BaseBean {
    private String selectCountry;
    private String phoneNumber;

    public String getSelectCountry() {
        return selectCountry;
    }

    public void setSelectCountry(String selectCountry) {
        this.selectCountry = selectCountry;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
