/*
 * Reacts to an attribution result on the welcome screen. A result with any source or channel is
 * stored and used to log in. Either a result or a failure starts a user-group query, but only
 * while NewBaseWelcomeActivity.hasAdSource is false. Each accepted result raises the static
 * startCount, which is then reported in the tracking remark.
 */
package app.callbacks;

import android.text.TextUtils;

import app.attribution.AttributionListener;
import app.tracking.EventTracker;
import app.tracking.LocaleUtils;
import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.baselib.utils.SPUtils;

/**
 * Attribution response.
 * Caches ad source and channel, queries user group, loginWithAdSource.
 */
public final class AppsFlyerCallback implements AttributionListener {
    public final NewBaseWelcomeActivity activity;

    public AppsFlyerCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttribution(String source, String channel) {
        // A result is dropped only when both values are empty; one non-empty value is enough to go
        // on.
        if (TextUtils.isEmpty(source) && TextUtils.isEmpty(channel)) {
            return;
        }
        // A destroyed activity gets only a tracking event, so no login or group query runs against
        // it.
        if (activity.isActivityGone()) {
            EventTracker.getInstance().trackEventWithRemark(channel, "AD_AF", "response", "activity destroy");
            return;
        }
        NewBaseWelcomeActivity.startCount++;
        LocaleUtils.cachedAndroidId = channel;
        // Both values are written to preferences before loginWithAdSource runs, so reads of these
        // keys during the login already see this response.
        SPUtils.putString("IMA_ad_source", source);
        SPUtils.putString("IMA_AD_Link", channel);
        if (!NewBaseWelcomeActivity.hasAdSource) {
            activity.queryUserGroup(false, "af_has_response_source_call");
        }
        NewBaseWelcomeActivity.loginWithAdSource(activity, source, channel);
        EventTracker.getInstance().trackEventWithRemark(channel, "AD_AF", "response", "AF_count:" + NewBaseWelcomeActivity.startCount + ", source:" + source + ", channel:" + channel);
    }

    @Override
    public void onFailure() {
        if (!NewBaseWelcomeActivity.hasAdSource) {
            activity.queryUserGroup(false, "af_has_response_failed_call");
        }
    }
}
