package app.tracking;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.RegionConfig;
import app.trade.cache.TextCallback;
import app.trade.cache.TrustAllHttpClient;

/**
 * Posts the encoded payload as JSON and hands the response to a {@link TokenResponseHandler}.
 */
public final class SessionRequestObserver implements h9.h_2 {
    /**
     * Posts the encoded payload with the device id, session id and version "1" to the region's
     * trackUrl, with a null callback and enabled set to true.
     */
    public final TrackManager client;
    public final boolean enabled;
    public final String tag;
    public final CommonObserverCallBack callback;

    public SessionRequestObserver(TrackManager client, String tag) {
        this.client = client;
        this.enabled = true;
        this.tag = tag;
        this.callback = null;
    }

    @Override
    public void b(j9.b_2 disposable) {
    }

    @Override
    public void c(Object o) {
        String data = (String) o;
        EventTracker.getInstance().trackEvent("tkId", "tkId", "request");
        TrustAllHttpClient httpClient = client.httpClient;
        String androidId = LocaleUtils.getDeviceAndroidId();
        TokenResponseHandler handler = new TokenResponseHandler(client, callback, enabled, tag);
        // The HTTP client is built on first use.
        if (httpClient.okHttpClient == null) {
            httpClient.initClient();
        }
        JSONObject object = new JSONObject();
        try {
            object.put("d", data);
            object.put("a", androidId);
            object.put("s", DeviceUtils.getSessionId());
            // A JSONException is ignored; keys put before the failure are still sent.
            object.put("v", "1");
        } catch (JSONException e) {
        }
        db.e0_2 body = db.e0_2.c(object.toString(), db.y_2.f.b("application/json; charset=utf-8"));
        db.c0_2.a_2 builder = new db.c0_2.a_2();
        builder.e(body);
        builder.i(RegionConfig.Holder.INSTANCE.trackUrl);
        db.c0_2 request = builder.b();
        db.e_2 call = httpClient.okHttpClient.c(request);
        // The response goes to TokenResponseHandler through TextCallback.
        TextCallback textCallback = new TextCallback(handler);
        ((hb.e_2) call).m(textCallback);
    }

    /**
     * Upstream errors and completion are ignored.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
