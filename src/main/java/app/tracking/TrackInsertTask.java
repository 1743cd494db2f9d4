/*
 * Writes one tracking event, with the current session id, as a row in the local track table and
 * emits whether the insert worked. The content is the params map as JSON, or the raw text when
 * params is null. A missing database or a throwing insert still emits false and completes, with no
 * error signalled.
 */
package app.tracking;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.GsonUtils;

import app.trade.cache.TradeCacheManager;
import com.gallazo.plib.db.ImaDBCreate;

import java.util.Map;
import java.util.Objects;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TrackInsertTask implements ObservableOnSubscribe<Boolean> {
   public final Map params;
   public final String rawText;

   public TrackInsertTask(Map params, String rawText) {
      this.params = params;
      this.rawText = rawText;
   }

   public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
      String content;
      if (this.params != null) {
         content = GsonUtils.toJsonString(this.params);
      } else {
         content = this.rawText;
      }

      TradeCacheManager cacheManager = TradeCacheManager.getInstance();
      String sessionId = DeviceUtils.getSessionId();
      Objects.requireNonNull(cacheManager);
      ImaDBCreate store = ImaDBCreate.getInstance();
      Objects.requireNonNull(store);
      long rowId = -1L;

      try {
         SQLiteDatabase database = store.database;
         // Without a database or helper nothing is written and rowId stays -1.
         if (database != null && store.helper != null) {
            if (!database.isOpen()) {
               // A closed database is reopened through the helper before writing.
               store.database = store.helper.getWritableDatabase();
            }

            if (store.database.isOpen()) {
               ContentValues values = new ContentValues();
               values.put("content", content);
               values.put("session_Id", sessionId);
               // SQLiteDatabase.insert returns -1 on failure instead of throwing, and the new row
               // id otherwise.
               rowId = store.database.insert("ima_track_info_db", (String)null, values);
            }
         }
      } catch (Exception e) {
         // A failed insert is reported as a negative row id.
      }

      // A row id of 0 or more counts as stored; -1 from a failed or skipped insert becomes false.
      Boolean inserted = rowId >= 0L;
      ObservableEmitter<Boolean> createEmitter = emitter;
      createEmitter.onNext(inserted);
      createEmitter.onComplete();
   }
}
