/*
 * Receives dialog show and cancel values and dialog event exceptions.
 */
package com.gallazo.baselib.utils;

public interface DialogBuriedEventCallBack {
    void onDialogShowCallBack(String value);

    void onDialogCancelCallBack(String value);

    void onDialogEventException(Exception e);
}
