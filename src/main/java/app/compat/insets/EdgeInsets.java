/*
 * Immutable set of four edge sizes that converts from an Android Rect or platform Insets and back
 * to platform Insets. Every factory path goes through of, which returns the shared EMPTY instance
 * when all four edges are zero and otherwise builds a new object. Equality and hashing are
 * field-based, so callers need not rely on identity with EMPTY.
 */
package app.compat.insets;

import android.graphics.Insets;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public final class EdgeInsets {

    public static final @NonNull EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each edge separately, e.g. (4,0,2,0) and (1,3,2,0) give (4,3,2,0).
     * Two all-zero inputs yield EMPTY through of.
     */
    public @NonNull static EdgeInsets max(
            final @NonNull EdgeInsets a,
            final @NonNull EdgeInsets b
    ) {
        return of(
                Math.max(a.left, b.left),
                Math.max(a.top, b.top),
                Math.max(a.right, b.right),
                Math.max(a.bottom, b.bottom)
        );
    }

    public @NonNull static EdgeInsets of(
            final int left,
            final int top,
            final int right,
            final int bottom
    ) {
        // The bitwise OR is zero only when every edge is zero, negatives included, so (0,-1,0,0)
        // still gets a new instance.
        if ((left | top | right | bottom) == 0) return EMPTY;
        else return new EdgeInsets(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EdgeInsets that = (EdgeInsets) obj;
        if (bottom != that.bottom) return false;
        if (left != that.left) return false;
        if (right != that.right) return false;
        return top == that.top;
    }

    @Override
    public int hashCode() {
        // Folds the edges in left, top, right, bottom order with multiplier 31, so equal objects
        // hash equally.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public @NonNull String toString() {
        return "Insets{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                '}';
    }

    /**
     * Reads the Rect's four fields directly as edge sizes, not as corner coordinates.
     */
    public @NonNull static EdgeInsets fromRect(final @NonNull Rect rect) {
        return of(rect.left, rect.top, rect.right, rect.bottom);
    }

    public @NonNull static EdgeInsets fromInsets(final @NonNull Insets insets) {
        return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public @NonNull Insets toPlatformInsets() {
        return InsetsApi.of(left, top, right, bottom);
    }

    /**
     * Thin wrapper that builds a platform Insets through Insets.of.
     */
    public static final class InsetsApi {

        public static @NonNull android.graphics.Insets of(
                final int left,
                final int top,
                final int right,
                final int bottom
        ) {
            return Insets.of(left, top, right, bottom);
        }
    }
}
