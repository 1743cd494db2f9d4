/*
 * Retrofit converter that writes a request value to JSON with the given Gson adapter, then wraps
 * the UTF-8 bytes as an application/json request body.
 */
package net.renladex.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okio.Buffer
import java.io.OutputStreamWriter
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/**
 * 请求body 转换类
 */
final class JsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    companion object {
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
        val UTF_8: Charset = Charset.forName("UTF-8")

    }

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered characters into the buffer; without it, the body
        // could be cut short.
        jsonWriter.close()
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }
}
