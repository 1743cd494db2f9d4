/*
 * Mutable holder for a failure result: a code, a message, a parameter string, an exception flag
 * and an untyped list. Each sits behind a plain getter and setter with no checks, so fields stay
 * 0, null or false until set.
 */
package com.gallazo.beanlib;

import java.util.List;

public class BaseFailureBean {

    private int codeType;
    private String message;
    private String param;
    /**
     * Exposed as bean property exception through isException() and setException(), not as
     * isException.
     */
    private boolean isException;
    private List<?> dataList;

    public int getCodeType() {
        return codeType;
    }

    public void setCodeType(int codeType) {
        this.codeType = codeType;
    }

    public List<?> getDataList() {
        return dataList;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
