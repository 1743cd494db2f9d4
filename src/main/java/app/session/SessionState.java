package app.session;

import com.gallazo.baselib.viewtree.upload.EventTreeRData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * State of the session's view-tree collection: whether uploading is on (the server config turns
 * it on and off), the running sequence number of the trees and events sent, and the last tree
 * sent for each page.
 */
public final class SessionState {
    public static volatile SessionState instance;
    public volatile boolean enabled;
    /** Sequence number of the last tree or event; it wraps from 9999 back to 0. */
    public int currentDepth;
    public final Map<String, EventTreeRData> treeCache = new ConcurrentHashMap<>();

    public static SessionState getInstance() {
        if (instance == null) {
            synchronized (SessionState.class) {
                if (instance == null) {
                    instance = new SessionState();
                }
            }
        }
        return instance;
    }

    public void setUploadEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void putTree(String treeId, EventTreeRData data) {
        treeCache.put(treeId, data);
    }

    public synchronized int nextDepth() {
        if (++currentDepth > 9999) {
            currentDepth = 0;
        }
        return currentDepth;
    }
}
