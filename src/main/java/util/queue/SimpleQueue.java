/*
 * Minimal queue contract: offer adds an item and poll removes one, with clear and an emptiness
 * check.
 */
package util.queue;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T obj);

    T poll() throws Exception;

}
