/*
 * Stands for the app's backend server (the REST service behind EasyHttp's base URL), which is not
 * available. A small working replacement: a plain-JDK HTTP server on 127.0.0.1 whose records are
 * loaded from stubs/backend/data.json and kept in memory; every endpoint computes its answer from
 * those records and the request, in the JSON shape the app's *Json classes read.
 *
 * Envelope: {"code":200,"msg":...} plus "data" or "rows"/"total"; a failure is code 500 with a
 * message; a missing or unknown Authorization token is code 401 (the app's TokenInterceptor reads
 * the body's code); an unknown path answers HTTP 404.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    /** A request handler; returns a JsonElement (sent as JSON) or a {@link Raw} body. */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** A non-JSON answer (served files). */
    public static final class Raw {
        final byte[] bytes; final String type;
        Raw(byte[] bytes, String type) { this.bytes = bytes; this.type = type; }
    }

    /** Thrown by handlers for an error answer {code, msg}. */
    public static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private static final class Route {
        final String method; final String[] parts; final boolean open; final Handler h;
        Route(String method, String path, boolean open, Handler h) {
            this.method = method; this.parts = split(path); this.open = open; this.h = h;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final List<Route> routes = new ArrayList<>();
    private final Path dataFile;
    private volatile Data db;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final String url;
    private final Tracking tracking;

    private Backend(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.db = Data.load(dataFile);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        db.baseUrl = url;
        Account.routes(this);
        Home.routes(this);
        Vehicles.routes(this);
        Mall.routes(this);
        Orders.routes(this);
        Mine.routes(this);
        Web.routes(this);
        tracking = new Tracking(() -> this.db);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the records of stubs/backend/data.json. */
    public static Backend start(int port) throws IOException { return start(port, Data.defaultFile()); }

    public static Backend start(int port, Path dataFile) throws IOException {
        Backend b = new Backend(port, dataFile);
        b.http.start();
        return b;
    }

    /** Base URL, ending with '/'. */
    public String url() { return url; }

    /** Address of the tracking server's stand-in (see Tracking), which runs with this backend. */
    public String trackingUrl() { return tracking.url(); }

    /** The live records (tests may read and change them). */
    public Data data() { return db; }

    /** For tests: drops every change (records, tokens, codes sent), reloading the data file. */
    public void reset() throws IOException {
        Data fresh = Data.load(dataFile);
        fresh.baseUrl = url;
        db = fresh;
    }

    /**
     * For tests: the third-party payment (Fuiou/WeChat/Alipay) of a payment id has succeeded, as its
     * notification would report; the orders are marked paid. The server never does this by itself.
     */
    public void confirmThirdPartyPayment(long orderPayId) {
        synchronized (db) {
            com.google.gson.JsonObject pay = db.byId("pays", orderPayId);
            if (pay == null) throw new IllegalArgumentException("no payment " + orderPayId);
            if (Api.lng(pay, "status") != 1) Orders.markPaid(db, pay, "11");
        }
    }

    public void stop() {
        http.stop(0);
        try { tracking.stop(); } catch (IOException e) { /* already closed */ }
        pool.shutdownNow();
    }

    // ---- routing ----

    void get(String path, Handler h) { routes.add(new Route("GET", path, false, h)); }
    void post(String path, Handler h) { routes.add(new Route("POST", path, false, h)); }
    void put(String path, Handler h) { routes.add(new Route("PUT", path, false, h)); }
    void delete(String path, Handler h) { routes.add(new Route("DELETE", path, false, h)); }
    /** A route that needs no token. */
    void open(String method, String path, Handler h) { routes.add(new Route(method, path, true, h)); }

    static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private Route match(String method, String[] parts, List<String> vars) {
        Route best = null; int bestLiterals = -1; List<String> bestVars = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != parts.length) continue;
            List<String> v = new ArrayList<>(); int literals = 0; boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) v.add(parts[i]);
                else if (r.parts[i].equals(parts[i])) literals++;
                else ok = false;
            }
            if (ok && literals > bestLiterals) { best = r; bestLiterals = literals; bestVars = v; }
        }
        if (best != null) vars.addAll(bestVars);
        return best;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200; Object out;
        try {
            String[] parts = split(ex.getRequestURI().getRawPath());
            for (int i = 0; i < parts.length; i++) parts[i] = Req.decode(parts[i]);
            List<String> vars = new ArrayList<>();
            Route route = match(ex.getRequestMethod(), parts, vars);
            if (route == null) {
                status = 404;
                out = Api.fail(404, "接口不存在: " + ex.getRequestMethod() + " " + String.join("/", parts));
            } else {
                Data db = this.db;
                Req r = new Req(ex, db, vars);
                synchronized (db) {
                    if (!route.open) r.user = db.userByToken(r.token());
                    if (!route.open && r.user == null) out = Api.fail(401, "认证失败，无法访问系统资源");
                    else {
                        try { out = route.h.handle(r); }
                        catch (Fail f) { out = Api.fail(f.code, f.getMessage()); if (f.code == 404) status = 404; }
                    }
                }
            }
        } catch (Exception e) {
            out = Api.fail(500, "服务器内部错误: " + e);
        }
        byte[] bytes; String type;
        if (out instanceof Raw) { bytes = ((Raw) out).bytes; type = ((Raw) out).type; }
        else {
            bytes = GSON.toJson(out == null ? Api.ok() : (JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }
}
