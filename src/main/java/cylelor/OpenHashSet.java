/*
 * Stores distinct objects in a power-of-two array using open addressing with linear probing. The
 * table starts at 16 slots with a 0.75 load limit and doubles when size reaches the limit.
 * shiftKeys closes the gap left by a removed slot, so probe chains stay unbroken.
 */
package cylelor;

import io.reactivex.internal.util.Pow2;

public final class OpenHashSet<T> {

    public T[] keys;

    public int mask;

    public int size;

    public int threshold;

    public OpenHashSet() {
        int capacity = Pow2.roundToPowerOfTwo(16);
        mask = capacity - 1;
        // 16 slots give mask 15 and threshold 12, so the 12th insertion triggers growth to 32
        // slots with threshold 24.
        threshold = (int) (capacity * 0.75f);
        Object[] k = new Object[capacity];
        keys = (T[]) k;
    }

    public final boolean add(final T value) {
        T[] a = keys;
        int m = mask;

        // The mixed hash masked to the table size is the home slot; collisions step forward one
        // slot at a time, wrapping through the mask.
        int pos = mix(value.hashCode()) & m;
        T curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        int s = size + 1;
        size = s;
        if (s >= threshold) {
            // Grow to twice the capacity and reinsert every element
            T[] arr = keys;
            int capacity = arr.length;
            int newCapacity = capacity << 1;
            m = newCapacity - 1;
            Object[] b = new Object[newCapacity];

            // Walks the old array from its end, skipping empty slots, and stops after s entries;
            // this relies on size matching the number of filled slots.
            for (int i = s; i-- != 0;) {
                while (arr[--capacity] == null) {
                }

                int pos2 = mix(arr[capacity].hashCode()) & m;
                if (b[pos2] != null) {
                    for (;;) {
                        pos2 = (pos2 + 1) & m;
                        if (b[pos2] == null) {
                            break;
                        }
                    }
                }
                b[pos2] = arr[capacity];
            }
            mask = m;
            threshold = (int) (newCapacity * 0.75f);
            Object[] k = b;
            keys = (T[]) k;
        }
        return true;
    }

    public final void shiftKeys(int pos, Object[] keys, int mask) {
        // The caller passes the slot of the element to remove; pos becomes the gap that later
        // entries may move into.
        --size;

        T[] src = (T[]) keys;
        int m = mask;
        T curr;
        int last = pos;
        for (;;) {
            pos = ((last) + 1) & m;
            for (;;) {
                curr = src[pos];

                if (curr == null) {
                    src[last] = null;
                    return;
                }

                int slot = mix(curr.hashCode()) & m;
                // An entry may fill the gap only if its home slot is not cyclically within (last,
                // pos]; otherwise moving it would put it before its home, so it is skipped.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }

                pos = ((pos) + 1) & m;
            }

            // Moves the entry into the gap; its old slot becomes the new gap to refill.
            keys[last] = curr;
            last = pos;
        }
    }

    /**
     * Multiplies by a fixed odd constant and folds the high 16 bits into the low ones, so the
     * masked index depends on all bits of the hash.
     */
    public static int mix(int x) {
        final int h = x * 0x9e3779b9;
        return h ^ (h >>> 16);
    }
}
