/*
 * Application-wide holder of a ConcurrentHashMap and a ReferenceQueue of CharArrayPool references,
 * reached through the nested SingletonHolder.
 */
package app.text;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakResourceCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public final ReferenceQueue<CharArrayPool> referenceQueue = new ReferenceQueue<>();

	// Holds the shared instance
	public static final class SingletonHolder {
		/**
		 * Created once, when SingletonHolder is first initialised.
		 */
		public static final WeakResourceCache instance = new WeakResourceCache();
	}
}
