/*
 * An abstract MyConstraintLayout that ties an EventReporter's view-tree watching to its own
 * visibility. onVisibilityChanged attaches the watcher when the view becomes visible. On INVISIBLE
 * or GONE, it detaches the tracker and has it report. isRegisterViewTreeView records the current
 * state, so each registration gets at most one detach and report.
 */
package com.gallazo.baselib.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import app.session.EventReporter;
import app.session.ViewTreeTracker;

public abstract class MyViewTreeWConstraintLayout extends MyConstraintLayout {
    public MyViewTreeWConstraintLayout(Context context) {
        super(context);
    }

    public MyViewTreeWConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewTreeWConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created on the first registration and reused by every later one.
     */
    private EventReporter viewTouchEvent;



    private boolean isRegisterViewTreeView;

    private void registerViewTreeView() {
        // This method does not check the flag, so a repeated VISIBLE event attaches again.
        isRegisterViewTreeView = true;
        if (viewTouchEvent == null) {
            viewTouchEvent = new EventReporter();
        }
        viewTouchEvent.active = true;
        viewTouchEvent.attachWatcher(getContext(), this, getClass().getSimpleName(), viewTouchEvent.getActivityName(getContext()));
    }

    private void unRegisterViewTreeView() {
        // Keeps consecutive non-visible changes from detaching and reporting more than once.
        if (!isRegisterViewTreeView) {
            return;
        }
        isRegisterViewTreeView = false;
        if (viewTouchEvent != null) {
            Context context = getContext();
            ViewTreeTracker tracker = viewTouchEvent.tracker;
            if (tracker != null) {
                // The tracker detaches before it reports. The report receives this view, the
                // Activity name and a page name derived from the runtime class's simple name.
                tracker.detach();
                viewTouchEvent.tracker.report(false, viewTouchEvent.getActivityName(context), context, this, viewTouchEvent.getPageName(getClass().getSimpleName()), true);
            }
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility argument describes changedView, which may be an ancestor. Checking this
        // view's own visibility stops a hidden view from registering when only its parent becomes
        // visible.
        if (visibility == VISIBLE) {
            if (getVisibility() == VISIBLE) {
                registerViewTreeView();
            }
        } else { //INVISIBLE 和 GONE 都會解
            unRegisterViewTreeView();
        }
    }

    public void updateTreeViewByTouchEvent() {
        // While registered, this method does nothing. Otherwise it stops the reporter's tracking,
        // provided a reporter was ever created.
        if (isRegisterViewTreeView) {
            return;
        }
        if (viewTouchEvent != null) {
            viewTouchEvent.stopTracking();
        }
    }
}
