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

/**
 * Registers the vehicle, driver, application and insurance routes on Backend and serves them from
 * the records in r.db, mostly as JSON objects the handlers build field by field. Vehicle lookups
 * go through visible, which keeps the vehicles of the caller's companies from Account.companyIds
 * (in fleet mode, narrowed by any companyIdList, companyIds or companyId parameter) plus those
 * whose userId is the caller's; byPlate and byId search that list and throw error when nothing
 * matches. carJson deep-copies a stored vehicle, removes location, combos and insurances, and adds
 * flattened fields from the location, the first combo, the companies table and stateText. Write
 * handlers change stored records in place or insert into tables such as carApplications,
 * vehicleChanges, transferRequests, afterSales, drivers and driverCardLogs, and throw error when
 * the same vehicle already has a pending request.
 */
final class Vehicles extends Api {
    static void routes(Backend b) {
        // list, details, location, tracks
        b.get("usercar/car/carList", Vehicles::vehicleList);
        b.get("app/vehicle/manager/car/basic/info/{carId}", r -> ok(basicInfo(r, byId(r, r.varId(0)))));
        b.get("app/vehicle/manager/get/location", r -> ok(locationJson(r.db, byPlate(r, r.need("licensePlateNumber")))));
        b.get("app/vehicle/manager/get/multiple/location", Vehicles::multipleLocation);
        b.get("app/homepage/query/locate/detail", r -> ok(carJson(r.db, byPlate(r, r.need("plate")))));
        b.get("car/location/track/car/data", Vehicles::track);
        b.get("app/vehicle/manager/driving/data", Vehicles::drivingData);
        b.get("app/homepage/relevancy/car/list2", Vehicles::carInfoList);
        b.get("app/homepage/relevancy/car/list3", Vehicles::carInfoList);
        // terminals, combos, annual fees
        b.get("app/vehicle/manager/terminal/{carId}", Vehicles::terminal);
        b.get("app/vehicle/manager/get/renewal/fee", r -> ok(annualFeeJson(r.db, annualFee(r, r.id("id")))));
        b.get("app/vehicle/manager/get/renewal/fee/plate", r -> packages(r, r.need("plate")));
        b.get("orderannualfee/fee/selectOrderAnnualFeeByLicensePlateNumber", r -> packages(r, r.need("licensePlateNumber")));
        b.get("app/vehicle/manager/query/network/transfer/spu", r -> ok(obj("spuId", str(r.db.config, "networkTransferSpuId"))));
        // applications and change requests
        b.post("usercar/car/applyCar", Vehicles::applyCar);
        b.get("app/vehicle/manager/unaudited/car/list", Vehicles::applications);
        b.get("usercar/car/apply/details/new", Vehicles::applicationDetails);
        b.put("app/vehicle/manager/withdraw", Vehicles::withdraw);
        b.delete("app/vehicle/manager/del/unaudited/car", Vehicles::deleteApplications);
        b.post("app/vehicle/manager/car/info/update/apply", Vehicles::changeRequest);
        b.get("app/vehicle/manager/car/approval/state", r -> ok(approvalState(r, false)));
        b.put("app/vehicle/manager/car/approval/state", r -> ok(approvalState(r, true)));
        b.put("app/vehicle/manager/vehicle/transfer/apply", Vehicles::transfer);
        b.post("app/vehicle/manager/car/add/after/sale", Vehicles::applyAfterSale);
        // drivers, driver cards, insurance
        b.get("yyt/driver/viewListByCompanyids", Vehicles::drivers);
        b.get("yyt/driver/driverList/{id}", r -> ok(driverJson(r, driver(r, r.varId(0)))));
        b.post("yyt/driver", Vehicles::addDriver);
        b.put("yyt/driver/updateDriver", Vehicles::updateDriver);
        b.delete("yyt/driver/{id}", r -> { r.db.table("drivers").remove(driver(r, r.varId(0))); return ok(); });
        b.post("baidubce/driving/license", Vehicles::readLicense);
        b.post("yyt/driver/update/driver/card/sync", Vehicles::driverCardSync);
        b.get("app/vehicle/manager/query/driver/card/changelog", Vehicles::driverCardLog);
        b.put("app/unprocessed/matters/update/vehicle/insurance", Vehicles::updateInsurance);
    }

    // ---- list, details, location, tracks ----

    /** Location service state (1 serving, 2 expired, 3 none) and monitoring state (4 serving, 5 expired, 6 paused, 7 none) codes. */
    static int[] stateCodes(JsonObject v) {
        String c = str(firstCombo(v), "carComboState");
        int loc = c.equals("1") ? 1 : c.equals("2") ? 2 : 3;
        String m = str(v, "monitorState");
        int mon = m.equals("1") ? 4 : m.equals("2") ? 5 : m.equals("3") ? 6 : 7;
        return new int[]{loc, mon};
    }

    static Object vehicleList(Req r) {
        String kw = r.s("keyWord"), online = r.s("vehicleStatus"), state = r.s("carComboState");
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject v : visible(r)) if (like(v, "licensePlateNumber", kw) || like(v, "carDriver", kw)) base.add(v);
        int[] stat = new int[10];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : base) {
            int[] codes = stateCodes(v);
            stat[1]++; stat[codes[0] + 1]++; stat[codes[1] + 1]++;
            if (online != null && !eq(v, "vehicleStatus", online)) continue;
            if (state != null && !state.equals(String.valueOf(codes[0])) && !state.equals(String.valueOf(codes[1]))) continue;
            JsonObject car = carJson(db(r), v);
            List<JsonObject> as = r.db.where("manageAlarms", a -> eq(a, "plate", str(v, "licensePlateNumber")));
            as.sort(java.util.Comparator.comparing((JsonObject a) -> str(a, "alarmTime")).reversed());
            JsonObject row = obj("id", lng(v, "id"), "carId", lng(v, "id"), "licensePlateNumber", str(v, "licensePlateNumber"),
                    "frameNumber", str(v, "frameNumber"), "companyId", lng(v, "companyId"), "regCompanyId", lng(v, "regCompanyId"),
                    "regCompanyName", str(car, "regCompanyName"), "location", str(car, "location"), "locationUpdateTime", str(car, "locationUpdateTime"),
                    "formatTime", str(car, "formatTime"), "speed", dbl(car, "speed"), "vehicleStatus", lng(v, "vehicleStatus"),
                    "mileage", dbl(v, "mileage"), "monitorState", str(v, "monitorState"), "feeState", str(firstCombo(v), "carComboState"),
                    "carBusinessLogicStatus", str(v, "carStatus"), "extendFlag", (int) dbl(v, "extendFlag"), "orderStatus", str(v, "installOrderStatus"),
                    "alarmType", as.isEmpty() ? "" : str(as.get(0), "alarmType"), "lastAlarmTime", as.isEmpty() ? "" : str(as.get(0), "alarmTime"),
                    "createTime", str(v, "createTime"), "updateTime", str(v, "updateTime"), "params", new JsonObject());
            row.add("comboList", car.get("carComboList"));
            rows.add(row);
        }
        JsonObject stats = new JsonObject();
        for (int i = 1; i <= 9; i++) stats.addProperty("S" + i, stat[i]);
        return ok(obj("pageData", rows(r, rows), "statisticsData", stats));
    }

    static Data db(Req r) { return r.db; }

    /** BasicJson data: the vehicle with drivers, insurance and taxi-licence files. */
    static JsonObject basicInfo(Req r, JsonObject v) {
        JsonObject o = carJson(r.db, v);
        JsonArray drivers = new JsonArray(), newDrivers = new JsonArray();
        for (JsonObject d : r.db.table("drivers")) {
            if (!list(d, "carIds").contains(v.get("id"))) continue;
            JsonArray mobiles = new JsonArray();
            for (JsonElement p : list(d, "phones")) {
                JsonObject ph = p.getAsJsonObject();
                mobiles.add(obj("id", lng(ph, "id"), "driverId", lng(d, "id"), "driverMobile", str(ph, "driverMobile"), "status", "0",
                        "createTime", str(d, "createTime"), "updateDate", str(d, "createTime"), "params", new JsonObject()));
            }
            drivers.add(obj("id", lng(d, "id"), "carId", lng(v, "id"), "driverName", str(d, "name"), "driverMobile", defaultPhone(d),
                    "driverMobileList", mobiles, "status", "0", "createTime", str(d, "createTime"), "updateDate", str(d, "createTime"), "params", new JsonObject()));
            newDrivers.add(obj("id", lng(d, "id"), "name", str(d, "name"), "phone", defaultPhone(d), "params", new JsonObject()));
        }
        o.add("driverList", drivers);
        o.add("newDriverList", newDrivers);
        JsonArray ins = new JsonArray();
        for (JsonElement e : list(v, "insurances")) ins.add(with(e.getAsJsonObject(), "carId", lng(v, "id")));
        o.add("insuranceViewModels", ins);
        o.add("taxiLicenseViewModel", obj("taxiLicenseFiles", list(v.deepCopy(), "taxiLicenseFiles")));
        return o;
    }

    static JsonObject locationJson(Data db, JsonObject v) {
        JsonObject l = loc(v), c = firstCombo(v);
        String plate = str(v, "licensePlateNumber");
        return obj("id", str(v, "id"), "carId", lng(v, "id"), "plate", plate, "licensePlateNumber", plate, "frameNumber", str(v, "frameNumber"),
                "lat", dbl(l, "lat"), "lon", dbl(l, "lon"), "speed", dbl(l, "speed"), "direct", dbl(l, "direct"), "acc", str(l, "acc"),
                "adr", str(l, "adr"), "gpsTime", str(l, "gpsTime"), "formatTime", stateText(v), "mlileage", dbl(v, "mileage"),
                "oil", str(l, "oil"), "temperature", str(l, "temperature"), "vehicleStatus", lng(v, "vehicleStatus"),
                "notLocation", !l.has("lat") || eq(v, "vehicleStatus", 0), "isPos", l.has("lat") ? 1 : 0, "sim", str(c, "simCardNumber"),
                "terminalNo", str(v, "bsjTerminalNo"), "bsjId", str(v, "bsjTerminalNo"), "terminalType", str(c, "terminalType"),
                "terminalIMEI", str(v, "deviceCode"), "code", "200", "alarmInfo", "", "scale", "", "netModel", 1, "turnDir", 0,
                "tirePressure", new JsonArray());
    }

    static Object multipleLocation(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : plates(visible(r), r.s("licensePlateNumber"))) {
            JsonObject l = loc(v);
            out.add(obj("plate", str(v, "licensePlateNumber"), "ucarPlate", str(v, "licensePlateNumber"), "acc", (int) dbl(l, "acc"),
                    "adr", str(l, "adr"), "lat", dbl(l, "lat"), "lon", dbl(l, "lon"), "direct", dbl(l, "direct"),
                    "speed", String.valueOf(dbl(l, "speed")), "mileage", dbl(v, "mileage"), "mlileage", String.valueOf(dbl(v, "mileage")),
                    "bsjId", str(v, "bsjTerminalNo"), "code", "200"));
        }
        return ok(out);
    }

    static List<JsonObject> points(Req r, String plate) {
        // The track screen sends months without a leading zero ("2026-9-07 13:00:00").
        String from = r.s("startTime", today()).replaceAll("\\b(\\d)\\b", "0$1"), to = r.s("endTime", today()).replaceAll("\\b(\\d)\\b", "0$1");
        List<JsonObject> pts = r.db.where("tracks", p -> eq(p, "plate", plate) && within(str(p, "devTime"), from, to));
        pts.sort(java.util.Comparator.comparing(p -> str(p, "devTime")));
        return pts;
    }

    static Object track(Req r) {
        JsonObject v = byPlate(r, r.need("licensePlateNumber"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : points(r, str(v, "licensePlateNumber")))
            out.add(obj("devTime", str(p, "devTime"), "lat", str(p, "lat"), "lon", str(p, "lon"), "speed", str(p, "speed"),
                    "direct", str(p, "direct"), "mileage", str(p, "mileage"), "isAcc", str(p, "isAcc"), "stopState", str(p, "stopState"),
                    "adr", str(p, "adr")));
        return ok(out);
    }

    /** Today's driving data: total mileage, today's mileage, current speed. */
    static Object drivingData(Req r) {
        JsonObject v = byPlate(r, r.need("licensePlateNumber"));
        List<JsonObject> pts = points(r, str(v, "licensePlateNumber"));
        double driven = pts.isEmpty() ? 0 : dbl(pts.get(pts.size() - 1), "mileage") - dbl(pts.get(0), "mileage");
        return ok(obj("carId", str(v, "id"), "code", "200", "mlileage", dbl(v, "mileage"), "thisMileage", money(driven),
                "speed", String.valueOf(dbl(loc(v), "speed"))));
    }

    static Object carInfoList(Req r) {
        String kw = r.s("licensePlateNumber");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : visible(r)) if (like(v, "licensePlateNumber", kw)) out.add(carJson(r.db, v));
        return rows(r, out);
    }

    // ---- terminals, combos, annual fees (a combo's orderAnnualFeeId is its annual fee) ----

    static Object terminal(Req r) {
        JsonObject v = byId(r, r.varId(0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : combos(v)) out.add(comboJson(v, c.getAsJsonObject()));
        return ok(out);
    }

    /** [vehicle, combo] of a visible annual fee id. */
    static JsonObject[] annualFee(Req r, long id) {
        for (JsonObject v : visible(r))
            for (JsonElement c : combos(v)) if (lng(c.getAsJsonObject(), "orderAnnualFeeId") == id) return new JsonObject[]{v, c.getAsJsonObject()};
        throw error("年费记录不存在");
    }

    static JsonObject[] annualFee(Data db, long id) {
        for (JsonObject v : db.table("vehicles"))
            for (JsonElement c : combos(v)) if (lng(c.getAsJsonObject(), "orderAnnualFeeId") == id) return new JsonObject[]{v, c.getAsJsonObject()};
        throw error("年费记录不存在");
    }

    /** Renewal price of one year, with the company discount. */
    static double renewalPrice(Data db, JsonObject v, JsonObject c) {
        JsonObject company = db.byId("companies", lng(v, "companyId"));
        double discount = company == null || dbl(company, "discount") == 0 ? 1 : dbl(company, "discount");
        return money(dbl(c, "annualFeePrice") * discount);
    }

    static JsonObject annualFeeJson(Data db, JsonObject[] vc) {
        JsonObject v = vc[0], c = vc[1];
        return obj("id", lng(c, "orderAnnualFeeId"), "annualNo", str(c, "annualNo"), "licensePlateNumber", str(v, "licensePlateNumber"),
                "frameNumber", str(v, "frameNumber"), "companyId", lng(v, "companyId"), "companyName", companyName(db, lng(v, "companyId")),
                "orderCompanyName", companyName(db, lng(v, "companyId")), "companyNameId", lng(v, "companyId"),
                "comboId", lng(c, "comboId"), "comboName", str(c, "comboName"), "comboType", str(c, "comboType"), "comboPrice", dbl(c, "comboPrice"),
                "comboQuantity", 1, "carComboState", str(c, "carComboState"), "annualState", str(c, "carComboState"), "status", "0",
                "annualAmount", renewalPrice(db, v, c), "annualFeePrice", dbl(c, "annualFeePrice"), "annualF1Amount", dbl(db.config, "flowUnitPrice"),
                "startTime", str(c, "serviceStartTime"), "expirationTime", str(c, "serviceEndTime"), "validPeriodYear", 1.0, "validPeriodMonth", 12,
                "deviceCode", str(v, "deviceCode"), "simCode", str(c, "simCardNumber"), "simCardStatus", (int) dbl(c, "simCardStatus"),
                "simCardTotal", str(c, "simCardTotal"), "simCardUsed", str(c, "simCardUsed"), "simCardLeft", str(c, "simCardLeft"),
                "simCardOpenTime", str(c, "simCardOpenTime"), "simCardEndTime", str(c, "simCardEndTime"), "simCardAddTime", str(c, "simCardOpenTime"),
                "simCardDataTime", now(), "salesNo", str(c, "annualNo"), "salesTime", str(c, "serviceStartTime"), "salesUser", "陈销售",
                "transferState", "0", "orderId", lng(c, "orderAnnualFeeId"), "workCompletionTime", str(c, "serviceStartTime"),
                "createBy", "admin", "createTime", str(c, "serviceStartTime"), "updateBy", "admin", "updateTime", str(v, "updateTime"),
                "annualFeeDetails", list(c.deepCopy(), "renewals"), "comboDetails", new JsonArray(), "params", new JsonObject());
    }

    static Object packages(Req r, String plate) {
        JsonObject v = byPlate(r, plate);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : combos(v)) out.add(annualFeeJson(r.db, new JsonObject[]{v, c.getAsJsonObject()}));
        return ok(out);
    }

    // ---- applications (applyState 1 pending, 3 rejected, 4 withdrawn) and change requests ----

    static Object applyCar(Req r) {
        String plate = r.need("licensePlateNumber").trim();
        if (plate.isEmpty()) throw error("请输入车牌号");
        if (r.db.find("vehicles", "licensePlateNumber", plate) != null) throw error("该车辆已存在");
        for (JsonObject a : r.db.table("carApplications"))
            if (eq(a, "applyCar", plate) && eq(a, "applyState", "1")) throw error("该车辆已提交申请，请等待审核");
        JsonObject content = obj("licensePlateNumber", plate, "carDriver", r.s("carDriver", ""), "carDriverMobile", r.s("carDriverMobile", ""),
                "remark", r.s("remark", ""), "drivingLicensePic", r.s("drivingLicensePic", ""), "registrationPic", r.s("registrationPic", ""),
                "userId", r.userId(), "createBy", str(r.user, "nickName"));
        JsonObject a = r.db.insert("carApplications", obj("userId", r.userId(), "applicant", str(r.user, "nickName"), "applyCar", plate,
                "applyState", "1", "applyTime", now(), "reason", "", "backlogType", 1, "remark", r.s("remark", ""), "status", "0",
                "applyContentInfo", content.toString()));
        return ok((int) lng(a, "id"));
    }

    static List<JsonObject> myApplications(Req r) {
        List<JsonObject> out = r.db.where("carApplications", a -> lng(a, "userId") == r.userId());
        out.sort(java.util.Comparator.comparing((JsonObject a) -> str(a, "applyTime")).reversed());
        return out;
    }

    static Object applications(Req r) {
        String kw = r.s("queryParam");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : myApplications(r)) if (like(a, "applyCar", kw)) out.add(with(a, "params", new JsonObject()));
        return ok(out);
    }

    static Object applicationDetails(Req r) {
        String plate = r.need("plate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : myApplications(r)) if (eq(a, "applyCar", plate)) out.add(with(a, "params", new JsonObject()));
        return ok(out);
    }

    static JsonObject myApplication(Req r, long id) {
        for (JsonObject a : myApplications(r)) if (lng(a, "id") == id) return a;
        throw error("申请不存在");
    }

    static Object withdraw(Req r) {
        JsonObject a = myApplication(r, r.id("id"));
        if (!eq(a, "applyState", "1")) throw error("只能撤回审批中的申请");
        a.addProperty("applyState", "4");
        a.addProperty("reason", r.s("reason", ""));
        a.addProperty("updateTime", now());
        return ok();
    }

    static Object deleteApplications(Req r) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : r.list("ids")) {
            JsonObject a = myApplication(r, (long) Double.parseDouble(id));
            if (eq(a, "applyState", "1")) throw error("审批中的申请不能删除，请先撤回");
            gone.add(a);
        }
        if (gone.isEmpty()) throw error("请选择要删除的申请");
        r.db.table("carApplications").removeAll(gone);
        return obj("code", 200, "msg", "删除成功", "data", new JsonArray());
    }

    /** Change requests: state 1 pending, 2/3 rejected, 4 approved (read), 0 none. */
    static Object changeRequest(Req r) {
        JsonObject v = byId(r, r.id("id"));
        for (JsonObject c : r.db.table("vehicleChanges"))
            if (lng(c, "carId") == lng(v, "id") && eq(c, "state", 1)) throw error("车辆资料修改申请审批中");
        JsonObject fields = new JsonObject();
        for (String k : r.body.keySet()) if (!k.equals("id")) fields.add(k, r.body.get(k));
        r.db.insert("vehicleChanges", obj("carId", lng(v, "id"), "userId", r.userId(), "state", 1, "idRead", 0,
                "msg", "车辆资料修改申请审批中", "fields", fields));
        return ok();
    }

    static JsonObject approvalState(Req r, boolean markRead) {
        JsonObject v = byPlate(r, r.need("licensePlateNumber"));
        JsonObject last = null;
        for (JsonObject c : r.db.table("vehicleChanges")) if (lng(c, "carId") == lng(v, "id")) last = c;
        if (last == null || eq(last, "idRead", 1)) return obj("state", 0, "idRead", 1, "msg", "", "processId", 0);
        if (markRead && !eq(last, "state", 1)) last.addProperty("idRead", 1);
        return obj("state", lng(last, "state"), "idRead", lng(last, "idRead"), "msg", str(last, "msg"), "processId", lng(last, "id"));
    }

    static Object transfer(Req r) {
        JsonObject v = byId(r, r.id("carId"));
        long to = r.id("regCompanyId");
        need(r.db.byId("companies", to), "公司");
        if (to == lng(v, "regCompanyId")) throw error("车辆已挂靠该公司");
        for (JsonObject t : r.db.table("transferRequests"))
            if (lng(t, "carId") == lng(v, "id") && eq(t, "state", "1")) throw error("该车辆已有过户申请在审批中");
        r.db.insert("transferRequests", obj("carId", lng(v, "id"), "licensePlateNumber", str(v, "licensePlateNumber"), "fromCompanyId",
                lng(v, "regCompanyId"), "regCompanyId", to, "registrationPic", r.s("registrationPic", ""), "userId", r.userId(), "state", "1"));
        return ok();
    }

    /** Reports a fault: a new after-sales case (orderStatus 1) with its work order. */
    static Object applyAfterSale(Req r) {
        JsonObject v = byPlate(r, r.need("licensePlateNumber"));
        String desc = r.need("faultDescription");
        for (JsonObject open : r.db.table("afterSales")) {
            long state = lng(open, "orderStatus");
            if (eq(open, "licensePlateNumber", str(v, "licensePlateNumber")) && state >= 1 && state <= 3)
                throw error("该车辆已有售后申请在处理中");
        }
        long id = r.db.nextId("afterSales", "id"), work = 500 + id;
        r.db.insert("afterSales", obj("id", id, "orderSubId", 9000 + id, "saleAfterNo", String.format("SH%s%04d", today().replace("-", ""), id),
                "licensePlateNumber", str(v, "licensePlateNumber"), "frameNumber", str(v, "frameNumber"), "companyId", lng(v, "companyId"),
                "companyName", companyName(r.db, lng(v, "companyId")), "userId", r.userId(), "linkman", r.s("linkman", ""),
                "telephone", r.s("telephone", ""), "address", r.s("address", ""), "faultDescription", desc, "faultPics", r.s("faultPics", ""),
                "faultVideos", r.s("faultVideos", ""), "orderStatus", 1, "status", 0, "handleBy", "", "saleAfterType", 1, "saleAfterTypeName", "维修",
                "workId", work, "workNo", "GD" + work, "claimantId", 0, "claimantName", "", "claimantMobile", "", "workerStartState", 0,
                "receivableAmount", 0.0, "uncollectedAmount", 0.0, "payStatus", 0, "supports", new JsonArray(), "finishTime", "", "saleAfterTime", now()));
        return ok(obj("afterId", id, "orderWorkId", work));
    }

    // ---- drivers ----

    static String defaultPhone(JsonObject d) {
        String first = "";
        for (JsonElement p : list(d, "phones")) {
            JsonObject ph = p.getAsJsonObject();
            if (first.isEmpty()) first = str(ph, "driverMobile");
            if (eq(ph, "defaultFlag", "1")) return str(ph, "driverMobile");
        }
        return first;
    }

    static List<JsonObject> myDrivers(Req r) {
        List<Long> cids = Account.companyIds(r.db, r.userId());
        return r.db.where("drivers", d -> cids.contains(lng(d, "companyId")) || lng(d, "userId") == r.userId());
    }

    static JsonObject driver(Req r, long id) {
        for (JsonObject d : myDrivers(r)) if (lng(d, "id") == id) return d;
        throw error("司机不存在");
    }

    static Object drivers(Req r) {
        String kw = r.s("keywords"), car = r.s("carId"), only = r.s("viewListByCompanyids");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : myDrivers(r)) {
            if (only != null && !java.util.Arrays.asList(only.split(",")).contains(str(d, "companyId"))) continue;
            if (car != null && !list(d, "carIds").contains(new com.google.gson.JsonPrimitive(Long.parseLong(car)))) continue;
            if (kw != null && !like(d, "name", kw) && !defaultPhone(d).contains(kw)) continue;
            out.add(obj("id", lng(d, "id"), "name", str(d, "name"), "phone", defaultPhone(d), "companyId", lng(d, "companyId"),
                    "carIds", list(d.deepCopy(), "carIds"), "params", new JsonObject()));
        }
        return rows(r, out);
    }

    static JsonObject driverJson(Req r, JsonObject d) {
        JsonArray phones = new JsonArray(), cars = new JsonArray();
        for (JsonElement p : list(d, "phones"))
            phones.add(with(p.getAsJsonObject(), "driverId", lng(d, "id"), "defaultFlag", (int) dbl(p.getAsJsonObject(), "defaultFlag"),
                    "status", 0, "createTime", str(d, "createTime"), "createBy", "", "params", new JsonObject()));
        for (JsonElement id : list(d, "carIds")) {
            JsonObject v = r.db.byId("vehicles", id.getAsLong());
            if (v != null) cars.add(carJson(r.db, v));
        }
        return obj("id", lng(d, "id"), "name", str(d, "name"), "phone", defaultPhone(d), "companyId", lng(d, "companyId"), "status", 0,
                "phoneList", phones, "carList", cars, "createTime", str(d, "createTime"), "createBy", "", "params", new JsonObject());
    }

    /** Keeps one default phone ("1") among the driver's phones. */
    static void addPhones(Data db, JsonObject d, JsonArray phones) {
        for (JsonElement p : phones) {
            JsonObject in = p.getAsJsonObject();
            String mobile = str(in, "driverMobile");
            if (!isPhone(mobile)) throw error("手机号格式错误: " + mobile);
            for (JsonObject x : db.table("drivers")) {
                if (x == d || lng(x, "companyId") != lng(d, "companyId")) continue;
                for (JsonElement ph : list(x, "phones"))
                    if (eq(ph.getAsJsonObject(), "driverMobile", mobile)) throw error("手机号" + mobile + "已是司机" + str(x, "name") + "的联系方式");
            }
            long max = 0;
            for (JsonObject x : db.table("drivers")) for (JsonElement ph : list(x, "phones")) max = Math.max(max, lng(ph.getAsJsonObject(), "id"));
            for (JsonElement ph : list(d, "phones")) max = Math.max(max, lng(ph.getAsJsonObject(), "id"));
            list(d, "phones").add(obj("id", max + 1, "driverMobile", mobile, "defaultFlag", str(in, "defaultFlag")));
        }
    }

    static void linkCars(Req r, JsonObject d, JsonArray ids) {
        for (JsonElement e : ids) {
            long id = e.isJsonObject() ? lng(e.getAsJsonObject(), "id") : e.getAsLong();
            byId(r, id);
            if (!list(d, "carIds").contains(new com.google.gson.JsonPrimitive(id))) list(d, "carIds").add(id);
        }
    }

    static Object addDriver(Req r) {
        String name = r.need("name");
        JsonArray phones = r.arr("phoneList");
        if (phones.size() == 0) throw error("请输入联系方式");
        List<Long> cids = Account.companyIds(r.db, r.userId());
        JsonObject d = obj("name", name, "companyId", cids.isEmpty() ? 0 : cids.get(0), "userId", r.userId(),
                "phones", new JsonArray(), "carIds", new JsonArray());
        addPhones(r.db, d, phones);
        linkCars(r, d, r.arr("carIds"));
        r.db.insert("drivers", d);
        return ok((int) lng(d, "id"));
    }

    static Object updateDriver(Req r) {
        JsonObject d = driver(r, r.id("id"));
        if (r.has("name")) d.addProperty("name", r.s("name"));
        JsonArray phones = list(d, "phones");
        for (JsonElement id : r.arr("phoneIds")) {
            for (int i = phones.size() - 1; i >= 0; i--) if (lng(phones.get(i).getAsJsonObject(), "id") == id.getAsLong()) phones.remove(i);
        }
        for (JsonElement u : r.arr("updatePhoneList")) {
            JsonObject in = u.getAsJsonObject();
            for (JsonElement p : phones) if (lng(p.getAsJsonObject(), "id") == lng(in, "id")) {
                if (!isPhone(str(in, "driverMobile"))) throw error("手机号格式错误");
                p.getAsJsonObject().addProperty("driverMobile", str(in, "driverMobile"));
                p.getAsJsonObject().addProperty("defaultFlag", str(in, "defaultFlag"));
            }
        }
        addPhones(r.db, d, r.arr("phoneList"));
        JsonArray cars = list(d, "carIds");
        for (JsonElement id : r.arr("carIds")) cars.remove(new com.google.gson.JsonPrimitive(id.getAsLong()));
        linkCars(r, d, r.arr("carList"));
        return ok();
    }

    /**
     * Driving-licence "OCR": the stand-in reads a licence whose picture is text lines "字段:值"
     * (姓名, 证号, 有效期限, 发证单位 ...); any other picture is not recognised.
     */
    static Object readLicense(Req r) {
        String text;
        try { text = new String(java.util.Base64.getMimeDecoder().decode(r.need("image")), java.nio.charset.StandardCharsets.UTF_8); }
        catch (IllegalArgumentException e) { throw error("图片格式错误"); }
        JsonObject words = new JsonObject();
        for (String line : text.split("\\r?\\n")) {
            int i = line.indexOf(':') >= 0 ? line.indexOf(':') : line.indexOf('：');
            if (i > 0) words.add(line.substring(0, i).trim(), obj("words", line.substring(i + 1).trim()));
        }
        if (!words.has("姓名") || !words.has("证号")) throw error("未识别到驾驶证信息，请上传清晰的驾驶证照片");
        for (String k : new String[]{"住址", "准驾车型", "出生日期", "初次领证日期", "发证单位", "国籍", "姓名", "性别", "有效期限", "至", "证号"})
            if (!words.has(k)) words.add(k, obj("words", ""));
        return ok(obj("direction", 0, "log_id", System.currentTimeMillis(), "warn_infos", new JsonArray(),
                "words_result_num", words.size(), "words_result", words));
    }

    static Object driverCardSync(Req r) {
        JsonObject v = byId(r, r.id("carId"));
        r.db.insert("driverCardLogs", obj("carId", lng(v, "id"), "userId", r.userId(), "changeContent", r.s("changeContent", ""),
                "name", r.s("name", ""), "phone", r.s("phone", ""), "driversLicenseNumber", r.s("driversLicenseNumber", ""),
                "driverLicenseUrl", r.s("driverLicenseUrl", ""), "periodValidity", r.s("periodValidity", ""),
                "issuingAuthority", r.s("issuingAuthority", "")));
        v.addProperty("carDriver", r.s("name", str(v, "carDriver")));
        if (r.has("phone")) v.addProperty("carDriverMobile", r.s("phone"));
        return ok();
    }

    static Object driverCardLog(Req r) {
        JsonObject v = byId(r, r.id("carId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : r.db.table("driverCardLogs")) if (lng(l, "carId") == lng(v, "id")) out.add(with(l, "params", new JsonObject()));
        out.sort(java.util.Comparator.comparing((JsonObject l) -> str(l, "createTime")).reversed());
        return rows(r, out);
    }

    // ---- insurance ----

    static final String[] INSURANCE_NUMBERS = {"amount", "carBoatTaxCost", "thirdPartyAmount", "excessAmount", "seatInsureCoverage"};

    /** Replaces the vehicle's policies by insuranceType (1 compulsory, 2 commercial) with the ones sent. */
    static Object updateInsurance(Req r) {
        JsonObject v = byPlate(r, r.need("licensePlateNumber"));
        JsonArray in = r.arr("insuranceViewModels");
        if (in.size() == 0) throw error("缺少保险信息");
        JsonArray policies = list(v, "insurances");
        for (JsonElement e : in) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            long type = (long) dbl(p, "insuranceType");
            if (type != 1 && type != 2) throw error("保险类型错误");
            for (String k : INSURANCE_NUMBERS) p.addProperty(k, dbl(p, k));
            p.addProperty("insuranceType", type);
            JsonObject old = null;
            for (JsonElement x : policies) if (lng(x.getAsJsonObject(), "insuranceType") == type) old = x.getAsJsonObject();
            long max = 0;
            for (JsonObject x : r.db.table("vehicles")) for (JsonElement y : list(x, "insurances")) max = Math.max(max, lng(y.getAsJsonObject(), "id"));
            p.addProperty("id", old != null ? lng(old, "id") : max + 1);
            JsonArray others = new JsonArray();
            for (JsonElement o : list(p, "otherInsuranceList")) {
                JsonObject x = o.getAsJsonObject();
                others.add(obj("id", others.size() + 1, "type", (int) dbl(x, "type"), "typeName", str(x, "typeName"),
                        "purchaseFlag", str(x, "purchaseFlag"), "carId", lng(v, "id"), "viId", lng(p, "id")));
            }
            p.add("otherInsuranceList", others);
            p.addProperty("updateTime", now());
            if (old != null) policies.remove(old);
            policies.add(p);
        }
        return ok();
    }

    // ---- shared helpers ----

    /**
     * The vehicles the caller may see: with isFleet=1 (or, when absent, as a company member) those of
     * the caller's companies (narrowed by companyIdList/companyIds/companyId), plus the caller's own.
     */
    static List<JsonObject> visible(Req r) {
        String flag = r.s("isFleet");
        return visible(r, flag == null ? null : flag.equals("1"));
    }

    /** The same, with the fleets' vehicles included when fleetFlag is true (null: when the user has fleets). */
    static List<JsonObject> visible(Req r, Boolean fleetFlag) {
        List<Long> mine = Account.companyIds(r.db, r.userId());
        boolean fleet = fleetFlag == null ? !mine.isEmpty() : fleetFlag;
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

    /** formatTime, the state as the app's lists show it: 行驶 with the time since it set off; 停车 or 离线 with the time since the last fix; else none. */
    static String stateText(JsonObject v) {
        long s = lng(v, "vehicleStatus");
        String t = str(loc(v), s == 1 ? "driveStartTime" : "gpsTime");
        if ((s < 1 || s > 3) || t.isEmpty()) return "";
        long m = java.time.Duration.between(java.time.LocalDateTime.parse(t, TIME), java.time.LocalDateTime.now()).toMinutes();
        return (s == 1 ? "行驶" : s == 2 ? "停车" : "离线") + (m >= 1440 ? m / 1440 + "天" : "") + (m >= 60 ? m / 60 % 24 + "小时" : "") + m % 60 + "分";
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
        o.addProperty("formatTime", stateText(v));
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
