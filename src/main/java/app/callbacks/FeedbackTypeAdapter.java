/*
 * Recycler adapter that lists feedback type names. When an item goes through onItemUnavailable, it
 * becomes the activity's selected feedback type, the selector is toggled, the submit button is
 * refreshed and the choice is tracked.
 */
package app.callbacks;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.home.IMFeedbackActivity;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;

import java.util.List;

public final class FeedbackTypeAdapter extends BaseRecyclerAdapter<String> {

    public final IMFeedbackActivity feedbackActivity;

    public FeedbackTypeAdapter(IMFeedbackActivity activity, List<String> data) {
        super(data);
        feedbackActivity = activity;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        // An empty or null name leaves the row's text view as it was.
        if (!TextUtils.isEmpty(item)) {
            holder.setText(R.id.tv_name, item);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_item_text_normal;
    }

    @Override
    public void onItemUnavailable(final String data, ViewHolder holder, int position) {
        feedbackActivity.toggleTypeSelector(data);
        feedbackActivity.feedbackType = data;
        // 更新提交按钮状态
        feedbackActivity.updateSubmitButton();
        // Concatenating with an empty string turns a null type into the text "null" instead of
        // passing null.
        EventTracker.getInstance().trackEvent(feedbackActivity.feedbackType+"", "type_select_list", "click");
    }
}
