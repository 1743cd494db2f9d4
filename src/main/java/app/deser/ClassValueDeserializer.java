/*
 * Object-id generator that takes its ids from an existing value. Its c always throws
 * UnsupportedOperationException, its e wraps a non-null value in an IdKey built from this class
 * and field h, and its f returns this instance.
 */
package app.deser;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;

public final class ClassValueDeserializer extends ObjectIdGenerators.PropertyGenerator {
    private static final long serialVersionUID = 1L;

    public ClassValueDeserializer(Class<?> vc) {
        super(vc);
    }

    // Reuse this instance while the class stays the same
    @Override
    public final ObjectIdGenerator<Object> b(Class<?> now) {
        return (now == h) ? this : new ClassValueDeserializer(now);
    }

    @Override
    public final Object c(final Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ObjectIdGenerator.IdKey e(final Object v) {
        // A null value yields no key at all, rather than a key that holds null.
        if (v == null) {
            return null;
        }
        return new ObjectIdGenerator.IdKey(getClass(), h, v);
    }

    @Override
    public final ObjectIdGenerator f() {
        return this;
    }
}
