/*
 * Owns the app's SQLite database, which has four tables: buried records, trade tree, trade tree
 * cache and track info. It reads batches from these tables for the sync tasks. One instance is
 * built on the first getInstance call, which creates the helper and opens a writable database.
 * Each read method then checks that handle, reopens it through the helper if it is closed, and
 * queries with a row limit. The buried and cache loaders return a list or null. The track and
 * trade tree queries report through the callback passed in, keeping only rows of the batch's first
 * session id.
 */
package com.gallazo.plib.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.plib.sys.ImaTreeDBQueryCallBack;

import java.util.ArrayList;

import org.json.JSONObject;

public class ImaDBCreate {
    /**
     * Set by the holder. Both fields stay null if setup threw, and then every read method returns
     * early.
     */
    public SQLiteDatabase database;
    public DatabaseHelper helper;

    /**
     * Read from ImaDBController when this class initializes, so that controller's dbName and app
     * must be set before the first getInstance call.
     */
    public static final String dbName = ImaDBController.getInstance().dbName;

    /**
     * Holder idiom: the JVM runs this static block once, on first access from getInstance, so
     * concurrent first callers all get the same instance.
     */
    public static class DatabaseManageHolder {
        public static final ImaDBCreate instance;

        static {
            ImaDBCreate create = new ImaDBCreate();
            try {
                // getWritableDatabase creates the file through onCreate or migrates it through
                // onUpgrade before returning; a throw here leaves database null.
                if (create.helper == null) {
                    create.helper = new DatabaseHelper(ImaDBController.getInstance().app, dbName, null, DATABASE_VERSION);
                }
                if (create.database == null) {
                    create.database = create.helper.getWritableDatabase();
                }
            } catch (Exception e) {
                // 如果数据库初始化失败,instance会持有无效的database
                // 在使用时会有检查,所以这里只需要安全地捕获异常
            }
            // Assigned even after a failure, so getInstance never returns null; callers see a
            // failed setup only through the null database.
            instance = create;
        }
    }

    /**
     * Raising this makes onUpgrade run with the stored version as oldVersion, so a new table needs
     * both an onCreate statement and an oldVersion < N block.
     */
    private static final int DATABASE_VERSION = 5;
    // 表名
    private static final String BURIED_TABLE = "ima_trade_buried_db";
    private static final String NEW_TRADE_TREE_TABLE = "ima_new_trade_tree_db";
    /**
     * current_tree_name is UNIQUE, so the cache holds at most one row per non-null tree name.
     */
    private static final String CACHE_TRADE_TREE_TABLE = "ima_trade_cache_tree_db";
    private static final String TRACK_INFO_TABLE = "ima_track_info_db";

    // 字段名
    public static final String _id = "_id";
    public static final String content = "content";
    public static final String current_tree_name = "current_tree_name";
    public static final String create_time = "create_time";
    public static final String session_Id = "session_Id";
    public static ImaDBCreate getInstance(){
        return ImaDBCreate.DatabaseManageHolder.instance;
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Runs only when no database file exists. The statements run in order, and an
            // exception ends the sequence without propagating.
            try {
                // 创建埋点表
                String createBuriedTable = "create table " + BURIED_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text not null, "
                        + create_time + " integer not null);";

                Log.i(this.getClass().getName(), "Creating DataBase: " + createBuriedTable);
                db.execSQL(createBuriedTable);
                // 创建交易树表
                String createTradeTreeTable = "create table " + NEW_TRADE_TREE_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text, "
                        + session_Id + " text);";
                db.execSQL(createTradeTreeTable);
                // 创建交易树缓存表
                String createCacheTreeTable = "create table " + CACHE_TRADE_TREE_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text, "
                        + current_tree_name + " text UNIQUE );";
                db.execSQL(createCacheTreeTable);
        // 创建页面追踪表
                String createTrackInfoTable = "create table " + TRACK_INFO_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text, "
                        + session_Id + " text);";
                db.execSQL(createTrackInfoTable);
            } catch (Exception e) {

            }
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrades only add tables and keep existing rows. From version 3 both blocks run: 3 <
            // 4 adds the cache and trade tree tables, and 3 < 5 adds the track table. From version
            // 4 only the second block runs.
            if (oldVersion < 4) {
                String createCacheTreeTable = "create table " + CACHE_TRADE_TREE_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text, "
                        + current_tree_name + " text UNIQUE );";
                db.execSQL(createCacheTreeTable);
                // 创建交易树表
                String createTradeTreeTable = "create table " + NEW_TRADE_TREE_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text, "
                        + session_Id + " text);";
                db.execSQL(createTradeTreeTable);
            }
            if (oldVersion < 5) {
                String createTrackInfoTable = "create table " + TRACK_INFO_TABLE + " ("
                        + _id + " integer primary key autoincrement, "
                        + content + " text, "
                        + session_Id + " text);";
                db.execSQL(createTrackInfoTable);
            }
        }

    }

    /**
     * 读取埋点记录（开放给 ImaSynBuried 使用）
     * @return 埋点记录列表，没有记录时为 null
     */
    public final ArrayList loadBuriedRecords() {
      // Returns null when the database is missing or cannot be reopened, when the table is empty,
      // or after any exception, so callers cannot tell no rows from failure.
      Cursor cursor = null;
        try {

            if(database == null || helper == null){
                return null;
            }
            // A closed handle is replaced by asking the helper again; the second isOpen check
            // covers a reopen that still yields a closed database.
            if(!database.isOpen()){
                database = helper.getWritableDatabase();
            }
            if(!database.isOpen()){
                return null;
            }
            // At most 100 rows per call, with no ORDER BY, so which rows come first is left to
            // SQLite.
            cursor = database.query(BURIED_TABLE, null, null, null,
                    null, null, null, "100");
            ArrayList records = new ArrayList<>();
            if(cursor.getCount()>0) {
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    // Each content value must be a JSON object; a row that fails to parse throws
                    // and, through the catch, discards the whole batch.
                    String txt = cursor.getString(cursor.getColumnIndex(content));
                    // 将行 ID 注入到 JSON 对象中
                    long rowId = cursor.getInt(cursor.getColumnIndex(_id));
                    // 解析为 JSON 对象
                    JSONObject jsonContent = new JSONObject(txt);
                    // 添加行 ID 字段
                    jsonContent.put("rowid", rowId);
                    // The string keeps the original keys plus rowid, so content {"e":1} in row 7
                    // becomes {"e":1,"rowid":7} and the receiver can tie each record back to its
                    // row.
                    String my_txt = jsonContent.toString();

                    records.add(my_txt);
                    cursor.moveToNext();
                }
                return records;
            }else{
                return null;
            }

        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after a caught exception.
        return null;
    }

    /**
     * 查询交易树缓存记录
     * @return 交易树记录列表，没有记录时为 null
     */
    public final ArrayList loadCacheTreeRecords() {
        // Same open checks and 100-row limit as loadBuriedRecords, but the list holds JSONObject
        // elements, not strings.
        Cursor cursor = null;
        try {

            if(database == null  || helper == null){
                return null;
            }
            if(!database.isOpen()){
                database = helper.getWritableDatabase();
            }
            if(!database.isOpen()){
                return null;
            }
            cursor = database.query(CACHE_TRADE_TREE_TABLE, null, null, null,
                    null, null, null, "100");
            ArrayList records = new ArrayList<>();
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                for (int i = 0; i < cursor.getCount(); i++) {
                    String txt = cursor.getString(cursor.getColumnIndex(content));
                    String tree_name = cursor.getString(cursor.getColumnIndex(current_tree_name));
                    // The tree name is written under "i", replacing any "i" already in the
                    // content; content {"x":2} with name home gives {"x":2,"i":"home"}.
                    JSONObject jsonContent = new JSONObject(txt);
                    // 添加节点名称字段
                    jsonContent.put("i", tree_name);

                    records.add(jsonContent);
                    cursor.moveToNext();
                }
                return records;
            }else{
                return null;
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 查询追踪页面节点
     */
    public final void queryTrackInfo(ImaTreeDBQueryCallBack callBack){
        // Results go only through callBack, which must be a TrackInfoQueryCallBack. It gets
        // onNoData when the database is unavailable or the table is empty, and onData otherwise;
        // after a caught exception neither method is called.
        Cursor cursor = null;
        try {

            if(database == null || helper == null){
                ((TrackInfoQueryCallBack) callBack).onNoData();
                return;
            }
            if(!database.isOpen()){
                database = helper.getWritableDatabase();
            }
            if(!database.isOpen()){
                ((TrackInfoQueryCallBack) callBack).onNoData();
                return;
            }

            // Reads at most 30 rows per pass.
            cursor = database.query(TRACK_INFO_TABLE, null, null, null,
                    null, null, null, "30");
            ArrayList<String> records = new ArrayList<>();
            ArrayList<Long> rowsId = new ArrayList<>();
            if(cursor.getCount()>0){
                cursor.moveToFirst();
                String uploadId=""; //单次上传同一个会话
                String otherId="";
                // uploadId is seeded from row 0 and reseeded by each later row while it is empty;
                // after that, rows join only if their session id matches it. With ids A, A, B, A,
                // rows 1, 2 and 4 are kept and row 3 is skipped, so otherId ends as
                // ",fir:A,nex:B". Only the last mismatch is kept in otherId.
                for (int i = 0; i < cursor.getCount(); i++) {
                    String txt = cursor.getString(cursor.getColumnIndex(content));
                    long rowId = cursor.getInt(cursor.getColumnIndex(_id));
                    String sessionId = cursor.getString(cursor.getColumnIndex(session_Id));
                    //如果检测到会话id变化，需要提交该信息用于核对分析track_info 拼接rowsId
                    if (i == 0 || TextUtils.isEmpty(uploadId))
                    {
                        uploadId = sessionId;
                        rowsId.add(rowId);
                        records.add(txt);
                    }else {
                        if (uploadId.equals(sessionId)){
                            rowsId.add(rowId);
                            records.add(txt);
                        }else {
                            // A null session id on a skipped row gives ",fir:A,nex:null".
                            otherId = ",fir:"+ uploadId + ",nex:"+ sessionId;
                        }
                    }
                    cursor.moveToNext();
                }
                ((TrackInfoQueryCallBack) callBack).onData(records,rowsId,uploadId,otherId);

            }else{
                ((TrackInfoQueryCallBack) callBack).onNoData();
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return;
    }

    /**
     * Reads and groups rows the same way as queryTrackInfo, but on the trade tree table. With rows
     * it calls uploadTreeEvents directly on the activity of the task behind callBack; callBack
     * must be a TreeEventQueryCallBack.
     */
    public final void queryNewTradeTree(ImaTreeDBQueryCallBack callBack) {
        Cursor cursor = null;
        try {

            if(database == null || helper == null){
                ((TreeEventQueryCallBack) callBack).onNoData();
                return;
            }
            if(!database.isOpen()){
                database = helper.getWritableDatabase();
            }
            if(!database.isOpen()){
                ((TreeEventQueryCallBack) callBack).onNoData();
                return;
            }

            cursor = database.query(NEW_TRADE_TREE_TABLE, null, null, null,
                    null, null, null, "30");
            ArrayList<String> records = new ArrayList<>();
            ArrayList<Long> rowsId = new ArrayList<>();
            if(cursor.getCount() > 0){
                cursor.moveToFirst();
                String uploadId=""; //单次上传同一个会话
                String otherId="";
                for (int i = 0; i < cursor.getCount(); i++) {
                    String txt = cursor.getString(cursor.getColumnIndex(content));
                    long rowId = cursor.getInt(cursor.getColumnIndex(_id));
                    String sessionId = cursor.getString(cursor.getColumnIndex(session_Id));
                    //如果检测到会话id变化，需要提交该树信息用于核对分析, 拼接rowsId
                    if (i == 0 || TextUtils.isEmpty(uploadId))
                    {
                        uploadId = sessionId;
                        rowsId.add(rowId);
                        records.add(txt);
                    }else {
                        if (uploadId.equals(sessionId)){
                            rowsId.add(rowId);
                            records.add(txt);
                        }else {
                            otherId = ",fir:"+ uploadId + ",nex:"+ sessionId;
                        }
                    }
                    cursor.moveToNext();
                }
                ImaTreeEventSynBuried buried = ((TreeEventQueryCallBack) callBack).ima.buried;
                if (records.isEmpty()) {
                    buried.running = false;
                } else {
                    // With a null activity the batch is dropped and running stays true, so the
                    // task waits out its 15-second window.
                    NewWelcomeActivity activity = buried.activity;
                    if (activity != null) {
                        activity.uploadTreeEvents(records, rowsId, uploadId, otherId);
                    }
                }
            }else{
                ((TreeEventQueryCallBack) callBack).onNoData();
            }
        } catch (Exception ignored) {

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ;
    }

}
