package com.gallazo.beanlib.trade;

/**
 * readStatus is a String with no setter, so it is only read.
 */
public class FeedbackStatusBean  {

    private String readStatus;

    public String getReadStatus() { return readStatus; }
}
