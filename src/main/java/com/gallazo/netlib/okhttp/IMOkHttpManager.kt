/*
 * Builds one shared OkHttp client and Retrofit instance, and runs every call through three
 * application interceptors in the order they were added. headerInterceptor stamps a per-request id
 * into several headers and registers the request with ApiTracker. resultInterceptor buffers the
 * body and reports the parsed status to the tracker under that same id, which it reads back from
 * the Referer header, so the two must keep this order. The logging interceptor then prints the
 * exchange. getInstance constructs the object once, and construction runs both init blocks and
 * builds Retrofit from NetLibConfig's base URL.
 */
package com.gallazo.netlib.okhttp

import android.util.Log
import com.google.gson.Gson
import com.gallazo.baselib.collection.ApiTracker
import com.gallazo.baselib.utils.CommonOkHttpEventBridge
import com.gallazo.baselib.utils.GsonUtils
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 类说明：封装OK请求Retrofit 可使用RxJava
 */
class IMOkHttpManager {
    val headerInterceptor: Interceptor

    init {
        headerInterceptor = Interceptor { chain ->
            val original: Request = chain.request()
            // 请求路径
            val requestUrl: String = original.url.encodedPath
            // --- 统计 ---
            val tracker: ApiTracker = ApiTracker.getInstance()
            // The id is the current millis plus the last four digits of the running count; for
            // example, seq 12345 gives "<millis>-2345".
            val seq: Long = tracker.totalCount.incrementAndGet()
            val requestId: String = System.currentTimeMillis().toString() + "-" + (seq % 10000)
            val startTime: Long = System.currentTimeMillis()
            // The failure and timeout counts are copied into the entry as they stand when the
            // request starts, not when it ends.
            val requestInfo: MutableMap<String, String> = HashMap<String, String>()
            requestInfo.put("i", requestId) // trace id
            requestInfo.put("p", requestUrl) // path
            requestInfo.put("s", startTime.toString())
            requestInfo.put("u", tracker.errorCount.get().toString()) // 当前失败数
            requestInfo.put("c", tracker.timeoutCount.get().toString()) // 当前超时数
            // The entry stays keyed by requestId until resultInterceptor calls completeRequest
            // with the same id.
            tracker.pendingRequests.put(requestId, requestInfo)

            val requestBuilder: Request.Builder = original.newBuilder()
            // Accept-Encoding is left to OkHttp: it asks for gzip itself and unzips the answer
            // before resultInterceptor reads it, which a header set here would turn off.
            requestBuilder.header("Accept", "application/json")
            // header() replaces any value of the same name, so a caller's own Cookie, Referer or
            // Content-Type is overwritten by these.
            requestBuilder.header("Cookie", "yh=$requestId")
            requestBuilder.header("Content-Type", "application/json; charset=utf-8")
            // Referer carries the id down the chain, because resultInterceptor runs next and reads
            // it back from this header.
            requestBuilder.header("Referer", requestId)
            requestBuilder.header("x-amzn-trace-id", requestId)
            val requestBody: RequestBody? = original.body
            val requestMethod: String = original.method
            // Method and body are carried over unchanged; only the headers differ from the
            // original request.
            requestBuilder.method(requestMethod, requestBody)
            // The response returned here is the rebuilt one from resultInterceptor, whose body has
            // already been read into memory.
            val response: Response = chain.proceed(requestBuilder.build())
            val okEventCallback = CommonOkHttpEventBridge.getInstance().okEventCallback
            if (okEventCallback != null) {
                // networkResponse is null when no network exchange happened, for example on a pure
                // cache hit, and then no date is reported.
                val networkResponse: Response? = response.networkResponse

                if (networkResponse != null) {
                    val originalHeaders: Headers = networkResponse.headers

                    // Names go into a case-insensitive set so that "Date" or "DATE" both match
                    // "date". Headers lookup is also case-insensitive, so the value read next is
                    // the same header.
                    val caseInsensitiveSet: MutableSet<String> = TreeSet(String.CASE_INSENSITIVE_ORDER)
                    for (i in 0 until originalHeaders.size) {
                        caseInsensitiveSet.add(originalHeaders.name(i))
                    }
                    val headerNames = Collections.unmodifiableSet(caseInsensitiveSet)

                    if (headerNames.contains("date")) {
                        okEventCallback.okHttpEventResponse(originalHeaders["date"], 1)
                    }
                }
            }
            response
        }
    }
    val resultInterceptor = Interceptor { chain ->
        val original = chain.request()
        val tracker = ApiTracker.getInstance()
        // reqId is null if no Referer header is present, which happens only when headerInterceptor
        // has not run before this one.
        val reqId = original.header("Referer")
        val requestUrl = original.url.toString()
        // 1. 交给 HttpLoggingInterceptor 打印请求
        try {
            val response = chain.proceed(original)
            // 2. 拷贝 Body 给拦截器使用
            val bodyText =  response.body!!.string()
            val newBody = bodyText.toResponseBody(response.body!!.contentType())

            val newResponse = response.newBuilder()
                .request(original)
                .body(newBody)
                .build()

            // --- 统计增强 ---
            try {
                // The body is parsed only to read status and message. A parse failure is
                // swallowed, and then completeRequest is not called, though the response is still
                // returned.
                val baseResult = GsonUtils.fromJson<IMOkHttpResult<Any>>(
                    bodyText,
                    IMOkHttpResult::class.java
                )
                baseResult?.let {
                    tracker.completeRequest(it.status,reqId,it.message)
                }
            } catch (_: Exception) {
            }

            return@Interceptor newResponse

        } catch (e: Exception) {
            // 网络异常直接上报完成
            tracker.completeRequest(-1,reqId,e.message)
            // Network errors, timeouts and failures from later interceptors are reported with
            // status -1 and then rethrown, so the caller still sees them.
            throw e
        }
    }

    var clientBuilder: OkHttpClient.Builder? = null
    @JvmField
    var retrofit: Retrofit? = null
    val tag = this.javaClass.simpleName

    /**
     * Rebuilds Retrofit on demand if it is null; this relies on clientBuilder having been set by
     * the init block.
     */
    fun <T> createService(serviceClass: Class<T>): T {
        if (retrofit == null) {
            initRetrofit()
        }
        // 创建service对象实例，并返回
        return retrofit!!.create(serviceClass)
    }

    /**
     * 初始化retrofit
     */
    fun initRetrofit() {
        // createAsync makes calls use OkHttp's enqueue, so requests run on OkHttp's dispatcher
        // threads rather than on the thread that subscribes.
        val callAdapterFactory = RxJava2CallAdapterFactory.createAsync()
        // Retrofit rejects a base URL that does not end in "/", and the !! throws if NetLibConfig
        // has no URL.
        retrofit = Retrofit.Builder()
            .client(clientBuilder!!.build())
            .baseUrl(NetLibConfig.getInstance().getHttpUrl()!!)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(callAdapterFactory)
            .build()
    }

    init {
        // The property initializer above has just set clientBuilder to null, so this branch always
        // runs during construction.
        if (clientBuilder == null) {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                Log.e(
                    tag,
                    "okhttp:" + "****************:" + message
                )
            }
            // BODY level logs headers and full bodies of every request and response at error
            // level.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY


            // With redirects off, 3xx answers reach the interceptors and callers as they are. The
            // 10 s call timeout bounds the whole exchange, so connect, write and read together can
            // never run past 10 s even though the read limit is 15 s.
            clientBuilder = OkHttpClient.Builder()
                .followRedirects(false)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .callTimeout(10, TimeUnit.SECONDS)     // 整个请求超时
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(resultInterceptor)
                .addInterceptor(loggingInterceptor)
        }
        // retrofit was likewise just initialized to null, so Retrofit is built here on every
        // construction.
        if (retrofit == null) {
            initRetrofit()
        }
    }

    /**
     * 使用系统默认证书校验
     */
    class TrustAllCerts : X509TrustManager {
        /**
         * init(null) loads the platform's default trust store. The first X509 manager it yields
         * does all the checks, and first() throws if there is none.
         */
        private val delegate: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate?>?, s: String?) {
            delegate.checkClientTrusted(x509Certificates, s)
        }
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate?>?, s: String?) {
            delegate.checkServerTrusted(x509Certificates, s)
        }
        override fun getAcceptedIssuers(): Array<X509Certificate?> {
            return arrayOf<X509Certificate?>(*delegate.acceptedIssuers)
        }
    }

    /**
     * 使用系统默认主机名校验
     */
    class TrustAllHostnameVerifier : HostnameVerifier {
        /**
         * Decides exactly as the platform's default HTTPS hostname verifier does.
         */
        override fun verify(s: String?, sslSession: SSLSession?): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)
        }
    }

    companion object {
        @Volatile
        private var instance: IMOkHttpManager? = null

        /**
         * @return Instance
         */
        @JvmStatic
        fun getInstance(): IMOkHttpManager {
            if (instance == null) {
                synchronized(IMOkHttpManager::class.java) {
                    if (instance == null) {
                        instance = IMOkHttpManager()
                    }
                }
            }
            return instance!!
        }
    }

}
