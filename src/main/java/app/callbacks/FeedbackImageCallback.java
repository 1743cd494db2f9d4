/*
 * Receives the image compressor's results for the feedback page and hands them to tasks on the UI
 * thread. Compressed bitmaps and bytes go to FeedbackImageTask, and an oversized file size goes to
 * ImageTooLargeTask.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.gallazo.app.home.IMFeedbackBaseActivity;

import app.tracking.ImageCompressor;

/** Feedback 页选图压缩结果回调；Activity 未销毁时回到 UI 线程处理。 */
public final class FeedbackImageCallback implements ImageCompressor.ImageCompressCallback {

    public final IMFeedbackBaseActivity activity;
    public FeedbackImageCallback(IMFeedbackBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompressed(final Bitmap bitmap, final byte[] bytes) {
        // Results that arrive while the activity is finishing or destroyed are dropped here
        // instead of being posted to a closing screen.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(new FeedbackImageTask(this, bytes, bitmap));
        }
    }

    @Override
    public void onSizeExceeded(final long fileSize) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.runOnUiThread(new ImageTooLargeTask(this, fileSize));
        }
    }

}
