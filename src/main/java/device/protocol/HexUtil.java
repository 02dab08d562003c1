/*
 * Converts bytes to lowercase hex, two digits per byte, then drops one leading '0' if present:
 * {0x01, 0x38} gives "138".
 */
package device.protocol;

public class HexUtil {
    public static String toHex(byte[] value) {
        StringBuilder hex = new StringBuilder(value.length * 2);
        for (int i = 0; i < value.length; i++) {
            hex.append(Character.forDigit((value[i] & 0xF0) >>> 4, 16));
            hex.append(Character.forDigit(value[i] & 0x0F, 16));
        }
        return hex.toString().startsWith("0") ? hex.toString().substring(1) : hex.toString();
    }
}
