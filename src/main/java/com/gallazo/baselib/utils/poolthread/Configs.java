/*
 * Mutable per-task settings read by the wrappers: name, callbacks, delivery executor and delay.
 */
package com.gallazo.baselib.utils.poolthread;

import java.util.concurrent.Executor;

final class Configs {
    public String name;
    public Callback callback;
    public AsyncCallback asyncCallback;
    public Executor deliver;
    public long delay;

    public Configs() {
    }
}
