package app.tracking;

import com.gallazo.app.req.EventTreeSaveStatus;
import com.gallazo.app.tool.ImaTrackInfoUploadController;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.viewtree.upload.EventTreeRData;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.plib.db.ImaBuriedP;
import com.gallazo.plib.db.ImaDBCreate;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.session.SessionState;
import app.trade.cache.TradeCacheManager;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import jsontree.JsonTree;

/**
 * Sends the session's view trees: a page's first tree in full (type "F"), later ones as the leaves
 * changed against it (type "R"). Changes wait in the session tree table for the batch upload; full
 * trees go out at once and are kept in the table only when that fails.
 */
public final class ViewTreeUploader {
    public static volatile ViewTreeUploader instance;
    public final TreeDiff cacheStore = new TreeDiff();
    public boolean cacheLoaded;
    public ImaBuriedP buriedP;

    public static ViewTreeUploader getInstance() {
        if (instance == null) {
            synchronized (ViewTreeUploader.class) {
                if (instance == null) {
                    instance = new ViewTreeUploader();
                }
            }
        }
        return instance;
    }

    public void saveTree(boolean isNewTree, JSONObject treeJson, String pageId, String treeId) {
        Observable.create(new EventTreeSaveTask(this, isNewTree, treeJson, pageId, treeId))
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<EventTreeSaveStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EventTreeSaveStatus status) {
                        if (!status.saveDB) {
                            postTreeInfo(status.jsonData, false, null, "full:" + status.treeRHashCode);
                        } else if (!status.isSaveDBSuccess) {
                            postTreeInfo(status.jsonData, true, null, "inDBFail");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Trees kept from earlier runs become the base of this run's changes; read once. */
    public void loadCachedTrees() {
        if (cacheLoaded) {
            return;
        }
        cacheLoaded = true;
        ArrayList records = ImaDBCreate.getInstance().loadCacheTreeRecords();
        if (records == null) {
            return;
        }
        for (Object record : records) {
            JSONObject cached = (JSONObject) record;
            JSONObject tree = cached.optJSONObject("d");
            if (tree != null) {
                EventTreeRData data = new EventTreeRData();
                data.updateData(cached.optInt("h"), new JsonTree(tree));
                SessionState.getInstance().putTree(cached.optString("i"), data);
            }
        }
    }

    public JsonTree parseTreeObject(JSONObject treeJson) {
        try {
            return new JsonTree(new JSONObject(treeJson.toString()));
        } catch (Exception e) {
            reportException(e);
            return null;
        }
    }

    public void saveTreeToLocal(EventTreeRData data, String treeId) {
        try {
            JSONObject cached = new JSONObject();
            cached.put("h", data.getHashCode());
            cached.put("d", data.getJsonObject().root);
            TradeCacheManager.getInstance().insertTreeCache(cached.toString(), treeId);
        } catch (Exception e) {
            reportException(e);
        }
    }

    /** A change record; without changes (diff null) it only marks the tree hash and time. */
    public JSONObject buildPayload(Object diff, int hashCode, long time) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("t", "R");
            payload.put("h", hashCode);
            payload.put("E", time);
            payload.put("c", SessionState.getInstance().currentDepth);
            if (diff != null) {
                payload.put("d", diff);
            }
        } catch (Exception e) {
            reportException(e);
        }
        return payload;
    }

    public void fillTreeFields(JSONObject tree, String hash, String treeId, String pageId, long time) {
        try {
            tree.put("t", "F");
            tree.put("h", hash);
            tree.put("k", treeId);
            tree.put("n", pageId);
            tree.put("E", time);
            tree.put("c", SessionState.getInstance().currentDepth);
        } catch (Exception e) {
            reportException(e);
        }
    }

    /** Sends one tree record at once; a failed send is kept in the table unless it came from there. */
    public void postTreeInfo(String info, boolean saveToDb, CommonObserverCallBack callback, String detail) {
        if (buriedP == null) {
            buriedP = new ImaBuriedP();
        }
        String sessionId = DeviceUtils.getSessionId();
        buriedP.synBuriedTrackInfoOnLine(ImaTrackInfoUploadController.buildUploadData(info), LocaleUtils.getDeviceAndroidId(),
                new TrackingCallback(this, callback, info, detail, saveToDb, sessionId));
    }

    public void saveTreeJson(String sessionId, String info) {
        TradeCacheManager.getInstance().insertSessionTree(sessionId, info);
    }

    public void reportException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /** Compares two snapshots leaf by leaf. */
    public static final class TreeDiff {
        /**
         * Integer 0 when nothing changed (and the page is not new); otherwise the changed leaves
         * under "u" and the removed ones under "r".
         */
        public Object diff(boolean isNewTree, JsonTree old, int hashCode, JsonTree now) {
            try {
                JSONObject updated = new JSONObject();
                JSONArray removed = new JSONArray();
                for (Map.Entry<String, String> leaf : now.leaves.entrySet()) {
                    if (!leaf.getValue().equals(old.leaves.get(leaf.getKey()))) {
                        updated.put(leaf.getKey(), leaf.getValue());
                    }
                }
                for (String path : old.leaves.keySet()) {
                    if (!now.leaves.containsKey(path)) {
                        removed.put(path);
                    }
                }
                if (updated.length() == 0 && removed.length() == 0 && !isNewTree) {
                    return 0;
                }
                JSONObject diff = new JSONObject();
                diff.put("u", updated);
                diff.put("r", removed);
                return diff;
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
