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
import org.robolectric.shadows.ShadowToast
import testutil.AppRule

/**
 * Jobs 34 to 42, driven from MainHomeActivity against the backend stand-in, then the rules they rest
 * on. Seed (src/test/resources/seed-trips.json): the guest Gil has an upcoming stay at "Loft near the
 * Louvre", a pending request at "Bright flat by the canal", and two past stays: the canal flat, which
 * he reviewed ("Lovely stay"), and the loft, not reviewed yet. Hana hosts both listings.
 */
@RunWith(RobolectricTestRunner::class)
class TripsJobsTest {
    @get:Rule
    val app = AppRule("src/test/resources/seed-trips.json")

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun text(id: Int) = app.activity.getString(id)

    private fun openTrips(email: String = "guest@example.com") {
        app.signIn(email, "secret1")
        app.launch("https://app.example/trips")
        assertTrue(app.waitUntil { destination() == R.id.tripsFragment })
    }

    private fun openUpcomingTrip() {
        openTrips()
        app.waitForText("Loft near the Louvre")
        app.click("Loft near the Louvre")
        assertTrue(app.waitUntil { destination() == R.id.tripDetailsFragment })
    }

    private fun openReviews(email: String) {
        app.signIn(email, "secret1")
        app.launch("https://app.example/reviews")
        assertTrue(app.waitUntil { destination() == R.id.reviewsFragment })
    }

    /** Whether the trip is on the given page of the guest's trips (0 upcoming, 1 past, 2 canceled). */
    private fun onPage(page: Int, tripId: String) = runBlocking {
        (app.koin<TripsRepository>().getTripsForPage(page) as ResultWrapper.Success).value.any { it.tripId == tripId }
    }

    // Job 34: the list opens on the upcoming trips (the pending request with them), the past tab
    // shows the past stays.

    // Job 35: a trip opens on its details with the actions of an upcoming stay.

    // Job 36: the itinerary shows the stay's check-in.

    // Job 37: the receipt shows the booking's reservation code.

    // Job 38: refund preview, reason, confirm: the trip is cancelled and the success screen shows.

    // Job 38: a pending request is withdrawn after the confirmation dialog; the trips tab opens.

    // Job 39: the reviews link opens the reviews, with the past stay still to review.

    // Job 40: the guest reviews the past stay: stars, standard questions, public message.

    // Job 41: the host rates the guest of a past stay.

    // Job 42: the host replies to the guest's review; the reply shows back on the list.

    // The cancel form refuses to send without a reason: a message shows and the trip stays booked.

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

    // A failed call: with the backend gone, the list shows the network error instead of trips.

}
