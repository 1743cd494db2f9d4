package ui.widget;

/**
 * Hooks named after the pause, resume and destroy events.
 */
public interface ActivityLifecycleListener {
    void onPause2();
    void onResume2();
    void onDestroy2();
}
