/*
 * Provides a single completion marker and two serializable holders, one carrying a Throwable and
 * one carrying a Disposable. The error holder compares by the wrapped error's value, so two
 * holders of equal errors count as equal.
 */
package cylelor;

import java.io.Serializable;

public enum NotificationLite {
    COMPLETE;

    NotificationLite() {
    }

    public final String toString() {
        // A fixed label that marks the constant in logs in place of the bare enum name.
        return "NotificationLite.Complete";
    }

    public static final class ErrorNotification implements Serializable {

        private static final long serialVersionUID = -8759979445933046293L;

        public final Throwable error;

        public ErrorNotification(Throwable error) {
            this.error = error;
        }

        public final boolean equals(Object another) {
            if (another instanceof ErrorNotification) {
                ErrorNotification err = (ErrorNotification) another;
                // Null-safe match: two holders are equal when both errors are the same reference
                // (including both null) or when the first error's equals accepts the second.
                return error == err.error || (error != null && error.equals(err.error));
            }
            return false;
        }

        public final String toString() {
            return "NotificationLite.Error[" + error + "]";
        }

        public final int hashCode() {
            // Uses the error's own hash, consistent with equals comparing the errors.
            return error.hashCode();
        }
    }

    /**
     * Defines no equals, so two wrappers of the same Disposable are never equal.
     */
    public static final class Disposable implements Serializable {

        private static final long serialVersionUID = -7482590109178395495L;

        public final io.reactivex.disposables.Disposable disposable;

        public Disposable(io.reactivex.disposables.Disposable disposable) {
            this.disposable = disposable;
        }

        public final String toString() {
            return "NotificationLite.Disposable[" + disposable + "]";
        }
    }
}
