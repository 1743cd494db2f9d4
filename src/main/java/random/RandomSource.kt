/*
 * Abstract source of random 32-bit values whose nextInt defaults to nextBits. The companion is a
 * default instance that delegates both calls to the source held by SharedInstances.
 */
package random

import java.io.Serializable
import throwable.SharedInstances

abstract class RandomSource {

    /** Returns random 32 bit values. */
    abstract fun nextBits(): Int

    open fun nextInt(): Int = nextBits()

    companion object DefaultRandom : RandomSource(), Serializable {
        private val defaultRandom: RandomSource = SharedInstances.instance.randomSource

        override fun nextBits(): Int = defaultRandom.nextBits()

        override fun nextInt(): Int = defaultRandom.nextInt()

        // Serializes as a marker whose readResolve returns DefaultRandom, so deserializing gives
        // back the same singleton.
        private fun writeReplace(): Any = SerializedDefaultRandom

        internal object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = DefaultRandom
        }
    }
}
