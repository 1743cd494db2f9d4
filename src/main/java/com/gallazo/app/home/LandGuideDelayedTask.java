package com.gallazo.app.home;

import android.view.View;

/**
 * Posted 2000 ms after each resume of LandGuideActivity: brings back the header buttons that
 * initViews hid, so the guide can be left only after it has been shown a while.
 */
public final class LandGuideDelayedTask implements Runnable {
    public final LandGuideActivity activity;

    public LandGuideDelayedTask(LandGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isActivityGone() || activity.binding == null) {
            return;
        }
        activity.binding.backHeadBinding.backButton.setVisibility(View.VISIBLE);
        activity.binding.backHeadBinding.backButton.setOnClickListener(activity);
        activity.binding.backHeadBinding.subtitleView.setVisibility(View.VISIBLE);
    }
}
