package app.callback;

import java.io.IOException;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Emits the body text, or "" when there is no body, then completes. When response.isSuccessful() is false,
 * the response is closed and the stream completes without emitting.
 */
public final class NoticeSubscriber implements ObservableOnSubscribe<String> {
    public final OkHttpClient client;
    public final Request request;

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) throws IOException {
        // An IOException from execute() propagates out of this method rather than being emitted
        // here.
        Response response = client.newCall(request).execute();
        if (response.isSuccessful()) {
            ResponseBody body = response.body();
            if (body != null) {
                String content = body.string();
                emitter.onNext(content);
            } else {
                emitter.onNext("");
            }
            emitter.onComplete();
        } else {
            response.close();
            emitter.onComplete();
        }
    }

    public NoticeSubscriber(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }
}
