package io.galrerio.rentals.refactor.ui.fragment.calendar_host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.isProgressActive
import com.karta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import testutil.AppRule
import java.io.File
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/**
 * Host calendar and reservations, driven from MainHomeActivity against the backend
 * stand-in. The seed is written for today: Hana hosts "Bright flat by the canal" (90 a night); Gil
 * has a confirmed stay there from in 3 days to in 6 days, pending requests from in 1 day to in 3 days
 * (ending the day the stay starts) and from in 10 days to in 12 days.
 */
@RunWith(RobolectricTestRunner::class)
class HostCalendarJobsTest {
    @get:Rule
    val app = AppRule(seed)

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    private fun openCalendar() {
        app.signIn("host@example.com", "secret123")
        app.launch("https://app.example/admin/calendar")
        assertTrue(app.waitUntil { destination() == R.id.calendarHostFragment })
        app.waitForText("Bright flat by the canal")
        // The title shows with the listing; the month view only once its calendar has loaded.
        assertTrue(app.waitUntil { runCatching { app.view("host_calendar_view") }.isSuccess })
    }

    /** The cell of [date] in the host calendar (its month scrolled into view). */
    private fun dayCell(date: LocalDate): View {
        val calendar = app.view("host_calendar_view") as RecyclerView
        val month = ChronoUnit.MONTHS.between(YearMonth.now(), YearMonth.from(date)).toInt()
        calendar.scrollToPosition(month)
        app.idle()
        val monthView = calendar.findViewHolderForAdapterPosition(month)!!.itemView
        val text = all(monthView).filterIsInstance<TextView>().first {
            it.id == R.id.calendar_day_text && it.isShown && it.text.toString() == date.dayOfMonth.toString()
        }
        var cell: View = text
        while (cell.parent !== monthView && (cell.parent as View).parent !== monthView) cell = cell.parent as View
        return cell
    }

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun openDetails(date: LocalDate) {
        openCalendar()
        app.clickView(dayCell(date))
        assertTrue(app.waitUntil { destination() == R.id.navigation_reservation_details_host_fragment })
        app.waitForText("Gil")
        waitForRows()
    }

    /**
     * The confirmed stay's menu "cancel booking", through both refund previews, to the host's cancel form.
     * Back from the first preview returns to the details, which do not open it again.
     */
    private fun openHostCancelForm() {
        openDetails(stayStart)
        for (back in listOf(true, false)) {
            app.clickView(app.view("action_menu"))
            app.click(app.activity.getString(R.string.profile_reservations_details_menu_cancel_booking))
            assertTrue(app.waitUntil { destination() == R.id.reservationCancelPreviewFragment })
            if (!back) break
            app.pressBack()
            app.idle(1000)
            assertEquals(R.id.navigation_reservation_details_host_fragment, destination())
        }
        app.clickView(app.view("cancel"))
        assertTrue(app.waitUntil { destination() == R.id.reservationCancelPreview2Fragment })
        app.clickView(app.view("cancel"))
        assertTrue(app.waitUntil { destination() == R.id.reservationCancelFragment })
    }

    /** The header shows the guest at once; the rows (answer buttons or contact row) load after. */
    private fun waitForRows() = assertTrue(app.waitUntil {
        listOf("accept_reservation_btn", "apartment_inbox_message").any { runCatching { app.view(it) }.isSuccess }
    })

    /** The colour that the reservation band of [date]'s cell draws at its middle. */
    private fun bandColor(date: LocalDate): Int {
        val band = dayCell(date).findViewById<View>(R.id.host_calendar_day_reservation)!!
        val bitmap = Bitmap.createBitmap(band.width, band.height, Bitmap.Config.ARGB_8888)
        band.draw(Canvas(bitmap))
        return bitmap.getPixel(band.width / 2, band.height / 2)
    }

    // The calendar opens on the host's listing, prices its free days and marks the guest's
    // stay: the stay's nights are banded in the stay's colour, a pending request's in red.
    // The band is drawn on a canvas: only native graphics draw under Robolectric.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun calendarShowsListingMonthWithStay() {
        openCalendar()
        app.waitForText("90")
        dayCell(stayStart)
        assertTrue(app.waitUntil { runCatching { app.view("host_calendar_day_guest") }.isSuccess })
        assertEquals(ContextCompat.getColor(app.activity, R.color.colorCalendar), bandColor(stayStart.plusDays(1)))
        assertEquals(ContextCompat.getColor(app.activity, R.color.colorRed), bandColor(requestStart.plusDays(1)))
    }

    /** Picks [freeDay] and opens its edit: the weekday editor, over the period editor. */
    private fun editFreeDay() {
        openCalendar()
        app.clickView(dayCell(freeDay))
        app.click(app.activity.getString(R.string.host_calendar_edit_dates))
        assertTrue(app.waitUntil { destination() == R.id.advancedEditCalendarFragment })
    }

    // By weekday: the day's weekday at 120 prices the day (POST listings/calendar/update).
    @Test
    fun pricingPickedWeekdayChangesTheDay() {
        editFreeDay()
        // The weekday box reacts to its checked change (no click listener), so it is toggled as a tap does.
        app.view("day_${freeDay.dayOfWeek.value}").performClick()
        app.idle()
        app.type("special_price", "120")
        app.clickView(app.view("save_edit"))
        assertTrue(app.waitUntil { destination() == R.id.calendarHostFragment })
        assertTrue(app.waitUntil {
            // The calendar reloads after the save: its cells are read once it shows again.
            runCatching { dayCell(freeDay).findViewById<TextView>(R.id.calendar_day_price)!!.text.toString().contains("120") }.getOrDefault(false)
        })
    }

    // Simply: under the weekday editor, the period editor closes the day; it is blocked.
    @Test
    fun closingPickedDayBlocksIt() {
        editFreeDay()
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.waitUntil { destination() == R.id.editCalendarFragment })
        app.clickView(app.view("close_period"))
        // While the backend holds the update, the save button shows a spinner in place of its label.
        val save = app.view("save_edit") as TextView
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.backend)
        synchronized(store) {
            app.clickView(save)
            assertTrue(app.waitUntil { save.isProgressActive() })
        }
        assertTrue(app.waitUntil { destination() == R.id.calendarHostFragment })
        assertTrue(app.waitUntil { runCatching { dayCell(freeDay).findViewById<View>(R.id.host_calendar_day_icon)!!.isShown }.getOrDefault(false) })
    }

    // The host's reservations list shows the guest's stay; a period of two taps (last month's
    // 1st, then its 20th) leaves it out, as it ends later.
    @Test
    fun reservationsListShowsStay() {
        app.signIn("host@example.com", "secret123")
        app.launch("https://app.example/admin/reservations")
        assertTrue(app.waitUntil { destination() == R.id.profile_reservation })
        app.waitForText("Gil")
        app.click(app.activity.getString(R.string.profile_transaction_period))
        app.pickLastMonthPeriod()
        assertTrue(app.waitUntil { destination() == R.id.profile_reservation })
        app.waitForText(app.activity.getString(R.string.profile_reservations_empty))
        assertFalse(app.texts().any { it.contains("Gil") })
    }

    // A request's details show the guest; accepting it (POST offers/accept) returns to the
    // calendar, and the request no longer asks for an answer.
    @Test
    fun acceptingRequestFromDetails() {
        openDetails(requestStart)
        app.clickView(app.view("accept_reservation_btn"))
        assertTrue(app.waitUntil { destination() == R.id.calendarHostFragment })
        app.idle(500)
        app.clickView(dayCell(requestStart))
        assertTrue(app.waitUntil { destination() == R.id.navigation_reservation_details_host_fragment })
        app.waitForText("Gil")
        waitForRows()
        assertFalse(runCatching { app.view("accept_reservation_btn") }.isSuccess)
    }

    // The day a request ends and the stay starts belongs to the stay: it opens the stay's details.
    @Test
    fun dayARequestEndsAndTheStayStartsOpensTheStay() {
        openDetails(stayStart)
        assertFalse(runCatching { app.view("accept_reservation_btn") }.isSuccess)
    }

    // Declining a request with a reason and a message (POST offers/cancel) ends back on
    // the calendar, and the request's days are free again.
    @Test
    fun decliningRequestWithReasonAndMessage() {
        openDetails(requestStart)
        app.clickView(app.view("decline_reservation_btn"))
        assertTrue(app.waitUntil { destination() == R.id.cancelReasonBookingRequestFragment })
        app.view("cancel_booking_uncomfortable").performClick() // a reason radio reacts to its checked change
        app.idle()
        app.clickView(app.view("next_btn"))
        assertTrue(app.waitUntil { destination() == R.id.cancelBookingRequestFragment })
        app.type("reason", "Sorry, the flat is not ready then")
        app.clickView(app.view("next_btn"))
        assertTrue(app.waitUntil(15_000) { destination() == R.id.calendarHostFragment })
        app.clickView(dayCell(requestStart))
        app.idle(500)
        assertEquals(R.id.calendarHostFragment, destination())
    }

    // The host cancels a confirmed stay: penalty preview, second preview, reason, confirm,
    // done (POST trips/cancel/estimate, POST trips/host/cancel).
    @Test
    fun cancellingConfirmedStayAsHost() {
        openHostCancelForm()
        app.clickView(app.view("reason"))
        app.click(app.activity.getString(R.string.trip_cancel_cancel_reason_host_type1))
        app.type("reason_message", "A pipe burst")
        app.clickView(app.view("cancel"))
        assertTrue(app.waitUntil(15_000) { destination() == R.id.reservationCancelSuccessFragment })
        app.waitForText(app.activity.getString(R.string.reservation_cancel_success_header))
    }

    // The decline screen checks its field: Next stays off until a reason is picked or typed.
    @Test
    fun declineNeedsAReason() {
        openDetails(requestStart)
        app.clickView(app.view("decline_reservation_btn"))
        assertTrue(app.waitUntil { destination() == R.id.cancelReasonBookingRequestFragment })
        assertFalse(app.view("next_btn").isEnabled)
        app.type("other_edittext", "The flat is being painted")
        assertTrue(app.view("next_btn").isEnabled)
        app.type("other_edittext", "")
        assertFalse(app.view("next_btn").isEnabled)
        app.view("cancel_booking_unavailable_dates").performClick() // a reason radio reacts to its checked change
        app.idle()
        assertTrue(app.view("next_btn").isEnabled)
    }

    // The host's cancel form sends nothing without a reason and says so.
    @Test
    fun hostCancelNeedsAReason() {
        openHostCancelForm()
        app.clickView(app.view("cancel"))
        // BaseFragment.showToast makes a plain text toast (no view of its own): its text is read from the shadow.
        assertTrue(app.waitUntil { ShadowToast.showedToast(app.activity.getString(R.string.trip_cancel_reason_not_selected)) })
        assertEquals(R.id.reservationCancelFragment, destination())
    }

    // A failed calendar call shows the error view with its retry instead of the calendar.
    @Test
    fun calendarLoadFailureShowsError() {
        openCalendar()
        app.backend.stop()
        app.activity.findNavController(R.id.nav_host_fragment).navigate(R.id.action_calendar_host_fragment_self)
        // The device is online, so a refused call is a plain error (ApiCaller), not a network one.
        app.waitForText(app.activity.getString(R.string.error_title))
    }

    companion object {
        private val today: LocalDate = LocalDate.now()
        val stayStart: LocalDate = today.plusDays(3)
        val requestStart: LocalDate = today.plusDays(10)
        val freeDay: LocalDate = today.plusDays(20)

        /** The seed, written for today's dates. */
        val seed: String by lazy {
            val json = """
                {"accounts": [
                  {"email": "host@example.com", "password": "secret123", "first_name": "Hana", "last_name": "Host", "email_verified": true},
                  {"email": "guest@example.com", "password": "secret123", "first_name": "Gil", "last_name": "Guest", "email_verified": true}],
                 "listings": [
                  {"listing_id": "lst_paris1", "host": "host@example.com", "status": "published", "title": "Bright flat by the canal",
                   "base_price_usd": 90, "cleaning_fee": 20, "autoconfirm_bookings": false, "photos": ["file:///photos/canal.png"],
                   "address": {"location": {"lat": 48.872, "lon": 2.365}, "full_name_host": {"city": "Paris", "country": "FR"}},
                   "allotment": {"bathrooms": 1, "occupancy": 3, "beddings": [], "bedrooms": []}}],
                 "trips": [
                  {"trip_id": "trp_stay", "guest": "guest@example.com", "listing_id": "lst_paris1",
                   "arrival": "$stayStart", "departure": "${stayStart.plusDays(3)}", "adults": 2},
                  {"guest": "guest@example.com", "listing_id": "lst_paris1", "status": "pending",
                   "arrival": "${today.plusDays(1)}", "departure": "$stayStart", "adults": 1},
                  {"guest": "guest@example.com", "listing_id": "lst_paris1", "status": "pending", "message": "Hello!",
                   "arrival": "$requestStart", "departure": "${requestStart.plusDays(2)}", "adults": 1}]}
            """.trimIndent()
            File.createTempFile("seed-hostcal", ".json").apply { writeText(json); deleteOnExit() }.absolutePath
        }
    }
}
