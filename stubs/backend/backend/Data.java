/*
 * Part of the backend server stand-in (see Backend): the in-memory records, loaded from one JSON
 * file (stubs/backend/data.json). Top-level "config" is an object; every other top-level key is a
 * table (an array of objects, most with a numeric "id"); keys starting with '_' are comments. String values "@today[+-N][ HH:mm:ss]"
 * become dates (days from the day the server starts), "@now[+-N]" date-times (minutes from when it starts) and "@month[+-N]" months (yyyy-MM).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Data {
    private static final Pattern REL = Pattern.compile("@today([+-]\\d+)?(.*)");
    private static final Pattern MONTH = Pattern.compile("@month([+-]\\d+)?");
    private static final Pattern NOW = Pattern.compile("@now([+-]\\d+)?");

    /** The "config" object of the data file (smsCode, fund rate, ...). */
    public final JsonObject config;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** token -> userId (every token issued stays valid). */
    private final Map<String, Long> tokens = new HashMap<>();
    /** phone -> SMS code sent to it (cleared when used). */
    final Map<String, String> sentCodes = new HashMap<>();
    /** phones whose code was checked by equalsVerificationCode / validate captcha. */
    final Map<String, Boolean> verifiedPhones = new HashMap<>();
    /** uploaded files by id. */
    final Map<Long, Object[]> files = new HashMap<>();
    String baseUrl = "";

    private Data(JsonObject root) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) continue;
            JsonElement v = resolve(e.getValue());
            if (e.getKey().equals("config")) c = v.getAsJsonObject();
            else if (v.isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement x : v.getAsJsonArray()) rows.add(x.getAsJsonObject());
                tables.put(e.getKey(), rows);
            }
        }
        config = c;
        for (JsonObject u : table("users")) if (u.has("token")) tokens.put(u.get("token").getAsString(), u.get("userId").getAsLong());
    }

    static Path defaultFile() {
        String prop = System.getProperty("backend.data");
        if (prop != null) return Paths.get(prop);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path p = dir.resolve("stubs/backend/data.json");
            if (Files.exists(p)) return p;
            dir = dir.getParent();
        }
        return Paths.get("stubs/backend/data.json");
    }

    static Data load(Path file) throws IOException {
        return new Data(JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), resolve(x.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolve(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate d = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", "")));
                return new JsonPrimitive(d + m.group(2));
            }
            m = NOW.matcher(e.getAsString());
            if (m.matches())
                return new JsonPrimitive(java.time.LocalDateTime.now().withNano(0).plusMinutes(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))).format(Api.TIME));
            m = MONTH.matcher(e.getAsString());
            if (m.matches())
                return new JsonPrimitive(java.time.YearMonth.now().plusMonths(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))).toString());
        }
        return e;
    }

    // ---- tables ----

    /** A table (created empty when absent); the list is live. */
    public List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    public List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return table(name).stream().filter(p).collect(Collectors.toList());
    }

    /** First row whose field equals the value (compared as text). */
    public JsonObject find(String name, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject o : table(name)) if (o.has(key) && !o.get(key).isJsonNull() && Api.str(o, key).equals(v)) return o;
        return null;
    }

    public JsonObject byId(String name, long id) { return find(name, "id", id); }

    long nextId(String name, String key) {
        long max = 0;
        for (JsonObject o : table(name)) if (o.has(key) && o.get(key).isJsonPrimitive()) {
            try { max = Math.max(max, o.get(key).getAsLong()); } catch (NumberFormatException ignored) { }
        }
        return max + 1;
    }

    /** Adds a row, giving it the next "id" and a createTime when it has none. */
    public JsonObject insert(String name, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(name, "id"));
        if (!row.has("createTime")) row.addProperty("createTime", Api.now());
        table(name).add(row);
        return row;
    }

    // ---- users ----

    public JsonObject user(long userId) { return find("users", "userId", userId); }

    public JsonObject userByPhone(String phone) { return phone == null ? null : find("users", "phonenumber", phone); }

    JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    /** Issues a new token for the user (older tokens stay valid). */
    String newToken(JsonObject user) {
        String t = "tk-" + user.get("userId").getAsString() + "-" + Long.toHexString(System.nanoTime());
        tokens.put(t, user.get("userId").getAsLong());
        user.addProperty("token", t);
        return t;
    }
}
