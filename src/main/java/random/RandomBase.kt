package random

import java.util.Random

abstract class RandomBase : RandomSource() {
    // All 32 bits of the next value.
    final override fun nextBits(): Int = (random.nextInt() ushr 0) and 0.inv()

    /**
     * Reads the backing Random directly instead of going through nextBits.
     */
    final override fun nextInt(): Int = random.nextInt()

    /**
     * Read on every call, so each call uses whatever this getter returns then.
     */
    abstract val random: Random
}
