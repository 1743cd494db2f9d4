/*
 * Gives each thread its own java.util.Random, created on that thread's first access.
 */
package random

import java.util.Random

class ThreadLocalRandomSource : RandomBase() {

    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val random: Random
        get() = implStorage.get()
}
