/*
 * Part of the backend server stand-in (see Backend): orders and payment — order previews, business
 * orders (photos, certificates, flow top-ups, balance top-ups, renewals, bills), payments by
 * balance (third-party payment only issues a token and leaves the order unpaid), my orders and
 * their details, cancelling and refunds, reviews, after-sales cases.
 *
 * Orders: appOrderType 1 营运相片, 2 从业资格证, 3 流量充值, 4 安装订单, 5 购买产品, 6 服务支持 (listed
 * in "my orders"), 7 other business (余额充值, 年费续费, 账单). weixinOrderStatus 0 待付款, 1 待处理,
 * 2 处理中, 3 已完成, 4 已取消. A payment ("pays") covers one or more orders.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Orders extends Api {
    static void routes(Backend b) {
        b.get("app/common/order/preview", Orders::preview);
        b.get("qualificationcertificateprice/price/{id}", r -> ok(with(need(r.db.byId("certificatePrices", r.varId(0)), "价格"), "params", new JsonObject())));
        // creating business orders
        b.post("operatinglicense/license/clientOrder", Orders::photoOrder);
        b.post("qualificationcertificate/certificate", Orders::certificateOrder);
        b.post("carcomborechargetraffic/traffic/app/recharge", Orders::flowOrder);
        b.post("financebalancelog/log/clientOrder", Orders::rechargeOrder);
        b.post("app/vehicle/manager/annual/fee/pay", Orders::renewalOrder);
        b.post("orderbill/bill/batch/pay", r -> ok(obj("orderPayId", billOrder(r))));
        b.get("orderbill/bill/batch/pay", r -> ok(obj("orderPayId", billOrder(r))));
        b.post("orderbill/bill/sale/bill/pay", r -> ok(billOrder(r)));
        // paying
        b.get("pay/getOrderPayDetails", r -> ok(payDetails(r.db, myPay(r, r.id("orderPayId")))));
        b.get("pay/query/order/pay/details", r -> ok(payDetails(r.db, myPay(r, r.id("orderPayId")))));
        b.get("ordersub/sub/app/payOrderSub/{orderId}", Orders::payAgain);
        b.get("fuiou/app/token", Orders::thirdPartyToken);
        b.post("pay/orderPayV2", Orders::payByBalance);
        b.get("app/mall/query/payment/status/{orderPayId}", r -> ok(eq(myPay(r, r.varId(0)), "status", 1) ? 1 : 0));
        // my orders
        b.get("ordersub/sub/app/myList", Orders::myList);
        b.get("ordersub/sub/app/myListCount", Orders::myListCount);
        b.get("ordersub/sub/app/myOrder", r -> ok(orderRow(r.db, myOrder(r, r.id("orderId")))));
        b.get("operatinglicense/license/app/{orderId}", r -> ok(photoJson(myOrder(r, r.varId(0), 1))));
        b.get("qualificationcertificate/certificate/app/{orderId}", r -> ok(certificateJson(myOrder(r, r.varId(0), 2))));
        b.get("carcomborechargetraffic/traffic/app/{orderId}", r -> ok(flowJson(myOrder(r, r.varId(0), 3))));
        b.get("app/homepage/order/detail/{orderId}", r -> ok(installJson(r.db, myOrder(r, r.varId(0)))));
        b.get("orderafterinfo/info/getViewInfoByApp/{orderId}", r -> ok(serviceJson(r, myOrder(r, r.varId(0), 6))));
        b.get("operatinglicense/license/app/cancel/{orderId}", r -> cancel(r, myOrder(r, r.varId(0), 1), false));
        b.post("operatinglicense/license/refundOperation", r -> cancel(r, myOrder(r, r.id("orderSubId"), 1), true));
        b.put("qualificationcertificate/certificate/app/cancel", r -> cancel(r, myOrder(r, r.id("id"), 2), false));
        b.put("carcomborechargetraffic/traffic/app/cancel", r -> cancel(r, myOrder(r, r.id("id"), 3), false));
        b.get("orderinfo/info/cancel/{orderId}", r -> cancel(r, myOrder(r, r.varId(0)), true));
        b.put("orderafterinfo/info/app/cancel", r -> cancel(r, myOrder(r, r.id("orderSubId"), 6), false));
        // reviews
        b.get("app/mall/comments/waiting/list", r -> rows(r, reviewable(r, false)));
        b.get("app/mall/comments/reviewed/list", r -> rows(r, reviewable(r, true)));
        b.post("mall/comment", Orders::review);
        // after-sales cases
        b.get("app/homepage/order/after/info/list", Orders::afterSalesList);
        b.get("app/homepage/order/after/detail/{id}", r -> ok(afterSaleJson(r, myAfterSale(r, r.varId(0)))));
        b.get("orderwork/work/query/worker/realtime/address/{workId}/{claimantId}", Orders::workerLocation);
        b.put("orderafterinfo/info/cancel", Orders::cancelAfterSale);
    }

    // ---- building orders and payments ----

    static JsonObject item(JsonObject p, JsonObject s, long amount, String remarks) {
        double price = dbl(s, "price");
        return obj("spuId", lng(p, "id"), "skuId", lng(s, "id"), "itemName", str(s, "skuTitle"), "productName", str(p, "spuName"),
                "comboName", str(s, "skuName"), "comboPrice", price, "comboQuantity", amount, "itemPrice", price, "itemPriceDiscounted", price,
                "itemQuantity", amount, "productPrice", price, "productPriceDiscounted", price, "productQuantity", amount,
                "subtotalAmount", money(price * amount), "skuDefaultImg", str(s, "skuDefaultImg"), "spuDefaultImg", str(p, "mainImageUrl"),
                "skuAttrRelation", str(s, "skuAttrRelation"), "productTypeName", str(p, "catName"), "isCombo", "0", "status", "0",
                "validPeriodYear", 1, "remark", remarks);
    }

    /** A new unpaid order (not stored until {@link #newPay}). */
    static JsonObject newOrder(Req r, int type, String itemName, double amount, double express, JsonArray items) {
        return obj("userId", r.userId(), "appOrderType", type, "orderType", type, "itemName", itemName, "orderAmount", money(amount),
                "discountAmount", 0.0, "couponAmount", 0.0, "expressAmount", money(express), "payAmount", money(amount), "actualAmount", money(amount),
                "payStatus", 0, "weixinOrderStatus", 0, "orderStatus", 0, "financeState", "0", "payType", "", "paymentMethod", "",
                "orderItem", items == null ? new JsonArray() : items, "createTime", now());
    }

    static void discount(JsonObject order, double d) {
        order.addProperty("discountAmount", money(d));
        order.addProperty("payAmount", money(dbl(order, "orderAmount") - d));
        order.addProperty("actualAmount", money(dbl(order, "orderAmount") - d));
    }

    /** Stores the orders (numbering them) and a payment for them. */
    static JsonObject newPay(Req r, JsonObject... orders) {
        long main = r.db.nextId("orders", "orderMainId");
        JsonArray ids = new JsonArray();
        double amount = 0, discount = 0, express = 0;
        for (JsonObject o : orders) {
            r.db.insert("orders", o);
            o.addProperty("orderMainId", main);
            o.addProperty("connectId", lng(o, "id"));
            o.addProperty("orderNoSub", "DD" + LocalDate.now().toString().replace("-", "") + String.format("%06d", lng(o, "id")));
            o.addProperty("salesNo", str(o, "orderNoSub"));
            ids.add(lng(o, "id"));
            amount += dbl(o, "orderAmount");
            discount += dbl(o, "discountAmount");
            express += dbl(o, "expressAmount");
        }
        JsonObject pay = r.db.insert("pays", obj("userId", r.userId(), "orderIds", ids, "orderAmount", money(amount + express),
                "discountAmount", money(discount), "payAmount", money(amount + express - discount), "status", 0,
                "illustrate", str(orders[0], "itemName")));
        for (JsonObject o : orders) o.addProperty("orderPayId", lng(pay, "id"));
        return pay;
    }

    static List<JsonObject> ordersOf(Data db, JsonObject pay) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : list(pay, "orderIds")) { JsonObject o = db.byId("orders", id.getAsLong()); if (o != null) out.add(o); }
        return out;
    }

    static JsonObject myPay(Req r, long id) {
        JsonObject p = r.db.byId("pays", id);
        if (p == null || lng(p, "userId") != r.userId()) throw error("支付单不存在");
        return p;
    }

    /** otherAmount: the orders' delivery, which the payment page shows as 快递费用/其他费用. */
    static JsonObject payDetails(Data db, JsonObject pay) {
        return obj("orderPayId", lng(pay, "id"), "orderAmount", dbl(pay, "orderAmount"), "discountAmount", dbl(pay, "discountAmount"),
                "otherAmount", money(ordersOf(db, pay).stream().mapToDouble(o -> dbl(o, "expressAmount")).sum()), "payAmount", dbl(pay, "payAmount"), "orderGenerateTime", str(pay, "createTime"),
                "paymentIllustrate", str(pay, "illustrate"));
    }

    // ---- previews (orderType: 1 photos, 2 certificate, 3 balance top-up, 4 flow, 5 install bills, 6 annual bills,
    //      7 monitoring bills, 8 monitoring-service bills, 9 after-sales bills, 10 annual-fee renewal) ----

    static Object preview(Req r) {
        int type = r.integer("orderType", 0);
        double total, express = 0, discount = 0;
        String illustrate;
        switch (type) {
            case 1: {
                JsonObject prices = r.db.config.getAsJsonObject("photoPrices");
                String photoType = r.s("businessId", "1");
                if (!prices.has(photoType)) throw error("相片类型不存在");
                int n = r.integer("number", 1);
                if (n <= 0) throw error("请选择图片");
                total = dbl(prices, photoType) * n;
                if (r.s("isExpress", "0").equals("1")) express = dbl(r.db.config, "expressFee");
                illustrate = "营运相片 " + n + " 张";
                break;
            }
            // The certificate screen sends no businessId: its price is the one it shows (price/1).
            case 2: total = dbl(need(r.db.byId("certificatePrices", r.has("businessId") ? r.id("businessId") : 1), "价格"), "price"); illustrate = "从业资格证办理"; break;
            case 3: {
                JsonObject a = activity(r, r.id("businessId"));
                total = dbl(a, "fullAmount");
                illustrate = "充" + (int) total + "元送" + (int) dbl(a, "giftAmount") + "元";
                break;
            }
            case 4: {
                int n = r.integer("number", 1);
                if (n <= 0) throw error("数量不正确");
                total = dbl(r.db.config, "flowUnitPrice") * n;
                illustrate = "流量充值 " + n + " 份，每份 " + (int) dbl(r.db.config, "flowUnitMb") + "M";
                break;
            }
            case 5: case 6: case 7: case 8: case 9: {
                total = 0;
                for (JsonObject bill : Mine.myBills(r, r.list("ids"))) total += dbl(bill, "unpaidAmount");
                illustrate = LabelHolderNames.BILLS[type];
                break;
            }
            case 10: {
                JsonObject[] vc = Vehicles.annualFee(r, r.id("businessId"));
                total = dbl(vc[1], "annualFeePrice");
                discount = total - Vehicles.renewalPrice(r.db, vc[0], vc[1]);
                illustrate = "车辆管理年费续费一年（" + str(vc[0], "licensePlateNumber") + "）";
                break;
            }
            default: throw error("订单类型不存在");
        }
        return ok(obj("total", money(total), "discount", Math.round(discount), "express", Math.round(express),
                "actualPayment", money(total - discount + express), "illustrate", illustrate));
    }

    /** Names of the bill order types. */
    static final class LabelHolderNames {
        static final String[] BILLS = {"", "", "", "", "", "安装账单", "年费账单", "监控账单", "监控续费账单", "售后账单"};
    }

    static JsonObject activity(Req r, long id) {
        JsonObject a = need(r.db.byId("activities", id), "充值活动");
        if (!within(now(), str(a, "activityStartTime"), str(a, "activityEndTime"))) throw error("充值活动已结束");
        return a;
    }

    // ---- creating business orders ----

    static Object photoOrder(Req r) {
        JsonObject prices = r.db.config.getAsJsonObject("photoPrices");
        String photoType = r.s("photoType", "1");
        if (!prices.has(photoType)) throw error("相片类型不存在");
        String pic = r.need("pic");
        int n = pic.split(",").length;
        boolean express = r.s("isExpress", "0").equals("1");
        if (express && r.s("expressAddress", "").isBlank()) throw error("请填写邮寄地址");
        JsonObject o = newOrder(r, 1, "营运相片", dbl(prices, photoType) * n, express ? dbl(r.db.config, "expressFee") : 0, null);
        o.add("business", obj("mobile", r.s("mobile", ""), "isExpress", express ? 1 : 0, "photoType", Integer.parseInt(photoType),
                "contactsName", r.s("contactsName", ""), "contactsMobile", r.s("contactsMobile", ""), "expressAddress", r.s("expressAddress", ""),
                "remarks", r.s("remarks", ""), "pic", pic, "size", n));
        return ok(obj("orderPayId", lng(newPay(r, o), "id")));
    }

    static Object certificateOrder(Req r) {
        JsonObject price = need(r.db.byId("certificatePrices", r.id("qualificationCertificatePriceId")), "价格");
        for (String k : new String[]{"name", "phonenumber", "idCardFrontPic", "idCardBackPic"}) r.need(k);
        JsonObject o = newOrder(r, 2, "从业资格证", dbl(price, "price"), 0, null);
        JsonObject bz = new JsonObject();
        for (String k : new String[]{"name", "phonenumber", "education", "placeResidence", "remark", "idCardFrontPic", "idCardBackPic",
                "drivingLicenseOriginalPic", "drivingLicenseCopiesPic", "avatarPic", "electronicDriverLicensePic"}) bz.addProperty(k, r.s(k, ""));
        bz.addProperty("qualificationCertificatePriceId", lng(price, "id"));
        bz.addProperty("qualificationCertificatePrice", dbl(price, "price"));
        o.add("business", bz);
        return ok(obj("orderPayId", lng(newPay(r, o), "id")));
    }

    static Object flowOrder(Req r) {
        JsonObject[] vc = Vehicles.annualFee(r, r.id("orderAnnualFeeId"));
        int n = r.integer("quantity", 1);
        if (n <= 0) throw error("数量不正确");
        if (!eq(vc[1], "carComboState", "1") && !eq(vc[1], "carComboState", "2")) throw error("该套餐不能充值流量");
        double unit = dbl(r.db.config, "flowUnitPrice");
        JsonObject o = newOrder(r, 3, "流量充值", unit * n, 0, null);
        o.add("business", obj("carId", lng(vc[0], "id"), "carComboId", lng(vc[1], "id"), "orderAnnualFeeId", lng(vc[1], "orderAnnualFeeId"),
                "licensePlateNumber", str(vc[0], "licensePlateNumber"), "comboName", str(vc[1], "comboName"),
                "simCardNumber", str(vc[1], "simCardNumber"), "quantity", n, "unitPrice", unit));
        discount(o, Mall.useCoupon(r, r.s("couponId"), unit * n, o));
        JsonObject pay = newPay(r, o);
        return ok(obj("orderPayId", lng(pay, "id"), "orderSubId", lng(o, "id")));
    }

    static Object rechargeOrder(Req r) {
        JsonObject a = activity(r, r.id("activityId"));
        long to = r.has("rechargeUserId") ? r.id("rechargeUserId") : r.userId();
        need(r.db.user(to), "用户");
        JsonObject o = newOrder(r, 7, "余额充值", dbl(a, "fullAmount"), 0, null);
        o.add("business", obj("kind", "recharge", "activityId", lng(a, "id"), "rechargeUserId", to, "giftAmount", dbl(a, "giftAmount")));
        return ok(obj("orderPayId", lng(newPay(r, o), "id")));
    }

    static Object renewalOrder(Req r) {
        JsonObject[] vc = Vehicles.annualFee(r, r.id("id"));
        double price = Vehicles.renewalPrice(r.db, vc[0], vc[1]);
        JsonObject o = newOrder(r, 7, "车辆管理年费续费", price, 0, null);
        o.add("business", obj("kind", "renewal", "orderAnnualFeeId", lng(vc[1], "orderAnnualFeeId"), "licensePlateNumber", str(vc[0], "licensePlateNumber")));
        discount(o, Mall.useCoupon(r, r.s("couponId"), price, o));
        return ok((int) lng(newPay(r, o), "id"));
    }

    /** Pays the caller's unpaid bills (ids): one order over them; answers the orderPayId. */
    static long billOrder(Req r) {
        List<JsonObject> bills = Mine.myBills(r, r.list("ids"));
        if (bills.isEmpty()) throw error("请选择账单");
        double total = 0;
        JsonArray ids = new JsonArray();
        for (JsonObject b : bills) {
            if (eq(b, "payStatus", 1)) throw error("账单已支付: " + str(b, "linkNo"));
            for (JsonObject o : r.db.table("orders"))
                if (eq(o, "payStatus", 0) && !eq(o, "weixinOrderStatus", 4) && o.has("business") && list(o.getAsJsonObject("business"), "billIds").contains(b.get("id")))
                    cancelQuietly(r.db, o);
            total += dbl(b, "unpaidAmount");
            ids.add(lng(b, "id"));
        }
        JsonObject o = newOrder(r, 7, Mine.BILL_NAMES.get(str(bills.get(0), "billType")), total, 0, null);
        o.add("business", obj("kind", "bills", "billIds", ids));
        discount(o, Mall.useCoupon(r, r.s("couponId"), total, o));
        return lng(newPay(r, o), "id");
    }

    // ---- paying ----

    /** A payment for an unpaid order (by order id or main order id), reusing its open payment. */
    static Object payAgain(Req r) {
        long id = r.varId(0);
        expire(r.db);
        JsonObject order = null;
        for (JsonObject o : r.db.table("orders"))
            if (lng(o, "userId") == r.userId() && (lng(o, "id") == id || lng(o, "orderMainId") == id)) order = o;
        if (order == null) throw error("订单不存在");
        JsonObject a = r.db.find("afterSales", "orderSubId", lng(order, "id"));
        if (a != null && eq(a, "orderStatus", 0) && eq(order, "weixinOrderStatus", 4)) { // a case awaiting payment pays its bill at any time: the bill opens anew
            order.addProperty("weixinOrderStatus", 0); order.addProperty("orderStatus", 0); order.addProperty("createTime", now()); order.remove("orderPayId");
        }
        if (!eq(order, "weixinOrderStatus", 0)) throw error("订单不是待付款状态");
        JsonObject pay = r.db.byId("pays", lng(order, "orderPayId"));
        if (pay == null || eq(pay, "status", 1)) {
            pay = r.db.insert("pays", obj("userId", r.userId(), "orderIds", List.of(lng(order, "id")),
                    "orderAmount", money(dbl(order, "orderAmount") + dbl(order, "expressAmount")), "discountAmount", dbl(order, "discountAmount"),
                    "payAmount", money(dbl(order, "payAmount") + dbl(order, "expressAmount")), "status", 0, "illustrate", str(order, "itemName")));
            order.addProperty("orderPayId", lng(pay, "id"));
        }
        return ok((int) lng(pay, "id"));
    }

    static JsonObject openPay(Req r, long id) {
        JsonObject pay = myPay(r, id);
        expire(r.db);
        if (eq(pay, "status", 1)) throw error("订单已支付");
        for (JsonObject o : ordersOf(r.db, pay)) if (eq(o, "weixinOrderStatus", 4)) throw error("订单已取消");
        return pay;
    }

    /** Third-party payment is not done here: this only issues a token; the order stays unpaid. */
    static Object thirdPartyToken(Req r) {
        JsonObject pay = openPay(r, r.id("orderPayId"));
        LocalDateTime t = LocalDateTime.now().withNano(0);
        return ok(obj("mchnt_cd", str(r.db.config, "fuiouMerchant"), "order_date", t.toLocalDate().toString().replace("-", ""),
                "order_id", "FY" + lng(pay, "id") + System.currentTimeMillis(), "order_pay_id", lng(pay, "id"),
                "order_token", Long.toHexString(Double.doubleToLongBits(Math.random())), "orderTmStart", t.format(TIME),
                "orderTmEnd", t.plusMinutes(30).format(TIME)));
    }

    /** Pays with consumption fund (up to fundAmount, at most fundRate of the sum) plus balance; refused when the balance is short. */
    static Object payByBalance(Req r) {
        JsonObject pay = openPay(r, r.id("orderPayId"));
        for (JsonObject o : ordersOf(r.db, pay))
            if (o.has("business") && eq(o.getAsJsonObject("business"), "kind", "recharge")) throw error("余额充值不能使用余额支付");
        double amount = dbl(pay, "payAmount");
        double cap = Math.min(dbl(r.user, "fund"), amount * dbl(r.db.config, "fundRate"));
        double fund = r.s("isUseFund", "0").equals("1") ? Math.max(0, money(Math.min(r.num("fundAmount", 0), cap))) : 0;
        double fromBalance = money(amount - fund);
        if (dbl(r.user, "balance") < fromBalance) throw error("余额不足");
        r.user.addProperty("balance", money(dbl(r.user, "balance") - fromBalance));
        r.user.addProperty("fund", money(dbl(r.user, "fund") - fund));
        JsonObject first = ordersOf(r.db, pay).get(0);
        Mine.log(r.db, r.user, "2", fromBalance, fund, str(first, "orderNoSub"), str(first, "itemName"), null, 0);
        markPaid(r.db, pay, "1");
        return obj("code", 200, "msg", "支付成功", "data", str(first, "orderNoSub"));
    }

    /** Marks a payment and its orders paid and applies what each order buys. */
    static void markPaid(Data db, JsonObject pay, String payType) {
        pay.addProperty("status", 1);
        pay.addProperty("payType", payType);
        pay.addProperty("payTime", now());
        for (JsonObject o : ordersOf(db, pay)) {
            o.addProperty("payStatus", 1);
            o.addProperty("payTime", now());
            o.addProperty("payType", payType);
            o.addProperty("financeState", "1");
            o.addProperty("weixinOrderStatus", 1);
            o.addProperty("orderStatus", 1);
            JsonObject bz = o.has("business") ? o.getAsJsonObject("business") : new JsonObject();
            int type = (int) lng(o, "appOrderType");
            if (type == 3) {
                JsonObject c = Vehicles.annualFee(db, lng(bz, "orderAnnualFeeId"))[1];
                long add = lng(bz, "quantity") * (long) dbl(db.config, "flowUnitMb");
                c.addProperty("simCardTotal", String.valueOf((long) dbl(c, "simCardTotal") + add));
                c.addProperty("simCardLeft", String.valueOf((long) dbl(c, "simCardLeft") + add));
                complete(o);
            } else if (eq(bz, "kind", "recharge")) {
                JsonObject u = db.user(lng(bz, "rechargeUserId"));
                u.addProperty("balance", money(dbl(u, "balance") + dbl(o, "orderAmount")));
                u.addProperty("fund", money(dbl(u, "fund") + dbl(bz, "giftAmount")));
                Mine.log(db, u, "1", dbl(o, "orderAmount"), dbl(bz, "giftAmount"), str(o, "orderNoSub"), "余额充值", null, 0).addProperty("payType", payType);
                complete(o);
            } else if (eq(bz, "kind", "renewal")) {
                JsonObject[] vc = Vehicles.annualFee(db, lng(bz, "orderAnnualFeeId"));
                LocalDate end = LocalDate.parse(day(str(vc[1], "serviceEndTime")));
                LocalDate next = (end.isBefore(LocalDate.now()) ? LocalDate.now() : end).plusYears(1);
                list(vc[1], "renewals").add(obj("id", list(vc[1], "renewals").size() + 1, "annualFeeId", lng(vc[1], "orderAnnualFeeId"),
                        "annualAmount", dbl(o, "payAmount"), "discountAmount", dbl(o, "discountAmount"), "startTime", end.toString(),
                        "expirationTime", next.toString(), "relationBill", str(o, "orderNoSub"), "annualState", "1", "status", "0",
                        "subAnnualNo", str(o, "orderNoSub"), "validPeriodYear", 1.0, "validPeriodMonth", 12, "orderId", lng(o, "id"),
                        "createBy", "", "createTime", now()));
                vc[1].addProperty("serviceEndTime", next.toString());
                vc[1].addProperty("simCardEndTime", next.toString());
                vc[1].addProperty("carComboState", "1");
                vc[0].addProperty("serviceExpirationTime", next.toString());
                vc[0].addProperty("carServiceStatus", "1");
                complete(o);
            } else if (eq(bz, "kind", "bills")) {
                for (JsonElement id : list(bz, "billIds")) {
                    JsonObject b = db.byId("bills", id.getAsLong());
                    b.addProperty("payAmount", dbl(b, "totalAmount"));
                    b.addProperty("unpaidAmount", 0.0);
                    b.addProperty("payStatus", 1);
                    b.addProperty("annualState", "1");
                }
                complete(o);
            } else if (type == 6) {
                JsonObject a = db.find("afterSales", "orderSubId", lng(o, "id"));
                if (a != null) { a.addProperty("payStatus", 1); a.addProperty("uncollectedAmount", 0.0); a.addProperty("orderStatus", 5); }
                complete(o);
            }
        }
    }

    /** Bill-type codes (as the app names them: 1 销售单, 2 年费单, 3 售后单, 5 营运相片, 7 监控单, 8 监控服务单, 9 从业资格证单, 10 流量充值, 31 存入余额)
     *  of the orders of type 7, by their item name. */
    static final java.util.Map<String, String> BILL_TYPES = java.util.Map.of("余额充值", "31", "车辆管理年费续费", "2", "年费账单", "2",
            "监控账单", "7", "监控续费账单", "8", "售后账单", "3", "安装账单", "1");

    /** The bill-type code of the order numbered orderNo (what a balance log pays or refunds); "" when no order has that number. */
    static String billType(Data db, String orderNo) {
        JsonObject o = db.find("orders", "orderNoSub", orderNo);
        if (o == null) return "";
        int type = (int) lng(o, "appOrderType"); // 1 photos, 2 certificate, 3 flow, 4 install, 5 goods, 6 service support, 7 other
        return type == 7 ? BILL_TYPES.get(str(o, "itemName")) : new String[]{"", "5", "9", "10", "1", "1", "3"}[type];
    }

    static void complete(JsonObject o) {
        o.addProperty("weixinOrderStatus", 3);
        o.addProperty("orderStatus", 3);
        o.addProperty("finishTime", now());
    }

    // ---- my orders ----

    static JsonObject myOrder(Req r, long id) {
        expire(r.db);
        JsonObject o = r.db.byId("orders", id);
        if (o == null || lng(o, "userId") != r.userId()) throw error("订单不存在");
        return o;
    }

    static JsonObject myOrder(Req r, long id, int type) {
        JsonObject o = myOrder(r, id);
        if (lng(o, "appOrderType") != type) throw error("订单类型不符");
        return o;
    }

    /** An order row (AllOrderJson Row / OrderStatusJson data). */
    static JsonObject orderRow(Data db, JsonObject o) {
        JsonObject row = o.deepCopy();
        row.remove("business");
        row.remove("address");
        row.addProperty("discount", 1.0);
        row.addProperty("otherAmount", 0.0);
        row.add("params", new JsonObject());
        JsonArray supports = new JsonArray();
        JsonObject a = db.find("afterSales", "orderSubId", lng(o, "id"));
        if (a != null) for (JsonElement s : list(a, "supports"))
            supports.add(with(s.getAsJsonObject(), "orderAfterId", lng(a, "id"), "commission", 0.0, "status", 0, "createTime", str(a, "createTime"),
                    "skuId", 0, "spuId", 0, "spuDefaultImg", "", "params", new JsonObject()));
        row.add("orderAfterSupportList", supports);
        return row;
    }

    static List<JsonObject> myOrders(Req r) {
        expire(r.db);
        List<JsonObject> out = r.db.where("orders", o -> lng(o, "userId") == r.userId() && lng(o, "appOrderType") <= 6);
        out.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
        return out;
    }

    static Object myList(Req r) {
        String kw = r.s("searchValue"), type = r.s("appOrderType"), status = r.s("weixinOrderStatus");
        String from = r.s("beginTime"), to = r.s("endTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : myOrders(r)) {
            if (type != null && !type.equals("-1") && !eq(o, "appOrderType", type)) continue; // -1: every kind
            if (status != null && !eq(o, "weixinOrderStatus", status)) continue;
            if (!within(str(o, "createTime"), from, to)) continue;
            if (kw != null && !like(o, "orderNoSub", kw) && !like(o, "itemName", kw)) continue;
            out.add(orderRow(r.db, o));
        }
        return rows(r, out);
    }

    /** Orders per status; 已完成 (3) is counted under 5, as the Mine screen reads it. */
    static Object myListCount(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (int s = 0; s <= 4; s++) {
            int st = s;
            out.add(obj("weixin_order_status", s == 3 ? 5 : s, "weixin_order_status_count", myOrders(r).stream().filter(o -> eq(o, "weixinOrderStatus", st)).count()));
        }
        return ok(out);
    }

    static JsonObject base(JsonObject o) {
        return obj("id", lng(o, "id"), "orderSubId", lng(o, "id"), "orderNo", str(o, "orderNoSub"), "orderNoSub", str(o, "orderNoSub"),
                "userId", lng(o, "userId"), "payAmount", money(dbl(o, "payAmount") + dbl(o, "expressAmount")), "orderAmount", dbl(o, "orderAmount"),
                "discountAmount", dbl(o, "discountAmount"), "payStatus", lng(o, "payStatus"), "payType", str(o, "payType"),
                "status", lng(o, "weixinOrderStatus"), "orderStatus", lng(o, "weixinOrderStatus"), "financeState", str(o, "financeState"),
                "createBy", "", "createTime", str(o, "createTime"), "updateTime", str(o, "payTime"), "params", new JsonObject());
    }

    static JsonObject photoJson(JsonObject o) {
        JsonObject d = base(o), bz = o.getAsJsonObject("business");
        for (String k : bz.keySet()) d.add(k, bz.get(k));
        d.addProperty("expressAmount", dbl(o, "expressAmount"));
        d.addProperty("licenseId", lng(o, "id"));
        d.addProperty("orderMobile", str(bz, "mobile"));
        d.addProperty("orderName", str(bz, "contactsName"));
        d.addProperty("openId", "");
        return d;
    }

    static JsonObject certificateJson(JsonObject o) {
        JsonObject d = base(o), bz = o.getAsJsonObject("business");
        for (String k : bz.keySet()) d.add(k, bz.get(k));
        d.addProperty("certificateId", lng(o, "id"));
        d.addProperty("qualificationCertificateOrderStatus", lng(o, "weixinOrderStatus"));
        d.addProperty("paymentMethod", 1);
        d.addProperty("employmentQualificationsNo", "");
        return d;
    }

    static JsonObject flowJson(JsonObject o) {
        JsonObject d = base(o), bz = o.getAsJsonObject("business");
        for (String k : bz.keySet()) d.add(k, bz.get(k));
        return d;
    }

    /** InstallAfterJson data of a mall/install order: otherAmount its delivery (运费), payAmount what it charges with it (实付款). */
    static JsonObject installJson(Data db, JsonObject o) {
        JsonObject d = orderRow(db, o), addr = o.has("address") ? o.getAsJsonObject("address") : new JsonObject();
        d.addProperty("otherAmount", dbl(o, "expressAmount"));
        d.addProperty("payAmount", money(dbl(o, "payAmount") + dbl(o, "expressAmount")));
        d.addProperty("orderAmount", money(dbl(o, "orderAmount") - dbl(o, "couponAmount")));
        JsonObject work = o.has("work") ? o.getAsJsonObject("work") : new JsonObject();
        d.addProperty("orderId", lng(o, "id"));
        d.addProperty("orderStatus", str(o, "orderStatus"));
        d.addProperty("status", str(o, "weixinOrderStatus"));
        d.addProperty("linkman", str(addr, "name"));
        d.addProperty("telephone", str(addr, "telephone"));
        d.addProperty("address", str(addr, "province") + str(addr, "city") + str(addr, "region") + str(addr, "detailAddress"));
        d.addProperty("company", "");
        d.addProperty("quantity", list(o, "orderItem").size());
        d.addProperty("billOrigin", "1");
        d.addProperty("orderOrigin", "1");
        d.addProperty("isInstall", lng(o, "appOrderType") == 4 ? "0" : "1"); // 0 install needed, 1 not
        d.addProperty("isInstallCertificate", "0");
        d.addProperty("isReport", "0");
        d.addProperty("salesPlan", "");
        d.addProperty("salesType", "1");
        d.addProperty("salesUser", "");
        d.addProperty("salesTime", str(o, "createTime"));
        d.addProperty("storehouseName", "广州仓");
        d.addProperty("handleBy", str(work, "claimantName"));
        d.addProperty("installationMasters", str(work, "claimantName"));
        d.addProperty("installationMastersPhone", str(work, "claimantMobile"));
        d.addProperty("fundAmount", 0.0);
        d.addProperty("sreceivableAmount", dbl(o, "payAmount"));
        d.addProperty("paymentMethod", 1);
        d.addProperty("workId", lng(work, "id"));
        d.addProperty("workerStartState", (int) dbl(work, "workerStartState"));
        d.add("productItem", list(o.deepCopy(), "orderItem"));
        d.add("comboItem", new JsonArray());
        d.add("orderInfoSwitchNetList", new JsonArray());
        d.add("orderItemSwitchNetList", new JsonArray());
        d.add("work", workJson(work, addr));
        return d;
    }

    static JsonObject workJson(JsonObject work, JsonObject addr) {
        return with(work, "address", str(addr, "detailAddress"), "linkman", str(addr, "name"), "telephone", str(addr, "telephone"),
                "deviceCodeList", new JsonArray(), "installationMastersList", new JsonArray(), "params", new JsonObject());
    }

    static JsonObject serviceJson(Req r, JsonObject o) {
        JsonObject a = r.db.find("afterSales", "orderSubId", lng(o, "id"));
        JsonObject d = afterSaleJson(r, need(a, "售后单"));
        JsonObject b = base(o);
        for (String k : b.keySet()) d.add(k, b.get(k));
        d.addProperty("id", lng(a, "id"));
        d.addProperty("orderAfterStatus", lng(a, "orderStatus"));
        d.addProperty("couponAmount", dbl(o, "couponAmount"));
        d.addProperty("expressAmount", 0.0);
        d.addProperty("paymentMethod", 1);
        d.addProperty("payTime", str(o, "payTime"));
        d.addProperty("cancelReason", str(a, "cancelReason"));
        d.addProperty("salesNo", str(o, "orderNoSub"));
        return d;
    }

    /** Cancels an order: unpaid, or paid and not yet handled (refunded to the balance when allowed). */
    static Object cancel(Req r, JsonObject o, boolean refundPaid) {
        int s = (int) lng(o, "weixinOrderStatus");
        if (s == 4) throw error("订单已取消");
        if (s >= 2) throw error("订单处理中，无法取消");
        if (s == 1) {
            if (!refundPaid) throw error("订单已支付，请申请退款");
            double back = money(dbl(o, "payAmount") + dbl(o, "expressAmount"));
            r.user.addProperty("balance", money(dbl(r.user, "balance") + back));
            Mine.log(r.db, r.user, "5", back, 0, str(o, "orderNoSub"), "订单退款", null, 0);
            o.addProperty("payStatus", 2);
        }
        cancelQuietly(r.db, o);
        return obj("code", 200, "msg", s == 1 ? "退款成功" : "取消成功", "data", str(o, "orderNoSub"));
    }

    /** Cancels the unpaid orders made 29 minutes ago or earlier: the app times a payment out once 29 whole minutes have passed since the order's making. */
    static void expire(Data db) {
        String limit = LocalDateTime.now().minusMinutes(29).withNano(0).format(TIME);
        for (JsonObject o : db.table("orders"))
            if (eq(o, "weixinOrderStatus", 0) && str(o, "createTime").compareTo(limit) <= 0) cancelQuietly(db, o);
    }

    /** Marks cancelled, gives back the coupon and the stock. */
    static void cancelQuietly(Data db, JsonObject o) {
        o.addProperty("weixinOrderStatus", 4);
        o.addProperty("orderStatus", 4);
        if (o.has("couponId")) {
            JsonObject c = db.byId("coupons", lng(o, "couponId"));
            if (c != null) c.addProperty("couponState", "1");
        }
        for (JsonElement e : list(o, "orderItem")) {
            JsonObject it = e.getAsJsonObject();
            if (lng(it, "skuId") == 0) continue;
            JsonObject s = Mall.sku(db, lng(it, "skuId"))[1];
            s.addProperty("stock", lng(s, "stock") + lng(it, "itemQuantity"));
        }
    }

    // ---- reviews ----

    /** The caller's completed mall orders: one row per reviewed good with its review (reviewed=true), or per order with its goods still unreviewed. */
    static List<JsonObject> reviewable(Req r, boolean reviewed) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : myOrders(r)) {
            if (lng(o, "appOrderType") != 5 && lng(o, "appOrderType") != 4 || !eq(o, "weixinOrderStatus", 3)) continue;
            JsonObject row = orderRow(r.db, o);
            JsonArray waiting = new JsonArray();
            for (JsonElement e : list(row, "orderItem")) {
                JsonObject c = comment(r.db, lng(o, "id"), lng(e.getAsJsonObject(), "skuId"));
                if (c == null) waiting.add(e);
                else if (reviewed) out.add(with(row, "orderItem", List.of(e), "content", str(c, "content"), "score", lng(c, "score"),
                        "resources", str(c, "resources"), "commentsTime", str(c, "createTime")));
            }
            if (!reviewed && waiting.size() > 0) out.add(with(row, "orderItem", waiting));
        }
        return out;
    }

    /** The review of one good (sku) of an order: each good keeps its own. */
    static JsonObject comment(Data db, long orderSubId, long skuId) {
        for (JsonObject c : db.table("comments")) if (lng(c, "orderSubId") == orderSubId && lng(c, "skuId") == skuId) return c;
        return null;
    }

    static Object review(Req r) {
        String no = r.need("orderNoSub");
        JsonObject o = r.db.find("orders", "orderNoSub", no);
        if (o == null || lng(o, "userId") != r.userId()) throw error("订单不存在");
        if (!eq(o, "weixinOrderStatus", 3)) throw error("订单未完成，不能评价");
        long spu = r.id("spuId"), sku = r.id("skuId");
        if (comment(r.db, lng(o, "id"), sku) != null) throw error("该商品已评价");
        boolean bought = false;
        for (JsonElement e : list(o, "orderItem")) if (lng(e.getAsJsonObject(), "skuId") == sku) bought = true;
        if (!bought) throw error("订单中没有该商品");
        int score = r.integer("score", 5);
        if (score < 1 || score > 5) throw error("评分不正确");
        r.db.insert("comments", obj("spuId", spu, "skuId", sku, "userId", r.userId(), "nickName", str(r.user, "nickName"),
                "avatar", str(r.user, "avatar"), "score", score, "content", r.s("content", ""), "resources", r.s("resources", ""),
                "commentType", r.integer("commentType", 1), "orderNoSub", no, "orderSubId", lng(o, "id"), "showStatus", 1, "isDelete", 0,
                "userIp", "127.0.0.1"));
        return ok();
    }

    // ---- after-sales cases (orderStatus 0 待支付, 1-3 待处理, 4-5 已完成, 6 已取消, 7 售后失败) ----

    static JsonObject myAfterSale(Req r, long id) {
        for (JsonObject a : Home.afterSales(r)) if (lng(a, "id") == id) return a;
        throw error("售后单不存在");
    }

    static Object afterSalesList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Home.afterSales(r))
            out.add(obj("id", lng(a, "id"), "afterId", lng(a, "id"), "licensePlateNumber", str(a, "licensePlateNumber"),
                    "orderStatus", lng(a, "orderStatus"), "saleAfterNo", str(a, "saleAfterNo"), "handleBy", str(a, "handleBy"),
                    "faultDescription", str(a, "faultDescription"), "remark", str(a, "remark"), "createTime", str(a, "createTime"),
                    "params", new JsonObject()));
        return ok(out);
    }

    static JsonObject afterSaleJson(Req r, JsonObject a) {
        JsonObject d = a.deepCopy();
        JsonObject work = obj("id", lng(a, "workId"), "workNo", str(a, "workNo"), "claimantId", lng(a, "claimantId"),
                "claimantName", str(a, "claimantName"), "claimantMobile", str(a, "claimantMobile"), "workerLatitude", dbl(a, "workerLatitude"),
                "workerLongitude", dbl(a, "workerLongitude"), "workerStartState", (int) dbl(a, "workerStartState"), "workState", (int) dbl(a, "orderStatus"),
                "workType", 2, "status", 0, "orderSubId", lng(a, "orderSubId"), "licensePlateNumber", str(a, "licensePlateNumber"),
                "frameNumber", str(a, "frameNumber"), "companyId", lng(a, "companyId"), "companyName", str(a, "companyName"),
                "createTime", str(a, "createTime"), "updateTime", str(a, "createTime"), "remark", "");
        JsonArray supports = new JsonArray();
        for (JsonElement s : list(a, "supports"))
            supports.add(with(s.getAsJsonObject(), "orderAfterId", lng(a, "id"), "commission", 0.0, "status", 0, "skuId", 0, "spuId", 0,
                    "spuDefaultImg", "", "createTime", str(a, "createTime"), "createBy", "", "params", new JsonObject()));
        d.remove("supports");
        d.add("orderAfterSupportList", supports);
        d.add("orderAfterFaultList", new JsonArray());
        d.add("orderAfterSwapList", new JsonArray());
        d.add("orderAfterDismantleList", new JsonArray());
        d.add("work", workJson(work, obj("detailAddress", str(a, "address"), "name", str(a, "linkman"), "telephone", str(a, "telephone"))));
        d.addProperty("phonenumber", str(a, "claimantMobile")); // the technician's, whom the visit screen calls
        d.addProperty("avatarUrl", "");
        d.addProperty("auditState", 1);
        d.addProperty("isCreateWork", lng(a, "workId") > 0 ? 1 : 0);
        d.addProperty("financeState", eq(a, "payStatus", 1) ? "1" : "0");
        d.addProperty("payAmount", dbl(a, "receivableAmount"));
        d.addProperty("orderAmount", dbl(a, "receivableAmount"));
        d.addProperty("discountAmount", 0.0);
        d.addProperty("couponAmount", 0.0);
        d.add("params", new JsonObject());
        return d;
    }

    static Object workerLocation(Req r) {
        long work = r.varId(0);
        for (JsonObject a : Home.afterSales(r))
            if (lng(a, "workId") == work) return ok(obj("workId", work, "mapType", 1, "latitude", dbl(a, "workerLatitude"),
                    "longitude", dbl(a, "workerLongitude"), "workerStartState", str(a, "workerStartState")));
        for (JsonObject o : myOrders(r))
            if (o.has("work") && lng(o.getAsJsonObject("work"), "id") == work) {
                JsonObject w = o.getAsJsonObject("work");
                return ok(obj("workId", work, "mapType", 1, "latitude", dbl(w, "workerLatitude"), "longitude", dbl(w, "workerLongitude"),
                        "workerStartState", str(w, "workerStartState")));
            }
        throw error("工单不存在");
    }

    static Object cancelAfterSale(Req r) {
        long sub = r.id("orderSubId");
        for (JsonObject a : Home.afterSales(r))
            if (lng(a, "orderSubId") == sub || lng(a, "id") == sub) {
                long s = lng(a, "orderStatus");
                if (s < 1 || s > 3) throw error("当前状态不能取消");
                a.addProperty("orderStatus", 6);
                a.addProperty("cancelReason", r.s("reason", ""));
                return ok();
            }
        throw error("售后单不存在");
    }
}
