/*
 * Empty Serializable base type; subclasses inherit serializability without declaring the interface
 * themselves.
 */
package com.gallazo.beanlib;

import java.io.Serializable;

public class BaseBean implements Serializable {

}
