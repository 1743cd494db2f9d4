package com.gallazo.app.listener;

/**
 * Account changes
 */
public interface ImaAccountChangeListener {

}
