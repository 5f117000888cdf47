/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Listings: the host's create and edit calls, photos, calendar, completeness, the listing page,
 * calendar and cancellation-policy info; search (the streamed multisearch, POST search, prices,
 * similar, recent, switches), geocoding, directions, discounts, visits, listing complaints and
 * the reference lists (HostApiService, ListingApiService, SearchApiService, CacheApiService,
 * GeoApiService).
 */
package stubs.backend;

import io.javalin.http.Context;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubs.backend.J.*;

final class ListingApi {
    private final Store st;
    private final Views v;

    ListingApi(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(BackendServer s) {
        // reference lists
        for (String[] p : new String[][]{{"listings/bedroomTypes", "bedroomTypes"}, {"listings/propertyStyles", "propertyStyles"},
                {"listings/beddingDimensions", "beddingDimensions"}, {"listings/amenities", "amenities"},
                {"listings/amenityCategories", "amenityCategories"}, {"listings/types", "listingTypes"}})
            s.get(p[0], false, r -> m("list", st.refList(p[1])));
        s.get("listings/amenityTypes", false, r -> {
            List<Object> codes = new ArrayList<>();
            for (Object c : st.refList("amenityCategories")) codes.add(map(c).get("code"));
            return new BackendServer.Text(json(codes));
        });
        s.get("search/suggest/perfect/destinations/list", false, r -> m("list", topRegions()));
        // host listing
        s.post("listings/create", true, r -> v.hostListing(create(r.meId())));
        s.get("listings", true, r -> v.hostListing(own(r, r.q("listing_id"))));
        s.post("listings/update", true, this::update);
        s.post("listings/allotment/update", true, this::allotment);
        s.post("listings/amenities/update", true, this::amenities);
        s.post("listings/location/update", true, this::location);
        s.post("listings/calendar/update", true, this::calendar);
        s.post("listings/ready", true, this::ready);
        s.post("listings/queue/create", true, r -> {
            Map<String, Object> l = own(r, s(r.body, "listing_id"));
            if (blank(s(r.body, "url"))) throw ApiError.bad("url is required");
            st.imports.add(m("listing_id", l.get("listing_id"), "url", s(r.body, "url"), "status", "queued", "created_at", now()));
            l.put("import_url", s(r.body, "url"));
            return m();
        });
        s.get("listingPhotos", true, r -> m("photos", v.photosMap(own(r, r.q("listing_id")))));
        s.post("listingPhotos/create", true, this::addPhoto);
        s.post("listingPhotos/delete", true, this::deletePhoto);
        s.post("listings/completeness/list", true, r -> {
            List<Object> out = new ArrayList<>();
            for (String id : strings(r.body.get("listing_ids"))) out.add(v.completeness(own(r, id)));
            return m("list", out);
        });
        s.post("listings/list", false, this::listings);
        // listing pages
        s.get("listings/page", false, r -> {
            Map<String, Object> l = visible(r, r.q("listing_id"));
            l.put("views", i(l.get("views"), 0) + 1);
            Map<String, Object> info = v.listingInfo(l);
            info.put("sx", nz(r.q("sx")));
            info.put("rid", nz(r.q("rid")));
            info.put("vid", nz(r.q("vid")));
            return m("info", info);
        });
        s.get("listings/calendarInfo", false, this::calendarInfo);
        s.get("listings/cpInfo", false, r -> {
            Map<String, Object> l = visible(r, r.q("listing_id"));
            LocalDate from = day(r.q("from"));
            if (from == null) throw ApiError.bad("from is required");
            LocalDate to = day(r.q("to"));
            double subtotal = to == null || !from.isBefore(to) ? 0
                    : d(Pricing.quote(st, l, from, to, 1, l(), null, r.myId()).get("accommodation_usd"), 0);
            return m("chain_info", Pricing.chain(st, l, today(), from, subtotal));
        });
        s.post("listings/complain/create", true, r -> {
            visible(r, s(r.body, "listing_id"));
            return st.complain(r.meId(), "listing", s(r.body, "listing_id"), r.body.get("complain_reason"));
        });
        // search
        s.post("search", false, r -> {
            Crit c = Crit.fromBody(r.body);
            List<Map<String, Object>> found = search(c, true);
            Map<String, Object> pager = new LinkedHashMap<>();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : Views.page(found, r.body, 30, pager)) out.add(resultEntity(l, c, ""));
            remember(r.account, c);
            return m("pager", pager, "listing", out);
        });
        s.post("search/prices/stats", false, r -> priceStats(search(Crit.fromBody(r.body), false), Crit.fromBody(r.body)));
        s.post("search/similar", false, this::similar);
        s.post("search/recent/list", false, this::recent);
        s.post("search/switches/list", false, this::switches);
        s.post("search/switches/dates", false, this::switchDates);
        s.get("geocode/suggest", false, this::suggest);
        s.get("geocode/boundaries", false, this::boundaries);
        s.post("geocode/directions", false, this::directions);
        // discounts and visits
        s.get("listings/discounts/public", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : st.refList("publicDiscounts")) {
                Map<String, Object> dsc = map(o);
                out.add(m("discount_id", dsc.get("discount_id"), "discount_name", dsc.get("discount_name"), "description", dsc.get("description"),
                        "percentage", d(dsc.get("percentage"), 0), "active", b(dsc.get("active"), true)));
            }
            return m("public_discounts", out);
        });
        s.get("listings/discount/availability/check", false, r -> {
            List<Object> out = new ArrayList<>();
            for (Object o : st.refList("publicDiscounts")) {
                Map<String, Object> dsc = map(o);
                boolean open = b(dsc.get("active"), true) && (!"first_booking".equals(dsc.get("rule")) || r.account == null || Pricing.welcome(st, r.myId()) != null);
                if (open) out.add(m("id", dsc.get("discount_id"), "name", dsc.get("discount_name"),
                        "description", dsc.get("description"), "percentage", d(dsc.get("percentage"), 0)));
            }
            return m("discounts_availability", out);
        });
        s.get("listings/discounts/promocode", false, r -> promocode(r.q("promocode")));
        s.post("visits", false, this::visit);
        s.get("visits/info", false, r -> {
            Map<String, Object> visit = st.visits.get(r.q("listing_id") + ":" + nz(r.q("owner_id")));
            if (visit == null) throw ApiError.notFound("visit");
            return m("visit", visit);
        });
    }

    // ---- host listings ----

    Map<String, Object> create(String hostId) {
        String id = id("lst_");
        Map<String, Object> l = m("listing_id", id, "host_id", hostId, "status", "draft", "created_at", now(), "updated_at", now(),
                "property_style", s(map(st.refList("propertyStyles").get(0)), "code"),
                "listing_type", s(map(st.refList("listingTypes").get(0)), "code"),
                "title", m(), "description", m(), "house_manual", m(), "neighborhood", m(),
                "has_personal_belongings", false, "guest_kyc_required", false, "base_price_usd", 0.0, "currency", "USD",
                "cleaning_fee", 0.0, "cp_preset", "flexible",
                "discounts", m("first_guest", m("ratio", 1.0), "over_a_month", m("ratio", 1.0), "over_a_week", m("ratio", 1.0)),
                "pp_fee", m("min", 0, "value", 0.0), "autoconfirm_bookings", false, "review_reason", null, "welcome", "",
                "recommendation_required", false, "notify", m("confirm_checkin_2days", false, "message_about_trip", false),
                "amenities", l(), "allotment", m("bathrooms", 0, "beddings", l(), "bedrooms", l(), "occupancy", 1, "description", ""),
                "address", m("location", null, "full_name_host", null, "country_code", ""),
                "calendar", m("offer_advance_months", 12, "offer_expires_prior_days", 0, "checkin_starts", 15, "checkin_ends", 22,
                        "checkout_starts", 8, "checkout_ends", 11, "min_nights", 1, "max_nights_limit", 30, "booking_starts", today().toString()),
                "disabled", new TreeSet<String>(), "modified", l(), "notes", l(), "photos", m(), "views", 0);
        st.listings.put(id, l);
        return l;
    }

    Map<String, Object> own(BackendServer.Req r, String listingId) {
        Map<String, Object> l = st.listing(listingId);
        if (!r.meId().equals(l.get("host_id"))) throw ApiError.forbidden("not your listing");
        return l;
    }

    /** A listing anyone may see (published), or the host's own in any state. */
    Map<String, Object> visible(BackendServer.Req r, String listingId) {
        Map<String, Object> l = st.listing(listingId);
        if (!"published".equals(l.get("status")) && !l.get("host_id").equals(r.myId())) throw ApiError.notFound("listing " + listingId);
        return l;
    }

    private Map<String, Object> changed(Map<String, Object> l) {
        l.put("updated_at", now());
        return v.hostListing(l);
    }

    private String refCode(String list, Object value) {
        if (value == null) return null;
        if (st.refFind(list, "code", value.toString()) == null) throw ApiError.bad("unknown " + list + " code " + value);
        return value.toString();
    }

    /** listings/update: every non-null field of HostListingRequest.Listing. */
    private Object update(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        Map<String, Object> u = map(r.body.get("listing"));
        if (u == null) throw ApiError.bad("listing is required");
        if (u.get("property_style") != null) l.put("property_style", refCode("propertyStyles", u.get("property_style")));
        if (u.get("listing_type") != null) l.put("listing_type", refCode("listingTypes", u.get("listing_type")));
        for (String k : List.of("title", "description", "house_manual", "neighborhood"))
            if (u.get(k) != null) l.put(k, mergeName(l.get(k), u.get(k)));
        for (String k : List.of("has_personal_belongings", "guest_kyc_required", "autoconfirm_bookings", "recommendation_required"))
            if (u.get(k) != null) l.put(k, b(u.get(k), false));
        for (String k : List.of("base_price_usd", "cleaning_fee")) {
            if (u.get(k) == null) continue;
            double val = d(u.get(k), -1);
            if (val < 0) throw ApiError.bad(k + " must not be negative");
            l.put(k, val);
        }
        if (u.get("cp_preset") != null) {
            if (map(map(st.ref.get("cancellationPolicies")).get(s(u, "cp_preset"))) == null) throw ApiError.bad("unknown cp_preset " + s(u, "cp_preset"));
            l.put("cp_preset", s(u, "cp_preset"));
        }
        if (u.get("currency") != null) {
            if (st.refFind("currencies", "currency", s(u, "currency")) == null) throw ApiError.bad("unknown currency " + s(u, "currency"));
            l.put("currency", s(u, "currency").toUpperCase());
        }
        Map<String, Object> disc = map(u.get("discounts"));
        if (disc != null) for (String k : List.of("first_guest", "over_a_week", "over_a_month")) {
            if (map(disc.get(k)) == null) continue;
            double ratio = d(map(disc.get(k)).get("ratio"), -1);
            if (ratio <= 0 || ratio > 1) throw ApiError.bad("discounts." + k + ".ratio must be in (0, 1]");
            map(map(l.get("discounts")).get(k)).put("ratio", ratio);
        }
        Map<String, Object> pp = map(u.get("pp_fee"));
        if (pp != null) l.put("pp_fee", m("min", i(any(pp, "min", "pp_count"), 0), "value", d(any(pp, "value", "pp_price"), 0)));
        if (map(u.get("notify")) != null) l.put("notify", m("confirm_checkin_2days", b(map(u.get("notify")).get("confirm_checkin_2days"), false),
                "message_about_trip", b(map(u.get("notify")).get("message_about_trip"), false)));
        if (u.containsKey("review_reason") && u.get("review_reason") != null)
            l.put("review_reason", m("type", sd(map(u.get("review_reason")), "type", ""), "text", sd(map(u.get("review_reason")), "text", "")));
        if (u.get("autoconfirm_bookings") != null && b(u.get("autoconfirm_bookings"), false)) l.put("review_reason", null);
        if (u.get("welcome") != null) l.put("welcome", s(u, "welcome"));
        return changed(l);
    }

    private Object allotment(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        Map<String, Object> a = map(r.body.get("allotment"));
        if (a == null) throw ApiError.bad("allotment is required");
        List<Object> beddings = list(a.get("beddings"));
        for (Object b : beddings) refCode("beddingDimensions", s(map(b), "dimension"));
        for (Object room : list(a.get("bedrooms"))) {
            refCode("bedroomTypes", s(map(room), "type"));
            for (Object bed : list(map(room).get("beddings"))) {
                int idx = i(map(bed).get("id"), -1);
                if (idx < 0 || idx >= beddings.size()) throw ApiError.bad("bed id " + idx + " is not in beddings");
                if (i(map(bed).get("count"), 0) < 1) throw ApiError.bad("bed count must be positive");
            }
        }
        int occupancy = i(a.get("occupancy"), 1);
        if (occupancy < 1) throw ApiError.bad("occupancy must be at least 1");
        l.put("allotment", m("bathrooms", i(a.get("bathrooms"), 0), "beddings", beddings, "bedrooms", list(a.get("bedrooms")),
                "occupancy", occupancy, "description", sd(a, "description", "")));
        return changed(l);
    }

    private Object amenities(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        List<Object> codes = new ArrayList<>();
        for (String c : strings(r.body.get("amenities"))) if (!codes.contains(refCode("amenities", c))) codes.add(c);
        l.put("amenities", codes);
        return changed(l);
    }

    private Object location(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        Map<String, Object> a = map(r.body.get("address"));
        if (a == null) throw ApiError.bad("address is required");
        Map<String, Object> loc = map(a.get("location"));
        Map<String, Object> address = map(l.get("address"));
        if (loc != null) {
            double lat = d(loc.get("lat"), 999), lon = d(loc.get("lon"), 999);
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw ApiError.bad("location is out of range");
            address.put("location", m("lat", lat, "lon", lon));
        }
        Map<String, Object> full = map(any(a, "full_name_host", "address"));
        if (full != null) {
            Map<String, Object> clean = new LinkedHashMap<>();
            for (String k : List.of("city", "country", "postcode", "state", "street", "street2")) clean.put(k, s(full, k));
            address.put("full_name_host", clean);
            if (!blank(s(full, "country"))) address.put("country_code", s(full, "country").toUpperCase());
        } else if (loc != null && blank(s(address, "country_code"))) {
            Map<String, Object> region = regionAt(d(loc.get("lat"), 0), d(loc.get("lon"), 0));
            if (region != null) address.put("country_code", s(region, "country_code"));
        }
        return changed(l);
    }

    /** Booking settings (HostListingCalendarRequest) or calendar intervals (ListingCalendarUpdateApiBody). */
    private Object calendar(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        Map<String, Object> c = map(r.body.get("calendar"));
        if (c == null) throw ApiError.bad("calendar is required");
        if (c.containsKey("disabled") || c.containsKey("enabled") || c.containsKey("modified") || c.containsKey("notes")) intervals(l, c);
        else settings(l, c);
        st.push(s(l, "host_id"), calendarFrame(l));
        return changed(l);
    }

    private void settings(Map<String, Object> l, Map<String, Object> c) {
        Map<String, Object> cal = map(l.get("calendar"));
        String[][] names = {{"offer_advance_months", "how_far"}, {"offer_expires_prior_days", "how_late"}, {"checkin_starts", "checkin_from"},
                {"checkin_ends", "checkin_to"}, {"checkout_starts", "checkout_from"}, {"checkout_ends", "checkout_to"},
                {"min_nights", "min_nights"}, {"max_nights_limit", "max_nights_limit"}};
        for (String[] n : names) {
            Object val = any(c, n[0], n[1]);
            if (val == null) continue;
            int x = i(val, -1);
            if (x < 0 || (n[0].startsWith("check") && x > 24)) throw ApiError.bad(n[0] + " is out of range");
            cal.put(n[0], x);
        }
        if (i(cal.get("min_nights"), 1) < 1) cal.put("min_nights", 1);
        if (i(cal.get("max_nights_limit"), 0) > 0 && i(cal.get("max_nights_limit"), 0) < i(cal.get("min_nights"), 1))
            throw ApiError.bad("max_nights_limit is below min_nights");
        if (c.get("booking_starts") != null) {
            if (!blank(s(c, "booking_starts")) && day(c.get("booking_starts")) == null) throw ApiError.bad("booking_starts must be yyyy-MM-dd");
            cal.put("booking_starts", s(c, "booking_starts"));
        }
    }

    /** disabled replaces the blocked nights, enabled opens nights again, modified replaces price changes. */
    private void intervals(Map<String, Object> l, Map<String, Object> c) {
        TreeSet<String> disabled = Pricing.disabled(l);
        if (c.get("disabled") != null) {
            disabled.clear();
            for (Object o : list(c.get("disabled"))) disabled.addAll(days(map(o)));
        }
        for (Object o : list(c.get("enabled"))) days(map(o)).forEach(disabled::remove);
        if (c.get("modified") != null) {
            List<Object> mods = new ArrayList<>();
            for (Object o : list(c.get("modified"))) {
                Map<String, Object> mod = map(o);
                days(mod);
                if (mod.get("price_usd") != null && d(mod.get("price_usd"), -1) < 0) throw ApiError.bad("price_usd must not be negative");
                mods.add(m("from", day(mod.get("from")).toString(), "to", day(mod.get("to")).toString(), "price_usd", mod.get("price_usd"),
                        "week_days", mod.get("week_days"), "excluded", mod.get("excluded")));
            }
            l.put("modified", mods);
        }
        for (Object o : list(c.get("notes"))) {
            Map<String, Object> note = map(o);
            days(note);
            if (!blank(s(note, "note"))) list(l.get("notes")).add(m("from", s(note, "from"), "to", s(note, "to"), "note", s(note, "note")));
        }
    }

    /** The nights of a {from, to} range, both included. */
    private static List<String> days(Map<String, Object> range) {
        LocalDate from = day(range == null ? null : range.get("from")), to = day(range == null ? null : range.get("to"));
        if (from == null || to == null || to.isBefore(from)) throw ApiError.bad("a range needs from <= to as yyyy-MM-dd");
        if (ChronoUnit.DAYS.between(from, to) > 3660) throw ApiError.bad("a range may span at most ten years");
        List<String> out = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) out.add(d.toString());
        return out;
    }

    /** The websocket frame telling the host their calendar changed (read as a SocketApiEntity). */
    Map<String, Object> calendarFrame(Map<String, Object> l) {
        return m("attachments", l(), "content", "#calendar_updated", "group_id", "calendar:" + l.get("listing_id"), "id", id("msg_"),
                "lang", "en", "bytes", b64(json(m("listing_id", l.get("listing_id")))), "sender_profile", st.systemUser(),
                "sent_at", now(), "event_tag", "calendar_updated",
                "event", m("subject", "Calendar updated", "content", v.title(l), "type", "calendar"), "status", "sent", "type", "text");
    }

    private Object ready(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        List<String> missing = new ArrayList<>();
        for (Object o : list(v.completeness(l).get("list"))) {
            String code = s(map(o), "code");
            if (List.of("title", "address", "price", "photos").contains(code) && !b(map(o).get("completed"), false)) missing.add(code);
        }
        if (!missing.isEmpty()) throw new ApiError(422, "incomplete", "the listing still needs: " + String.join(", ", missing));
        l.put("status", "published");
        st.notifyAccount(s(l, "host_id"), "listing", "Listing published", v.title(l) + " is now published");
        return changed(l);
    }

    private Object addPhoto(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        Map<String, Object> p = map(r.body.get("photo"));
        Map<String, Object> file = p == null ? null : map(p.get("file"));
        Map<String, Object> stored = file == null ? null : st.files.get(s(file, "file_id"));
        if (stored == null) throw ApiError.notFound("file");
        if (!r.meId().equals(stored.get("owner_id"))) throw ApiError.forbidden("not your file");
        Map<String, Object> photos = map(l.get("photos"));
        String photoId = sd(p, "photo_id", id("pho_"));
        photos.remove(photoId);
        int order = Math.max(0, Math.min(i(p.get("order"), photos.size()), photos.size()));
        for (Object o : photos.values()) if (i(map(o).get("order"), 0) >= order) map(o).put("order", i(map(o).get("order"), 0) + 1);
        photos.put(photoId, m("photo_id", photoId, "order", order, "file", m("content_url", stored.get("content_url"), "file_id", stored.get("file_id"))));
        l.put("updated_at", now());
        return m("photos", v.photosMap(l));
    }

    private Object deletePhoto(BackendServer.Req r) {
        Map<String, Object> l = own(r, s(r.body, "listing_id"));
        Map<String, Object> photos = map(l.get("photos"));
        Map<String, Object> gone = map(photos.remove(s(r.body, "photo_id")));
        if (gone == null) throw ApiError.notFound("photo");
        int k = 0;
        for (Map<String, Object> p : v.sortedPhotos(l)) p.put("order", k++);
        l.put("updated_at", now());
        return m("photos", v.photosMap(l));
    }

    private Object listings(BackendServer.Req r) {
        Map<String, Object> f = map(r.body.get("filter"));
        String host = s(f, "by_host_id"), status = s(f, "by_status");
        Map<String, Object> hostAccount = st.accountByAnyId(host);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> l : st.listings.values()) {
            if (hostAccount == null || !hostAccount.get("account_id").equals(l.get("host_id"))) continue;
            if (status != null && !status.equals(l.get("status"))) continue;
            if (!"published".equals(l.get("status")) && !l.get("host_id").equals(r.myId())) continue;
            all.add(l);
        }
        all.sort(Comparator.comparing(l -> s(l, "created_at"), Comparator.reverseOrder()));
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : Views.page(all, r.body, 30, pager)) out.add(v.listing(l, null));
        return m("pager", pager, "list", out);
    }

    private Object calendarInfo(BackendServer.Req r) {
        Map<String, Object> l = visible(r, r.q("listing_id"));
        LocalDate from = day(r.q("from")), to = day(r.q("to"));
        if (from == null || to == null || to.isBefore(from)) throw ApiError.bad("from and to (yyyy-MM-dd, from <= to) are required");
        if (ChronoUnit.DAYS.between(from, to) > 800) throw ApiError.bad("at most 800 days at once");
        List<Object> intervals = new ArrayList<>();
        Map<String, Object> run = null;
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            boolean free = Pricing.blocked(st, l, day, null) == null;
            int price = (int) Math.round(Pricing.nightly(l, day));
            if (run != null && b(run.get("is_available"), false) == free && i(run.get("price_usd"), -1) == price) {
                run.put("to", day.toString());
                continue;
            }
            run = m("from", day.toString(), "is_available", free, "price_usd", price, "to", day.toString());
            intervals.add(run);
        }
        Map<String, Object> cal = map(l.get("calendar"));
        return m("info", m("checkin_ends", i(cal.get("checkin_ends"), 22), "checkin_starts", i(cal.get("checkin_starts"), 15),
                "checkout_ends", i(cal.get("checkout_ends"), 11), "checkout_starts", i(cal.get("checkout_starts"), 8),
                "booking_starts", blank(s(cal, "booking_starts")) ? null : s(cal, "booking_starts"), "intervals", intervals,
                "max_nights_limit", i(cal.get("max_nights_limit"), 0), "min_nights", i(cal.get("min_nights"), 1)));
    }

    // ---- search ----

    /** Search criteria from the SSE query or a SearchRequestBody. */
    static final class Crit {
        String query, country, sort = "recommended", promo, hostId, searchSet;
        LocalDate arrival, departure;
        int adults = 1;
        List<Object> childAges = new ArrayList<>();
        int bedrooms, beds, bathrooms;
        double ratingMin, priceMin = 0, priceMax = Double.MAX_VALUE;
        List<String> types = new ArrayList<>(), amenities = new ArrayList<>(), styles = new ArrayList<>(), ids = new ArrayList<>();
        double[] bbox;
        Double lat, lon;

        int guests() {
            return adults + childAges.size();
        }

        boolean dated() {
            return arrival != null && departure != null && arrival.isBefore(departure);
        }

        static Crit fromQuery(Context ctx) {
            Crit c = new Crit();
            c.query = firstNonBlank(ctx.queryParam("query"), ctx.queryParam("regionTitle"));
            c.arrival = day(ctx.queryParam("arrival"));
            c.departure = day(ctx.queryParam("departure"));
            c.adults = Math.max(1, i(ctx.queryParam("adults"), 1));
            for (String a : ctx.queryParams("child_ages[]")) c.childAges.add(i(a, 0));
            c.bedrooms = i(ctx.queryParam("bedrooms"), 0);
            c.beds = i(ctx.queryParam("beds"), 0);
            c.bathrooms = i(ctx.queryParam("bathrooms"), 0);
            c.ratingMin = d(ctx.queryParam("rating_min"), 0);
            c.types.addAll(ctx.queryParams("listing_types"));
            c.amenities.addAll(ctx.queryParams("amenities_include"));
            c.styles.addAll(ctx.queryParams("property_styles"));
            if (ctx.queryParam("w") != null && ctx.queryParam("e") != null && ctx.queryParam("s") != null && ctx.queryParam("n") != null)
                c.bbox = new double[]{d(ctx.queryParam("w"), 0), d(ctx.queryParam("e"), 0), d(ctx.queryParam("s"), 0), d(ctx.queryParam("n"), 0)};
            if (ctx.queryParam("lat") != null && ctx.queryParam("lon") != null) {
                c.lat = d(ctx.queryParam("lat"), 0);
                c.lon = d(ctx.queryParam("lon"), 0);
            }
            c.sort = firstNonBlank(ctx.queryParam("sort_mode"), "recommended");
            c.searchSet = ctx.queryParam("search_set");
            c.country = ctx.queryParam("by_country");
            c.promo = ctx.queryParam("promocode");
            c.priceMin = d(ctx.queryParam("price_min_usd"), 0);
            c.priceMax = d(ctx.queryParam("price_max_usd"), Double.MAX_VALUE);
            return c;
        }

        static Crit fromBody(Map<String, Object> b) {
            Crit c = new Crit();
            c.query = s(b, "query");
            c.arrival = day(b.get("arrival"));
            c.departure = day(b.get("departure"));
            Map<String, Object> pax = map(any(b, "pax_group", "pax"));
            if (pax != null) {
                c.adults = Math.max(1, i(pax.get("adults"), 1));
                c.childAges.addAll(list(any(pax, "child_ages", "childrenAges")));
            }
            c.ids.addAll(strings(b.get("listing_ids")));
            c.ids.addAll(strings(b.get("property_ids")));
            c.sort = sd(b, "sort_mode", "recommended");
            c.ratingMin = d(b.get("rating_min"), 0);
            c.country = s(b, "country_code");
            c.promo = s(b, "promoCode", "promocode");
            c.searchSet = s(b, "switch_mode");
            Map<String, Object> f = map(b.get("filters"));
            if (f != null) {
                c.types.addAll(strings(f.get("listing_types")));
                c.amenities.addAll(strings(f.get("amenities_include")));
                c.styles.addAll(strings(f.get("property_styles")));
                c.bedrooms = i(f.get("bedrooms"), 0);
                c.beds = i(f.get("beds"), 0);
                c.bathrooms = i(f.get("bathrooms"), 0);
                c.hostId = s(f, "by_host_id");
                c.priceMin = d(f.get("price_min_usd"), 0);
                c.priceMax = d(f.get("price_max_usd"), Double.MAX_VALUE);
                if (f.get("rating_min") != null) c.ratingMin = d(f.get("rating_min"), 0);
                Map<String, Object> bb = map(f.get("bbox"));
                if (bb != null && !(d(bb.get("e"), 0) == 0 && d(bb.get("w"), 0) == 0 && d(bb.get("n"), 0) == 0 && d(bb.get("s"), 0) == 0))
                    c.bbox = new double[]{d(bb.get("w"), 0), d(bb.get("e"), 0), d(bb.get("s"), 0), d(bb.get("n"), 0)};
                if (f.get("lat") != null && f.get("lon") != null) {
                    c.lat = d(f.get("lat"), 0);
                    c.lon = d(f.get("lon"), 0);
                }
            }
            return c;
        }
    }

    static String firstNonBlank(String a, String b) {
        return !blank(a) && !"null".equals(a) ? a : blank(b) || "null".equals(b) ? null : b;
    }

    /** A region of the reference data named by the text, or null. */
    Map<String, Object> regionNamed(String text) {
        if (blank(text)) return null;
        String t = text.trim().toLowerCase();
        for (Object o : st.refList("regions")) {
            Map<String, Object> r = map(o);
            String name = sd(r, "name_int", "").toLowerCase();
            if (name.equals(t) || t.startsWith(name + ",") || text(r.get("name")).equalsIgnoreCase(t)) return r;
        }
        return null;
    }

    Map<String, Object> regionAt(double lat, double lon) {
        Map<String, Object> best = null;
        double area = Double.MAX_VALUE;
        for (Object o : st.refList("regions")) {
            Map<String, Object> bb = map(map(o).get("bbox"));
            if (lat < d(bb.get("s"), 0) || lat > d(bb.get("n"), 0) || lon < d(bb.get("w"), 0) || lon > d(bb.get("e"), 0)) continue;
            double a = (d(bb.get("n"), 0) - d(bb.get("s"), 0)) * (d(bb.get("e"), 0) - d(bb.get("w"), 0));
            if (a < area) {
                area = a;
                best = map(o);
            }
        }
        return best;
    }

    /** Published listings matching the criteria, sorted; prices filter only when withPrice. */
    List<Map<String, Object>> search(Crit c, boolean withPrice) {
        Map<String, Object> region = regionNamed(c.query);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : st.listings.values())
            if (matches(l, c, region, withPrice)) out.add(l);
        sort(out, c);
        return out;
    }

    private boolean matches(Map<String, Object> l, Crit c, Map<String, Object> region, boolean withPrice) {
        if (!"published".equals(l.get("status"))) return false;
        if (!c.ids.isEmpty() && !c.ids.contains(s(l, "listing_id"))) return false;
        if (c.hostId != null) {
            Map<String, Object> host = st.accountByAnyId(c.hostId);
            if (host == null || !host.get("account_id").equals(l.get("host_id"))) return false;
        }
        Map<String, Object> address = map(l.get("address"));
        Map<String, Object> loc = map(address.get("location"));
        if (!blank(c.country) && !c.country.equalsIgnoreCase(s(address, "country_code"))) return false;
        double[] box = c.bbox;
        if (box == null && region != null && c.lat == null) {
            Map<String, Object> bb = map(region.get("bbox"));
            box = new double[]{d(bb.get("w"), 0), d(bb.get("e"), 0), d(bb.get("s"), 0), d(bb.get("n"), 0)};
        }
        if (box != null) {
            if (loc == null) return false;
            double lat = d(loc.get("lat"), 0), lon = d(loc.get("lon"), 0);
            if (lat < box[2] || lat > box[3] || lon < box[0] || lon > box[1]) return false;
        } else if (c.lat != null) {
            if (loc == null || distanceKm(c.lat, c.lon, d(loc.get("lat"), 0), d(loc.get("lon"), 0)) > 50) return false;
        } else if (!blank(c.query) && c.ids.isEmpty()) {
            String q = c.query.toLowerCase().split(",")[0].trim();
            String hay = (v.title(l) + " " + v.address(l)).toLowerCase();
            if (!hay.contains(q)) return false;
        }
        Map<String, Object> a = v.allotmentNamed(l);
        if (i(a.get("occupancy"), 1) < c.guests()) return false;
        if (i(a.get("bedrooms_count"), 0) < c.bedrooms || i(a.get("beds_count"), 0) < c.beds || i(a.get("bathrooms"), 0) < c.bathrooms) return false;
        if (c.ratingMin > 0 && v.rating(s(l, "listing_id")) < c.ratingMin) return false;
        if (!c.types.isEmpty() && !c.types.contains(s(l, "listing_type"))) return false;
        if (!c.styles.isEmpty() && !c.styles.contains(s(l, "property_style"))) return false;
        if (!strings(l.get("amenities")).containsAll(c.amenities)) return false;
        if (c.dated() && !Pricing.available(st, l, c.arrival, c.departure, c.guests())) return false;
        if (withPrice) {
            double nightly = nightlyFor(l, c);
            if (nightly < c.priceMin || nightly > c.priceMax) return false;
        }
        return true;
    }

    double nightlyFor(Map<String, Object> l, Crit c) {
        if (!c.dated()) return d(l.get("base_price_usd"), 0);
        return d(quote(l, c).get("nightly_avg_price_usd"), 0);
    }

    Map<String, Object> quote(Map<String, Object> l, Crit c) {
        return Pricing.quote(st, l, c.arrival, c.departure, c.adults, c.childAges, c.promo, null);
    }

    private void sort(List<Map<String, Object>> out, Crit c) {
        Comparator<Map<String, Object>> cmp = switch (c.sort) {
            case "price", "price_asc" -> Comparator.comparingDouble(l -> nightlyFor(l, c));
            case "price_desc" -> Comparator.comparingDouble((Map<String, Object> l) -> nightlyFor(l, c)).reversed();
            case "rating" -> Comparator.comparingDouble((Map<String, Object> l) -> v.rating(s(l, "listing_id"))).reversed();
            case "popular" -> Comparator.comparingInt((Map<String, Object> l) -> i(l.get("views"), 0)).reversed();
            case "discount" -> Comparator.comparingDouble((Map<String, Object> l) -> c.dated() ? d(quote(l, c).get("average_drr"), 0) : 0).reversed();
            default -> Comparator.comparingDouble((Map<String, Object> l) ->
                    v.rating(s(l, "listing_id")) * 10 + i(v.completeness(l).get("total_score"), 0) / 10.0 + v.reviewCount(s(l, "listing_id"))).reversed();
        };
        out.sort(cmp);
    }

    /** A result as ListingApiEntity, with the stay's totals when dates are given. */
    Map<String, Object> resultEntity(Map<String, Object> l, Crit c, String sx) {
        return resultEntity(l, c, sx, c.dated() ? quote(l, c) : null);
    }

    /** A result priced by the given quote (a switch leg is quoted over its own nights). */
    Map<String, Object> resultEntity(Map<String, Object> l, Crit c, String sx, Map<String, Object> q) {
        Map<String, Object> extra = m("sx", sx);
        if (q != null) {
            extra.putAll(m("totalPrice", q.get("total_price"), "total_price_usd", q.get("total_price_usd"), "drr", q.get("average_drr"),
                    "promocode", Pricing.promoStatus(st, c.promo, d(q.get("promo_usd"), 0))));
        }
        return v.listing(l, extra);
    }

    /** The SSE events of one search: listing batches, switch pairs, price stats, filters, then "EOF". */
    static List<String> multisearch(Store st, Views v, Context ctx, Map<String, Object> account) {
        ListingApi api = new ListingApi(st, v);
        Crit c = Crit.fromQuery(ctx);
        String sx = id("sx_");
        List<Map<String, Object>> found = api.search(c, true);
        List<String> events = new ArrayList<>();
        Object promo = blank(c.promo) ? null : api.promocode(c.promo);
        List<Map<String, Object>> pairList = "single_stays_and_switches".equals(c.searchSet) && c.dated() ? api.switchPairs(c, 5) : List.of();
        // The app orders the results by score, highest first: it follows the order the query asks for.
        long score = found.size() + pairList.size();
        for (int k = 0; k == 0 || k < found.size(); k += 10) {
            List<Object> batch = new ArrayList<>();
            for (Map<String, Object> l : found.subList(Math.min(k, found.size()), Math.min(k + 10, found.size()))) {
                Map<String, Object> e = api.resultEntity(l, c, sx);
                e.put("score", score--);
                batch.add(e);
            }
            events.add(json(m("listing", batch, "promocode", promo)));
        }
        if (!pairList.isEmpty()) {
            List<Object> pairs = new ArrayList<>();
            for (Map<String, Object> p : pairList) {
                Map<String, Object> first = api.resultEntity(map(p.get("a")), c, sx, map(p.get("qa")));
                first.put("score", score--);
                first.put("switched", m("chained", api.resultEntity(map(p.get("b")), c, sx, map(p.get("qb"))), "total_price", p.get("total"),
                        "arrival", c.arrival.toString(), "departure", c.departure.toString(), "switch_date", p.get("switch"),
                        "average_drr", null, "promocode", null));
                pairs.add(first);
            }
            events.add(json(m("listing", pairs, "promocode", promo)));
        }
        events.add(json(api.priceStats(api.search(c, false), c)));
        Map<String, Object> amen = new LinkedHashMap<>(), styles = new LinkedHashMap<>();
        for (Map<String, Object> l : found) {
            for (String a : strings(l.get("amenities"))) amen.merge(a, 1, (x, y) -> (Integer) x + (Integer) y);
            styles.merge(s(l, "property_style"), 1, (x, y) -> (Integer) x + (Integer) y);
        }
        events.add(json(m("amenities_include", amen, "property_styles", styles)));
        events.add(json("EOF"));
        api.remember(account, c);
        return events;
    }

    Map<String, Object> priceStats(List<Map<String, Object>> found, Crit c) {
        if (found.isEmpty()) return m("min", null, "max", null, "total", 0.0, "histogram", l());
        double min = Double.MAX_VALUE, max = 0;
        List<Double> prices = new ArrayList<>();
        for (Map<String, Object> l : found) {
            double p = nightlyFor(l, c);
            prices.add(p);
            min = Math.min(min, p);
            max = Math.max(max, p);
        }
        int buckets = 10;
        double width = Math.max((max - min) / buckets, 0.01);
        List<Object> hist = new ArrayList<>();
        for (int k = 0; k < buckets; k++) {
            double lo = min + k * width, hi = k == buckets - 1 ? max : lo + width;
            int n = 0;
            for (double p : prices) if (p >= lo && (p < hi || (k == buckets - 1 && p <= hi))) n++;
            hist.add(m("min", round2(lo), "max", round2(hi), "count", n));
        }
        return m("min", round2(min), "max", round2(max), "total", (double) found.size(), "histogram", hist);
    }

    /** Pairs of listings that share a stay split on one night, cheapest first: {a, b, switch, total}. */
    List<Map<String, Object>> switchPairs(Crit c, int limit) {
        Crit undated = copyUndated(c);
        List<Map<String, Object>> cands = search(undated, false);
        if (cands.size() > 30) cands = cands.subList(0, 30);
        List<Map<String, Object>> pairs = new ArrayList<>();
        for (Map<String, Object> a : cands)
            for (Map<String, Object> b : cands) {
                if (a == b) continue;
                Map<String, Object> best = bestSplit(a, b, c);
                if (best != null) pairs.add(best);
            }
        pairs.sort(Comparator.comparingDouble(p -> d(p.get("total"), 0)));
        return pairs.size() > limit ? pairs.subList(0, limit) : pairs;
    }

    private static Crit copyUndated(Crit c) {
        Crit u = new Crit();
        u.query = c.query;
        u.country = c.country;
        u.adults = c.adults;
        u.childAges = c.childAges;
        u.bedrooms = c.bedrooms;
        u.beds = c.beds;
        u.bathrooms = c.bathrooms;
        u.types = c.types;
        u.styles = c.styles;
        u.amenities = c.amenities;
        u.bbox = c.bbox;
        u.lat = c.lat;
        u.lon = c.lon;
        u.ids = c.ids;
        return u;
    }

    /** The cheapest switch night for staying first in a, then in b; null when none works. */
    Map<String, Object> bestSplit(Map<String, Object> a, Map<String, Object> b, Crit c) {
        Map<String, Object> best = null;
        if (!c.dated()) return null;
        for (LocalDate sw = c.arrival.plusDays(1); sw.isBefore(c.departure); sw = sw.plusDays(1)) {
            if (!Pricing.available(st, a, c.arrival, sw, c.guests()) || !Pricing.available(st, b, sw, c.departure, c.guests())) continue;
            Map<String, Object> qa = Pricing.quote(st, a, c.arrival, sw, c.adults, c.childAges, c.promo, null);
            Map<String, Object> qb = Pricing.quote(st, b, sw, c.departure, c.adults, c.childAges, c.promo, null);
            double total = round2(d(qa.get("total_price_usd"), 0) + d(qb.get("total_price_usd"), 0));
            if (best == null || total < d(best.get("total"), 0))
                best = m("a", a, "b", b, "switch", sw.toString(), "total", total, "qa", qa, "qb", qb);
        }
        return best;
    }

    private List<Object> switchPrices(Map<String, Object> p, Crit c) {
        Map<String, Object> pax = m("adults", c.adults, "child_ages", c.childAges);
        return l(m("switch", l(
                m("arrival", c.arrival.toString(), "departure", p.get("switch"), "listing_id", map(p.get("a")).get("listing_id"), "pax", pax, "rate_price", p.get("qa")),
                m("arrival", p.get("switch"), "departure", c.departure.toString(), "listing_id", map(p.get("b")).get("listing_id"), "pax", pax, "rate_price", p.get("qb")))));
    }

    private Object switches(BackendServer.Req r) {
        Crit c = Crit.fromBody(r.body);
        if (!c.dated()) throw ApiError.bad("arrival and departure are required");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> p : switchPairs(c, 50))
            all.add(m("best_price_usd", p.get("total"), "best_switch_night", p.get("switch"), "full_price_usd", p.get("total"),
                    "end_date", c.departure.toString(), "list", l(resultEntity(map(p.get("a")), c, "", map(p.get("qa"))), resultEntity(map(p.get("b")), c, "", map(p.get("qb")))),
                    "prices", switchPrices(p, c), "start_date", c.arrival.toString()));
        Map<String, Object> pager = new LinkedHashMap<>();
        return m("pager", pager, "list", Views.page(all, r.body, 5, pager));
    }

    private Object switchDates(BackendServer.Req r) {
        Crit c = Crit.fromBody(r.body);
        List<String> ids = strings(r.body.get("listing_ids"));
        if (ids.size() != 2 || !c.dated()) throw ApiError.bad("two listing_ids, arrival and departure are required");
        Map<String, Object> a = visible(r, ids.get(0)), b = visible(r, ids.get(1));
        Map<String, Object> p = bestSplit(a, b, c);
        if (p == null) throw new ApiError(409, "not_available", "no switch night fits both listings");
        return m("firstListingApiEntity", v.listingInfo(a), "lastListingApiEntity", v.listingInfo(b), "best_price_usd", p.get("total"),
                "best_switch_night", p.get("switch"), "full_price_usd", p.get("total"), "prices", switchPrices(p, c));
    }

    private Object similar(BackendServer.Req r) {
        Map<String, Object> base = visible(r, s(r.body, "property_id"));
        Map<String, Object> loc = map(map(base.get("address")).get("location"));
        Crit c = Crit.fromBody(r.body);
        c.promo = s(r.body, "promocode");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> l : st.listings.values()) {
            Map<String, Object> ll = map(map(l.get("address")).get("location"));
            if (l == base || ll == null || loc == null || !"published".equals(l.get("status"))) continue;
            if (distanceKm(d(loc.get("lat"), 0), d(loc.get("lon"), 0), d(ll.get("lat"), 0), d(ll.get("lon"), 0)) > 50) continue;
            if (c.dated() && !Pricing.available(st, l, c.arrival, c.departure, c.guests())) continue;
            found.add(l);
        }
        found.sort(Comparator.comparingDouble(l -> distanceKm(d(loc.get("lat"), 0), d(loc.get("lon"), 0),
                d(map(map(l.get("address")).get("location")).get("lat"), 0), d(map(map(l.get("address")).get("location")).get("lon"), 0))));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : found.subList(0, Math.min(10, found.size()))) {
            Map<String, Object> e = resultEntity(l, c, "");
            e.put("address_int", e.get("address"));
            e.put("main_photo", list(e.get("photos")).isEmpty() ? null : list(e.get("photos")).get(0));
            e.put("listing_type", sd(l, "listing_type", ""));
            out.add(e);
        }
        return m("listing", out);
    }

    /** Keeps a signed-in user's search that named a known region (search/recent/list). */
    void remember(Map<String, Object> account, Crit c) {
        Map<String, Object> region = regionNamed(c.query);
        if (account == null || region == null) return;
        st.recent.removeIf(x -> account.get("account_id").equals(x.get("account_id")) && region.get("region_id").equals(x.get("region_id")));
        st.recent.add(0, m("account_id", account.get("account_id"), "region_id", region.get("region_id"),
                "arrival", c.arrival == null ? "" : c.arrival.toString(), "departure", c.departure == null ? "" : c.departure.toString(),
                "pax_group", m("adults", c.adults, "child_ages", c.childAges)));
    }

    private Object recent(BackendServer.Req r) {
        List<Object> out = new ArrayList<>();
        if (r.account != null) for (Map<String, Object> x : st.recent) {
            if (!r.meId().equals(x.get("account_id"))) continue;
            Map<String, Object> region = st.refFind("regions", "region_id", s(x, "region_id"));
            out.add(m("arrival", x.get("arrival"), "departure", x.get("departure"), "filters", m("bbox", region.get("bbox")),
                    "pax_group", x.get("pax_group"),
                    "regions", l(m("full_name", region.get("name"), "full_name_int", region.get("name_int"), "location", region.get("location"),
                            "name", region.get("name"), "name_int", region.get("name_int"), "osm_id", region.get("region_id"),
                            "osm_type", "relation", "region_id", region.get("region_id"), "zoom", region.get("zoom")))));
            if (out.size() >= 10) break;
        }
        return m("pager", Views.pager(out.size(), out.size()), "list", out);
    }

    // ---- geography ----

    private List<Object> topRegions() {
        List<Map<String, Object>> regions = new ArrayList<>();
        for (Object o : st.refList("regions")) if (map(o).get("priority") != null) regions.add(map(o));
        regions.sort(Comparator.comparingInt(r -> i(r.get("priority"), 0)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : regions) {
            Crit c = new Crit();
            c.query = s(r, "name_int");
            int min = 0;
            for (Map<String, Object> l : search(c, false)) {
                int p = (int) Math.round(d(l.get("base_price_usd"), 0));
                if (min == 0 || p < min) min = p;
            }
            out.add(m("location", r.get("location"), "min_price", min, "name", r.get("name"), "name_int", r.get("name_int"),
                    "bbox", r.get("bbox"), "photo", sd(r, "photo", ""), "photos", list(r.get("photos")), "zoom", i(r.get("zoom"), 10),
                    "priority", r.get("priority"), "country_code", r.get("country_code")));
        }
        return out;
    }

    private Object suggest(BackendServer.Req r) {
        String q = nz(r.q("q")).trim().toLowerCase();
        int limit = Math.max(1, i(r.q("limit"), 10));
        List<Map<String, Object>> hits = new ArrayList<>();
        if (!q.isEmpty()) for (Object o : st.refList("regions")) {
            Map<String, Object> reg = map(o);
            String name = sd(reg, "name_int", "").toLowerCase();
            if (name.contains(q) || text(reg.get("name")).toLowerCase().contains(q)) hits.add(reg);
        }
        hits.sort(Comparator.comparing((Map<String, Object> reg) -> !sd(reg, "name_int", "").toLowerCase().startsWith(q))
                .thenComparing(reg -> -i(reg.get("ranking"), 0)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> reg : hits.subList(0, Math.min(limit, hits.size())))
            out.add(m("location", reg.get("location"), "name", reg.get("name"), "name_int", reg.get("name_int"), "ranking", i(reg.get("ranking"), 0),
                    "bbox", reg.get("bbox"), "zoom", i(reg.get("zoom"), 10), "country_code", reg.get("country_code")));
        return m("list", out);
    }

    private Object boundaries(BackendServer.Req r) {
        double lat = d(r.q("latitude"), 999), lon = d(r.q("longitude"), 999);
        if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw ApiError.bad("latitude and longitude are required");
        Map<String, Object> reg = regionAt(lat, lon);
        if (reg == null) return m("boundaries", null);
        Map<String, Object> bb = map(reg.get("bbox"));
        double w = d(bb.get("w"), 0), s = d(bb.get("s"), 0), e = d(bb.get("e"), 0), n = d(bb.get("n"), 0);
        double areaKm2 = round2(distanceKm(s, w, s, e) * distanceKm(s, w, n, w));
        List<Object> ring = l(l(w, s), l(e, s), l(e, n), l(w, n), l(w, s));
        return m("boundaries", m("area", areaKm2, "bbox", json(m("type", "Polygon", "bbox", l(w, s, e, n), "area", areaKm2)),
                "multipolygon", json(m("type", "MultiPolygon", "coordinates", l(l(ring)))), "name", reg.get("name_int"),
                "name_full", sd(reg, "name_int", "") + ", " + st.countryName(s(reg, "country_code")), "region_id", reg.get("region_id")));
    }

    /** Straight-line routes between the points at average driving and walking speeds. */
    private Object directions(BackendServer.Req r) {
        List<Object> coords = list(r.body.get("coord"));
        if (coords.size() < 2) throw ApiError.bad("coord needs at least two points");
        return m("driving", route(coords, 40.0, "driving"), "walking", route(coords, 5.0, "walking"));
    }

    private Map<String, Object> route(List<Object> coords, double kmh, String mode) {
        double meters = 0;
        List<Object> legs = new ArrayList<>(), waypoints = new ArrayList<>();
        for (int k = 0; k < coords.size(); k++) {
            Map<String, Object> p = map(coords.get(k));
            waypoints.add(m("distance", 0.0, "location", l(d(p.get("lon"), 0), d(p.get("lat"), 0)), "name", ""));
            if (k == 0) continue;
            Map<String, Object> prev = map(coords.get(k - 1));
            double leg = distanceKm(d(prev.get("lat"), 0), d(prev.get("lon"), 0), d(p.get("lat"), 0), d(p.get("lon"), 0)) * 1000;
            meters += leg;
            legs.add(m("distance", round2(leg), "duration", round2(leg / (kmh / 3.6)), "steps", l(), "summary", mode, "weight", round2(leg / (kmh / 3.6))));
        }
        double seconds = round2(meters / (kmh / 3.6));
        return m("code", "Ok", "routes", l(m("distance", round2(meters), "duration", seconds, "legs", legs, "weight", seconds, "weight_name", "duration")),
                "uuid", id("rt_"), "waypoints", waypoints);
    }

    // ---- discounts and visits ----

    Map<String, Object> promocode(String code) {
        if (blank(code)) throw ApiError.bad("promocode is required");
        Map<String, Object> p = Pricing.promo(st, code);
        if (p == null) return m("discount", null, "status", m("result", "invalid", "reason", "unknown_promocode", "amount_usd", null, "pct", null));
        return m("discount", m("discount_id", p.get("discount_id"), "discount_name", p.get("name"), "description", p.get("description"),
                        "active", true, "percentage", i(p.get("percentage"), 0), "promocode", p.get("promocode")),
                "status", m("result", "success", "reason", null, "amount_usd", null, "pct", d(p.get("percentage"), 0)));
    }

    private Object visit(BackendServer.Req r) {
        String owner = nz(r.myId());
        List<Object> parts = new ArrayList<>();
        for (Object o : list(r.body.get("list"))) {
            Map<String, Object> part = map(o);
            visible(r, s(part, "listing_id"));
            parts.add(m("listing_id", s(part, "listing_id"), "search", searchOf(map(part.get("search"))), "sx", sd(part, "sx", ""), "vid", sd(part, "vid", "")));
        }
        String listingId = sd(r.body, "listing_id", "");
        List<String> ids = new ArrayList<>();
        if (!listingId.isEmpty()) {
            visible(r, listingId);
            ids.add(listingId);
        }
        for (Object o : parts) ids.add(s(map(o), "listing_id"));
        if (ids.isEmpty()) throw ApiError.bad("listing_id or list is required");
        for (String id : ids)
            st.visits.put(id + ":" + owner, m("account_id", owner, "created_at", now(), "listing_id", id,
                    "search", searchOf(map(r.body.get("search"))), "list", parts.isEmpty() ? null : parts));
        return m("listing_id", listingId);
    }

    private static Map<String, Object> searchOf(Map<String, Object> search) {
        Map<String, Object> pax = search == null ? null : map(search.get("pax_group"));
        return m("arrival", search == null ? "" : sd(search, "arrival", ""), "departure", search == null ? "" : sd(search, "departure", ""),
                "pax_group", m("adults", pax == null ? 1 : i(pax.get("adults"), 1), "child_ages", pax == null ? l() : list(any(pax, "child_ages", "childrenAges"))));
    }
}
