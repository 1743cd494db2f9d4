/*
 * Adds a suppressed exception to a throwable through Throwable's addSuppressed, found once by
 * reflection, and supplies the random source.
 */
package throwable

import java.lang.reflect.Method
import random.RandomSource
import random.ThreadLocalRandomSource

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = ThrowableMethods.addSuppressed
        // The call does nothing when Throwable exposes no addSuppressed(Throwable).
        if (addSuppressedMethod != null) {
            addSuppressedMethod.invoke(cause, exception)
        }
    }

    /** The random source RandomSource's default instance delegates to; a new one on each read. */
    open val randomSource: RandomSource
        get() = ThreadLocalRandomSource()

    object ThrowableMethods {
        @JvmField
        val addSuppressed: Method?

        init {
            // The lookup runs once, on first use of ThrowableMethods, and searches public methods
            // only.
            val throwableMethods = Throwable::class.java.methods
            addSuppressed = throwableMethods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            throwableMethods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
