/*
 * Runs as an RxJava source that turns one snapshot of a view tree into a save status. The first
 * time a treeId is seen, the parsed tree is cached in SessionState, stored locally, and reported
 * in full. After that, only a diff against the cached tree is reported, unless the serialized diff
 * is too long; then the cache is replaced and the full tree is sent again. A separate step after
 * building the status writes records to the TradeCacheManager session-tree store.
 */
package app.tracking;

import app.session.SessionState;
import app.trade.cache.TradeCacheManager;
import jsontree.JsonTree;

import com.gallazo.app.req.EventTreeSaveStatus;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.viewtree.upload.EventTreeRData;

import org.json.JSONObject;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Emits at most one status for each subscription. No status is emitted when there is no JSON, the
 * tree does not parse, the diff is empty, or any step throws.
 */
public final class EventTreeSaveTask implements ObservableOnSubscribe<EventTreeSaveStatus> {
    public final boolean isNewTree;
    public final String pageId;
    public final ViewTreeUploader saver;
    public final JSONObject treeJson;
    public final String treeId;

    public EventTreeSaveTask(ViewTreeUploader saver, boolean isNewTree, JSONObject treeJson, String pageId, String treeId) {
        this.saver = saver;
        this.isNewTree = isNewTree;
        this.treeJson = treeJson;
        this.pageId = pageId;
        this.treeId = treeId;
    }

    @Override
    public void subscribe(ObservableEmitter<EventTreeSaveStatus> emitter) throws Exception {
        EventTreeSaveStatus statusBuilder;
        if (this.treeJson != null) {
            try {
                // This runs before the treeCache lookup. If it throws, control jumps to the catch
                // block and no status is built.
                this.saver.loadCachedTrees();

                // One timestamp feeds buildPayload, fillTreeFields and treeRTime, so the payload,
                // the tree fields and the status all carry the same time.
                long sessionStartTime = System.currentTimeMillis();
                SessionState sessionState = SessionState.getInstance();
                EventTreeRData existing = sessionState.treeCache.containsKey(this.treeId) ? sessionState.treeCache.get(this.treeId) : null;

                if (existing != null) {
                    JsonTree parsedTree = this.saver.parseTreeObject(this.treeJson);
                    Object result;
                    // an Integer result means there is nothing to send
                    if (parsedTree != null
                            && !((result = this.saver.cacheStore.diff(this.isNewTree, existing.getJsonObject(), existing.getHashCode(), parsedTree)) instanceof Integer)) {
                        SessionState depthState = SessionState.getInstance();
                        // currentDepth counts produced trees and diffs and wraps within 0 to 9999.
                        // At 9999 the increment gives 10000, which is reset to 0.
                        if (++depthState.currentDepth > 9999) {
                            depthState.currentDepth = 0;
                        }

                        JSONObject payload;
                        try {
                            // If buildPayload throws, the payload becomes null and jsonString
                            // becomes "". Its length of 0 then takes the short-diff path, giving
                            // saveDB true with empty jsonData.
                            payload = this.saver.buildPayload(result, existing.getHashCode(), sessionStartTime);
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                            payload = null;
                        }

                        String jsonString;
                        if (payload != null) {
                            jsonString = payload.toString();
                        } else {
                            jsonString = "";
                        }

                        statusBuilder = new EventTreeSaveStatus();

                        // a diff this large is replaced by the full tree
                        if (jsonString.length() > 1000 * 10) {
                            // The cached hash becomes the hash of the new tree's string. Later
                            // diffs compare against this tree and hash, not the old ones.
                            existing.updateData(parsedTree.toString().hashCode(), parsedTree);
                            SessionState.getInstance().putTree(this.treeId, existing);
                            this.saver.saveTreeToLocal(existing, this.treeId);
                            // This runs before treeJson.toString(), so the string sent as jsonData
                            // is taken after the call.
                            this.saver.fillTreeFields(this.treeJson, "" + existing.getHashCode(), this.treeId, this.pageId, sessionStartTime);
                            String treeString = this.treeJson.toString();
                            // With saveDB false and treeRTime set, the step after the try block
                            // inserts a payload built from the hash and time; jsonData itself is
                            // not inserted.
                            statusBuilder.saveDB = false;
                            statusBuilder.treeRTime = sessionStartTime;
                            statusBuilder.treeRHashCode = existing.getHashCode();
                            statusBuilder.jsonData = treeString;
                        } else {
                            // treeRTime is not assigned on this path. The diff text itself is what
                            // gets inserted.
                            statusBuilder.saveDB = true;
                            statusBuilder.jsonData = jsonString;
                        }
                    } else {
                        statusBuilder = null;
                    }
                } else {
                    // This is the first snapshot for treeId: the whole tree becomes the cached
                    // baseline.
                    JsonTree parsedTree = this.saver.parseTreeObject(this.treeJson);
                    if (parsedTree != null) {
                        EventTreeRData created = new EventTreeRData();
                        created.updateData(parsedTree.toString().hashCode(), parsedTree);
                        SessionState.getInstance().putTree(this.treeId, created);
                        this.saver.saveTreeToLocal(created, this.treeId);
                        SessionState depthState = SessionState.getInstance();
                        if (++depthState.currentDepth > 9999) {
                            depthState.currentDepth = 0;
                        }
                        this.saver.fillTreeFields(this.treeJson, "" + created.getHashCode(), this.treeId, this.pageId, sessionStartTime);
                        statusBuilder = new EventTreeSaveStatus();
                        statusBuilder.saveDB = false;
                        statusBuilder.treeRTime = sessionStartTime;
                        statusBuilder.treeRHashCode = created.getHashCode();
                        statusBuilder.jsonData = this.treeJson.toString();
                    } else {
                        statusBuilder = null;
                    }
                }
            } catch (Exception e) {
                // Failures inside the try block are passed to reportException, and the
                // subscription then completes without a status.
                this.saver.reportException(e);
                statusBuilder = null;
            }
        } else {
            statusBuilder = null;
        }
        // This step sits outside the try. If buildPayload or an insert throws here, the exception
        // leaves subscribe, and Observable.create delivers it as onError.
        if (statusBuilder != null) {
            long treeRTime = statusBuilder.treeRTime;
            if (treeRTime > 0L) {
                int treeRHashCode = statusBuilder.treeRHashCode;
                JSONObject object = this.saver.buildPayload(null, treeRHashCode, treeRTime);
                if (!TradeCacheManager.getInstance().insertSessionTree(DeviceUtils.getSessionId(), object.toString())) {
                    // This runs only when the insert returns false. The same payload is posted
                    // instead, tagged with the hash.
                    this.saver.postTreeInfo(object.toString(), true, null, "insetDBFail:empty_P" + treeRHashCode);
                }
            }
            if (statusBuilder.saveDB) {
                // The insert result is stored on the status for the subscriber. Nothing here acts
                // on it.
                statusBuilder.isSaveDBSuccess = TradeCacheManager.getInstance().insertSessionTree(DeviceUtils.getSessionId(), statusBuilder.jsonData);
            }
        }
        // onNext is called only when there is a status; otherwise the stream just completes.
        if (statusBuilder != null) {
            emitter.onNext(statusBuilder);
        }
        // onComplete runs on every path that gets this far, with or without a preceding onNext.
        emitter.onComplete();
    }
}
