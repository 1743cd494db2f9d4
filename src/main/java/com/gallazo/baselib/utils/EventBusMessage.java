/*
 * Wraps an int event code with an optional payload of type T, so one message type can carry any
 * event; data stays null when only the code is given.
 */
package com.gallazo.baselib.utils;

public class EventBusMessage<T> {

    private int eventCode ;

    private T data ;

    public EventBusMessage(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventBusMessage(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    /**
     * Leaves the code at 0, a value that no EventCode constant takes.
     */
    public EventBusMessage() {
    }

    public T getData() {
        return data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
}
