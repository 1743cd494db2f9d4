/*
 * Turns single taps on a RecyclerView into item clicks that report the innermost child view under
 * the finger together with the row's layout position. Touches pass through a GestureDetector
 * inside onInterceptTouchEvent. When it recognises a single tap over a row, findTouchedChildView
 * descends from that row to the deepest view containing the tap's screen point.
 */
package com.gallazo.app.tool;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 此类是recyclerView的Item点击事件监听,单击时回调被点击的子view
 */
public class PositionRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final OnItemClickListener onItemClickListener;

    public PositionRecyclerItemClickListener(final FragmentActivity activity, final RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The row is found with RecyclerView-local getX/getY, while the descent below
                // compares raw screen coordinates with getLocationOnScreen.
                final View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    View touchedView = findTouchedChildView(view, e);
                    if (touchedView != null) {
                        PositionRecyclerItemClickListener.this.onItemClickListener.onItemClick(touchedView, recyclerView.getChildLayoutPosition(view));
                    } else {
                        // This is reached only when the raw point lies outside the row's screen
                        // rectangle as well as every child's.
                        PositionRecyclerItemClickListener.this.onItemClickListener.onItemClick(view, recyclerView.getChildLayoutPosition(view));
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                final View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    recyclerView.getChildLayoutPosition(view);
                }
            }
        });
    }

    /**
     * 获取到点击的子view
     * @param parentView
     * @param event
     * @return
     */
    public static View findTouchedChildView(View parentView, MotionEvent event) {
        // Children are scanned from the last index down, so where siblings overlap the one drawn
        // last wins. The search recurses into the first hit and returns the parent itself only
        // when no child contains the point.
        if (parentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parentView;
            for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                View childView = viewGroup.getChildAt(i);
                if (isTouchInView(childView, event)) {
                    View touchedChildView = findTouchedChildView(childView, event);
                    return touchedChildView != null ? touchedChildView : childView;
                }
            }
        }
        return isTouchInView(parentView, event) ? parentView : null;
    }

    public static boolean isTouchInView(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Bounds are inclusive at both ends: a view at screen (100, 200) sized 50 by 40 accepts x
        // from 100 to 150 and y from 200 to 240, so neighbours sharing an edge both match that
        // pixel.
        return x >= location[0] && x <= location[0] + view.getWidth() &&
                y >= location[1] && y <= location[1] + view.getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning true intercepts the gesture from the row's children; a tap over empty space
        // makes onSingleTapUp return false and passes through.
        if (gestureDetector.onTouchEvent(e)) {
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
