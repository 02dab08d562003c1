/*
 * Packet subtype built from an existing Packet, sharing its data array.
 */
package device.protocol;

public class PacketCopy extends Packet {
    public PacketCopy(Packet packet) {
        super(packet);
    }
}
