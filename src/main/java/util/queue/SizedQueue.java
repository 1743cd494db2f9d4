package util.queue;

import j9.b_2;

/**
 * A SimpleQueue of Object that also reports how many elements it holds.
 */
public interface SizedQueue<T> extends b_2, SimpleQueue<Object> {
    int size();
}
