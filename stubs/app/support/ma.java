/* Stand-in for kotlin.uuid's private byte-to-hex formatter under its shrunk name: kotlin-stdlib keeps it private, so it is written here. */
package app.support;

public final class ma {
    /** Writes bytes startByte until endByte of value, the most significant first, as lowercase hex into dst from dstOffset. */
    public static void a(long value, byte[] dst, int dstOffset, int startByte, int endByte) {
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 0xFF;
            dst[dstOffset++] = (byte) Character.forDigit(b >>> 4, 16);
            dst[dstOffset++] = (byte) Character.forDigit(b & 0xF, 16);
        }
    }
}
