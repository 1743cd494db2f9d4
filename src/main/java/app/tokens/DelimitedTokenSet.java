/*
 * TokenSet built on a single non-null string. contains strips spaces from the argument, splits it
 * on commas and checks whether any piece equals the stored value. Equality and hashing follow the
 * string.
 */
package app.tokens;

import java.util.regex.Pattern;

public final class DelimitedTokenSet implements TokenSet {

    public final String value;

    public DelimitedTokenSet(final String value) {
        if (value == null) throw new IllegalArgumentException();
        this.value = value;
    }

    @Override
    public TokenSet copy() {
        return new DelimitedTokenSet(value);
    }

    @Override
    public boolean contains(final String token) {
        if ("".equals(value)) return true; // 空值匹配任何 token
        // Only the space character is removed, not tabs. E.g. value "b" and token "a, b" become
        // "a,b", split to a and b, and match.
        final String exploded = SPACE_PATTERN.matcher(token).replaceAll("");
        for (final String t : COMMA_PATTERN.split(exploded)) {
            if (value.equals(t)) return true;
        }
        return false;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // Exact class comparison, so subclasses never compare equal.
        if (DelimitedTokenSet.class != other.getClass()) return false;
        final DelimitedTokenSet that = (DelimitedTokenSet) other;
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    public static final Pattern SPACE_PATTERN = Pattern.compile(" ");
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
}
