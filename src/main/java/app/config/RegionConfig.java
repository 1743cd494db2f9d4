package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.gallazo.baselib.constant.CountryConstant;

/**
 * Region-dependent settings; brazilMode picks which icon path getIconBaseUrl returns.
 */
public final class RegionConfig {
    /**
     * API hosts (Brazil/Mexico and the other countries), then the trade socket, landing, gateway,
     * event, upgrade, notice and telemetry hosts; IMTradeApp.init assigns them.
     */
    public String brazilIconPath;
    public String otherIconPath;
    public String brSocketUrl;
    public String inSocketUrl;
    public String webUrl;
    public String apiUrl;
    public String eventUrl;
    public String upgradeUrl;
    public String hcUrl;
    public String scSocketUrl;
    public String hcNUrl;
    public Context context;
    /**
     * Defaults to true, so the Brazil path is chosen until updateCountry runs.
     */
    public boolean brazilMode = true;
    public String iconBaseUrl = "https://www.assets-host.example/appImg/assetsIcon/";

    /**
     * Holder idiom: INSTANCE is created on first access to this class, and class initialisation
     * makes that thread-safe.
     */
    public static class SingletonHolder {
        public static final RegionConfig INSTANCE = new RegionConfig(), instance = INSTANCE;
    }

    public static final class Holder extends SingletonHolder {
    }

    public static final class ConfigHolder extends SingletonHolder {
    }

    public static final class InstanceHolder extends SingletonHolder {
    }

    public static RegionConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Points every host at one server given as scheme://host:port/, keeping each URL's path; the
     * socket URLs take the matching ws scheme.
     */
    public final void useServer(String server) {
        String host = "^\\w+://[^/]+/", ws = server.replaceFirst("^http", "ws");
        brazilIconPath = brazilIconPath.replaceFirst(host, server);
        otherIconPath = otherIconPath.replaceFirst(host, server);
        brSocketUrl = brSocketUrl.replaceFirst(host, ws);
        inSocketUrl = inSocketUrl.replaceFirst(host, ws);
        webUrl = webUrl.replaceFirst(host, server);
        apiUrl = apiUrl.replaceFirst(host, server);
        eventUrl = eventUrl.replaceFirst(host, server);
        upgradeUrl = upgradeUrl.replaceFirst(host, server);
        hcUrl = hcUrl.replaceFirst(host, server);
        scSocketUrl = scSocketUrl.replaceFirst(host, ws);
        hcNUrl = hcNUrl.replaceFirst(host, server);
    }

    public final void updateCountry(String country) {
        // equalsIgnoreCase on the constant side makes a null country switch to non-Brazil mode
        // rather than throw.
        this.brazilMode = CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country);
        NetManager netManager = NetManager.getInstance();
        // Rebuild the client when its base URL no longer matches the selected region.
        if (netManager.retrofit != null) {
            String iconBaseUrl = SingletonHolder.INSTANCE.getIconBaseUrl();
            String baseUrl = netManager.retrofit.baseUrl().toString();
            if (TextUtils.isEmpty(baseUrl) || !baseUrl.equals(iconBaseUrl)) {
                netManager.initRetrofit();
            }
        } else {
            // With no client built yet, a client is always built whatever the country.
            netManager.initRetrofit();
        }
    }

    /**
     * Returns null if the matching path field was never assigned.
     */
    public final String getIconBaseUrl() {
        return brazilMode ? brazilIconPath : otherIconPath;
    }
}
