/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * The in-memory state: every collection the endpoints read and write, the reference lists from
 * reference.json, sessions and tokens, the feed of notifications, the mail/SMS outbox and the
 * queue of websocket frames waiting to be pushed. Callers hold the store's lock.
 */
package stubs.backend;

import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.J.*;

final class Store {
    final Map<String, Object> ref;
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> sessions = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> listings = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> offers = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> trips = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> packages = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> files = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> reviews = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> ratings = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> events = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> methods = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> registrations = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> payouts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> visits = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> codes = new LinkedHashMap<>();
    final List<Map<String, Object>> complaints = new ArrayList<>();
    final List<Map<String, Object>> leads = new ArrayList<>();
    final List<Map<String, Object>> recent = new ArrayList<>();
    final List<Map<String, Object>> imports = new ArrayList<>();
    final List<Map<String, Object>> outbox = new ArrayList<>();
    /** Frames to push once the current request has released the lock: {account_id, frame}. */
    final List<Object[]> pushes = new ArrayList<>();
    final Duration tokenTtl;
    /** Sequence of chat messages; a member's "seen" mark is the last number they have seen. */
    long seq;
    String baseUrl = "";

    Store(Duration tokenTtl) {
        this.tokenTtl = tokenTtl;
        try (InputStream in = Store.class.getResourceAsStream("/reference.json")) {
            this.ref = map(parse(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("reference.json is missing from the stub's resources", e);
        }
    }

    // ---- reference data ----

    List<Object> refList(String key) {
        return list(ref.get(key));
    }

    Map<String, Object> refFind(String key, String field, String value) {
        for (Object o : refList(key)) if (value != null && value.equalsIgnoreCase(s(map(o), field))) return map(o);
        return null;
    }

    String countryName(String code) {
        Map<String, Object> c = refFind("countries", "id", code);
        return c == null ? (code == null ? "" : code) : s(c, "name");
    }

    double usdRate(String currency) {
        Map<String, Object> c = refFind("currencies", "currency", currency);
        return c == null ? 1.0 : d(c.get("usd_rate"), 1.0);
    }

    Map<String, Object> fees() {
        return sub(ref, "fees");
    }

    // ---- accounts and sessions ----

    Map<String, Object> accountByEmail(String email) {
        if (email == null) return null;
        for (Map<String, Object> a : accounts.values()) if (email.trim().equalsIgnoreCase(s(a, "email"))) return a;
        return null;
    }

    /** The account owning a profile id (guest or host profile), or the account id itself. */
    Map<String, Object> accountByAnyId(String id) {
        if (id == null) return null;
        if (accounts.containsKey(id)) return accounts.get(id);
        for (Map<String, Object> a : accounts.values())
            if (id.equals(a.get("profile_guest_id")) || id.equals(a.get("profile_host_id"))) return a;
        return null;
    }

    Map<String, Object> newAccount(Map<String, Object> fields) {
        String email = s(fields, "email");
        if (blank(email)) throw bad("email is required");
        if (accountByEmail(email) != null) throw new ApiError(409, "account_exists", "an account with this email already exists");
        String id = id("acc_");
        Map<String, Object> a = m("account_id", id, "email", email.trim(), "created_at", now(),
                "profile_guest_id", id("prf_"), "profile_host_id", id("prf_"),
                "account_type", "email", "auto_generated", false, "email_verified", false,
                "first_name", "", "last_name", "", "birthday", null, "gender", "", "nationality", null,
                "phone_country", null, "phone_number", null, "phones_verified", l(), "avatar_file", null,
                "langs", l("English"), "subscribe", false, "password_hash", null,
                "kyc", m("identity_id", id("kyc_"), "modified_at", now(), "docs", l()),
                "notification_settings", m(), "devices", l());
        fields.forEach((k, v) -> {
            if (!k.equals("password") && v != null) a.put(k, v);
        });
        if (!blank(s(fields, "password"))) a.put("password_hash", hashPassword(id, s(fields, "password")));
        accounts.put(id, a);
        return a;
    }

    String hashPassword(String accountId, String password) {
        return sha256(accountId + ":" + password);
    }

    boolean passwordMatches(Map<String, Object> a, String password) {
        return password != null && a.get("password_hash") != null
                && a.get("password_hash").equals(hashPassword(s(a, "account_id"), password));
    }

    Map<String, Object> newSession(Map<String, Object> account, String agent, String ip) {
        String created = now();
        Map<String, Object> session = m("session_id", id("ses_"), "account_id", account.get("account_id"),
                "created_at", created, "last_use", created, "client_agent", agent == null ? "" : agent,
                "client_ip", ip == null ? "" : ip, "device_model", null, "fcm_token", null, "ended", false);
        issueToken(session);
        sessions.put(s(session, "session_id"), session);
        return session;
    }

    /** A fresh random token for the session; the old one stops working. */
    void issueToken(Map<String, Object> session) {
        Instant expiry = Instant.now().plus(tokenTtl);
        session.put("token", hex(32));
        session.put("token_expiry", expiry.toString());
        session.put("expiry_at", expiry.toString());
    }

    Map<String, Object> sessionByToken(String token) {
        if (blank(token)) return null;
        for (Map<String, Object> s : sessions.values())
            if (token.equals(s.get("token")) && !b(s.get("ended"), false)) return s;
        return null;
    }

    boolean tokenExpired(Map<String, Object> session) {
        return Instant.parse(s(session, "token_expiry")).isBefore(Instant.now());
    }

    Map<String, Object> tokenResponse(Map<String, Object> session) {
        return m("token", session.get("token"), "server_time", Instant.now().getEpochSecond());
    }

    // ---- outbox (mail and SMS stand-in), feed and pushes ----

    /** SMS codes have 4 digits, password reset codes 8 (the app's reset screen asks for 8), other mails 6. */
    String sendCode(String channel, String to, String purpose) {
        String code = digits(channel.equals("sms") ? 4 : purpose.equals("reset") ? 8 : 6);
        codes.put(purpose + ":" + to.toLowerCase(), m("code", code, "created_at", now(), "attempts", 0));
        outbox.add(m("channel", channel, "to", to, "purpose", purpose, "code", code, "sent_at", now()));
        return code;
    }

    boolean checkCode(String purpose, String to, String code) {
        Map<String, Object> c = codes.get(purpose + ":" + (to == null ? "" : to.toLowerCase()));
        if (c == null || code == null) return false;
        c.put("attempts", i(c.get("attempts"), 0) + 1);
        if (i(c.get("attempts"), 0) > 5) return false;
        boolean ok = code.trim().equals(c.get("code"));
        if (ok) codes.remove(purpose + ":" + to.toLowerCase());
        return ok;
    }

    void push(String accountId, Object frame) {
        pushes.add(new Object[]{accountId, json(frame)});
    }

    /** A feed event for the account (feed/events/list) and its websocket notification frame. */
    void notifyAccount(String accountId, String type, String subject, String content) {
        if (accountId == null || !accounts.containsKey(accountId)) return;
        Map<String, Object> alert = m("content", content, "subject", subject, "type", type);
        String id = id("evt_");
        events.put(id, m("event_id", id, "account_id", accountId, "created_at", now(), "alert", alert));
        push(accountId, m("alert", alert));
    }

    Map<String, Object> complain(String accountId, String about, Object targetId, Object reason) {
        if (reason == null) throw bad("complain_reason is required");
        complaints.add(m("complaint_id", id("cmp_"), "about", about, "target_id", targetId, "reason", reason,
                "account_id", accountId, "created_at", now()));
        return m();
    }

    // ---- chat groups and system messages ----

    Map<String, Object> groupFor(String listingId, String guestId, String hostId, boolean create) {
        for (Map<String, Object> g : groups.values())
            if (listingId.equals(g.get("listing_id")) && guestId.equals(g.get("guest_id"))) return g;
        if (!create) return null;
        String id = id("grp_");
        String t = now();
        Map<String, Object> g = m("group_id", id, "listing_id", listingId, "guest_id", guestId, "host_id", hostId,
                "group_type", "listing", "created_at", t, "updated_at", t, "seen", m(guestId, seq, hostId, seq));
        groups.put(id, g);
        return g;
    }

    /** Stores a message and pushes it to its audience (one member) or to both members. */
    Map<String, Object> addMessage(Map<String, Object> group, String senderId, String type, String content,
                                   List<String> attachments, String eventTag, Map<String, Object> event, String bytes, String audience) {
        String id = id("msg_");
        String t = now();
        Map<String, Object> msg = m("message_id", id, "group_id", group.get("group_id"), "sender_id", senderId,
                "content", content == null ? "" : content, "type", type, "attachments", attachments == null ? l() : attachments,
                "sent_at", t, "status", "sent", "lang", "en", "event_tag", eventTag == null ? "" : eventTag,
                "event", event, "bytes", bytes == null ? "" : bytes, "audience", audience, "seq", ++seq);
        messages.put(id, msg);
        group.put("updated_at", t);
        if (senderId != null) sub(group, "seen").put(senderId, seq);
        for (String member : List.of(s(group, "guest_id"), s(group, "host_id")))
            if (audience == null || audience.equals(member)) push(member, socketMessage(msg));
        return msg;
    }

    static boolean visibleTo(Map<String, Object> msg, String accountId) {
        return msg.get("audience") == null || msg.get("audience").equals(accountId);
    }

    /**
     * A booking event in the chat of the listing and guest, addressed to the host for tags
     * "booking_host_..." and "review_host_..." and to the guest otherwise: content "#tag", the
     * event subject and text, and the offer as Base64 JSON in bytes (read by offerReceived).
     */
    void bookingEvent(Map<String, Object> stay, String tag, String subject, String text) {
        String guestId = s(stay, "guest_id"), hostId = s(stay, "host_id");
        Map<String, Object> group = groupFor(s(stay, "listing_id"), guestId, hostId, true);
        Map<String, Object> offerInfo = m("offer_id", sd(stay, "offer_id", sd(stay, "trip_id", "")),
                "status", stay.get("status"), "cancel_reason_type", stay.get("cancel_reason_type"),
                "cancel_reason_message", stay.get("cancel_reason_message"));
        String audience = tag.startsWith("booking_host") || tag.startsWith("review_host") ? hostId : guestId;
        addMessage(group, null, "text", "#" + tag, null, tag, m("subject", subject, "content", text, "type", "booking"),
                b64(json(offerInfo)), audience);
        notifyAccount(audience, "booking", subject, text);
    }

    /** The websocket frame of a message, as the app's SocketApiEntity. */
    Map<String, Object> socketMessage(Map<String, Object> msg) {
        List<Object> atts = new ArrayList<>();
        for (String f : strings(msg.get("attachments"))) if (files.containsKey(f)) atts.add(attachment(files.get(f)));
        Map<String, Object> sender = accounts.get(s(msg, "sender_id"));
        return m("attachments", atts, "content", msg.get("content"), "group_id", msg.get("group_id"),
                "id", msg.get("message_id"), "lang", msg.get("lang"), "bytes", msg.get("bytes"),
                "sender_profile", sender == null ? systemUser() : userOf(sender, null),
                "sent_at", msg.get("sent_at"), "event_tag", msg.get("event_tag"), "event", msg.get("event"),
                "status", msg.get("status"), "type", msg.get("type"));
    }

    Map<String, Object> attachment(Map<String, Object> f) {
        return m("content_type", f.get("content_type"), "content_url", f.get("content_url"), "created_at", f.get("created_at"),
                "file_id", f.get("file_id"), "media_type", f.get("media_type"), "name", f.get("name"));
    }

    // ---- users as the app reads them (UserApiEntity) ----

    java.util.function.Predicate<String> isOnline = id -> false;

    /** UserApiEntity of an account; profileType "host" or "guest" (null picks guest). */
    Map<String, Object> userOf(Map<String, Object> a, String profileType) {
        String type = profileType == null ? "guest" : profileType;
        Map<String, Object> avatar = map(a.get("avatar_file"));
        return m("account_id", a.get("account_id"),
                "avatar_url", avatar == null ? "" : sd(avatar, "content_url", ""),
                "first_name", sd(a, "first_name", ""), "joined_at", a.get("created_at"),
                "langs_spoken_names", a.get("langs"), "last_name", sd(a, "last_name", ""),
                "location", a.get("nationality") == null ? "" : countryName(s(a, "nationality")),
                "online_status", isOnline.test(s(a, "account_id")) ? "online" : "offline",
                "profile_id", a.get(type.equals("host") ? "profile_host_id" : "profile_guest_id"),
                "profile_type", type, "phone", phoneOf(a), "reviews_count", reviewsCount(s(a, "account_id"), type),
                "email", a.get("email"));
    }

    Map<String, Object> systemUser() {
        return m("account_id", "system", "avatar_url", "", "first_name", "System", "joined_at", "2020-01-01T00:00:00Z",
                "langs_spoken_names", l(), "last_name", "", "location", "", "online_status", "online", "profile_id", "system",
                "profile_type", "system", "phone", null, "reviews_count", 0, "email", null);
    }

    String phoneOf(Map<String, Object> a) {
        return a.get("phone_number") == null ? null : sd(a, "phone_country", "") + s(a, "phone_number");
    }

    int reviewsCount(String accountId, String type) {
        int n = 0;
        if (type.equals("host")) {
            for (Map<String, Object> r : reviews.values()) if (accountId.equals(r.get("host_id"))) n++;
        } else {
            for (Map<String, Object> r : ratings.values()) if (accountId.equals(r.get("guest_id"))) n++;
        }
        return n;
    }

    Map<String, Object> account(String id) {
        Map<String, Object> a = accounts.get(id);
        if (a == null) throw ApiError.notFound("account " + id);
        return a;
    }

    Map<String, Object> listing(String id) {
        Map<String, Object> l = id == null ? null : listings.get(id);
        if (l == null) throw ApiError.notFound("listing " + id);
        return l;
    }

    static ApiError bad(String message) {
        return ApiError.bad(message);
    }

    String fileUrl(String fileId) {
        return baseUrl + "/api/files/" + fileId;
    }

    /** Trip status as the app lists it: canceled, or upcoming/current/past by its dates. */
    static String tripStatus(Map<String, Object> t) {
        if ("canceled".equals(t.get("state"))) return "canceled";
        java.time.LocalDate today = today(), from = day(t.get("arrival")), to = day(t.get("departure"));
        if (today.isBefore(from)) return "upcoming";
        if (today.isBefore(to)) return "current";
        return "past";
    }
}
