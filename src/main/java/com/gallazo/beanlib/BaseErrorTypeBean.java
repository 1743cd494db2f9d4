package com.gallazo.beanlib;

/**
 * A failure whose code type needs the response data as well, such as a limit that the data
 * describes.
 */
public class BaseErrorTypeBean<T> extends BaseFailureBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
