/*
 * Supplies a Runnable whose every run fails with an exception.
 */
package com.gallazo.app.home;

class ThrowingRunnable implements java.lang.Runnable {
    @Override
    public void run() {
        // 始终抛出 NullPointerException
        throw null;
    }
}
