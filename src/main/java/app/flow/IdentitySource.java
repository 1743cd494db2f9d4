package app.flow;

import io.reactivex.Flowable;

/**
 * Adds nothing, so it keeps the element type T.
 */
public final class IdentitySource<T> extends Flowable<T> {
}
