package ui.widget;

/**
 * Told whether saving an image succeeded; called on the saving thread.
 */
public interface SaveCallback {
    void onSuccess();

    void onFail();
}
