/*
 * Per-call settings that MultiThread fills and RunnableWrapper copies: the thread name, the
 * executor results go through, and the async callback.
 */
package com.gallazo.app.tool.multithread;

import java.util.concurrent.Executor;

final class Configs {
    public String threadName;
    public Executor executor;
    public AsyncCallback callback;
}
