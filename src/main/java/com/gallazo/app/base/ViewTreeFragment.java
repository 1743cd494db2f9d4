/*
 * Reports this fragment's view tree while it is visible and stops the reporter's watcher when it
 * is hidden or paused. reportFragment creates the EventReporter on its first call and reuses it,
 * tagging each report with the class simple name plus "_U" and passing rootView. onResume reports
 * only while the fragment is not hidden. onHiddenChanged reports when the fragment is shown again,
 * but only once a reporter already exists.
 */
package com.gallazo.app.base;

import android.util.Log;

import app.session.EventReporter;
import app.session.ViewTreeTracker;

/**
 * 需要上报视图树的
 */
public abstract class ViewTreeFragment extends BaseCommonViewtFragment {
    /**
     * Also read by MyIDTreeFrameLayout, which stops its tracking on touch.
     */
    public EventReporter tracker;

    public final void reportFragment() {
        if (tracker == null) {
            tracker = new EventReporter();
        }
        Log.v("ssss","fragment----->:"+getClass().getSimpleName());
        tracker.reportDeviceInfo(getActivity(), getClass().getSimpleName() + "_U", rootView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Until reportFragment has run once, hiding or showing the fragment does nothing.
        if (tracker == null) {
            return;
        }
        if (isHidden) {
            if (tracker != null) {
                ViewTreeTracker viewTreeTracker = tracker.watcher;
                if (viewTreeTracker != null) {
                    viewTreeTracker.stop();
                }
            }
        } else {
            reportFragment();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment's watcher was already stopped when it was hidden, so only a visible
        // one is stopped here.
        if (!isHidden) {
            if (tracker != null) {
                ViewTreeTracker viewTreeTracker = tracker.watcher;
                if (viewTreeTracker != null) {
                    viewTreeTracker.stop();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden) {
            reportFragment();
        }
    }
}
