/*
 * Pairs a class with an optional type name as a key. Equality needs the identical Class object and
 * equal names, and the hash is fixed at construction.
 */
package json.typing;

import java.io.Serializable;
import java.util.Objects;

public final class TypeNameKey implements Serializable {
    private static final long serialVersionUID = 1L;
    public final Class<?> type;
    public final int hash;
    /**
     * The hash is taken from the name at construction, so the name must stay unchanged while the
     * key sits in a hash-based collection.
     */
    public String name;

    public TypeNameKey(Class<?> type, String name) {
        this.type = type;
        // Empty and null names both add 0 to the hash and both become null, so new
        // TypeNameKey(String.class, "") equals and hashes like one built with null.
        this.hash = type.getName().hashCode() + (name == null ? 0 : name.hashCode());
        this.name = name == null || name.isEmpty() ? null : name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass() != TypeNameKey.class) {
            return false;
        }
        TypeNameKey key = (TypeNameKey) o;
        if (this.type != key.type || !Objects.equals(this.name, key.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append("[NamedType, class ").append(this.type.getName()).append(", name: ");
        String str = this.name;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append("'").append(str).append("'");
        }
        return sb.append("]").toString();
    }

    public final boolean hasName() {
        return this.name != null;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
