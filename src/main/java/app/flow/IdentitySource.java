package app.flow;

/**
 * Adds nothing, so it keeps the element type T.
 */
public final class IdentitySource<T> extends h9.b_2<T> {
}
