/*
 * Extends the raw IImaDemoRefillCall type and adds no methods.
 */
package com.gallazo.app.listener;

public interface IImaKeyboardDemoRefillCall extends IImaDemoRefillCall {

}
