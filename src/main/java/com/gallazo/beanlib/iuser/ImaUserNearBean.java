/*
 * Holds an account number, source, gaid, country and head icon url. source starts as "email", and
 * setCountry ignores empty input, so an empty value never overwrites a stored country.
 */
package com.gallazo.beanlib.iuser;

import android.text.TextUtils;

import com.gallazo.beanlib.BaseBean;

public class ImaUserNearBean extends BaseBean {
    private String accountNumber;
    /**
     * This default applies only to new beans; setSource has no guard, so passing null replaces it.
     */
    private String source = "email";
    private String gaid;
    private String country;
    private String headIconUrl;

    // empty values keep the previous country
    public void setCountry(String country) {
        // Because of this guard, country is null only until a non-empty value is first set. After
        // that, this setter cannot clear it.
        if (TextUtils.isEmpty(country)) {
            return;
        }
        this.country = country;
    }

    @Override
    public String toString() {
        // headIconUrl is left out of this text.
        return "ImaUserNearBean{" +
                "accountNumber='" + accountNumber + '\'' +
                ", source='" + source + '\'' +
                ", gaid='" + gaid + '\'' +
                ", country='" + country + '\'' +
                '}';
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getCountry() {
        return country;
    }

    public String getGaid() {
        return gaid;
    }

    public String getHeadIconUrl() {
        return headIconUrl;
    }

    public String getSource() {
        return source;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public void setHeadIconUrl(String headIconUrl) {
        this.headIconUrl = headIconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
