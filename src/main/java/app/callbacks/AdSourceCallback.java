/*
 * Receives the ad attribution result on the welcome screen. The source and link are saved to
 * shared preferences under IMA_ad_source and IMA_AD_Link, a login is started with them through
 * IMWelcomeBaseActivity.loginWithAdSource, and the response is logged with the link as the event
 * name. Failure has no effect.
 */
package app.callbacks;

import app.attribution.AttributionListener;
import app.tracking.EventTracker;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.baselib.utils.SPUtils;

public final class AdSourceCallback implements AttributionListener {
    public final IMWelcomeBaseActivity activity;

    public AdSourceCallback(IMWelcomeBaseActivity welcomeBaseActivity) {
        this.activity = welcomeBaseActivity;
    }

    @Override
    public void onAttribution(String source, String ADLink) {
        SPUtils.putString("IMA_ad_source", source);
        SPUtils.putString("IMA_AD_Link", ADLink);

        // 广告登录
        IMWelcomeBaseActivity.loginWithAdSource(activity, source, ADLink);

        EventTracker.getInstance().trackEventWithRemark(
                ADLink,
                "AD_AF",
                "response",
                "source:" + source + ", channel:" + ADLink);
    }

    @Override
    public void onFailure() {
        // ignore
    }
}
