/*
 * Stands for the vendor video platform the app's video screens talk to over TCP (the server that
 * commands the vehicle terminals' cameras and serves their streams), which is not available. A
 * small working replacement on 127.0.0.1: a command port and a talk-back port.
 *
 * Frames both ways: 0xFD 0xFD | 6-byte device id | 1 byte | 2-byte length | UTF-8 text | check byte
 * | 0x0D. The client sends URL-style commands ("/v3/register.do?token=..&session=..", heartbeat,
 * realMediaReq/Ctrl, devRecordQuery, devRecReq, devRecCtrl); each is answered with one JSON status
 * {status, session, info, ...}: status 2 done, -1 the terminal does not answer (unknown device or
 * a channel it has not got), -2 not registered. A terminal is a vehicle of the backend's records
 * (bsjTerminalNo, channels from its combos' cameraLine); recordings are the table "videoRecords".
 * Stream addresses point back at this server ("<device>_<channel>_..."); nothing is streamed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VideoPlatform {
    private final Backend backend;
    private final ServerSocket commands;
    private final ServerSocket talkBack;
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<>());
    /** Every command received, in order (the path and its parameters), for tests to read. */
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean running = true;

    private VideoPlatform(Backend backend, int port, int voicePort) throws IOException {
        this.backend = backend;
        InetAddress local = InetAddress.getByName("127.0.0.1");
        commands = new ServerSocket(port, 50, local);
        talkBack = new ServerSocket(voicePort, 50, local);
        accept(commands, true);
        accept(talkBack, false);
    }

    /** Starts the platform on 127.0.0.1 (0 = a free port) with the backend's records. */
    public static VideoPlatform start(Backend backend, int port, int voicePort) throws IOException {
        return new VideoPlatform(backend, port, voicePort);
    }

    public int port() { return commands.getLocalPort(); }

    public int voicePort() { return talkBack.getLocalPort(); }

    /** The commands received so far ("/v3/realMediaReq.do?device=..."). */
    public List<String> received() { synchronized (received) { return new ArrayList<>(received); } }

    public void stop() {
        running = false;
        try { commands.close(); talkBack.close(); } catch (IOException ignored) { }
        synchronized (clients) { for (Socket s : clients) try { s.close(); } catch (IOException ignored) { } }
    }

    private void accept(ServerSocket server, boolean answer) {
        Thread t = new Thread(() -> {
            while (running) {
                try {
                    Socket s = server.accept();
                    clients.add(s);
                    Thread c = new Thread(() -> serve(s, answer), "video-platform-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "video-platform-" + server.getLocalPort());
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket s, boolean answer) {
        Map<String, Boolean> session = new HashMap<>();
        try (InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            byte[] frame;
            while ((frame = readFrame(in)) != null) {
                byte[] device = java.util.Arrays.copyOfRange(frame, 0, 6);
                int len = ((frame[7] & 0xff) << 8) | (frame[8] & 0xff);
                String text = new String(frame, 9, Math.min(len, frame.length - 9), StandardCharsets.UTF_8);
                received.add(text);
                if (!answer) continue;
                JsonObject reply = handle(text, session);
                if (reply != null) out.write(frame(device, Backend.GSON.toJson(reply)));
                out.flush();
            }
        } catch (IOException ignored) {
        } finally {
            clients.remove(s);
        }
    }

    /** One client frame without its start bytes, check byte and end byte; null at end of stream. */
    private static byte[] readFrame(InputStream in) throws IOException {
        int a = in.read(), b = in.read();
        if (a < 0 || b < 0) return null;
        if ((a & 0xff) != 0xFD || (b & 0xff) != 0xFD) throw new IOException("not a frame");
        byte[] head = in.readNBytes(9);
        if (head.length < 9) return null;
        int len = ((head[7] & 0xff) << 8) | (head[8] & 0xff);
        byte[] rest = in.readNBytes(len + 2);
        if (rest.length < len + 2) return null;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(head);
        frame.write(rest, 0, len);
        return frame.toByteArray();
    }

    private static byte[] frame(byte[] device, String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0xFD); f.write(0xFD);
        f.write(device, 0, 6);
        f.write(1);
        f.write((body.length >> 8) & 0xff); f.write(body.length & 0xff);
        f.write(body, 0, body.length);
        f.write(0);
        f.write(0x0D);
        return f.toByteArray();
    }

    private JsonObject handle(String text, Map<String, Boolean> session) {
        int q = text.indexOf('?');
        String path = q < 0 ? text : text.substring(0, q);
        Map<String, String> p = new HashMap<>();
        if (q >= 0) for (String kv : text.substring(q + 1).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        JsonObject r = Api.obj("session", p.getOrDefault("session", ""));
        if (path.equals("/v3/register.do")) {
            session.put("registered", true);
            return status(r, 2, "注册成功");
        }
        if (!session.containsKey("registered")) return status(r, -2, "未注册");
        if (path.equals("/v3/cmdReqHeart.do")) return status(r, 2, "心跳成功");
        String device = p.getOrDefault("device", "");
        int channel = (int) num(p.get("channel"));
        JsonObject vehicle = backend.data().find("vehicles", "bsjTerminalNo", device);
        synchronized (backend.data()) {
            if (vehicle == null || !channels(vehicle).contains(channel)) return status(r, -1, "终端无应答");
            String base = "http://127.0.0.1:" + port() + "/";
            switch (path) {
                case "/v3/realMediaReq.do":
                    r.add("media_address", Api.obj("video_address", base + "live/" + device + "_" + channel + "_0.flv",
                            "audio_address", device + "_" + channel));
                    return status(r, 2, "打开成功");
                case "/v3/realMediaCtrl.do":
                    return status(r, 2, "关闭实时视频成功");
                case "/v3/devRecordQuery.do": {
                    long from = (long) num(p.get("begintime")), to = (long) num(p.get("endtime"));
                    JsonArray files = new JsonArray();
                    for (JsonObject rec : backend.data().table("videoRecords")) {
                        long b = seconds(Api.str(rec, "begin")), e = seconds(Api.str(rec, "end"));
                        if (!Api.eq(rec, "device", device) || Api.lng(rec, "channel") != channel || e < from || b > to) continue;
                        files.add(Api.obj("device", device, "channel", channel, "begintime", b * 1000, "endtime", e * 1000,
                                "filesize", Api.lng(rec, "size"), "fileName", Api.lng(rec, "id"), "alarmSign", 0, "codetype", 1,
                                "datatype", 0, "storgetype", 0));
                    }
                    r.add("listFile", files);
                    return status(r, 2, "查询成功");
                }
                case "/v3/devRecReq.do":
                    r.add("media_address", Api.obj("video_address", base + "record/" + device + "_" + channel + "_"
                            + p.get("begintime") + ".flv", "audio_address", ""));
                    return status(r, 2, "打开成功");
                case "/v3/devRecCtrl.do":
                    return status(r, 2, "操作成功");
                default:
                    return status(r, -3, "不支持的命令");
            }
        }
    }

    private static JsonObject status(JsonObject r, int status, String info) {
        r.addProperty("status", status);
        r.addProperty("info", info);
        return r;
    }

    /** The camera channels of a vehicle: the numbers in its combos' cameraLine ("[1,2,3,4]"). */
    private static List<Integer> channels(JsonObject v) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement c : Vehicles.combos(v))
            for (String x : Api.str(c.getAsJsonObject(), "cameraLine").replaceAll("[\\[\\]\\s]", "").split(","))
                if (x.matches("\\d+")) out.add(Integer.parseInt(x));
        return out;
    }

    private static long seconds(String time) {
        return LocalDateTime.parse(time, Api.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static double num(String s) {
        try { return s == null ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }
}
