/*
 * Reports single taps on RecyclerView rows to an OnItemClickListener with the tapped row view and
 * its layout position. Touches reach a GestureDetector from onInterceptTouchEvent, and a tap is
 * reported when findChildViewUnder finds a row beneath it.
 */
package com.gallazo.app.tool;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 此类是recyclerView的Item点击事件监听
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final OnItemClickListener onItemClickListener;

    public RecyclerItemClickListener(final FragmentActivity activity, final RecyclerView recyclerView, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                final View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (view != null) {
                    // Unlike PositionRecyclerItemClickListener in this document, this always
                    // passes the row's root view, never a nested child.
                    RecyclerItemClickListener.this.onItemClickListener.onItemClick(view, recyclerView.getChildLayoutPosition(view));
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

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // A true result intercepts the gesture, which happens when onSingleTapUp found a row; taps
        // on empty space return false and pass through.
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
