package app.config;

import domain.DomainSwitcher;

/**
 * Callback bound to a NetManager; on a result it reads that manager's base URL.
 */
public final class ConfigRefreshListener implements DomainSwitcher.Callback {
    public final NetManager owner;

    public ConfigRefreshListener(NetManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String response) {
        String baseUrl = owner.baseUrl;
    }
}
