/*
 * Turns RecyclerView touches into item callbacks through a GestureDetector that is fed every
 * intercepted event. A single tap finds the row under the touch, then the deepest descendant under
 * the raw screen point, and reports that view with the row's layout position. A long press on a
 * row calls onItemLongClick with no arguments. The listener is intercept-only: the disallow and
 * touch-event callbacks do nothing.
 */
package app.tracking;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    public ItemClickListener itemClickListener;
    public GestureDetector gestureDetector;

    // 判断触摸点是否在某个View范围内
    public boolean isTouchInside(View view, MotionEvent motionEvent) {
        int[] viewLocation = new int[2];

        view.getLocationOnScreen(viewLocation);
        int touchX = (int)motionEvent.getRawX();
        int touchY = (int)motionEvent.getRawY();

        return touchX >= viewLocation[0]
            && touchX <= viewLocation[0] + view.getWidth()
            && touchY >= viewLocation[1]
            && touchY <= viewLocation[1] + view.getHeight();
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
        // When the detector reports a handled tap, the RecyclerView intercepts the stream, so the
        // child view does not receive the rest of that gesture.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {

    }

    public static interface ItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick();
    }

    public RecyclerTouchListener(Context context,
                                 final RecyclerView recyclerView,
                                 final ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childView != null) {
                    ItemClickListener listener = itemClickListener;
                    if (listener != null) {
                        recyclerView.getChildLayoutPosition(childView);
                        listener.onItemLongClick();
                    }
                }
            }

            @Override
            public final boolean onSingleTapUp(MotionEvent event) {
                View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
                // A tap outside any row, or with no listener, returns false and leaves the event
                // to the children.
                if (childView != null && itemClickListener != null) {
                    View touchedView = findTouchedView(childView, event);
                    if (touchedView != null) {
                        itemClickListener.onItemClick(touchedView, recyclerView.getChildLayoutPosition(childView));
                    } else {
                        itemClickListener.onItemClick(childView, recyclerView.getChildLayoutPosition(childView));
                    }

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Checks children from last to first, so the one drawn on top wins, and recurses into the
     * first child hit. It returns the deepest view under the point, the view itself when no child
     * is hit but it is, or null when the point is outside.
     */
    public View findTouchedView(View view, MotionEvent motionEvent) {
        // 优先点击上层元素
        if(view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;
            int childCount = viewGroup.getChildCount();
            while(--childCount >= 0) {
                View childView = viewGroup.getChildAt(childCount);
                if(isTouchInside(childView, motionEvent)) {
                    View touchedChild = findTouchedView(childView, motionEvent);
                    return (touchedChild != null)? touchedChild : childView;
                }
            }
        }

        return isTouchInside(view, motionEvent) ? view : null;
    }

}
