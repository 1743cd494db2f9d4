package app.rx.operators;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Base class for observers that forward to a downstream and expose their upstream as a queue.
 * @param <T> the source element type
 * @param <R> the result element type
 */
public abstract class BasicQueueObserver<T, R> implements Observer<T>, QueueDisposable<R> {
    /** The downstream consumer. */
    public final Observer<? super R> downstream;
    /** The upstream's disposable. */
    public Disposable upstream;
    /** The upstream as a queue, when it is one. */
    public QueueDisposable<T> queue;
    /** Set once a terminal event has been passed on. */
    public boolean done;
    public int sourceMode;

    /**
     * Construct a {@link BasicQueueObserver} instance, keeping the downstream.
     * @param downstream the downstream consumer
     */
    public BasicQueueObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The upstream is kept, and this observer passed downstream, only when DisposableHelper.validate accepts d.
        // A d that is also a queue is kept, since isEmpty and clear need queue set.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                @SuppressWarnings("unchecked")
                QueueDisposable<T> qd = (QueueDisposable<T>)d;
                this.queue = qd;
            }

            downstream.onSubscribe(this);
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
        // A second terminal error goes to RxJavaPlugins.onError instead of downstream, so downstream sees at
        // most one terminal event.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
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
