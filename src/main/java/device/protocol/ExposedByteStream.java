/*
 * Byte output stream that exposes its internal buffer without copying.
 */
package device.protocol;

import java.io.ByteArrayOutputStream;

public class ExposedByteStream extends ByteArrayOutputStream {

    public ExposedByteStream() {

        super();
    }

    public ExposedByteStream(int size) {

        super(size);
    }


    /**
     * Only the first size() bytes are current.
     */
    public byte[] getBuffer() {

        return buf;
    }
}
