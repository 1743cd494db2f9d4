/*
 * Starts the AppsFlyer SDK and turns its conversion callback into one AttributionListener call.
 * init builds a conversion listener, logs the request and then every SDK callback through
 * EventTracker, and only then calls init and start. A successful conversion yields a media source
 * and campaign pair, with an organic fallback. Conversion or attribution failures call onFailure
 * instead. The public finished flag is cleared by init and set once either outcome has been
 * delivered, so callers can poll it; one shared instance is reached through InstanceHolder.
 */
package app.attribution;

import android.app.Application;
import android.text.TextUtils;

import app.tracking.EventTracker;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Iterator;
import java.util.Map;

public final class AttributionTracker {

////////////////////////////////////////////////////////////////////////
//
//  常量
//
////////////////////////////////////////////////////////////////////////
	private static final String AF_RESPONSE_SOURCE = "channelSource";
	/**
	 * Tracking labels passed to EventTracker; AF_RESPONSE_SOURCE with "response" tags callbacks,
	 * and AF_INIT_SOURCE with "request" tags the start request.
	 */
	private static final String AF_RESPONSE_MAIN = "response";
	private static final String AF_INFO_MEDIA_SOURCE = "media_source";
	private static final String AF_INIT_SOURCE = "AF_init";
	private static final String AF_REQUEST_SOURCE = "AF";


////////////////////////////////////////////////////////////////////////
//
//  成员变量
//
////////////////////////////////////////////////////////////////////////
	public boolean finished;


////////////////////////////////////////////////////////////////////////
//
//  对外 API
//
////////////////////////////////////////////////////////////////////////

	public final void init(Application application, String key, final AttributionListener attListener) {
		// Cleared on each init so a result from an earlier run is not read as the new one.
		finished = false;

		AppsFlyerConversionListener iAFCallback = new AppsFlyerConversionListener() {
			@Override
			public final void onConversionDataSuccess(Map<String, Object> map) {
				map.toString();

				EventTracker.getInstance().trackEventWithRemark(AF_RESPONSE_SOURCE, AF_REQUEST_SOURCE, AF_RESPONSE_MAIN, "conversionData:" + map.toString());
				// 从 map 中获取参数
				String mediaSource = "";
				String campaign = "";
				// Keys are unique in a map, so each of the two values is taken at most once;
				// absent keys leave "".
				Iterator<String> iterator = map.keySet().iterator();

				while (iterator.hasNext()) {
					String key = iterator.next();
					if (AF_INFO_MEDIA_SOURCE.equals(key)) {
						mediaSource = map.get(key).toString();
					}
					if ("campaign".equals(key)) {
						campaign = map.get(key).toString();
					}
				}

				// 如果 media_source 和 campaign 都不存在，根据 af_status 判断是否为自然流量
				if (TextUtils.isEmpty(mediaSource) && TextUtils.isEmpty(campaign)) {
					if (map.containsKey("af_status")) {
						String status = map.get("af_status").toString();

						if (!TextUtils.isEmpty(status)) {
							if ("organic".equals(status.toLowerCase())) {
								mediaSource = "organic";
								campaign = "organic";
							}
						}
					}
				}

				// The listener runs before finished becomes true, so a poller sees finished only
				// after onAttribution has returned.
				if (attListener != null) {
					attListener.onAttribution(mediaSource, campaign);
				}
				// 标记流转
				finished = true;
			}

			@Override
			public final void onConversionDataFail(String s) {
				EventTracker.getInstance().trackEventWithRemark(AF_RESPONSE_SOURCE, AF_REQUEST_SOURCE, AF_RESPONSE_MAIN, "onConversionDataFail:" + s);
				if (attListener != null) {
					attListener.onFailure();
				}
				finished = true;
			}

			@Override
			public final void onAppOpenAttribution(Map<String, String> map) {
				EventTracker.getInstance().trackEventWithRemark(AF_RESPONSE_SOURCE, AF_REQUEST_SOURCE, AF_RESPONSE_MAIN, "onAppOpenAttribution:" + map.toString());
			}

			@Override
			public final void onAttributionFailure(String s) {
				EventTracker.getInstance().trackEventWithRemark(AF_RESPONSE_SOURCE, AF_REQUEST_SOURCE, AF_RESPONSE_MAIN, "onAttributionFailure:" + s);
				if (attListener != null) {
					attListener.onFailure();
				}
				finished = true;
			}
		};

		EventTracker.getInstance().trackEventWithRemark(AF_INIT_SOURCE, AF_REQUEST_SOURCE, "request", "iAFCallback:" + attListener.toString());

		// The callback is registered in init before start, so it is in place when start is called.
		AppsFlyerLib.getInstance().init(key, iAFCallback, application);
		AppsFlyerLib.getInstance().start(application);
	}

////////////////////////////////////////////////////////////////////////
//
//  内部类
//
////////////////////////////////////////////////////////////////////////

	public static final class InstanceHolder {
		/**
		 * Created on first access to InstanceHolder; every caller shares this tracker and its
		 * finished flag.
		 */
		public static final AttributionTracker INSTANCE = new AttributionTracker();
	}
}
