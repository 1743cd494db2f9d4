/*
 * Abstract QueueDisposable base without atomic state whose final offer always throws
 * UnsupportedOperationException.
 */
package app.rx.operators;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class QueueBase<T> implements QueueDisposable<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
