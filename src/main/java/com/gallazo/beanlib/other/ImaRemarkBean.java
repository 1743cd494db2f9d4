/*
 * Holds one screen's form and interaction state as plain mutable fields: a source and description
 * text, a start mark, six yes/no flags and the index of the current tab. Every accessor reads or
 * writes one field directly, with no checks and no rules linking one field to another. Callers
 * decide what each flag means and when to reset it, because nothing here clears them.
 */
package com.gallazo.beanlib.other;

public class ImaRemarkBean {
    private String source;  //来源
    private String des;  //描述
    /**
     * Stays 0 until setStartTime is called; nothing here compares it to a clock, so the caller
     * picks its unit.
     */
    private long startTime;  //开始标记

    private boolean isLoading;   //是否开始加载
    private boolean isEmailIsEmpty;  //邮箱
    private boolean isPwdEmpty;  //密码
    private boolean isHasReError;  // 是否已经重新注册过
    private boolean isHasSubmit;  //是否已经提交或则点击过
    private boolean isHasOtherTouch; // 是否点击过其他的

    /**
     * Starts at 0 on a new instance and has no range check, so any int, negative included, is
     * stored as given.
     */
    private int currentTab;   //标记当前手上

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setHasReError(boolean hasReError) {
        isHasReError = hasReError;
    }

    public boolean isHasReError() {
        return isHasReError;
    }

    public void setHasSubmit(boolean hasSubmit) {
        isHasSubmit = hasSubmit;
    }

    public boolean isHasSubmit() {
        return isHasSubmit;
    }

    public void setPwdEmpty(boolean pwdEmpty) {
        isPwdEmpty = pwdEmpty;
    }

    public boolean isPwdEmpty() {
        return isPwdEmpty;
    }

    public void setEmailIsEmpty(boolean emailIsEmpty) {
        isEmailIsEmpty = emailIsEmpty;
    }

    public boolean isEmailIsEmpty() {
        return isEmailIsEmpty;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setHasOtherTouch(boolean hasOtherTouch) {
        isHasOtherTouch = hasOtherTouch;
    }

    public boolean isHasOtherTouch() {
        return isHasOtherTouch;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
