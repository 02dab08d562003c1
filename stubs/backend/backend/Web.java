/*
 * Part of the backend server stand-in (see Backend): the web pages the app opens in its WebActivity
 * (privacy policy and user agreement, the wallet's stored-value agreement), from the "pages" table:
 * GET /<path> answers the page of that path as HTML. Tests point the web screen at these pages, so
 * no test loads a page from outside this machine.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class Web extends Api {
    static void routes(Backend b) {
        b.open("GET", "{page}", Web::page);
    }

    static Object page(Req r) {
        for (JsonObject p : r.db.table("pages")) {
            if (!str(p, "path").equals(r.var(0).trim())) continue;
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(p, "title") + "</title></head><body><h3>"
                    + str(p, "title") + "</h3>" + str(p, "body") + "</body></html>";
            return new Backend.Raw(html.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
        }
        throw new Backend.Fail(404, "页面不存在");
    }
}
