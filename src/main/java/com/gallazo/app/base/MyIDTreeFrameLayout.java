/*
 * A frame layout that stops a fragment's view-tree event reporting when its base class reports a
 * touch. setViewTreeFragment keeps the fragment only if it is a ViewTreeFragment; any other
 * fragment is ignored and the earlier one is kept. On a touch, stopTracking is called only when
 * both the fragment and its reporter exist.
 */
package com.gallazo.app.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.gallazo.baselib.view.custom.MyIDTreeBaseFrameLayout;

import app.session.EventReporter;

public class MyIDTreeFrameLayout extends MyIDTreeBaseFrameLayout {

    public MyIDTreeFrameLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ViewTreeFragment viewTreeFragment;

    public void setViewTreeFragment(Fragment viewTreeFragment) {
        if (viewTreeFragment instanceof ViewTreeFragment) {
            this.viewTreeFragment = (ViewTreeFragment) viewTreeFragment;
        }
    }

    @Override
    public final void updateTreeViewByTouchEvent() {
        if (viewTreeFragment != null) {
            EventReporter tmpT = viewTreeFragment.tracker;
            if (tmpT != null) {
                tmpT.stopTracking();
            }
        }
    }
}
