package device.protocol;

import java.nio.charset.StandardCharsets;

public class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] b) {
        this(b, 0, b.length);
    }

    public int remaining() {
        return limit - position;
    }

    /**
     * Reads an unsigned byte.
     */
    public int readUnsignedByte() {
        ensureAvailable("rb", 1);
        return data[position++] & 0xff;
    }

    /**
     * Reads the next {@code length} bytes to the byte array.
     *
     * @param length The number of bytes to read.
     */
    public byte[] readBytes(int length) {
        ensureAvailable("rbs", length);
        byte[] result = new byte[length];
        System.arraycopy(data, position, result, 0, length);
        position += length;
        return result;
    }

    /**
     * Reads the next {@code length} bytes as a String.
     *
     * @param length The number of bytes to read.
     */
    public String readString(int length) {
        ensureAvailable("rs", length);
        int trimmed = 0;
        for (int i = 0; i < length - 1; i++) {
            if (data[position+length-1-i] == 0) {
                trimmed++;
            } else {
                break;
            }
        }
        String result = new String(data, position, length-trimmed, StandardCharsets.UTF_8);
        position += length;
        return result;
    }

    /**
     * Reads an unsigned 16-bit big-endian integer.
     */
    public int readUnsignedShort() {
        ensureAvailable("rw", 2);
        int first = (data[position] & 0xff);
        int second = (data[position + 1] & 0xff);
        position += 2;
        return (first << 8) + second;
    }

    public final void ensureAvailable(String action, int length) {
        if (length < 0 || remaining() < length) {
            throw new IndexOutOfBoundsException(action + ": " + length + " > " + remaining());
        }
    }

    public ByteReader(byte[] data, int position, int length) {
            this.data = data;
            this.position = position;
            this.limit = position + length;
    }
}
