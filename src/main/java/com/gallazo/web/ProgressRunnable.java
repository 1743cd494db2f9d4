/*
 * Package-private Runnable that has a single run method.
 */
package com.gallazo.web;

class ProgressRunnable implements Runnable {

    @Override
    public final void run() {
        throw null;
    }
}
