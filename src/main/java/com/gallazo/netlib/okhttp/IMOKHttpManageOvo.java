/*
 * Builds one shared OkHttp client and Retrofit instance for the app's HTTP API, reached through
 * getInstance. The constructor first assembles the OkHttp builder with TLS from the platform's
 * default trust store, fixed timeouts and two interceptors. It then builds a Retrofit on that
 * client with a lenient Gson converter, an RxJava 2 call adapter and the base URL that
 * NetLibConfig reports at that moment. Both steps run on every construction, because retrofit and
 * clientBuilder are still null when the constructor body starts.
 */
package com.gallazo.netlib.okhttp;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.http.RealInterceptorChain;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IMOKHttpManageOvo {
    public final String tag = this.getClass().getSimpleName();

    // Rebuilds each request with its original method and body
    public final Interceptor headerInterceptor = (chain) -> {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // No header is added here, and the method and body stay the same. Because this interceptor
        // is added before the logging one, the logger sees the request this one passes on.
        builder.method(original.method(), original.body());
        return chain.proceed(builder.build());
    };

    public static class HttpNetworkManageHolder {
        /**
         * Created when HttpNetworkManageHolder is first initialized, on the first getInstance
         * call, which the JVM does once and thread-safely.
         */
        public static final IMOKHttpManageOvo instance = new IMOKHttpManageOvo();
    }

    public static IMOKHttpManageOvo getInstance() {
        return HttpNetworkManageHolder.instance;
    }

    public Retrofit retrofit;
    public OkHttpClient.Builder clientBuilder;
    /**
     * Lenient mode lets the converter accept JSON that strict parsing rejects, such as unquoted
     * names or single-quoted strings.
     */
    public final Gson gson = new GsonBuilder().setLenient().create();

    public IMOKHttpManageOvo() {
        if (clientBuilder == null) {

            // At BODY level every request and response, headers and body included, is written to
            // the error log under the class's simple name.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> Log.e(tag, "okhttp:****************:" + message));
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder build = new OkHttpClient.Builder();
            clientBuilder = build;
            SSLSocketFactory sslSocketFactory = null;
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, new SecureRandom());
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (Exception e) {

            }

            X509TrustManager trustManager = null;
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // Exactly one X509 manager is expected from the default factory; any other result
                // throws, is caught below, and leaves trustManager null.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust manager:" + Arrays.toString(trustManagers));
                }
                trustManager = (X509TrustManager) trustManagers[0];
            } catch (Exception e) {
                e.printStackTrace();
            }

            build.sslSocketFactory(sslSocketFactory, trustManager);
            // A failed connection is reported to the caller instead of being retried on another
            // route.
            build.retryOnConnectionFailure(false);
            build.connectTimeout(20000L, TimeUnit.MILLISECONDS);
            build.readTimeout(25000L, TimeUnit.MILLISECONDS);
            build.writeTimeout(20000L, TimeUnit.MILLISECONDS);
            // The 20 s call timeout covers connecting, writing and reading together, so a call
            // ends at 20 s even though a single read may wait up to 25 s.
            build.callTimeout(20000L, TimeUnit.MILLISECONDS);
            build.addInterceptor(headerInterceptor);
            build.addInterceptor(loggingInterceptor);
            clientBuilder = build;
        }

        if (retrofit == null) {
            // createAsync makes the returned Observables enqueue calls on OkHttp's dispatcher
            // threads instead of blocking the subscribing thread.
            RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.createAsync();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

            retrofitBuilder.client(clientBuilder.build());
            // Read once here, so a later host switch in NetLibConfig does not change this
            // Retrofit. Retrofit rejects a null URL or one whose path does not end in a slash.
            String baseUrl = NetLibConfig.getInstance().getHttpUrl();
            retrofitBuilder.baseUrl(baseUrl);

            if (gson == null) {
                throw new NullPointerException("gson == null");
            }
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofitBuilder.addCallAdapterFactory(rxJava2CallAdapterFactory);

            retrofit = retrofitBuilder.build();
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            return true;
        }
    }

    public static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }


}
