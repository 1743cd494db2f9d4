package numfmt;

import app.glide.annotation.DecimalMath;

/**
 * This is the float counterpart of DoubleToDecimal, with nine significant digits and a 15-byte
 * per-thread buffer.
 */
public final class FloatToDecimal {
    public static final ThreadLocal<FloatToDecimal> threadLocal = ThreadLocal.withInitial(FloatToDecimal::new);

    public final byte[] buffer = new byte[15];
    /**
     * Every append pre-increments position, so position always indexes the last byte written.
     */
    public int position;

    // Writes the eight decimal digits of v, leading zeros included
    public final void appendEightDigits(int v) {
        // digits holds v / 10^8 with 28 fractional bits. Each multiply by ten moves the next digit
        // into bits 28 to 31, and >>> reads them even above Integer.MAX_VALUE.
        int digits = firstDigit(v);
        for (int i = 0; i < 8; i++) {
            int t = digits * 10;
            appendDigit(t >>> 28);
            digits = t & 0xFFFFFFF;
        }
    }

    public final void trimTrailingZeros() {
        // This stops at a nonzero digit or at '.'. Stopping at '.' keeps one zero, so "2.000"
        // becomes "2.0".
        while (buffer[position] == '0') {
            position--;
        }
        // ... need at least one digit after '.'
        if (buffer[position] == '.') {
            position++;
        }
    }

    public final void writeDecimal(int lastDigits, int e) {
        int t = DecimalMath.log10Pow2(32 - Integer.numberOfLeadingZeros(lastDigits));
        if (lastDigits >= DecimalMath.POW10[t]) {
            t++;
        }
        // This scales to nine digits, so 25 becomes 250000000, and q below is always a single
        // digit.
        lastDigits *= DecimalMath.POW10[9 - t];

        t += e;
        // q = lastDigits / 10^8, r = lastDigits % 10^8
        long higher = lastDigits * 1441151881L;
        long q2 = (higher) >>> 57;
        int q = (int) q2;
        int r = (int) (lastDigits - 100000000 * q2);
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
            trimTrailingZeros();
            return;

        } else if (-3 < t && t <= 0) {
            // Format 0.00x
            appendDigit(0);
            // Insert decimal separator
            appendChar('.');
            // With t = -1 this writes "0.0" before q.
            for (; t < 0; t++) {
                appendDigit(0);
            }
            appendDigit(q);
            appendEightDigits(r);
            // trim trailing zeros, leaving just one digit after the '.'
            trimTrailingZeros();
            return;
        }

        // Format d.dddEx
        appendDigit(q);
        appendChar('.');
        appendEightDigits(r);
        trimTrailingZeros();
        appendChar('E');
        // The exponent is t - 1 because one digit stands before the point.
        t--;
        if (t < 0) {
            appendChar('-');
            t = -t;
        }
        // Float exponents stay under 100, so one or two digits always suffice.
        if (t < 10) { // one digit
            appendDigit(t);
        } else {
            int v = t * 103; // v >>> 10 is t / 10
            int first = v >>> 10;
            appendDigit(first);
            appendDigit(t - 10 * first);
        }
    }

    public static int roundingBit(long pow5bits, long fix2) {
        long product = DecimalMath.multiplyHigh(pow5bits, fix2);
        // This returns the product from bit 31 upward and ORs in 1 when any of the low 32 bits is
        // set. A low part of 0 adds 0; a low part of 1 carries into bit 32 and adds 1.
        return (int) ((product & 0xFFFF_FFFFL) + 0xFFFF_FFFFL >>> 32 | product >>> 31);
    }

    public final void computeDecimal(int e2, int m2, int length) {
        int q, i;

        int vr, vrPlus, vrMinus;
        // An even significand accepts the interval ends; an odd one excludes them through the +1
        // in the comparisons below.
        boolean acceptBounds = (m2 & 1) == 0;

        // vr = 4mv
        // vrPlus  = 4mv + 2
        // vrMinus = 4mv - (2 or 1)
        vr = m2 * 4;
        vrPlus = vr + 2;
        long vrMinusTemp = (vr - 1);
        boolean isTwoPow = m2 == 8388608;
        // At the smallest exponent, or when the significand is not a power of two, both gaps are
        // equal.
        if (e2 == -149 || !isTwoPow) {
            vrMinus = vr - 2;
            q = DecimalMath.log10Pow2(e2);
        } else {
            // Significand is a power of two: the lower neighbour is closer
            vrMinus = (int) vrMinusTemp;
            q = (int) (e2 * 661971961083L + -274743187321L >> 41);
        }
        // q is the decimal exponent, i the binary shift applied before scaling
        i = e2 + (int) (-q * 913124641741L >> 38) + 33;

        // Only the first word of each table pair is used here, plus one. q must not be below -324.
        long pow5bits = 1L + DecimalMath.POW5_INV_SPLIT[2 * (q + 324)];
        // Shifting in long keeps vr << i from overflowing int.
        long fix2 = (long) vr << i;
        vr = roundingBit(pow5bits, fix2);
        long fix0 = (long) vrMinus << i;
        vrMinus = roundingBit(pow5bits, fix0);
        long fix1 = (long) vrPlus << i;
        vrPlus = roundingBit(pow5bits, (fix1));

        int vrDiv4 = vr >> 2;
        if (vrDiv4 >= 100) {
            // vrDiv4 rounded down to a multiple of ten
            int t100 = (int) (vrDiv4 * 1717986919L >>> 34 ) * 10;
            boolean lowerInside = vrMinus + (acceptBounds ? 0 : 1) <= (t100 << 2);
            boolean upperInside = ((t100 + 10) << 2) + (acceptBounds ? 0 : 1) <= vrPlus;
            if (lowerInside != upperInside) {
                writeDecimal(lowerInside ? t100 : t100 + 10, q);
                return;
            }
        }

        int roundedUp = vrDiv4 + 1;
        boolean lowerInside = vrMinus + (acceptBounds ? 0 : 1) <= (vrDiv4 << 2);
        boolean upperInside = (roundedUp << 2) + (acceptBounds ? 0 : 1) <= vrPlus;
        if (lowerInside != upperInside) {
            writeDecimal(lowerInside ? vrDiv4 : roundedUp, q + length);
            return;
        }
        // Pick the closer candidate, ties to even
        int diff = vr - ((vrDiv4 + roundedUp) << 1);
        writeDecimal(diff >= 0 && (diff != 0 || (vrDiv4 & 1) != 0) ? roundedUp : vrDiv4, q + length);
    }

    public final void appendChar(int c) {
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
