package app.callbacks;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.home.IMFeedbackActivity;

/**
 * A press inside the header's description box keeps the list from taking over that gesture, so
 * the box scrolls its own text.
 */
public final class FeedbackTouchListener implements RecyclerView.OnItemTouchListener {
    public final IMFeedbackActivity activity;

    public FeedbackTouchListener(IMFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && activity.isPointInView(e.getRawX(), e.getRawY())) {
            rv.requestDisallowInterceptTouchEvent(true);
        }
        // The touch is never consumed here.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
