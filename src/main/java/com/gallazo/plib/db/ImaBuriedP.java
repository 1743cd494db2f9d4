package com.gallazo.plib.db;

import android.text.TextUtils;
import android.util.Log;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.viewtree.collect.ViewChangeUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.netlib.okhttp.NetLibConfig;
import com.gallazo.plib.BasePresenter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImaBuriedP extends BasePresenter {
    private Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder();
            builder.addHeader("Accept", "application/json");
            builder.addHeader("Content-Type", "application/json; charset=utf-8");
            builder.method(originalRequest.method(), originalRequest.body());

            return chain.proceed(builder.build());
        }
    };

    public ImaBuriedP() {
        initOkHttpClient();
    }

    private OkHttpClient okHttpClient;
    private static long TIME_OUT = 10 * 1000;
    private static long TIME_OUT_CALL = 15 * 1000;

    public static class TrustAllCerts implements X509TrustManager {
        private TrustAllCerts() {
        }

        public void checkClientTrusted(final X509Certificate[] chain,
                                       final String authType) throws CertificateException {
        }

        public void checkServerTrusted(final X509Certificate[] chain,
                                       final String authType) throws CertificateException {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        private TrustAllHostnameVerifier() {
        }

        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /** 获取SSLSocketFactory */
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[] {new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }

        return ssfFactory;
    }

    public void initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(false);
        builder.connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(TIME_OUT_CALL, TimeUnit.MILLISECONDS);
        builder.writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        builder.callTimeout(TIME_OUT, TimeUnit.MILLISECONDS);
        builder.addInterceptor(headerInterceptor);
        okHttpClient = new OkHttpClient(builder);
    }

    /**
     * 检查树的缓存
     */
    public void checkTreeCacheIdInfo(String jsonStr, CommonObserverCallBack dataResultCallback) {

        if (okHttpClient == null) {
            initOkHttpClient();
        }

        String urlString = NetLibConfig.getInstance().getHttpUrl() + "ou/work/queryTreeId";
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(urlString)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("error");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                int code = response.code();
                if (code == 200) {

                    if (dataResultCallback != null) {

                        String resultp = "";
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {

                            String jsonString = responseBody.string();
                            if (!TextUtils.isEmpty(jsonString)) {
                                try {
                                    JSONObject root = new JSONObject(jsonString);

                                    if ("0".equals(root.optString("status"))) {
                                        String data = root.optString("data");
                                        if (!TextUtils.isEmpty(data)) {
                                            data = data.replace("/", "");
                                            JSONArray jsonArray = new JSONArray(data);
                                            List<String> btoList = new ArrayList<>();
                                            if (jsonArray != null && jsonArray.length() > 0) {
                                                int len = jsonArray.length();
                                                if (len > 0) {
                                                    for (int i = 0; i < len; i++) {
                                                        btoList.add(jsonArray.optString(i));
                                                    }
                                                }
                                            }
                                            dataResultCallback.onSuccess(btoList);
                                            return;
                                        }
                                        resultp = jsonString;
                                    } else {
                                        resultp = "error:" + root.optString("msg");
                                    }
                                } catch (Exception e) {
                                    resultp = e.getLocalizedMessage();
                                }
                            }
                        }

                        dataResultCallback.onFailure(resultp);
                    }
                } else {
                    if (dataResultCallback != null) {
                        dataResultCallback.onFailure("code:" + code);
                    }
                }
            }
        });
    }

    public void synBuriedList(String jsonStr, CommonObserverCallBack dataResultCallback) {
        if (okHttpClient == null) {
            initOkHttpClient();
        }

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(NetLibConfig.getInstance().h5Url);
        urlBuilder.append("bo/buried/infos");
        String urlString = urlBuilder.toString();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(urlString)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                int code = response.code();
                List<String> btoList = new ArrayList<>();
                if (code == 200) {

                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {

                        String jsonString = responseBody.string();
                        try {
                            jsonString = new String(jsonString.getBytes(StandardCharsets.UTF_8));
                            if (!TextUtils.isEmpty(jsonString)) {

                                JSONObject root = new JSONObject(jsonString);

                                if ("0".equals(root.optString("status"))) {
                                    JSONArray jsonArray = root.optJSONArray("data");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        int len = jsonArray.length();
                                        if (len > 0) {
                                            for (int i = 0; i < len; i++) {
                                                btoList.add(jsonArray.getString(i));
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (dataResultCallback != null) {
                    dataResultCallback.onSuccess(btoList);
                }
            }
        });
    }

    public void synBuriedOnLine(String jsonStr, CommonObserverCallBack dataResultCallback) {
        if (okHttpClient == null) {
            initOkHttpClient();
        }

        String urlString = NetLibConfig.getInstance().buriedUrl + "bo/buried/info";
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(urlString)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                int code = response.code();
                boolean isSuc = false;
                if (code == 200 && dataResultCallback != null) {

                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {

                        String jsonString = responseBody.string();
                        try {
                            if (!TextUtils.isEmpty(jsonString)) {

                                JSONObject root = new JSONObject(jsonString);

                                if ("0".equals(root.optString("status"))) {
                                    isSuc = true;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (dataResultCallback != null) {
                    if (isSuc) {
                        dataResultCallback.onSuccess("");
                    } else {
                        dataResultCallback.onFailure("");
                    }
                }
                response.close();
            }
        });
    }

    /**
     * 提交打点数据
     */
    public void synBuriedTrackInfoOnLine(String dataBO, String dataTree, CommonObserverCallBack dataResultCallback) {
        if (okHttpClient == null) {
            initOkHttpClient();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("d", dataBO);
            jsonObject.put("a", dataTree);
            jsonObject.put("s", DeviceUtils.getSessionId());
            jsonObject.put("v", "1");
        } catch (JSONException e) {

        }


        String jsonStr = jsonObject.toString();
        MediaType mJSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, mJSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(NetLibConfig.getInstance().appUrl)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {

                int code = response.code();
                if (dataResultCallback != null) {
                    if (code == 200) {
                        String string = "";
                        ResponseBody body = response.body();
                        if (body != null) {
                            string = body.string();
                        }
                        dataResultCallback.onSuccess(string);
                    } else {
                        dataResultCallback.onFailure("");
                    }
                }
                response.close();
            }
        });
    }

    /**
     * 提交打点数据
     */
    public void synBuriedTreeOnLine(String buriedId, String treeName, String action, CommonObserverCallBack dataResultCallback) {
        if (okHttpClient == null) {
            initOkHttpClient();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("b", buriedId);
            jsonObject.put("n", treeName);
            jsonObject.put("a", action);
        } catch (JSONException e) {

        }

        String jsonStr = jsonObject.toString();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(NetLibConfig.getInstance().testPayUrl)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {

                int code = response.code();
                if (dataResultCallback != null) {
                    if (code == 200) {
                        String string = "";
                        ResponseBody body = response.body();
                        if (body != null) {
                            string = body.string();
                        }
                        dataResultCallback.onSuccess(string);
                    } else {
                        dataResultCallback.onFailure("");
                    }
                }
            }
        });
    }

    public void synTrackInfoList(String dataBO, String dataTree, List<Long> rowsId, String sessionId, CommonObserverCallBack dataResultCallback) {
        if (okHttpClient == null) {
            initOkHttpClient();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("d", dataBO);
            jsonObject.put("a", dataTree);
            jsonObject.put("s", sessionId);
            jsonObject.put("v", "1");
        } catch (JSONException e) {

        }
        Log.d("buried_trackInfo", "synBuriedEventOnLine list: " + jsonObject.toString());
        String jsonStr = jsonObject.toString();
        MediaType mJSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, mJSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(NetLibConfig.getInstance().appUrl)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {

                int code = response.code();
                if (code == 200) {
                    if (dataResultCallback != null) {
                        dataResultCallback.onSuccess(rowsId);
                    }
                } else {
                    if (dataResultCallback != null) {
                        dataResultCallback.onFailure("");
                    }
                }
            }
        });
    }

    /**
     * 提交所有的打点
     */
    public void synTreeBuriedList(String buriedId, String treeName, List<Long> rowsId, CommonObserverCallBack dataResultCallback) {
        if (okHttpClient == null) {
            initOkHttpClient();
        }

        String urlString = NetLibConfig.getInstance().testPayUrl;

        JSONObject jsonObject = new JSONObject();
        try {
            ViewChangeUtils changeUtils = ViewChangeUtils.getInstance();
            changeUtils.sessionIndex++;
            if (changeUtils.sessionIndex > 9999) {
                changeUtils.sessionIndex = 0;
            }
            jsonObject.put("b", buriedId);
            jsonObject.put("a", treeName);
            jsonObject.put("n", ViewChangeUtils.getInstance().getSessionKey());
        } catch (JSONException e) {

        }
        String jsonStr = jsonObject.toString();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(jsonStr, JSON);
        Request request = new Request.Builder()
                .method("POST", body)
                .url(urlString)
                .build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (dataResultCallback != null) {
                    dataResultCallback.onFailure("");
                }
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {

                int code = response.code();
                if (code == 200) {
                    if (dataResultCallback != null) {
                        dataResultCallback.onSuccess(rowsId);
                    }
                } else {
                    if (dataResultCallback != null) {
                        dataResultCallback.onFailure("");
                    }
                }
            }
        });
    }
}
