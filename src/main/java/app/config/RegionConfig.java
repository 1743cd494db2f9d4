package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.gallazo.baselib.constant.CountryConstant;

/**
 * Region-dependent settings; brazilMode picks which icon path getIconBaseUrl returns.
 */
public final class RegionConfig {
    public String brazilIconPath;
    public String otherIconPath;
    public String brazilUrl;
    public String otherUrl;
    public String hostConfigUrl;
    public String appVersion;
    public String spareValue;
    public String backupValue;
    public String extraValue;
    public String optionValue;
    public String settingValue;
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
    public static final class SingletonHolder {
        public static final RegionConfig INSTANCE = new RegionConfig();
    }

    public final void updateCountry(String country) {
        // equalsIgnoreCase on the constant side makes a null country switch to non-Brazil mode
        // rather than throw.
        this.brazilMode = CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country);
        NetManager netManager = NetManager.getInstance();
        // Rebuild the client when its base URL no longer matches the selected region.
        if (netManager.retrofit != null) {
            String iconBaseUrl = SingletonHolder.INSTANCE.getIconBaseUrl();
            String baseUrl = netManager.retrofit.c.j;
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
