/*
 * Routes a chosen image's bytes and preview by the same visibility test. When the feedback edit
 * dialog is showing, both go into the dialog's lists and its adapter is refreshed. Otherwise they
 * go into the activity's imageList and itemList and the activity's adapter. Preview lists are
 * capped at three entries.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.gallazo.app.dialog.ImaDialogFeedbackEdit;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Runnable that hands a picked image to the feedback screen. The raw bytes go to a byte list and
 * the bitmap to a preview list. onReload runs first so the spinner clears whichever branch
 * follows.
 */
public final class FeedbackImageTask implements Runnable {
    public final FeedbackImageCallback owner;
    public final byte[] imageBytes;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        owner.activity.onReload();
        // The same dialog test is repeated below for the preview, so the bytes and the bitmap land
        // with the same owner.
        if (owner.activity.feedbackDialog != null && owner.activity.feedbackDialog.isShowing()) {
            owner.activity.feedbackDialog.getImageBytes().add(imageBytes);
        } else {
            if (owner.activity.imageList == null) {
                owner.activity.imageList = new ArrayList<byte[]>();
            }
            owner.activity.imageList.add(imageBytes);
        }

        if (owner.activity.feedbackDialog != null && owner.activity.feedbackDialog.isShowing()) {
            final ImaDialogFeedbackEdit dialog = owner.activity.feedbackDialog;
            if (dialog.screenshotSlots == null) {
                dialog.screenshotSlots = new ArrayList();
            }
            Objects.toString(dialog.screenshotSlots);

            // a null last entry is an empty slot that the new image fills
            if (dialog.screenshotSlots.size() < 3) {
                // Example: the slots [img, null] have size 2, so the bitmap goes in at index 1 and
                // the list becomes [img, bitmap, null], keeping the empty slot last.
                dialog.screenshotSlots.add(dialog.screenshotSlots.size() - 1, bitmap);
            } else {
                // At three entries, only a trailing null is dropped and replaced: [a, b, null]
                // becomes [a, b, bitmap], while [a, b, c] keeps the new bitmap out of the preview.
                if (dialog.screenshotSlots.get(dialog.screenshotSlots.size() - 1) == null) {
                    dialog.screenshotSlots.remove(dialog.screenshotSlots.size() - 1);
                    dialog.screenshotSlots.add(bitmap);
                }
            }
            if (dialog.screenshotAdapter != null) {
                dialog.screenshotAdapter.notifyDataSetChanged();
            }

            // Returning here leaves the activity's own preview list untouched while the dialog is
            // open.
            return;
        }

        if (owner.activity.itemList == null) {
            owner.activity.itemList = new ArrayList<Bitmap>();
        }
        Objects.toString(owner.activity.itemList);
        // The same slot rule as the dialog branch applies to the activity's preview list: below
        // three entries the bitmap is inserted before the last one.
        if (owner.activity.itemList.size() < 3) {

            owner.activity.itemList.add(owner.activity.itemList.size() - 1, bitmap);
        } else {
            if (owner.activity.itemList.get(owner.activity.itemList.size() - 1) == null) {
                owner.activity.itemList.remove(owner.activity.itemList.size() - 1);
                owner.activity.itemList.add(bitmap);
            }
        }
        if (owner.activity.imageAdapter != null) {
            owner.activity.imageAdapter.notifyDataSetChanged();
        }
    }
    
    public FeedbackImageTask(final FeedbackImageCallback owner, final byte[] imageBytes, final Bitmap bitmap) {
        super();
        this.owner = owner;
        this.imageBytes = imageBytes;
        this.bitmap = bitmap;
    }
}
