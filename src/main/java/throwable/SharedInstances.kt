package throwable

/**
 * The object is initialized on first access, so one SuppressionHelper is created then and shared by
 * every caller.
 */
object SharedInstances {
    @JvmField
    val instance = SuppressionHelper()
}
