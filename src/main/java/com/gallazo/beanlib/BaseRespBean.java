/*
 * Mutable response holder with a numeric code, a message, a throw flag and an untyped data list.
 * Setters store values as given, so unset fields read 0, null or false.
 */
package com.gallazo.beanlib;

import java.util.List;

public class BaseRespBean {
    private int codeType;
    private String message;
    /**
     * Exposed as bean property throwException through isThrowException() and setThrowException().
     */
    private boolean isThrowException;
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

    public boolean isThrowException() {
        return isThrowException;
    }

    public void setThrowException(boolean throwException) {
        isThrowException = throwException;
    }
}
