/*
 * Holds one lazily created bridge that stores a single OkHttpEventCallback for other code to set,
 * read and clear. getOkEventCallback returns null until a callback is set, and again after a
 * reset.
 */
package com.gallazo.baselib.utils;

public class CommonOkHttpEventBridge {
    private static volatile CommonOkHttpEventBridge commonLibraryBridge;
    private OkHttpEventCallback okEventCallback;

    private CommonOkHttpEventBridge() {
    }

    /**
     * Double-checked locking on the volatile field means only one instance is built, even when
     * first calls run concurrently.
     */
    public static CommonOkHttpEventBridge getInstance() {
        if (null == commonLibraryBridge) {
            synchronized (CommonOkHttpEventBridge.class) {
                if (null == commonLibraryBridge) {
                    commonLibraryBridge = new CommonOkHttpEventBridge();
                }
            }
        }
        return commonLibraryBridge;
    }

    public OkHttpEventCallback getOkEventCallback() {
        return okEventCallback;
    }

    public void resetOkEventCallBack() {
        this.okEventCallback = null;
    }

    public void setOkEventCallback(OkHttpEventCallback okEventCallback) {
        this.okEventCallback = okEventCallback;
    }

}
