/*
 * Builds the OkHttpClient kept in the client field. TLS uses the platform's default trust manager,
 * connection retries are off, fixed timeouts apply, and JsonHeaderInterceptor adds JSON headers to
 * each request. The constructor builds the client, and a later configureClient call replaces it
 * with a fresh one.
 */
package app.trade.cache;

import app.trade.api.TradeRequestSender;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

public final class TrustAllHttpClient extends TradeRequestSender {
    public OkHttpClient client;

    /**
     * Field initialisers run before the constructor body, so this interceptor already exists when
     * configureClient adds it.
     */
    public JsonHeaderInterceptor interceptor = new JsonHeaderInterceptor();

    public TrustAllHttpClient() {
        configureClient();
    }

    public final void configureClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        SSLSocketFactory sslSocketFactory = null;
        X509TrustManager trustManager = null;
        try {
            // platform default certificate checks
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Only the first manager is taken and cast; if the cast or any other step throws, the
            // catch leaves the socket factory null.
            trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            sslSocketFactory = null;
        }

        // With a null factory the builder keeps OkHttp's own TLS defaults.
        if (sslSocketFactory != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
        builder.retryOnConnectionFailure(false);

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.connectTimeout(10 * 1000L, timeUnit);
        builder.readTimeout(15 * 1000L, timeUnit);
        builder.writeTimeout(10 * 1000L, timeUnit);
        builder.callTimeout(10 * 1000L, timeUnit);

        builder.addInterceptor(interceptor);

        client = builder.build();

    }
}
