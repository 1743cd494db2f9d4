package ui.widget;

/**
 * Holds the activity that a callback acts on.
 */
public interface ActivityCallback {
}
