/*
 * Four public string fields, read and written directly, with no accessors.
 */
package com.gallazo.beanlib.trade;

public class ImaTradingTutorialBean {

    public String image;
    public String title;
    public String type;
    public String url;
}
