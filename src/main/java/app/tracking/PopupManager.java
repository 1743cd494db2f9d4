/*
 * Lazily created singleton that holds ActivityLifecycleListener objects and forwards network state
 * events to them in list order.
 */
package app.tracking;

import java.util.ArrayList;
import java.util.Iterator;

import ui.widget.ActivityLifecycleListener;

public final class PopupManager {
    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static PopupManager getInstance() {
        if(instance == null) {
            synchronized(PopupManager.class) {
                if(instance == null) {
                    instance = new PopupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Event 1 calls onNetworkChangeAfterLoss, 2 calls onNetworkLost and 3 calls
     * onNetworkAvailable. Any other value does nothing.
     */
    public final void notifyListeners(int event) {
        // The list is iterated directly, so adding or removing a listener from inside a callback
        // throws ConcurrentModificationException.
        if(listeners.size() > 0) {
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                ActivityLifecycleListener o = (ActivityLifecycleListener) iterator.next();
                if(1 == event) {
                    o.onNetworkChangeAfterLoss();
                } else if(2 == event) {
                    o.onNetworkLost();
                } else if(3 == event) {
                    o.onNetworkAvailable();
                }
            }
        }
    }

    public PopupManager() {
        this.listeners = new ArrayList();
    }

    /**
     * Raw list; each entry must be an ActivityLifecycleListener, or the cast in notifyListeners
     * fails.
     */
    public ArrayList listeners;

    public static volatile PopupManager instance;
}
