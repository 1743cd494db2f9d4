package com.gallazo.baselib.view.chart;

import com.gallazo.baselib.view.chart.base.IAdapter;

/**
 * Base of the K-line chart adapters; subclasses hold the data and tell the chart of changes.
 */
public abstract class KChartBaseAdapter implements IAdapter {
}
