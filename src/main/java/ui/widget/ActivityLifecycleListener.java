package ui.widget;

/**
 * Hooks for network loss, the first connectivity change after a loss, and network availability.
 */
public interface ActivityLifecycleListener {
    void onNetworkLost();
    void onNetworkChangeAfterLoss();
    void onNetworkAvailable();
}
