package predicate;

import equality.EqualityTester;

import java.io.Serializable;

public final class EqualsPredicate<T> implements EqualityTester<T>, Serializable {

    private static final long serialVersionUID = 825802648423525485L;

    public static final EqualsPredicate INSTANCE = new EqualsPredicate();

    /**
     * Deserialization returns INSTANCE, so only one shared instance exists.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    /**
     * Null-safe: two nulls are equal.
     */
    public boolean isEqual(T object1, T object2) {
        return (object1 == object2 || (object1 != null && object1.equals(object2)));
    }

}
