package com.gallazo.baselib.view;

import android.app.Application;

/**
 * Base of the app's Application class: once the process starts, onCreate hands over to init(),
 * where the subclass sets up hosts, caches and lifecycle tracking.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    public abstract void init();
}
