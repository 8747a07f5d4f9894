/*
 * Small helpers that the data classes' hashCode and toString share.
 */
package util;

public abstract class HashUtils {
    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * One step of a running hash: add the value's hash to acc, then multiply; value 3, acc 0 and
     * multiplier 31 give (0 + 3) * 31 = 93.
     */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Same step for a boolean, whose hash is 1231 for true and 1237 for false.
     */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /**
     * value must not be null, since its hashCode is called directly.
     */
    public static int mixString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /**
     * The appends stay in sb, and the returned text is the whole builder, not only value and tail.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String concat(String text, Object value, String tail) {
        return text + value + tail;
    }
}
