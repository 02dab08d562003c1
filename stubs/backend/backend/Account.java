/*
 * Part of the backend server stand-in (see Backend): login (password, SMS code, WeChat), SMS codes,
 * password reset/change, phone binding and change, token refresh, user info, app version,
 * newcomer coupon, WeChat binding, profile edits.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Account extends Api {
    static void routes(Backend b) {
        b.open("POST", "sendCaptcha", Account::sendCaptcha);
        b.open("POST", "equalsVerificationCode", Account::equalsCode);
        b.open("POST", "app/captcha/login", Account::loginByCode);
        b.open("POST", "app/password/login", Account::loginByPassword);
        b.open("POST", "wx/app/login", Account::loginByWechat);
        b.open("POST", "resetPassword", Account::resetPassword);
        b.post("app/common/send/captcha", r -> sendCode(r, r.s("phoneNumber")));
        b.post("app/common/validate/captcha", Account::validateCode);
        b.get("getClientInfo", Account::clientInfo);
        b.get("usercar/car/relateCar", Account::relateCar);
        b.get("app/refresh/token", r -> obj("code", 200, "msg", r.db.newToken(r.user)));
        b.get("system/user/profile/bindPhone", Account::bindPhone);
        b.put("system/user/update/phone", Account::updatePhone);
        b.post("system/user/profile/updateMyPwd", Account::updatePassword);
        b.put("system/user/update/avatar", Account::updateAvatar);
        b.post("app/mall/nickname/update", Account::updateNickname);
        b.put("set/android/device/token", r -> { r.user.addProperty("deviceToken", r.s("deviceToken", "")); return ok(); });
        b.get("wx/app/query/binding", Account::queryWechat);
        b.post("wx/app/binding", Account::bindWechat);
        b.get("app/version/management/query/last", Account::lastVersion);
        b.get("app/newcomer/coupon/receive/record/query/{userId}", Account::newcomerCoupon);
        b.post("app/newcomer/coupon/receive/record", Account::receiveNewcomerCoupon);
        b.get("system/user/query/all/list", Account::searchUsers);
    }

    // ---- SMS codes ----

    static Object sendCaptcha(Req r) { return sendCode(r, r.s("captchaPhone")); }

    static Object sendCode(Req r, String phone) {
        if (!isPhone(phone)) throw error("手机号格式错误");
        // No text message is sent in this stub. Each phone gets the same code, the config's
        // smsCode, which is stored as that phone's pending code, unlike a real SMS service, which
        // sends a generated code to the phone.
        r.db.sentCodes.put(phone, str(r.db.config, "smsCode"));
        return ok();
    }

    /** Checks the code last sent to the phone; consume=true uses it up. */
    static void checkCode(Req r, String phone, String code, boolean consume) {
        String sent = phone == null ? null : r.db.sentCodes.get(phone);
        if (sent == null) throw error("请先获取验证码");
        if (!sent.equals(code)) throw error("验证码错误");
        if (consume) { r.db.sentCodes.remove(phone); r.db.verifiedPhones.remove(phone); }
    }

    static Object equalsCode(Req r) {
        String phone = r.s("captchaPhone");
        checkCode(r, phone, r.s("captchaCode"), false);
        r.db.verifiedPhones.put(phone, true);
        return ok();
    }

    static Object validateCode(Req r) {
        String phone = r.s("phoneNumber");
        checkCode(r, phone, r.s("captchaCode"), false);
        r.db.verifiedPhones.put(phone, true);
        return ok();
    }

    // ---- login ----

    static JsonObject token(Req r, JsonObject user) {
        if (user == null) throw error("用户不存在");
        if (eq(user, "status", "1")) throw error("账号已停用");
        user.addProperty("loginDate", now());
        String t = user.has("token") ? str(user, "token") : r.db.newToken(user);
        return obj("code", 200, "msg", "登录成功", "token", t);
    }

    static Object loginByCode(Req r) {
        String phone = r.s("phone");
        JsonObject user = r.db.userByPhone(phone);
        if (user == null) throw error("该手机号未注册");
        checkCode(r, phone, r.s("captchaCode"), true);
        return token(r, user);
    }

    static Object loginByPassword(Req r) {
        String name = r.s("username");
        JsonObject user = r.db.userByPhone(name);
        if (user == null) user = r.db.find("users", "userName", name);
        if (user == null || !user.has("password") || !str(user, "password").equals(r.s("password")))
            throw error("用户不存在/密码错误");
        return token(r, user);
    }

    /** The WeChat stand-in's auth code is taken as the WeChat openId; an unknown one signs up a new user without a phone. */
    static Object loginByWechat(Req r) {
        String code = r.need("code");
        JsonObject user = r.db.find("users", "wxOpenId", code);
        if (user == null) {
            long id = r.db.nextId("users", "userId");
            user = obj("userId", id, "userName", "wx" + id, "nickName", "微信用户" + id, "phonenumber", "",
                    "sex", "2", "avatar", "", "balance", 0.0, "fund", 0.0, "status", "0", "wxOpenId", code,
                    "wxUnionId", "union-" + code, "createTime", now());
            r.db.table("users").add(user);
        }
        return token(r, user);
    }

    static Object resetPassword(Req r) {
        String phone = r.s("captchaPhone");
        JsonObject user = r.db.userByPhone(phone);
        if (user == null) throw error("该手机号未注册");
        String pwd = r.s("resetPassword");
        if (pwd == null || pwd.length() < 6) throw error("密码不得少于6位");
        checkCode(r, phone, r.s("captchaCode"), true);
        user.addProperty("password", pwd);
        return ok();
    }

    static Object updatePassword(Req r) {
        if (!str(r.user, "password").equals(r.s("oldPassword"))) throw error("修改密码失败，旧密码错误");
        String pwd = r.s("newPassword");
        if (pwd == null || pwd.length() < 6) throw error("密码不得少于6位");
        r.user.addProperty("password", pwd);
        return ok();
    }

    // ---- user ----

    /** Approved memberships of the user, as company ids. */
    static List<Long> companyIds(Data db, long userId) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject m : db.table("companyUsers"))
            if (lng(m, "userId") == userId && eq(m, "auditState", "1")) ids.add(lng(m, "companyId"));
        return ids;
    }

    /** The user record as the app reads it (User of UserInfoJson). */
    static JsonObject userJson(Data db, JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("token");
        List<Long> ids = companyIds(db, lng(u, "userId"));
        StringBuilder sb = new StringBuilder();
        for (Long id : ids) sb.append(sb.length() == 0 ? "" : ",").append(id);
        JsonObject first = ids.isEmpty() ? null : db.byId("companies", ids.get(0));
        o.addProperty("companyIds", sb.toString());
        o.addProperty("companyId", ids.isEmpty() ? 0 : ids.get(0));
        o.addProperty("companyName", str(first, "name"));
        o.addProperty("avatarUrl", str(u, "avatar").isEmpty() ? "" : db.baseUrl + str(u, "avatar"));
        o.addProperty("balance", money(dbl(u, "balance")));
        o.addProperty("fund", money(dbl(u, "fund")));
        o.addProperty("admin", false);
        o.add("roles", new JsonArray());
        o.add("dept", obj("deptId", 100, "deptName", "客户", "leader", "", "orderNum", "0", "parentId", 0, "status", "0",
                "children", new JsonArray(), "params", new JsonObject()));
        o.addProperty("deptId", 100);
        o.add("params", new JsonObject());
        return o;
    }

    static Object clientInfo(Req r) {
        JsonObject o = obj("code", 200, "msg", "操作成功", "permissions", List.of("*:*:*"), "roles", List.of("client"));
        o.add("user", userJson(r.db, r.user));
        return o;
    }

    /** Relates to the user the vehicles whose driver phone is the user's phone. */
    static Object relateCar(Req r) {
        int n = 0;
        String phone = str(r.user, "phonenumber");
        for (JsonObject v : r.db.table("vehicles"))
            if (!phone.isEmpty() && eq(v, "carDriverMobile", phone) && lng(v, "userId") == 0) { v.addProperty("userId", r.userId()); n++; }
        return ok(n);
    }

    static Object bindPhone(Req r) {
        String phone = r.s("phone");
        if (!isPhone(phone)) throw error("手机号格式错误");
        if (!r.db.verifiedPhones.containsKey(phone)) throw error("请先验证手机号");
        JsonObject other = r.db.userByPhone(phone);
        if (other != null && other != r.user) throw error("该手机号已绑定其他账号");
        r.db.verifiedPhones.remove(phone);
        r.db.sentCodes.remove(phone);
        r.user.addProperty("phonenumber", phone);
        return ok();
    }

    static Object updatePhone(Req r) {
        String phone = r.s("phoneNumber");
        if (!isPhone(phone)) throw error("手机号格式错误");
        checkCode(r, phone, r.s("code"), true);
        JsonObject other = r.db.userByPhone(phone);
        if (other != null && other != r.user) throw error("该手机号已绑定其他账号");
        r.user.addProperty("phonenumber", phone);
        return ok();
    }

    static Object updateAvatar(Req r) {
        r.user.addProperty("avatar", r.need("avatar"));
        return ok();
    }

    static Object updateNickname(Req r) {
        String name = r.need("nickName");
        if (name.length() > 30) throw error("昵称不能超过30个字符");
        r.user.addProperty("nickName", name);
        return ok();
    }

    // ---- WeChat binding (the stand-in's auth code is the openId) ----

    static Object queryWechat(Req r) {
        String code = r.need("code");
        JsonObject other = r.db.find("users", "wxOpenId", code);
        if (other != null && other != r.user) throw error("该微信已绑定其他账号");
        return obj("code", 200, "msg", "操作成功", "appOpenId", code, "unionId", "union-" + code);
    }

    static Object bindWechat(Req r) {
        String openId = r.need("appOpenId");
        JsonObject other = r.db.find("users", "wxOpenId", openId);
        if (other != null && other != r.user) throw error("该微信已绑定其他账号");
        r.user.addProperty("wxOpenId", openId);
        r.user.addProperty("wxUnionId", r.s("unionId", ""));
        return ok();
    }

    // ---- version, newcomer coupon, user search ----

    static Object lastVersion(Req r) {
        String terrace = r.s("terrace", "1");
        return r.db.where("versions", v -> eq(v, "terrace", terrace)).stream()
                .max(Comparator.comparing((JsonObject v) -> str(v, "releaseTime")))
                .map(v -> ok(with(v, "params", new JsonObject())))
                .orElseThrow(() -> error("暂无版本信息"));
    }

    static Object newcomerCoupon(Req r) {
        long userId = r.varId(0);
        JsonObject cfg = r.db.config.getAsJsonObject("newcomerCoupon");
        boolean received = r.db.find("newcomerCouponRecords", "userId", userId) != null;
        JsonObject coupon = with(cfg, "userId", userId, "params", new JsonObject());
        return ok(obj("receiveFlag", received ? 0 : 1, "data", coupon));
    }

    static Object receiveNewcomerCoupon(Req r) {
        long userId = r.userId();
        if (r.db.find("newcomerCouponRecords", "userId", userId) != null) throw error("新人优惠券已领取");
        JsonObject cfg = r.db.config.getAsJsonObject("newcomerCoupon");
        r.db.insert("newcomerCouponRecords", obj("userId", userId));
        for (int i = 0; i < (int) dbl(cfg, "couponCount"); i++)
            r.db.insert("coupons", obj("userId", userId, "couponAmount", dbl(cfg, "couponAmount"), "couponType", str(cfg, "couponType"),
                    "couponTypeName", str(cfg, "couponTitle"), "couponTitle", str(cfg, "couponTitle"), "couponState", "1",
                    "limitAmount", dbl(cfg, "limitAmount"), "couponBatch", 1, "status", "0",
                    "couponStartTime", today() + " 00:00:00", "couponEndTime", java.time.LocalDate.now().plusDays(30) + " 23:59:59"));
        return ok();
    }

    /** Users a balance can go to (search by name or phone), without the caller. */
    static Object searchUsers(Req r) {
        String kw = r.s("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : r.db.table("users")) {
            if (u == r.user || str(u, "phonenumber").isEmpty()) continue;
            if (kw != null && !like(u, "nickName", kw) && !like(u, "phonenumber", kw)) continue;
            List<Long> ids = companyIds(r.db, lng(u, "userId"));
            JsonObject c = ids.isEmpty() ? null : r.db.byId("companies", ids.get(0));
            out.add(obj("userId", lng(u, "userId"), "nickName", str(u, "nickName"), "phoneNumber", str(u, "phonenumber"),
                    "avatar", str(u, "avatar"), "status", str(u, "status"), "companyName", c == null ? null : str(c, "name"),
                    "abbreviation", c == null ? null : str(c, "abbreviation")));
        }
        return rows(r, out);
    }
}
