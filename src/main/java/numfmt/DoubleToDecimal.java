package numfmt;

import app.glide.annotation.DecimalMath;

/**
 * Formats a double's decimal significand and exponent as ASCII bytes in a reusable buffer. Buffer
 * and position are mutable, so each thread gets its own instance through threadLocal.
 */
public final class DoubleToDecimal {
    public static final ThreadLocal<DoubleToDecimal> threadLocal = ThreadLocal.withInitial(DoubleToDecimal::new);

    public final byte[] buffer = new byte[24];
    /**
     * Every append pre-increments position, so position always indexes the last byte written.
     */
    public int position;

    // Product of shift and the table entry mulHi:mulLo, rounded to odd
    public static long multiplyShiftRound(long mulHi, long mulLo, long shift) {
        long m21 = DecimalMath.multiplyHigh(mulLo, shift);
        long m31 = DecimalMath.multiplyHigh(mulHi, shift);
        long tmp = (mulHi * shift >>> 1) + m21;
        long result = m31 + (tmp >>> 63);
        // This is 1 only when any of the low 63 bits of tmp is set, because adding Long.MAX_VALUE
        // then carries into bit 63. With low bits 0 it gives 0; with low bits 1 it gives 1.
        long highBit = ((tmp & Long.MAX_VALUE) + Long.MAX_VALUE) >>> 63;
        return result | highBit;
    }

    // Writes the eight decimal digits of v, leading zeros included
    public final void appendEightDigits(int v) {
        // digits holds v / 10^8 with 28 fractional bits, and each multiply by ten moves the next
        // digit into bits 28 to 31. The product stays below 2^32, so >>> reads it correctly even
        // past Integer.MAX_VALUE.
        int digits = firstDigit(v);
        for (int i = 0; i < 8; i++) {
            int t = digits * 10;
            appendDigit(t >>> 28);
            digits = t & 0xFFFFFFF;
        }
    }

    public final void trimTrailingZeros(int lastDigits) {
        // When lastDigits is zero, its eight digits would all be trimmed, so they are not written.
        if (lastDigits != 0) {
            appendEightDigits(lastDigits);
        }
        // This stops at the first nonzero digit or at '.'. If it stops at '.', the step below
        // keeps one zero, so "1.000" becomes "1.0".
        while (buffer[position] == '0') {
            position--;
        }
        // ... need at least one digit after '.'
        if (buffer[position] == '.') {
            position++;
        }
    }

    public final void writeDecimal(long lastDigits, int e) {
        // t estimates the digit count from the bit length, and the check below raises it once when
        // lastDigits reaches POW10[t].
        int t = DecimalMath.log10Pow2(64 - Long.numberOfLeadingZeros(lastDigits));
        if (lastDigits >= DecimalMath.POW10[t]) {
            t++;
        }
        // This scales to 17 digits, so 25 with t = 2 becomes 25 followed by 15 zeros.
        lastDigits *= DecimalMath.POW10[17 - t];

        // t is now the number of digits before the decimal point.
        t += e;
        // q1 = lastDigits / 10^8, lastDigitTemp = lastDigits % 10^8
        long higher = DecimalMath.multiplyHigh(lastDigits, 193428131138340668L);
        long q1 = higher >>> 20;
        int lastDigitTemp = (int) (lastDigits - 100000000L * q1);
        // q = q1 / 10^8, r = q1 % 10^8
        long q2 = (q1 * 1441151881L) >>> 57;

        // q is the leading digit, r the next eight and lastDigitTemp the last eight: 1 + 8 + 8 =
        // 17.
        int q = (int) q2;
        int r = (int) (q1 - 100000000 * q2);
        if (0 < t && t <= 7) {
            // Plain format with the decimal separator after t digits
            appendDigit(q);
            int digits = firstDigit(r);
            int i;
            for (i = 1; i < t; i++) {
                int v = digits * 10;
                appendDigit(v >>> 28);
                digits = v & 0xFFFFFFF;
            }
            // Insert decimal separator
            appendChar('.');
            for (; i <= 10 - 2; i++) {
                int v = digits * 10;
                appendDigit(v >>> 28);
                digits = v & 0xFFFFFFF;
            }

            // trim trailing zeros, leaving just one digit after the '.'
            trimTrailingZeros(lastDigitTemp);
            return;

        } else if (-3 < t && t <= 0) {
            // Format 0.00x
            appendDigit(0);
            // Insert decimal separator
            appendChar('.');
            // With t = -2 this writes "0.00" before q, giving 0.00d.
            for (; t < 0; t++) {
                appendDigit(0);
            }
            appendDigit(q);
            appendEightDigits(r);
            // trim trailing zeros, leaving just one digit after the '.'
            trimTrailingZeros(lastDigitTemp);
            return;
        }

        // Format d.dddEx
        appendDigit(q);
        appendChar('.');
        appendEightDigits(r);
        trimTrailingZeros(lastDigitTemp);
        appendChar('E');
        // The exponent is t - 1 because one digit stands before the point, so t = 21 gives E20.
        t--;
        if (t < 0) {
            appendChar('-');
            t = -t;
        }
        if (t < 10) { // one digit
            appendDigit(t);
        } else {
            if (t >= 100) { // three digits: write the hundreds first
                // For three-digit exponents this is t / 100. For example, 308 * 1311 = 403788, and
                // >>> 17 gives 3.
                int first = t * 1311 >>> 17;
                appendDigit(first);
                t -= 100 * first;
            }
            // For example, 45 * 103 = 4635, and >>> 10 gives 4.
            int v = t * 103; // v >>> 10 is t / 10
            int first = v >>> 10;
            appendDigit(first);
            appendDigit(t - 10 * first);
        }
    }

    /**
     * Picks the decimal for m2 * 2^e2 from the scaled interval vrMinus..vrPlus and writes it.
     */
    public final void computeDecimal(int e2, long m2, int length) {
        int q, i;

        long vr, vrPlus, vrMinus;
        // An even significand accepts the interval ends. An odd one excludes them through the +1
        // in each comparison below.
        boolean acceptBounds = (m2 & 1) == 0;

        // vr = 4mv
        // vrPlus  = 4mv + 2
        // vrMinus = 4mv - (2 or 1)
        vr = m2 * 4;
        vrPlus = vr + 2;
        long vrMinusTemp = vr - 1;
        boolean isTwoPow = m2 == 4503599627370496L;
        // At the smallest exponent, or when the significand is not a power of two, the lower gap
        // equals the upper gap.
        if (e2 == -1074 || !isTwoPow) {
            vrMinus = vr - 2;
            q = DecimalMath.log10Pow2(e2);
        } else {
            // Significand is a power of two: the lower neighbour is closer
            vrMinus = vrMinusTemp;
            q = (int) (e2 * 661971961083L + -274743187321L >> 41);
        }

        // q is the decimal exponent, i the binary shift applied before scaling
        i = e2 + (int) (-q * 913124641741L >> 38) + 2;

        long[] s = DecimalMath.POW5_INV_SPLIT;
        // All three values use the same table pair at index 2 * (q + 324), so q must not be below
        // -324.
        vr = multiplyShiftRound(s[2 * (q + 324)], s[2 * (q + 324) + 1], vr << i);
        vrPlus = multiplyShiftRound(s[2 * (q + 324)], s[2 * (q + 324) + 1], vrPlus << i);
        vrMinus = multiplyShiftRound(s[2 * (q + 324)], s[2 * (q + 324) + 1], vrMinus << i);

        long vrDiv4 = vr >> 2;
        // For three or more digits, this first tries dropping one more digit. If exactly one of
        // the neighbouring multiples of ten lies inside the interval, that one is written.
        if (vrDiv4 >= 100) {
            // vrDiv4 rounded down to a multiple of ten
            long t100 = DecimalMath.multiplyHigh(vrDiv4, 1844674407370955168L) * 10L;
            boolean lowerInside = vrMinus + (acceptBounds ? 0 : 1) <= (t100 << 2);
            boolean upperInside = ((t100 + 10) << 2) + (acceptBounds ? 0 : 1) <= vrPlus;
            if (lowerInside != upperInside) {
                writeDecimal(lowerInside ? t100 : t100 + 10, q);
                return;
            }
        }

        long roundedUp = vrDiv4 + 1;
        boolean lowerInside = vrMinus + (acceptBounds ? 0 : 1) <= (vrDiv4 << 2);
        boolean upperInside = (roundedUp << 2) + (acceptBounds ? 0 : 1) <= vrPlus;
        if (lowerInside != upperInside) {
            writeDecimal(lowerInside ? vrDiv4 : roundedUp, q + length);
        } else {
            // Pick the closer candidate, ties to even
            long diff = vr - ((vrDiv4 + roundedUp) << 1);
            writeDecimal(diff >= 0 && (diff != 0 || (1L & vrDiv4) != 0) ? roundedUp : vrDiv4, q + length);
        }
    }

    public final void appendChar(int c) {
        // Only the low byte is stored, so only ASCII characters come out unchanged.
        byte b = (byte) c;
        this.buffer[++this.position] = (byte) b;
    }

    public final void appendDigit(int digit) {
        this.buffer[++this.position] = (byte) ('0' + digit);
    }

    // value / 10^8 as a fixed-point number with 28 fractional bits
    public final int firstDigit(int value) {
        return (int) (DecimalMath.multiplyHigh((long) (value + 1) << 28, 193428131138340668L) >>> 20) - 1;
    }
}
