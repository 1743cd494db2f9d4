/*
 * Abstract base for queue-fused operators whose state is an AtomicInteger; offer is final and
 * always throws UnsupportedOperationException, so values can be taken but never offered.
 */
package app.rx.operators;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class AtomicQueueBase<T> extends AtomicInteger implements QueueDisposable<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
