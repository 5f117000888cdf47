/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Plain stand-ins for the outside services behind the backend, all on this server:
 * - the country lookup GET /cdn-cgi/trace ("loc=" from the request's Accept-Language region,
 *   "XX" when it names none);
 * - the card-registration URL that billing/payin/method/register hands out (a form post of the
 *   card, answered "data=<token>" or "errorCode=...");
 * - the Google and Facebook sign-in providers: the oauth login endpoints answer with a location
 *   on this server; that page asks for an e-mail (and name) and yields a one-time code (Google) or
 *   access token (Facebook), which the finalize endpoints exchange for the backend's own token.
 */
package stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.J.*;

final class Outside {
    private final Store st;
    private final AccountApi accounts;

    Outside(Store st, AccountApi accounts) {
        this.st = st;
        this.accounts = accounts;
    }

    void register(BackendServer s) {
        s.get("/cdn-cgi/trace", false, r -> new BackendServer.Text("fl=stub\nh=" + r.ctx.host() + "\nip=" + r.ctx.ip() + "\nts="
                + System.currentTimeMillis() / 1000 + "\nvisit_scheme=http\nuag=" + nz(r.ctx.header("User-Agent"))
                + "\ncolo=LOCAL\nloc=" + country(r.ctx.header("Accept-Language"), r.ctx.header("X-Locale")) + "\ntls=off\n"));
        s.post("/payments/cardregistrations/{id}", false, r -> new BackendServer.Text(accounts.tokenize(r.ctx.pathParam("id"), r.ctx.formParamMap())));
        s.get("accounts/oauth/google/login", false, r -> login(r, "google"));
        s.get("accounts/oauth/facebook/login", false, r -> login(r, "facebook"));
        s.get("/oauth/{provider}/authorize", false, this::authorize);
        s.get("/oauth/{provider}/done", false, r -> r.q("code") != null ? m("code", r.q("code"), "state", r.q("state"))
                : m("access_token", r.q("access_token"), "state", r.q("state")));
        s.post("accounts/oauth/google/finalize", false, r -> {
            Map<String, Object> grant = st.codes.remove("oauth_code:google:" + s(r.body, "code"));
            if (grant == null || !s(grant, "state").equals(s(r.body, "state")))
                throw new ApiError(400, "invalid_grant", "the sign-in code is unknown, used or for another state");
            return finish(r, grant, "google");
        });
        s.post("accounts/oauth/facebook/finalize/custom", false, r -> {
            Map<String, Object> grant = st.codes.remove("oauth_code:facebook:" + s(r.body, "token"));
            if (grant == null) throw new ApiError(400, "invalid_grant", "the access token is unknown or used");
            return finish(r, grant, "facebook");
        });
    }

    /** The region of the first language tag that has one ("en-GB" gives GB). */
    static String country(String acceptLanguage, String locale) {
        for (String part : (nz(locale) + "," + nz(acceptLanguage)).split(",")) {
            String tag = part.split(";")[0].trim().replace('_', '-');
            String region = tag.isEmpty() ? "" : Locale.forLanguageTag(tag).getCountry();
            if (region.matches("[A-Z]{2}")) return region;
        }
        return "XX";
    }

    private Object login(BackendServer.Req r, String provider) {
        String state = hex(12);
        st.codes.put("oauth_state:" + state, m("provider", provider, "created_at", now()));
        String location = st.baseUrl + "/oauth/" + provider + "/authorize?client_id=" + provider + "-stand-in-client&state=" + state
                + "&redirect_uri=" + enc(st.baseUrl + "/oauth/" + provider + "/done") + "&response_type=" + (provider.equals("google") ? "code" : "token");
        r.ctx.header("Location", location);
        return m("location", location);
    }

    private Object authorize(BackendServer.Req r) {
        String provider = r.ctx.pathParam("provider"), state = nz(r.q("state"));
        Map<String, Object> pending = st.codes.get("oauth_state:" + state);
        if (!List.of("google", "facebook").contains(provider) || pending == null || !provider.equals(pending.get("provider")))
            throw new ApiError(400, "invalid_request", "unknown sign-in state");
        String email = r.q("email");
        if (blank(email) || !email.contains("@")) {
            r.ctx.contentType("text/html; charset=utf-8").result("<!doctype html><title>Sign in (" + provider + " stand-in)</title>"
                    + "<form method=get><input type=hidden name=state value='" + state + "'>"
                    + "<input type=hidden name=redirect_uri value='" + nz(r.q("redirect_uri")).replace("'", "") + "'>"
                    + "<label>E-mail <input name=email></label> <label>Name <input name=name></label> <button>Sign in</button></form>");
            return null;
        }
        st.codes.remove("oauth_state:" + state);
        String code = hex(16);
        st.codes.put("oauth_code:" + provider + ":" + code, m("state", state, "email", email.trim(), "name", nz(r.q("name"))));
        String key = provider.equals("google") ? "code" : "access_token";
        if (blank(r.q("redirect_uri"))) return m(key, code, "state", state);
        r.ctx.redirect(r.q("redirect_uri") + (r.q("redirect_uri").contains("?") ? "&" : "?") + key + "=" + code + "&state=" + state);
        return null;
    }

    private Object finish(BackendServer.Req r, Map<String, Object> grant, String provider) {
        Map<String, Object> a = accounts.oauthAccount(s(grant, "email"), s(grant, "name"), provider);
        return st.tokenResponse(accounts.newSession(a, r));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
