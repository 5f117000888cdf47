/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Accounts, sessions and tokens, sign-in (e-mail, quick accounts, oauth finalize), e-mail and
 * phone verification, password reset and change, profiles, KYC documents, files, notification
 * settings, payment cards, payout methods, complaints about hosts, leads and the country,
 * state, city and currency lists (ProfileApiService, TokenApiService, FilesApiService,
 * NotificationsApiService settings, HostApiService leads).
 */
package stubs.backend;

import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.J.*;

final class AccountApi {
    private final Store st;
    private final Views v;

    AccountApi(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(BackendServer s) {
        s.post("accounts/auth", false, this::login);
        s.post("accounts/create", false, this::create);
        s.post("accounts/quick/create", false, this::quickCreate);
        s.post("accounts/quick/confirm", false, this::quickConfirm);
        s.post("accounts/checkExists", false, r -> m("exists", st.accountByEmail(s(r.body, "email")) != null));
        s.post("accounts/verify/email/start", false, this::emailStart);
        s.post("accounts/verify/email", false, this::emailConfirm);
        s.get("accounts/current", true, r -> current(r.me(), r.session));
        s.post("accounts/password/reset", false, this::resetStart);
        s.post("accounts/password/reset/confirm", false, this::resetConfirm);
        s.post("accounts/password/reset/change", false, this::resetChange);
        s.post("accounts/password/change", true, this::changePassword);
        s.get("accounts/kyc/status", false, r -> kycStatus(account(r.q("account_id"), r)));
        s.post("accounts/kyc/upload", true, this::kycUpload);
        s.post("accounts/sessions/device", true, r -> {
            r.session.put("device_model", s(r.body, "model"));
            r.session.put("fcm_token", s(r.body, "fcm_token"));
            r.session.put("os", s(r.body, "os"));
            return m();
        });
        s.post("accounts/sessions/list", true, this::sessions);
        s.post("accounts/sessions/refresh", false, this::refresh);
        s.post("accounts/sessions/end", true, this::endSession);
        s.post("accounts/sessions/endAll", true, r -> {
            for (Map<String, Object> ses : st.sessions.values())
                if (r.meId().equals(ses.get("account_id")) && ses != r.session) ses.put("ended", true);
            return m();
        });
        s.post("accounts/unverified/phone", true, r -> {
            setPhone(r.me(), r.body);
            return m();
        });
        s.post("accounts/verify/phone/start", true, r -> {
            setPhone(r.me(), r.body);
            st.sendCode("sms", phoneKey(r.body), "verify_phone");
            return m();
        });
        s.post("accounts/verify/phone", true, this::phoneConfirm);
        s.get("profiles/info", false, r -> m("profile", profile(accountByProfile(r.q("profile_id")), r.q("profile_id"))));
        s.get("profiles", true, r -> {
            Map<String, Object> a = accountByProfile(r.q("profile_id"));
            if (a != r.me()) throw ApiError.forbidden("only your own profile can be edited");
            return m("profile", profile(a, r.q("profile_id")));
        });
        s.post("profiles/update", true, this::updateProfile);
        s.post("files", true, this::upload);
        s.get("/api/files/{id}", false, this::fileContent);
        // payment cards
        s.post("billing/payin/method/register", true, this::cardRegister);
        s.post("billing/payin/method/create", true, this::cardCreate);
        s.post("billing/payin/method/list", true, this::cards);
        s.post("billing/payin/method/default", true, r -> {
            setDefault(st.methods, "method_id", ownMethod(r).get("method_id"), r.meId());
            return m();
        });
        s.post("billing/payin/method/delete", true, r -> {
            Map<String, Object> method = ownMethod(r);
            st.methods.remove(s(method, "method_id"));
            if (b(method.get("is_default"), false)) firstBecomesDefault(st.methods, r.meId());
            return m();
        });
        // payouts
        s.post("billing/payout/method/list", true, this::payouts);
        s.post("billing/payout/method/create", true, this::payoutCreate);
        s.post("billing/payout/method/update", true, this::payoutUpdate);
        s.post("billing/payout/method/default", true, r -> {
            Map<String, Object> p = ownPayout(r, s(r.body, "payout_id"));
            setDefault(st.payouts, "payout_id", p.get("payout_id"), r.meId());
            return m();
        });
        // notification settings (both services declare them)
        s.get("notifications/types", false, r -> m("list", st.refList("notificationTypes")));
        s.get("notifications/categories", false, r -> m("list", st.refList("notificationCategories")));
        s.get("settings", true, r -> m("settings", m("notifications", notificationSettings(r.me()))));
        s.post("notify/settings", true, this::saveNotificationSettings);
        // lists
        s.get("geocode/countries", false, r -> m("list", st.refList("countries")));
        s.get("billing/states", false, r -> m("list", list(map(st.ref.get("states")).get(nz(r.q("country")).toUpperCase()))));
        s.get("billing/cities", false, r -> m("list", list(map(st.ref.get("cities")).get(nz(r.q("country")).toUpperCase()))));
        s.get("listings/currencies", false, this::currencies);
        // complaints and leads
        s.post("accounts/host/complain/create", true, r ->
                st.complain(r.meId(), "host", accountByProfile(s(r.body, "profile_id")).get("account_id"), r.body.get("complain_reason")));
        s.post("leads", false, this::lead);
    }

    // ---- sign-in and accounts ----

    private Object login(BackendServer.Req r) {
        Map<String, Object> a = st.accountByEmail(s(r.body, "email"));
        if (a == null || !st.passwordMatches(a, s(r.body, "password")))
            throw new ApiError(400, "invalid_credentials", "invalid email or password");
        return st.tokenResponse(newSession(a, r));
    }

    Map<String, Object> newSession(Map<String, Object> a, BackendServer.Req r) {
        return st.newSession(a, r.ctx.header("User-Agent"), r.ctx.ip());
    }

    private Object create(BackendServer.Req r) {
        Map<String, Object> acc = map(r.body.get("account")), prof = map(r.body.get("profile"));
        if (acc == null || blank(s(acc, "email")) || blank(s(acc, "password"))) throw ApiError.bad("account.email and account.password are required");
        if (s(acc, "password").length() < 6) throw ApiError.bad("the password must have at least 6 characters");
        Map<String, Object> fields = m("email", s(acc, "email"), "password", s(acc, "password"));
        if (prof != null) for (String k : List.of("first_name", "last_name", "birthday")) fields.put(k, s(prof, k));
        fields.put("subscribe", b(map(r.body.get("settings")) == null ? null : map(r.body.get("settings")).get("subscribe"), false));
        return st.tokenResponse(newSession(st.newAccount(fields), r));
    }

    private Object quickCreate(BackendServer.Req r) {
        Map<String, Object> a = st.newAccount(m("email", s(r.body, "email"), "first_name", s(r.body, "first_name"),
                "last_name", s(r.body, "last_name"), "phone_country", s(r.body, "phone_country"), "phone_number", s(r.body, "phone_number"),
                "birthday", s(r.body, "birthday"), "nationality", s(r.body, "nationality", "country"),
                "auto_generated", true, "account_type", "quick"));
        st.sendCode("email", s(a, "email"), "verify_email");
        Map<String, Object> session = newSession(a, r);
        device(session, map(r.body.get("device")));
        return st.tokenResponse(session);
    }

    private Object quickConfirm(BackendServer.Req r) {
        Map<String, Object> a = st.accountByEmail(s(r.body, "email"));
        if (a == null) throw ApiError.notFound("account");
        if (!st.checkCode("verify_email", s(a, "email"), s(r.body, "code"))) throw new ApiError(400, "invalid_code", "the code is wrong or expired");
        a.put("email_verified", true);
        Map<String, Object> session = newSession(a, r);
        device(session, map(r.body.get("device")));
        return st.tokenResponse(session);
    }

    private static void device(Map<String, Object> session, Map<String, Object> device) {
        if (device == null) return;
        session.put("device_model", s(device, "model"));
        session.put("fcm_token", s(device, "fcm_token"));
    }

    private Object emailStart(BackendServer.Req r) {
        Map<String, Object> a = st.accountByEmail(s(r.body, "email"));
        if (a == null) throw ApiError.notFound("account");
        st.sendCode("email", s(a, "email"), "verify_email");
        return m();
    }

    private Object emailConfirm(BackendServer.Req r) {
        Map<String, Object> a = st.accountByEmail(s(r.body, "email"));
        if (a == null) throw ApiError.notFound("account");
        if (!st.checkCode("verify_email", s(a, "email"), s(r.body, "code"))) throw new ApiError(400, "invalid_code", "the code is wrong or expired");
        a.put("email_verified", true);
        return m();
    }

    /** Finds or makes the account of an identity confirmed by a sign-in provider stand-in. */
    Map<String, Object> oauthAccount(String email, String name, String provider) {
        Map<String, Object> a = st.accountByEmail(email);
        if (a == null) {
            String[] parts = (name == null ? "" : name.trim()).split("\\s+", 2);
            a = st.newAccount(m("email", email, "first_name", parts[0], "last_name", parts.length > 1 ? parts[1] : "",
                    "account_type", provider));
        }
        a.put("email_verified", true);
        return a;
    }

    Map<String, Object> current(Map<String, Object> a, Map<String, Object> session) {
        String id = s(a, "account_id");
        Map<String, Object> account = m("account_id", id, "account_type", a.get("account_type"), "created_at", a.get("created_at"),
                "email", a.get("email"), "password", null, "phone", nz(st.phoneOf(a)), "totp_verified", false,
                "twofa_method", null, "auto_generated", b(a.get("auto_generated"), false));
        Map<String, Object> kyc = kycStatus(a);
        return m("info", m("account", account,
                "profiles", l(v.accountProfile(a, "guest"), v.accountProfile(a, "host")),
                "session", sessionData(session), "verified", m("docs", kyc.get("approved"), "emails", kyc.get("emails"), "phones", kyc.get("phones"))));
    }

    Map<String, Object> sessionData(Map<String, Object> ses) {
        String agent = sd(ses, "client_agent", "");
        return m("account_id", ses.get("account_id"), "client_agent", agent, "client_city", "", "client_country", "",
                "client_country_iso", "", "client_ip", sd(ses, "client_ip", ""), "created_at", ses.get("created_at"),
                "expiry_at", ses.get("expiry_at"), "last_use", ses.get("last_use"), "session_id", ses.get("session_id"),
                "browser", m("os", m("full_name", sd(ses, "os", agent)), "browser", agent),
                "device", ses.get("device_model") == null ? null : m("model", ses.get("device_model")));
    }

    private Map<String, Object> account(String id, BackendServer.Req r) {
        Map<String, Object> a = blank(id) ? r.account : st.accountByAnyId(id);
        if (a == null) throw ApiError.notFound("account " + id);
        return a;
    }

    private Map<String, Object> accountByProfile(String id) {
        Map<String, Object> a = st.accountByAnyId(id);
        if (a == null) throw ApiError.notFound("profile " + id);
        return a;
    }

    // ---- passwords ----

    private Object resetStart(BackendServer.Req r) {
        Map<String, Object> a = st.accountByEmail(s(r.body, "email"));
        if (a == null) throw ApiError.notFound("account");
        st.sendCode("email", s(a, "email"), "reset");
        Map<String, Object> reset = m("account_id", a.get("account_id"), "attempts", 0, "changed_at", "", "client_agents", m(),
                "client_ips", m(), "confirmation_method", "email", "cooldown_until", Instant.now().plusSeconds(59).toString(),
                "created_at", now(), "expiry_at", Instant.now().plusSeconds(3600).toString(), "reset_code", id("rst_"));
        a.put("pw_reset", reset);
        return m("pw_reset", reset, "secret", null);
    }

    private Object resetConfirm(BackendServer.Req r) {
        Map<String, Object> a = st.accounts.get(s(r.body, "account_id"));
        if (a == null || map(a.get("pw_reset")) == null) throw ApiError.notFound("password reset");
        Map<String, Object> reset = map(a.get("pw_reset"));
        reset.put("attempts", i(reset.get("attempts"), 0) + 1);
        if (!st.checkCode("reset", s(a, "email"), s(r.body, "code"))) throw new ApiError(400, "invalid_code", "the code is wrong or expired");
        String secret = hex(16);
        reset.put("secret", secret);
        return m("pw_reset", reset, "secret", secret);
    }

    private Object resetChange(BackendServer.Req r) {
        Map<String, Object> a = st.accounts.get(s(r.body, "account_id"));
        Map<String, Object> reset = a == null ? null : map(a.get("pw_reset"));
        if (reset == null || reset.get("secret") == null || !reset.get("secret").equals(s(r.body, "secret")))
            throw new ApiError(400, "invalid_secret", "the reset secret is wrong or expired");
        setPassword(a, s(r.body, "new_password"));
        a.remove("pw_reset");
        for (Map<String, Object> ses : st.sessions.values()) if (a.get("account_id").equals(ses.get("account_id"))) ses.put("ended", true);
        return st.tokenResponse(newSession(a, r));
    }

    private void setPassword(Map<String, Object> a, String password) {
        if (password == null || password.length() < 6) throw ApiError.bad("the password must have at least 6 characters");
        a.put("password_hash", st.hashPassword(s(a, "account_id"), password));
        a.put("auto_generated", false);
    }

    private Object changePassword(BackendServer.Req r) {
        Map<String, Object> a = r.me();
        if (a.get("password_hash") != null && !st.passwordMatches(a, s(r.body, "old_password")))
            throw new ApiError(400, "invalid_password", "the current password is wrong");
        setPassword(a, s(r.body, "new_password"));
        return m();
    }

    // ---- sessions ----

    private Object sessions(BackendServer.Req r) {
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> ses : st.sessions.values())
            if (r.meId().equals(ses.get("account_id")) && !b(ses.get("ended"), false)) all.add(sessionData(ses));
        Map<String, Object> pager = new LinkedHashMap<>();
        return m("list", Views.page(all, r.body, 30, pager), "pager", pager);
    }

    /** A new token for the session of the (possibly expired) token in Authorization. */
    private Object refresh(BackendServer.Req r) {
        Map<String, Object> session = st.sessionByToken(BackendServer.bareToken(r.ctx.header("Authorization")));
        if (session == null) throw new ApiError(401, "unauthorized", "the session has ended or the token is unknown");
        st.issueToken(session);
        session.put("last_use", now());
        return st.tokenResponse(session);
    }

    private Object endSession(BackendServer.Req r) {
        String id = s(r.body, "session_id");
        Map<String, Object> ses = blank(id) ? r.session : st.sessions.get(id);
        if (ses == null || !r.meId().equals(ses.get("account_id"))) throw ApiError.notFound("session " + id);
        ses.put("ended", true);
        return m();
    }

    // ---- phone, KYC ----

    private static String phoneKey(Map<String, Object> body) {
        return sd(body, "country", "") + sd(body, "phone_number", "");
    }

    private void setPhone(Map<String, Object> a, Map<String, Object> body) {
        if (blank(s(body, "phone_number"))) throw ApiError.bad("phone_number is required");
        a.put("phone_country", s(body, "country"));
        a.put("phone_number", s(body, "phone_number"));
    }

    /**
     * Confirms a phone. When a code was sent by verify/phone/start it must match; the app also
     * confirms without asking for a code first, and then the SMS stand-in has nothing to check.
     */
    private Object phoneConfirm(BackendServer.Req r) {
        String key = phoneKey(r.body);
        if (st.codes.containsKey("verify_phone:" + key.toLowerCase()) && !st.checkCode("verify_phone", key, s(r.body, "code")))
            throw new ApiError(400, "invalid_code", "the code is wrong or expired");
        Map<String, Object> a = r.me();
        setPhone(a, r.body);
        List<Object> phones = list(a.get("phones_verified"));
        String full = st.phoneOf(a);
        if (!phones.contains(full)) phones.add(full);
        a.put("phones_verified", phones);
        return m();
    }

    Map<String, Object> kycStatus(Map<String, Object> a) {
        Map<String, Object> kyc = map(a.get("kyc"));
        List<Object> approved = new ArrayList<>(), pending = new ArrayList<>(), rejected = new ArrayList<>();
        for (Object o : list(kyc.get("docs"))) {
            String type = s(map(o), "doc_type"), status = sd(map(o), "status", "pending");
            List<Object> into = status.equals("approved") ? approved : status.equals("rejected") ? rejected : pending;
            if (!into.contains(type)) into.add(type);
        }
        pending.removeAll(approved);
        return m("approved", approved, "emails", b(a.get("email_verified"), false) ? l(a.get("email")) : l(),
                "identity_id", kyc.get("identity_id"), "modified_at", kyc.get("modified_at"), "pending", pending,
                "phones", list(a.get("phones_verified")), "rejected", rejected);
    }

    private Object kycUpload(BackendServer.Req r) {
        Map<String, Object> file = storeFile(r, s(r.body, "content"), s(r.body, "md5"), "kyc", sd(r.body, "doc_type", "document"),
                sd(r.body, "mime_type", "image/jpeg"));
        Map<String, Object> kyc = map(r.me().get("kyc"));
        list(kyc.get("docs")).add(m("doc_type", sd(r.body, "doc_type", "document"), "doc_page", i(r.body.get("doc_page"), 1),
                "file_id", file.get("file_id"), "status", "pending", "uploaded_at", now()));
        kyc.put("modified_at", now());
        return m();
    }

    // ---- profiles and files ----

    Map<String, Object> profile(Map<String, Object> a, String profileId) {
        String type = profileId != null && profileId.equals(a.get("profile_host_id")) ? "host" : "guest";
        Map<String, Object> u = st.userOf(a, type);
        return m("profile_id", u.get("profile_id"), "account_id", a.get("account_id"), "billing_info", m("error", null),
                "profile_type", type, "created_at", a.get("created_at"), "joined_at", a.get("created_at"),
                "first_name", sd(a, "first_name", ""), "last_name", sd(a, "last_name", ""), "avatar_url", u.get("avatar_url"),
                "avatar_file", a.get("avatar_file"), "nationality", a.get("nationality"), "gender", sd(a, "gender", ""),
                "phone_country", a.get("phone_country"), "phone_number", a.get("phone_number"), "email", a.get("email"),
                "guest_score", v.guestScore(s(a, "account_id")), "is_partner", false, "birthday", a.get("birthday"),
                "langs_spoken_names", list(a.get("langs")), "reviews_count", u.get("reviews_count"));
    }

    private Object updateProfile(BackendServer.Req r) {
        Map<String, Object> p = map(r.body.get("profile"));
        if (p == null) throw ApiError.bad("profile is required");
        Map<String, Object> a = r.me();
        if (!blank(s(p, "profile_id")) && st.accountByAnyId(s(p, "profile_id")) != a) throw ApiError.forbidden("not your profile");
        for (String k : List.of("first_name", "last_name", "nationality", "gender", "phone_country", "phone_number", "birthday"))
            if (p.containsKey(k)) a.put(k, p.get(k));
        Map<String, Object> avatar = map(p.get("avatar_file"));
        if (avatar != null && blank(s(avatar, "file_id"))) a.remove("avatar_file"); // the app's "no photo"
        else if (avatar != null) {
            Map<String, Object> f = st.files.get(s(avatar, "file_id"));
            if (f == null) throw ApiError.notFound("file " + s(avatar, "file_id"));
            a.put("avatar_file", m("file_id", f.get("file_id"), "content_url", f.get("content_url")));
        }
        return m("profile", profile(a, sd(p, "profile_id", s(a, "profile_guest_id"))));
    }

    /** Decodes Base64 content, checks its MD5 when given, and keeps it as a file. */
    Map<String, Object> storeFile(BackendServer.Req r, String content, String md5, String mediaType, String name, String mime) {
        if (blank(content)) throw ApiError.bad("content is required");
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            throw ApiError.bad("content is not Base64");
        }
        if (!blank(md5) && !md5.equalsIgnoreCase(J.md5(data)))
            throw new ApiError(400, "md5_mismatch", "the md5 does not match the content");
        String id = id("fil_");
        Map<String, Object> f = m("file_id", id, "content_type", mime, "content_url", st.fileUrl(id), "created_at", now(),
                "media_type", mediaType, "name", name, "owner_id", r.meId(), "parent_id", "", "size_bytes", data.length, "data", data);
        st.files.put(id, f);
        return f;
    }

    private Object upload(BackendServer.Req r) {
        Map<String, Object> f = storeFile(r, s(r.body, "content"), s(r.body, "md5"), sd(r.body, "media_type", "photos"),
                sd(r.body, "name", "file"), sd(r.body, "mime_type", "image/jpeg"));
        Map<String, Object> out = new LinkedHashMap<>(f);
        out.remove("data");
        return m("file", out);
    }

    private Object fileContent(BackendServer.Req r) {
        Map<String, Object> f = st.files.get(r.ctx.pathParam("id"));
        if (f == null) throw ApiError.notFound("file");
        r.ctx.contentType(s(f, "content_type")).result((byte[]) f.get("data"));
        return null;
    }

    // ---- payment cards ----

    private Object cardRegister(BackendServer.Req r) {
        String id = id("reg_");
        Map<String, Object> reg = m("registerId", id, "accessKeyRef", hex(10), "data", hex(24), "url", st.baseUrl + "/payments/cardregistrations/" + id,
                "account_id", r.meId(), "card_type", sd(r.body, "card_type", "CB_VISA_MASTERCARD"), "status", "created");
        st.registrations.put(id, reg);
        return m("accessKeyRef", reg.get("accessKeyRef"), "data", reg.get("data"), "registerId", id, "url", reg.get("url"));
    }

    /** The card-registration stand-in: checks the form and tokenizes the card ("data=..."). */
    String tokenize(String registerId, Map<String, List<String>> form) {
        Map<String, Object> reg = st.registrations.get(registerId);
        if (reg == null) return "errorCode=02624";
        String number = first(form, "cardNumber").replaceAll("\\s", ""), exp = first(form, "cardExpirationDate"), cvx = first(form, "cardCvx");
        if (!first(form, "accessKeyRef").equals(reg.get("accessKeyRef")) || !first(form, "data").equals(reg.get("data"))) return "errorCode=02631";
        if (!luhn(number)) return "errorCode=105202";
        if (!exp.matches("\\d{4}") || YearMonth.of(2000 + Integer.parseInt(exp.substring(2)), Math.max(1, Math.min(12, Integer.parseInt(exp.substring(0, 2)))))
                .isBefore(YearMonth.now())) return "errorCode=105203";
        if (!cvx.matches("\\d{3,4}")) return "errorCode=105204";
        String token = hex(24);
        reg.put("status", "validated");
        reg.put("registration_data", "data=" + token);
        reg.put("alias", number.substring(0, 6) + "X".repeat(Math.max(0, number.length() - 10)) + number.substring(number.length() - 4));
        reg.put("exp_month", exp.substring(0, 2));
        reg.put("exp_year", "20" + exp.substring(2));
        return "data=" + token;
    }

    private static String first(Map<String, List<String>> form, String key) {
        List<String> v = form.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0).trim();
    }

    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int k = 0; k < number.length(); k++) {
            int dgt = number.charAt(number.length() - 1 - k) - '0';
            if (k % 2 == 1) dgt = dgt * 2 > 9 ? dgt * 2 - 9 : dgt * 2;
            sum += dgt;
        }
        return sum % 10 == 0;
    }

    private Object cardCreate(BackendServer.Req r) {
        Map<String, Object> cc = map(r.body.get("cc"));
        Map<String, Object> reg = st.registrations.get(s(r.body, "registerId"));
        if (cc == null || reg == null || !r.meId().equals(reg.get("account_id"))) throw ApiError.notFound("card registration");
        String token = sd(cc, "token", "");
        if (!"validated".equals(reg.get("status")) || !(token.equals(reg.get("registration_data")) || ("data=" + token).equals(reg.get("registration_data"))))
            throw new ApiError(400, "card_not_registered", "the card was not registered with this token");
        reg.put("status", "used");
        String id = id("pm_");
        Map<String, Object> method = m("account_id", r.meId(), "cc", m("exp_month", reg.get("exp_month"), "exp_year", reg.get("exp_year"),
                        "first_name", sd(cc, "first_name", ""), "last_name", sd(cc, "last_name", ""), "number", reg.get("alias"),
                        "storage", "card_registration", "type", reg.get("card_type"), "zip", sd(cc, "zip", "")),
                "created_at", now(), "is_default", true, "method_id", id, "method_type", sd(r.body, "method_type", "credit_card"));
        st.methods.put(id, method);
        setDefault(st.methods, "method_id", id, r.meId());
        return m("info", publicMethod(method));
    }

    private static Map<String, Object> publicMethod(Map<String, Object> method) {
        Map<String, Object> out = new LinkedHashMap<>(method);
        Map<String, Object> cc = new LinkedHashMap<>(map(method.get("cc")));
        cc.remove("zip");
        out.put("cc", cc);
        return out;
    }

    private Object cards(BackendServer.Req r) {
        String type = sd(map(r.body.get("filter")), "by_method_type", "any");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> method : ownAll(st.methods, r.meId()))
            if (type.equals("any") || type.equals(method.get("method_type"))) all.add(publicMethod(method));
        Map<String, Object> pager = new LinkedHashMap<>();
        return m("list", Views.page(all, r.body, 30, pager), "pager", pager);
    }

    private Map<String, Object> ownMethod(BackendServer.Req r) {
        Map<String, Object> method = st.methods.get(s(r.body, "method_id"));
        if (method == null || !r.meId().equals(method.get("account_id"))) throw ApiError.notFound("payment method");
        return method;
    }

    static List<Map<String, Object>> ownAll(Map<String, Map<String, Object>> col, String accountId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : col.values()) if (accountId.equals(x.get("account_id"))) out.add(x);
        return out;
    }

    private static void setDefault(Map<String, Map<String, Object>> col, String idKey, Object id, String accountId) {
        for (Map<String, Object> x : ownAll(col, accountId)) x.put("is_default", x.get(idKey).equals(id));
    }

    private static void firstBecomesDefault(Map<String, Map<String, Object>> col, String accountId) {
        for (Map<String, Object> x : ownAll(col, accountId))
            if (!"inactive".equals(x.get("status"))) {
                x.put("is_default", true);
                return;
            }
    }

    // ---- payouts ----

    private Object payouts(BackendServer.Req r) {
        String status = s(map(r.body.get("filter")), "by_status");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> p : ownAll(st.payouts, r.meId()))
            if (status == null || status.equals(p.get("status"))) all.add(p);
        Map<String, Object> pager = new LinkedHashMap<>();
        return m("list", Views.page(all, r.body, 30, pager), "pager", pager);
    }

    private Object payoutCreate(BackendServer.Req r) {
        Map<String, Object> p = map(r.body.get("payout"));
        if (p == null || blank(s(p, "country")) || blank(s(p, "method"))) throw ApiError.bad("payout.country and payout.method are required");
        Map<String, Object> item = m("bank_account", null, "bank_account_us", null, "bank_account_ca", null, "bank_account_gb", null);
        int accounts = 0;
        for (String k : List.of("bank_account", "bank_account_us", "bank_account_ca", "bank_account_gb")) {
            Map<String, Object> acc = map(p.get(k));
            if (acc == null) continue;
            if (blank(s(acc, "number"))) throw ApiError.bad(k + ".number is required");
            Map<String, Object> stored = new LinkedHashMap<>();
            acc.forEach((key, val) -> stored.put(key, val instanceof Number ? String.valueOf(val) : val));
            for (String need : switch (k) {
                case "bank_account_us" -> List.of("aba", "deposit_type", "number");
                case "bank_account_ca" -> List.of("bank", "number", "institution", "branch");
                case "bank_account_gb" -> List.of("number", "sortcode");
                default -> List.of("bank", "name", "number", "phone", "routing", "swift");
            }) stored.putIfAbsent(need, "");
            item.put(k, stored);
            accounts++;
        }
        if (accounts != 1) throw ApiError.bad("exactly one bank account is required");
        String id = id("po_");
        item.putAll(m("country", s(p, "country"), "is_default", ownActive(r.meId()).isEmpty(), "method", s(p, "method"),
                "payout_id", id, "status", "active", "account_id", r.meId(), "created_at", now()));
        st.payouts.put(id, item);
        return m();
    }

    private List<Map<String, Object>> ownActive(String accountId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : ownAll(st.payouts, accountId)) if ("active".equals(p.get("status"))) out.add(p);
        return out;
    }

    private Map<String, Object> ownPayout(BackendServer.Req r, String id) {
        Map<String, Object> p = st.payouts.get(id);
        if (p == null || !r.meId().equals(p.get("account_id"))) throw ApiError.notFound("payout method");
        return p;
    }

    private Object payoutUpdate(BackendServer.Req r) {
        Map<String, Object> body = sd(r.body, "payout", null) == null ? r.body : map(r.body.get("payout"));
        Map<String, Object> p = ownPayout(r, s(body, "payout_id"));
        if (!blank(s(body, "status"))) p.put("status", s(body, "status"));
        if ("inactive".equals(p.get("status")) && b(p.get("is_default"), false)) {
            p.put("is_default", false);
            for (Map<String, Object> other : ownActive(r.meId())) {
                other.put("is_default", true);
                break;
            }
        }
        return m();
    }

    // ---- notification settings, lists, complaints, leads ----

    private Map<String, Object> notificationSettings(Map<String, Object> a) {
        Map<String, Object> saved = map(a.get("notification_settings"));
        Map<String, Object> out = new LinkedHashMap<>();
        for (Object c : st.refList("notificationCategories")) {
            String cat = s(map(c), "code");
            Map<String, Object> types = new LinkedHashMap<>();
            for (Object t : st.refList("notificationTypes")) types.put(s(map(t), "code"), true);
            Map<String, Object> mine = map(saved.get(cat));
            if (mine != null) types.putAll(mine);
            out.put(cat, types);
        }
        return out;
    }

    private Object saveNotificationSettings(BackendServer.Req r) {
        String cat = s(r.body, "event_category_tag", "entryCode");
        Map<String, Object> pref = map(any(r.body, "preference", "settings"));
        if (blank(cat) || pref == null) throw ApiError.bad("event_category_tag and preference are required");
        if (st.refFind("notificationCategories", "code", cat) == null) throw ApiError.notFound("notification category " + cat);
        Map<String, Object> saved = sub(sub(r.me(), "notification_settings"), cat);
        pref.forEach((k, val) -> {
            if (st.refFind("notificationTypes", "code", k) == null) throw ApiError.bad("unknown notification type " + k);
            saved.put(k, b(val, false));
        });
        return m();
    }

    private Object currencies(BackendServer.Req r) {
        String selected = blank(r.ctx.header("X-Currency")) ? "USD" : r.ctx.header("X-Currency");
        List<Object> out = new ArrayList<>();
        for (Object o : st.refList("currencies")) {
            Map<String, Object> c = new LinkedHashMap<>(map(o));
            c.put("selected", selected.equalsIgnoreCase(s(c, "currency")));
            out.add(c);
        }
        return m("list", out);
    }

    private Object lead(BackendServer.Req r) {
        Map<String, Object> data = map(r.body.get("data"));
        if (data == null || blank(s(data, "email")) && blank(s(data, "phone"))) throw ApiError.bad("data.email or data.phone is required");
        st.leads.add(m("lead_id", id("lead_"), "data", data, "created_at", now()));
        st.outbox.add(m("channel", "email", "to", sd(data, "email", ""), "purpose", "lead_received", "code", null, "sent_at", now()));
        return m();
    }
}
