/*
 * Stand-in replacement of the app's backend, written from the app's own calls (the Retrofit
 * services, request and response classes in io.galrerio.rentals.refactor.api and the search and
 * socket repositories). The real backend can't be had; this one does the work in memory.
 *
 * One port serves:
 *   /api/...            REST, the base URL of every Retrofit service (paths have no leading slash)
 *   GET /api/multisearch  the streamed search (SSE, written whole, then closed): listing batches,
 *                       switch pairs, price stats, filters, then the data "EOF" (a JSON string)
 *   /api/ws             the websocket: the client sends {"token": ...}, then gets message, seen,
 *                       booking (offer cancel), calendar and {"alert": ...} notification frames
 *   GET /api/files/{id} uploaded file contents (content_url of files, photos and avatars)
 *   GET /cdn-cgi/trace  the country lookup stand-in ("loc=XX", from the Accept-Language region)
 *   POST /payments/cardregistrations/{id}  the card-registration stand-in (form post, "data=...")
 *   GET|POST /payments/secure/{id}  the 3-D Secure bank page stand-in (see TripApi)
 *   GET /oauth/{google|facebook}/authorize  the sign-in provider stand-ins that the oauth login
 *                       endpoints point at; they yield the code or token the finalize endpoints take
 *
 * State starts empty, or from a seed file (see Seed); reference lists come from reference.json.
 * Run: mvn -q -f stubs/backend/pom.xml compile exec:java -Dexec.args="8080 [seed.json]"
 * Token lifetime: system property backend.tokenTtlSeconds (default 86400).
 */
package stubs.backend;

import io.javalin.Javalin;
import io.javalin.http.Context;
import io.javalin.http.HandlerType;
import io.javalin.websocket.WsContext;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.backend.J.*;

public final class BackendServer {
    /** A REST handler; it runs holding the store's lock and returns the JSON body. */
    interface Handler {
        Object handle(Req r);
    }

    /** A non-JSON answer (plain text, the SSE stream). */
    record Text(String type, String body) {
        Text(String body) {
            this("text/plain; charset=utf-8", body);
        }
    }

    /** The request as handlers see it: body, query, and the signed-in account if any. */
    static final class Req {
        final Context ctx;
        final Map<String, Object> body;
        Map<String, Object> account;
        Map<String, Object> session;

        Req(Context ctx, Map<String, Object> body) {
            this.ctx = ctx;
            this.body = body;
        }

        String q(String name) {
            return ctx.queryParam(name);
        }

        Map<String, Object> me() {
            if (account == null) throw new ApiError(401, "unauthorized", "authorization required");
            return account;
        }

        String meId() {
            return s(me(), "account_id");
        }

        String myId() {
            return account == null ? null : s(account, "account_id");
        }
    }

    private final Store store;
    private final Views views;
    private final Javalin app;
    private final List<Runnable> ticks = new ArrayList<>();
    private final Map<String, WsContext> sockets = new ConcurrentHashMap<>();
    private final Map<String, String> socketAccounts = new ConcurrentHashMap<>();

    private BackendServer(Store store) {
        this.store = store;
        this.app = Javalin.create(cfg -> {
            cfg.showJavalinBanner = false;
            cfg.startupWatcherEnabled = false;
            cfg.http.maxRequestSize = 64L * 1024 * 1024;
            cfg.router.ignoreTrailingSlashes = true;
            cfg.jetty.modifyWebSocketServletFactory(f -> f.setIdleTimeout(Duration.ofHours(1)));
        });
        store.isOnline = socketAccounts::containsValue;
        this.views = new Views(store);
        AccountApi accounts = new AccountApi(store, views);
        accounts.register(this);
        new ListingApi(store, views).register(this);
        new TripApi(store, views).register(this);
        new MessageApi(store, views).register(this);
        get("multisearch", false, r -> {
            StringBuilder sb = new StringBuilder();
            for (String data : ListingApi.multisearch(store, views, r.ctx, r.account)) sb.append("event: message\ndata: ").append(data).append("\n\n");
            return new Text("text/event-stream", sb.toString());
        });
        app.ws("/api/ws", ws -> {
            ws.onConnect(ctx -> {
                sockets.put(ctx.sessionId(), ctx);
                bindSocket(ctx, ctx.header("Authorization"), false);
            });
            ws.onMessage(ctx -> bindSocket(ctx, s(map(parseOrNull(ctx.message())), "token"), true));
            ws.onClose(ctx -> forgetSocket(ctx.sessionId()));
            ws.onError(ctx -> forgetSocket(ctx.sessionId()));
        });
        new Outside(store, accounts).register(this);
        app.exception(Exception.class, (e, ctx) -> ctx.status(500).contentType("application/json")
                .result(json(m("message", String.valueOf(e.getMessage()), "code", "500"))));
    }

    /** Starts the backend on the port (0 picks a free one), with an optional JSON seed file. */
    public static BackendServer start(int port, Path seedOrNull) {
        long ttl = Long.getLong("backend.tokenTtlSeconds", 86400L);
        Store store = new Store(Duration.ofSeconds(ttl));
        BackendServer server = new BackendServer(store);
        server.app.start("127.0.0.1", port);
        store.baseUrl = "http://127.0.0.1:" + server.app.port();
        if (seedOrNull != null) {
            try {
                String text = Files.readString(seedOrNull);
                synchronized (store) {
                    new Seed(store).load(map(parse(text)));
                    store.pushes.clear();
                }
            } catch (java.io.IOException | RuntimeException e) {
                server.stop();
                throw new IllegalArgumentException("cannot load seed " + seedOrNull + ": " + e.getMessage(), e);
            }
        }
        return server;
    }

    public int port() {
        return app.port();
    }

    /** The REST base URL the app's Retrofit services take, ending in "/api/". */
    public String baseUrl() {
        return store.baseUrl + "/api/";
    }

    /** Mail and SMS the backend sent (verification and reset codes): channel, to, purpose, code. */
    public List<Map<String, Object>> outbox() {
        synchronized (store) {
            return copy(store.outbox);
        }
    }

    public void stop() {
        app.stop();
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <port> [seed.json]");
            System.exit(2);
        }
        try {
            BackendServer server = start(Integer.parseInt(args[0]), args.length > 1 ? Path.of(args[1]) : null);
            System.out.println("backend stand-in listening on " + server.baseUrl());
        } catch (RuntimeException e) {
            System.err.println("backend stand-in failed to start: " + e.getMessage());
            System.exit(1);
        }
    }

    // ---- REST plumbing ----

    /** Work run before each request, holding the lock (expiring requests, reminders). */
    void onTick(Runnable tick) {
        ticks.add(tick);
    }

    void get(String path, boolean auth, Handler h) {
        route(HandlerType.GET, path, auth, h);
    }

    void post(String path, boolean auth, Handler h) {
        route(HandlerType.POST, path, auth, h);
    }

    void route(HandlerType type, String path, boolean auth, Handler h) {
        app.addHttpHandler(type, path.startsWith("/") ? path : "/api/" + path, ctx -> dispatch(ctx, auth, h));
    }

    private void dispatch(Context ctx, boolean auth, Handler h) {
        Object result;
        int status = 200;
        List<Object[]> pushes;
        synchronized (store) {
            try {
                ticks.forEach(Runnable::run);
                boolean form = nz(ctx.contentType()).startsWith("application/x-www-form-urlencoded");
                String raw = form && !ctx.body().trim().startsWith("{") ? "" : ctx.body();
                Map<String, Object> body = raw.isBlank() ? new java.util.LinkedHashMap<>() : map(parse(raw));
                if (body == null) throw ApiError.bad("the body must be a JSON object");
                Req r = new Req(ctx, body);
                authenticate(r, ctx.header("Authorization"));
                if (auth && r.account == null) throw new ApiError(401, "unauthorized",
                        blank(ctx.header("Authorization")) ? "authorization required" : "token expired or invalid");
                result = h.handle(r);
            } catch (ApiError e) {
                status = e.status;
                result = m("message", e.getMessage(), "code", String.valueOf(e.status));
            }
            pushes = drainPushes();
        }
        if (result == null && status == 200) {
            flush(pushes);
            return;
        }
        if (result instanceof Text t) ctx.status(status).contentType(t.type()).result(t.body());
        else ctx.status(status).contentType("application/json").result(json(result));
        flush(pushes);
    }

    /** Fills the request's account from a valid, unexpired session token ("Bearer " optional). */
    void authenticate(Req r, String header) {
        String token = bareToken(header);
        Map<String, Object> session = store.sessionByToken(token);
        if (session != null && !store.tokenExpired(session)) {
            session.put("last_use", now());
            r.session = session;
            r.account = store.accounts.get(s(session, "account_id"));
        }
    }

    static String bareToken(String header) {
        if (header == null) return null;
        String t = header.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    private List<Object[]> drainPushes() {
        List<Object[]> out = new ArrayList<>(store.pushes);
        store.pushes.clear();
        return out;
    }

    /** Sends queued frames to every socket of each account (outside the store's lock). */
    void flush(List<Object[]> pushes) {
        for (Object[] p : pushes) {
            socketAccounts.forEach((sessionId, accountId) -> {
                WsContext ws = sockets.get(sessionId);
                if (ws != null && accountId.equals(p[0])) {
                    try {
                        ws.send((String) p[1]);
                    } catch (Exception e) {
                        forgetSocket(sessionId);
                    }
                }
            });
        }
    }

    // ---- websocket ----

    /** Ties the socket to the token's account; a bad token frame on an unbound socket closes it. */
    private void bindSocket(WsContext ctx, String header, boolean closeOnFail) {
        String token = bareToken(header);
        if (blank(token)) return;
        synchronized (store) {
            Map<String, Object> session = store.sessionByToken(token);
            if (session == null || store.tokenExpired(session)) {
                if (closeOnFail && !socketAccounts.containsKey(ctx.sessionId())) ctx.closeSession(4401, "token expired or invalid");
                return;
            }
            socketAccounts.put(ctx.sessionId(), s(session, "account_id"));
        }
    }

    private void forgetSocket(String sessionId) {
        sockets.remove(sessionId);
        socketAccounts.remove(sessionId);
    }

    private static Object parseOrNull(String text) {
        try {
            return parse(text);
        } catch (ApiError e) {
            return null;
        }
    }
}
