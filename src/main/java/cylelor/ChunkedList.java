package cylelor;

/**
 * Each chunk holds four values, and slot 4 links to the next chunk. size counts only the values in
 * the tail chunk.
 */
public final class ChunkedList<T> {

    public final Object[] head;

    public Object[] tail;

    public int size;

    public ChunkedList() {
        head = new Object[5];
        tail = head;
    }

    public void add(T value) {
        int s = size;
        // The last slot of a full chunk links to the next chunk
        if (s == 4) {
            Object[] next = new Object[5];
            tail[4] = next;
            tail = next;
            s = 0;
        }
        tail[s] = value;
        size = s + 1;
    }
}
