/*
 * Wraps a response callback so that each outcome is logged to EventTracker with the info and
 * detail strings. On failure or error, when saveToDb is false, the info string is stored through
 * the repository under tableKey.
 */
package app.tracking;

import com.gallazo.beanlib.inter.CommonObserverCallBack;

public final class TrackingCallback implements CommonObserverCallBack {
    public final CommonObserverCallBack delegate;
    public final String detail;
    public final String info;
    public final ViewTreeUploader repository;
    public final boolean saveToDb;
    public final String tableKey;

    public TrackingCallback(ViewTreeUploader repository, CommonObserverCallBack delegate, String info, String detail, boolean saveToDb, String tableKey) {
        this.repository = repository;
        this.delegate = delegate;
        this.info = info;
        this.detail = detail;
        this.saveToDb = saveToDb;
        this.tableKey = tableKey;
    }

    @Override
    public <T> void onSuccess(T obj) {
        CommonObserverCallBack commonObserverCallBack = this.delegate;
        if (commonObserverCallBack != null) {
            // The delegate receives an empty string, not obj, and only on success. Failures and
            // errors are not forwarded to it.
            commonObserverCallBack.onSuccess("");
        }
        // obj's text is added to the log only when obj is a String. Otherwise the message starts
        // directly with info.
        EventTracker.getInstance().track("tId", "tId", "response", (obj instanceof String ? (String) obj : "") + this.info + "," + this.detail);
    }

    @Override
    public <T> void onFailure(T obj) {
        // When saveToDb is true, nothing is stored here and only the log entry below is written.
        if (!this.saveToDb) {
            ViewTreeUploader viewTreeSaver = this.repository;
            viewTreeSaver.saveTreeJson(this.tableKey, this.info);
        }
        EventTracker.getInstance().track("tId", "tId", "response", "fail:" + this.info + "," + this.detail);
    }

    @Override
    public void onError(Throwable th) {
        if (!this.saveToDb) {
            ViewTreeUploader viewTreeSaver = this.repository;
            viewTreeSaver.saveTreeJson(this.tableKey, this.info);
        }
        // The boolean is joined as the text "true" or "false" directly in front of info.
        EventTracker.getInstance().track("tId", "tId", "response", "inDBFail:" + this.saveToDb + this.info + "," + this.detail);
    }
}
