package com.gallazo.beanlib.other;

/**
 * Where the device's IP address is located: the country and its flag.
 */
public class ImaIpBean {
    private String country;
    private String flag;

    public String getCountry() {
        return country;
    }

    public String getFlag() {
        return flag;
    }
}
