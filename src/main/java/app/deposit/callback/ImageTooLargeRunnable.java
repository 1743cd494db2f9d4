package app.deposit.callback;

import app.tracking.EventTracker;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

/**
 * Reports a rejected image: closes the loading dialog, shows the too-large toast and tracks the
 * size as passed in.
 */
public final class ImageTooLargeRunnable implements Runnable {

    public final BankTransUploadCallback uploadTask;
    public final long size;

    public ImageTooLargeRunnable(BankTransUploadCallback uploadTask, long size){
        this.uploadTask = uploadTask;
        this.size = size;
    }

    @Override
    public void run() {
        uploadTask.activity.onReload();
        String text = uploadTask.activity.getResources().getString(R.string.tv_img_too_large);
        IMTradeApp.instance.showToast(false, -1, text, null, -1, null, null, false);
        EventTracker.getInstance().trackEventWithRemark("choose_pic", uploadTask.activity.getEventTag(), "response", "too large:" + size);
    }
}
