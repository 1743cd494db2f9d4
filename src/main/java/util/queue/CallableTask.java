/*
 * Narrows Callable so that call() declares no checked exception for callers to handle.
 */
package util.queue;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T> {
    @Override
    T call();
}
