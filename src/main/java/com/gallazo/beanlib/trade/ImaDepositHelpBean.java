package com.gallazo.beanlib.trade;

import com.gallazo.beanlib.BaseBean;

/**
 * One question of the deposit help list: its title and answer.
 */
public class ImaDepositHelpBean extends BaseBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
