/*
 * Collects errors from several threads into one atomic slot until terminate seals it with
 * ExceptionHelper.TERMINATED. The first error is stored as is, and later ones are folded into a
 * CompositeException with what is already there.
 */
package cylelor;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable exception) {
        for (;;) {
            Throwable current = get();

            // Once terminated, new errors are refused, so an error that arrives late is not added
            // to a result already handed out.
            if (current == ExceptionHelper.TERMINATED) {
                return false;
            }
            Throwable update;
            if (current == null) {
                update = exception;
            } else {
                // Nests the earlier value and the new error, so none of the errors added so far is
                // lost.
                update = new CompositeException(current, exception);
            }

            // Another thread may have changed the slot since it was read; a failed CAS retries the
            // loop with the fresh value.
            if (compareAndSet(current, update)) {
                return true;
            }
        }
    }

    /**
     * Only the first call returns the collected error; later calls return
     * ExceptionHelper.TERMINATED itself.
     */
    public Throwable terminate() {
        Throwable ex = get();
        if (ex != ExceptionHelper.TERMINATED) {
            ex = getAndSet(ExceptionHelper.TERMINATED);
        }
        return ex;
    }
}
