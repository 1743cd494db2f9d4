/*
 * Turns a Retrofit response body into a T by streaming it through Gson's adapter for that type.
 */
package net.renladex.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter {
    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        ResponseBody body = (ResponseBody) value;
        Gson gson = this.gson;
        // charStream() decodes with the body's charset, UTF-8 when it names none.
        JsonReader jsonReader = gson.newJsonReader(body.charStream());
        try {
            T read = this.adapter.read(jsonReader);
            // After the adapter reads one value, anything left in the body other than the end of
            // the document makes the conversion fail, instead of silently ignoring the trailing
            // content.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return read;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // The body is closed whether the read succeeded or threw.
            body.close();
        }
    }
}
