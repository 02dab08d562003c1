package device.protocol;

public class HexUtil {
    public static String toHex(byte[] value) {
        StringBuilder hex = new StringBuilder(value.length * 2);
        for (int i = 0; i < value.length; i++) {
            hex.append((value[i] & 0xF0) >>> 4);
            hex.append((value[i] & 0x0F));
        }
        return hex.toString().substring(0, 1).equalsIgnoreCase("0") ? hex.toString().substring(1) : hex.toString();
    }
}
