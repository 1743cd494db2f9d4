/*
 * Keeps a shared list of network callbacks and fans a numeric event out to each: 1 calls
 * onNetError, 2 onNetStart, 3 onNetFinish, and any other value calls nothing.
 */
package com.gallazo.app.tool;

import com.gallazo.app.listener.NetReceiveCallBack;

import java.util.ArrayList;

public class IMCallbackManager {

    public ArrayList<NetReceiveCallBack> observers;

    public static volatile IMCallbackManager instance;

    /**
     * Double-checked locking on the volatile field; the list is created before the manager is
     * published, so callers never see null observers.
     */
    public static IMCallbackManager getInstance() {
        if (instance == null) {
            synchronized (IMCallbackManager.class) {
                if (instance == null) {
                    IMCallbackManager manager = new IMCallbackManager();
                    manager.observers = new ArrayList<>();
                    instance = manager;

                }
            }
        }
        return instance;
    }

    public void notifyCallbacks(int type) {
        int size = observers.size();
        if (size > 0) {
            for (NetReceiveCallBack callBack : observers) {
                if (1 == type) {
                    callBack.onNetError();
                } else if (2 == type) {
                    callBack.onNetStart();
                } else if (3 == type) {

                    callBack.onNetFinish();
                }
            }
        }
    }
}
