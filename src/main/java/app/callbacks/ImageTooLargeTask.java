/*
 * Runs when a chosen feedback image exceeds the size limit: it clears the loading state, tracks
 * the rejected size and shows the too-large message.
 */
package app.callbacks;

import com.gallazo.app.R;
import app.tracking.EventTracker;

public final class ImageTooLargeTask implements Runnable {
    public final FeedbackImageCallback owner;
    /**
     * Size of the rejected file, used only in the tracking remark.
     */
    public final long fileSize;

    @Override
    public final void run() {
        owner.activity.onReload();
        EventTracker.getInstance().trackEventWithRemark("choose_pic", "Feedback", "response", "too large:" + fileSize);
        owner.activity.showError(owner.activity.getResources().getString(R.string.tv_img_too_large));
    }
    
    public ImageTooLargeTask(final FeedbackImageCallback owner, final long fileSize) {
        super();
        this.owner = owner;
        this.fileSize = fileSize;
    }
}
