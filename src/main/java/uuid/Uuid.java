/*
 * Holds a 128-bit identifier as two longs, with value equality, hashing and an unsigned ordering
 * so instances can be used as map keys and sorted. toString fills a fixed 36-byte buffer with the
 * hyphenated text form.
 */
package uuid;

import java.io.Serializable;

import kotlin.text.Charsets;
import app.support.ma;

/**
 * Limited implementation of UUID that supports keeping in Map and comparison.
 */
final public class Uuid implements Comparable<Uuid>, Serializable {
    /**
     * The most significant 64 bits of this UUID's 128 bit value.
     */
    public final long mostSigBits;

    /**
     * The least significant 64 bits of this UUID's 128 bit value.
     */
    public final long leastSigBits;

    public Uuid(final long mostSigBits, final long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    public static final Uuid NIL = new Uuid(0L, 0L);

    @Override
    public int compareTo(final Uuid other) {
        // High halves decide first and are compared unsigned, so a value with the top bit set
        // sorts after one without it (0x8000000000000000 is greater than 0x7FFFFFFFFFFFFFFF); the
        // low halves only break ties.
        return mostSigBits != other.mostSigBits
                ? Long.compareUnsigned(mostSigBits, other.mostSigBits)
                : Long.compareUnsigned(leastSigBits, other.leastSigBits);
    }

    @Override
    public boolean equals(final Object obj) {
        if ((this == obj)) return true;
        if (!(obj instanceof Uuid)) return false;
        final Uuid other = (Uuid)obj;
        return (mostSigBits == other.mostSigBits) && (leastSigBits == other.leastSigBits);
    }

    @Override
    public int hashCode() {
        // XOR folds both halves into one long before hashing, so swapping the halves gives the
        // same hash, and equals() then tells them apart.
        return Long.hashCode(mostSigBits ^ leastSigBits);
    }

    /**
     * @see java.util.UUID#toString()
     */
    @Override
    public String toString() {
        // 36 bytes hold groups of 8, 4, 4, 4 and 12 characters (32 in all), with hyphens at
        // offsets 8, 13, 18 and 23.
        final byte[] dst = new byte[36];
        ma.a(mostSigBits, dst, 0, 0, 4); // bits 127-96
        dst[8] = '-';
        ma.a(mostSigBits, dst, 9, 4, 6); // bits 95-80
        dst[13] = '-';
        ma.a(mostSigBits, dst, 14, 6, 8); // bits 79-64
        dst[18] = '-';
        ma.a(leastSigBits, dst, 19, 0, 2); // bits 63-48
        dst[23] = '-';
        ma.a(leastSigBits, dst, 24, 2, 8); // bits 47-0
        return new String(dst, Charsets.UTF_8);
    }
}
