/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Bookings and stays: estimates, booking requests (offers) and instant trips, packages of two
 * stays, accepting, declining, withdrawing and dismissing offers, trip lists, itineraries,
 * receipts, cancellation estimates and cancellations, reviews and ratings with replies,
 * review complaints and the chat's booking status (BillingApiService, TripApiService,
 * ListingApiService.estimatePayment, MessageApiService.getStatusMessages). Offers expire and
 * review reminders go out as time passes (tick).
 *
 * 3-D Secure: a card whose number ends in 3155 (SECURE_SUFFIX; e.g. 4000 0025 0000 3155) asks for
 * it, like processors' test cards. Booking with it (offers/create, trips/create, trips/confirm,
 * packages/create, packages/confirm) books nothing yet: the answer is an error (402) whose message
 * is "confirm_url:<site>/payments/secure/<id>", as the app's ApiCaller reads it. That page, the
 * bank's stand-in, is a form: "Confirm payment" makes the booking and redirects (303) to the
 * body's return_url with ?trip_id= (instant trip) or ?package_id=, or, for a request that waits on
 * the host, to its progress_url with ?offer_id=; "Cancel" redirects to cancel_url with no id. It
 * only authorizes the card: nothing is paid (paid_at stays null).
 */
package stubs.backend;

import io.javalin.http.HttpStatus;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import static stubs.backend.J.*;

final class TripApi {
    private final Store st;
    private final Views v;

    TripApi(Store st, Views v) {
        this.st = st;
        this.v = v;
    }

    void register(BackendServer s) {
        s.onTick(this::tick);
        s.post("offers/estimate", false, this::estimate);
        s.post("packages/estimate", false, this::packageEstimate);
        s.post("offers/create", true, r -> secure(r, paymentMethod(r), pm -> book(r, map(r.body.get("offer")), pm, false)));
        s.post("trips/create", true, r -> secure(r, paymentMethod(r), pm -> book(r, map(r.body.get("offer")), pm, true)));
        s.post("trips/confirm", true, r -> secure(r, cardMethod(r), pm -> book(r, map(r.body.get("offer")), pm, true)));
        s.get("offers/check", true, r -> {
            Map<String, Object> o = ownOffer(r, r.q("offer_id"));
            if (!List.of("pending", "accepted").contains(s(o, "status")))
                throw new ApiError(409, "booking_failure", "booking_failure: the booking request is " + o.get("status"));
            return m();
        });
        s.post("packages/create", true, r -> secure(r, paymentMethod(r), pm -> bookPackage(r, pm)));
        s.post("packages/confirm", true, r -> secure(r, cardMethod(r), pm -> bookPackage(r, pm)));
        s.get("/payments/secure/{id}", false, r -> new BackendServer.Text("text/html; charset=utf-8",
                "<!doctype html><title>3-D Secure (bank stand-in)</title><p>Card " + held(r).get("card") + "</p>"
                        + "<form method=post><button name=action value=confirm>Confirm payment</button> "
                        + "<button name=action value=cancel>Cancel</button></form>"));
        s.post("/payments/secure/{id}", false, this::authorize);
        s.post("offers/list", true, this::offers);
        s.post("offers/accept", true, this::accept);
        s.post("offers/cancel", true, this::cancelOffer);
        s.post("offers/dismiss", true, r -> {
            Map<String, Object> o = ownOffer(r, s(r.body, "offer_id"));
            if (!r.meId().equals(o.get("guest_id")) || !List.of("declined", "expired", "canceled").contains(s(o, "status")))
                throw new ApiError(409, "not_dismissable", "only a declined, expired or canceled request can be dismissed");
            o.put("status", "dismissed");
            o.put("updated_at", now());
            return m();
        });
        s.post("trips/list", true, this::trips);
        s.get("trips/info", true, r -> v.trip(ownTrip(r, r.q("trip_id"))));
        s.get("trips/aggregated", true, this::aggregated);
        s.post("trips/aggregated/status", true, this::statuses);
        s.get("trips/itinerary", true, r -> itinerary(ownTrip(r, r.q("trip_id"))));
        s.get("trips/receipt", true, r -> receipt(ownTrip(r, r.q("trip_id"))));
        s.post("trips/cancel/estimate", true, r -> preview(List.of(ownTrip(r, s(r.body, "trip_id")))));
        s.post("trips/cancel", true, r -> cancelTrips(r, List.of(ownTrip(r, s(r.body, "trip_id"))), false));
        s.post("trips/host/cancel", true, r -> cancelTrips(r, List.of(ownTrip(r, s(r.body, "trip_id"))), true));
        s.post("packages/list", true, this::packages);
        s.get("packages/itinerary", true, r -> {
            Map<String, Object> p = ownPackage(r, r.q("package_id"));
            List<Object> its = new ArrayList<>();
            for (Map<String, Object> t : packageTrips(p)) its.add(itinerary(t));
            return m("package_id", p.get("package_id"), "message", sd(p, "message", ""), "trips", its);
        });
        s.get("packages/receipt", true, r -> {
            Map<String, Object> p = ownPackage(r, r.q("package_id"));
            List<Map<String, Object>> trips = packageTrips(p);
            return m("account_id", p.get("account_id"), "package_id", p.get("package_id"), "price", sumPrices(trips),
                    "payment_info", trips.isEmpty() ? null : v.paymentInfo(trips.get(0)), "pax", p.get("pax"));
        });
        s.post("packages/cancel/estimate", true, r -> preview(packageTrips(ownPackage(r, s(r.body, "package_id")))));
        s.post("packages/cancel", true, r -> cancelTrips(r, packageTrips(ownPackage(r, s(r.body, "package_id"))), false));
        s.post("ratings/create", true, this::rate);
        s.post("reviews/create", true, this::reviewCreate);
        s.post("ratings/reply", true, r -> reply(r, st.ratings.get(s(r.body, "rating_id")), "guest_id"));
        s.post("reviews/reply", true, r -> reply(r, st.reviews.get(s(r.body, "review_id")), "host_id"));
        s.post("ratings/list", false, r -> reviewList(r, st.ratings, false));
        s.post("reviews/list", false, r -> reviewList(r, st.reviews, true));
        s.post("reviews/external", false, r -> {
            List<Object> out = new ArrayList<>();
            for (String id : strings(r.body.get("listing_ids"))) out.add(m("listing_id", id, "recent", l()));
            return m("reviews", out);
        });
        s.post("reviews/complain/create", true, r -> {
            if (!st.reviews.containsKey(s(r.body, "review_id"))) throw ApiError.notFound("review");
            return st.complain(r.meId(), "review", s(r.body, "review_id"), r.body.get("complain_reason"));
        });
    }

    // ---- time passing ----

    /** Expires unanswered requests and sends review reminders after stays end. */
    void tick() {
        Instant now = Instant.now();
        for (Map<String, Object> o : st.offers.values())
            if ("pending".equals(o.get("status")) && Instant.parse(s(o, "deadline")).isBefore(now)) {
                o.put("status", "expired");
                o.put("updated_at", now());
                st.bookingEvent(o, "booking_guest_offer_expired", "Request expired", "The host did not answer in time");
                st.bookingEvent(o, "booking_host_offer_expired", "Request expired", "The request expired without an answer");
            }
        for (Map<String, Object> t : st.trips.values())
            if ("past".equals(Store.tripStatus(t)) && !b(t.get("reminded"), false)) {
                t.put("reminded", true);
                st.bookingEvent(t, "review_guest_reminder1", "How was your stay?", "Leave a review of " + v.title(st.listing(s(t, "listing_id"))));
                st.bookingEvent(t, "review_host_reminder1", "How was your guest?", "Rate your guest's stay");
            }
    }

    // ---- estimates ----

    static int adults(Map<String, Object> pax) {
        return Math.max(1, i(pax == null ? null : pax.get("adults"), 1));
    }

    static List<Object> children(Map<String, Object> pax) {
        return pax == null ? l() : list(any(pax, "child_ages", "childrenAges"));
    }

    private Map<String, Object> quoteFor(Map<String, Object> l, Map<String, Object> body, String guestId, String ignoreOffer) {
        LocalDate arrival = day(body.get("arrival")), departure = day(body.get("departure"));
        Map<String, Object> pax = map(body.get("pax"));
        Pricing.checkStay(st, l, arrival, departure, adults(pax) + children(pax).size(), ignoreOffer);
        return Pricing.quote(st, l, arrival, departure, adults(pax), children(pax), s(body, "promocode"), guestId);
    }

    private Object estimate(BackendServer.Req r) {
        Map<String, Object> l = bookable(s(r.body, "listing_id"));
        Map<String, Object> q = quoteFor(l, r.body, guestOf(r), null);
        Map<String, Object> pax = map(r.body.get("pax"));
        return m("offer", m("arrival", s(r.body, "arrival"), "departure", s(r.body, "departure"), "listing_id", l.get("listing_id"),
                        "sx", sd(r.body, "sx", ""), "vid", sd(r.body, "vid", ""), "pax", m("adults", adults(pax), "child_ages", children(pax)),
                        "rate_price", q, "vids", null),
                "promocode", Pricing.promoStatus(st, s(r.body, "promocode"), d(q.get("promo_usd"), 0)));
    }

    private String guestOf(BackendServer.Req r) {
        return r.myId() != null ? r.myId() : s(r.body, "guest_id");
    }

    private Object packageEstimate(BackendServer.Req r) {
        List<Object> chunks = list(r.body.get("chunks"));
        if (chunks.size() != 2) throw ApiError.bad("a package has two chunks");
        List<Object> estimates = new ArrayList<>();
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (Object o : chunks) {
            Map<String, Object> chunk = new LinkedHashMap<>(map(o));
            chunk.put("pax", r.body.get("pax"));
            chunk.put("promocode", r.body.get("promocode"));
            Map<String, Object> q = quoteFor(bookable(s(chunk, "listing_id")), chunk, guestOf(r), null);
            quotes.add(q);
            estimates.add(m("arrival", s(chunk, "arrival"), "departure", s(chunk, "departure"), "listing_id", s(chunk, "listing_id"),
                    "sx", sd(chunk, "sx", ""), "vid", sd(chunk, "vid", ""), "pax", m("adults", adults(map(r.body.get("pax"))), "child_ages", children(map(r.body.get("pax")))),
                    "rate_price", q, "vids", null));
        }
        Map<String, Object> price = sumQuotes(quotes);
        return m("estimate", estimates, "price", price,
                "promocode", Pricing.promoStatus(st, s(r.body, "promocode"), d(price.get("promo_usd"), 0)));
    }

    /**
     * Adds up money fields of several quotes (packages); nightly prices are averaged over all the
     * nights; other fields come from the first.
     */
    static Map<String, Object> sumQuotes(List<Map<String, Object>> quotes) {
        Map<String, Object> out = new LinkedHashMap<>(quotes.get(0));
        for (Map<String, Object> q : quotes.subList(1, quotes.size()))
            q.forEach((k, val) -> {
                if (val instanceof Number n && out.get(k) instanceof Number o && !k.contains("nightly") && !k.contains("drr"))
                    out.put(k, round2(o.doubleValue() + n.doubleValue()));
            });
        int nights = 0;
        for (Map<String, Object> q : quotes) nights += i(q.get("nights"), 0);
        out.put("nights", nights);
        for (String k : List.copyOf(out.keySet())) {
            if (!k.contains("nightly") || !(out.get(k) instanceof Number) || nights == 0) continue;
            double sum = 0;
            for (Map<String, Object> q : quotes) sum += d(q.get(k), 0) * i(q.get("nights"), 0);
            out.put(k, round2(sum / nights));
        }
        return out;
    }

    private Map<String, Object> sumPrices(List<Map<String, Object>> trips) {
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (Map<String, Object> t : trips) quotes.add(map(t.get("price")));
        return quotes.isEmpty() ? null : sumQuotes(quotes);
    }

    // ---- booking ----

    Map<String, Object> bookable(String listingId) {
        Map<String, Object> l = st.listing(listingId);
        if (!"published".equals(l.get("status"))) throw ApiError.notFound("listing " + listingId);
        return l;
    }

    private Map<String, Object> paymentMethod(BackendServer.Req r) {
        String id = s(map(r.body.get("payment")), "method_id");
        Map<String, Object> method = st.methods.get(id);
        if (method == null || !r.meId().equals(method.get("account_id"))) throw new ApiError(400, "payment_method", "unknown payment method " + id);
        return method;
    }

    /** A one-off card from a confirm body's cc: checked like the card-registration stand-in does. */
    private Map<String, Object> cardMethod(BackendServer.Req r) {
        Map<String, Object> cc = map(r.body.get("cc"));
        String number = cc == null ? "" : sd(cc, "number", "").replaceAll("\\s", "");
        if (!AccountApi.luhn(number)) throw new ApiError(400, "card_invalid", "the card number is not valid");
        int month = i(cc.get("exp_month"), 0), year = i(cc.get("exp_year"), 0);
        if (year < 100) year += 2000;
        if (month < 1 || month > 12 || java.time.YearMonth.of(year, month).isBefore(java.time.YearMonth.now()))
            throw new ApiError(400, "card_expired", "the card has expired");
        if (!sd(cc, "cvv", "").matches("\\d{3,4}")) throw new ApiError(400, "card_cvv", "the security code is not valid");
        String id = id("pm_");
        Map<String, Object> method = m("account_id", r.meId(), "cc", m("exp_month", String.valueOf(month), "exp_year", String.valueOf(year),
                        "first_name", sd(cc, "first_name", ""), "last_name", sd(cc, "last_name", ""),
                        "number", number.substring(0, 6) + "X".repeat(number.length() - 10) + number.substring(number.length() - 4),
                        "storage", "one_off", "type", "CB_VISA_MASTERCARD"),
                "created_at", now(), "is_default", false, "method_id", id, "method_type", "credit_card");
        st.methods.put(id, method);
        return method;
    }

    /**
     * A booking request (offer) or, for instant book, an accepted offer with its trip. The card is
     * only recorded: no money moves, so payment_info.paid_at stays null.
     */
    Map<String, Object> book(BackendServer.Req r, Map<String, Object> req, Map<String, Object> method, boolean instant) {
        if (req == null) throw ApiError.bad("offer is required");
        if (instant && !b(bookable(s(req, "listing_id")).get("autoconfirm_bookings"), false))
            throw new ApiError(409, "request_required", "this listing takes booking requests only");
        Map<String, Object> stay = create(r.meId(), req, method, sd(r.body, "message", sd(req, "message", "")), s(r.body, "promocode"), instant);
        return m("offer", m("offer_id", stay.get("offer_id")), "trip", stay.get("trip_id") == null ? null : m("trip_id", stay.get("trip_id")));
    }

    Map<String, Object> create(String guestId, Map<String, Object> req, Map<String, Object> method, String message, String promocode, boolean instant) {
        Map<String, Object> l = bookable(s(req, "listing_id"));
        if (guestId.equals(l.get("host_id"))) throw ApiError.forbidden("hosts can't book their own listing");
        Map<String, Object> body = new LinkedHashMap<>(req);
        if (promocode != null) body.put("promocode", promocode);
        Map<String, Object> price = quoteFor(l, body, guestId, null);
        Map<String, Object> pax = map(req.get("pax"));
        String id = id("ofr_");
        Map<String, Object> o = m("offer_id", id, "listing_id", l.get("listing_id"), "host_id", l.get("host_id"), "guest_id", guestId,
                "arrival", day(req.get("arrival")).toString(), "departure", day(req.get("departure")).toString(),
                "pax", m("adults", adults(pax), "child_ages", children(pax)), "price", price, "status", "pending",
                "created_at", now(), "updated_at", now(), "deadline", Instant.now().plus(Duration.ofHours(24)).toString(),
                "special", false, "method_id", method.get("method_id"), "payment_id", id("pay_"), "message", message,
                "guest_details", req.get("guest_details"), "cancel_reason_type", "", "cancel_reason_message", "");
        st.offers.put(id, o);
        Map<String, Object> group = st.groupFor(s(l, "listing_id"), guestId, s(l, "host_id"), true);
        if (!blank(message)) st.addMessage(group, guestId, "text", message, null, null, null, null, null);
        if (instant) {
            accepted(o);
            st.bookingEvent(o, "booking_guest_autoconfirmed", "Booking confirmed", v.title(l) + ", " + o.get("arrival") + " – " + o.get("departure"));
            st.bookingEvent(o, "booking_host_autoconfirmed", "New booking", v.title(l) + ", " + o.get("arrival") + " – " + o.get("departure"));
        } else {
            st.bookingEvent(o, "booking_guest_offer_sent", "Request sent", "Your request for " + v.title(l) + " was sent to the host");
            st.bookingEvent(o, "booking_host_offer_received", "New booking request", v.title(l) + ", " + o.get("arrival") + " – " + o.get("departure"));
        }
        st.push(s(l, "host_id"), new ListingApi(st, v).calendarFrame(l));
        return o;
    }

    /** Turns an offer into a confirmed trip. */
    private Map<String, Object> accepted(Map<String, Object> o) {
        o.put("status", "accepted");
        o.put("updated_at", now());
        String id = id("trp_");
        Map<String, Object> t = m("trip_id", id, "offer_id", o.get("offer_id"), "listing_id", o.get("listing_id"), "host_id", o.get("host_id"),
                "guest_id", o.get("guest_id"), "arrival", o.get("arrival"), "departure", o.get("departure"), "pax", o.get("pax"),
                "price", o.get("price"), "state", "confirmed", "created_at", now(), "confirmed_at", now(), "canceled_at", null,
                "code", digits(4) + "-" + digits(4), "method_id", o.get("method_id"), "payment_id", o.get("payment_id"), "paid_at", null,
                "payout_status", "pending", "payout_date", day(o.get("arrival")).plusDays(1).toString(), "package_id", o.get("package_id"),
                "special_request", o.get("message"), "guest_details", o.get("guest_details"));
        o.put("trip_id", id);
        st.trips.put(id, t);
        return t;
    }

    /** A package books both stays at once, whatever each listing's booking type: the app reads a trip for each. */
    private Map<String, Object> bookPackage(BackendServer.Req r, Map<String, Object> method) {
        List<Object> chunks = list(r.body.get("chunks"));
        if (chunks.size() != 2) throw ApiError.bad("a package has two chunks");
        String packageId = id("pkg_");
        List<Object> trips = new ArrayList<>();
        List<String> offerIds = new ArrayList<>();
        for (Object o : chunks) {
            Map<String, Object> chunk = new LinkedHashMap<>(map(o));
            chunk.put("pax", r.body.get("pax"));
            Map<String, Object> offer = create(r.meId(), chunk, method, sd(chunk, "message", ""), s(r.body, "promocode"), true);
            offer.put("package_id", packageId);
            if (offer.get("trip_id") != null) st.trips.get(s(offer, "trip_id")).put("package_id", packageId);
            offerIds.add(s(offer, "offer_id"));
            trips.add(m("trip_id", sd(offer, "trip_id", s(offer, "offer_id"))));
        }
        st.packages.put(packageId, m("package_id", packageId, "account_id", r.meId(), "offer_ids", offerIds,
                "host_id", s(r.body, "host_id"), "pax", m("adults", adults(map(r.body.get("pax"))), "child_ages", children(map(r.body.get("pax")))),
                "message", sd(map(chunks.get(0)), "message", ""), "created_at", now()));
        return m("package_id", packageId, "account_id", r.meId(), "trips", trips);
    }

    // ---- 3-D Secure ----

    static final String SECURE_SUFFIX = "3155";

    /** Books at once, or holds the booking behind the bank page for a card that asks for 3-D Secure. */
    private Map<String, Object> secure(BackendServer.Req r, Map<String, Object> method, Function<Map<String, Object>, Map<String, Object>> booking) {
        String card = nz(s(map(method.get("cc")), "number"));
        if (!card.endsWith(SECURE_SUFFIX)) return booking.apply(method);
        Map<String, Object> pay = r.body.get("payment") != null ? map(r.body.get("payment")) : r.body;
        String id = hex(16);
        st.codes.put("secure:" + id, m("status", "pending", "card", card, "created_at", now(),
                "book", (Supplier<Map<String, Object>>) () -> booking.apply(method),
                "return_url", sd(pay, "return_url", st.baseUrl + "/confirmUrl"), "cancel_url", sd(pay, "cancel_url", st.baseUrl + "/cancelUrl"),
                "progress_url", sd(r.body, "progress_url", sd(pay, "return_url", st.baseUrl + "/confirmUrl"))));
        throw new ApiError(402, "secure_mode", "confirm_url:" + st.baseUrl + "/payments/secure/" + id);
    }

    private Map<String, Object> held(BackendServer.Req r) {
        Map<String, Object> hold = st.codes.get("secure:" + r.ctx.pathParam("id"));
        if (hold == null) throw ApiError.notFound("3-D Secure check");
        if (!"pending".equals(hold.get("status"))) throw new ApiError(409, "secure_" + hold.get("status"), "the 3-D Secure check is " + hold.get("status"));
        return hold;
    }

    /** The bank page's answer: confirming makes the held booking (unpaid) and returns to the app. */
    @SuppressWarnings("unchecked")
    private Object authorize(BackendServer.Req r) {
        Map<String, Object> hold = held(r);
        String to = s(hold, "cancel_url");
        hold.put("status", "canceled");
        if ("confirm".equals(r.ctx.formParam("action"))) {
            try {
                Map<String, Object> done = ((Supplier<Map<String, Object>>) hold.get("book")).get();
                String tripId = s(map(done.get("trip")), "trip_id");
                to = done.get("package_id") != null ? s(hold, "return_url") + "?package_id=" + done.get("package_id")
                        : tripId != null ? s(hold, "return_url") + "?trip_id=" + tripId
                        : s(hold, "progress_url") + "?offer_id=" + s(map(done.get("offer")), "offer_id");
                hold.put("status", "authorized");
            } catch (ApiError e) {
                hold.put("status", "failed");
                hold.put("error", e.getMessage());
            }
        }
        r.ctx.redirect(to, HttpStatus.SEE_OTHER);
        return null;
    }

    // ---- offers ----

    private Map<String, Object> ownOffer(BackendServer.Req r, String id) {
        Map<String, Object> o = st.offers.get(id);
        if (o == null || !(r.meId().equals(o.get("guest_id")) || r.meId().equals(o.get("host_id")))) throw ApiError.notFound("offer " + id);
        return o;
    }

    private static boolean overlaps(Map<String, Object> stay, Map<String, Object> range) {
        LocalDate from = day(range.get("from")), to = day(range.get("to"));
        LocalDate a = day(stay.get("arrival")), dep = day(stay.get("departure"));
        return from == null || to == null || (a.isBefore(to.plusDays(1)) && dep.isAfter(from));
    }

    private Object offers(BackendServer.Req r) {
        Map<String, Object> f = map(r.body.get("filter"));
        if (f == null) f = m();
        String offerId = s(f, "by_offer_id", "offer_id");
        List<String> statuses = strings(f.get("by_statuses"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> o : st.offers.values()) {
            if (!(r.meId().equals(o.get("guest_id")) || r.meId().equals(o.get("host_id")))) continue;
            if (offerId != null && !offerId.equals(o.get("offer_id"))) continue;
            if (!idMatches(s(f, "by_guest_id"), o.get("guest_id")) || !idMatches(s(f, "by_host_id"), o.get("host_id"))) continue;
            if (s(f, "by_listing_id") != null && !s(f, "by_listing_id").equals(o.get("listing_id"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(s(o, "status"))) continue;
            if (map(f.get("by_range")) != null && !overlaps(o, map(f.get("by_range")))) continue;
            all.add(o);
        }
        all.sort(Comparator.comparing((Map<String, Object> o) -> s(o, "created_at")).reversed());
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : Views.page(all, r.body, 30, pager)) out.add(v.offer(o));
        return m("list", out, "pager", pager);
    }

    /** A filter id names the account or one of its profiles. */
    private boolean idMatches(String filter, Object accountId) {
        if (filter == null) return true;
        Map<String, Object> a = st.accountByAnyId(filter);
        return a != null && a.get("account_id").equals(accountId);
    }

    private Object accept(BackendServer.Req r) {
        Map<String, Object> o = ownOffer(r, s(r.body, "offer_id"));
        if (!r.meId().equals(o.get("host_id"))) throw ApiError.forbidden("only the host accepts a request");
        if (!"pending".equals(o.get("status"))) throw new ApiError(409, "offer_" + o.get("status"), "the request is " + o.get("status"));
        Map<String, Object> l = st.listing(s(o, "listing_id"));
        Pricing.checkStay(st, l, day(o.get("arrival")), day(o.get("departure")), 0, s(o, "offer_id"));
        Map<String, Object> t = accepted(o);
        Map<String, Object> group = st.groupFor(s(o, "listing_id"), s(o, "guest_id"), s(o, "host_id"), true);
        if (!blank(s(r.body, "message"))) st.addMessage(group, r.meId(), "text", s(r.body, "message"), null, null, null, null, null);
        st.bookingEvent(o, "booking_guest_offer_accepted", "Request accepted", v.title(l) + ", " + o.get("arrival") + " – " + o.get("departure"));
        st.bookingEvent(o, "booking_host_offer_accepted", "Request accepted", "You accepted the request for " + v.title(l));
        st.push(s(l, "host_id"), new ListingApi(st, v).calendarFrame(l));
        return m("trip", v.trip(t));
    }

    /** The host declines a request, or the guest withdraws it. */
    private Object cancelOffer(BackendServer.Req r) {
        Map<String, Object> o = ownOffer(r, s(r.body, "offer_id"));
        if (!"pending".equals(o.get("status"))) throw new ApiError(409, "offer_" + o.get("status"), "the request is " + o.get("status"));
        boolean host = r.meId().equals(o.get("host_id"));
        o.put("status", host ? "declined" : "canceled");
        o.put("cancel_reason_type", sd(r.body, "reason_type", ""));
        o.put("cancel_reason_message", sd(r.body, "reason_message", ""));
        o.put("updated_at", now());
        Map<String, Object> l = st.listing(s(o, "listing_id"));
        if (host) {
            st.bookingEvent(o, "booking_guest_offer_declined", "Request declined", "The host declined your request for " + v.title(l));
            st.bookingEvent(o, "booking_host_offer_you_declined", "Request declined", "You declined the request for " + v.title(l));
        } else {
            st.bookingEvent(o, "booking_host_offer_canceled", "Request withdrawn", "The guest withdrew the request for " + v.title(l));
            st.bookingEvent(o, "booking_guest_offer_canceled", "Request withdrawn", "You withdrew your request for " + v.title(l));
        }
        st.push(s(l, "host_id"), new ListingApi(st, v).calendarFrame(l));
        return m("offer", v.offerBrief(o));
    }

    // ---- trips ----

    private Map<String, Object> ownTrip(BackendServer.Req r, String id) {
        Map<String, Object> t = st.trips.get(id);
        if (t == null || !(r.meId().equals(t.get("guest_id")) || r.meId().equals(t.get("host_id")))) throw ApiError.notFound("trip " + id);
        return t;
    }

    private Object trips(BackendServer.Req r) {
        Map<String, Object> f = map(r.body.get("filter"));
        if (f == null) f = m();
        List<String> statuses = strings(f.get("by_trip_statuses"));
        if (s(f, "by_trip_status") != null) statuses.add(s(f, "by_trip_status"));
        Object withoutReview = any(f, "without_review", "by_trip_without_review"), withoutRating = any(f, "without_rating", "by_trip_without_rating");
        Map<String, Object> departureRange = map(any(f, "departure_date_range", "by_trip_departure_date_range"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> t : st.trips.values()) {
            if (!(r.meId().equals(t.get("guest_id")) || r.meId().equals(t.get("host_id")))) continue;
            if (!idMatches(s(f, "by_guest_id"), t.get("guest_id")) || !idMatches(s(f, "by_host_id"), t.get("host_id"))) continue;
            if (s(f, "by_listing_id") != null && !s(f, "by_listing_id").equals(t.get("listing_id"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(Store.tripStatus(t))) continue;
            if (s(f, "by_payout_status") != null && !s(f, "by_payout_status").equals(t.get("payout_status"))) continue;
            if (b(withoutReview, false) && (hasReview(st.reviews, t) || !"past".equals(Store.tripStatus(t)))) continue;
            if (b(withoutRating, false) && (hasReview(st.ratings, t) || !"past".equals(Store.tripStatus(t)))) continue;
            // false asks for the opposite: only the trips that have one (the reviews screens' "about you" lists).
            if (withoutReview != null && !b(withoutReview, true) && !hasReview(st.reviews, t)) continue;
            if (withoutRating != null && !b(withoutRating, true) && !hasReview(st.ratings, t)) continue;
            if (map(f.get("by_range")) != null && !overlaps(t, map(f.get("by_range")))) continue;
            if (departureRange != null && !within(day(t.get("departure")), departureRange)) continue;
            if (map(f.get("by_payout_date_range")) != null && !within(day(t.get("payout_date")), map(f.get("by_payout_date_range")))) continue;
            all.add(t);
        }
        all.sort(Comparator.comparing((Map<String, Object> t) -> s(t, "arrival")).reversed());
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : Views.page(all, r.body, 30, pager)) out.add(v.trip(t));
        return m("pager", pager, "list", out);
    }

    private static boolean within(LocalDate day, Map<String, Object> range) {
        LocalDate from = day(range.get("from")), to = day(range.get("to"));
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    private static boolean hasReview(Map<String, Map<String, Object>> col, Map<String, Object> t) {
        for (Map<String, Object> x : col.values()) if (t.get("trip_id").equals(x.get("trip_id"))) return true;
        return false;
    }

    private Map<String, Object> itinerary(Map<String, Object> t) {
        Map<String, Object> l = st.listing(s(t, "listing_id"));
        Map<String, Object> pax = map(t.get("pax"));
        List<Object> rules = new ArrayList<>();
        for (String code : strings(l.get("amenities")))
            if (code.startsWith("house_rule")) rules.add(text(map(st.refFind("amenities", "code", code)).get("name")));
        LocalDate dep = day(t.get("departure"));
        return m("arrival", t.get("arrival"), "checkin_after", v.hour(l, "checkin_starts", 15), "checkout_until", v.hour(l, "checkout_ends", 11),
                "children_count", children(pax).size(), "created_at", t.get("created_at"), "code", t.get("code"), "partner_code", null,
                "cp_info", v.cpInfo(t), "departure", t.get("departure"), "guest_count", adults(pax) + children(pax).size(),
                "host", v.user(s(t, "host_id"), "host"), "guest", v.user(s(t, "guest_id"), "guest"), "house_manual", text(l.get("house_manual")),
                "house_rules", rules, "listing", v.listing(l, null), "living_address", v.address(l), "living_address_host", v.address(l),
                "living_address_int", v.address(l), "nights_count", ChronoUnit.DAYS.between(day(t.get("arrival")), dep),
                "payer_id", t.get("guest_id"), "price", t.get("price"), "trip_id", t.get("trip_id"), "special_request", t.get("special_request"),
                "status", Store.tripStatus(t), "review_close_at", dep.plusDays(14).toString(), "checkout_at", at(dep, v.hour(l, "checkout_ends", 11)));
    }

    private Map<String, Object> receipt(Map<String, Object> t) {
        Map<String, Object> l = st.listing(s(t, "listing_id"));
        Map<String, Object> pax = map(t.get("pax"));
        return m("arrival", t.get("arrival"), "checkin_after", v.hour(l, "checkin_starts", 15), "checkout_until", v.hour(l, "checkout_ends", 11),
                "children_count", children(pax).size(), "code", t.get("code"), "partner_code", null, "cp_info", v.cpInfo(t),
                "departure", t.get("departure"), "guest_count", adults(pax) + children(pax).size(), "host_info", v.user(s(t, "host_id"), "host"),
                "listing", v.listing(l, null), "living_address_int", v.address(l),
                "nights_count", ChronoUnit.DAYS.between(day(t.get("arrival")), day(t.get("departure"))), "paid_at", t.get("paid_at"),
                "payer_id", t.get("guest_id"), "payer_info", v.user(s(t, "guest_id"), "guest"), "payment_info", v.paymentInfo(t),
                "price", t.get("price"), "trip_id", t.get("trip_id"), "special_request", t.get("special_request"));
    }

    /** Refund and penalty of cancelling the stays today, for the guest and for the host. */
    private Map<String, Object> preview(List<Map<String, Object>> trips) {
        double nights = 0, eligible = 0, service = 0, vat = 0, refundTax = 0, refund = 0, hostFee = 0, missed = 0, avg = 0;
        LocalDate from = null, to = null;
        for (Map<String, Object> t : trips) {
            if ("canceled".equals(t.get("state"))) throw new ApiError(409, "trip_canceled", "the trip is already canceled");
            Map<String, Object> p = map(t.get("price"));
            Map<String, Object> policy = Pricing.policy(st, st.listing(s(t, "listing_id")));
            LocalDate arrival = day(t.get("arrival")), dep = day(t.get("departure"));
            double pct = Pricing.penaltyPercent(policy, arrival, today());
            double stayCost = d(p.get("accommodation_usd"), 0) + d(p.get("cleaning_fee_usd"), 0);
            double back = stayCost * (100 - pct) / 100.0;
            boolean full = pct == 0;
            nights += i(p.get("nights"), 0);
            avg += d(p.get("nightly_avg_price_usd"), 0);
            eligible += back;
            service += d(p.get("service_commission_usd"), 0);
            vat += d(p.get("vat_tax_usd"), 0);
            refundTax += full ? d(p.get("vat_tax_usd"), 0) : 0;
            refund += back + (full ? d(p.get("service_commission_usd"), 0) + d(p.get("vat_tax_usd"), 0) : 0);
            hostFee += round2(d(p.get("accommodation_usd"), 0) * d(st.fees().get("host_cancel_fee_pct"), 0) / 100.0);
            missed += d(p.get("accommodation_usd"), 0) - d(p.get("service_host_commission_usd"), 0);
            from = from == null || arrival.isBefore(from) ? arrival : from;
            to = to == null || dep.isAfter(to) ? dep : to;
        }
        return m("for_guest", m("nightly_avg_price_usd", round2(avg / Math.max(1, trips.size())), "service_fee", round2(service),
                        "vat_tax_usd", round2(vat), "nights", (int) nights, "eligible_for_refund_usd", round2(eligible),
                        "refund_tax_usd", round2(refundTax), "total_refund_usd", round2(refund)),
                "for_host", m("fee", round2(hostFee), "missed_earnings", round2(missed),
                        "interval", m("from", String.valueOf(from), "to", String.valueOf(to))),
                "price", sumPrices(trips));
    }

    private Object cancelTrips(BackendServer.Req r, List<Map<String, Object>> trips, boolean byHost) {
        if (trips.isEmpty()) throw ApiError.notFound("trip");
        for (Map<String, Object> t : trips) {
            if (!r.meId().equals(t.get(byHost ? "host_id" : "guest_id"))) throw ApiError.forbidden(byHost ? "only the host" : "only the guest");
            if ("past".equals(Store.tripStatus(t))) throw new ApiError(409, "trip_past", "the stay is over");
        }
        Map<String, Object> estimate = preview(trips);
        for (Map<String, Object> t : trips) {
            t.put("state", "canceled");
            t.put("canceled_at", now());
            t.put("canceled_by", byHost ? "host" : "guest");
            t.put("cancel_reason_type", sd(r.body, "cancel_reason_type", ""));
            t.put("reason_message", sd(r.body, "reason_message", ""));
            t.put("payout_status", "canceled");
            t.put("refund_usd", byHost ? d(map(t.get("price")).get("total_price_usd"), 0) : d(map(estimate.get("for_guest")).get("total_refund_usd"), 0));
            t.put("status", "canceled");
            Map<String, Object> l = st.listing(s(t, "listing_id"));
            st.bookingEvent(t, "booking_guest_trip_canceled", "Trip canceled", (byHost ? "The host canceled your stay at " : "You canceled your stay at ") + v.title(l));
            st.bookingEvent(t, "booking_host_trip_canceled", "Reservation canceled", (byHost ? "You canceled the reservation at " : "The guest canceled the stay at ") + v.title(l));
            st.push(s(l, "host_id"), new ListingApi(st, v).calendarFrame(l));
        }
        return m();
    }

    // ---- packages ----

    private Map<String, Object> ownPackage(BackendServer.Req r, String id) {
        Map<String, Object> p = st.packages.get(id);
        if (p == null || !r.meId().equals(p.get("account_id"))) throw ApiError.notFound("package " + id);
        return p;
    }

    private List<Map<String, Object>> packageTrips(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String offerId : strings(p.get("offer_ids"))) {
            Map<String, Object> o = st.offers.get(offerId);
            if (o != null && o.get("trip_id") != null) out.add(st.trips.get(s(o, "trip_id")));
        }
        return out;
    }

    private Object packages(BackendServer.Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : st.packages.values()) if (r.meId().equals(p.get("account_id"))) all.add(p);
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : Views.page(all, r.body, 30, pager)) {
            List<Object> trips = new ArrayList<>();
            for (Map<String, Object> t : packageTrips(p)) trips.add(v.trip(t));
            out.add(m("package_id", p.get("package_id"), "account_id", p.get("account_id"), "trips", trips));
        }
        return m("pager", pager, "list", out);
    }

    // ---- chat side panel ----

    private Object aggregated(BackendServer.Req r) {
        Map<String, Object> l = st.listing(r.q("listing_id"));
        Map<String, Object> guest = st.accountByAnyId(r.q("guest_id"));
        if (guest == null) throw ApiError.notFound("guest");
        String guestId = s(guest, "account_id");
        if (!r.meId().equals(guestId) && !r.meId().equals(l.get("host_id"))) throw ApiError.forbidden("not your conversation");
        List<Object> offers = new ArrayList<>(), trips = new ArrayList<>(), visits = new ArrayList<>(), packages = new ArrayList<>();
        Integer tripIndex = null;
        String sidebar = ChatSidebar.NO_INFO;
        for (Map<String, Object> t : st.trips.values())
            if (l.get("listing_id").equals(t.get("listing_id")) && guestId.equals(t.get("guest_id"))) {
                if (tripIndex == null && List.of("upcoming", "current").contains(Store.tripStatus(t))) tripIndex = trips.size();
                trips.add(v.trip(t));
            }
        for (Map<String, Object> o : st.offers.values())
            if (l.get("listing_id").equals(o.get("listing_id")) && guestId.equals(o.get("guest_id"))) offers.add(v.offer(o));
        Map<String, Object> visit = st.visits.get(l.get("listing_id") + ":" + guestId);
        if (visit != null) visits.add(visit);
        for (Map<String, Object> p : st.packages.values())
            if (guestId.equals(p.get("account_id"))) {
                List<Map<String, Object>> pt = packageTrips(p);
                if (pt.stream().noneMatch(t -> l.get("listing_id").equals(t.get("listing_id")))) continue;
                List<Object> tv = new ArrayList<>();
                for (Map<String, Object> t : pt) tv.add(v.trip(t));
                packages.add(m("account_id", guestId, "package_id", p.get("package_id"), "created_at", p.get("created_at"),
                        "arrival", pt.isEmpty() ? "" : pt.get(0).get("arrival"), "departure", pt.isEmpty() ? "" : pt.get(pt.size() - 1).get("departure"),
                        "host_id", l.get("host_id"), "message", sd(p, "message", ""), "price", sumPrices(pt), "trips", tv));
            }
        boolean pendingOffer = st.offers.values().stream().anyMatch(o -> l.get("listing_id").equals(o.get("listing_id"))
                && guestId.equals(o.get("guest_id")) && "pending".equals(o.get("status")));
        if (!packages.isEmpty()) sidebar = ChatSidebar.PACKAGE;
        else if (tripIndex != null) sidebar = ChatSidebar.TRIP;
        else if (pendingOffer) sidebar = ChatSidebar.OFFER;
        else if (!trips.isEmpty()) sidebar = ChatSidebar.TRIP;
        else if (!visits.isEmpty()) sidebar = ChatSidebar.VISIT;
        if (ChatSidebar.TRIP.equals(sidebar) && tripIndex == null) tripIndex = 0;
        Map<String, Object> info = v.listingInfo(l);
        return m("info", info, "offers", offers, "tripIndex", tripIndex, "trips", trips, "sidebar", sidebar, "visits", visits,
                "packageIndex", packages.isEmpty() ? null : 0, "packages", packages, "guest", v.accountProfile(guest, "guest"),
                "pages", m(s(l, "listing_id"), m("info", info)));
    }

    private static final class ChatSidebar {
        static final String TRIP = "sidebar_trip", OFFER = "sidebar_offer", VISIT = "sidebar_visit", PACKAGE = "sidebar_package", NO_INFO = "sidebar_no_info";
    }

    /** The booking status of each (guest, listing) conversation: the latest trip or request. */
    private Object statuses(BackendServer.Req r) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(r.body.get("refs"))) {
            Map<String, Object> ref = map(o);
            Map<String, Object> guest = st.accountByAnyId(s(ref, "guest_id"));
            String guestId = guest == null ? sd(ref, "guest_id", "") : s(guest, "account_id"), listingId = sd(ref, "listing_id", "");
            String status = "", latest = "";
            for (Map<String, Object> t : st.trips.values())
                if (listingId.equals(t.get("listing_id")) && guestId.equals(t.get("guest_id")) && s(t, "created_at").compareTo(latest) >= 0) {
                    latest = s(t, "created_at");
                    status = Store.tripStatus(t);
                }
            for (Map<String, Object> of : st.offers.values())
                if (listingId.equals(of.get("listing_id")) && guestId.equals(of.get("guest_id")) && of.get("trip_id") == null
                        && s(of, "created_at").compareTo(latest) > 0) {
                    latest = s(of, "created_at");
                    status = s(of, "status");
                }
            out.add(m("listing_id", listingId, "guest_id", sd(ref, "guest_id", ""), "status", status));
        }
        return m("list", out);
    }

    // ---- reviews and ratings ----

    private Object reviewCreate(BackendServer.Req r) {
        Map<String, Object> rv = map(r.body.get("review"));
        if (rv == null) throw ApiError.bad("review is required");
        Map<String, Object> t = ownTrip(r, s(rv, "trip_id"));
        if (!r.meId().equals(t.get("guest_id"))) throw ApiError.forbidden("only the guest reviews a stay");
        reviewable(t, st.reviews);
        Map<String, Object> scores = new LinkedHashMap<>();
        double sum = 0;
        for (String k : List.of("clean", "comfort", "communication", "facilities", "location", "value")) {
            double sc = score(map(rv.get("scores")), k);
            scores.put(k, sc);
            sum += sc;
        }
        String id = id("rev_");
        st.reviews.put(id, m("review_id", id, "trip_id", t.get("trip_id"), "listing_id", t.get("listing_id"), "host_id", t.get("host_id"),
                "guest_id", t.get("guest_id"), "content", sd(rv, "content", ""), "priv_note", s(rv, "priv_note"), "scores", scores,
                "expectation_score", rv.get("expectation_score") == null ? null : d(rv.get("expectation_score"), 0),
                "total_score", round2(sum / 6), "recommend", b(rv.get("recommend"), false), "essentials", rv.get("essentials"),
                "created_at", now(), "response_content", null, "response_date", null));
        st.bookingEvent(t, "review_host_written1", "New review", "Your guest left a review of " + v.title(st.listing(s(t, "listing_id"))));
        return m();
    }

    private Object rate(BackendServer.Req r) {
        Map<String, Object> rt = map(r.body.get("rating"));
        if (rt == null) throw ApiError.bad("rating is required");
        Map<String, Object> t = ownTrip(r, s(rt, "trip_id"));
        if (!r.meId().equals(t.get("host_id"))) throw ApiError.forbidden("only the host rates a guest");
        reviewable(t, st.ratings);
        Map<String, Object> scores = new LinkedHashMap<>();
        for (String k : List.of("cleanliness", "house_rules", "communication")) scores.put(k, score(map(rt.get("scores")), k));
        String id = id("rat_");
        st.ratings.put(id, m("rating_id", id, "trip_id", t.get("trip_id"), "listing_id", t.get("listing_id"), "host_id", t.get("host_id"),
                "guest_id", t.get("guest_id"), "content", sd(rt, "content", ""), "priv_note", s(rt, "priv_note"), "scores", scores,
                "recommend", b(rt.get("recommend"), false), "created_at", now(), "response_content", null, "response_date", null));
        st.bookingEvent(t, "review_guest_written1", "New rating", "Your host rated your stay");
        return m();
    }

    private void reviewable(Map<String, Object> t, Map<String, Map<String, Object>> col) {
        String status = Store.tripStatus(t);
        if ("canceled".equals(status) || "upcoming".equals(status)) throw new ApiError(409, "not_reviewable", "the stay has not started");
        if (today().isAfter(day(t.get("departure")).plusDays(14))) throw new ApiError(409, "review_closed", "the review window has closed");
        if (hasReview(col, t)) throw new ApiError(409, "already_reviewed", "already written for this trip");
    }

    private static double score(Map<String, Object> scores, String key) {
        double sc = d(scores == null ? null : scores.get(key), -1);
        if (sc < 1 || sc > 5) throw ApiError.bad("scores." + key + " must be from 1 to 5");
        return sc;
    }

    private Object reply(BackendServer.Req r, Map<String, Object> item, String ownerKey) {
        if (item == null) throw ApiError.notFound("review");
        if (!r.meId().equals(item.get(ownerKey))) throw ApiError.forbidden("only the one it is about may reply");
        if (item.get("response_content") != null) throw new ApiError(409, "already_replied", "already replied");
        if (blank(s(r.body, "response_content"))) throw ApiError.bad("response_content is required");
        item.put("response_content", s(r.body, "response_content"));
        item.put("response_date", now());
        return m();
    }

    private Object reviewList(BackendServer.Req r, Map<String, Map<String, Object>> col, boolean reviews) {
        Map<String, Object> f = map(r.body.get("filter"));
        if (f == null) f = m();
        double minScore = d(f.get("by_score_min"), 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> x : col.values()) {
            if (!idMatches(s(f, "by_guest_id"), x.get("guest_id")) || !idMatches(s(f, "by_host_id"), x.get("host_id"))) continue;
            if (s(f, "by_listing_id") != null && !s(f, "by_listing_id").equals(x.get("listing_id"))) continue;
            if (s(f, "by_trip_id") != null && !s(f, "by_trip_id").equals(x.get("trip_id"))) continue;
            if (reviews && d(x.get("total_score"), 0) < minScore) continue;
            all.add(x);
        }
        all.sort(Comparator.comparing((Map<String, Object> x) -> s(x, "created_at")).reversed());
        Map<String, Object> pager = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : Views.page(all, r.body, 30, pager)) out.add(reviews ? v.review(x) : v.rating(x));
        return m("pager", pager, "list", out);
    }
}
