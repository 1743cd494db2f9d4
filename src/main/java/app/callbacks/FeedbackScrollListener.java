/*
 * When the feedback list comes to rest, marks the replies in the rows on screen as read. It maps
 * adapter positions to indexes in activity.feedbackLists, subtracting one when the adapter has a
 * header row. For each row it sets every reply with type 2 and real status 0 to status 1 in the
 * shared beans, and collects the feedback id of each row that changed. It then rebinds the rows
 * from the first visible position with a payload and passes the ids to activity.updateReadStatus.
 * Nothing happens while the list is dragging or settling.
 */
package app.callbacks;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.home.IMFeedbackActivity;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;

import java.util.ArrayList;

/**
 * Marks unread replies of the visible feedback items as read once scrolling stops.
 */
public final class FeedbackScrollListener extends RecyclerView.OnScrollListener {

    public final IMFeedbackActivity activity;

    public FeedbackScrollListener(IMFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            IMFeedbackActivity feedbackActivity = activity;
            // The cast requires a LinearLayoutManager; the find calls also count rows that are
            // only partly visible.
            LinearLayoutManager layout = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstCompletelyVisibleItemPosition = layout.findFirstVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = layout.findLastVisibleItemPosition();
            // Skipped when the last visible position is 0 or -1 (an empty list), so nothing is
            // marked while only the first row is on screen.
            if (lastCompletelyVisibleItemPosition > 0) {
                // positions in the data list, without the adapter's header row
                int lastIndex = lastCompletelyVisibleItemPosition - (feedbackActivity.adapter.hasHeaderLayout() ? 1 : 0);
                int firstIndex = firstCompletelyVisibleItemPosition - (feedbackActivity.adapter.hasHeaderLayout() ? 1 : 0);
                // Clamped so a visible header does not give index -1; for example, with a header
                // and positions 0..5 on screen, firstIndex becomes 0 and lastIndex 4.
                if (firstIndex < 0) {
                    firstIndex = 0;
                }
                ArrayList<Long> ids = new ArrayList<>();
                // Several data rows on screen go through the loop; a single row, where lastIndex
                // equals firstIndex, takes the branch below.
                if (lastIndex > firstIndex) {
                    for (int i = firstIndex; i <= lastIndex; i++) {
                        // The bound is checked on lastIndex, so if it is past the end the whole
                        // loop does nothing; otherwise every i up to lastIndex is in range.
                        if (lastIndex < feedbackActivity.feedbackLists.size()) {
                            FeedbackListBean bean = feedbackActivity.feedbackLists.get(i);
                            boolean update = false;
                            for (FeedbackBean feedbackBean : bean.getFeedbackList()) {
                                if (feedbackBean.getType() == 2 && feedbackBean.getRealStatus() == 0) {
                                    feedbackBean.setRealStatus(1);
                                    update = true;
                                }
                            }
                            // A row's id is added once, however many of its replies changed.
                            if (update) {
                                ids.add(bean.getFeedbackId());
                            }
                        }
                    }
                    // The range starts at the adapter position, header included, and runs to the
                    // adapter's end; the payload asks for a partial rebind.
                    feedbackActivity.adapter.notifyItemRangeChanged(firstCompletelyVisibleItemPosition, feedbackActivity.adapter.getItemCount() - firstCompletelyVisibleItemPosition, "pay_load_content");
                    // Called even when ids is empty.
                    feedbackActivity.updateReadStatus(ids);
                } else if (lastIndex >= 0 && lastIndex < feedbackActivity.feedbackLists.size()) {
                    FeedbackListBean bean = feedbackActivity.feedbackLists.get(lastIndex);
                    boolean update = false;
                    for (FeedbackBean feedbackBean : bean.getFeedbackList()) {
                        if (feedbackBean.getType() == 2 && feedbackBean.getRealStatus() == 0) {
                            feedbackBean.setRealStatus(1);
                            update = true;
                        }
                    }
                    if (update) {
                        ids.add(bean.getFeedbackId());
                    }
                    feedbackActivity.adapter.notifyItemRangeChanged(firstCompletelyVisibleItemPosition, feedbackActivity.adapter.getItemCount() - firstCompletelyVisibleItemPosition, "pay_load_content");
                    feedbackActivity.updateReadStatus(ids);
                }
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only delegates; all work happens when scrolling stops.
        super.onScrolled(recyclerView, dx, dy);
    }
}
