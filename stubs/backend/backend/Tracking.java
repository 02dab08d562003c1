/*
 * Stands for the tracking server, which relays commands to the vehicles' terminals (the app's
 * driver-card write goes there over a WebSocket). A small working replacement: a plain-JDK
 * WebSocket server on 127.0.0.1 that takes the commands the app sends and answers from the
 * backend's records, as the app reads the answers (cmdType, status, time, vehicleInfo).
 *
 *   register         -> status 1 (registered)
 *   textDownloadSet  -> the vehicle (data.vehicleId) of the records: unknown -> status 1001 (not
 *                       registered); offline (vehicleStatus 3) -> 1002 (not online); otherwise
 *                       status 1 (sent to the terminal), then status 2 (written) with its
 *                       vehicleInfo; the text sent to the terminal is kept in the "cardWrites" records.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.function.Supplier;

/**
 * Runs a minimal WebSocket server on a free loopback port. The constructor starts a daemon accept
 * thread, and each connection gets its own daemon session thread until stop closes the server
 * socket. A session reads HTTP header lines up to the blank one and answers the upgrade with the
 * Base64 SHA-1 of Sec-WebSocket-Key plus GUID. It then loops over frames, unmasking payloads,
 * echoing close, answering ping with pong and passing each text frame to answer. answer parses the
 * JSON command and returns one or two replies, looking up and inserting records while holding the
 * Data object's lock.
 */
final class Tracking {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final ServerSocket server;
    private final Supplier<Data> records;

    Tracking(Supplier<Data> records) throws IOException {
        this.records = records;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptAll, "tracking-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    String url() { return "ws://127.0.0.1:" + server.getLocalPort() + "/"; }

    void stop() throws IOException { server.close(); }

    private void acceptAll() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> session(s), "tracking-session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void session(Socket s) {
        try (Socket socket = s) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String key = null;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                int i = line.indexOf(':');
                if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase("Sec-WebSocket-Key")) key = line.substring(i + 1).trim();
            }
            if (key == null) return;
            String accept = Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                int opcode = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) { frame(out, 8, payload); return; }
                if (opcode == 9) { frame(out, 10, payload); continue; }
                if (opcode == 1) for (String answer : answer(new String(payload, StandardCharsets.UTF_8)))
                    frame(out, 1, answer.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // the connection ends
        }
    }

    /** The answers to one command of the app. */
    private String[] answer(String text) {
        JsonObject cmd = JsonParser.parseString(text).getAsJsonObject();
        String type = Api.str(cmd, "cmdType");
        long time = System.currentTimeMillis();
        if (type.equals("register"))
            return new String[]{reply(type, 1, time, cmd, null)};
        if (!type.equals("textDownloadSet"))
            return new String[]{reply(type, 0, time, cmd, null)};
        JsonObject data = cmd.has("data") ? cmd.getAsJsonObject("data") : new JsonObject();
        String vehicleId = Api.str(data, "vehicleId");
        Data db = records.get();
        synchronized (db) {
            JsonObject v = db.find("vehicles", "vehicleId", vehicleId);
            if (v == null) return new String[]{reply(type, 1001, time, cmd, null)};
            if (Api.lng(v, "vehicleStatus") == 3) return new String[]{reply(type, 1002, time, cmd, v)};
            JsonObject param = data.has("param") ? data.getAsJsonObject("param") : new JsonObject();
            db.insert("cardWrites", Api.obj("vehicleId", vehicleId, "licensePlateNumber", Api.str(v, "licensePlateNumber"),
                    "terminalNo", Api.str(v, "bsjTerminalNo"), "text", Api.str(param, "text"), "time", time));
            return new String[]{reply(type, 1, time, cmd, v), reply(type, 2, time, cmd, v)};
        }
    }

    private static String reply(String type, int status, long time, JsonObject cmd, JsonObject v) {
        JsonObject o = Api.obj("cmdType", type, "status", status, "time", time, "session", Api.str(cmd, "session"), "contentType", "json");
        if (v != null)
            o.add("vehicleInfo", Api.obj("vehicleId", Api.lng(v, "vehicleId"), "palte", Api.str(v, "licensePlateNumber"),
                    "plateColor", "2", "terminalNO", Api.str(v, "bsjTerminalNo"), "terminalType", "1", "groudName", ""));
        return Backend.GSON.toJson(o);
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | opcode);
        if (payload.length < 126) f.write(payload.length);
        else { f.write(126); f.write(payload.length >> 8); f.write(payload.length & 0xff); }
        f.write(payload);
        synchronized (out) { out.write(f.toByteArray()); out.flush(); }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) if (c != '\r') sb.append((char) c);
        return sb.toString();
    }
}
