/*
 * Applies the tracking switches from the tree-config response on the welcome screen. A non-empty
 * config list is scanned for three keys: "buriedUpload_2", "timeUpload" and "TDAnalytics". Each
 * key turns its reporting channel on for the value "1" and off for any other value, and the flags
 * for two channels are stored through SPUtils. An empty or null list, or a payload of another
 * type, shuts every channel down at once. Errors and failures only track a "get_tree_config" event
 * and leave all switches as they were.
 */
package app.callbacks;

import app.session.SessionState;
import app.tracking.EventTracker;
import com.gallazo.plib.db.ImaTrackInfoSynBuried;
import com.gallazo.plib.db.ImaTreeEventSynBuried;
import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaCommonConfigBean;
import com.gallazo.beanlib.other.ImaCommonConfigListBean;

import java.util.List;

import stats.StatsCollector;

public final class TreeConfigCallback implements CommonObserverCallBack {
    public final NewBaseWelcomeActivity activity;

    public TreeConfigCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        String msg = throwable.getLocalizedMessage();
        // Errors change no switch; only the throwable's message is tracked.
        EventTracker.getInstance().trackEventWithRemark("get_tree_config",
                "welcome", "response", "error:" + throwable.getMessage());

    }

    @Override
    public <T> void onFailure(T t) {
        // Without a String payload, the remark reads "failed:onFailure".
        String message = "onFailure";
        if (t instanceof String) {
            message = (String) t;
        }
        EventTracker.getInstance().trackEventWithRemark("get_tree_config",
                "welcome", "response", "failed:" + message);
    }

    @Override
    public <T> void onSuccess(T t) {
        // Any other payload type, including null, goes to the else branch below. It shuts the same
        // channels as the empty-list case, but tracks the remark "close".
        if (t instanceof ImaCommonConfigListBean) {
            List<ImaCommonConfigBean> list = ((ImaCommonConfigListBean) t).getSysConfigList();
            // A null list and an empty list are treated alike. Both shut all channels and set both
            // stored flags to false, and both track "config list is null".
            if (list == null || list.isEmpty()) {
                // 配置列表为空时关闭所有上报
                ImaTrackInfoSynBuried.getInstance().shutdown();
                SessionState.getInstance().setUploadEnabled(false);
                ImaTreeEventSynBuried.getInstance().shutdown();
                StatsCollector.getInstance().enabled = false;
                SPUtils.putBoolean("track_info_status", false);
                SPUtils.putBoolean("TD_ANALYTICS_IS_OPEN", false);
                String message = "config list is null";
                EventTracker.getInstance().trackEventWithRemark("get_tree_config",
                        "welcome", "response", message);
                return;
            }
            // Keys other than the three are ignored, and a key missing from the list leaves its
            // channel untouched. Entries are applied in order, so if a key appears twice the later
            // one wins.
            for (ImaCommonConfigBean n : list) {
                if ("buriedUpload_2".equals(n.getConfigKey())) {
                    // Only the exact string "1" turns the channel on; null, "true" or any other
                    // value counts as off.
                    if ("1".equals(n.getConfigValue())) {
                        // 开启buriedUpload
                        SessionState.getInstance().setUploadEnabled(true);
                        // Turning on only sets the SessionState flag and tracks "open"; turning
                        // off also shuts ImaTrackInfoSynBuried down.
                        EventTracker.getInstance().trackEventWithRemark("get_tree_config",
                                "welcome", "response", "open");
                    } else {
                        // 关闭buriedUpload
                        ImaTrackInfoSynBuried.getInstance().shutdown();
                        SessionState.getInstance().setUploadEnabled(false);
                    }
                    n.getConfigValue();
                } else if ("timeUpload".equals(n.getConfigKey())) {
                    // This switch sets StatsCollector.enabled and the stored "track_info_status"
                    // flag together; turning it off also shuts ImaTreeEventSynBuried down.
                    if ("1".equals(n.getConfigValue())) {
                        // 开启timeUpload
                        StatsCollector.getInstance().enabled = true;
                        SPUtils.putBoolean("track_info_status", true);
                        EventTracker.getInstance().trackEventWithRemark("upload_track_info",
                                "welcome", "response", "open");
                    } else {
                        // 关闭timeUpload
                        ImaTreeEventSynBuried.getInstance().shutdown();
                        StatsCollector.getInstance().enabled = false;
                        SPUtils.putBoolean("track_info_status", false);
                    }
                    n.getConfigValue();
                } else if ("TDAnalytics".equals(n.getConfigKey())) {
                    // The stored "TD_ANALYTICS_IS_OPEN" flag is set before the activity's
                    // initAnalytics is called; turning it off only stores false.
                    if ("1".equals(n.getConfigValue())) {
                        SPUtils.putBoolean("TD_ANALYTICS_IS_OPEN", true);
                        // 开启TDAnalytics
                        activity.initAnalytics();
                        EventTracker.getInstance().trackEventWithRemark("td_analytics",
                                "welcome", "response", "open");
                    } else {
                        SPUtils.putBoolean("TD_ANALYTICS_IS_OPEN", false);
                    }
                }
            }
        } else {
            // 数据无效时关闭所有埋点开关状态
            ImaTrackInfoSynBuried.getInstance().shutdown();
            // This is the same shutdown as the empty-list branch, so any unusable response leaves
            // every channel off.
            SessionState.getInstance().setUploadEnabled(false);
            ImaTreeEventSynBuried.getInstance().shutdown();
            StatsCollector.getInstance().enabled = false;
            SPUtils.putBoolean("track_info_status", false);
            SPUtils.putBoolean("TD_ANALYTICS_IS_OPEN", false);
            EventTracker.getInstance().trackEventWithRemark("get_tree_config",
                    "welcome", "response", "close");
        }

    }
}
