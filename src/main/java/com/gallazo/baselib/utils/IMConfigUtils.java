/*
 * Keeps one process-wide currency setting: a symbol that reads back as "$" while unset or empty,
 * and a flag derived from the country code that tells callers whether amounts need translating.
 */
package com.gallazo.baselib.utils;

import android.text.TextUtils;

import com.gallazo.baselib.constant.CountryConstant;

public  class IMConfigUtils {
    private static volatile IMConfigUtils imConfigUtils;
    private String countryCurr;

    private boolean isNeedTranslateAmount = false;


    private IMConfigUtils() {

    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance
     * without taking the lock.
     */
    public static IMConfigUtils getInstance() {
        if (imConfigUtils == null) {
            synchronized (IMConfigUtils.class) {
                if (imConfigUtils == null) {
                    imConfigUtils = new IMConfigUtils();
                }
            }
        }
        return imConfigUtils;
    }



    public String getCountryCurr(){
        if(TextUtils.isEmpty(countryCurr)){
            return "$";
        }

        return countryCurr;
    }
    /**
     * The flag is set only for the Brazil and Indonesia country codes and cleared for any other;
     * the symbol is stored as given, so an empty one still reads back as "$".
     */
    public void setCountryCurr(String countryCurr, String country){
        this.countryCurr = countryCurr;
        if (       CountryConstant.BRAZIL.getCountry().equals(country)||
                CountryConstant.INDONESIA.getCountry().equals(country)){
            IMConfigUtils.getInstance().setNeedTranslateAmount(true);
        }else{
            IMConfigUtils.getInstance().setNeedTranslateAmount(false);
        }
    }

    public String getCurrencyUSD(){
        return getCountryCurr();
    }


    public boolean isNeedTranslateAmount() {
        return isNeedTranslateAmount;
    }

    public void setNeedTranslateAmount(boolean needTranslateAmount) {
        isNeedTranslateAmount = needTranslateAmount;
    }
}
