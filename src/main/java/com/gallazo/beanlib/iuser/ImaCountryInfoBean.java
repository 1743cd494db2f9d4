/*
 * Mutable entry for a country list: a short country code, an int icon resource id, display text
 * and a selected flag.
 */
package com.gallazo.beanlib.iuser;

/**
 * 国家列表
 */
public class ImaCountryInfoBean {
    private String country; // 国家简写
    /**
     * Resource id held as an int; it stays 0 until setIconResource is called, since the field has
     * no initializer.
     */
    private int iconResource; //国家图标
    private String showCountryContent;//国家显示内容
    /**
     * Starts false; setSelected is the only method that changes it.
     */
    private boolean isSelected;

    public String getCountry() {
        return country;
    }

    public int getIconResource() {
        return iconResource;
    }

    public String getShowCountryContent() {
        return showCountryContent;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowCountryContent(String showCountryContent) {
        this.showCountryContent = showCountryContent;
    }
}
