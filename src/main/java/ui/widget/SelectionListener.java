/*
 * Notified when an entity is selected and when it is cleared.
 */
package ui.widget;

public interface SelectionListener {
    void onSelected(Object entity);
    void onCleared(Object entity);
}
