package app.rx.operators;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses get AtomicInteger state. Offering a value always throws.
 */
public abstract class AtomicQueueBase<T> extends AtomicInteger implements n9.a_2<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
