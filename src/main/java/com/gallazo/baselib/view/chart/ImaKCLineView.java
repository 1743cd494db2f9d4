/*
 * Empty class with no fields, methods or superclass beyond Object.
 */
package com.gallazo.baselib.view.chart;

public class ImaKCLineView {
}
