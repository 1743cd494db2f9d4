/*
 * Deletes one image from the feedback activity when its delete button is clicked. The entry at the
 * stored position is removed from itemList, removeImageAt is called with the same position, and
 * the shared adapter is notified.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.home.IMFeedbackActivity;

public final class FeedbackImageDeleteClick implements View.OnClickListener {
    public final FeedbackImageAdapter adapter;
    public final int position;

    public FeedbackImageDeleteClick(FeedbackImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Three entries with a non-null last one means there is no empty slot, so after removing
        // one, a null is appended to bring back the empty slot that opens the gallery. Example:
        // [a,b,c], delete 1 gives [a,c,null].
        if (adapter.activity.itemList.size() == 3) {
            Bitmap lastBitmap = adapter.activity.itemList.get(adapter.activity.itemList.size() - 1);
            if (lastBitmap != null) {
                adapter.activity.itemList.remove(position);
                IMFeedbackActivity.removeImageAt(adapter.activity, position);
                adapter.activity.itemList.add(null);
                adapter.activity.imageAdapter.notifyDataSetChanged();
            } else {
                // Otherwise the list already ends in a null, so only the removal is done, guarded
                // against a position past the end. Example: [a,b,null], delete 0 gives [b,null].
                if (adapter.activity.itemList.size() > position) {
                    adapter.activity.itemList.remove(position);
                    IMFeedbackActivity.removeImageAt(adapter.activity, position);
                    adapter.activity.imageAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // Lists shorter than three likewise just drop the entry when the position is still in
            // range.
            if (adapter.activity.itemList.size() > position) {
                adapter.activity.itemList.remove(position);
                IMFeedbackActivity.removeImageAt(adapter.activity, position);
                adapter.activity.imageAdapter.notifyDataSetChanged();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
