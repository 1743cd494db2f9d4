/*
 * Default chart configuration whose base gets a new subscriber and two null arguments.
 */
package app.defaults;

import observer.ObserverSubscriber;

import config.BaseChartConfig;

public final class DefaultChartConfig extends BaseChartConfig {
    private static final long serialVersionUID = 1L;

    public DefaultChartConfig() {
        super(new ObserverSubscriber(null), null, null);
    }
}
