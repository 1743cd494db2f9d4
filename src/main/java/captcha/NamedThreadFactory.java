/*
 * Creates daemon threads, so they do not keep the JVM alive on their own, and names each one from
 * a fixed prefix, optionally followed by a counter that callers can share.
 */
package captcha;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int namingMode;
    public final AtomicInteger counter;
    public final String prefix;

    public NamedThreadFactory(final AtomicInteger integer) {
        this.prefix = "reCaptcha";
        this.namingMode = 1;
        this.counter = integer;
    }

    public Thread newThread(final Runnable runnable) {
        // The constructor sets namingMode to 1, so every thread gets the bare prefix and the
        // counter is not read; any other mode would give names such as prefix-1, then prefix-2.
        final String threadName = this.namingMode == 1 ? this.prefix : this.prefix + "-" + this.counter.incrementAndGet();
        final Thread thread = new Thread(runnable, threadName);
        thread.setDaemon(true);
        return thread;
    }
}
