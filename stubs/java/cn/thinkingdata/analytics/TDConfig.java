// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves:
// the members the app calls, written from its callers. It keeps the settings; nothing is sent anywhere.
package cn.thinkingdata.analytics;

import android.content.Context;

/** Settings of one analytics project: app id and receiver URL. */
public class TDConfig {
    public final Context context;
    public final String appId;
    public final String serverUrl;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }
}
