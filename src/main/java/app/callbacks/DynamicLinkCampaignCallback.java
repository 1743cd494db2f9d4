/*
 * Receives a campaign source and channel and writes them under the same preference keys that
 * AppsFlyerCallback uses. It then logs in through IMWelcomeBaseActivity.loginWithAdSource and
 * records an AD_GP response event. Unlike the attribution path, empty values are not filtered out.
 */
package app.callbacks;

import app.deeplink.CampaignCallback;
import app.tracking.EventTracker;
import com.gallazo.app.home.IMWelcomeBaseActivity;
import com.gallazo.baselib.utils.SPUtils;

/** Caches the ad source and channel, then logs in with them. */
public final class DynamicLinkCampaignCallback implements CampaignCallback {
    public final IMWelcomeBaseActivity activity;

    public DynamicLinkCampaignCallback(IMWelcomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCampaign(String source, String channel) {
        SPUtils.putString("IMA_ad_source", source);
        SPUtils.putString("IMA_AD_Link", channel);
        IMWelcomeBaseActivity.loginWithAdSource(activity, source, channel);
        EventTracker.getInstance().trackEventWithRemark(channel, "AD_GP", "response", "source:" + source + ", channel:" + channel);
    }
}
