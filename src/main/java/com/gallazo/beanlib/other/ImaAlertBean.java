package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * A tip the server asks the app to show: type chooses the kind of pop-up, interval how often it
 * may come back.
 */
public class ImaAlertBean extends BaseBean {
    private int type;
    private String title;
    private String subtitle;
    private String content;
    private String buttonText;
    private String interval;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getInterval() {
        return interval;
    }
}
