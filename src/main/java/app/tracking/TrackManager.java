/*
 * Saves tracking events to a local table and uploads an event at once when that save fails.
 * saveTrack runs TrackInsertTask on an IO thread and reads its result on the main thread. A false
 * result builds a payload with the device id, session id, version "1" and the event, hands it to
 * GzipJsonEncoder on an IO thread, and passes the outcome to a SessionRequestObserver. One shared
 * instance is created lazily with double-checked locking.
 */
package app.tracking;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.GsonUtils;

import app.trade.cache.TrustAllHttpClient;

import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class TrackManager {
   public static volatile TrackManager instance;
   public TrustAllHttpClient dbStore;
   public TrustAllHttpClient httpClient = new TrustAllHttpClient();

   public static TrackManager getInstance() {
      if (instance == null) {
         synchronized(TrackManager.class) {
            if (instance == null) {
               instance = new TrackManager();
            }
         }
      }

      return instance;
   }

   /**
    * params takes precedence over rawText; the same text is what gets stored and, when storing
    * fails, uploaded.
    */
   public final void saveTrack(final Map<String, Object> params, final String rawText) {
      try {
         TrackInsertTask insertTask = new TrackInsertTask(params, rawText);
         Observable.create(insertTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public final void onSubscribe(Disposable disposable) {
            }

            public final void onNext(Object result) {
               // When the local insert failed, the event is sent right away.
               if (!(Boolean)result) {
                  String content;
                  if (params != null) {
                     content = GsonUtils.toJsonString(params);
                  } else {
                     content = rawText;
                  }

                  TrackManager manager = TrackManager.this;
                  String json = content;
                  Objects.requireNonNull(manager);
                  JSONObject payload = new JSONObject();

                  // An exception here stops the upload, so an incomplete payload is never
                  // passed on.
                  try {
                     payload.put("a", LocaleUtils.getDeviceAndroidId());
                     payload.put("s", DeviceUtils.getSessionId());
                     payload.put("v", "1");
                     // The content must parse as a JSON object; text that does not throws here and
                     // the event is neither stored nor sent.
                     JSONObject event = new JSONObject(json);
                     JSONArray events = new JSONArray();
                     events.put(event);
                     // d holds a one-element array with this event.
                     payload.put("d", events);
                  } catch (Exception e) {
                     e.getLocalizedMessage();
                     return;
                  }

                  GzipJsonEncoder encoder = new GzipJsonEncoder(manager, payload);
                  Observable.create(encoder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SessionRequestObserver(manager, json));
               }
            }

            // Errors from the insert stream are ignored, so such an event is neither stored nor
            // sent.
            public final void onError(Throwable e) {
            }

            public final void onComplete() {
            }
         });
      } catch (Exception e) {
         // Only failures while setting up the stream arrive here; later errors go to onError.
         e.printStackTrace();
      }

   }
}
