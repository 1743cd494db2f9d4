package app.callback;

import db.a0_2;
import db.c0_2;
import db.f0_2;
import db.g0_2;

import h9.f_2;

import java.io.IOException;

/**
 * Emits the body text, or "" when there is no body, then completes. When response.b() is false,
 * nothing is emitted and the stream never completes.
 */
public final class NoticeSubscriber implements f_2<String> {
    public final a0_2 client;
    public final c0_2 request;

    @Override
    public final void a(h9.e_2<String> emitter) throws IOException {
        // An IOException from execute() propagates out of this method rather than being emitted
        // here.
        f0_2 response = ((hb.e_2) client.c(request)).execute();
        if (response.b()) {
            g0_2 body = response.n;
            if (body != null) {
                String content = body.m();
                ((q9.b_2.a_2) emitter).d(content);
            } else {
                ((q9.b_2.a_2) emitter).d("");
            }
            ((q9.b_2.a_2) emitter).b();
        }
    }

    public NoticeSubscriber(a0_2 client, c0_2 request) {
        this.client = client;
        this.request = request;
    }
}
