/*
 * Hex text of a byte array for logs and certificate descriptions: two uppercase digits a byte.
 */
package pl.dalnotec.app.commodities;

public class HexDump {
    public static String toHexString(byte[] array) {
        StringBuilder sb = new StringBuilder(array.length * 2);
        for (byte b : array) {
            sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
            sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
        }
        return sb.toString();
    }
}
