package com.gallazo.plib.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewWelcomeActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class ImaDBController {

    public static ImaDBController instance;

    public IMTradeApp app;

    public String dbName;

    public static ImaDBController getInstance() {
        if (instance == null) {
            instance = new ImaDBController();
        }
        return instance;
    }

    public static void startSync(NewWelcomeActivity activity) {
        // makes sure the database manager singleton exists before syncing starts
        ImaDBCreate dbCreate = ImaDBCreate.DatabaseManageHolder.instance;

        ImaSynBuried synBuriedInstance = ImaSynBuried.getInstance();
        synBuriedInstance.activity = activity;
        ExecutorService executor = synBuriedInstance.executor;
        if (executor == null || executor.isShutdown()) {
            synBuriedInstance.executor = Executors.newScheduledThreadPool(10);
        }
        synBuriedInstance.executor.scheduleAtFixedRate(synBuriedInstance.task, 0L, 3L, TimeUnit.SECONDS);

        stopBuriedSync();
    }

    public static void stopBuriedSync() {
        ImaSynBuried.getInstance().running = false;
    }

    public static void stopTreeEventSync() {
        ImaTreeEventSynBuried.getInstance().running = false;
    }

    public static boolean insertBuried(String content) {
        ImaDBCreate dbCreate = ImaDBCreate.DatabaseManageHolder.instance;
        long count = -1L;
        try {
            SQLiteDatabase database = dbCreate.database;
            SQLiteOpenHelper helper = dbCreate.helper;
            if (database != null && helper != null) {
                if (!database.isOpen()) {
                    dbCreate.database = helper.getWritableDatabase();
                }
                if (dbCreate.database.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("create_time", "" + System.currentTimeMillis());
                    count = dbCreate.database.insert("ima_trade_buried_db", null, values);
                }
            }
        } catch (Exception e) {
        }
        return count >= 0;
    }

    public static boolean insertTrackInfo(String session, String content) {
        ImaDBCreate dbCreate = ImaDBCreate.DatabaseManageHolder.instance;
        long count = -1L;
        try {
            SQLiteDatabase database = dbCreate.database;
            SQLiteOpenHelper helper = dbCreate.helper;
            if (database != null && helper != null) {
                if (!database.isOpen()) {
                    dbCreate.database = helper.getWritableDatabase();
                }
                if (dbCreate.database.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("session_Id", session);
                    count = dbCreate.database.insert("ima_track_info_db", null, values);
                }
            }
        } catch (Exception e) {
        }
        return count >= 0;
    }

    public static boolean insertNewTradeTree(String session, String content) {
        ImaDBCreate dbCreate = ImaDBCreate.DatabaseManageHolder.instance;
        long count = -1L;
        try {
            SQLiteDatabase database = dbCreate.database;
            SQLiteOpenHelper helper = dbCreate.helper;
            if (database != null && helper != null) {
                if (!database.isOpen()) {
                    dbCreate.database = helper.getWritableDatabase();
                }
                if (dbCreate.database.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("session_Id", session);
                    count = dbCreate.database.insert("ima_new_trade_tree_db", null, values);
                }
            }
        } catch (Exception e) {
        }
        return count >= 0;
    }

    public static boolean insertCacheTree(String content, String current_tree_name) {
        ImaDBCreate dbCreate = ImaDBCreate.DatabaseManageHolder.instance;
        long count = -1L;
        try {
            SQLiteDatabase database = dbCreate.database;
            SQLiteOpenHelper helper = dbCreate.helper;
            if (database != null && helper != null) {
                if (!database.isOpen()) {
                    dbCreate.database = helper.getWritableDatabase();
                }
                if (dbCreate.database.isOpen()) {
                    ContentValues values = new ContentValues();
                    values.put("content", content);
                    values.put("current_tree_name", current_tree_name);
                    count = dbCreate.database.insertWithOnConflict("ima_trade_cache_tree_db", null, values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
        } catch (Exception e) {
        }
        return count >= 0;
    }

    /**
     * type 2: new trade tree, 3: nothing is deleted, 4: track info, other: buried records
     */
    public static boolean deleteRecord(int type, String rowId) {
        ImaDBCreate dbCreate = ImaDBCreate.DatabaseManageHolder.instance;
        boolean deleted = false;
        try {
            SQLiteDatabase database = dbCreate.database;
            SQLiteOpenHelper helper = dbCreate.helper;
            if (database != null && helper != null) {
                if (!database.isOpen()) {
                    dbCreate.database = helper.getWritableDatabase();
                }
                if (dbCreate.database.isOpen()) {
                    String[] whereArgs = new String[]{rowId};
                    if (type == 2) {
                        deleted = dbCreate.database.delete("ima_new_trade_tree_db", "_id=?", whereArgs) > 0;
                    } else if (type == 3) {
                        deleted = false;
                    } else if (type == 4) {
                        deleted = dbCreate.database.delete("ima_track_info_db", "_id=?", whereArgs) > 0;
                    } else {
                        deleted = dbCreate.database.delete("ima_trade_buried_db", "_id=?", whereArgs) > 0;
                    }
                }
            }
        } catch (Exception e) {
        }
        return deleted;
    }

}
