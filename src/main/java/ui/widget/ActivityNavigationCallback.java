package ui.widget;

/**
 * An activity that hosts the trade fragment and takes its navigation.
 */
public interface ActivityNavigationCallback {
}
