package throwable

import platform.PlatformHelper

/**
 * The object is initialized on first access, so one PlatformHelper is created then and shared by
 * every caller.
 */
object SharedInstances {
    @JvmField
    val instance = PlatformHelper()
}
