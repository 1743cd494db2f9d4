/*
 * Receives an encoded payload string from an RxJava stream and posts it to the region's event URL
 * as a JSON body through OkHttp, tracking a tkId request event first. The response goes through
 * TextCallback to a TokenResponseHandler built from the client, tag and this observer's fields.
 * Only onNext does work; subscription, errors and completion are ignored.
 */
package app.tracking;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.RegionConfig;
import app.trade.cache.TextCallback;
import app.trade.cache.TrustAllHttpClient;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Posts the encoded payload as JSON and hands the response to a {@link TokenResponseHandler}.
 */
public final class SessionRequestObserver implements Observer {
    public final TrackManager client;
    public final boolean enabled;
    public final String tag;
    public final CommonObserverCallBack callback;

    public SessionRequestObserver(TrackManager client, String tag) {
        this.client = client;
        // This constructor fixes enabled to true and callback to null, and both reach
        // TokenResponseHandler as they are.
        this.enabled = true;
        this.tag = tag;
        this.callback = null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        String data = (String) o;
        EventTracker.getInstance().trackEvent("tkId", "tkId", "request");
        TrustAllHttpClient httpClient = client.httpClient;
        String androidId = LocaleUtils.getDeviceAndroidId();
        TokenResponseHandler handler = new TokenResponseHandler(client, callback, enabled, tag);
        // The shared client is configured on first use.
        if (httpClient.client == null) {
            httpClient.configureClient();
        }
        // Keys: d holds the payload, a the device Android ID, s the session ID from DeviceUtils, v
        // the fixed value 1; a JSONException leaves the object partly filled and the post still
        // goes out.
        JSONObject object = new JSONObject();
        try {
            object.put("d", data);
            object.put("a", androidId);
            object.put("s", DeviceUtils.getSessionId());
            object.put("v", "1");
        } catch (JSONException e) {
        }
        RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
        Request.Builder builder = new Request.Builder();
        builder.post(body);
        builder.url(RegionConfig.Holder.INSTANCE.eventUrl);
        Request request = builder.build();
        Call call = httpClient.client.newCall(request);
        TextCallback textCallback = new TextCallback(handler);
        // enqueue runs the call asynchronously, so onNext returns before any response.
        call.enqueue(textCallback);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
