/*
 * Applies a processed image to the upload activity: it reloads the view, records the source URI
 * and bytes for upload, and shows the bitmap as a preview.
 */
package app.deposit.callback;

import android.graphics.Bitmap;

public final class UploadImageRunnable implements Runnable {

    public final BankTransUploadCallback uploadTask;
    public final byte[] data;
    public final Bitmap bitmap;

    public UploadImageRunnable(BankTransUploadCallback uploadTask, byte[] data, Bitmap bitmap){
        this.uploadTask = uploadTask;
        this.data = data;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        uploadTask.activity.onReload();
        // The URI comes from the owning BankTransUploadCallback, while the bytes and bitmap were
        // passed in when this runnable was built.
        uploadTask.activity.pendingImageUrl = uploadTask.imageUri.toString();
        uploadTask.activity.imageBytes = data;
        uploadTask.activity.showPreviewImage(bitmap);
    }
}
