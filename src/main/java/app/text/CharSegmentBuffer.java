/*
 * Character accumulator that keeps its text in one of two modes. In shared mode, sharedOffset is
 * zero or more and the text is a window over a caller's array that is never copied until needed.
 * In owned mode, the text is a list of full segment arrays followed by the current buffer, filled
 * up to position. Appends first move shared text into the owned buffer. They then fill the buffer
 * and chain new, larger arrays as segments fill. contentString and buildChars memoise their
 * result, and every mutation clears that cache.
 */
package app.text;

import app.util.CharHasher;

import java.util.ArrayList;
import java.util.Arrays;

public final class CharSegmentBuffer {
    /**
     * One shared empty result, returned for zero-length content instead of allocating.
     */
    public static final char[] EMPTY_CHARS = new char[0];
    /**
     * When set, it supplies and takes back the owned buffers under kind 2; when null, buffers are
     * allocated directly.
     */
    public final CharArrayPool pool;

    public char[] buffer;
    public int position;
    /**
     * Each stored segment is counted at its full capacity, so segmentedLength plus position is the
     * owned length.
     */
    public ArrayList<char[]> segments;
    public boolean segmented;
    public int segmentedLength;
    public char[] sharedChars;
    // offset into sharedChars; negative while the content lives in buffer and segments
    public int sharedOffset;
    public int sharedLength;
    public String cachedString;
    public char[] cachedChars;

    /**
     * With a pool, sharedOffset starts at its default of 0, so the instance begins in shared mode
     * with an empty window. The first append then allocates a buffer through unshare.
     */
    public CharSegmentBuffer(CharArrayPool pool) {
        this.pool = pool;
    }

    /**
     * The caller's array becomes the buffer without copying and counts as full, so the next append
     * starts a new segment.
     */
    public CharSegmentBuffer(char[] chars) {
        this.pool = null;
        this.buffer = chars;
        this.position = chars.length;
        this.sharedOffset = -1;
    }

    /**
     * Appends len characters from str starting at off. For example, with a 500-char buffer at
     * position 490, appending 30 chars puts 10 in the current buffer. pushSegment then adds 500 to
     * segmentedLength and allocates a 750-char buffer, and the remaining 20 are copied there,
     * leaving position at 20.
     */
    public final void appendString(String str, int off, int len) {
        if (sharedOffset >= 0) {
            // Moves any shared window into an owned buffer with room for len more characters
            // before writing.
            unshare(len);
        }
        // Any cached String or char[] would be stale after this append.
        cachedString = null;
        cachedChars = null;
        char[] curr = buffer;
        int curlen = curr.length;
        int avail = curlen - position;
        if (avail >= len) {
            str.getChars(off, (off + len), curr, position);
            position += len;
            return;
        }
        if (avail > 0) {
            int subEnd = off + avail;
            str.getChars(off, subEnd, curr, position);
            off = subEnd;
            len -= avail;
        }
        while (true) {
            pushSegment();
            int amount = Math.min(buffer.length, len);
            int maxEnd = off + amount;
            str.getChars(off, maxEnd, buffer, 0);
            // position was reset to 0 by pushSegment, so this is the fill of the new buffer.
            position += amount;
            if ((len -= amount)<= 0) {
                break;
            }
            off = maxEnd;
        }
    }

    /**
     * Same algorithm as appendString, but it copies from a char array with System.arraycopy.
     */
    public final void appendChars(char[] chars, int off, int len) {
        if (sharedOffset >= 0) {
            unshare(len);
        }
        cachedString = null;
        cachedChars = null;
        char[] curr = buffer;
        int curlen = curr.length;
        int avail = curlen - position;
        if (avail >= len) {
            System.arraycopy(chars, off, curr, position, len);
            position += len;
            return;
        }
        if (avail > 0) {
            System.arraycopy(chars, off, curr, position, avail);
            off += avail;
            len -= avail;
        }
        while (true) {
            pushSegment();
            int amount = Math.min(buffer.length, len);
            System.arraycopy(chars, off, buffer, 0, amount);
            position += amount;
            if ((len -= amount)<= 0) {
                break;
            }
            off += amount;
        }
    }

    public final char[] allocateBuffer(int minSize) {
        CharArrayPool pool = this.pool;
        if (pool != null) {
            return pool.obtain(2, minSize);
        }
        // Without a pool, buffers are never smaller than 500 characters.
        return new char[Math.max(minSize, 500)];
    }

    /**
     * Drops the segments but keeps the current buffer. The caller must make sure segments exists,
     * which holds whenever segmented is true because pushSegment creates the list before setting
     * that flag.
     */
    public final void reset() {
        segmented = false;
        segments.clear();
        segmentedLength = 0;
        position = 0;
    }

    /**
     * Returns the whole content as an exactly sized array. It looks in this order: the cached
     * array, the cached String, a copy of the shared window, then the segments concatenated with
     * the buffer. The result is cached, so callers receive the same array until the next change.
     */
    public final char[] buildChars() {
        char[] result = cachedChars;
        if (result != null) {
            return result;
        }

        String str;
        if ((str = cachedString) != null) {
            return (this.cachedChars = str.toCharArray());
        }

        int off;
        if ((off = sharedOffset)>= 0) {
            int len = sharedLength;
            if (len < 1) {
                this.cachedChars = EMPTY_CHARS;
                return EMPTY_CHARS;
            }
            // Both branches copy, so later changes to the shared array do not affect the result.
            result = (off == 0) ?
                Arrays.copyOf(sharedChars, len) :
                Arrays.copyOfRange(sharedChars, off, (off + len));
            this.cachedChars = result;
            return result;
        }

        int len = length();
        if (len < 1) {
            this.cachedChars = EMPTY_CHARS;
            return EMPTY_CHARS;
        }

        result = new char[len];

        int start = 0;
        ArrayList<char[]> segments = this.segments;
        if (segments != null) {
            int i = 0;
            final int cnt = segments.size();

            while (i < cnt) {
                char[] curr = segments.get(i);
                int currLen = curr.length;
                System.arraycopy(curr, 0, result, start, currLen);
                start += currLen;
                i++;
            }
        }
        System.arraycopy(buffer, 0, result, start, position);
        this.cachedChars = result;
        return result;
    }

    /**
     * With skipLeadingChar, the hash starts one character later and is negated. The shared window
     * is used when present; otherwise the first position characters of buffer are hashed.
     */
    public final int hashContent(boolean skipLeadingChar) {
        int off = sharedOffset;
        if (off >= 0) {
            char[] c = sharedChars;
            if (c != null) {
                return skipLeadingChar ? 
                        -CharHasher.toInt(c, (off + 1), (sharedLength - 1)) :
                        CharHasher.toInt(c, off, sharedLength);
            }
        }
        return skipLeadingChar ? 
                -CharHasher.toInt(buffer, 1, position - 1) :
                CharHasher.toInt(buffer, 0, position);
    }

    /**
     * Same lookup order as buildChars, but it builds a String, and the String is cached.
     */
    public final String contentString() {
        String result = cachedString;
        if (result != null) {
            return result;
        }
        char[] chars;
        if ((chars = cachedChars) != null) {
            return (this.cachedString = new String(chars));
        }
        int off;
        if ((off = sharedOffset)>= 0) {
            int len = sharedLength;
            if (len>= 1) {
                return (this.cachedString = new String(sharedChars, off, len));
            }
            return (this.cachedString = "");
        }
        int segLen = segmentedLength;
        int currentLen = position;
        // Without segments, the String comes straight from the buffer, which avoids a
        // StringBuilder.
        if (segLen == 0) {
            return (this.cachedString = (currentLen != 0) ? new String(buffer, 0, currentLen) : "");
        }
        StringBuilder sb = new StringBuilder(segLen + currentLen);
        ArrayList<char[]> segments = this.segments;
        if (segments != null) {
            int i = 0;
            final int cnt = segments.size();
            while (i < cnt) {
                char[] curr = segments.get(i);
                sb.append(curr, 0, curr.length);
                ++i;
            }
        }
        result = sb.append(buffer, 0, position).toString();
        this.cachedString = result;
        return result;
    }

    /**
     * Clears the shared window, the caches and any segments, and hands back the current buffer for
     * writing from index 0. It allocates a minimum-size buffer when none exists.
     */
    public final char[] takeBuffer() { // Go back to a single char array
        this.sharedOffset = -1;
        this.position = 0;
        this.sharedLength = 0;
        this.sharedChars = null;
        this.cachedString = null;
        this.cachedChars = null;
        if (this.segmented) {
            reset();
        }

        char[] result = this.buffer;
        if (result != null) {
            return result;
        }
        this.buffer = result = allocateBuffer(0);
        return result;
    }

    public final int getOffset() {
        int off = this.sharedOffset;
        // In owned mode, the content always starts at index 0.
        return off < 0 ? 0 : off;
    }

    /**
     * Must be called only when buffer is full, because its whole capacity is added to
     * segmentedLength. The new buffer is 1.5 times the old capacity, kept between 500 and 65536:
     * 500 becomes 750, then 1125, and so on, stopping at 65536.
     */
    public final void pushSegment() { // Current buffer is full, need a new buffer
        if (segments == null) {
            this.segments = new ArrayList<char[]>();
        }
        char[] curr = this.buffer;
        segmented = true;
        segments.add(curr);
        int currCapacity = curr.length;
        segmentedLength += currCapacity;
        position = 0;

        int newSize = currCapacity + (currCapacity >> 1);
        if (newSize < 500) {
            newSize = 500;
        } else if (newSize > 65536) { // sanity check to ensure it does not grow too large
            newSize = 65536;
        }
        buffer = new char[newSize];
    }

    /**
     * Same growth as pushSegment, but it returns the new empty buffer for a caller that writes
     * into it directly.
     */
    public final char[] pushSegmentAndGet() { // Current buffer is full, need a new buffer
        if (segments == null) {
            this.segments = new ArrayList<char[]>();
        }
        segmented = true;
        segments.add(this.buffer);
        int size = buffer.length;
        segmentedLength += size;
        position = 0;

        int newSize = size + ((size) >> 1);
        if (newSize < 500) {
            newSize = 500;
        } else if (newSize > 65536) { // sanity check to ensure it does not grow too large
            newSize = 65536;
        }
        return buffer = new char[newSize];
    }

    /**
     * Guarantees at least one free slot at index position. It unshares with room for one more
     * character, allocates a buffer if none exists, or starts a new segment when the buffer is
     * full.
     */
    public final char[] getWritableBuffer() {
        if (sharedOffset >= 0) {
            unshare(1);
        } else {
            char[] curr = buffer;
            if (curr == null) {
                buffer = allocateBuffer(0);
            } else if (position >= curr.length) {
                pushSegment();
            }
        }
        return buffer;
    }

    /**
     * In shared mode, the whole backing array is returned, so callers must apply getOffset and
     * length. Without segments, the raw buffer is returned, and it can be longer than the content.
     */
    public final char[] getChars() {
        if (sharedOffset >= 0) {
            return sharedChars;
        }
        char[] chars = cachedChars;
        if (chars != null) {
            return chars;
        }
        String str = cachedString;
        if (str != null) {
            return (this.cachedChars = str.toCharArray());
        }
        if (!segmented) {
            char[] curr = buffer;
            return curr == null ? EMPTY_CHARS : curr;
        }
        return buildChars();
    }

    /**
     * Returns the buffer to the pool and leaves none. A later getWritableBuffer or takeBuffer then
     * allocates a new one.
     */
    public final void release() {
        sharedOffset = -1;
        position = 0;
        sharedLength = 0;
        sharedChars = null;
        cachedChars = null;
        if (segmented) {
            reset();
        }
        CharArrayPool pool = this.pool;
        if (pool != null) {
            char[] curr = buffer;
            if (curr != null) {
                buffer = null;
                pool.recycle(2, curr);
            }
        }
    }

    /**
     * Switches to shared mode over chars from off for len without copying. The owned buffer is
     * kept so a later unshare can reuse it.
     */
    public final void setShared(char[] chars, int off, int len) {
        cachedString = null;
        cachedChars = null;
        sharedChars = chars;
        sharedOffset = off;
        sharedLength = len;
        if (segmented) {
            reset();
        }
    }

    public final int length() {
        int result;
        // The shared window takes priority, then the caches, then the owned length.
        if ((result = sharedOffset)>= 0) {
            return sharedLength;
        }
        char[] chars = cachedChars;
        if (chars != null) {
            return chars.length;
        }
        String str = cachedString;
        if (str != null) {
            return str.length();
        }
        result = segmentedLength + position;
        return result;
    }

    @Override()
    public final String toString() {
        return contentString();
    }

    /**
     * Leaves shared mode by copying the window to the start of the owned buffer. It grows the
     * buffer when the window plus currentLen extra characters would not fit. For example, a
     * 20-char window before a 30-char append needs 50 characters.
     */
    public final void unshare(int currentLen) {
        int sharedLen = sharedLength;
        sharedLength = 0;
        char[] shared = sharedChars;
        sharedChars = null;
        int start = sharedOffset;
        sharedOffset = -1;
        currentLen += sharedLen;

        // Can not expand buffer, allocate larger buffer
        if (buffer == null || currentLen > buffer.length) {
            buffer = allocateBuffer(currentLen);
        }
        if (sharedLen > 0) {
            System.arraycopy(shared, start, buffer, 0, sharedLen);
        }
        segmentedLength = 0;
        position = sharedLen;
    }
}
