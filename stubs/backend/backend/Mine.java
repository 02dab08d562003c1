/*
 * Part of the backend server stand-in (see Backend): "mine" — companies and members, wallet
 * (balance, consumption fund, top-up tiers, transfers, transactions), bills, file upload/download.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Registers the company, wallet, bill and file routes on Backend. Companies link to users through
 * companyUsers rows, where auditState "0" means applied and "1" means approved, and only an
 * approved admin can approve or remove members. transfer needs the caller's phone in
 * verifiedPhones, moves balance between two user objects and writes one balance log for each side
 * through log. Bills come from allMyBills, which takes bills of the caller's companies or visible
 * plates; billRows filters them and the summary handlers total them. Uploads go into db.files
 * keyed by its size plus one, and download returns those bytes, or fixed PNG bytes for the id
 * "demo".
 */
final class Mine extends Api {
    static final Map<String, String> BILL_NAMES = Map.of("annual", "年费账单", "monitor", "监控账单", "monitorService", "监控续费账单",
            "after", "售后账单", "install", "安装账单");

    static void routes(Backend b) {
        // companies
        b.get("system/company/viewList", Mine::companies);
        b.post("system/company", Mine::createCompany);
        b.get("system/companyuser/myList", Mine::myCompanies);
        b.get("system/companyuser/details", Mine::companyDetails);
        b.get("system/companyuser/applyCompanyRelation", Mine::apply);
        b.get("system/companyuser/cancelApply", Mine::cancelApply);
        b.post("system/companyuser/audit", r -> member(r, true));
        b.post("system/companyuser/remove", r -> member(r, false));
        // wallet
        b.get("financebalancelog/log/query/account/balance", r -> ok(obj("balance", money(dbl(r.user, "balance")),
                "fund", money(dbl(r.user, "fund")), "total", money(dbl(r.user, "balance") + dbl(r.user, "fund")))));
        b.get("financebalancelog/log/commonFundRate", r -> ok(obj("fundRate", dbl(r.db.config, "fundRate"),
                "fundPercent", Math.round(dbl(r.db.config, "fundRate") * 100))));
        b.get("financeactivity/activity/list", r -> rows(r, r.db.where("activities", a -> within(now(), str(a, "activityStartTime"), str(a, "activityEndTime")))));
        b.get("balance/transferor/history/query/list/{userId}", Mine::transferHistory);
        b.post("financebalancelog/log/app/transfer/balance", Mine::transfer);
        b.get("financebalancelog/log/group/list", Mine::transactions);
        b.get("financebalancelog/log/query/detailed/{id}", Mine::transaction);
        // bills
        b.get("dashboard/app/statistics", Mine::billingOverview);
        b.get("dashboard/app/monitorBillNew", r -> rows(r, billRows(r, "monitor")));
        b.get("dashboard/app/monitorServiceBill", r -> rows(r, billRows(r, "monitorService")));
        b.get("dashboard/app/monitorBill", r -> rows(r, billRows(r, "monitor")));
        b.get("dashboard/app/monitorStatistics", r -> ok(monthTotals(r, "monitor")));
        b.get("dashboard/app/monitorStatisticsAmount", r -> ok(obj("unpaidAmount", money(billRows(r, "monitor").stream().mapToDouble(x -> dbl(x, "unpaidAmount")).sum()))));
        b.get("dashboard/app/annualStatistics", Mine::annualMonths);
        b.get("dashboard/app/annualBill", r -> rows(r, billRows(r, "annual")));
        b.get("dashboard/afterBill", Mine::afterBills);
        b.post("orderbill/bill/saleList", Mine::installBills);
        // files
        b.post("file/file/upload", Mine::upload);
        b.open("GET", "files/{id}/{name}", Mine::download);
    }

    // ---- companies ----

    static JsonObject companyRow(JsonObject c) {
        return with(c, "queryCompanyIds", null, "params", new JsonObject());
    }

    /** With name: all companies matching it; otherwise the caller's (approved) companies. */
    static Object companies(Req r) {
        String name = r.s("name");
        List<Long> mine = Account.companyIds(r.db, r.userId());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.table("companies")) {
            if (name != null ? like(c, "name", name) || like(c, "abbreviation", name) : mine.contains(lng(c, "id"))) out.add(companyRow(c));
        }
        return rows(r, out);
    }

    static Object createCompany(Req r) {
        String name = r.need("name");
        if (r.db.find("companies", "name", name) != null) throw error("公司名称已存在");
        boolean admin = r.s("isAdmin", "false").equals("true") || r.s("isAdmin", "").equals("1");
        // The company screen sends the person in charge as adminList [{adminName, adminPhone}].
        JsonObject charge = r.arr("adminList").size() > 0 ? r.arr("adminList").get(0).getAsJsonObject() : new JsonObject();
        String adminPhone = admin ? str(r.user, "phonenumber") : r.s("adminPhone", str(charge, "adminPhone"));
        if (!isPhone(adminPhone)) throw error("请填写正确的负责人手机号");
        JsonObject c = r.db.insert("companies", obj("name", name, "abbreviation", r.s("abbreviation", name),
                "adminName", admin ? str(r.user, "nickName") : r.s("adminName", str(charge, "adminName")), "adminPhone", adminPhone, "status", "0",
                "fleetId", 0, "fleetName", "", "fleetPaymentMethod", 1, "paymentMethod", 1, "discount", 1.0, "salesId", 0, "salesName", "",
                "assistantUserId", 0, "assistantUserName", "", "userId", r.userId(), "remark", "", "createBy", str(r.user, "nickName")));
        JsonObject adminUser = r.db.userByPhone(adminPhone);
        if (adminUser != null)
            r.db.insert("companyUsers", obj("companyId", lng(c, "id"), "userId", lng(adminUser, "userId"), "userPhone", adminPhone,
                    "isAdmin", "1", "auditState", "1", "status", "0"));
        return ok(with(companyRow(c), "isAdmin", admin ? "1" : "0", "adminList", new JsonArray()));
    }

    static List<JsonObject> members(Data db, long companyId) {
        return db.where("companyUsers", m -> lng(m, "companyId") == companyId);
    }

    static JsonObject membership(Req r, long companyId) {
        for (JsonObject m : members(r.db, companyId)) if (lng(m, "userId") == r.userId()) return m;
        return null;
    }

    static JsonObject companySummary(Req r, JsonObject m) {
        JsonObject c = r.db.byId("companies", lng(m, "companyId"));
        List<JsonObject> ms = members(r.db, lng(c, "id"));
        return obj("id", lng(m, "id"), "companyId", lng(c, "id"), "companyName", str(c, "name"), "abbreviation", str(c, "abbreviation"),
                "adminName", str(c, "adminName"), "auditState", str(m, "auditState"), "isAdmin", str(m, "isAdmin"), "status", str(m, "status"),
                "auditedCount", ms.stream().filter(x -> eq(x, "auditState", "1")).count(),
                "unauditCount", ms.stream().filter(x -> eq(x, "auditState", "0")).count(), "userId", r.userId(),
                "userPhone", str(m, "userPhone"), "createBy", str(r.user, "nickName"), "createTime", str(m, "createTime"),
                "updateBy", "", "updateTime", str(m, "createTime"), "params", new JsonObject());
    }

    static Object myCompanies(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.db.table("companyUsers")) if (lng(m, "userId") == r.userId()) out.add(companySummary(r, m));
        return rows(r, out);
    }

    static Object companyDetails(Req r) {
        long id = r.id("companyId");
        JsonObject m = membership(r, id);
        if (m == null) throw error("您不是该公司成员");
        JsonObject d = companySummary(r, m);
        JsonArray list = new JsonArray();
        if (eq(m, "auditState", "1"))
            for (JsonObject x : members(r.db, id)) {
                JsonObject u = r.db.user(lng(x, "userId"));
                list.add(obj("id", lng(x, "id"), "companyId", id, "userId", lng(x, "userId"), "userPhone", str(x, "userPhone"),
                        "nickName", str(u, "nickName"), "avatarUrl", str(u, "avatar").isEmpty() ? "" : r.db.baseUrl + str(u, "avatar"),
                        "auditState", str(x, "auditState"), "isAdmin", str(x, "isAdmin"), "status", str(x, "status"), "uuid", str(x, "id"),
                        "createBy", "", "createTime", str(x, "createTime"), "params", new JsonObject()));
            }
        d.add("memberList", list);
        return ok(d);
    }

    static Object apply(Req r) {
        long id = r.id("companyId");
        need(r.db.byId("companies", id), "公司");
        JsonObject m = membership(r, id);
        if (m != null) throw error(eq(m, "auditState", "1") ? "您已是该公司成员" : "已提交申请，请等待审核");
        if (str(r.user, "phonenumber").isEmpty()) throw error("请先绑定手机号");
        r.db.insert("companyUsers", obj("companyId", id, "userId", r.userId(), "userPhone", str(r.user, "phonenumber"),
                "isAdmin", "0", "auditState", "0", "status", "0"));
        return ok(obj("applyType", 1));
    }

    static Object cancelApply(Req r) {
        JsonObject m = membership(r, r.id("companyId"));
        if (m == null || !eq(m, "auditState", "0")) throw error("没有待审核的申请");
        r.db.table("companyUsers").remove(m);
        return ok();
    }

    /** Admin approves (audit) or removes a member / applicant given by phone. */
    static Object member(Req r, boolean approve) {
        long id = r.id("companyId");
        JsonObject me = membership(r, id);
        if (me == null || !eq(me, "isAdmin", "1") || !eq(me, "auditState", "1")) throw error("只有公司管理员可以操作");
        String phone = r.need("userPhone");
        JsonObject target = null;
        for (JsonObject x : members(r.db, id)) if (eq(x, "userPhone", phone)) target = x;
        if (target == null) throw error("成员不存在");
        if (approve) {
            if (eq(target, "auditState", "1")) throw error("该成员已审核");
            target.addProperty("auditState", "1");
        } else {
            if (target == me) throw error("不能移除自己");
            r.db.table("companyUsers").remove(target);
        }
        return ok();
    }

    // ---- wallet (changeType 1 top-up, 2 payment, 3 transfer, 4 fund payment, 5 refund) ----

    /** Adds a balance log for the user (after the balance/fund changed); changes are unsigned, the list signs outgoing ones. */
    static JsonObject log(Data db, JsonObject user, String changeType, double balanceChange, double fundChange, String bill, String remark,
                    JsonObject other, int transferType) {
        long id = db.nextId("balanceLogs", "id");
        return db.insert("balanceLogs", obj("id", id, "userId", lng(user, "userId"), "accountId", lng(user, "userId"), "accountName", str(user, "nickName"),
                "balanceNo", "YE" + today().replace("-", "") + String.format("%05d", id), "changeType", changeType,
                "balanceChange", money(balanceChange), "fundChange", money(fundChange), "surplusBalance", money(dbl(user, "balance")),
                "surplusFund", money(dbl(user, "fund")), "relationBill", bill, "relationBillType", Orders.billType(db, bill), "remark", remark,
                "transferType", transferType, "status", "0", "userNickName", str(user, "nickName"), "userPhoneNumber", str(user, "phonenumber"),
                "associationUserId", other == null ? null : lng(other, "userId"), "associationNickName", str(other, "nickName"),
                "associationUserPhoneNumber", str(other, "phonenumber"), "createBy", str(user, "nickName")));
    }

    static Object transferHistory(Req r) {
        Map<Long, JsonObject> last = new LinkedHashMap<>();
        List<JsonObject> logs = r.db.where("balanceLogs", l -> lng(l, "userId") == r.userId() && eq(l, "changeType", "3") && eq(l, "transferType", 1));
        logs.sort(Comparator.comparing((JsonObject l) -> str(l, "createTime")).reversed());
        for (JsonObject l : logs) {
            JsonObject u = r.db.user(lng(l, "associationUserId"));
            if (u == null || last.containsKey(lng(u, "userId"))) continue;
            last.put(lng(u, "userId"), obj("id", lng(l, "id"), "userId", r.userId(), "transferUserId", lng(u, "userId"), "transferUserid", lng(u, "userId"),
                    "transferNickName", str(u, "nickName"), "phoneNumber", str(u, "phonenumber"), "transferPhoneNumber", str(u, "phonenumber"),
                    "avatar", str(u, "avatar"), "createBy", str(r.user, "nickName"), "createTime", str(l, "createTime"), "params", new JsonObject()));
        }
        return ok(new ArrayList<>(last.values()));
    }

    /** Moves balance to another user; needs the caller's phone checked by SMS code first; refused when short. */
    static Object transfer(Req r) {
        JsonObject to = need(r.db.user(r.id("transferUserId")), "收款用户");
        if (to == r.user) throw error("不能转给自己");
        double amount = money(r.num("transferAmount", 0));
        if (amount <= 0) throw error("转移金额不正确");
        String phone = str(r.user, "phonenumber");
        if (!r.db.verifiedPhones.containsKey(phone)) throw error("请先完成短信验证");
        if (dbl(r.user, "balance") < amount) throw error("余额不足");
        r.db.verifiedPhones.remove(phone);
        r.db.sentCodes.remove(phone);
        r.user.addProperty("balance", money(dbl(r.user, "balance") - amount));
        to.addProperty("balance", money(dbl(to, "balance") + amount));
        String no = "ZY" + System.currentTimeMillis();
        log(r.db, r.user, "3", amount, 0, no, "余额转移给" + str(to, "nickName"), to, 1);
        log(r.db, to, "3", amount, 0, no, str(r.user, "nickName") + "转入余额", r.user, 2);
        return ok();
    }

    static Object transactions(Req r) {
        String type = r.s("changeType"), from = r.s("startDate"), to = r.s("endDate");
        Map<String, JsonArray> years = new TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> logs = r.db.where("balanceLogs", l -> lng(l, "userId") == r.userId());
        logs.sort(Comparator.comparing((JsonObject l) -> str(l, "createTime")).reversed());
        for (JsonObject l : logs) {
            if (type != null && !eq(l, "changeType", type)) continue;
            if (!within(str(l, "createTime"), from, to)) continue;
            years.computeIfAbsent(str(l, "createTime").substring(0, 4), k -> new JsonArray())
                    .add(with(l, "dateTime", day(str(l, "createTime")), "params", new JsonObject()));
        }
        List<JsonObject> out = new ArrayList<>();
        years.forEach((y, list) -> out.add(obj("year", y, "data", list)));
        return ok(out);
    }

    static Object transaction(Req r) {
        JsonObject l = r.db.byId("balanceLogs", r.varId(0));
        if (l == null || lng(l, "userId") != r.userId()) throw error("记录不存在");
        return ok(with(l, "params", new JsonObject()));
    }

    // ---- bills (billType annual, monitor, monitorService, after, install; payStatus 0 unpaid, 1 paid) ----

    static List<JsonObject> allMyBills(Req r) {
        Set<Long> companies = new HashSet<>(Account.companyIds(r.db, r.userId()));
        Set<String> plates = Vehicles.plateSet(Vehicles.visible(r));
        return r.db.where("bills", b -> companies.contains(lng(b, "companyId")) || plates.contains(str(b, "licensePlateNumber")));
    }

    /** The caller's bills with the given ids (error for an unknown one). */
    static List<JsonObject> myBills(Req r, List<String> ids) {
        List<JsonObject> mine = allMyBills(r), out = new ArrayList<>();
        for (String id : ids) {
            JsonObject b = null;
            for (JsonObject x : mine) if (str(x, "id").equals(id.trim())) b = x;
            if (b == null) throw error("账单不存在: " + id);
            out.add(b);
        }
        return out;
    }

    static JsonObject billRow(Data db, JsonObject b) {
        JsonObject v = db.find("vehicles", "licensePlateNumber", str(b, "licensePlateNumber"));
        return with(b, "companyName", Vehicles.companyName(db, lng(b, "companyId")), "frameNumber", str(v, "frameNumber"),
                "annualState", eq(b, "payStatus", 1) ? "1" : "0", "payStatus", eq(b, "payStatus", 1) ? "2" : "0", "params", new JsonObject());
    }

    /**
     * Bills of one type, filtered by plate(s), month, company and pay state. Rows carry the bill
     * lists' pay codes ("0" unpaid, "2" settled). The screens ask for unpaid bills with "0" and for
     * settled ones with "1" (monitoring lists) or "2" (annual list); any other value means all.
     */
    static List<JsonObject> billRows(Req r, String type) {
        String plate = r.s("licensePlateNumber", r.s("searchValue")), plates = r.s("plates"), month = r.s("month", r.s("monthNumber"));
        String company = r.s("companyId"), pay = r.s("payStatus", r.s("financeState"));
        Boolean paid = "0".equals(pay) ? Boolean.FALSE : (type.equals("annual") ? "2" : "1").equals(pay) ? Boolean.TRUE : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : allMyBills(r)) {
            if (!eq(b, "billType", type)) continue;
            if (!like(b, "licensePlateNumber", plate)) continue;
            if (plates != null && !List.of(plates.split(",")).contains(str(b, "licensePlateNumber"))) continue;
            if (month != null && !str(b, "billMonth").startsWith(month.length() > 7 ? month.substring(0, 7) : month)) continue;
            if (company != null && !List.of(company.split(",")).contains(str(b, "companyId"))) continue;
            if (paid != null && eq(b, "payStatus", 1) != paid) continue;
            out.add(billRow(r.db, b));
        }
        out.sort(Comparator.comparing((JsonObject b) -> str(b, "billMonth")).reversed());
        return out;
    }

    static double unpaid(List<JsonObject> bills) { return money(bills.stream().mapToDouble(b -> dbl(b, "unpaidAmount")).sum()); }

    static Object billingOverview(Req r) {
        List<JsonObject> all = allMyBills(r);
        Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
        for (String t : BILL_NAMES.keySet()) byType.put(t, new ArrayList<>());
        for (JsonObject b : all) if (eq(b, "payStatus", 0)) byType.get(str(b, "billType")).add(b);
        String lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7);
        return ok(obj("afterAmount", unpaid(byType.get("after")), "afterNumber", byType.get("after").size(),
                "renewAmount", unpaid(byType.get("annual")),
                "yearExpirationNumber", byType.get("annual").stream().map(b -> str(b, "licensePlateNumber")).distinct().count(),
                "monitorCarUnpaidAmount", unpaid(byType.get("monitor")),
                "monitorCarNumber", byType.get("monitor").stream().map(b -> str(b, "licensePlateNumber")).distinct().count(),
                "monitorServiceCarUnpaidAmount", Math.round(unpaid(byType.get("monitorService"))),
                "monitorServiceCarNumber", byType.get("monitorService").stream().map(b -> str(b, "licensePlateNumber")).distinct().count(),
                "arrearsAmount", unpaid(byType.get("install")),
                "lastMonthArrearsAmount", unpaid(byType.get("install").stream().filter(b -> str(b, "billMonth").startsWith(lastMonth))
                        .collect(java.util.stream.Collectors.toList()))));
    }

    static List<JsonObject> monthTotals(Req r, String type) {
        Map<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        String company = r.s("companyName");
        for (JsonObject b : billRows(r, type))
            if (like(b, "companyName", company)) months.computeIfAbsent(str(b, "billMonth"), k -> new ArrayList<>()).add(b);
        List<JsonObject> out = new ArrayList<>();
        months.forEach((m, bs) -> out.add(obj("bill_month", m, "total_amount", money(bs.stream().mapToDouble(b -> dbl(b, "totalAmount")).sum()),
                "unpaid_amount", unpaid(bs), "total_car_count", bs.stream().map(b -> str(b, "licensePlateNumber")).distinct().count())));
        return out;
    }

    static Object annualMonths(Req r) {
        Map<String, List<JsonObject>> months = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject b : billRows(r, "annual")) months.computeIfAbsent(str(b, "billMonth"), k -> new ArrayList<>()).add(b);
        List<JsonObject> out = new ArrayList<>();
        months.forEach((m, bs) -> out.add(obj("bill_month", m, "total_count", bs.size(),
                "paid_count", bs.stream().filter(b -> eq(b, "payStatus", 2)).count(), "unpaid_count", bs.stream().filter(b -> eq(b, "payStatus", 0)).count())));
        return ok(out);
    }

    static Object afterBills(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : billRows(r, "after")) rows.add(with(b, "payStatus", str(b, "payStatus")));
        JsonObject o = rows(r, rows);
        o.add("ojb", obj("unpaidAmount", unpaid(rows)));
        return o;
    }

    static Object installBills(Req r) {
        String created = r.s("createTime");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : billRows(r, "install"))
            if (created == null || str(b, "createTime").startsWith(created)) rows.add(with(b, "payStatus", str(b, "payStatus"), "linkId", lng(b, "id")));
        JsonObject o = rows(r, rows);
        double total = rows.stream().mapToDouble(b -> dbl(b, "totalAmount")).sum();
        o.add("ojb", obj("totalAmount", money(total), "unpaidAmount", unpaid(rows), "payAmount", money(total - unpaid(rows)),
                "received", rows.stream().filter(b -> eq(b, "payStatus", "2")).count(), "uncleared", rows.stream().filter(b -> eq(b, "payStatus", "0")).count()));
        return o;
    }

    // ---- files ----

    static Object upload(Req r) {
        if (r.file == null) throw error("请选择文件");
        long id = r.db.files.size() + 1;
        String name = r.fileName == null || r.fileName.isEmpty() ? "file" : r.fileName.replaceAll("[^\\w.\\-]", "_");
        r.db.files.put(id, new Object[]{r.file, r.fileType == null ? "application/octet-stream" : r.fileType});
        String url = "files/" + id + "/" + name;
        return obj("code", 200, "msg", "操作成功", "fileId", id, "fileName", url, "fileUrl", url, "originalFilename", r.fileName);
    }

    /** A 1x1 grey PNG served for the demo pictures named in data.json (files/demo/...). */
    static final byte[] DEMO_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==");

    static Object download(Req r) {
        if (r.var(0).equals("demo")) return new Backend.Raw(DEMO_PNG, "image/png");
        Object[] f;
        try { f = r.db.files.get(Long.parseLong(r.var(0))); } catch (NumberFormatException e) { f = null; }
        if (f == null) throw new Backend.Fail(404, "文件不存在");
        return new Backend.Raw((byte[]) f[0], (String) f[1]);
    }
}
