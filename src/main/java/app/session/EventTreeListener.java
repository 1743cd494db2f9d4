package app.session;

/**
 * Told when an input field starts or stops being edited.
 */
public interface EventTreeListener {
    void onEditStateChanged(boolean editing);
}
