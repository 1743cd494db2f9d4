/*
 * Deletes the screenshot at a fixed position from the feedback dialog's screenshotSlots list and
 * from the dialog's image store through removeImageAt, then refreshes the screenshot adapter. When
 * the list holds three entries and the last one is filled, a null is appended after the removal,
 * so the list keeps three slots.
 */
package dialoglisteners;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.dialog.FeedbackImageAdapter;
import com.gallazo.app.dialog.ImaDialogFeedbackEdit;

import java.util.ArrayList;
import java.util.Objects;

public final class FeedbackImageRemoveListener implements View.OnClickListener {
    /**
     * The index is captured when the listener is created; it is not re-read from the adapter when
     * the click happens.
     */
    public final int position;
    public final FeedbackImageAdapter adapter;

    @Override
    public final void onClick(View view) {
        if (adapter.dialog.screenshotSlots.size() == 3) {
            ArrayList slots = adapter.dialog.screenshotSlots;
            if (slots.get(slots.size() - 1) != null) {
                // With a full list, one entry is removed and a null is appended to keep three
                // slots. For example, slots [A,B,C] with position 1 become [A,C,null].
                ImaDialogFeedbackEdit.removeImageAt(adapter.dialog, position);
                adapter.dialog.screenshotSlots.remove(position);
                adapter.dialog.screenshotSlots.add(null);
                adapter.dialog.screenshotAdapter.notifyDataSetChanged();
            } else {
                Objects.toString(adapter.dialog.screenshotSlots);
                // An out-of-range position is ignored, so a click on a slot that is already gone
                // only gets tracked.
                if (adapter.dialog.screenshotSlots.size() > this.position) {
                    ImaDialogFeedbackEdit.removeImageAt(adapter.dialog, position);
                    adapter.dialog.screenshotSlots.remove(position);
                    adapter.dialog.screenshotAdapter.notifyDataSetChanged();
                }
            }
        } else {
            Objects.toString(adapter.dialog.screenshotSlots);
            if (adapter.dialog.screenshotSlots.size() > this.position) {
                adapter.dialog.screenshotSlots.remove(position);
                ImaDialogFeedbackEdit.removeImageAt(adapter.dialog, position);
                adapter.dialog.screenshotAdapter.notifyDataSetChanged();
            }
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    public FeedbackImageRemoveListener(FeedbackImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
