/*
 * An equator that compares by equals and hashes by hashCode, with null handled, shared through one
 * serializable singleton.
 */
package predicate;

import org.apache.commons.collections4.Equator;

import java.io.Serializable;

public final class EqualsPredicate<T> implements Equator<T>, Serializable {

    private static final long serialVersionUID = 825802648423525485L;

    public static final EqualsPredicate INSTANCE = new EqualsPredicate();

    /**
     * Deserialization yields the shared INSTANCE instead of a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    public boolean equate(T object1, T object2) {
        // Two nulls are equal; null against a non-null object is not.
        return (object1 == object2 || (object1 != null && object1.equals(object2)));
    }

    /**
     * -1 for null, otherwise the object's own hash code, matching equate.
     */
    public int hash(T object) {
        return object == null ? -1 : object.hashCode();
    }

}
