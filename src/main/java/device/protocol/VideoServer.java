package device.protocol;

/**
 * Address of the video platform (the server that commands the vehicles' cameras and serves their
 * streams): settings "app.video.host", "app.video.port" (command channel) and
 * "app.video.voicePort" (talk-back channel); by default this machine, ports 8900 and 8901.
 */
public final class VideoServer {
    private VideoServer() {
    }

    public static String host() {
        return System.getProperty("app.video.host", "127.0.0.1");
    }

    public static int port() {
        return Integer.getInteger("app.video.port", 8900);
    }

    public static int voicePort() {
        return Integer.getInteger("app.video.voicePort", 8901);
    }
}
