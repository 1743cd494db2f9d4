/*
 * Declares an empty public class in the chart drawing package, with no members.
 */
package com.gallazo.baselib.view.chart.draw;

public class ImaMainDraw {
}
