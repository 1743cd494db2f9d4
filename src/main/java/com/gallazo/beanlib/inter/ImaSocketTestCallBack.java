/*
 * Single-method listener that gets buried-point info as a raw message string.
 */
package com.gallazo.beanlib.inter;

public interface ImaSocketTestCallBack {

    void onBuriedInfo(String message);

}
