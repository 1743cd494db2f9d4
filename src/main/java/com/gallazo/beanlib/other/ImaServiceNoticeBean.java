package com.gallazo.beanlib.other;

import com.gallazo.beanlib.BaseBean;

/**
 * A service (maintenance) notice: its window from begin to end, title and message; showTime is the
 * window as text, set by the app.
 */
public class ImaServiceNoticeBean extends BaseBean {
    private String title;
    private String msg;
    private String begin;
    private String end;
    private String showTime;

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getBegin() {
        return begin;
    }

    public String getEnd() {
        return end;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
