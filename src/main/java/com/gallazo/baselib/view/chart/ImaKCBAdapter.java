package com.gallazo.baselib.view.chart;

import com.gallazo.baselib.view.chart.base.IImaAdapter;

/**
 * Base of the adapters of the Ima K-line chart (ImaKCBView); subclasses hold the data and tell
 * the chart of changes.
 */
public abstract class ImaKCBAdapter implements IImaAdapter {
}
