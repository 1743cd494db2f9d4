package app.rx.operators;

import h9.h_2;

/**
 * Base class for observers that forward to a downstream and expose their upstream as a queue.
 * @param <T> the source element type
 * @param <R> the result element type
 */
public abstract class BasicQueueObserver<T, R> implements h_2<T>, n9.a_2<R> {
    /** The downstream consumer. */
    public final h_2<? super R> downstream;
    /** The upstream's disposable. */
    public j9.b_2 upstream;
    /** The upstream as a queue, when it is one. */
    public n9.a_2<T> queue;
    /** Set once a terminal event has been passed on. */
    public boolean done;
    public int sourceMode;

    /**
     * Construct a {@link BasicQueueObserver} instance, keeping the downstream.
     * @param downstream the downstream consumer
     */
    public BasicQueueObserver(h_2<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void b(j9.b_2 d) {
        // The upstream is kept, and this observer passed downstream, only when l9.b_2.h accepts d.
        // A d that is also a queue is kept, since isEmpty and clear need queue set.
        if (l9.b_2.h(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof n9.a_2) {
                @SuppressWarnings("unchecked")
                n9.a_2<T> qd = (n9.a_2<T>)d;
                this.queue = qd;
            }

            downstream.b(this);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal error goes to v9.a_2.c instead of downstream, so downstream sees at
        // most one terminal event.
        if (done) {
            v9.a_2.c(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void a() {
        upstream.a();
    }

    @Override
    public final boolean e() {
        return upstream.e();
    }

    @Override
    public final boolean offer(R value) {
        // Values are only taken through this queue view, never offered.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }
}
