/*
 * Provides one process-wide Retrofit client whose OkHttp calls are tagged and tracked through
 * StatsCollector. For each request, TraceInterceptor makes a trace id, stores a pending record
 * under that id and sends the id in several headers. ResultInterceptor then reads the id back from
 * the Referer header and reports the response's status and message to StatsCollector, or -1 on
 * failure. The init block sets up the client builder before calling initRetrofit, which needs it.
 * createService rebuilds Retrofit if the public retrofit field has been cleared.
 */
package app.config

import com.google.gson.Gson
import com.gallazo.baselib.utils.GsonUtils
import com.gallazo.netlib.okhttp.IMOkHttpResult
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import net.renladex.gson.GsonConverterFactory
import stats.StatsCollector
import java.util.concurrent.TimeUnit

class NetManager {

    private val logTag = NetManager::class.java.simpleName

    private var clientBuilder: OkHttpClient.Builder? = null
    /**
     * Public and mutable. Setting it to null makes the next createService call rebuild Retrofit
     * with the current base URL from RegionConfig.
     */
    @JvmField
    var retrofit: Retrofit? = null

    /**
     * Declared before init so that both interceptors exist when init adds them to the client.
     */
    private var traceInterceptor = TraceInterceptor()
    private var resultInterceptor = ResultInterceptor()

    /**
     * Returns a Retrofit-generated implementation of the interface c, building Retrofit first when
     * the field is null.
     */
    fun <T> createService(c: Class<T>): T {
        if (this.retrofit == null) {
            this.initRetrofit()
        }
        return retrofit!!.create(c)
    }

    class TraceInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val request = realChain.request()
            val rHost = request.url.host
            // Throws NullPointerException, which fails the call, if StatsCollector returns no
            // instance.
            val s = StatsCollector.getInstance()!!
            // Placeholder sent in the headers when no record is stored.
            var traceId = "unknown-id"
            if (rHost != null) {
                val count = s.startCount.incrementAndGet()
                // Example: at millis 1000 with count 12345, the id is "1000-2345". The modulo
                // keeps the suffix to at most four digits.
                traceId = System.currentTimeMillis().toString() + "-" +
                        (count % 10000)
                val startMills = System.currentTimeMillis()

                val record = HashMap<String, String>()
                record["i"] = traceId  // traceId
                record["p"] = rHost    // host
                record["s"] = startMills.toString()
                // Snapshots of the collector's counters taken when this request starts.
                record["u"] = s.completeCount.get().toString()
                record["c"] = s.requestCount.get().toString()
                // ResultInterceptor later passes this same id, read from Referer, to
                // completeRequest.
                s.pendingEvents[traceId] = record
            }

            val newRequest = request.newBuilder()
            // addHeader appends, so headers a caller already set under these names are kept
            // alongside these.
            // Accept-Encoding is left to OkHttp: it asks for gzip itself and unzips the answer
            // before ResultInterceptor reads it, which a header set here would turn off.
            newRequest.addHeader ("Accept","application/json")
            newRequest.addHeader("Cookie", "yh=$traceId")
            newRequest.addHeader("Content-Type", "application/json; charset=utf-8")
            // ResultInterceptor reads the id back from this header. It must carry traceId, and
            // this interceptor must run before ResultInterceptor.
            newRequest.addHeader("Referer", traceId)
            newRequest.addHeader("x-amzn-trace-id", traceId)
            newRequest.method(request.method, request.body)

            return realChain.proceed(newRequest.build())
        }
    }

    class ResultInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val req = realChain.request()
            // Holds the trace id set by TraceInterceptor, which was added to the chain ahead of
            // this interceptor.
            val ref = req.header("Referer")
            val p = req.url.port
            try {
                val resp = chain.proceed(req)
                val respBuilder = resp.newBuilder()
                respBuilder.request(req)
                val respBody = resp.body!!
                // string() reads the whole body and closes it. The response therefore gets a fresh
                // body with the same content type; otherwise later readers would find the stream
                // already consumed.
                val respBodyStr = respBody.string()
                val newRespBody = respBodyStr.toResponseBody(respBody.contentType())
                respBuilder.body(newRespBody)

                // Parsed only to report status and message. When parsing yields null, nothing is
                // reported.
                val imResp = GsonUtils.fromJson(respBodyStr, IMOkHttpResult::class.java)
                if (imResp != null) {
                    StatsCollector.getInstance()!!
                            .completeRequest(ref, imResp.status, imResp.message)
                }
                return respBuilder.build()
            } catch (e: Exception) {
                StatsCollector.getInstance()!!
                        .completeRequest(ref, -1, e.message)
                throw e
            }
        }
    }

    fun initRetrofit() {
        val retrofitBuilder = Retrofit.Builder()
        // Each call builds a new OkHttpClient from the shared builder, with the same timeouts and
        // interceptors.
        retrofitBuilder.callFactory(clientBuilder!!.build())

        val baseUrl = RegionConfig.getInstance().getIconBaseUrl()
        retrofitBuilder.baseUrl(baseUrl)

        // Plain Gson, unlike the lenient instance in ApiClient, so malformed JSON fails
        // conversion.
        val gson = Gson()
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))

        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        this.retrofit = retrofitBuilder.build()
    }

    init {
        if (this.clientBuilder == null) {
            val loggingInterceptor = HttpLoggingInterceptor(ConfigRefreshListener(this))
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            this.clientBuilder = OkHttpClient.Builder()

            // do not auto follow
            this.clientBuilder!!.followRedirects(false)

            val connectMills = 10000L
            this.clientBuilder!!.connectTimeout(connectMills, TimeUnit.MILLISECONDS)
            val readMills = 15000L
            this.clientBuilder!!.readTimeout(readMills, TimeUnit.MILLISECONDS)
            val writeMills = 10000L
            this.clientBuilder!!.writeTimeout(writeMills, TimeUnit.MILLISECONDS)
            val callMills = 10000L
            // The call timeout bounds the full call at 10 s, which is shorter than the 15 s read
            // timeout.
            this.clientBuilder!!.callTimeout(callMills, TimeUnit.MILLISECONDS)

            // Order matters here. TraceInterceptor adds Referer before ResultInterceptor reads it,
            // and the logging interceptor, added last, sees the request with the trace headers.
            this.clientBuilder!!.addInterceptor(traceInterceptor)
            this.clientBuilder!!.addInterceptor(resultInterceptor)
            this.clientBuilder!!.addInterceptor(loggingInterceptor)
        }
        if (this.retrofit == null) {
            this.initRetrofit()
        }
    }

    companion object {
        // Not named instance: its getter would clash with getInstance() on the JVM.
        @Volatile
        private var shared: NetManager? = null
            get() {
                // Double-checked locking. The volatile field publishes a fully constructed
                // NetManager to other threads, and the second null check inside the lock stops two
                // threads that both saw null from each creating one.
                if (field == null) {
                    synchronized(NetManager::class.java) {
                        if (field == null) {
                            field = NetManager()
                        }
                    }
                }
                return field
            }

        @JvmStatic
        fun getInstance(): NetManager {
            // Never null here, because the getter creates the instance when it is missing. Any
            // constructor exception propagates from this call.
            return shared!!
        }
    }
}
