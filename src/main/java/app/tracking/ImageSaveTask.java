/*
 * Runnable that saves a bitmap to the gallery through ImageFileUtils and reports the outcome to
 * the callback; any exception is printed and recorded to Crashlytics before onFail.
 */
package app.tracking;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ui.widget.SaveCallback;

public final class ImageSaveTask implements Runnable {
    @Override
    public final void run() {
        try {
            // With no callback nothing is saved.
            if(callback != null) {
                ImageFileUtils.saveBitmapToGallery(context, bitmap, fileName);
                // Runs only after the write returns without throwing; an exception from onSuccess
                // itself is caught below and also triggers onFail.
                callback.onSuccess();
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            if(callback != null) {
                callback.onFail();
            }
        }
    }

    public ImageSaveTask(SaveCallback callback, Context context, Bitmap bitmap, String fileName) {
        this.callback = callback;
        this.context = context;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    public final Context context;
    public final Bitmap bitmap;
    public final SaveCallback callback;
    public final String fileName;
}
