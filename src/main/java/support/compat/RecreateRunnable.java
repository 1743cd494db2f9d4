/*
 * Stops a target reflectively, passing the token and false. It prefers the stopWithReason method
 * with a fixed reason string and falls back to the stop method when stopWithReason is null.
 */
package support.compat;

import java.lang.reflect.Method;

public final class RecreateRunnable implements Runnable {
    public final Object target;

    public final Object token;

    public RecreateRunnable(Object target, Object token) {
        this.target = target;
        this.token = token;
    }

    @Override
    public final void run() {
        try {
            Method stopWithReason = RecreationMethods.stopWithReasonMethod;
            if (stopWithReason != null) {
                stopWithReason.invoke(this.target, this.token, false, "AppCompat recreation");
            } else {
                RecreationMethods.stopMethod.invoke(this.target, this.token, false);
            }
        } catch (RuntimeException e2) {
            // Only a plain RuntimeException whose message starts with Unable to stop is rethrown.
            // Its subclasses and every other Throwable are swallowed, so any other failed stop
            // passes silently.
            if (e2.getClass() == RuntimeException.class && e2.getMessage() != null && e2.getMessage().startsWith("Unable to stop")) {
                throw e2;
            }
        } catch (Throwable th) {

        }
    }
}
