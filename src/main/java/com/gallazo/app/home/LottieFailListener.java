/*
 * Logs a failed Lottie load as a lottie_fail_load welcome event, with the error's localized
 * message, or "error null" when none is given.
 */
package com.gallazo.app.home;

import app.tracking.EventTracker;
import com.airbnb.lottie.LottieListener;

public final class LottieFailListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        Throwable paramThrowable = (Throwable) obj;
        EventTracker.getInstance().trackEventWithRemark("lottie_fail_load", "welcome", "loadComplete", paramThrowable != null ? paramThrowable.getLocalizedMessage() : "error null");
    }
}
