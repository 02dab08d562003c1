/*
 * Part of the backend server stand-in (see Backend): helpers shared by the endpoint classes —
 * answer envelopes, paging, JSON building and field access.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.List;

abstract class Api {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- envelopes ----

    static JsonObject ok() { return obj("code", 200, "msg", "操作成功"); }

    static JsonObject ok(Object data) { JsonObject o = ok(); o.add("data", json(data)); return o; }

    static JsonObject fail(int code, String msg) { return obj("code", code, "msg", msg); }

    static Backend.Fail error(String msg) { return new Backend.Fail(500, msg); }

    /** Table answer {code,msg,total,rows} of one page (pageNum/page/pageNumber, pageSize/size/pageSizes; all when absent). */
    static JsonObject rows(Req r, List<JsonObject> all) {
        int num = (int) r.num("pageNum", r.num("page", r.num("pageNumber", 1)));
        int size = (int) r.num("pageSize", r.num("size", r.num("pageSizes", 0)));
        JsonObject o = obj("code", 200, "msg", "查询成功", "total", all.size());
        o.add("rows", arr(page(all, num, size)));
        return o;
    }

    static List<JsonObject> page(List<JsonObject> all, int num, int size) {
        if (size <= 0) return all;
        int from = Math.max(0, (num - 1) * size);
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    // ---- JSON building ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return new JsonPrimitive(v.toString());
    }

    /** A deep copy with extra/overriding fields. */
    static JsonObject with(JsonObject src, Object... kv) {
        JsonObject o = src.deepCopy();
        JsonObject extra = obj(kv);
        for (String k : extra.keySet()) o.add(k, extra.get(k));
        return o;
    }

    // ---- field access ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        try { return s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static long lng(JsonObject o, String k) { return (long) dbl(o, k); }

    static JsonArray list(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(k, a); return a; }
        return e.getAsJsonArray();
    }

    static boolean eq(JsonObject o, String k, Object v) { return v != null && str(o, k).equals(String.valueOf(v)); }

    /** Case-insensitive "contains" filter that passes when the keyword is empty. */
    static boolean like(JsonObject o, String k, String keyword) {
        return keyword == null || str(o, k).toLowerCase().contains(keyword.toLowerCase());
    }

    static JsonObject need(JsonObject row, String what) {
        if (row == null) throw error(what + "不存在");
        return row;
    }

    // ---- values ----

    static double money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String now() { return LocalDateTime.now().withNano(0).format(TIME); }

    static String today() { return LocalDate.now().toString(); }

    /** The date part (yyyy-MM-dd) of a date-time text. */
    static String day(String t) { return t == null || t.length() < 10 ? "" : t.substring(0, 10); }

    /** True when t (date or date-time text) lies within [from, to]; a missing bound is open. Dates compare as text. */
    static boolean within(String t, String from, String to) {
        if (t == null || t.isEmpty()) return from == null && to == null;
        if (from != null && t.compareTo(from) < 0) return false;
        return to == null || t.compareTo(to.length() == 10 ? to + " 23:59:59" : to) <= 0;
    }

    static boolean isPhone(String p) { return p != null && p.matches("1\\d{10}"); }
}
