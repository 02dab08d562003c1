/*
 * Holds one frame body; the copy constructor shares the array.
 */
package device.protocol;

public class Packet {

    public byte[] data;

    public Packet() {
    }

    public Packet(Packet packet) {
        this.data = packet.data;
    }
}
