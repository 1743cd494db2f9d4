/*
 * Narrows poll() so that, unlike in SimpleQueue, it declares no checked exception.
 */
package util.queue;

public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();
}
