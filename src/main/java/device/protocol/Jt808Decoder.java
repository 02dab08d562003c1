/*
 * Reads one frame per call from an input stream. A frame is two 0xFD bytes, a 2-byte field, a
 * 6-byte field and a 4-byte big-endian length, then that many body bytes plus one more, ended by a
 * 0x0D byte. readFrameInto collects the body bytes into a reusable buffer and reports success;
 * readFrame and readPacket copy all but the last collected byte into a new Packet. Both buffers
 * belong to the decoder and are reset on every call, and the synchronized entry points keep those
 * calls from overlapping.
 */
package device.protocol;

import java.io.IOException;
import java.io.InputStream;

public class Jt808Decoder {
    public final ExposedByteStream dataBuffer    = new ExposedByteStream();
    public final ExposedByteStream scratchBuffer = new ExposedByteStream();

    public String name = "jt808_Decoder";
    public Jt808Decoder() {
    }

    public final synchronized Packet readFrame(InputStream in) {
        if (!readFrameInto(in, dataBuffer)) return null;
        Packet packet = new Packet();
        // With a declared length of 3, four bytes are collected and three are stored.
        packet.data = new byte[dataBuffer.size() - 1];  //检验位不存入
        System.arraycopy(dataBuffer.getBuffer(), 0, packet.data, 0, packet.data.length);
        return packet;
    }

    public final boolean readFrameInto(InputStream in, ExposedByteStream baos) {
        baos.reset();
        scratchBuffer.reset();
        // first byte should be 0xFD
        int b = 0;
        try {
            b = in.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if ((b & 0xFF) != 0xFD) {
            if (b == -1) {
                String.format("%x", b);
            } else {
                String.format("%x", b);
            }
            return false;
        }

        // second byte should be 0xFD too
        try {
            b = in.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if ((b & 0xFF) != 0xFD) {
            if (b == -1) {
                String.format("%x", b);
            } else {
                String.format("%x", b);
            }
            return false;
        }

        byte[] cmd = new byte[2];
        byte[] did = new byte[6];
        byte[] dataLen = new byte[4];
        int dl = 0;
        try {
            // The 2-byte and 6-byte fields are read only to move past them; only the length is
            // used.
            if (!readFully(in, cmd) || !readFully(in, did) || !readFully(in, dataLen)) {
                return false;
            }
            dl = ByteUtils.bytesToInt(dataLen);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A length with the top bit set, e.g. 0x80000000, turns negative here and is rejected.
        if (dl < 0 || dl == Integer.MAX_VALUE) {
            return false;
        }
        while(true) {
            try {
                b = in.read();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            if (b == -1) {
                // stream ended before the frame was complete
                return false;
            }
            // A 0x0D byte ends the frame only once exactly dl + 1 bytes are collected; an earlier
            // 0x0D is kept as data. With dl 3, the fifth byte must be 0x0D or the size check
            // fails.
            if (((b & 0xFF) == 0xD) && (baos.size() == dl + 1)) {
                return true;
            }
            if (baos.size() > dl) {
                // frame is longer than its declared length
                return false;
            }
            baos.write(b);
        }
    }

    /**
     * Loops because read may return fewer bytes than asked; returns false if the stream ends
     * first.
     */
    private static boolean readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = in.read(buf, off, buf.length - off);
            if (n < 0) return false;
            off += n;
        }
        return true;
    }

    public synchronized Packet readPacket(InputStream in) {
        // read the frame
        return readFrame(in);
    }
}
