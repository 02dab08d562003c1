/*
 * Reads one frame from a stream and returns its body as a Packet. readUntilEnd requires two 0xFD
 * bytes, then gathers bytes until a 0x0D arrives after the length-declared body; decodeFrame
 * copies all but the last gathered byte. Both buffers are reused by every call, so decodeFrame is
 * synchronized.
 */
package device.protocol;

import java.io.IOException;
import java.io.InputStream;

public class FrameDecoder {

    public String logTag = "jt808_Decoder";
    public final ExposedByteStream baos = new ExposedByteStream(1024 + 64);
    public final ExposedByteStream baos_org = new ExposedByteStream(1024 + 64);

    /**
     * 从 inputStream 中读取一帧数据，去掉末尾一个字节后返回
     */
    public final synchronized Packet decodeFrame(InputStream is) {
        if (!readUntilEnd(is, baos)) {
            return null;
        }
        Packet packet = new Packet();
        // size() is at least 10 here; the last byte, the checksum, is dropped.
        byte[] body = new byte[baos.size() - 1];
        byte[] decoded = baos.getBuffer();
        System.arraycopy(decoded, 0, body, 0, body.length);
        packet.data = body;
        return packet;
    }

    // 读取以 0xFD 0xFD 开头、以 0x0D 结尾的整帧
    public final boolean readUntilEnd(InputStream is, ExposedByteStream data) {
        // Returns false on end of stream, a read error, or a first two bytes other than 0xFD; the
        // markers and the closing 0x0D are not stored in data.
        data.reset();
        baos_org.reset();
        int c = 0;
        try {
            c = is.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        baos_org.write(c);
        if ((c & 0xFF) != 0xFD) {
            if (c == -1) {
                String hexString = String.format("%x", c);
            } else {
                String hexString = String.format("%x", c);
            }
            return false;
        }
        try {
            c = is.read();
        } catch (IOException e) {
            e.printStackTrace();
        }
        baos_org.write(c);
        if ((c & 0xFF) != 0xFD) {
            if (c == -1) {
                String hexString = String.format("%x", c);
            } else {
                String hexString = String.format("%x", c);
            }
            return false;
        }
        while (true) {
            try {
                c = is.read();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            baos_org.write(c);
            if (c == -1) {
                return false;
            }
            // 帧头 9 字节（终端号 6、消息号 1、长度 2）后是长度给出的内容和 1 字节校验，其后的 0x0D 即为帧尾
            byte[] head = data.getBuffer();
            // The size checks run before head[7] and head[8] are read, so those bytes belong to
            // this frame. With a length of 3, any 0x0D is stored as data until 13 bytes are held.
            if ((c & 0xFF) != 0x0D || data.size() < 10 || data.size() < 10 + (((head[7] & 0xFF) << 8) | (head[8] & 0xFF))) {
                data.write(c);
                continue;
            }
            data.size();
            return true;
        }
    }

    public synchronized Packet readFrame(InputStream is) {
        Packet data;
        data = decodeFrame(is);
        return data;
    }
}
