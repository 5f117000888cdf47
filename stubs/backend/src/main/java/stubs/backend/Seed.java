/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Loads the optional seed file given at start. Its shape (every list optional):
 * {
 *   "accounts": [{"email", "password", "first_name", "last_name", ...any account field}],
 *   "listings": [{"listing_id"?, "host": e-mail, "status": "published", "title": text or {"en": ...},
 *                 "description", "base_price_usd", "cleaning_fee", "currency", "autoconfirm_bookings",
 *                 "rate_notes": [the host's notes that every price estimate carries],
 *                 "address": {"location": {"lat", "lon"}, "full_name_host": {"city", "country", ...}},
 *                 "amenities": [codes], "allotment": {...}, "calendar": {...},
 *                 "photos": [urls, or data: URLs kept and served as the host's uploaded files], ...}],
 *   "trips":    [{"trip_id"?, "guest": e-mail, "listing_id", "arrival", "departure", "adults",
 *                 "child_ages", "status": "confirmed" | "pending" | "declined" | "canceled"}],
 *   "reviews":  [{"trip_id", "content", "score": 1..5}],
 *   "messages": [{"from": e-mail, "listing_id", "guest": e-mail of the conversation's guest, "text"}]
 * }
 * Seeded stays skip the availability checks, so past trips can be given.
 */
package stubs.backend;

import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.J.*;

final class Seed {
    private final Store st;

    Seed(Store st) {
        this.st = st;
    }

    void load(Map<String, Object> seed) {
        if (seed == null) throw new IllegalArgumentException("the seed must be a JSON object");
        Views v = new Views(st);
        for (Object o : list(seed.get("accounts"))) st.newAccount(new LinkedHashMap<>(map(o)));
        for (Object o : list(seed.get("listings"))) listing(map(o), v);
        for (Object o : list(seed.get("trips"))) trip(map(o), v);
        for (Object o : list(seed.get("reviews"))) review(map(o));
        for (Object o : list(seed.get("messages"))) {
            Map<String, Object> msg = map(o);
            Map<String, Object> l = st.listing(s(msg, "listing_id"));
            Map<String, Object> from = account(s(msg, "from")), guest = account(sd(msg, "guest", s(msg, "from")));
            Map<String, Object> g = st.groupFor(s(l, "listing_id"), s(guest, "account_id"), s(l, "host_id"), true);
            st.addMessage(g, s(from, "account_id"), "text", s(msg, "text"), null, null, null, null, null);
        }
    }

    private Map<String, Object> account(String email) {
        Map<String, Object> a = st.accountByEmail(email);
        if (a == null) a = st.accounts.get(email);
        if (a == null) throw new IllegalArgumentException("seed names an unknown account " + email);
        return a;
    }

    private void listing(Map<String, Object> in, Views v) {
        Map<String, Object> host = account(sd(in, "host", s(in, "host_id")));
        Map<String, Object> l = new ListingApi(st, v).create(s(host, "account_id"));
        String id = sd(in, "listing_id", s(l, "listing_id"));
        st.listings.remove(s(l, "listing_id"));
        l.put("listing_id", id);
        st.listings.put(id, l);
        for (Map.Entry<String, Object> e : in.entrySet()) {
            String k = e.getKey();
            Object val = e.getValue();
            if (List.of("host", "host_id", "listing_id").contains(k) || val == null) continue;
            if (List.of("title", "description", "house_manual", "neighborhood").contains(k)) l.put(k, mergeName(null, val));
            else if (k.equals("photos")) {
                int order = 0;
                for (String url : strings(val)) {
                    String pid = id("pho_"), fid = pid;
                    if (url.startsWith("data:")) { // the host's upload: kept and served as its file
                        byte[] data = Base64.getDecoder().decode(url.substring(url.indexOf(',') + 1));
                        fid = id("fil_");
                        st.files.put(fid, m("file_id", fid, "content_type", url.substring(5, url.indexOf(';')), "content_url", st.fileUrl(fid),
                                "created_at", now(), "media_type", "photos", "name", "photo", "owner_id", host.get("account_id"), "parent_id", "",
                                "size_bytes", data.length, "data", data));
                        url = st.fileUrl(fid);
                    }
                    map(l.get("photos")).put(pid, m("photo_id", pid, "order", order++, "file", m("content_url", url, "file_id", fid)));
                }
            } else if (map(val) != null && map(l.get(k)) != null) map(l.get(k)).putAll(map(val));
            else l.put(k, val);
        }
        Map<String, Object> address = map(l.get("address"));
        Map<String, Object> full = map(address.get("full_name_host"));
        if (blank(s(address, "country_code")) && full != null && !blank(s(full, "country"))) address.put("country_code", s(full, "country"));
        Pricing.disabled(l);
    }

    private void trip(Map<String, Object> in, Views v) {
        Map<String, Object> l = st.listing(s(in, "listing_id"));
        Map<String, Object> guest = account(s(in, "guest"));
        LocalDate arrival = day(in.get("arrival")), departure = day(in.get("departure"));
        if (arrival == null || departure == null || !arrival.isBefore(departure)) throw new IllegalArgumentException("seed trip needs arrival < departure");
        int adults = Math.max(1, i(in.get("adults"), 1));
        List<Object> ages = list(in.get("child_ages"));
        String status = sd(in, "status", "confirmed");
        String offerId = id("ofr_");
        Map<String, Object> o = m("offer_id", offerId, "listing_id", l.get("listing_id"), "host_id", l.get("host_id"), "guest_id", guest.get("account_id"),
                "arrival", arrival.toString(), "departure", departure.toString(), "pax", m("adults", adults, "child_ages", ages),
                "price", Pricing.quote(st, l, arrival, departure, adults, ages, null, s(guest, "account_id")),
                "status", status.equals("confirmed") || status.equals("canceled") ? "accepted" : status,
                "created_at", now(), "updated_at", now(), "deadline", java.time.Instant.now().plusSeconds(86400).toString(),
                "special", false, "method_id", null, "payment_id", id("pay_"), "message", sd(in, "message", ""),
                "cancel_reason_type", "", "cancel_reason_message", "");
        st.offers.put(offerId, o);
        st.groupFor(s(l, "listing_id"), s(guest, "account_id"), s(l, "host_id"), true);
        if (!"accepted".equals(o.get("status"))) return;
        String tripId = sd(in, "trip_id", id("trp_"));
        o.put("trip_id", tripId);
        st.trips.put(tripId, m("trip_id", tripId, "offer_id", offerId, "listing_id", l.get("listing_id"), "host_id", l.get("host_id"),
                "guest_id", guest.get("account_id"), "arrival", o.get("arrival"), "departure", o.get("departure"), "pax", o.get("pax"),
                "price", o.get("price"), "state", status.equals("canceled") ? "canceled" : "confirmed", "created_at", now(),
                "confirmed_at", now(), "canceled_at", status.equals("canceled") ? now() : null, "code", digits(4) + "-" + digits(4),
                "method_id", null, "payment_id", o.get("payment_id"), "paid_at", null, "payout_status", status.equals("canceled") ? "canceled" : "pending",
                "payout_date", arrival.plusDays(1).toString(), "package_id", null, "special_request", o.get("message"),
                "reminded", "past".equals(Store.tripStatus(m("arrival", o.get("arrival"), "departure", o.get("departure"))))));
    }

    private void review(Map<String, Object> in) {
        Map<String, Object> t = st.trips.get(s(in, "trip_id"));
        if (t == null) throw new IllegalArgumentException("seed review names an unknown trip " + s(in, "trip_id"));
        double score = Math.max(1, Math.min(5, d(in.get("score"), 5)));
        Map<String, Object> scores = new LinkedHashMap<>();
        for (String k : List.of("clean", "comfort", "communication", "facilities", "location", "value")) scores.put(k, score);
        String id = id("rev_");
        st.reviews.put(id, m("review_id", id, "trip_id", t.get("trip_id"), "listing_id", t.get("listing_id"), "host_id", t.get("host_id"),
                "guest_id", t.get("guest_id"), "content", sd(in, "content", ""), "priv_note", null, "scores", scores,
                "expectation_score", null, "total_score", score, "recommend", score >= 4, "essentials", null,
                "created_at", now(), "response_content", null, "response_date", null));
    }
}
