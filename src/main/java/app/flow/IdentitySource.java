package app.flow;

import io.reactivex.Flowable;
import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Subscriber;

/**
 * Adds nothing, so it keeps the element type T. A subscriber gets no items and completes at once.
 */
public final class IdentitySource<T> extends Flowable<T> {
    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        EmptySubscription.complete(s);
    }
}
