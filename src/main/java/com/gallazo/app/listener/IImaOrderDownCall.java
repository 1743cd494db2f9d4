package com.gallazo.app.listener;

/**
 * Lets implementers receive a down state and report the current one.
 */
public interface IImaOrderDownCall {

    void onOrderDown(boolean down);

    boolean isOrderDown();

}
