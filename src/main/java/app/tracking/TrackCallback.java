/*
 * Reports the outcome of uploading a tracking event. On failure or error the raw event is stored
 * locally unless it was already saved, success is passed to an optional callback, and each outcome
 * is logged.
 */
package app.tracking;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.Map;

public final class TrackCallback implements CommonObserverCallBack {
   public final TrackManager trackManager;
   public final CommonObserverCallBack callback;
   /**
    * True when the event is already in the local store, so it is not saved a second time.
    */
   public final boolean dbSaved;
   public final String rawContent;

   public TrackCallback(TrackManager trackManager, CommonObserverCallBack callback, boolean dbSaved, String rawContent) {
      this.trackManager = trackManager;
      this.callback = callback;
      this.dbSaved = dbSaved;
      this.rawContent = rawContent;
   }

   public final <T> void onFailure(T failureInfo) {
      if (!this.dbSaved) {
         // Only the raw text is saved, with no params map, so TrackInsertTask stores it unchanged.
         this.trackManager.saveTrack((Map)null, this.rawContent);
      }

      EventTracker.getInstance().trackEventWithRemark("tkId", "tkId", "response", "fail");
   }

   public final <T> void onSuccess(T successInfo) {
      if (this.callback != null) {
         // The wrapped callback gets an empty string rather than the server reply.
         this.callback.onSuccess("");
      }

      String response;
      if (successInfo instanceof String) {
         response = (String)successInfo;
      } else {
         response = "";
      }

      EventTracker.getInstance().trackEventWithRemark("tkId", "tkId", "response", response);
   }

   public final void onError(Throwable throwable) {
      if (!this.dbSaved) {
         this.trackManager.saveTrack((Map)null, this.rawContent);
      }

      String remark = new StringBuilder("inDBFail:").append(this.dbSaved).toString();
      EventTracker.getInstance().trackEventWithRemark("tkId", "tkId", "response", remark);
   }
}
