/*
 * Adds a size count and Disposable's disposal to the basic queue contract.
 */
package util.queue;

import io.reactivex.disposables.Disposable;

public interface SizedQueue<T> extends Disposable, SimpleQueue<Object> {
    int size();
}
