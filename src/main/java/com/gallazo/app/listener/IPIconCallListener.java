package com.gallazo.app.listener;

/**
 * Icon selection callback
 */
public interface IPIconCallListener {

    /**
     * Passes the selected icon
     *
     * @param resId resID
     */
    void onIconSelected(final Integer resId);

}
