/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Turns stored records into the JSON shapes the app's Moshi classes read. Every non-null
 * property of those classes is always written; names follow their fields exactly.
 */
package stubs.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.J.*;

final class Views {
    final Store st;

    Views(Store st) {
        this.st = st;
    }

    Map<String, Object> user(String accountId, String type) {
        Map<String, Object> a = accountId == null ? null : st.accounts.get(accountId);
        return a == null ? st.systemUser() : st.userOf(a, type);
    }

    /** {"more": {"from": next}} while items remain, {"more": null} at the end. */
    static Map<String, Object> pager(int next, int total) {
        return m("more", next < total ? m("from", String.valueOf(next)) : null);
    }

    /** One page of items by the request's cursor ({from, limit}, nested cursor objects allowed). */
    static <T> List<T> page(List<T> items, Map<String, Object> body, int defLimit, Map<String, Object> pagerOut) {
        Map<String, Object> c = map(body.get("cursor"));
        while (c != null && map(c.get("cursor")) != null) c = map(c.get("cursor"));
        int from = Math.max(0, i(c == null ? null : c.get("from"), 0));
        int limit = i(c == null ? null : c.get("limit"), defLimit);
        if (limit <= 0) limit = defLimit;
        int to = Math.min(items.size(), from + limit);
        pagerOut.putAll(pager(to, items.size()));
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, to));
    }

    // ---- listings ----

    String title(Map<String, Object> l) {
        return text(l.get("title"));
    }

    Map<String, Object> place(Map<String, Object> l) {
        Map<String, Object> full = map(map(l.get("address")).get("full_name_host"));
        String code = s(map(l.get("address")), "country_code");
        return m("city", full == null ? "" : sd(full, "city", ""), "country", st.countryName(code));
    }

    String address(Map<String, Object> l) {
        Map<String, Object> full = map(map(l.get("address")).get("full_name_host"));
        List<String> parts = new ArrayList<>();
        if (full != null) for (String k : List.of("street", "street2", "city", "state", "postcode"))
            if (!blank(s(full, k))) parts.add(s(full, k));
        String code = s(map(l.get("address")), "country_code");
        if (!blank(code)) parts.add(st.countryName(code));
        return String.join(", ", parts);
    }

    List<Object> photoUrls(Map<String, Object> l) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : sortedPhotos(l)) out.add(map(p.get("file")).get("content_url"));
        return out;
    }

    List<Map<String, Object>> sortedPhotos(Map<String, Object> l) {
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Object o : map(l.get("photos")).values()) photos.add(map(o));
        photos.sort(Comparator.comparingInt(p -> i(p.get("order"), 0)));
        return photos;
    }

    double rating(String listingId) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> r : st.reviews.values())
            if (listingId.equals(r.get("listing_id"))) {
                sum += d(r.get("total_score"), 0);
                n++;
            }
        return n == 0 ? 0 : round2(sum / n);
    }

    int reviewCount(String listingId) {
        int n = 0;
        for (Map<String, Object> r : st.reviews.values()) if (listingId.equals(r.get("listing_id"))) n++;
        return n;
    }

    /** AllotmentNameApiEntity: beddings named by localized objects, counts recomputed. */
    Map<String, Object> allotmentNamed(Map<String, Object> l) {
        Map<String, Object> a = map(l.get("allotment"));
        int beds = 0;
        for (Object b : list(a.get("bedrooms"))) for (Object bed : list(map(b).get("beddings"))) beds += i(map(bed).get("count"), 0);
        return m("bathrooms", i(a.get("bathrooms"), 0), "beddings", list(a.get("beddings")), "bedrooms", list(a.get("bedrooms")),
                "bedrooms_count", list(a.get("bedrooms")).size(), "beds_count", beds, "occupancy", i(a.get("occupancy"), 0),
                "description", sd(a, "description", ""));
    }

    /** AllotmentApiEntity: the same allotment with plain bedding names and icons. */
    Map<String, Object> allotmentPlain(Map<String, Object> l) {
        Map<String, Object> a = allotmentNamed(l);
        List<Object> beddings = new ArrayList<>();
        for (Object o : list(a.get("beddings"))) {
            Map<String, Object> dim = st.refFind("beddingDimensions", "code", s(map(o), "dimension"));
            beddings.add(m("dimension", s(map(o), "dimension"), "name", text(map(o).get("name")),
                    "icon", dim == null ? "" : sd(dim, "icon", "")));
        }
        a.put("beddings", beddings);
        return a;
    }

    /** ListingApiEntity, as search results, trips and offers carry it; extra adds prices and ids. */
    Map<String, Object> listing(Map<String, Object> l, Map<String, Object> extra) {
        String id = s(l, "listing_id");
        Map<String, Object> out = m("address", address(l), "allotment", allotmentNamed(l), "allotment_alternatives", null,
                "base_price", round2(d(l.get("base_price_usd"), 0) * st.usdRate(s(l, "currency"))),
                "base_price_usd", d(l.get("base_price_usd"), 0), "listing_id", id, "sx", "", "rid", "", "vid", "",
                "listing_type", l.get("listing_type"), "location", map(l.get("address")).get("location"),
                "photos", photoUrls(l), "property_style", sd(l, "property_style", ""), "rating", rating(id),
                "reviews_count", reviewCount(id), "status", l.get("status"), "title", title(l),
                "views_count", i(l.get("views"), 0), "place", place(l), "welcome", l.get("welcome"),
                "rules_and_restrictions", text(l.get("house_manual")), "totalPrice", null, "total_price_usd", null,
                "switched", null, "amenities", list(l.get("amenities")), "house_manual", text(l.get("house_manual")),
                "drr", null, "score", (long) i(completeness(l).get("total_score"), 0), "no_discounts", noDiscounts(l) ? 1 : 0,
                "promocode", null, "currency", sd(l, "currency", "USD"));
        if (extra != null) out.putAll(extra);
        return out;
    }

    boolean noDiscounts(Map<String, Object> l) {
        Map<String, Object> disc = map(l.get("discounts"));
        for (String k : List.of("first_guest", "over_a_week", "over_a_month"))
            if (d(map(disc.get(k)).get("ratio"), 1) < 1) return false;
        return true;
    }

    Map<String, Object> photoDetails(Map<String, Object> p) {
        Map<String, Object> f = map(p.get("file"));
        String url = s(f, "content_url");
        return m("content_url", url, "file_id", f.get("file_id"), "thumbnails", m("1280x720", url, "1920x1080", url, "480x360", url));
    }

    /** ListingInfoApiEntity, the listing page (listings/page, chat aggregation). */
    Map<String, Object> listingInfo(Map<String, Object> l) {
        String id = s(l, "listing_id");
        List<Object> photos = new ArrayList<>();
        for (Map<String, Object> p : sortedPhotos(l)) photos.add(photoDetails(p));
        Map<String, Object> full = map(map(l.get("address")).get("full_name_host"));
        return m("address", address(l), "address_int", address(l), "allotment", allotmentPlain(l), "allotment_alternatives", null,
                "amenities", list(l.get("amenities")), "amenitiesNotes", null, "autoconfirm_bookings", b(l.get("autoconfirm_bookings"), false),
                "base_price_usd", d(l.get("base_price_usd"), 0), "base_price", round2(d(l.get("base_price_usd"), 0) * st.usdRate(s(l, "currency"))),
                "cleaning_fee", d(l.get("cleaning_fee"), 0), "cp_preset", sd(l, "cp_preset", "flexible"), "created_at", l.get("created_at"),
                "description", text(l.get("description")), "discounts", l.get("discounts"),
                "guest_kyc_required", b(l.get("guest_kyc_required"), false), "has_personal_belongings", b(l.get("has_personal_belongings"), false),
                "host", user(s(l, "host_id"), "host"), "host_id", l.get("host_id"), "house_manual", text(l.get("house_manual")),
                "listing_id", id, "listing_type", l.get("listing_type"), "location", map(l.get("address")).get("location"),
                "neighborhood", text(l.get("neighborhood")), "photos", photos, "property_style", sd(l, "property_style", ""),
                "status", l.get("status"), "rating", rating(id), "rating_breakdown", ratingBreakdown(id),
                "recommendation_required", b(l.get("recommendation_required"), false), "reviews_count", reviewCount(id),
                "title", title(l), "place", place(l), "welcome", l.get("welcome"), "sx", "", "rid", "", "vid", "",
                "score", (long) i(completeness(l).get("total_score"), 0), "no_discounts", noDiscounts(l) ? 1 : 0,
                "rules_and_restrictions", text(l.get("house_manual")), "currency", sd(l, "currency", "USD"),
                "city", full == null ? "" : sd(full, "city", ""));
    }

    Map<String, Object> ratingBreakdown(String listingId) {
        String[] keys = {"clean", "comfort", "communication", "facilities", "location", "value"};
        double[] sums = new double[keys.length];
        int n = 0;
        for (Map<String, Object> r : st.reviews.values()) {
            if (!listingId.equals(r.get("listing_id"))) continue;
            n++;
            for (int k = 0; k < keys.length; k++) sums[k] += d(map(r.get("scores")).get(keys[k]), 0);
        }
        if (n == 0) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        for (int k = 0; k < keys.length; k++) out.put(keys[k], round2(sums[k] / n));
        return out;
    }

    /**
     * GET listings and every host update: one object that reads both as HostListingResponse and as
     * ListingInfoApiResponse (ListingHostInfoApiEntity); their calendars merge into one object.
     */
    Map<String, Object> hostListing(Map<String, Object> l) {
        String id = s(l, "listing_id");
        Map<String, Object> cal = new LinkedHashMap<>(map(l.get("calendar")));
        cal.putAll(calendarIntervals(l));
        Map<String, Object> address = new LinkedHashMap<>(map(l.get("address")));
        Map<String, Object> full = map(address.get("full_name_host"));
        for (String k : List.of("state", "city", "street"))
            address.put(k, full == null || blank(s(full, k)) ? null : m("full_name_int", s(full, k)));
        String code = s(address, "country_code");
        address.put("country", blank(code) ? null : m("full_name_int", st.countryName(code)));
        address.put("country_code", code == null ? "" : code);
        Map<String, Object> pp = map(l.get("pp_fee"));
        Map<String, Object> listing = m("property_style", l.get("property_style"), "listing_type", l.get("listing_type"),
                "allotment", allotmentNamed(l), "address", address, "listing_id", id,
                "has_personal_belongings", b(l.get("has_personal_belongings"), false), "amenities", list(l.get("amenities")),
                "description", l.get("description"), "house_manual", m("en", text(l.get("house_manual"))), "title", l.get("title"),
                "neighborhood", l.get("neighborhood"), "guest_kyc_required", b(l.get("guest_kyc_required"), false),
                "notify", l.get("notify"), "cp_preset", l.get("cp_preset"), "base_price_usd", d(l.get("base_price_usd"), 0),
                "calendar", cal, "discounts", l.get("discounts"), "cleaning_fee", d(l.get("cleaning_fee"), 0),
                "pp_fee", m("min", i(pp.get("min"), 0), "value", d(pp.get("value"), 0), "pp_count", i(pp.get("min"), 0), "pp_price", d(pp.get("value"), 0)),
                "autoconfirm_bookings", b(l.get("autoconfirm_bookings"), false), "review_reason", l.get("review_reason"),
                "welcome", sd(l, "welcome", ""), "recommendation_required", b(l.get("recommendation_required"), false),
                "photos", photosMap(l), "booking_url", st.baseUrl + "/apartment/" + id, "created_at", l.get("created_at"),
                "guest_info", null, "host_id", l.get("host_id"), "status", l.get("status"), "updated_at", l.get("updated_at"),
                "views", i(l.get("views"), 0), "currency", sd(l, "currency", "USD"));
        return m("listing", listing, "listing_id", id);
    }

    Map<String, Object> photosMap(Map<String, Object> l) {
        return new LinkedHashMap<>(map(l.get("photos")));
    }

    /** The calendar intervals of CalendarListingApiEntity: confirmed, reserved, disabled, modified. */
    Map<String, Object> calendarIntervals(Map<String, Object> l) {
        String id = s(l, "listing_id");
        List<Object> confirmed = new ArrayList<>(), reserved = new ArrayList<>(), modified = new ArrayList<>();
        for (Map<String, Object> t : st.trips.values())
            if (id.equals(t.get("listing_id")) && !"canceled".equals(t.get("state")))
                confirmed.add(m("from", t.get("arrival"), "offer_id", sd(t, "offer_id", s(t, "trip_id")), "to", t.get("departure")));
        for (Map<String, Object> o : st.offers.values())
            if (id.equals(o.get("listing_id")) && "pending".equals(o.get("status")))
                reserved.add(m("from", o.get("arrival"), "offer_id", o.get("offer_id"), "to", o.get("departure"), "deadline", o.get("deadline")));
        for (Object o : list(l.get("modified"))) {
            Map<String, Object> mod = map(o);
            if (mod.get("price_usd") != null)
                modified.add(m("from", mod.get("from"), "price_usd", d(mod.get("price_usd"), 0), "to", mod.get("to"), "week_days", mod.get("week_days")));
        }
        return m("blocked", l(), "confirmed", confirmed, "reserved", reserved, "disabled", ranges(Pricing.disabled(l)), "modified", modified,
                "notes", list(l.get("notes")));
    }

    /** Consecutive days joined into {from, to} ranges (both days included). */
    static List<Object> ranges(Iterable<String> days) {
        List<Object> out = new ArrayList<>();
        LocalDate start = null, prev = null;
        for (String s : days) {
            LocalDate d = LocalDate.parse(s);
            if (prev != null && d.equals(prev.plusDays(1))) {
                prev = d;
                continue;
            }
            if (start != null) out.add(m("from", start.toString(), "to", prev.toString()));
            start = prev = d;
        }
        if (start != null) out.add(m("from", start.toString(), "to", prev.toString()));
        return out;
    }

    /** The listing score checklist (ListingScoreListApiEntity). */
    Map<String, Object> completeness(Map<String, Object> l) {
        Map<String, Object> a = map(l.get("allotment"));
        Map<String, Object> address = map(l.get("address"));
        int beds = 0;
        for (Object b : list(a.get("bedrooms"))) for (Object bed : list(map(b).get("beddings"))) beds += i(map(bed).get("count"), 0);
        Object[][] items = {
                {"title", "Title", 10, !blank(text(l.get("title")))},
                {"description", "Description", 10, text(l.get("description")).length() >= 20},
                {"photos", "Photos", 20, map(l.get("photos")).size() >= 3},
                {"address", "Address", 15, address.get("location") != null},
                {"neighborhood", "Neighborhood", 5, !blank(text(l.get("neighborhood")))},
                {"price", "Price", 15, d(l.get("base_price_usd"), 0) > 0},
                {"sleeping", "Sleeping arrangements", 10, beds > 0},
                {"bathrooms", "Bathrooms", 5, i(a.get("bathrooms"), 0) > 0},
                {"amenities", "Amenities", 5, list(l.get("amenities")).size() >= 3},
                {"welcome", "Welcome message", 5, !blank(s(l, "welcome"))}};
        List<Object> out = new ArrayList<>();
        int total = 0;
        for (Object[] it : items) {
            boolean done = (Boolean) it[3];
            if (done) total += (Integer) it[2];
            out.add(m("score", it[2], "name", m("en", it[1]), "code", it[0], "completed", done));
        }
        return m("listing_id", l.get("listing_id"), "total_score", total, "list", out);
    }

    // ---- trips, offers, reviews ----

    Map<String, Object> paymentInfo(Map<String, Object> stay) {
        Map<String, Object> method = st.methods.get(s(stay, "method_id"));
        if (method == null) return null;
        Map<String, Object> cc = map(method.get("cc"));
        return m("amount_total_usd", d(map(stay.get("price")).get("total_price_usd"), 0),
                "cc", m("cc_number", cc.get("number"), "exp_month", i(cc.get("exp_month"), 0), "exp_year", i(cc.get("exp_year"), 0),
                        "holder", (sd(cc, "first_name", "") + " " + sd(cc, "last_name", "")).trim()),
                "paid_at", stay.get("paid_at"), "payment_id", sd(stay, "payment_id", ""),
                "payment_method", m("account_id", method.get("account_id"), "method_id", method.get("method_id"), "method_type", method.get("method_type")));
    }

    int hour(Map<String, Object> l, String key, int def) {
        return i(map(l.get("calendar")).get(key), def);
    }

    /** TripApiEntity. */
    Map<String, Object> trip(Map<String, Object> t) {
        Map<String, Object> l = st.listing(s(t, "listing_id"));
        LocalDate dep = day(t.get("departure"));
        Map<String, Object> review = null, rating = null;
        for (Map<String, Object> r : st.reviews.values()) if (t.get("trip_id").equals(r.get("trip_id"))) review = tripReview(r);
        for (Map<String, Object> r : st.ratings.values()) if (t.get("trip_id").equals(r.get("trip_id"))) rating = tripRating(r);
        return m("accomodation", m("booking_status", Store.tripStatus(t), "host", user(s(t, "host_id"), "host"),
                        "listing", listing(l, null), "offer_id", sd(t, "offer_id", "")),
                "canceled_at", t.get("canceled_at"), "checkin_after", hour(l, "checkin_starts", 15),
                "checkout_until", hour(l, "checkout_ends", 11), "checkout_at", at(dep, hour(l, "checkout_ends", 11)),
                "review_close_at", dep.plusDays(14).toString(), "confirmed_at", sd(t, "confirmed_at", ""),
                "created_at", t.get("created_at"), "payout_date", t.get("payout_date"), "end_at", t.get("departure"),
                "guest", user(s(t, "guest_id"), "guest"), "pax", t.get("pax"), "start_at", t.get("arrival"),
                "payout_status", t.get("payout_status"), "code", t.get("code"), "partner_code", null,
                "payment_info", paymentInfo(t), "package_id", t.get("package_id"), "status", Store.tripStatus(t),
                "trip_id", t.get("trip_id"), "price", t.get("price"), "review", review, "rating", rating,
                "cancel_reason_type", t.get("cancel_reason_type"), "reason_message", t.get("reason_message"));
    }

    Map<String, Object> cpInfo(Map<String, Object> stay) {
        Map<String, Object> l = st.listing(s(stay, "listing_id"));
        LocalDate booked = day(stay.get("created_at"));
        return Pricing.chain(st, l, booked == null ? today() : booked, day(stay.get("arrival")),
                d(map(stay.get("price")).get("accommodation_usd"), 0));
    }

    /** OfferApiEntity. */
    Map<String, Object> offer(Map<String, Object> o) {
        Map<String, Object> l = st.listing(s(o, "listing_id"));
        return m("arrival", o.get("arrival"), "cancel_reason_message", sd(o, "cancel_reason_message", ""),
                "cancel_reason_type", sd(o, "cancel_reason_type", ""), "checkin_after", hour(l, "checkin_starts", 15),
                "checkout_until", hour(l, "checkout_ends", 11), "cp_info", cpInfo(o), "created_at", o.get("created_at"),
                "departure", o.get("departure"), "guest", user(s(o, "guest_id"), "guest"), "host", user(s(o, "host_id"), "host"),
                "listing", listing(l, null), "offer_id", o.get("offer_id"), "owner_id", o.get("guest_id"), "pax", o.get("pax"),
                "rate_price", o.get("price"), "special", b(o.get("special"), false), "status", o.get("status"),
                "updated_at", o.get("updated_at"), "payment_info", paymentInfo(o), "trip_id", o.get("trip_id"));
    }

    /** DeclineOfferApiEntity. */
    Map<String, Object> offerBrief(Map<String, Object> o) {
        Map<String, Object> l = st.listing(s(o, "listing_id"));
        return m("arrival", o.get("arrival"), "cancel_reason_message", sd(o, "cancel_reason_message", ""),
                "cancel_reason_type", sd(o, "cancel_reason_type", ""), "checkin_after", hour(l, "checkin_starts", 15),
                "checkout_until", hour(l, "checkout_ends", 11), "created_at", o.get("created_at"), "departure", o.get("departure"),
                "guest_id", o.get("guest_id"), "host_id", o.get("host_id"), "listing_id", o.get("listing_id"),
                "offer_id", o.get("offer_id"), "owner_id", o.get("guest_id"), "pax", o.get("pax"),
                "payment_id", sd(o, "payment_id", ""), "rate_price", o.get("price"), "reminders", 0,
                "special", b(o.get("special"), false), "status", o.get("status"), "updated_at", sd(o, "updated_at", ""));
    }

    Map<String, Object> tripReview(Map<String, Object> r) {
        return m("review_id", r.get("review_id"), "content", r.get("content"), "created_at", r.get("created_at"),
                "expectation_score", r.get("expectation_score"), "scores", r.get("scores"), "response_content", r.get("response_content"),
                "response_date", r.get("response_date"), "priv_note", r.get("priv_note"));
    }

    Map<String, Object> tripRating(Map<String, Object> r) {
        return m("rating_id", r.get("rating_id"), "content", r.get("content"), "created_at", r.get("created_at"),
                "response_content", r.get("response_content"), "response_date", r.get("response_date"),
                "priv_note", r.get("priv_note"), "scores", r.get("scores"));
    }

    /** ReviewApiEntity (a guest's review of a stay). */
    Map<String, Object> review(Map<String, Object> r) {
        Map<String, Object> l = st.listings.get(s(r, "listing_id"));
        return m("review_id", r.get("review_id"), "content", r.get("content"), "created_at", r.get("created_at"),
                "listing_title", l == null ? "" : title(l), "expectation_score", r.get("expectation_score"), "scores", r.get("scores"),
                "response_content", r.get("response_content"), "response_date", r.get("response_date"),
                "host", user(s(r, "host_id"), "host"), "guest", user(s(r, "guest_id"), "guest"),
                "listing_id", r.get("listing_id"), "trip_id", r.get("trip_id"));
    }

    /** RatingApiEntity (a host's rating of a guest). */
    Map<String, Object> rating(Map<String, Object> r) {
        return m("rating_id", r.get("rating_id"), "created_at", r.get("created_at"), "scores", r.get("scores"),
                "content", r.get("content"), "response_content", r.get("response_content"), "response_date", r.get("response_date"),
                "host", user(s(r, "host_id"), "host"), "guest", user(s(r, "guest_id"), "guest"), "trip_id", r.get("trip_id"));
    }

    // ---- chat ----

    /** MessageApiEntity. */
    Map<String, Object> message(Map<String, Object> msg) {
        List<Object> atts = new ArrayList<>();
        for (String f : strings(msg.get("attachments"))) if (st.files.containsKey(f)) atts.add(st.attachment(st.files.get(f)));
        return m("content", msg.get("content"), "group_id", msg.get("group_id"), "lang", msg.get("lang"),
                "message_id", msg.get("message_id"), "sender_id", sd(msg, "sender_id", "system"), "sent_at", msg.get("sent_at"),
                "status", msg.get("status"), "bytes", msg.get("bytes"), "read_by", readBy(msg), "event_tag", msg.get("event_tag"),
                "event", msg.get("event"), "attachments", atts, "type", msg.get("type"));
    }

    /** Members who have seen the message: its sender and whoever marked the group seen since. */
    List<Object> readBy(Map<String, Object> msg) {
        Map<String, Object> g = st.groups.get(s(msg, "group_id"));
        List<Object> out = new ArrayList<>();
        if (g == null) return out;
        map(g.get("seen")).forEach((member, upTo) -> {
            if (Store.visibleTo(msg, member) && (member.equals(msg.get("sender_id")) || d(msg.get("seq"), 0) <= d(upTo, 0))) out.add(member);
        });
        return out;
    }

    int unread(Map<String, Object> g, String accountId) {
        double seen = d(map(g.get("seen")).get(accountId), 0);
        int n = 0;
        for (Map<String, Object> msg : st.messages.values())
            if (g.get("group_id").equals(msg.get("group_id")) && !accountId.equals(msg.get("sender_id")) && Store.visibleTo(msg, accountId)
                    && d(msg.get("seq"), 0) > seen) n++;
        return n;
    }

    /** ChatApiEntity, seen by one member. */
    Map<String, Object> chat(Map<String, Object> g, String viewerId) {
        Map<String, Object> last = null;
        for (Map<String, Object> msg : st.messages.values())
            if (g.get("group_id").equals(msg.get("group_id")) && Store.visibleTo(msg, viewerId)) last = msg;
        Map<String, Object> l = st.listings.get(s(g, "listing_id"));
        Map<String, Object> guest = user(s(g, "guest_id"), "guest"), host = user(s(g, "host_id"), "host");
        Object otherName = viewerId != null && viewerId.equals(g.get("guest_id")) ? host.get("first_name") : guest.get("first_name");
        return m("created_at", g.get("created_at"), "group_id", g.get("group_id"), "group_type", g.get("group_type"),
                "last_author", last == null ? null : user(s(last, "sender_id"), s(last, "sender_id") != null && s(last, "sender_id").equals(g.get("host_id")) ? "host" : "guest"),
                "last_message", last == null ? null : message(last), "listing_id", g.get("listing_id"),
                "members", l(guest, host), "name", l == null ? otherName : title(l), "updated_at", g.get("updated_at"),
                "unread", String.valueOf(viewerId == null ? 0 : unread(g, viewerId)));
    }

    // ---- profiles ----

    /** ProfileAccountResponse.Info.Profile. */
    Map<String, Object> accountProfile(Map<String, Object> a, String type) {
        Map<String, Object> u = st.userOf(a, type);
        return m("account_id", a.get("account_id"), "avatar_url", u.get("avatar_url"), "billing_info", m("error", null),
                "email", a.get("email"), "first_name", sd(a, "first_name", ""), "last_name", sd(a, "last_name", ""),
                "gender", sd(a, "gender", ""), "joined_at", a.get("created_at"), "langs_spoken_names", list(a.get("langs")),
                "nationality", a.get("nationality"), "phone_country", a.get("phone_country"), "phone_number", a.get("phone_number"),
                "profile_id", u.get("profile_id"), "profile_type", type, "online_status", u.get("online_status"),
                "guest_score", guestScore(s(a, "account_id")), "reviews_count", u.get("reviews_count"), "phone", st.phoneOf(a));
    }

    /** Averages of the hosts' ratings of this guest, or null without ratings. */
    Map<String, Object> guestScore(String accountId) {
        String[] keys = {"cleanliness", "communication", "house_rules"};
        double[] sums = new double[3];
        int n = 0;
        for (Map<String, Object> rt : st.ratings.values()) {
            if (!accountId.equals(rt.get("guest_id"))) continue;
            n++;
            for (int k = 0; k < 3; k++) sums[k] += d(map(rt.get("scores")).get(keys[k]), 0);
        }
        if (n == 0) return null;
        return m(keys[0], round2(sums[0] / n), keys[1], round2(sums[1] / n), keys[2], round2(sums[2] / n));
    }

}
