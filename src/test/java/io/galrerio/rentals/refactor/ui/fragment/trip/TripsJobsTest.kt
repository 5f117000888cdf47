package io.galrerio.rentals.refactor.ui.fragment.trip

import androidx.navigation.findNavController
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import app.profile.settings.UserUtilService
import stubs.backend.BackendServer
import testutil.AppRule
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Trips and reviews, driven from MainHomeActivity against the backend stand-in, then the rules they rest
 * on. Seed (src/test/resources/seed-trips.json): the guest Gil has an upcoming stay at "Loft near the
 * Louvre" (Jun 10-14), a pending request at "Bright flat by the canal" (Sep 01-05), a stay at the canal
 * flat going on now (Oct 01-05, moved to yesterday until two days from now), and two past stays:
 * the canal flat (May 01-04), which he reviewed ("Lovely stay"), and the loft (Aug 01-03), not reviewed
 * yet. Hana hosts both listings. A trip row shows the listing's city and the period, so rows are told
 * apart by their first day. A stay can be reviewed for 14 days after it ends, so the two past stays are
 * moved to the last two weeks (canal flat 12 to 10 days ago, loft 6 to 4 days ago).
 */
@RunWith(RobolectricTestRunner::class)
class TripsJobsTest {
    @get:Rule
    val app = AppRule(recentSeed())

    /** The seed with its past stays moved to the last two weeks, the review window. */
    private fun recentSeed(): String {
        val day = { n: Long -> LocalDate.now().minusDays(n).toString() }
        val text = AppRule.projectFile("src/test/resources/seed-trips.json").toFile().readText()
            .replace("2024-05-01", day(12)).replace("2024-05-04", day(10))
            .replace("2024-08-01", day(6)).replace("2024-08-03", day(4))
            .replace("2024-10-01", day(1)).replace("2024-10-05", day(-2))
        return File.createTempFile("seed-trips", ".json").apply { writeText(text); deleteOnExit() }.path
    }

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun text(id: Int) = app.activity.getString(id)

    private fun openTrips(email: String = "guest@example.com") {
        app.signIn(email, "secret123")
        app.launch("https://app.example/trips")
        assertTrue(app.waitUntil { destination() == R.id.tripsFragment })
    }

    private fun openUpcomingTrip() {
        openTrips()
        app.waitForText("Jun 10")
        app.click("Jun 10")
        assertTrue(app.waitUntil { destination() == R.id.tripDetailsFragment })
    }

    /**
     * The profile's My reviews (its toReview action): the first tab holds the reviews about the user,
     * the second, tapped, the stays the user reviews (to write and written). A host reviews in hosting
     * mode, as the profile's switch sets it.
     */
    private fun openReviews(email: String, byYou: Boolean, host: Boolean = false) {
        app.signIn(email, "secret123")
        if (host) app.koin<UserUtilService>().switchToHost()
        app.launch()
        app.idle(1000)
        app.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.toReview)
        assertTrue(app.waitUntil { destination() == R.id.reviewsFragment })
        app.waitForText(text(R.string.reviews_tab_about))
        if (byYou) app.click(text(R.string.reviews_tab_you))
    }

    /** Whether the trip is on the given page of the guest's trips (0 upcoming, 1 past, 2 canceled). */
    private fun onPage(page: Int, tripId: String) = runBlocking {
        (app.koin<TripsRepository>().getTripsForPage(page) as ResultWrapper.Success).value.any { it.tripId == tripId }
    }

    // The list opens on the upcoming trips (the pending request with them) under the current
    // stay's card, which names its listing; the past tab shows the past stays.
    @Test
    fun tripsListShowsUpcomingThenPast() {
        openTrips()
        app.waitForText("Bright flat by the canal")
        app.waitForText("Jun 10")
        app.waitForText("Sep 01")
        app.click(text(R.string.trips_tab_past))
        app.waitForText(LocalDate.now().minusDays(12).format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)))
    }

    // A trip opens on its details with the actions of an upcoming stay.
    @Test
    fun tripOpensOnItsActions() {
        openUpcomingTrip()
        app.waitForText(text(R.string.trip_details_receipt))
        app.waitForText(text(R.string.trip_details_itinerary))
        app.waitForText(text(R.string.trip_details_cancel_trip))
    }

    // A past stay the guest reviewed offers its review, which opens the guest's reviews.
    @Test
    fun reviewedPastTripOpensTheReviews() {
        openTrips()
        app.click(text(R.string.trips_tab_past))
        val firstDay = LocalDate.now().minusDays(12).format(DateTimeFormatter.ofPattern("MMM dd", Locale.US))
        app.waitForText(firstDay)
        app.click(firstDay)
        assertTrue(app.waitUntil { destination() == R.id.tripDetailsFragment })
        app.waitForText(text(R.string.trip_details_read_review))
        app.click(text(R.string.trip_details_read_review))
        assertTrue(app.waitUntil { destination() == R.id.reviewsFragment })
    }

    // The itinerary shows the stay's check-in and, at the foot of its payment, the total
    // (4 nights at $150, $60 service fee, $12 VAT).
    // Its map marker is a text bitmap: only native graphics measure text under Robolectric.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun itineraryShowsCheckIn() {
        openUpcomingTrip()
        app.click(text(R.string.trip_details_itinerary))
        assertTrue(app.waitUntil { destination() == R.id.tripItineraryFragment })
        app.waitForText(text(R.string.trip_itinerary_check_in))
        app.scrollTo("$672.0")
    }

    // For a Switch package, booked as the booking tests book it: both stays are booked at once,
    // each an upcoming trip of the package (the request-only loft too), the flat up to the switch
    // night the app was priced at (the cheapest: three nights at $90, then one at $150), then the
    // loft. The itinerary shows each stay under its own number and ends with a receipt row, which
    // opens the package receipt with each stay's host.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun packageItineraryOpensItsReceipt() {
        app.signIn("guest@example.com", "secret123")
        val day = LocalDate.now().plusDays(30)
        app.launch("https://app.example/apartment/lst_paris1,lst_paris2?arrival=$day&switch_date=${day.plusDays(2)}&departure=${day.plusDays(4)}&adults=1&subPage=Booking")
        app.waitForText("Bright flat by the canal")
        mapOf("first_name" to "Gil", "last_name" to "Guest", "phone" to "612345678", "card" to "4242424242424242",
            "expiry" to "12/30", "cvv" to "123").forEach { (field, value) -> app.type(field, value) }
        app.clickView(app.view("book"))
        app.waitForText(text(R.string.booking_success_trips))
        app.click(text(R.string.booking_success_trips))
        assertTrue(app.waitUntil { destination() == R.id.tripsFragment })
        val stays = runBlocking { (app.koin<TripsRepository>().getTripsForPage(0) as ResultWrapper.Success).value }
            .filter { it.packageId != null }.sortedBy { it.startAt }
        assertEquals(listOf(listOf("lst_paris1", "$day", "${day.plusDays(3)}", "upcoming"), listOf("lst_paris2", "${day.plusDays(3)}", "${day.plusDays(4)}", "upcoming")),
            stays.map { listOf(it.listing.apartmentHeader.listingId, it.startAt, it.endAt, it.status) })
        val firstDay = day.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US))
        app.waitForText(firstDay)
        app.click(firstDay)
        assertTrue(app.waitUntil { destination() == R.id.tripDetailsFragment })
        app.waitForText(text(R.string.trip_details_itinerary))
        app.click(text(R.string.trip_details_itinerary))
        assertTrue(app.waitUntil { destination() == R.id.tripItineraryFragment })
        app.scrollTo("Loft near the Louvre")
        app.scrollTo(stays.last().reservationCode)
        // The itinerary's menu offers the receipt too: the row is the second "Receipt" on screen.
        app.scrollTo(text(R.string.trip_details_receipt), times = 2)
        app.clickView(app.view("receipt"))
        assertTrue(app.waitUntil { destination() == R.id.tripReceiptFragment })
        app.waitForText("Hana")
    }

    // The receipt shows the booking's reservation code.
    @Test
    fun receiptShowsReservationCode() {
        openUpcomingTrip()
        app.click(text(R.string.trip_details_receipt))
        assertTrue(app.waitUntil { destination() == R.id.tripReceiptFragment })
        assertTrue(app.waitUntil { app.texts().any { it.contains("-") && it.any(Char::isDigit) } })
    }

    // Refund preview, reason, confirm: the trip is cancelled and the success screen shows.
    @Test
    fun guestCancelsUpcomingTrip() {
        openUpcomingTrip()
        app.click(text(R.string.trip_details_cancel_trip))
        assertTrue(app.waitUntil { destination() == R.id.tripCancelPreviewFragment })
        app.clickView(app.view("cancel"))
        assertTrue(app.waitUntil { destination() == R.id.tripCancelFragment })
        app.clickView(app.view("reason"))
        app.click(text(R.string.trip_cancel_cancel_reason_guest_type1))
        assertTrue(app.waitUntil { destination() == R.id.tripCancelFragment })
        app.clickView(app.view("cancel"))
        assertTrue(app.waitUntil { destination() == R.id.tripCancelSuccessFragment })
        assertTrue(onPage(2, "trp_next1"))
    }

    // A pending request is withdrawn after the confirmation dialog; the trips tab opens.
    @Test
    fun guestWithdrawsPendingRequest() {
        openTrips()
        app.waitForText("Sep 01")
        app.click("Sep 01")
        assertTrue(app.waitUntil { destination() == R.id.tripDetailsFragment })
        app.click(text(R.string.trip_details_cancel_offer))
        assertTrue(app.waitUntil { destination() == R.id.tripPendingCancelFragment })
        app.clickView(app.view("ok_btn"))
        app.click(text(R.string.trip_pending_cancel_dialog_yes))
        assertTrue(app.waitUntil { destination() == R.id.tripsFragment })
        app.waitForText("Jun 10")
        assertTrue(app.texts().none { it.contains("Sep 01") })
    }

    // My reviews opens the reviews; the By you tab lists the past stay still to review.
    @Test
    fun myReviewsListStayToReview() {
        openReviews("guest@example.com", byYou = true)
        app.waitForText("Loft near the Louvre")
    }

    // The guest reviews the past stay: stars, standard questions, public message.
    @Test
    fun guestReviewsPastStay() {
        openReviews("guest@example.com", byYou = true)
        app.waitForText("Loft near the Louvre")
        app.click(text(R.string.trip_details_leave_review))
        assertTrue(app.waitUntil { destination() == R.id.guestTripReviewFragment })
        app.clickView(app.view("start_review"))
        assertTrue(app.waitUntil { destination() == R.id.guestTripReviewStarsFragment })
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { destination() == R.id.guestTripReviewStandardFragment })
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { destination() == R.id.guestTripReviewMessageFragment })
        app.type("message", "Quiet and close to the museum")
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { runBlocking { (app.koin<TripsRepository>().getTrip("trp_past2") as? ResultWrapper.Success)?.value?.hasReview == true } })
    }

    // The host rates the guest of a past stay, answering "no" to recommending them.
    @Test
    fun hostRatesGuest() {
        openReviews("host@example.com", byYou = true, host = true)
        app.waitForText("Gil")
        app.click(text(R.string.trip_details_leave_review))
        assertTrue(app.waitUntil { destination() == R.id.hostTripReviewStarsFragment })
        app.clickView(app.view("no"))
        assertEquals(R.id.hostTripReviewStarsFragment, destination())
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { destination() == R.id.hostTripReviewMessageFragment })
        app.type("message", "A careful guest")
        app.clickView(app.view("next"))
        assertTrue(app.waitUntil { destination() != R.id.hostTripReviewMessageFragment })
        // The backend stand-in keeps the rating's answer; its list does not show it.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.backend)
        @Suppress("UNCHECKED_CAST")
        val ratings = store.javaClass.getDeclaredField("ratings").apply { isAccessible = true }.get(store) as Map<String, Map<String, Any?>>
        assertEquals(false, synchronized(store) { ratings.values.single()["recommend"] })
    }

    // The host replies to the guest's review; the reply shows back on the list.
    @Test
    fun hostRepliesToReview() {
        openReviews("host@example.com", byYou = false, host = true)
        app.waitForText("Lovely stay")
        app.clickView(app.view("trip_review_reply"))
        assertTrue(app.waitUntil { destination() == R.id.tripReviewReplyFragment })
        app.type("review_reply_edit", "Thank you, come back soon")
        app.clickView(app.view("review_reply_send"))
        assertTrue(app.waitUntil { destination() == R.id.reviewsFragment })
        app.waitForText("Thank you, come back soon")
    }

    // The cancel form refuses to send without a reason: a message shows and the trip stays booked.
    @Test
    fun cancelWithoutReasonIsRefused() {
        openUpcomingTrip()
        app.click(text(R.string.trip_details_cancel_trip))
        app.clickView(app.view("cancel"))
        assertTrue(app.waitUntil { destination() == R.id.tripCancelFragment })
        app.clickView(app.view("cancel"))
        app.idle(1000)
        assertEquals(text(R.string.trip_cancel_reason_not_selected), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.tripCancelFragment, destination())
        assertTrue(onPage(0, "trp_next1"))
    }

    // Signed out, the trips screen asks to log in and its button opens the login.
    @Test
    fun signedOutTripsAskToLogIn() {
        app.launch("https://app.example/trips")
        app.idle(1000)
        app.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.toTrips)
        app.waitForText(text(R.string.trip_list_not_logged))
        app.click(text(R.string.trip_list_not_logged_btn))
        assertTrue(app.waitUntil { destination() == R.id.profileLoginFragment })
    }

    // A failed call: with the backend gone while the device stays online, the list shows the general
    // error (the short network error is for a device with no network).
    @Test
    fun tripsListShowsNetworkError() {
        openTrips()
        app.waitForText("Jun 10")
        app.backend.stop()
        app.click(text(R.string.trips_tab_past))
        app.waitForText(text(R.string.error_title))
    }
}
