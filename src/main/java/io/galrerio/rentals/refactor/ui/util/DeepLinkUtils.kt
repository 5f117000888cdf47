/*
 * Turns an incoming link into navigation inside MainHomeActivity, either from the launch intent's
 * data string or from a referrer string. getType sorts a URL by its first path segment, and for
 * some links by later segments or query values. A matching parse method then builds a
 * DeepLinkApartment, DeepLinkSwitch, DeepLinkConfirmEmail, DeepLinkRating, promo string or
 * TopSearchHeaderItem from the path and query. handleDeepLink uses that result to clear the
 * navigation stack and navigate, or passes it to activity methods. Parse failures throw, are
 * caught at the entry points, and are logged and shown as the error_title toast.
 */
package io.galrerio.rentals.refactor.ui.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.calendar.util.parseDateIso
import app.ui.callbacks.MainHomeAccountCallback
import app.ui.callbacks.MainHomeActionCallback
import com.karta.R
import app.directions.ActionOpenApartmentDetails
import app.directions.ActionOpenSwitchDetailsDeepLink
import app.directions.ToConfirmEmail
import app.directions.ToReviewGuest
import app.directions.ToReviewHost
import org.osmdroid.util.BoundingBox
import io.galrerio.rentals.refactor.data.CustomException
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.activities.MainHomeActivity
import app.navigation.search.ToWebview
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Date
import logging.AppLogger
import androidx.core.app.ActivityOptionsCompat

object DeepLinkUtils {
    private const val APARTMENT_PREFIX = "apartment"
    private const val PACKAGE_PREFIX = "package"
    private const val ARRIVAL_PREFIX = "arrival"
    private const val AGES_PREFIX = "ages"
    private const val DEPARTURE_PREFIX = "departure"
    private const val SWITCH_PREFIX = "switch_date"
    private const val ADULTS_PREFIX = "adults"
    private const val CHILDREN_PREFIX = "children"
    /**
     * Query key for the partner id. It is copied into DeepLinkApartment only when WEGO_CLICK_ID is
     * also present.
     */
    private const val IS_WEGO = "p"
    private const val WEGO_CLICK_ID = "wego_click_id"
    /**
     * Query key whose value must be exactly "Booking" to set isBooking on apartment and switch
     * links.
     */
    private const val IS_BOOKING = "subPage"
    private const val SWITCHES_PREFIX = "switches"
    private const val LISTING_ID_PREFIX = "listing_id="
    private const val EMAIL_PREFIX = "email"
    private const val CODE_PREFIX = "code"
    private const val REVIEW_HOST_PREFIX = "booking-rating"
    private const val REVIEW_GUEST_PREFIX = "booking-review"
    private const val CODE_TRIP = "trip_id"
    private const val HOST_PREFIX = "admin"
    private const val CODE_RATING = "rate"
    private const val PROMO_CODE_PREFIX = "promo"
    private const val HELP_REDIRECT = "help"
    private const val SX_PREFIX = "sx"
    private const val VID_PREFIX = "vid"
    private const val PROFILE_PREFIX = "profile"
    private const val REVIEWS_PREFIX = "reviews"
    private const val REVIEWS_BY_YOU = "by-you"
    private const val MESSAGES_PREFIX = "messages"
    private const val TRIPS_PREFIX = "trips"
    private const val SEARCH_PREFIX = "search"
    private const val SEARCH_REGION_TITLE = "regionTitle"
    /**
     * The four bounding-box edge keys are used only when all four appear in a search link.
     */
    private const val SEARCH_REGION_BBOX_N = "n"
    private const val SEARCH_REGION_BBOX_E = "e"
    private const val SEARCH_REGION_BBOX_S = "s"
    private const val SEARCH_REGION_BBOX_W = "w"
    private const val HOST_CALENDAR_PREFIX = "calendar"
    private const val HOST_RESERVATIONS_PREFIX = "reservations"
    private const val HOST_PROPERTIES_PREFIX = "property-choose"
    private const val HOST_PROGRESS_PREFIX = "in-progress"
    private const val HOST_TRANSACTIONS_PREFIX = "transactions"

    /**
     * When handleDeepLink returns false (link handled, failed, or no link at all), the intent data
     * is cleared so a later call on the same intent has nothing to replay. When it returns true,
     * the method returns early and the data stays on the intent.
     */
    fun initFromActivity(activity: MainHomeActivity) {
        AppLogger.log("initFromActivity ${activity.intent.dataString}")
        // A null intent or null data string skips handling and falls through to the clear.
        activity.intent?.dataString?.let {
            if (handleDeepLink(activity, it)) return
        }
        activity.intent?.data = null
    }

    /**
     * Routes only apartment and switch links, and tests by substring anywhere in the referrer
     * rather than through getType. It also skips the userUtils initialization check that
     * handleDeepLink makes.
     */
    fun initFromReferrer(activity: MainHomeActivity, referrer: String) {
        try {
            // The two ifs are mutually exclusive. A referrer containing "switch_date" never takes
            // this branch, even if it also contains "apartment".
            if (referrer.contains(APARTMENT_PREFIX) && !referrer.contains(SWITCH_PREFIX)) {
                val deepLinkApartment: DeepLinkApartment = parseApartment(referrer)
                val apartmentDetails: ApartmentDetailsHeaderItem =
                    ApartmentDetailsHeaderItem
                        .toUrlApartmentDetailsHeaderItem(deepLinkApartment.listingId)
                // A non-booking link replaces the back stack with the details screen. A booking
                // link is passed to the activity's own opener instead.
                if (!deepLinkApartment.isBooking) {
                    activity.clearNavigationStack()
                    activity.navController?.navigate(
                        ActionOpenApartmentDetails(
                            apartmentDetails,
                            deepLinkApartment
                        )
                    )
                } else {
                    activity.openApartmentDetails(apartmentDetails, deepLinkApartment)
                }
            }
            if (referrer.contains(SWITCH_PREFIX)) {
                // parserSwitch reads the listing pair from the second path segment, so the
                // referrer must parse as a URI with a comma-joined "a,b" segment.
                val deepLinkSwitch: DeepLinkSwitch = parserSwitch(referrer)
                if (!deepLinkSwitch.isBooking) {
                    activity.clearNavigationStack()
                    activity.navController?.navigate(ActionOpenSwitchDetailsDeepLink(deepLinkSwitch))
                } else {
                    activity.openSwitchDetails(deepLinkSwitch)
                }
            }
        } catch (def: Exception) {
            AppLogger.error(def)
            activity.showToast(activity.applicationContext.getString(R.string.error_title))
        }
    }

    // Returns true when the activity was restarted and the link must stay on the intent
    private fun handleDeepLink(activity: MainHomeActivity, url: String): Boolean {
        try {
            // An empty path makes getType throw, which ends in the catch below with the error
            // toast.
            val deepLinkType = getType(url)
            when (deepLinkType) {
                DeepLinkType2.APARTMENT -> {
                    // Apartment and switch handling needs user utils initialized. If they are not,
                    // the utils are reset and the activity is recreated carrying the same link,
                    // which is then handled on the new instance.
                    if (!activity.homeViewModel.userUtils.isInitialized()) {
                        activity.homeViewModel.userUtils.reset()
                        restartActivity(activity)
                        return true
                    }
                    val deepLinkApartment: DeepLinkApartment = parseApartment(url)
                    val apartmentDetails: ApartmentDetailsHeaderItem =
                        ApartmentDetailsHeaderItem.toUrlApartmentDetailsHeaderItem(
                            deepLinkApartment.listingId
                        )
                    if (!deepLinkApartment.isBooking) {
                        activity.clearNavigationStack()
                        activity.navController?.navigate(
                            ActionOpenApartmentDetails(
                                apartmentDetails,
                                deepLinkApartment
                            )
                        )
                    } else {
                        activity.openApartmentDetails(apartmentDetails, deepLinkApartment)
                    }
                }
                DeepLinkType2.SWITCH -> {
                    if (!activity.homeViewModel.userUtils.isInitialized()) {
                        activity.homeViewModel.userUtils.reset()
                        restartActivity(activity)
                        return true
                    }
                    val deepLinkSwitch: DeepLinkSwitch = parserSwitch(url)
                    if (!deepLinkSwitch.isBooking) {
                        activity.clearNavigationStack()
                        activity.navController?.navigate(
                            ActionOpenSwitchDetailsDeepLink(
                                deepLinkSwitch
                            )
                        )
                    } else {
                        activity.openSwitchDetails(deepLinkSwitch)
                    }
                }
                // openConfirmEmail catches its own failures, so a bad email link shows the toast
                // without reaching this method's catch.
                DeepLinkType2.CONFIRM_EMAIL -> openConfirmEmail(
                    activity, url
                )
                DeepLinkType2.OPEN_PROFILE -> {
                    activity.clearNavigationStack()
                    val homeViewModel = activity.homeViewModel
                    val accountCallback = MainHomeAccountCallback(activity)
                    val actionCallback = MainHomeActionCallback(activity)
                    val userUtils = homeViewModel.userUtils
                    // An authorized user goes to the account callback with the current user's
                    // account and profile ids. Otherwise the action callback runs with no
                    // arguments.
                    if (userUtils.userAuthorized()) {
                        val profile = userUtils.currentUser
                        accountCallback.invoke(profile.account_id, profile.profile_id)
                    } else {
                        actionCallback.invoke()
                    }
                }
                DeepLinkType2.REVIEW_GUEST -> {
                    val deepLinkRating: DeepLinkRating = DeepLinkUtils.parseReview(url)
                    // The review screens get an empty trip with only tripId filled in from the
                    // link's trip_id.
                    val trip: TripItem = TripItem.TRIP_EMPTY.copy(
                        tripId = deepLinkRating.tripId
                    )
                    activity.clearNavigationStack()
                    activity.navController?.navigate(ToReviewGuest(trip, deepLinkRating))
                }
                DeepLinkType2.REVIEW_HOST -> {
                    val deepLinkRating: DeepLinkRating = DeepLinkUtils.parseReview(url)
                    val trip = TripItem.TRIP_EMPTY.copy(tripId = deepLinkRating.tripId)
                    activity.clearNavigationStack()
                    activity.navController?.navigate(ToReviewHost(trip, deepLinkRating))
                }
                // Reached when the first path segment matches no known prefix.
                DeepLinkType2.UNDEFINED -> {
                    activity.showToast(activity.applicationContext.getString(R.string.error_title))
                }
                DeepLinkType2.TYPE_PROMOCODE_MAIN -> {
                    // parsePromoCode throws if the promo parameter is missing, and the exception
                    // lands in the catch below.
                    val promoCode = DeepLinkUtils.parsePromoCode(url)
                    activity.homeViewModel.userUtils.setPromoCode(promoCode)
                }
                DeepLinkType2.TYPE_SEARCH -> {
                    // The search item holds only the query values present in the link, with no
                    // date defaulting.
                    activity.openSearchDeepLink(parseSearchLink(url))
                }
                DeepLinkType2.HELP_REDIRECT -> {
                    // The whole link, including its query, is passed as the web view target.
                    activity.navController?.navigate(ToWebview(url))
                }
                else -> {
                    // Covers the reviews, host, trips, messages and switch-landing types. The
                    // activity decides where each one goes.
                    activity.openDeepLink(deepLinkType)
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
            activity.showToast(activity.applicationContext.getString(R.string.error_title))
        }
        // False also after a caught failure, so the caller clears the link instead of keeping it.
        return false
    }

    /**
     * Recreates MainHomeActivity with fade in and fade out, finishing the current instance first.
     */
    private fun restartActivity(activity: Activity) {
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            activity,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // Only the data URI is carried over. Action, extras and flags of the old intent are not
        // copied.
        val intent = Intent(activity, MainHomeActivity::class.java).apply {
            data = activity.intent.data
        }
        activity.finish()
        activity.startActivity(intent, animOptions.toBundle())
    }

    private fun openConfirmEmail(activity: MainHomeActivity, url: String) {
        runCatching {
            val deepLinkConfirmEmail = parseConfirmEmail(url)
            activity.clearNavigationStack()
            activity.navController?.navigate(
                ToConfirmEmail(
                    ProfileVerifyFlow.FLOW_FROM_PROFILE_DEEPLINK,
                    deepLinkConfirmEmail
                )
            )
        }.onFailure {
            activity.showToast(
                activity.applicationContext.getString(R.string.error_title)
            )
        }
    }

    /**
     * Checks the first path segment against each prefix in turn, and reads further segments or the
     * query only for apartment, profile, admin and reviews. Examples: "/apartment/12" gives
     * APARTMENT, "/apartment/12,34" gives SWITCH, "/admin/property-choose/in-progress" gives
     * HOST_PROPERTY_PROGRESS, "/admin" gives HOST_HOMEPAGE.
     */
    private fun getType(url: String): DeepLinkType2 {
        val parts = Uri.parse(url)
        if (parts.pathSegments[0] == HELP_REDIRECT) {
            return DeepLinkType2.HELP_REDIRECT
        } else if (parts.pathSegments[0] == SEARCH_PREFIX) {
            return DeepLinkType2.TYPE_SEARCH
        } else if (parts.pathSegments[0] == APARTMENT_PREFIX) {
            // An apartment link must have a second segment. A comma in it marks a pair of
            // listings, which is handled as a switch.
            val args = parts.pathSegments[1]
            val result = args.indexOf(",")

            return if (result > -1) {
                AppLogger.log("Type: %s", DeepLinkType2.SWITCH.name)
                DeepLinkType2.SWITCH
            } else {
                AppLogger.log("Type: %s", DeepLinkType2.APARTMENT.name)
                DeepLinkType2.APARTMENT
            }
        } else if (parts.pathSegments[0] == PROFILE_PREFIX) {
            AppLogger.log("Type: %s", DeepLinkType2.CONFIRM_EMAIL.name)
            // A profile link counts as email confirmation only when both the email and code values
            // are non-blank. A missing or blank value in either gives OPEN_PROFILE.
            val email = parts.getQueryParameter(EMAIL_PREFIX) ?: ""

            if (email.isBlank()) {
                return DeepLinkType2.OPEN_PROFILE
            }

            val code = parts.getQueryParameter(CODE_PREFIX) ?: ""

            return if (code.isBlank()) DeepLinkType2.OPEN_PROFILE
            else DeepLinkType2.CONFIRM_EMAIL
        } else if (parts.pathSegments[0] == REVIEW_GUEST_PREFIX) {
            AppLogger.log("Type: %s", DeepLinkType2.REVIEW_GUEST.name)
            return DeepLinkType2.REVIEW_GUEST
        } else if (parts.pathSegments[0] == REVIEW_HOST_PREFIX) {
            AppLogger.log("Type: %s", DeepLinkType2.REVIEW_HOST.name)
            return DeepLinkType2.REVIEW_HOST
        } else if (parts.pathSegments[0] == PACKAGE_PREFIX) {
            // A package link goes to the same SWITCH handling, so its second segment is parsed as
            // a comma-joined listing pair.
            return DeepLinkType2.SWITCH
        } else if (parts.pathSegments[0] == HOST_PREFIX) {
            // Any unknown admin sub-path, or none at all, gives the host home page.
            return if (parts.pathSegments.size > 1) {
                when (parts.pathSegments[1]) {
                    HOST_CALENDAR_PREFIX -> DeepLinkType2.HOST_CALENDAR
                    HOST_RESERVATIONS_PREFIX -> DeepLinkType2.HOST_RESERVATIONS
                    HOST_PROGRESS_PREFIX -> DeepLinkType2.HOST_PROPERTY_PROGRESS
                    HOST_TRANSACTIONS_PREFIX -> DeepLinkType2.HOST_TRANSACTIONS
                    HOST_PROPERTIES_PREFIX -> {
                        // "in-progress" directly under admin or under property-choose maps to the
                        // same type.
                        if (parts.pathSegments.size > 2 && parts.pathSegments[2] == HOST_PROGRESS_PREFIX) {
                            DeepLinkType2.HOST_PROPERTY_PROGRESS
                        } else {
                            DeepLinkType2.HOST_PROPERTY_DEFAULT
                        }
                    }
                    else -> DeepLinkType2.HOST_HOMEPAGE
                }
            } else {
                DeepLinkType2.HOST_HOMEPAGE
            }
        } else if (parts.pathSegments[0] == REVIEWS_PREFIX) {
            return if (parts.pathSegments.size > 1 && parts.pathSegments[1] == REVIEWS_BY_YOU) {
                DeepLinkType2.REVIEWS_BY_YOU
            } else {
                DeepLinkType2.REVIEWS_DEFAULT
            }
        } else if (parts.pathSegments[0] == MESSAGES_PREFIX) {
            return DeepLinkType2.OPEN_MESSAGES
        } else if (parts.pathSegments[0] == TRIPS_PREFIX) {
            return DeepLinkType2.OPEN_TRIPS
        } else if (parts.pathSegments[0] == SWITCHES_PREFIX) {
            return DeepLinkType2.OPEN_SWITCH_LANDING
        }

        AppLogger.log("path: ${parts.pathSegments[0]}  Type: %s", DeepLinkType2.UNDEFINED.name)
        return DeepLinkType2.UNDEFINED
    }

    /**
     * Builds DeepLinkApartment from the listing id in the second path segment, then applies each
     * optional query value through copy. Dates are validated last, so both dates are kept or both
     * are replaced by defaults.
     */
    private fun parseApartment(url: String): DeepLinkApartment {
        val parts = Uri.parse(url)
        val listingId = parts.pathSegments[1]
        AppLogger.log("apartment: $listingId")
        AppLogger.log(parts.getQueryParameter(ARRIVAL_PREFIX))
        AppLogger.log(parts.getQueryParameter(DEPARTURE_PREFIX))
        AppLogger.log(parts.getQueryParameter(ADULTS_PREFIX))

        var deepLinkApartment = DeepLinkApartment(listingId)

        // queryParameterNames is a set, and indexOf != -1 here only tests whether a key is
        // present.
        val queryParams = Uri.parse(url).queryParameterNames

        if (queryParams.indexOf(ARRIVAL_PREFIX) != -1)
            deepLinkApartment = deepLinkApartment.copy(
                arrival = DateUtils.parseIsoDate(parts.getQueryParameter(ARRIVAL_PREFIX))
            )

        if (queryParams.indexOf(DEPARTURE_PREFIX) != -1)
            deepLinkApartment = deepLinkApartment.copy(
                departure = DateUtils.parseIsoDate(parts.getQueryParameter(DEPARTURE_PREFIX))
            )

        // A present but empty or non-numeric value throws NumberFormatException, which is caught
        // by the calling entry point.
        if (queryParams.indexOf(ADULTS_PREFIX) != -1) {
            val adults = parts.getQueryParameter(ADULTS_PREFIX)
            deepLinkApartment = deepLinkApartment.copy(
                adults = adults!!.toInt()
            )
        }

        if (queryParams.indexOf(CHILDREN_PREFIX) != -1) {
            val children = parts.getQueryParameter(CHILDREN_PREFIX)
            deepLinkApartment = deepLinkApartment.copy(
                children = children!!.toInt()
            )
        }

        if (queryParams.indexOf(AGES_PREFIX) != -1) {
            val ages = ArrayList<Int>()

            // Every repeated value is read in order, so "ages=3&ages=7" gives [3, 7]. One
            // non-numeric age fails the whole link.
            parts.getQueryParameters(AGES_PREFIX).forEachIndexed { i, item ->
                ages.add(item.toInt())
            }
            deepLinkApartment = deepLinkApartment.copy(
                ages = ages
            )
        }

        if (queryParams.indexOf(SX_PREFIX) != -1) {
            val sx = parts.getQueryParameter(SX_PREFIX)
            deepLinkApartment = deepLinkApartment.copy(
                sx = sx!!
            )
        }

        if (queryParams.indexOf(VID_PREFIX) != -1) {
            val vid = parts.getQueryParameter(VID_PREFIX)
            deepLinkApartment = deepLinkApartment.copy(
                vid = vid!!
            )
        }

        // Dates are kept only when both are present and neither is before the start of today. With
        // an arrival of yesterday and a departure next week, both are replaced by the defaults
        // from setDefaultDatesTopFilter.
        deepLinkApartment = if (
            deepLinkApartment.arrival != null &&
            deepLinkApartment.departure != null &&
            deepLinkApartment.arrival!! >= DateUtils.startOfToday() &&
            deepLinkApartment.departure!! >= DateUtils.startOfToday()
        ) {
            deepLinkApartment
        } else {
            val checkDates = TopSearchHeaderItem.setDefaultDatesTopFilter(
                TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
            )

            deepLinkApartment.copy(
                arrival = checkDates.checkIn,
                departure = checkDates.checkOut
            )
        }

        // Both partner keys must be present. A key given without a value yields an empty string
        // through getQueryParameter or the "" fallback.
        if (queryParams.indexOf(IS_WEGO) != -1 && queryParams.indexOf(WEGO_CLICK_ID) != -1)
            deepLinkApartment =
                deepLinkApartment.copy(
                    partnerId = parts.getQueryParameter(IS_WEGO) ?: "",
                    wegoClickId = parts.getQueryParameter(WEGO_CLICK_ID) ?: ""
                )

        // The match is exact and case-sensitive, so "booking" leaves isBooking at its default.
        if (queryParams.indexOf(IS_BOOKING) != -1 && parts.getQueryParameter(IS_BOOKING) == "Booking") {
            deepLinkApartment = deepLinkApartment.copy(
                isBooking = true
            )
        }

        return deepLinkApartment
    }

    @Throws(UnsupportedEncodingException::class)
    private fun parseConfirmEmail(url: String): DeepLinkConfirmEmail {
        val parts = Uri.parse(url)
        var email = ""
        var code = ""

        AppLogger.log(parts.getQueryParameter(EMAIL_PREFIX))

        val queryParams = Uri.parse(url).queryParameterNames

        if (queryParams.indexOf(EMAIL_PREFIX) != -1) {
            // encodedQuery keeps percent escapes, so the email is cut from the raw "email=" pair
            // and decoded once by URLDecoder.
            val encoded = parts.encodedQuery ?: throw CustomException("Error parse")
            // The email value is taken raw from the "email=" parameter of the query and decoded separately
            val emailRaw = encoded.split("&")
                .first { it.startsWith("$EMAIL_PREFIX=") }
                .substring(EMAIL_PREFIX.length + 1)

            email = URLDecoder.decode(emailRaw, "UTF-8")
            AppLogger.log("Email: $email")
        } else {
            throw CustomException("Error parse")
        }

        // A present but empty code stays "". Through handleDeepLink this cannot happen, because
        // getType only returns CONFIRM_EMAIL when the code is non-blank.
        if (queryParams.indexOf(CODE_PREFIX) != -1) {
            code = parts.getQueryParameter(CODE_PREFIX) ?: ""
        } else {
            throw CustomException("Error parse")
        }

        return DeepLinkConfirmEmail(
            email,
            code
        )
    }

    /**
     * trip_id is required and a missing one throws through !!. The rating is optional and must be
     * an integer when present.
     */
    private fun parseReview(url: String): DeepLinkRating {
        val parts = Uri.parse(url)
        var deepLinkRating = DeepLinkRating(
            tripId = parts.getQueryParameter(CODE_TRIP)!!
        )
        val queryParams = Uri.parse(url).queryParameterNames
        if (queryParams.indexOf(CODE_RATING) != -1)
            deepLinkRating = deepLinkRating.copy(
                rating = parts.getQueryParameter(CODE_RATING)!!.toInt()
            )

        return deepLinkRating
    }

    /**
     * Returns the promo value as given and throws if the key is absent.
     */
    private fun parsePromoCode(url: String): String {
        val parts = Uri.parse(url)
        return parts.getQueryParameter(PROMO_CODE_PREFIX)!!
    }

    /**
     * Starts from a copy of the empty search item and overwrites only the fields whose keys
     * appear. Unlike parseApartment, past or missing dates are not replaced, and no children count
     * is read, only ages.
     */
    private fun parseSearchLink(
        url: String
    ): TopSearchHeaderItem {
        var topSearchHeaderItem = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY.copy()
        val parts = Uri.parse(url)

        val queryParams = Uri.parse(url).queryParameterNames
        if (queryParams.indexOf(ARRIVAL_PREFIX) != -1) {
            topSearchHeaderItem = topSearchHeaderItem.copy(
                checkIn = DateUtils.parseIsoDate(parts.getQueryParameter(ARRIVAL_PREFIX))
            )
        }
        if (queryParams.indexOf(DEPARTURE_PREFIX) != -1) {
            topSearchHeaderItem = topSearchHeaderItem.copy(
                checkOut = DateUtils.parseIsoDate(parts.getQueryParameter(DEPARTURE_PREFIX))
            )
        }
        if (queryParams.indexOf(ADULTS_PREFIX) != -1) {
            val adults = parts.getQueryParameter(ADULTS_PREFIX)

            topSearchHeaderItem = topSearchHeaderItem.copy(adults = adults!!.toInt())
        }
        if (queryParams.indexOf(AGES_PREFIX) != -1) {
            val ages = ArrayList<Int>()
            parts.getQueryParameters(AGES_PREFIX).forEachIndexed { i, item ->
                ages.add(item.toInt())
            }
            topSearchHeaderItem = topSearchHeaderItem.copy(childrenAges = ages)
        }
        // The one title value fills both name and fullName of the region.
        if (queryParams.indexOf(SEARCH_REGION_TITLE) != -1) {
            val regionName = topSearchHeaderItem.region.copy(
                name = parts.getQueryParameter(SEARCH_REGION_TITLE)!!,
                fullName = parts.getQueryParameter(SEARCH_REGION_TITLE)!!
            )

            topSearchHeaderItem = topSearchHeaderItem.copy(region = regionName)
        }

        if (queryParams.indexOf(PROMO_CODE_PREFIX) != -1)
            topSearchHeaderItem = topSearchHeaderItem.copy(
                promoCode = parts.getQueryParameter(PROMO_CODE_PREFIX)!!
            )

        // The bounding box is built only when all four edges are present. The values follow
        // osmdroid's constructor order of north, east, south, west, and any non-numeric edge
        // throws.
        if ((queryParams.indexOf(SEARCH_REGION_BBOX_E) != -1)
            && (queryParams.indexOf(SEARCH_REGION_BBOX_W) != -1)
            && (queryParams.indexOf(SEARCH_REGION_BBOX_N) != -1)
            && (queryParams.indexOf(SEARCH_REGION_BBOX_S) != -1)
        ) {
            val regionBBox = topSearchHeaderItem.region.copy(
                bBox = BoundingBox(
                    parts.getQueryParameter(SEARCH_REGION_BBOX_N)!!.toDouble(),
                    parts.getQueryParameter(SEARCH_REGION_BBOX_E)!!.toDouble(),
                    parts.getQueryParameter(SEARCH_REGION_BBOX_S)!!.toDouble(),
                    parts.getQueryParameter(SEARCH_REGION_BBOX_W)!!.toDouble()
                )
            )
            topSearchHeaderItem = topSearchHeaderItem.copy(region = regionBBox)
        }

        return topSearchHeaderItem
    }

    /**
     * Splits the second path segment at its first comma into the first and last listing ids, then
     * reads dates, guests, ages, vids and the booking flag from the query.
     */
    private fun parserSwitch(url: String): DeepLinkSwitch {
        val parts = Uri.parse(url)
        val switchString = parts.pathSegments[1]
        // For "101,202" the comma is at index 3, giving "101" and "202". For "1,2,3" the last
        // listing id is "2,3".
        val result = switchString.indexOf(",")
        val primeApartment = parts.pathSegments[1].substring(0, result)
        val switchApartment = parts.pathSegments[1]
            .substring(result + 1, parts.pathSegments[1].length)
        AppLogger.log("apartment: $primeApartment ${switchApartment}")
        AppLogger.log(parts.getQueryParameter(ARRIVAL_PREFIX))
        AppLogger.log(parts.getQueryParameter(SWITCH_PREFIX))
        AppLogger.log(parts.getQueryParameter(DEPARTURE_PREFIX))
        AppLogger.log(parts.getQueryParameter(ADULTS_PREFIX))

        val queryParams = Uri.parse(url).queryParameterNames
        val iArrival: Date? = if (queryParams.indexOf(ARRIVAL_PREFIX) != -1) {
            DateUtils.parseIsoDate(parts.getQueryParameter(ARRIVAL_PREFIX))
        } else null

        val iDeparture: Date? = if (queryParams.indexOf(DEPARTURE_PREFIX) != -1) {
            DateUtils.parseIsoDate(parts.getQueryParameter(DEPARTURE_PREFIX))
        } else null

        val iSwitchDate: Date? = if (queryParams.indexOf(SWITCH_PREFIX) != -1) {
            DateUtils.parseIsoDate(parts.getQueryParameter(SWITCH_PREFIX))
        } else null


        // A missing adults key defaults to 2 and a missing children key to 0. A present key with a
        // non-numeric value throws.
        val iAdults: Int = if (queryParams.indexOf(ADULTS_PREFIX) != -1) {
            val adults = parts.getQueryParameter(ADULTS_PREFIX)
            adults?.toInt() ?: 0
        } else 2

        val iChildren: Int = if (queryParams.indexOf(CHILDREN_PREFIX) != -1) {
            val children = parts.getQueryParameter(CHILDREN_PREFIX)
            children?.toInt() ?: 0
        } else 0

        val iAges = ArrayList<Int>()
        if (queryParams.indexOf(AGES_PREFIX) != -1) {
            parts.getQueryParameters(AGES_PREFIX).forEach {
                iAges.add(it.toInt())
            }
        }
        AppLogger.log("ages -> $iAges")

        var iVid1 = ""
        var iVid2 = ""
        // The first vid value goes to iVid1 and each later one overwrites iVid2, so
        // "vid=a&vid=b&vid=c" gives "a" and "c".
        if (queryParams.indexOf(VID_PREFIX) != -1) {
            parts.getQueryParameters(VID_PREFIX).forEachIndexed { i, item ->
                if (i == 0) iVid1 = item
                else iVid2 = item
            }
        }
        AppLogger.log(
            "checkIn -> $iArrival switch -> $iSwitchDate   checkout -> $iDeparture\n" +
                    "vid1 = $iVid1  vid2 = $iVid2"
        )
        AppLogger.log("current day -> ${DateUtils.startOfToday()}")

        // The switch date must be present but is not compared with today. Only arrival and
        // departure are checked against startOfToday. On failure, arrival, switch and departure
        // become 7, 11 and 14 days from now, in that order.
        val checkInSwitchCheckOutDates: Triple<Date, Date, Date> =
            if ((iArrival == null)
                || (iDeparture == null)
                || (iSwitchDate == null)
                || ((iArrival < DateUtils.startOfToday()) || (iDeparture < DateUtils.startOfToday()))
            ) {
                AppLogger.log("default dates")
                Triple(
                    DateUtils.dateAfterDays(7),
                    DateUtils.dateAfterDays(11),
                    DateUtils.dateAfterDays(14)
                )
            } else Triple(iArrival, iSwitchDate, iDeparture)

        return DeepLinkSwitch(
            firstListingId = primeApartment,
            lastListingId = switchApartment,
            arrival = checkInSwitchCheckOutDates.first,
            switch = checkInSwitchCheckOutDates.second,
            departure = checkInSwitchCheckOutDates.third,
            adults = iAdults,
            children = iChildren,
            ages = iAges,
            vid1 = iVid1,
            vid2 = iVid2,
            isBooking = parts.getQueryParameter(IS_BOOKING) == "Booking"
        )
    }

    /**
     * handleDeepLink has its own branch for ten of these values and sends the other eleven to the
     * activity's openDeepLink.
     */
    enum class DeepLinkType2 {
        APARTMENT,
        SWITCH,
        CONFIRM_EMAIL,
        OPEN_PROFILE,
        REVIEW_GUEST,
        REVIEW_HOST,
        UNDEFINED,
        TYPE_PROMOCODE_MAIN,
        TYPE_SEARCH,
        HELP_REDIRECT,
        REVIEWS_DEFAULT,
        REVIEWS_BY_YOU,
        HOST_HOMEPAGE,
        HOST_RESERVATIONS,
        HOST_CALENDAR,
        HOST_PROPERTY_DEFAULT,
        HOST_PROPERTY_PROGRESS,
        HOST_TRANSACTIONS,
        OPEN_TRIPS,
        OPEN_MESSAGES,
        OPEN_SWITCH_LANDING
    }
}

// The date helpers DeepLinkUtils calls, under the names it calls them by.
private object DateUtils {
    /**
     * Forwards the nullable string to the calendar util's parseDateIso extension unchanged.
     */
    fun parseIsoDate(date: String?) = date.parseDateIso()
    fun startOfToday() = app.calendar.util.startOfToday()
    /**
     * Used only for the default dates of switch links.
     */
    fun dateAfterDays(days: Int) = app.calendar.util.dateAfterDays(days)
}
