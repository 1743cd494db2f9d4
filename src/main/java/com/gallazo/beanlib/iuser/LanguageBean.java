/*
 * Holds one language choice: the language value, the name to show, and whether it is currently
 * selected.
 */
package com.gallazo.beanlib.iuser;

public class LanguageBean {
    private String language;
    private String showName;
    private boolean isSelect;

    public String getLanguage() {
        return language;
    }

    public String getShowName() {
        return showName;
    }

    /**
     * The boolean uses isSelect/setSelect naming and defaults to false until set.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
