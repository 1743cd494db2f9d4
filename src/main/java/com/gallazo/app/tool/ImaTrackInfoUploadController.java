/*
 * Stores tracking events in the local database and, when the insert fails, uploads that single
 * event at once. uploadTrackInfo serializes trackMap, or uses the raw string when trackMap is
 * null, and inserts it with the session id on an io thread. On the main thread a false result
 * builds an envelope with a, s, v and a one-element d array, gzips and Base64-encodes it on an io
 * thread, then sends it through buriedP and logs request and outcome events. compress also backs
 * buildUploadData for batch payloads.
 */
package com.gallazo.app.tool;

import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.plib.db.ImaBuriedP;
import com.gallazo.plib.db.ImaDBController;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImaTrackInfoUploadController {

    public static volatile ImaTrackInfoUploadController instance;

    /**
     * Assigned once in getInstance and used for single-event uploads.
     */
    public ImaBuriedP buriedP;

    public ImaBuriedP secondaryBuriedP;

    public static ImaTrackInfoUploadController getInstance() {
        if (instance == null) {
            synchronized (ImaTrackInfoUploadController.class) {
                if (instance == null) {
                    // The controller is fully set up before being published to the volatile field,
                    // so other threads never see it with a null buriedP.
                    ImaTrackInfoUploadController controller = new ImaTrackInfoUploadController();
                    controller.buriedP = new ImaBuriedP();
                    instance = controller;
                }
            }
        }
        return instance;
    }

    /**
     * trackMap, when not null, takes precedence over trackInfoString in both the insert and the
     * fallback upload.
     */
    public void uploadTrackInfo(final String trackInfoString,Map trackMap) {

        try {
            
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) {
                    String s = "";
                    if (trackMap != null) {
                        s =  GsonUtils.toJsonString(trackMap);
                    }else {
                        s = trackInfoString;
                    }
                    // A false return means the event is not stored, which triggers the direct
                    // upload below.
                    boolean flag = ImaDBController.getInstance().insertTrackInfo(DeviceUtils.getSessionId(), s);
                    emitter.onNext(flag);
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Boolean flag) {
                            //存储成功,不用管了
                            if (!flag) {
                                //如果不成功，则直接上传埋点
                                String jsonStr =  "";
                                // The same JSON text is rebuilt here on the main thread.
                                if (trackMap != null) {
                                    jsonStr =  GsonUtils.toJsonString(trackMap);
                                }else {
                                    jsonStr = trackInfoString;
                                }

                                // If jsonStr does not parse as a JSON object, the error is only
                                // logged and the envelope is still sent with a, s and v but no d.
                                JSONObject map = new JSONObject();
                                try {
                                    map.put("a", SystemUtils.getDeviceAndroidId());
                                    map.put("s", DeviceUtils.getSessionId());
                                    map.put("v", "1");
                                    JSONObject d = new JSONObject(jsonStr);
                                    JSONArray js = new JSONArray();
                                    js.put(d);
                                    map.put("d", js);
                                } catch (Exception e) {
                                    Log.e("ssss", "error:" + e.getLocalizedMessage());
                                }

                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<String> emitter) {
                                        String info = map.toString();
                                        // On compression failure the uncompressed JSON string is
                                        // sent.
                                        info = compress(info);
                                        emitter.onNext(info);
                                        emitter.onComplete();
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }


                                            @Override
                                            public void onNext(String s) {
                                                //单条上报
                                                ImaBuriedController.getInstance().trackEvent("tkId", "tkId", "request");
                                                String uid = SystemUtils.getDeviceAndroidId();
                                                buriedP.synBuriedTrackInfoOnLine(s, uid, new CommonObserverCallBack() {
                                                    @Override
                                                    public void onError(Throwable throwable) {
                                                        Log.d("dev_trackInfo","onError saveTrackInfo");
                                                        ImaBuriedController.getInstance().trackEventWithRemark("tkId", "tkId", "response","inDBFail:true");
                                                    }

                                                    @Override
                                                    public void onFailure(Object o) {
                                                        Log.d("dev_trackInfo","onFailure saveTrackInfo");
                                                        ImaBuriedController.getInstance().trackEventWithRemark("tkId", "tkId", "response","fail");
                                                    }

                                                    @Override
                                                    public void onSuccess(Object response) {
                                                        String result = "";
                                                        // A response that is not a String is logged with an
                                                        // empty remark.
                                                        if (response instanceof String) {
                                                            result = (String) response;
                                                        }
                                                        Log.e("ssss", "synTreeEventOnLine-success");
                                                        ImaBuriedController.getInstance().trackEventWithRemark("tkId", "tkId", "response", result);
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                            }

                                            @Override
                                            public void onComplete() {
                                            }

                                        });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The batch payload as it is sent: gzip plus Base64.
     */
    public static String buildUploadData(String json) {
        // Goes through the singleton, so it creates it on first use.
        return getInstance().compress(json);
    }

    /**
     * Gzips the UTF-8 bytes and Base64-encodes them with NO_WRAP into a single line; on any
     * exception it reports to Crashlytics and returns the input unchanged.
     */
    private String compress(String str) {
        String result = str;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, so the bytes are read only after this
            // block; reading earlier would give truncated data.
            try (GZIPOutputStream gout = new GZIPOutputStream(out)) {
                gout.write(str.getBytes(StandardCharsets.UTF_8));
            }
            byte[] encode = out.toByteArray();
            //利用encodeBase64来将encode字节数组变换成字符串
            result = Base64.encodeToString(encode, Base64.NO_WRAP);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }
}
