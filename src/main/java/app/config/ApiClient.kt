/*
 * Builds and holds one Retrofit instance for the whole process. It is backed by an OkHttp client
 * that uses TLS with the platform's default trust store, does not follow redirects, has fixed
 * timeouts and runs two interceptors. The init block sets up the client builder first, then the
 * Retrofit builder, which needs that client and a base URL read from RegionConfig at that moment.
 * Callers get the single instance through getInstance and then the built Retrofit through
 * getRetrofit.
 */
package app.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import net.renladex.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClient {
    private val logTag = ApiClient::class.java.simpleName

    private var clientBuilder: OkHttpClient.Builder? = null
    private var retrofit: Retrofit? = null
    private var timeoutInterceptor = TimeoutInterceptor()
    /**
     * Lenient parsing lets the converter accept JSON that strict Gson rejects, such as unquoted
     * names. Like timeoutInterceptor, it is declared before init, so it is already set when the
     * init block uses it.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    /**
     * Returns the instance built in init. Nothing here rebuilds it, so it keeps the base URL read
     * at construction.
     */
    fun getRetrofit(): Retrofit? {
        return retrofit
    }

    // Rebuilds the request with its original method and body before passing it on.
    class TimeoutInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            // The cast throws ClassCastException if OkHttp passes in another Chain implementation.
            val realChain = chain as RealInterceptorChain
            val request = realChain.request()
            val newRequest = request.newBuilder()
            newRequest.method(
                    request.method,
                    request.body
            )
            return realChain.proceed(newRequest.build())
        }
    }

    init {
        if (this.clientBuilder == null) {
            // The listener receives each line the logging interceptor writes. At BODY level that
            // includes headers and full request and response bodies.
            val loggingInterceptor = HttpLoggingInterceptor(RegionChangeListener(this))
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            this.clientBuilder = OkHttpClient.Builder()
            // Stays null if the SSLContext setup throws, because that exception is swallowed. The
            // failure then surfaces at the !! below.
            var sslSocketFactory: SSLSocketFactory? = null
            try {
                val sslContext = SSLContext.getInstance("TLS")
                // null selects the platform's default trust managers
                sslContext.init(
                        null,
                        null,
                        SecureRandom()
                )
                sslSocketFactory = sslContext.socketFactory
            } catch (ignored: Exception) {

            }

            var trustManager: X509TrustManager? = null
            try {
                val trustManagerFactory: TrustManagerFactory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                // The check throws IllegalStateException unless the default is exactly one
                // X509TrustManager. The catch below prints that exception and leaves trustManager
                // null.
                check(
                        !(trustManagers.size != 1 ||
                                trustManagers[0] !is X509TrustManager)
                ) {
                    "Unexpected default trust manager:" +
                            trustManagers.contentToString()
                }
                trustManager =
                        trustManagers[0] as X509TrustManager
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // If either try block failed, one of these !! throws NullPointerException. ApiClient
            // construction then fails, and so does getInstance.
            this.clientBuilder!!.sslSocketFactory(
                    sslSocketFactory!!,
                    trustManager!!
            )

            // Redirect (3xx) responses are handed back to the caller without being followed.
            this.clientBuilder!!.followRedirects(false)

            val connectMills = 20000L
            this.clientBuilder!!.connectTimeout(connectMills, TimeUnit.MILLISECONDS)
            val readMills = 25000L
            this.clientBuilder!!.readTimeout(readMills, TimeUnit.MILLISECONDS)
            val writeMills = 20000L
            this.clientBuilder!!.writeTimeout(writeMills, TimeUnit.MILLISECONDS)
            val callMills = 20000L
            // The call timeout bounds the whole call at 20 s, including reading, even though a
            // single read may wait up to 25 s.
            this.clientBuilder!!.callTimeout(callMills, TimeUnit.MILLISECONDS)

            // Application interceptors run in the order they were added, so the logging
            // interceptor sees the request as rebuilt by TimeoutInterceptor.
            this.clientBuilder!!.addInterceptor(timeoutInterceptor)
            this.clientBuilder!!.addInterceptor(loggingInterceptor)
        }
        if (this.retrofit == null) {
            val builder: Retrofit.Builder = Retrofit.Builder()
            builder.callFactory(clientBuilder!!.build())
            // The base URL is read only once, here. A later change in RegionConfig does not reach
            // this Retrofit.
            builder.baseUrl(
                    RegionConfig.getInstance().getIconBaseUrl()
            )
            builder.addConverterFactory(
                    GsonConverterFactory.create(gson))
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            this.retrofit = builder.build()
        }
    }

    /**
     * The holder's companion is initialized on first access, so the one ApiClient is created on
     * the first getInstance call. JVM class initialization keeps it to a single instance across
     * threads.
     */
    private class SingletonHolder {
        companion object {
            val instance = ApiClient()
        }
    }

    companion object {
        fun getInstance(): ApiClient {
            return SingletonHolder.instance
        }
    }
}
