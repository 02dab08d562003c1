/*
 * Part of the backend server stand-in (see Backend): home dashboards, to-dos, messages, banners,
 * switching the default vehicle, route statistics, alarm statistics and details, monitoring alarms
 * and appeals, violation notices, suspected signal shielding.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Home extends Api {
    static void routes(Backend b) {
        b.get("app/homepage/default/car/info", Home::defaultCar);
        b.post("external/app/default/selected/record/save", Home::saveDefaultCar);
        b.get("app/homepage/query/vehicle/count", r -> ok(Vehicles.visible(r).size()));
        b.put("app/homepage/driver/update/mileage", Home::updateMileage);
        b.get("app/homepage/statistics", Home::statistics);
        b.get("app/homepage/order/after/info", Home::latestAfterSale);
        b.get("app/homepage/vehicle/monitoring/stat", Home::monitoringStat);
        b.get("app/homepage/banner/list", r -> ok(r.db.where("banners", x -> eq(x, "status", 0))));
        b.get("app/vehicle/manager/monitor/route/statistics", Home::routeStatistics);
        b.get("app/common/relevancy/list", Home::switchList);
        b.get("app/homepage/relevancy/car/list", Home::switchList);
        b.get("app/common/relevancy/company/list", Home::companyNames);
        // to-dos and messages
        b.get("app/message/unread/{userId}", r -> ok(messages(r, null).stream().filter(m -> !eq(m, "msgType", 5) && eq(m, "isRead", 0)).count()));
        b.get("app/unprocessed/matters/unread/statistics", Home::toDoStatistics);
        b.get("app/unprocessed/matters/unread/list", Home::toDoList);
        b.get("app/message/sub/list", Home::messageList);
        b.get("app/message/list", Home::messageSummary);
        b.put("app/message/read", Home::readMessage);
        b.put("app/message/clear/unread", Home::clearUnread);
        // alarm statistics
        b.get("app/homepage/driver/index/today/alarm/statistics", Home::alarmCounts);
        b.get("app/homepage/fleet/index/today/alarm/statistics", Home::alarmCounts);
        // The statistics screen sends isFleet "0" for a fleet member and "1" for a driver here, so
        // this count goes by the user's own fleets and vehicles instead.
        b.get("app/homepage/general/alarm/statistics", r -> alarmCounts(r, alarms(r, Vehicles.visible(r, true))));
        b.get("app/homepage/alarm/statistics", Home::alarmsByCar);
        b.get("app/homepage/alarm/detail", Home::alarmDetail);
        // monitoring alarms
        b.get("alarm/manage/yytAlarmViewList", Home::manageAlarmList);
        b.get("alarm/manage/{id}", Home::manageAlarm);
        b.post("alarm/manage/alarmAppealApp", Home::appeal);
        b.get("app/vehicle/manager/query/today/risk/stat", r -> ok(riskAlarms(r, today(), null)));
        b.get("app/vehicle/manager/query/month/risk/stat", Home::monthRisk);
        b.get("app/vehicle/manager/query/car/alarm/manage/stat", Home::alarmManageStat);
        b.get("app/vehicle/manager/query/car/alarm/notify", Home::noticeStat);
        b.get("app/vehicle/manager/query/monitoring/days", Home::monitoringDays);
        b.get("app/vehicle/manager/car/monitoring/assessment", Home::assessment);
        // notices
        b.get("alarm/notice/yytNoticeViewList", Home::noticeSummary);
        b.get("alarm/notice/noticeByPlate", Home::noticesByPlate);
        b.get("alarm/notice/isRedTag", Home::redTag);
        b.get("alarm/notice/{id}", Home::notice);
        // suspected signal shielding
        b.get("carMonitorFault/list/viewListApp", Home::faultSummary);
        b.get("carMonitorFault/list/viewListAppByPlate", Home::faultsByPlate);
        b.post("carMonitorFault/feedback/appAddMonitorCarFaultFeedBack", Home::faultFeedback);
    }

    // ---- home ----

    static JsonObject defaultCar(Req r) {
        List<JsonObject> vs = Vehicles.visible(r);
        JsonObject pick = null;
        for (JsonObject v : vs) if (lng(v, "id") == lng(r.user, "defaultCarId")) pick = v;
        if (pick == null && !vs.isEmpty()) pick = vs.get(0);
        return pick == null ? fail(200, "暂无车辆") : ok(Vehicles.carJson(r.db, pick));
    }

    static Object saveDefaultCar(Req r) {
        JsonObject v = Vehicles.byId(r, r.id("carId"));
        r.user.addProperty("defaultCarId", lng(v, "id"));
        return ok();
    }

    static Object updateMileage(Req r) {
        JsonObject v = Vehicles.byId(r, r.id("carId"));
        double m = r.num("mileage", -1);
        if (m < 0) throw error("里程数不正确");
        v.addProperty("mileage", money(m));
        return ok();
    }

    /** Standard / video vehicle counts. */
    static Object statistics(Req r) {
        int video = 0, standard = 0;
        for (JsonObject v : Vehicles.visible(r)) { if (Vehicles.hasVideo(v)) video++; else standard++; }
        return ok(obj("standard", standard, "video", video, "id", 0));
    }

    static List<JsonObject> afterSales(Req r) {
        Set<String> plates = Vehicles.plateSet(Vehicles.visible(r));
        String kw = r.s("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.db.table("afterSales"))
            if ((plates.contains(str(a, "licensePlateNumber")) || lng(a, "userId") == r.userId()) && like(a, "licensePlateNumber", kw)) out.add(a);
        out.sort(Comparator.comparing((JsonObject a) -> str(a, "createTime")).reversed());
        return out;
    }

    static Object latestAfterSale(Req r) {
        List<JsonObject> all = afterSales(r);
        if (all.isEmpty()) return ok(obj("id", 0));
        JsonObject a = all.get(0);
        return ok(obj("id", lng(a, "id"), "licensePlateNumber", str(a, "licensePlateNumber"), "orderStatus", str(a, "orderStatus"),
                "saleAfterNo", str(a, "saleAfterNo"), "handleBy", str(a, "handleBy"), "faultDescription", str(a, "faultDescription"),
                "remark", str(a, "remark"), "createTime", str(a, "createTime"), "params", new JsonObject()));
    }

    static Object monitoringStat(Req r) {
        List<JsonObject> vs = Vehicles.plates(Vehicles.visible(r), r.s("licensePlateNumber"));
        Set<String> plates = Vehicles.plateSet(vs);
        int monitoring = 0;
        for (JsonObject v : vs) if (eq(v, "monitorState", "1")) monitoring++;
        String month = today().substring(0, 7);
        return ok(obj("monitoring", monitoring,
                "suspectedShield", r.db.where("faults", f -> plates.contains(str(f, "plate")) && str(f, "handleStatus").isEmpty()).size(),
                "thisMonthReport", r.db.where("notices", n -> plates.contains(str(n, "plate")) && str(n, "noticeTime").startsWith(month)).size(),
                "todayAlarm", r.db.where("manageAlarms", a -> plates.contains(str(a, "plate")) && day(str(a, "alarmTime")).equals(today())).size()));
    }

    /** Per plate and day: first/last point time, mileage driven, number of driving stretches, top speed (default: last 7 days). */
    static Object routeStatistics(Req r) {
        List<JsonObject> vs = Vehicles.plates(Vehicles.visible(r), r.s("licensePlateNumber"));
        Set<String> plates = Vehicles.plateSet(vs);
        String from = r.s("startTime", java.time.LocalDate.now().minusDays(6).toString()), to = r.s("endTime", today());
        Map<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject p : r.db.table("tracks"))
            if (plates.contains(str(p, "plate")) && within(str(p, "devTime"), from, to))
                days.computeIfAbsent(day(str(p, "devTime")) + "|" + str(p, "plate"), k -> new ArrayList<>()).add(p);
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
            List<JsonObject> pts = e.getValue();
            pts.sort(Comparator.comparing(p -> str(p, "devTime")));
            int count = 0; double top = 0; boolean moving = false;
            for (JsonObject p : pts) {
                boolean m = dbl(p, "speed") > 0;
                if (m && !moving) count++;
                moving = m;
                top = Math.max(top, dbl(p, "speed"));
            }
            JsonObject first = pts.get(0), last = pts.get(pts.size() - 1);
            out.add(obj("plate", str(first, "plate"), "beginTime", str(first, "devTime"), "endTime", str(last, "devTime"),
                    "thisMileage", money(dbl(last, "mileage") - dbl(first, "mileage")), "count", count, "speed", String.valueOf((int) top)));
        }
        return ok(obj("code", "200", "data", out));
    }

    /** Vehicles to switch to: SwitchVehiclesJson {data:{checkCarId,data}} (with rows/total too). */
    static Object switchList(Req r) {
        List<JsonObject> vs = new ArrayList<>();
        String kw = r.s("licensePlateNumber");
        for (JsonObject v : Vehicles.visible(r)) if (like(v, "licensePlateNumber", kw)) vs.add(Vehicles.carJson(r.db, v));
        JsonObject o = rows(r, vs);
        o.add("data", obj("checkCarId", r.user.has("defaultCarId") ? lng(r.user, "defaultCarId") : null, "data", o.get("rows")));
        return o;
    }

    static Object companyNames(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : Account.companyIds(r.db, r.userId())) {
            JsonObject c = r.db.byId("companies", id);
            out.add(obj("id", id, "name", str(c, "name"), "abbreviation", str(c, "abbreviation")));
        }
        return ok(out);
    }

    // ---- to-dos and messages (msgType 5 = to-do, subType 501..504) ----

    static List<JsonObject> messages(Req r, String msgType) {
        List<JsonObject> out = r.db.where("messages", m -> lng(m, "userId") == r.userId() && (msgType == null || eq(m, "msgType", msgType)));
        out.sort(Comparator.comparing((JsonObject m) -> str(m, "createTime")).reversed());
        return out;
    }

    static boolean matches(JsonObject m, String kw) {
        return kw == null || like(m, "msgTitle", kw) || like(m, "msgLikePlate", kw) || like(m, "msgSubTitle", kw);
    }

    static Object toDoStatistics(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (String sub : new String[]{"501", "502", "503", "504"})
            out.add(obj("subType", Integer.parseInt(sub), "count", messages(r, "5").stream().filter(m -> eq(m, "subType", sub) && eq(m, "isRead", 0)).count()));
        return ok(out);
    }

    static Object toDoList(Req r) {
        String sub = r.s("subType"), kw = r.s("msgTitle");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages(r, r.s("msgType", "5")))
            if (eq(m, "isRead", 0) && (sub == null || eq(m, "subType", sub)) && matches(m, kw)) out.add(with(m, "params", new JsonObject()));
        return rows(r, out);
    }

    static Object messageList(Req r) {
        String kw = r.s("msgTitle");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messages(r, r.s("msgType"))) if (matches(m, kw)) out.add(with(m, "params", new JsonObject()));
        return rows(r, out);
    }

    static Object messageSummary(Req r) {
        JsonObject data = new JsonObject();
        for (int t = 1; t <= 6; t++) {
            List<JsonObject> ms = messages(r, String.valueOf(t));
            long unread = ms.stream().filter(m -> eq(m, "isRead", 0)).count();
            data.add(String.valueOf(t), obj("count", unread, "lastData", ms.isEmpty() ? "" : str(ms.get(0), "msgSubTitle")));
        }
        return ok(data);
    }

    static Object readMessage(Req r) {
        long id = r.id("id");
        JsonObject m = need(r.db.find("messages", "id", id), "消息");
        if (lng(m, "userId") != r.userId()) throw error("消息不存在");
        m.addProperty("isRead", 1);
        return ok();
    }

    static Object clearUnread(Req r) {
        int n = 0;
        for (JsonObject m : messages(r, r.need("msgType"))) if (eq(m, "isRead", 0)) { m.addProperty("isRead", 1); n++; }
        return ok(n);
    }

    // ---- alarm statistics ----

    /** ADAS/DSM alarms of the visible vehicles (ids = plates) within startTime..endTime (default: today). */
    static List<JsonObject> alarms(Req r) { return alarms(r, Vehicles.visible(r)); }

    /** The same, of the given vehicles. */
    static List<JsonObject> alarms(Req r, List<JsonObject> vs) {
        Set<String> plates = Vehicles.plateSet(Vehicles.plates(vs, r.s("ids")));
        String from = r.s("startTime", today()), to = r.s("endTime", today());
        List<JsonObject> out = r.db.where("alarms", a -> plates.contains(str(a, "plate")) && within(str(a, "startTime"), from, to));
        out.sort(Comparator.comparing((JsonObject a) -> str(a, "startTime")).reversed());
        return out;
    }

    /**
     * Counts per alarm name. The app re-reads "dataObj" from the raw text after dropping its first 25
     * characters, so the answer starts {"code":200,"msg":"操作成功", (25 characters) followed by a
     * top-level "dataObj"; the typed envelope follows in "data".
     */
    static Object alarmCounts(Req r) { return alarmCounts(r, alarms(r)); }

    static Object alarmCounts(Req r, List<JsonObject> as) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (com.google.gson.JsonElement n : r.db.config.getAsJsonArray("alarmNames")) counts.put(n.getAsString(), 0);
        for (JsonObject a : as) counts.merge(str(a, "alarmNameCh"), 1, Integer::sum);
        JsonObject dataObj = new JsonObject();
        counts.forEach(dataObj::addProperty);
        JsonObject o = ok();
        o.add("dataObj", dataObj);
        o.add("data", obj("dataObj", dataObj, "statisticsObj", obj("alarmCount", as.size(),
                "carCount", as.stream().map(a -> str(a, "plate")).distinct().count())));
        return o;
    }

    /** Video-vehicle alarms grouped by plate and type. */
    static Object alarmsByCar(Req r) {
        List<JsonObject> as = alarms(r);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : as) {
            JsonObject v = r.db.find("vehicles", "licensePlateNumber", str(a, "plate"));
            JsonObject g = groups.computeIfAbsent(str(a, "plate") + "|" + str(a, "adasType"), k -> obj("id", str(a, "id"),
                    "plate", str(a, "plate"), "adasType", str(a, "adasType"), "alarmNameCh", str(a, "alarmNameCh"), "adasSize", 0,
                    "startTime", str(a, "startTime"), "endTime", str(a, "endTime"), "sim", str(Vehicles.firstCombo(v), "simCardNumber"),
                    "terminalNo", str(v, "bsjTerminalNo"), "terminalType", str(Vehicles.firstCombo(v), "terminalType")));
            g.addProperty("adasSize", lng(g, "adasSize") + 1);
            g.addProperty("startTime", str(a, "startTime"));
        }
        return ok(obj("dataObj", new ArrayList<>(groups.values()), "statisticsObj", obj("alarmCount", as.size(),
                "carCount", as.stream().map(a -> str(a, "plate")).distinct().count())));
    }

    static Object alarmDetail(Req r) {
        String type = r.s("adasType");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : alarms(r)) {
            // The alarm list passes the alarm's name under adasType.
            if (type != null && !eq(a, "adasType", type) && !eq(a, "alarmNameCh", type)) continue;
            JsonObject v = r.db.find("vehicles", "licensePlateNumber", str(a, "plate"));
            out.add(with(a, "sim", str(Vehicles.firstCombo(v), "simCardNumber"), "terminalNo", str(v, "bsjTerminalNo"),
                    "terminalType", str(Vehicles.firstCombo(v), "terminalType")));
        }
        return ok(obj("code", 200, "msg", "操作成功", "data", out));
    }

    // ---- monitoring alarms ----

    static List<JsonObject> manageAlarms(Req r) {
        Set<String> plates = Vehicles.plateSet(Vehicles.plates(Vehicles.visible(r), r.s("plate")));
        List<JsonObject> out = r.db.where("manageAlarms", a -> plates.contains(str(a, "plate")));
        out.sort(Comparator.comparing((JsonObject a) -> str(a, "alarmTime")).reversed());
        return out;
    }

    static Object manageAlarmList(Req r) {
        String from = r.s("beginTime"), to = r.s("endTime"), status = r.s("processStatus"), type = r.s("alarmType"), level = r.s("riskLevel");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : manageAlarms(r)) {
            if (!within(str(a, "alarmTime"), from, to)) continue;
            if (status != null && !eq(a, "processStatus", status)) continue;
            if (type != null && !eq(a, "alarmType", type) && !eq(a, "processStatusStr", type)) continue;
            if (level != null && !eq(a, "riskLevel", level)) continue;
            out.add(with(a, "params", new JsonObject()));
        }
        JsonObject o = rows(r, out);
        o.add("ojb", obj("1", String.valueOf(out.stream().filter(a -> eq(a, "riskLevel", 1)).count()),
                "2", String.valueOf(out.stream().filter(a -> eq(a, "riskLevel", 2)).count()),
                "3", String.valueOf(out.stream().filter(a -> eq(a, "riskLevel", 3)).count()),
                "alarmCount", out.size(), "carCount", out.stream().map(a -> str(a, "plate")).distinct().count()));
        return o;
    }

    static JsonObject visibleManageAlarm(Req r, long id) {
        for (JsonObject a : manageAlarms(r)) if (lng(a, "id") == id) return a;
        throw error("报警不存在");
    }

    static Object manageAlarm(Req r) { return ok(with(visibleManageAlarm(r, r.varId(0)), "params", new JsonObject())); }

    static Object appeal(Req r) {
        JsonObject a = visibleManageAlarm(r, r.id("id"));
        if (eq(a, "appealStatus", "1")) throw error("该报警已在申诉中");
        String remark = r.need("appealRemark");
        a.addProperty("appealStatus", "1");
        a.addProperty("appealRemark", remark);
        a.addProperty("appealTime", now());
        return ok();
    }

    /** Monitoring alarms of one plate on the day (or month prefix) given. */
    static List<JsonObject> riskAlarms(Req r, String prefix, String plate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : manageAlarms(r))
            if (str(a, "alarmTime").startsWith(prefix) && (plate == null || eq(a, "plate", plate))) out.add(with(a, "params", new JsonObject()));
        return out;
    }

    static Object monthRisk(Req r) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject a : riskAlarms(r, today().substring(0, 7), null)) {
            JsonObject g = groups.computeIfAbsent(str(a, "alarmType") + "|" + str(a, "processStatus"), k -> obj("alarmType", str(a, "alarmType"),
                    "processStatus", (int) dbl(a, "processStatus"), "processStatusStr", str(a, "processStatusStr"), "stat", 0));
            g.addProperty("stat", lng(g, "stat") + 1);
        }
        return ok(new ArrayList<>(groups.values()));
    }

    static Object alarmManageStat(Req r) {
        List<JsonObject> all = manageAlarms(r);
        return ok(obj("allStat", all.size(), "thisMonthStat", riskAlarms(r, today().substring(0, 7), null).size(),
                "toDayStat", riskAlarms(r, today(), null).size(), "lastReportTime", all.isEmpty() ? "" : str(all.get(0), "alarmTime")));
    }

    static Object monitoringDays(Req r) {
        JsonObject v = Vehicles.byPlate(r, r.need("plate"));
        String start = str(v, "monitorStartTime"), end = str(v, "monitorExpirationTime");
        long days = start.isEmpty() ? 0 : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(day(start)), java.time.LocalDate.now());
        return ok(obj("days", days, "expirationTime", end, "monitorState", str(v, "monitorState")));
    }

    /** Today's monitoring assessment of a plate, from its track points and alarms. */
    static Object assessment(Req r) {
        JsonObject v = Vehicles.byPlate(r, r.need("plate"));
        String plate = str(v, "licensePlateNumber");
        List<JsonObject> pts = r.db.where("tracks", p -> eq(p, "plate", plate) && day(str(p, "devTime")).equals(today()));
        double min = Double.MAX_VALUE, max = 0;
        for (JsonObject p : pts) { min = Math.min(min, dbl(p, "mileage")); max = Math.max(max, dbl(p, "mileage")); }
        double driven = pts.isEmpty() ? 0 : money(max - min);
        boolean alarm = !riskAlarms(r, today(), plate).isEmpty();
        return ok(obj("plate", plate, "statDate", today(), "hasGps", pts.isEmpty() ? 0 : 1, "hasAlarm", alarm ? 1 : 0,
                "hasFile", alarm ? 1 : 0, "totalMileage", driven, "continuousMileage", driven, "driftPointCount", 0, "driftHighFrequency", 0,
                "integrityRate", pts.isEmpty() ? "0%" : "100%", "onlineRate", eq(v, "vehicleStatus", 3) ? 0.0 : 100.0,
                "shieldCount", String.valueOf(r.db.where("faults", f -> eq(f, "plate", plate)).size()), "qualifiedFlag", pts.isEmpty() ? 0 : 1));
    }

    // ---- notices ----

    static List<JsonObject> notices(Req r, String plate) {
        Set<String> plates = Vehicles.plateSet(Vehicles.plates(Vehicles.visible(r), plate));
        List<JsonObject> out = r.db.where("notices", n -> plates.contains(str(n, "plate")));
        out.sort(Comparator.comparing((JsonObject n) -> str(n, "noticeTime")).reversed());
        return out;
    }

    static Object noticeStat(Req r) {
        List<JsonObject> ns = notices(r, r.need("plate"));
        return ok(obj("stat", ns.size(), "lastReportTime", ns.isEmpty() ? "" : str(ns.get(0), "noticeTime")));
    }

    static JsonObject plateNoticeSummary(List<JsonObject> ns) {
        JsonObject last = ns.get(0);
        String month = today().substring(0, 7), threeMonths = java.time.LocalDate.now().minusMonths(3).toString();
        return with(last, "noticeNumber", ns.size(), "nowMonthNumber", ns.stream().filter(n -> str(n, "noticeTime").startsWith(month)).count(),
                "threeMonthNumber", ns.stream().filter(n -> str(n, "noticeTime").compareTo(threeMonths) >= 0).count(),
                "redTag", ns.stream().anyMatch(n -> eq(n, "redTag", "1")) ? "1" : "0", "params", new JsonObject());
    }

    static Object noticeSummary(Req r) {
        Map<String, List<JsonObject>> byPlate = new LinkedHashMap<>();
        List<JsonObject> all = notices(r, r.s("plate"));
        for (JsonObject n : all) byPlate.computeIfAbsent(str(n, "plate"), k -> new ArrayList<>()).add(n);
        List<JsonObject> list = new ArrayList<>();
        for (List<JsonObject> ns : byPlate.values()) list.add(plateNoticeSummary(ns));
        int num = (int) r.num("pageNumber", 1), size = (int) r.num("pageSizes", 0);
        return ok(obj("carCount", list.size(), "noticeCount", all.size(), "total", list.size(), "list", page(list, num, size)));
    }

    static Object noticesByPlate(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : notices(r, r.need("plate")))
            if (within(str(n, "noticeTime"), r.s("startTime"), r.s("endTime"))) out.add(with(n, "regCompanyName", str(n, "companyName"), "params", new JsonObject()));
        JsonObject o = rows(r, out);
        o.addProperty("ojb", out.stream().filter(n -> eq(n, "redTag", "1")).count());
        return o;
    }

    static Object redTag(Req r) {
        String plate = r.need("plate");
        List<JsonObject> ns = notices(r, plate);
        JsonObject v = Vehicles.byPlate(r, plate);
        return ok(obj("companyName", Vehicles.companyName(r.db, lng(v, "companyId")), "noticeNumber", ns.size(),
                "redTag", ns.stream().anyMatch(n -> eq(n, "redTag", "1")) ? "1" : "0", "plate", plate, "params", new JsonObject()));
    }

    static Object notice(Req r) {
        long id = r.varId(0);
        for (JsonObject n : notices(r, null)) if (lng(n, "id") == id) return ok(with(n, "params", new JsonObject()));
        throw error("通报不存在");
    }

    // ---- suspected signal shielding ----

    static List<JsonObject> faults(Req r, String plate) {
        Set<String> plates = Vehicles.plateSet(Vehicles.plates(Vehicles.visible(r), plate));
        String[] range = r.s("passTimeArray", ",").split(",", 2); // the records screens send "start,end"
        String from = r.s("passTimeStart", range[0].isEmpty() ? null : range[0]), to = r.s("passTimeEnd", range[1].isEmpty() ? null : range[1]);
        List<JsonObject> out = r.db.where("faults", f -> plates.contains(str(f, "plate")) && within(str(f, "passTime"), from, to));
        out.sort(Comparator.comparing((JsonObject f) -> str(f, "passTime")).reversed());
        return out;
    }

    static Object faultSummary(Req r) {
        List<JsonObject> all = faults(r, r.s("plate"));
        Map<String, List<JsonObject>> byPlate = new LinkedHashMap<>();
        for (JsonObject f : all) byPlate.computeIfAbsent(str(f, "plate"), k -> new ArrayList<>()).add(f);
        String month = today().substring(0, 7), threeMonths = java.time.LocalDate.now().minusMonths(3).toString(),
                yesterday = java.time.LocalDate.now().minusDays(1).toString();
        List<JsonObject> views = new ArrayList<>();
        for (List<JsonObject> fs : byPlate.values()) {
            long fed = fs.stream().filter(f -> !str(f, "handleStatus").isEmpty()).count();
            views.add(with(fs.get(0), "faultNumber", fs.size(), "feedBackNumber", fed, "noFeedBackNumber", fs.size() - fed,
                    "nowMonthNumber", fs.stream().filter(f -> str(f, "passTime").startsWith(month)).count(),
                    "threeMonthNumber", fs.stream().filter(f -> str(f, "passTime").compareTo(threeMonths) >= 0).count(),
                    "yesterday", fs.stream().filter(f -> str(f, "passTime").startsWith(yesterday)).count(), "params", new JsonObject()));
        }
        long fed = all.stream().filter(f -> !str(f, "handleStatus").isEmpty()).count();
        int num = (int) r.num("pageNumber", 1), size = (int) r.num("pageSizes", 0);
        return ok(obj("aLLFaultNumber", all.size(), "feedbackAcount", fed, "nofeedbackAcount", all.size() - fed,
                "cars", views.size(), "viewList", page(views, num, size)));
    }

    static Object faultsByPlate(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : faults(r, r.need("plate"))) out.add(with(f, "faultId", lng(f, "id"), "params", new JsonObject()));
        return rows(r, out);
    }

    static Object faultFeedback(Req r) {
        long id = r.id("faultId");
        JsonObject f = null;
        for (JsonObject x : faults(r, null)) if (lng(x, "id") == id) f = x;
        if (f == null) throw error("记录不存在");
        f.addProperty("feedbackType", r.need("feedbackType"));
        f.addProperty("feedbackDesc", r.s("feedbackDesc", ""));
        f.addProperty("handleStatus", "1");
        return ok();
    }
}
