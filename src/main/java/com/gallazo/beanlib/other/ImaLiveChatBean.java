package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * Live chat routing of the user: the chat group and grade, and the value handed to the chat
 * screen.
 */
public class ImaLiveChatBean extends BaseBean {
    private String grade;
    private String group;
    private String value;

    public String getGrade() {
        return grade;
    }

    public String getGroup() {
        return group;
    }

    public String getValue() {
        return value;
    }
}
