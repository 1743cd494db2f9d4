/*
 * Writes and deletes rows in the SQLite tables held by the ImaDBCreate holder instance. It also
 * stops or resets the upload state kept on the ImaSynBuried and ImaTrackInfoSynBuried singletons.
 * Each database method takes the shared database, reopens it through its helper if it has been
 * closed, and reports failure as false instead of throwing. A null holder instance is the
 * exception: it escapes as a NullPointerException from requireNonNull, which runs before the try.
 */
package app.trade.cache;

import android.content.ContentValues;
import android.content.Context;

import com.gallazo.plib.db.ImaDBCreate;
import com.gallazo.plib.db.ImaSynBuried;
import com.gallazo.plib.db.ImaTrackInfoSynBuried;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Lazily created single instance over the tables of ImaDBCreate. It also resets the running flags
 * of the buried (ImaSynBuried) and track info (ImaTrackInfoSynBuried) uploads.
 */
public final class TradeCacheManager {
    public static TradeCacheManager instance;
    /**
     * Created on the first call and returned unchanged afterwards; because the instance field is
     * public, assigning it replaces the shared object.
     */
    public static TradeCacheManager getInstance() {
        if (instance == null) {
            instance = new TradeCacheManager();
        }
        return instance;
    }

    public String dbName;
    public Context context;

    public final void shutdownExecutor() {
        ImaSynBuried scheduler = ImaSynBuried.getInstance();
        // shutdownNow tries to stop running tasks and discards queued ones. Clearing the field
        // afterwards leaves the scheduler with no reference to the stopped executor.
        ExecutorService executor = scheduler.executor;
        if (executor != null) {
            executor.shutdownNow();
            scheduler.executor = null;
        }
    }

    public final void resetCacheFlag() {
        ImaSynBuried.getInstance().running = false;
    }


    public final boolean insertTreeCache(String content, String currentTreeName) {
        long retValue;
        ImaDBCreate cache = ImaDBCreate.DatabaseManageHolder.instance;
        Objects.requireNonNull(cache);
        try {
            if (cache.database == null || cache.helper == null) {
                retValue = -1;
            } else {
                // A database closed elsewhere is reopened through the helper and written back to
                // the shared field, so later calls reuse it. The second isOpen check covers a
                // reopen that still yields a closed handle.
                if (!cache.database.isOpen()) {
                    cache.database = cache.helper.getWritableDatabase();
                }
                if (!cache.database.isOpen()) {
                    retValue = -1;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("current_tree_name", currentTreeName);
                    retValue = cache.database.insertWithOnConflict("ima_trade_cache_tree_db", null, values, 5);
                }
            }
        } catch (Exception e) {
            retValue = -1;
        }
        // Inserts return the new row id, or -1 on error, so any id from 0 up counts as success.
        return retValue >= 0;
    }

    public final boolean insertSessionTree(String session, String content) {
        long retValue;
        ImaDBCreate cache = ImaDBCreate.DatabaseManageHolder.instance;
        Objects.requireNonNull(cache);
        try {
            if (cache.database == null || cache.helper == null) {
                retValue = -1;
            } else {
                if (!cache.database.isOpen()) {
                    cache.database = cache.helper.getWritableDatabase();
                }
                if (!cache.database.isOpen()) {
                    retValue = -1;
                } else {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("session_Id", session);
                    // Plain insert, without the conflict argument used in insertTreeCache.
                    retValue = cache.database.insert("ima_new_trade_tree_db", null, values);
                }
            }
        } catch (Exception e) {
            retValue = -1;
        }

        return retValue >= 0;
    }

    public final void resetTrackFlag() {
        ImaTrackInfoSynBuried.getInstance().running = false;
    }

    public final boolean deleteById(int storeType, String id) {
        boolean retValue;
        ImaDBCreate cache = ImaDBCreate.DatabaseManageHolder.instance;
        Objects.requireNonNull(cache);
        try {
            if (cache.database == null || cache.helper == null) {
                retValue = false;
            } else {
                if (!cache.database.isOpen()) {
                    cache.database = cache.helper.getWritableDatabase();
                }
                if (!cache.database.isOpen()) {
                    retValue = false;
                } else {
                    // storeType picks the table: 2 is the session tree table, 4 the track info
                    // table, and 3 deletes nothing and returns false. Every other value, including
                    // 0, 1 and negatives, targets the buried table.
                    if (storeType == 2) {
                        // True only if at least one row with this _id was removed; an id with no
                        // row gives false.
                        retValue = (cache.database.delete("ima_new_trade_tree_db", "_id=?", new String[]{id}) > 0);
                    } else if (storeType != 3) {
                        if (storeType == 4) {
                            retValue = (cache.database.delete("ima_track_info_db", "_id=?", new String[]{id}) > 0);
                        } else {
                            retValue = (cache.database.delete("ima_trade_buried_db", "_id=?", new String[]{id}) > 0);
                        }
                    } else {
                        retValue = false;
                    }
                }
            }
        } catch (Exception e) {
            retValue = false;
        }
        return retValue;
    }
}
