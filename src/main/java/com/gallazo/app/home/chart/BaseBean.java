/*
 * Empty serializable base type; subclasses inherit Serializable and nothing else.
 */
package com.gallazo.app.home.chart;

import java.io.Serializable;

public class BaseBean implements Serializable{
}
