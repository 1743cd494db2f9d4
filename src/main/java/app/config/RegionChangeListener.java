package app.config;

import domain.DomainSwitcher;

/**
 * Callback bound to an ApiClient; on a result it reads that client's base URL.
 */
public final class RegionChangeListener implements DomainSwitcher.Callback {
    public final ApiClient owner;

    public RegionChangeListener(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String currentDomainIndex) {
        String baseUrl = owner.baseUrl;
    }
}
