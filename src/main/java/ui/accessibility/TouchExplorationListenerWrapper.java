/*
 * Adapts an AndroidX touch-exploration listener to the platform AccessibilityManager interface. It
 * forwards each state change to the wrapped delegate.
 */
package ui.accessibility;

import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

public final class TouchExplorationListenerWrapper implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationStateChangeListener delegate;

    public TouchExplorationListenerWrapper(@NonNull TouchExplorationStateChangeListener listener) {
        this.delegate = listener;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hashing follow the delegate. A new wrapper around the same listener
        // therefore matches one made earlier, which matters when the listener is looked up again
        // in a hashed or equality-based collection.
        if (this == other) {
            return true;
        }

        return (other instanceof TouchExplorationListenerWrapper) && this.delegate.equals(((TouchExplorationListenerWrapper) other).delegate);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        this.delegate.onTouchExplorationStateChanged(enabled);
    }

}
