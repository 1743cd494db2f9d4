/*
 * Callback pair for a start event and a stop event.
 */
package ui.widget;

public interface LifecycleCallback<T> {
    void onStart();
    void onStop();
}
