/*
 * Part of the backend server stand-in (see Backend): mall — categories, goods, reviews, cart,
 * coupons, delivery addresses, order confirmation and submission.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers mall routes on Backend, and each handler reads or changes the in-memory tables held by
 * Data: categories, products with embedded skus, comments, carts, coupons and addresses. Cart,
 * coupon and address handlers only see rows whose userId matches r.userId(). cartLines and
 * skuLines build order lines and reject unpublished goods or amounts above stock. confirm groups
 * the lines by templateName and totals prices and the largest express fee per group. submit takes
 * its totals from confirm, creates the order and payment through Orders, applies the coupon, then
 * lowers stock, raises sales counts and, for cart orders, deletes the used cart rows.
 */
final class Mall extends Api {
    static void routes(Backend b) {
        b.get("app/mall/homepage/category/list/tree", Mall::categories);
        b.get("app/mall/homepage/query/goods", Mall::goods);
        b.get("app/mall/homepage/query/goods/info/{spuId}", r -> ok(goodsDetails(r, r.varId(0))));
        b.get("mall/comment/view/list", Mall::reviews);
        // cart
        b.get("app/mall/shopping/cart", Mall::cart);
        b.get("app/mall/shopping/cart/amount", r -> ok(cartOf(r).stream().mapToLong(c -> lng(c, "amount")).sum()));
        b.post("app/mall/shopping/cart", Mall::addToCart);
        b.post("app/mall/join/shopping/cart", Mall::addToCart);
        b.put("app/mall/shopping/cart/amount", Mall::cartAmount);
        b.put("app/mall/shopping/cart", Mall::cartSku);
        b.delete("app/mall/shopping/cart/{id}", Mall::removeFromCart);
        // coupons
        b.get("app/mall/coupon/list", r -> rows(r, coupons(r)));
        b.get("app/mall/coupon/summary", Mall::couponSummary);
        b.get("app/mall/query/maximum/coupon", Mall::bestCoupon);
        // addresses
        b.get("app/mall/receive/address/query/list", r -> ok(addresses(r)));
        b.get("app/mall/receive/address/defaults/{userId}", Mall::defaultAddress);
        b.post("app/mall/receive/address", Mall::saveAddress);
        b.put("app/mall/receive/address", Mall::saveAddress);
        b.delete("app/mall/receive/address/{id}", Mall::deleteAddress);
        // confirm and submit
        b.post("app/mall/order/data", r -> ok(confirm(r, cartLines(r))));
        b.post("app/mall/order/data/skus", r -> ok(confirm(r, skuLines(r))));
        b.post("app/mall/order/submit", r -> submit(r, cartLines(r), true));
        b.post("app/mall/order/submit/for/specifics", r -> submit(r, skuLines(r), false));
    }

    // ---- goods ----

    static JsonObject category(Data db, JsonObject c) {
        JsonArray children = new JsonArray();
        for (JsonObject x : db.table("categories")) if (lng(x, "parentCid") == lng(c, "id")) children.add(category(db, x));
        return with(c, "children", children, "createBy", "admin", "createTime", "2024-01-01 10:00:00", "updateBy", "admin",
                "updateTime", "2024-01-01 10:00:00", "params", new JsonObject());
    }

    /**
     * The category tree: the top-level categories with their children; with catalogId, that
     * category's own tree (the app looks its sub-categories up under the parent's name).
     */
    static Object categories(Req r) {
        long catalog = (long) r.num("catalogId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.table("categories"))
            if (catalog == 0 ? lng(c, "parentCid") == 0 : lng(c, "id") == catalog) out.add(category(r.db, c));
        out.sort(Comparator.comparing(c -> lng(c, "sort")));
        return ok(out);
    }

    static boolean under(Data db, long catalogId, long root) {
        for (long id = catalogId; id != 0; id = lng(db.byId("categories", id), "parentCid")) {
            if (id == root) return true;
            if (db.byId("categories", id) == null) return false;
        }
        return false;
    }

    /** The top-level catalogue of a catalogue. */
    static long root(Data db, long catalogId) {
        JsonObject c = db.byId("categories", catalogId);
        while (c != null && lng(c, "parentCid") != 0) c = db.byId("categories", lng(c, "parentCid"));
        return c == null ? 0 : lng(c, "id");
    }

    static double minPrice(JsonObject p) {
        double m = Double.MAX_VALUE;
        for (JsonElement s : list(p, "skus")) m = Math.min(m, dbl(s.getAsJsonObject(), "price"));
        return m == Double.MAX_VALUE ? 0 : m;
    }

    static double maxPrice(JsonObject p) {
        double m = 0;
        for (JsonElement s : list(p, "skus")) m = Math.max(m, dbl(s.getAsJsonObject(), "price"));
        return m;
    }

    /** A goods row (ShoppingSearchJson Row / RecommendingGood). */
    static JsonObject goodsRow(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("images"); o.remove("attrs"); o.remove("skus");
        o.addProperty("spuId", str(p, "id"));
        o.addProperty("minimumPrice", minPrice(p));
        o.addProperty("maximumPrice", maxPrice(p));
        o.addProperty("features", 0);
        o.addProperty("createBy", "admin");
        o.addProperty("createTime", str(p, "publishTime"));
        o.addProperty("updateBy", "admin");
        o.addProperty("updateTime", str(p, "publishTime"));
        o.add("params", new JsonObject());
        return o;
    }

    /** Goods on sale, by catalogue (with sub-catalogues), name, price range; sort 1/2 = price up/down, 3 = sales. */
    static Object goods(Req r) {
        long cat = (long) r.num("catalogId", 0);
        String name = r.s("spuName");
        double lo = r.num("beginPrice", 0), hi = r.num("endPrice", Double.MAX_VALUE);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.db.table("products")) {
            if (!eq(p, "publishStatus", 1)) continue;
            if (cat != 0 && !under(r.db, lng(p, "catalogId"), cat)) continue;
            if (!like(p, "spuName", name) && !like(p, "spuDescription", name)) continue;
            if (maxPrice(p) < lo || minPrice(p) > hi) continue;
            out.add(goodsRow(p));
        }
        String sort = r.s("sort", "");
        if (sort.equals("1")) out.sort(Comparator.comparing(p -> dbl(p, "minimumPrice")));
        if (sort.equals("2")) out.sort(Comparator.comparing((JsonObject p) -> dbl(p, "minimumPrice")).reversed());
        if (sort.equals("3")) out.sort(Comparator.comparing((JsonObject p) -> dbl(p, "saleTotal")).reversed());
        return rows(r, out);
    }

    static JsonObject product(Data db, long id) { return need(db.byId("products", id), "商品"); }

    /** [product, sku] of a sku id, or an error. */
    static JsonObject[] sku(Data db, long skuId) {
        for (JsonObject p : db.table("products"))
            for (JsonElement s : list(p, "skus")) if (lng(s.getAsJsonObject(), "id") == skuId) return new JsonObject[]{p, s.getAsJsonObject()};
        throw error("商品规格不存在: " + skuId);
    }

    static JsonObject skuJson(JsonObject p, JsonObject s) {
        return with(s, "spuId", lng(p, "id"), "catalogId", lng(p, "catalogId"), "relationId", lng(p, "id"), "relationType", 1,
                "status", 0, "createBy", "admin", "createTime", str(p, "publishTime"), "updateBy", "admin",
                "updateTime", str(p, "publishTime"), "params", new JsonObject());
    }

    static JsonObject goodsDetails(Req r, long spuId) {
        JsonObject p = product(r.db, spuId);
        if (!eq(p, "publishStatus", 1)) throw error("商品已下架");
        JsonObject o = goodsRow(p);
        JsonArray skus = new JsonArray(), images = new JsonArray(), attrs = new JsonArray(), rec = new JsonArray();
        for (JsonElement s : list(p, "skus")) skus.add(skuJson(p, s.getAsJsonObject()));
        for (JsonElement i : list(p, "images")) images.add(with(i.getAsJsonObject(), "spuId", spuId, "status", 0, "params", new JsonObject()));
        for (JsonElement a : list(p, "attrs")) attrs.add(with(a.getAsJsonObject(), "id", lng(a.getAsJsonObject(), "attrId"), "spuId", spuId, "params", new JsonObject()));
        for (JsonObject x : r.db.table("products"))
            if (x != p && eq(x, "publishStatus", 1) && root(r.db, lng(x, "catalogId")) == root(r.db, lng(p, "catalogId"))) {
                JsonObject g = goodsRow(x);
                JsonArray xs = new JsonArray(), xa = new JsonArray();
                for (JsonElement s : list(x, "skus")) xs.add(skuJson(x, s.getAsJsonObject()));
                for (JsonElement a : list(x, "attrs")) xa.add(with(a.getAsJsonObject(), "id", lng(a.getAsJsonObject(), "attrId"), "spuId", lng(x, "id"), "params", new JsonObject()));
                g.add("skuList", xs);
                g.add("checkItemValues", xa);
                rec.add(g);
            }
        List<JsonObject> cs = reviewsOf(r.db, spuId);
        o.add("skuList", skus);
        o.add("spuImageList", images);
        o.add("checkItemValues", attrs);
        o.add("recommendingGoods", rec);
        o.add("commentDataMap", obj("commentNumber", cs.size(), "data", cs.isEmpty() ? new JsonObject() : cs.get(0)));
        o.add("shipmentTemplateViewModel", obj("id", lng(p, "shipmentTemplateId"), "templateName", str(p, "templateName"),
                "cost", dbl(p, "expressFee"), "deliveryMethod", (int) dbl(p, "deliveryMethod"), "relevantLogistics", "顺丰速运",
                "createBy", "admin", "createTime", str(p, "publishTime"), "params", new JsonObject()));
        return o;
    }

    static List<JsonObject> reviewsOf(Data db, long spuId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.table("comments"))
            if (lng(c, "spuId") == spuId && eq(c, "showStatus", 1))
                out.add(with(c, "spuName", str(db.byId("products", spuId), "spuName"), "userName", str(c, "nickName"),
                        "createBy", str(c, "nickName"), "skuAttrRelation", str(sku(db, lng(c, "skuId"))[1], "skuAttrRelation"), "params", new JsonObject()));
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
        return out;
    }

    static Object reviews(Req r) { return rows(r, reviewsOf(r.db, r.id("spuId"))); }

    // ---- cart ----

    static List<JsonObject> cartOf(Req r) { return r.db.where("carts", c -> lng(c, "userId") == r.userId()); }

    static JsonObject myCartItem(Req r, long id) {
        for (JsonObject c : cartOf(r)) if (lng(c, "id") == id) return c;
        throw error("购物车商品不存在");
    }

    static Object cart(Req r) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject c : cartOf(r)) {
            JsonObject[] ps = sku(r.db, lng(c, "skuId"));
            JsonObject p = ps[0], s = ps[1];
            JsonArray skus = new JsonArray();
            for (JsonElement x : list(p, "skus")) skus.add(skuJson(p, x.getAsJsonObject()));
            groups.computeIfAbsent(str(p, "catName"), k -> new JsonArray()).add(obj("id", lng(c, "id"), "userId", r.userId(),
                    "skuId", lng(s, "id"), "amount", lng(c, "amount"), "price", dbl(s, "price"), "skuName", str(s, "skuName"),
                    "skuAttrRelation", str(s, "skuAttrRelation"), "spuId", lng(p, "id"), "spuName", str(p, "spuName"),
                    "spuDescription", str(p, "spuDescription"), "spuMainImageUrl", str(p, "mainImageUrl"), "catName", str(p, "catName"),
                    "catalogId", lng(p, "catalogId"), "features", 0, "deliveryMethod", str(p, "deliveryMethod"),
                    "deliveryMethodName", str(p, "templateName"), "expressFee", dbl(p, "expressFee"), "shipmentTemplateId", lng(p, "shipmentTemplateId"),
                    "templateName", str(p, "templateName"), "skuList", skus, "params", new JsonObject()));
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((k, v) -> out.add(obj("category", k, "shoppingCartData", v)));
        return ok(out);
    }

    static Object addToCart(Req r) {
        JsonArray many = r.arr("skuList");
        List<long[]> adds = new ArrayList<>();
        if (many.size() > 0) for (JsonElement e : many) {
            JsonObject x = e.getAsJsonObject();
            if (lng(x, "skuId") > 0) adds.add(new long[]{lng(x, "skuId"), Math.max(1, lng(x, "amount"))});
        }
        else adds.add(new long[]{r.id("skuId"), (long) r.num("amount", 1)});
        for (long[] a : adds) {
            JsonObject[] ps = sku(r.db, a[0]);
            if (a[1] <= 0) throw error("数量不正确");
            JsonObject line = null;
            for (JsonObject c : cartOf(r)) if (lng(c, "skuId") == a[0]) line = c;
            long total = a[1] + (line == null ? 0 : lng(line, "amount"));
            if (total > lng(ps[1], "stock")) throw error("库存不足");
            if (line == null) r.db.insert("carts", obj("userId", r.userId(), "skuId", a[0], "amount", a[1]));
            else line.addProperty("amount", total);
        }
        return ok(cartOf(r).size());
    }

    /** Changes a cart line's amount by the given step (the cart's +/- buttons send 1 and -1). */
    static Object cartAmount(Req r) {
        JsonObject c = myCartItem(r, r.id("id"));
        long amount = lng(c, "amount") + (long) r.num("amount", 0);
        if (amount <= 0) throw error("数量不正确");
        if (amount > lng(sku(r.db, lng(c, "skuId"))[1], "stock")) throw error("库存不足");
        c.addProperty("amount", amount);
        return ok();
    }

    static Object cartSku(Req r) {
        JsonObject c = myCartItem(r, r.id("id"));
        long skuId = r.id("skuId");
        if (sku(r.db, skuId)[0] != sku(r.db, lng(c, "skuId"))[0]) throw error("只能更换同一商品的规格");
        for (JsonObject x : cartOf(r))
            if (x != c && lng(x, "skuId") == skuId) { x.addProperty("amount", lng(x, "amount") + lng(c, "amount")); r.db.table("carts").remove(c); return ok(); }
        c.addProperty("skuId", skuId);
        return ok();
    }

    static Object removeFromCart(Req r) {
        for (String id : r.var(0).split(",")) r.db.table("carts").remove(myCartItem(r, Long.parseLong(id.trim())));
        return ok();
    }

    // ---- coupons (couponState 1 usable, 2 used, 3 expired) ----

    static List<JsonObject> coupons(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.db.table("coupons")) {
            if (lng(c, "userId") != r.userId()) continue;
            if (eq(c, "couponState", "1") && str(c, "couponEndTime").compareTo(now()) < 0) c.addProperty("couponState", "3");
            out.add(with(c, "params", new JsonObject()));
        }
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "couponEndTime")));
        return out;
    }

    static List<JsonObject> usable(Req r, double amount) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : coupons(r)) if (eq(c, "couponState", "1") && dbl(c, "limitAmount") <= amount) out.add(c);
        return out;
    }

    static Object couponSummary(Req r) {
        List<JsonObject> cs = usable(r, Double.MAX_VALUE);
        return ok(obj("size", cs.size(), "maxDiscount", cs.stream().mapToDouble(c -> dbl(c, "couponAmount")).max().orElse(0)));
    }

    static Object bestCoupon(Req r) {
        return usable(r, r.num("maxCoupon", 0)).stream().max(Comparator.comparing(c -> dbl(c, "couponAmount")))
                .map(Api::ok).orElseThrow(() -> error("暂无可用优惠券"));
    }

    /** Uses the caller's coupon (id may be absent) on an amount; returns the discount. */
    static double useCoupon(Req r, String couponId, double amount, JsonObject order) {
        if (couponId == null || couponId.equals("0")) return 0;
        for (JsonObject c : coupons(r))
            if (str(c, "id").equals(couponId)) {
                JsonObject stored = r.db.byId("coupons", lng(c, "id"));
                if (!eq(stored, "couponState", "1")) throw error("优惠券不可用");
                if (dbl(stored, "limitAmount") > amount) throw error("未达到优惠券使用门槛");
                stored.addProperty("couponState", "2");
                double d = Math.min(amount, dbl(stored, "couponAmount"));
                order.addProperty("couponId", lng(stored, "id"));
                order.addProperty("couponAmount", d);
                return d;
            }
        throw error("优惠券不存在");
    }

    // ---- addresses ----

    static List<JsonObject> addresses(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.db.table("addresses")) if (lng(a, "userId") == r.userId()) out.add(with(a, "params", new JsonObject()));
        out.sort(Comparator.comparing((JsonObject a) -> -lng(a, "defaultStatus")));
        return out;
    }

    static JsonObject myAddress(Req r, long id) {
        for (JsonObject a : r.db.table("addresses")) if (lng(a, "id") == id && lng(a, "userId") == r.userId()) return a;
        throw error("地址不存在");
    }

    static Object defaultAddress(Req r) {
        List<JsonObject> all = addresses(r);
        if (all.isEmpty()) throw error("暂无收货地址");
        return ok(all.get(0));
    }

    static final String[] ADDRESS = {"name", "telephone", "province", "city", "region", "street", "areaCode", "detailAddress"};
    static final java.util.Set<String> ADDRESS_NEEDED = java.util.Set.of("name", "telephone", "province", "detailAddress");

    static Object saveAddress(Req r) {
        boolean add = r.method.equals("POST") && !r.has("id");
        JsonObject a = add ? obj("userId", r.userId(), "status", 0) : myAddress(r, r.id("id"));
        // The address screen checks name, phone, province and detail; city, region, street and area code may come empty.
        for (String k : ADDRESS) if (r.has(k) || add) a.addProperty(k, add && ADDRESS_NEEDED.contains(k) ? r.need(k) : r.s(k, ""));
        if (!isPhone(str(a, "telephone"))) throw error("手机号格式错误");
        boolean isDefault = r.s("defaultStatus", add ? "0" : str(a, "defaultStatus")).equals("1");
        if (isDefault) for (JsonObject x : r.db.table("addresses")) if (lng(x, "userId") == r.userId()) x.addProperty("defaultStatus", 0);
        boolean first = r.db.where("addresses", x -> lng(x, "userId") == r.userId()).isEmpty();
        a.addProperty("defaultStatus", isDefault || (add && first) ? 1 : 0);
        a.addProperty("updateTime", now());
        if (add) r.db.insert("addresses", a);
        return ok((int) lng(a, "id"));
    }

    static Object deleteAddress(Req r) {
        JsonObject a = myAddress(r, r.varId(0));
        r.db.table("addresses").remove(a);
        if (eq(a, "defaultStatus", 1))
            for (JsonObject x : r.db.table("addresses")) if (lng(x, "userId") == r.userId()) { x.addProperty("defaultStatus", 1); break; }
        return ok();
    }

    // ---- confirm and submit ----

    /** Order lines {sku, product, amount, cartId, remarks, isInstall, installDate} from cart ids (shoppingCartParams). */
    static List<JsonObject> cartLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.arr("shoppingCartParams")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject c = myCartItem(r, lng(x, "shoppingId"));
            out.add(line(r, lng(c, "skuId"), lng(c, "amount"), x).deepCopy());
            out.get(out.size() - 1).addProperty("cartId", lng(c, "id"));
        }
        if (out.isEmpty()) throw error("请选择商品");
        return out;
    }

    /** Order lines from placeOrderNowModels [{skuId, amount, ...}]. */
    static List<JsonObject> skuLines(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : r.arr("placeOrderNowModels")) {
            JsonObject x = e.getAsJsonObject();
            out.add(line(r, lng(x, "skuId"), Math.max(1, lng(x, "amount")), x));
        }
        if (out.isEmpty()) throw error("请选择商品");
        return out;
    }

    static JsonObject line(Req r, long skuId, long amount, JsonObject extra) {
        JsonObject[] ps = sku(r.db, skuId);
        if (!eq(ps[0], "publishStatus", 1)) throw error("商品已下架");
        if (amount > lng(ps[1], "stock")) throw error(str(ps[1], "skuTitle") + " 库存不足");
        return obj("skuId", skuId, "amount", amount, "remarks", str(extra, "remarks"), "isInstall", str(extra, "isInstall"),
                "installDate", str(extra, "installDate"));
    }

    /** ConfirmOrderJson data: lines grouped by delivery template, totals (Int fields rounded). */
    static JsonObject confirm(Req r, List<JsonObject> lines) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        double total = 0, express = 0;
        long count = 0;
        for (JsonObject l : lines) {
            JsonObject[] ps = sku(r.db, lng(l, "skuId"));
            JsonObject p = ps[0], s = ps[1];
            JsonObject g = groups.computeIfAbsent(str(p, "templateName"), k -> obj("title", k,
                    "value", obj("expressFee", 0.0, "isInstall", str(p, "isInstall"), "installDate", null, "remarks", null, "subItem", new JsonArray())));
            JsonObject v = g.getAsJsonObject("value");
            v.addProperty("expressFee", Math.max(dbl(v, "expressFee"), dbl(p, "expressFee")));
            list(v, "subItem").add(obj("id", l.has("cartId") ? lng(l, "cartId") : lng(s, "id"), "skuId", lng(s, "id"), "skuName", str(s, "skuName"),
                    "spuId", lng(p, "id"), "spuName", str(p, "spuName"), "price", dbl(s, "price"), "amount", lng(l, "amount"),
                    "skuDefaultImg", str(s, "skuDefaultImg"), "spuMainImageUrl", str(p, "mainImageUrl"), "catName", str(p, "catName"),
                    "catalogId", lng(p, "catalogId"), "deliveryMethod", str(p, "deliveryMethod"), "expressFee", dbl(p, "expressFee"),
                    "relationId", lng(p, "id"), "relationType", 1, "shipmentTemplateId", lng(p, "shipmentTemplateId"),
                    "templateName", str(p, "templateName"), "userId", r.userId()));
            total += dbl(s, "price") * lng(l, "amount");
            count += lng(l, "amount");
        }
        for (JsonObject g : groups.values()) express += dbl(g.getAsJsonObject("value"), "expressFee");
        JsonObject amounts = obj("totalPrice", money(total), "totalExpressFee", money(express), "productTotal", count,
                "preferentialAmount", 0, "actualPaymentAmount", Math.round(total + express));
        return obj("amountData", amounts, "productData", new ArrayList<>(groups.values()));
    }

    /**
     * Creates the mall order of the lines (appOrderType 4 when a product needs installing, else 5),
     * takes the coupon, stock and cart lines; answers the orderPayId.
     */
    static Object submit(Req r, List<JsonObject> lines, boolean fromCart) {
        JsonObject address = myAddress(r, r.id("addressId"));
        JsonObject amounts = confirm(r, lines).getAsJsonObject("amountData");
        double total = dbl(amounts, "totalPrice"), express = dbl(amounts, "totalExpressFee");
        JsonArray items = new JsonArray();
        StringBuilder names = new StringBuilder();
        boolean install = false;
        for (JsonObject l : lines) {
            JsonObject[] ps = sku(r.db, lng(l, "skuId"));
            items.add(Orders.item(ps[0], ps[1], lng(l, "amount"), str(l, "remarks")));
            if (names.indexOf(str(ps[0], "spuName")) < 0) names.append(names.length() == 0 ? "" : "、").append(str(ps[0], "spuName"));
            install |= eq(ps[0], "isInstall", 1);
        }
        JsonObject order = Orders.newOrder(r, install ? 4 : 5, names.toString(), total, express, items);
        order.add("address", address.deepCopy());
        if (r.has("licensePlateNumber")) order.addProperty("licensePlateNumber", r.s("licensePlateNumber"));
        if (r.has("frameNumber")) order.addProperty("frameNumber", r.s("frameNumber"));
        Orders.discount(order, useCoupon(r, r.s("couponId"), total, order));
        for (JsonObject l : lines) {
            JsonObject[] ps = sku(r.db, lng(l, "skuId"));
            ps[1].addProperty("stock", lng(ps[1], "stock") - lng(l, "amount"));
            ps[1].addProperty("saleCount", lng(ps[1], "saleCount") + lng(l, "amount"));
            ps[0].addProperty("saleTotal", lng(ps[0], "saleTotal") + lng(l, "amount"));
            if (fromCart) r.db.table("carts").remove(myCartItem(r, lng(l, "cartId")));
        }
        return ok((int) lng(Orders.newPay(r, order), "id"));
    }
}
