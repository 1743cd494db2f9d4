/*
 * Holds process-wide sets of deprecated app event names and per-event deprecated parameter lists,
 * loaded from the restrictive data setting of the fetched app settings, and removes events with
 * those names from a batch. Nothing is removed until loadDeprecatedEvents has filled the names and
 * enabled has been set to true. Both methods return early while CrashShieldHandler reports them as
 * crashing, and they pass unexpected throwables to it.
 */
package events

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONObject

object DeprecatedEventFilter {

    class DeprecatedEventConfig(
        var eventName: String,
        var deprecateParams: List<String>
    )

    /**
     * This is false by default. It gates only filtering, not loading.
     */
    @JvmField
    var enabled = false

    @JvmField
    val eventConfigs = ArrayList<DeprecatedEventConfig>()

    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }

        try {
            if (!enabled) return

            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.name)) {
                    // Removal goes through the iterator, so the caller's list is changed in place.
                    iterator.remove()
                }
            }
        } catch (th: Throwable) {
            // Throwables go to CrashShieldHandler; the list may already be partly filtered at that
            // point.
            CrashShieldHandler.handleThrowable(th, DeprecatedEventFilter::class.java)
            return
        }
    }

    /**
     * Concurrent loads run one at a time, so their clear-and-refill of the two shared collections
     * does not interleave.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }

        try {
            val remoteConfig = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
                ?: return
            val config = remoteConfig.restrictiveDataSetting
            if (config.isNullOrEmpty()) {
                return
            }
            // Parsing happens before the clear, so JSON that fails to parse keeps the old sets. An
            // exception later in the loop leaves them partly refilled.
            val configJson = JSONObject(config)
            eventConfigs.clear()
            deprecatedEventNames.clear()
            val eventNames = configJson.keys()
            while (eventNames.hasNext()) {
                val eventName = eventNames.next()
                val deprecatedEvent = configJson.getJSONObject(eventName) ?: continue
                // Example: {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}}
                // yields deprecatedEventNames {e1} and one config for e2 with params [p].
                if (deprecatedEvent.optBoolean("is_deprecated_event")) {
                    deprecatedEventNames.add(eventName)
                } else {
                    val deprecatedParams = deprecatedEvent.optJSONArray("deprecated_param")
                    val eventConfig = DeprecatedEventConfig(eventName, ArrayList())
                    if (deprecatedParams != null) {
                        eventConfig.deprecateParams = Utility.convertJSONArrayToList(deprecatedParams)
                    }
                    eventConfigs.add(eventConfig)
                }
            }
        } catch (e: Exception) {
            // A malformed config is ignored.
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return
        }
    }
}
