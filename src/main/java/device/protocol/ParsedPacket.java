/*
 * Splits a frame body at construction into a hex terminal number from the first 6 bytes, one
 * message byte, an unsigned short, and the remaining bytes as text.
 */
package device.protocol;

public final class ParsedPacket extends PacketCopy {
    public String phone;
    public int messageId;
    public int serialNo;
    public String content;

    public ParsedPacket(Packet packet) {
        super(packet);
        parse();
    }

    public final void parse() {
        ByteReader reader = new ByteReader(data);
        phone = HexUtil.toHex(reader.readBytes(6));
        messageId = reader.readUnsignedByte();
        serialNo = reader.readUnsignedShort();
        content = reader.readString(reader.remaining());
    }
}
