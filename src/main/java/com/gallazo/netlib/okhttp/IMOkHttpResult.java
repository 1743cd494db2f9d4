package com.gallazo.netlib.okhttp;

/**
 * The backend's response envelope: status 0 means success, message and code describe a failure,
 * data holds the payload.
 */
public class IMOkHttpResult<T> {
    public int status;
    public String message;
    public String code;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
