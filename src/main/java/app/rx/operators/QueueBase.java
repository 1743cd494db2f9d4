package app.rx.operators;

/**
 * Offering a value always throws. Subclasses supply the rest of the queue.
 */
public abstract class QueueBase<T> implements n9.a_2<T> {

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
