/*
 * Part of the backend server stand-in (see Backend): one parsed request — path variables, query
 * and form/multipart fields, the JSON body, an uploaded file and the caller's user record.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    final String method;
    final List<String> vars;
    final Map<String, String> params = new HashMap<>();
    final Data db;
    final String authorization;
    JsonObject body = new JsonObject();
    JsonArray bodyArray;
    byte[] file; String fileName; String fileType;
    JsonObject user;

    Req(HttpExchange ex, Data db, List<String> vars) throws IOException {
        this.method = ex.getRequestMethod();
        this.db = db;
        this.vars = vars;
        this.authorization = ex.getRequestHeaders().getFirst("Authorization");
        form(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.contains("multipart/form-data")) multipart(raw, type);
        else if (raw.length > 0) {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject(); else bodyArray = e.getAsJsonArray();
            } else form(text);
        }
    }

    /** URL-decodes; raw non-ASCII bytes (read by the server as ISO-8859-1) are taken as UTF-8. */
    static String decode(String s) {
        if (s.chars().anyMatch(c -> c > 0x7f)) s = new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) params.put(decode(kv), "");
            else params.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    private void multipart(byte[] raw, String type) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(raw, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                file = content; fileName = filename;
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) fileType = line.substring(13).trim();
            } else if (name != null) params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String p : head.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "").split("\r\n")[0];
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    String token() {
        if (authorization == null) return null;
        String t = authorization.trim();
        return t.startsWith("Bearer ") ? t.substring(7).trim() : t;
    }

    /** A path variable. */
    String var(int i) { return vars.get(i); }

    long varId(int i) {
        try { return Long.parseLong(vars.get(i)); } catch (NumberFormatException e) { throw new Backend.Fail(500, "参数错误: " + vars.get(i)); }
    }

    /** A field from the JSON body, else from the query/form; null when absent or empty. */
    String s(String key) {
        JsonElement e = body.get(key);
        String v = null;
        if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        if (v == null) v = params.get(key);
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    String s(String key, String def) { String v = s(key); return v == null ? def : v; }

    boolean has(String key) { return s(key) != null; }

    /** A required field. */
    String need(String key) {
        String v = s(key);
        if (v == null) throw new Backend.Fail(500, "缺少参数 " + key);
        return v;
    }

    long id(String key) {
        String v = need(key);
        try { return (long) Double.parseDouble(v); } catch (NumberFormatException e) { throw new Backend.Fail(500, "参数错误: " + key); }
    }

    double num(String key, double def) {
        String v = s(key);
        try { return v == null ? def : Double.parseDouble(v); } catch (NumberFormatException e) { throw new Backend.Fail(500, "参数错误: " + key); }
    }

    int integer(String key, int def) { return (int) num(key, def); }

    /** A JSON array field (also accepts a JSON-text string, or a comma list). */
    JsonArray arr(String key) {
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        String v = s(key);
        JsonArray out = new JsonArray();
        if (v == null) return out;
        if (v.trim().startsWith("[")) return JsonParser.parseString(v).getAsJsonArray();
        for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** A comma-separated list field (strings). */
    List<String> list(String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(key)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    long userId() { return user.get("userId").getAsLong(); }
}
