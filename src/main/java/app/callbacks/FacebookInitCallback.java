/*
 * Listener for the Facebook deferred deep link lookup on the welcome screen; only failures have an
 * effect, logged as error_invalidated under AD_FB with the error text as the remark.
 */
package app.callbacks;

import app.tracking.EventTracker;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.plib.user.deeplink.ImaFBLinkInterface;

public final class FacebookInitCallback implements ImaFBLinkInterface {
    public final IMWelcomeBaseActivity activity;

    public FacebookInitCallback(IMWelcomeBaseActivity welcomeBaseActivity) {
        this.activity = welcomeBaseActivity;
    }

    /**
     * ImaFbController hands its deferred link to its own handler, never to this listener.
     */
    @Override
    public void onSuccess(String deepLink, String promoCode) {
    }

    @Override
    public void onFailure(String error) {
        EventTracker.getInstance().trackEventWithRemark(
                "error_invalidated",
                "AD_FB",
                "response",
                error);
    }
}
