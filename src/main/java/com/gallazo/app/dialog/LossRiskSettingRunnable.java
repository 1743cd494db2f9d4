package com.gallazo.app.dialog;

class LossRiskSettingRunnable implements Runnable {

    // Has no usable body; running it always fails.
    @Override
    public final void run() {
        // Throwing null makes the JVM raise a NullPointerException instead.
        throw null;
    }
}
