package app.deser;

import b5.k0_2;
import b5.m0_2;

public final class ClassValueDeserializer extends m0_2 {
    private static final long serialVersionUID = 1L;

    public ClassValueDeserializer(Class<?> vc) {
        super(vc);
    }

    // Reuse this instance while the class stays the same
    @Override
    public final k0_2<Object> b(Class<?> now) {
        // The same class returns this instance; any other class gets a new deserializer bound to
        // it.
        return (now == h) ? this : new ClassValueDeserializer(now);
    }

    @Override
    public final Object c(final Object v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final k0_2.a_2 e(final Object v) {
        // A null value produces no key; otherwise the key combines this class, h and the value.
        if (v == null) {
            return null;
        }
        return new k0_2.a_2(getClass(), h, v);
    }

    @Override
    public final k0_2 f() {
        return this;
    }
}
