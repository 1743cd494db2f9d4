package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import app.adinit.InitListener;

public final class FacebookInitCallback implements InitListener {
    public final IMWelcomeBaseActivity activity;

    public FacebookInitCallback(IMWelcomeBaseActivity welcomeBaseActivity) {
        this.activity = welcomeBaseActivity;
    }

    /**
     * Only the failure is handled, logged under "AD_FB" with no other effect.
     */
    @Override
    public void onInitFailed() {
        EventTracker.getInstance().trackEventWithRemark(
                "error_invalidated",
                "AD_FB",
                "response",
                "facebook has not initialized");
    }
}
