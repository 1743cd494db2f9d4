// Stand-in for the AppsFlyer attribution SDK (see AppsFlyerLib here): its conversion listener.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {
    void onConversionDataSuccess(Map<String, Object> conversionData);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String error);
}
