/*
 * Converts big-endian byte arrays to numbers, either through a hex string into an unsigned long or
 * by shifting exactly four bytes into an int.
 */
package device.protocol;

public class ByteUtils {

    /**
     * Each byte becomes two hex digits, so {0x01, 0xA0} gives "01a0" and 416; empty input gives 0,
     * and more than 8 bytes overflow the parse.
     */
    public static long bytesToLong(byte[] array) {
        String res = "";
        for(int i = 0; i < array.length; i++){
            int intTemp = array[i] & 0xff;
            if (intTemp > 0xf) {
                res += (Integer.toHexString(intTemp));
            } else {
                res += ("0" + Integer.toHexString(intTemp));
            }
        }
        return res.isEmpty() ? 0L : Long.parseUnsignedLong(res,16);
    }

    public static int bytesToInt(byte[] src) {
        int value;
        value = ((src[0] & 0xFF) << 24)
                | ((src[1] & 0xFF) << 16)
                | ((src[2] & 0xFF) << 8)
                | (src[3] & 0xFF);
        return value;
    }

}
