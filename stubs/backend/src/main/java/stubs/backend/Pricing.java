/*
 * Part of the stand-in replacement of the app's backend, written from the app's calls.
 * Availability and prices: which nights a listing can be booked, nightly prices from the base
 * price and the host's calendar changes, stay quotes (RatePriceApiEntity) with discounts, promo
 * codes and fees, and cancellation penalties from the listing's cancellation policy.
 */
package stubs.backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static stubs.backend.J.*;

final class Pricing {
    private Pricing() {
    }

    static double nightly(Map<String, Object> listing, LocalDate day) {
        for (Object o : list(listing.get("modified"))) {
            Map<String, Object> mod = map(o);
            LocalDate from = day(mod.get("from")), to = day(mod.get("to"));
            if (from == null || to == null || day.isBefore(from) || day.isAfter(to)) continue;
            List<Object> week = list(mod.get("week_days"));
            if (!week.isEmpty() && !week.contains(day.getDayOfWeek().getValue() - 1)) continue;
            if (mod.get("price_usd") != null) return d(mod.get("price_usd"), 0);
        }
        return d(listing.get("base_price_usd"), 0);
    }

    @SuppressWarnings("unchecked")
    static TreeSet<String> disabled(Map<String, Object> listing) {
        Object v = listing.get("disabled");
        if (v instanceof TreeSet) return (TreeSet<String>) v;
        TreeSet<String> set = new TreeSet<>(strings(v));
        listing.put("disabled", set);
        return set;
    }

    /** Why a night can't be booked, or null when it can (ignoring one offer being turned into a trip). */
    static String blocked(Store st, Map<String, Object> listing, LocalDate day, String ignoreOffer) {
        Map<String, Object> cal = map(listing.get("calendar"));
        LocalDate today = today();
        if (day.isBefore(today.plusDays(i(cal.get("offer_expires_prior_days"), 0)))) return "too_late";
        int months = i(cal.get("offer_advance_months"), 0);
        if (months > 0 && day.isAfter(today.plusMonths(months))) return "too_far";
        LocalDate starts = day(cal.get("booking_starts"));
        if (starts != null && day.isBefore(starts)) return "not_open";
        if (disabled(listing).contains(day.toString())) return "disabled";
        String id = s(listing, "listing_id");
        for (Map<String, Object> t : st.trips.values())
            if (id.equals(t.get("listing_id")) && !"canceled".equals(t.get("state")) && covers(t, day)) return "booked";
        for (Map<String, Object> o : st.offers.values())
            if (id.equals(o.get("listing_id")) && "pending".equals(o.get("status")) && covers(o, day)
                    && !o.get("offer_id").equals(ignoreOffer)) return "reserved";
        return null;
    }

    static boolean covers(Map<String, Object> stay, LocalDate day) {
        LocalDate a = day(stay.get("arrival")), dep = day(stay.get("departure"));
        return a != null && dep != null && !day.isBefore(a) && day.isBefore(dep);
    }

    /** Throws when the stay can't be booked: dates, nights limits, guests or a blocked night. */
    static void checkStay(Store st, Map<String, Object> listing, LocalDate arrival, LocalDate departure, int guests, String ignoreOffer) {
        if (arrival == null || departure == null || !arrival.isBefore(departure)) throw ApiError.bad("arrival must be before departure");
        Map<String, Object> cal = map(listing.get("calendar"));
        long nights = ChronoUnit.DAYS.between(arrival, departure);
        if (nights < i(cal.get("min_nights"), 1)) throw new ApiError(422, "min_nights", "the stay is shorter than the minimum of " + cal.get("min_nights") + " nights");
        int max = i(cal.get("max_nights_limit"), 0);
        if (max > 0 && nights > max) throw new ApiError(422, "max_nights", "the stay is longer than the maximum of " + max + " nights");
        int occupancy = i(map(listing.get("allotment")).get("occupancy"), 0);
        if (occupancy > 0 && guests > occupancy) throw new ApiError(422, "occupancy", "the listing takes at most " + occupancy + " guests");
        for (LocalDate day = arrival; day.isBefore(departure); day = day.plusDays(1)) {
            String why = blocked(st, listing, day, ignoreOffer);
            if (why != null) throw new ApiError(409, "not_available", "the listing is not available on " + day + " (" + why + ")");
        }
    }

    static boolean available(Store st, Map<String, Object> listing, LocalDate arrival, LocalDate departure, int guests) {
        try {
            checkStay(st, listing, arrival, departure, guests, null);
            return true;
        } catch (ApiError e) {
            return false;
        }
    }

    /** A promo code from the reference data, or null. */
    static Map<String, Object> promo(Store st, String code) {
        return blank(code) ? null : st.refFind("promocodes", "promocode", code.trim());
    }

    static Map<String, Object> promoStatus(Store st, String code, double amountUsd) {
        if (blank(code)) return null;
        Map<String, Object> p = promo(st, code);
        return p == null ? m("result", "invalid", "reason", "unknown_promocode", "amount_usd", null, "pct", null)
                : m("result", "success", "reason", null, "amount_usd", round2(amountUsd), "pct", d(p.get("percentage"), 0));
    }

    /** The host's first-guest discount holds while the listing has had fewer than three bookings. */
    static boolean firstGuests(Store st, Map<String, Object> listing) {
        int n = 0;
        for (Map<String, Object> t : st.trips.values())
            if (listing.get("listing_id").equals(t.get("listing_id")) && !"canceled".equals(t.get("state"))) n++;
        return n < 3;
    }

    /** The platform's public discount for a guest's first booking, when the guest has none yet. */
    static Map<String, Object> welcome(Store st, String guestId) {
        if (guestId == null || !st.accounts.containsKey(guestId)) return null;
        for (Map<String, Object> t : st.trips.values()) if (guestId.equals(t.get("guest_id"))) return null;
        for (Object o : st.refList("publicDiscounts"))
            if ("first_booking".equals(map(o).get("rule")) && b(map(o).get("active"), true)) return map(o);
        return null;
    }

    /** The price of a stay, shaped as the app's RatePriceApiEntity (national currency and USD). */
    static Map<String, Object> quote(Store st, Map<String, Object> listing, LocalDate arrival, LocalDate departure,
                                     int adults, List<Object> childAges, String promocode, String guestId) {
        int nights = (int) Math.max(0, ChronoUnit.DAYS.between(arrival, departure));
        double base = 0;
        for (LocalDate day = arrival; day.isBefore(departure); day = day.plusDays(1)) base += nightly(listing, day);
        Map<String, Object> pp = map(listing.get("pp_fee"));
        int included = i(pp.get("min"), 0), guests = adults + childAges.size();
        double extra = included > 0 ? Math.max(0, guests - included) * d(pp.get("value"), 0) * nights : 0;
        double subtotal = base + extra;
        Map<String, Object> disc = map(listing.get("discounts"));
        double week = nights >= 7 && nights < 28 ? base * (1 - ratio(disc, "over_a_week")) : 0;
        double month = nights >= 28 ? base * (1 - ratio(disc, "over_a_month")) : 0;
        double first = firstGuests(st, listing) ? subtotal * (1 - ratio(disc, "first_guest")) : 0;
        double afterLength = subtotal - week - month - first;
        Map<String, Object> welcome = welcome(st, guestId);
        double welcomeAmount = welcome == null ? 0 : afterLength * d(welcome.get("percentage"), 0) / 100.0;
        Map<String, Object> promo = promo(st, promocode);
        double promoAmount = promo == null ? 0 : (afterLength - welcomeAmount) * d(promo.get("percentage"), 0) / 100.0;
        double accommodation = afterLength - welcomeAmount - promoAmount;
        double cleaning = d(listing.get("cleaning_fee"), 0);
        Map<String, Object> fees = st.fees();
        double service = round2((accommodation + cleaning) * d(fees.get("guest_service_pct"), 0) / 100.0);
        double vat = round2(service * d(fees.get("vat_pct"), 0) / 100.0);
        double hostCommission = round2(accommodation * d(fees.get("host_service_pct"), 0) / 100.0);
        double total = round2(accommodation + cleaning + service + vat);
        double discountTotal = week + month + first + welcomeAmount + promoAmount;
        double drr = subtotal > 0 ? round2(discountTotal / subtotal * 100.0) : 0;
        String currency = sd(listing, "currency", "USD");
        double rate = st.usdRate(currency);
        Map<String, Object> policy = policy(st, listing);
        LocalDate refundableBefore = arrival.minusDays(freeDays(policy));
        List<Object> applied = new ArrayList<>();
        if (first > 0) applied.add(applied("first_guest", "First guests", first, rate, currency, null));
        if (welcome != null) applied.add(applied(s(welcome, "discount_id"), s(welcome, "discount_name"), welcomeAmount, rate, currency, null));
        if (promo != null) applied.add(applied(s(promo, "discount_id"), s(promo, "name"), promoAmount, rate, currency, promocode));
        Map<String, Object> p = m("nights", nights, "currency", currency, "cp_preset", listing.get("cp_preset"),
                "cancellation_policies", l(s(policy, "description")), "notes", list(listing.get("rate_notes")),
                "discount_value", m("over_a_week", round2(week), "over_a_month", round2(month), "first_guest", round2(first), "drr", drr),
                "refundable", !today().isAfter(refundableBefore), "refundable_before", refundableBefore.toString(),
                "discounts", applied, "average_drr", drr, "pricing", null, "pricing_usd", null);
        money(p, "base_price", base, rate);
        money(p, "cleaning_fee", cleaning, rate);
        money(p, "nightly_base_price", d(listing.get("base_price_usd"), 0), rate);
        money(p, "nightly_avg_price", nights == 0 ? 0 : subtotal / nights, rate);
        money(p, "service_commission", service, rate);
        money(p, "service_host_commission", hostCommission, rate);
        money(p, "subtotal_price", subtotal, rate);
        money(p, "total_price", total, rate);
        money(p, "vat_tax", vat, rate);
        money(p, "price_diff", 0, rate);
        money(p, "additional_discount", discountTotal, rate);
        money(p, "partner_taxes_and_fees", 0, rate);
        p.put("accommodation_usd", round2(accommodation));
        p.put("promo_usd", round2(promoAmount));
        return p;
    }

    private static double ratio(Map<String, Object> disc, String key) {
        double r = d(map(disc.get(key)) == null ? null : map(disc.get(key)).get("ratio"), 1.0);
        return r <= 0 || r > 1 ? 1.0 : r;
    }

    private static void money(Map<String, Object> p, String key, double usd, double rate) {
        p.put(key, round2(usd * rate));
        p.put(key + "_usd", round2(usd));
    }

    private static Map<String, Object> applied(String id, String name, double usd, double rate, String currency, String code) {
        return m("id", id, "currency", currency, "percent", null, "usd", round2(usd), "value", round2(usd * rate),
                "name", name, "hidden", false, "promocode", code, "description", name);
    }

    static Map<String, Object> policy(Store st, Map<String, Object> listing) {
        Map<String, Object> all = map(st.ref.get("cancellationPolicies"));
        Map<String, Object> p = map(all.get(sd(listing, "cp_preset", "flexible")));
        return p != null ? p : map(all.get("flexible"));
    }

    /** Days before arrival up to which cancelling costs nothing. */
    static int freeDays(Map<String, Object> policy) {
        for (Object o : list(policy.get("tiers"))) if (d(map(o).get("penalty_percent"), 100) == 0) return i(map(o).get("min_days"), 0);
        return Integer.MAX_VALUE / 4;
    }

    /** Penalty percent for cancelling on `on` a stay arriving on `arrival`. */
    static double penaltyPercent(Map<String, Object> policy, LocalDate arrival, LocalDate on) {
        long daysBefore = ChronoUnit.DAYS.between(on, arrival);
        double pct = 100;
        for (Object o : list(policy.get("tiers"))) {
            if (daysBefore >= i(map(o).get("min_days"), 0)) return d(map(o).get("penalty_percent"), 100);
            pct = d(map(o).get("penalty_percent"), 100);
        }
        return pct;
    }

    /** The policy as a chain of date ranges (CpInfoApiEntity / ChainInfoApiEntity). */
    static Map<String, Object> chain(Store st, Map<String, Object> listing, LocalDate booked, LocalDate arrival, double subtotalUsd) {
        Map<String, Object> policy = policy(st, listing);
        List<Object> chain = new ArrayList<>();
        LocalDate end = null;
        List<Object> tiers = list(policy.get("tiers"));
        for (Object o : tiers) {
            Map<String, Object> tier = map(o);
            int minDays = i(tier.get("min_days"), 0);
            LocalDate from = end == null ? booked : end.plusDays(1);
            LocalDate to = arrival.minusDays(minDays);
            if (from.isAfter(to) && o != tiers.get(tiers.size() - 1)) continue;
            double pct = d(tier.get("penalty_percent"), 0);
            chain.add(m("from", from.toString(), "to", (o == tiers.get(tiers.size() - 1) ? arrival : to).toString(),
                    "policy", m("cp_type", sd(listing, "cp_preset", "flexible"), "from", end == null ? null : (int) ChronoUnit.DAYS.between(end, arrival),
                            "to", minDays, "penalty_nights", null, "penalty_percent", (int) pct,
                            "penalty_value_usd", (int) Math.round(subtotalUsd * pct / 100.0))));
            end = to;
        }
        return m("chain", chain, "description", sd(policy, "description", ""), "name", sd(policy, "name", ""));
    }
}
