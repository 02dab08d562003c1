/*
 * Part of the backend server stand-in (see Backend): vehicles — list, details, location, tracks,
 * terminals and combos, applications, transfers, drivers, insurance.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Vehicles extends Api {
    static void routes(Backend b) {
    }

    // ---- shared helpers ----

    /**
     * The vehicles the caller may see: with isFleet=1 (or, when absent, as a company member) those of
     * the caller's companies (narrowed by companyIdList/companyIds/companyId), plus the caller's own.
     */
    static List<JsonObject> visible(Req r) {
        List<Long> mine = Account.companyIds(r.db, r.userId());
        String flag = r.s("isFleet");
        boolean fleet = flag == null ? !mine.isEmpty() : flag.equals("1");
        Set<Long> ids = new HashSet<>(mine);
        String only = r.s("companyIdList", r.s("companyIds", r.s("companyId")));
        if (only != null) {
            Set<Long> keep = new HashSet<>();
            for (String x : only.split(",")) if (x.trim().matches("\\d+")) keep.add(Long.parseLong(x.trim()));
            ids.retainAll(keep);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : r.db.table("vehicles"))
            if ((fleet && ids.contains(lng(v, "companyId"))) || lng(v, "userId") == r.userId()) out.add(v);
        return out;
    }

    /** Keeps the vehicles whose plate is in the comma list (all when the list is empty). */
    static List<JsonObject> plates(List<JsonObject> vs, String list) {
        if (list == null || list.trim().isEmpty()) return vs;
        Set<String> want = new HashSet<>();
        for (String p : list.split(",")) want.add(p.trim());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vs) if (want.contains(str(v, "licensePlateNumber"))) out.add(v);
        return out;
    }

    static Set<String> plateSet(List<JsonObject> vs) {
        Set<String> s = new HashSet<>();
        for (JsonObject v : vs) s.add(str(v, "licensePlateNumber"));
        return s;
    }

    /** A visible vehicle by plate, or an error. */
    static JsonObject byPlate(Req r, String plate) {
        for (JsonObject v : visible(r)) if (eq(v, "licensePlateNumber", plate)) return v;
        throw error("车辆不存在: " + plate);
    }

    /** A visible vehicle by id, or an error. */
    static JsonObject byId(Req r, long id) {
        for (JsonObject v : visible(r)) if (lng(v, "id") == id) return v;
        throw error("车辆不存在: " + id);
    }

    static JsonObject loc(JsonObject v) { return v.has("location") ? v.getAsJsonObject("location") : new JsonObject(); }

    static JsonArray combos(JsonObject v) { return list(v, "combos"); }

    static JsonObject firstCombo(JsonObject v) {
        JsonArray c = combos(v);
        return c.size() == 0 ? new JsonObject() : c.get(0).getAsJsonObject();
    }

    static boolean hasVideo(JsonObject v) {
        for (JsonElement c : combos(v)) if (eq(c.getAsJsonObject(), "comboType", "1")) return true;
        return false;
    }

    static JsonObject comboJson(JsonObject v, JsonObject c) {
        return with(c, "carId", lng(v, "id"), "vehicleId", str(v, "vehicleId"), "ucarlicensePlateNumber", str(v, "licensePlateNumber"),
                "bsjTerminalNo", str(v, "bsjTerminalNo"), "extendFlag", str(v, "extendFlag"), "num", 1, "comboQuantity", 1,
                "comboPriceDiscounted", dbl(c, "comboPrice"), "priceId", lng(c, "comboId"), "completionTime", str(c, "serviceStartTime"),
                "simCardAddTime", str(c, "simCardOpenTime"), "simCardDataTime", now(), "createTime", str(v, "createTime"),
                "updateTime", str(v, "updateTime"), "params", new JsonObject());
    }

    static String companyName(Data db, long id) { return str(db.byId("companies", id), "name"); }

    /** The vehicle record as the app's vehicle beans read it. */
    static JsonObject carJson(Data db, JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject l = loc(v), c = firstCombo(v);
        o.remove("location"); o.remove("combos"); o.remove("insurances");
        JsonArray cl = new JsonArray();
        for (JsonElement x : combos(v)) cl.add(comboJson(v, x.getAsJsonObject()));
        o.add("carComboList", cl);
        o.addProperty("companyName", companyName(db, lng(v, "companyId")));
        o.addProperty("regCompanyName", companyName(db, lng(v, "regCompanyId")));
        o.addProperty("fleetName", str(db.byId("companies", lng(v, "companyId")), "fleetName"));
        o.addProperty("location", str(l, "adr"));
        o.addProperty("locationUpdateTime", str(l, "gpsTime"));
        o.addProperty("formatTime", str(l, "gpsTime"));
        o.addProperty("speed", dbl(l, "speed"));
        o.addProperty("acc", str(l, "acc"));
        o.addProperty("mlileage", dbl(v, "mileage"));
        o.addProperty("carComboState", str(c, "carComboState"));
        o.addProperty("serviceStatus", str(c, "carComboState"));
        o.addProperty("ucarLicensePlateNumber", str(v, "licensePlateNumber"));
        o.addProperty("ucarVehiclePkId", str(v, "vehicleId"));
        o.add("params", new JsonObject());
        return o;
    }
}
