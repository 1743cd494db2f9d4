package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

/**
 * One language choice of the deposit payment page.
 */
public class ImaDepositLanguageBean extends BaseBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
