package app.tracking;

import java.util.ArrayList;
import java.util.Iterator;

import ui.widget.ActivityLifecycleListener;

public final class PopupManager {
    /**
     * Created lazily on first use.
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
     * Event 1 calls onResume2, 2 calls onPause2 and 3 calls onDestroy2. Any other value does
     * nothing.
     */
    public final void notifyListeners(int event) {
        if(listeners.size() > 0) {
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext()) {
                ActivityLifecycleListener o = (ActivityLifecycleListener) iterator.next();
                if(1 == event) {
                    ((ActivityLifecycleListener)o).onResume2();
                } else if(2 == event) {
                    ((ActivityLifecycleListener)o).onPause2();
                } else if(3 == event) {
                    ((ActivityLifecycleListener)o).onDestroy2();
                }
            }
        }
    }

    public PopupManager() {
        this.listeners = new ArrayList();
    }

    /**
     * Not synchronized. A listener that adds or removes listeners during notifyListeners triggers
     * ConcurrentModificationException.
     */
    public ArrayList listeners;

    public static volatile PopupManager instance;
}
