/*
 * Holds the app's server addresses as a process-wide singleton and picks between the production
 * and test sets through useTestHost. getHttpUrl and getSocketUrl read the flag on each call.
 * setHttpsCountry sets the flag from a country code, then calls IMOkHttpManager's initRetrofit
 * when that manager has no Retrofit or its base URL differs from the newly selected HTTP URL.
 */
package com.gallazo.netlib.okhttp;

import android.text.TextUtils;
import android.util.Log;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.constant.CountryConstant;

public class NetLibConfig {
    public String httpUrl;
    public String webUrl;
    public String h5Url;
    public String appUrl;
    public String socketUrl;

    public String testHttpUrl;
    public String testWebUrl;
    public String testH5Url;
    public String testAppUrl;
    public String testSocketUrl;
    public String imageBaseUrl;
    /** Hosts of the event (buried point) upload, the view-tree upload and the analytics log. */
    public String buriedUrl;
    public String testPayUrl;
    public String testLogUrl;

    public IMTradeApp app;

    public static class NetLibConfigHolder {
        public static final NetLibConfig instance;

        static {
            NetLibConfig config = new NetLibConfig();
            // The instance starts on the test set, so getHttpUrl returns testHttpUrl until
            // setHttpsCountry is called with a country other than Brazil or Mexico.
            config.useTestHost = true;
            config.imageBaseUrl = "https://www.brokerapp.example/appImg/assetsIcon/";
            instance = config;
        }
    }

    public String currentHttpUrl;

    public static NetLibConfig getInstance() {
        return NetLibConfigHolder.instance;
    }


    public boolean useTestHost;

    public final String getHttpUrl() {
        if (useTestHost) {
            return testHttpUrl;
        }
        return httpUrl;
    }

    public final String getSocketUrl() {
        Log.e("getServiceSocketUrl", "host change-------------getServiceSocketUrl:"+useTestHost);
        if (useTestHost) {
            return testSocketUrl;
        }
        return socketUrl;
    }

    public final void setHttpsCountry(String country) {
        // Country names are compared ignoring case. Brazil or Mexico select the test fields; any
        // other value, null included, selects the production fields.
        if (CountryConstant.BRAZIL.getCountry().equalsIgnoreCase(country)
                || CountryConstant.MEXICO.getCountry().equalsIgnoreCase(country)) {

            useTestHost = true;
        } else {

            useTestHost = false;
        }

        Log.e("country", "host change-------------setHttpsCountry:" + country);

        IMOkHttpManager httpManager = IMOkHttpManager.getInstance();
        if (httpManager.retrofit != null) {
            String host = NetLibConfigHolder.instance.getHttpUrl();
            String current = httpManager.retrofit.baseUrl().toString();
            // Base URLs are compared as exact strings, so a difference of only a trailing slash
            // also triggers a rebuild.
            if (TextUtils.isEmpty(current)
                    || !current.equals(host)) {
                httpManager.initRetrofit();
            }
        } else {
            httpManager.initRetrofit();
        }
    }

}
