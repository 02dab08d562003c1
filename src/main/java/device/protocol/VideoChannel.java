package device.protocol;

/** One of the eight video channels VideoService keeps a slot for; nothing fills the slots. */
public class VideoChannel {
}
