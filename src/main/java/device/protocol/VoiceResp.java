/*
 * Parses the inherited data array of a packet, when constructed, into audio frame fields: five
 * single bytes, an 8-byte timestamp, an 8-byte id and the rest as payload.
 */
package device.protocol;

import java.util.Arrays;

public class VoiceResp extends PacketCopy {
    public static final byte[] DEFAULT_MULTIMEDIA_ID = new byte[8];
    public int channel;
    public int dataType;
    public int encodeFormat;
    public int resolution;
    public int bitType;
    public long timestamp;
    /**
     * A shared 8-byte array until parse replaces it.
     */
    public byte[] multimediaId = DEFAULT_MULTIMEDIA_ID;
    public byte[] payload;

    public VoiceResp(Packet packet) {
        super(packet);
        parse();
    }

    /**
     * Reads bytes 0 to 4, then 5 to 12, then 13 to 20. Data shorter than 21 bytes makes ByteReader
     * throw IndexOutOfBoundsException from the constructor, and exactly 21 bytes leave an empty
     * payload.
     */
    public void parse() {
        ByteReader reader = new ByteReader(data);
        channel = reader.readUnsignedByte();
        dataType = reader.readUnsignedByte();
        // 音频编码格式
        encodeFormat = reader.readUnsignedByte();
        resolution = reader.readUnsignedByte();
        bitType = reader.readUnsignedByte();
        // 8-byte big-endian timestamp
        timestamp = ByteUtils.bytesToLong(reader.readBytes(8));
        multimediaId = reader.readBytes(8);
        payload = reader.readBytes(reader.remaining());
    }

    @Override
    public String toString() {
        return "VoiceResp{" +
                "channel=" + channel +
                ", dataType=" + dataType +
                ", encodeFormat=" + encodeFormat +
                ", resolution=" + resolution +
                ", bitType=" + bitType +
                ", timestamp=" + timestamp +
                ", multimediaId=" + Arrays.toString(multimediaId) +
                '}';
    }
}
