package com.gallazo.app.tool;

import com.gallazo.plib.user.ImaUserTool;

public class AmountDefaultUtils {
    public static AmountDefaultUtils instance;

    /**
     * Reads the current user's country; the value is not used.
     */
    public static void loadCountry() {
        String countryName = ImaUserTool.getInstance().getUserInfo().getCountry();
    }

    /**
     * Get Instance
     */
    public static AmountDefaultUtils getInstance() {
        // Created on the first call and reused afterwards; a non-null value assigned directly to
        // instance is returned as is.
        if (instance == null) {
            instance = new AmountDefaultUtils();
        }
        return instance;
    }


}
