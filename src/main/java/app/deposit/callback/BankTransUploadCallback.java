/*
 * Receives the outcome of compressing a chosen image for a bank-transfer upload screen and passes
 * it to the UI thread. A compressed bitmap and its bytes go to an upload runnable, and an oversize
 * file size goes to a too-large runnable.
 */
package app.deposit.callback;

import android.graphics.Bitmap;
import android.net.Uri;

import app.tracking.ImageCompressor;
import com.gallazo.trade.deposit.ImaBaseUploadBankTransActivity;

public final class BankTransUploadCallback implements ImageCompressor.ImageCompressCallback {
    public final ImaBaseUploadBankTransActivity activity;
    public final Uri imageUri;

    public BankTransUploadCallback(ImaBaseUploadBankTransActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public void onCompressed(final Bitmap bitmap, final byte[] data) {
        // A result that arrives after the activity is finishing or destroyed is dropped, so no
        // runnable runs against a closed screen.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(new UploadImageRunnable(this, data, bitmap));
        }
    }

    @Override
    public void onSizeExceeded(final long fileSize) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(new ImageTooLargeRunnable(this, fileSize));
        }
    }
}
