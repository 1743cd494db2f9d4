/*
 * Acts as an RxJava Observable source that emits one string and completes: the payload's JSON
 * text, gzip-compressed and Base64-encoded without line breaks. If compression fails the error
 * goes to Crashlytics and the plain JSON text is emitted instead.
 */
package app.tracking;

import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits a gzip + Base64 encoded version of the provided JSON payload.
 */
public final class GzipJsonEncoder implements ObservableOnSubscribe<String> {
    public final TrackManager client;
    public final JSONObject payload;

    public GzipJsonEncoder(TrackManager client, JSONObject payload) {
        this.client = client;
        this.payload = payload;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String data = payload.toString();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, so bos is read only after this block
            // ends.
            try (OutputStream gzip = new GZIPOutputStream(bos)) {
                gzip.write(data.getBytes(StandardCharsets.UTF_8));
            }
            data = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        ObservableEmitter<String> createEmitter = (ObservableEmitter) emitter;
        createEmitter.onNext(data);
        createEmitter.onComplete();
    }
}
