package com.gallazo.app.home;

import anim.ResultCallback;

import app.tracking.EventTracker;

/**
 * Tracks animation load failures for the welcome page. A null throwable is recorded as "error
 * null".
 */
public final class LottieFailListener implements ResultCallback {
    @Override
    public final void onResult(Object obj) {
        Throwable paramThrowable = (Throwable) obj;
        EventTracker.getInstance().trackEventWithRemark("lottie_fail_load", "welcome", "loadComplete", paramThrowable != null ? paramThrowable.getLocalizedMessage() : "error null");
    }
}
