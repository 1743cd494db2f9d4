/*
 * Forwards dialog show, cancel and exception events to one registered DialogBuriedEventCallBack
 * held by a lazily built singleton. Setting a callback replaces the previous one, and with none
 * set, or after release, events are dropped silently.
 */
package com.gallazo.baselib.utils;

public class DialogBuriedInfoUtils {
    private static volatile DialogBuriedInfoUtils dialogBuriedInfoUtils;

    private DialogBuriedEventCallBack dialogBuriedEventCallBack;
    public static DialogBuriedInfoUtils getInstance() {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // threads that skip the lock.
        if (dialogBuriedInfoUtils == null) {
            synchronized (DialogBuriedInfoUtils.class) {
                if (dialogBuriedInfoUtils == null) {
                    dialogBuriedInfoUtils = new DialogBuriedInfoUtils();
                }
            }
        }
        return dialogBuriedInfoUtils;
    }


    public void setBuriedInfoCallBack(DialogBuriedEventCallBack callBack) {
        this.dialogBuriedEventCallBack = callBack;
    }

    public void releaseBuriedInfoCallBack() {
        dialogBuriedEventCallBack = null;
    }

    public void showDialogEvent(String value) {
        if (dialogBuriedEventCallBack != null) {
            dialogBuriedEventCallBack.onDialogShowCallBack(value);
        }
    }

    public void cancelDialogEvent(String value) {
        if (dialogBuriedEventCallBack != null) {
            dialogBuriedEventCallBack.onDialogCancelCallBack(value);
        }
    }

    public void dialogEventException(Exception e) {
        // A null exception is dropped as well.
        if (dialogBuriedEventCallBack != null && e != null) {
            dialogBuriedEventCallBack.onDialogEventException(e);
        }
    }
}
