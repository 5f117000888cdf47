package io.galrerio.rentals.booking

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import app.profile.settings.UserUtilService
import com.karta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import testutil.AppRule

/**
 * Booking and paying, driven from MainHomeActivity as a user would, against the backend stand-in
 * and its example seed: lst_paris1 "Bright flat by the canal" books instantly, lst_paris2 "Loft
 * near the Louvre" takes requests; guest@example.com / secret123 has no saved card. A booking link
 * (subPage=Booking) opens the booking screen straight away. Nothing is paid: the stand-in only
 * records the card.
 */
@RunWith(RobolectricTestRunner::class)
class BookingJobsTest {
    @get:Rule
    val app = AppRule()

    // Listings take bookings up to 12 months ahead.
    private val day = LocalDate.now().plusDays(30)

    private fun bookingLink(listing: String) =
        "https://app.example/apartment/$listing?arrival=$day&departure=${day.plusDays(3)}&adults=1&subPage=Booking"

    /** The booking form of the Paris flat, opened from its booking link. */
    private fun openParisBooking() {
        app.launch(bookingLink("lst_paris1"))
        app.waitForText("Bright flat by the canal")
    }

    private fun fillGuest(first: String = "Gina", last: String = "Guest", email: String? = null) {
        app.type("first_name", first)
        app.type("last_name", last)
        email?.let { app.type("email", it) }
        app.type("phone", "612345678")
    }

    private fun fillCard(number: String = "4242424242424242") {
        app.type("card", number)
        app.type("expiry", "12/30")
        app.type("cvv", "123")
    }

    // A signed-in guest books the instant listing with a new card; a trip is created. The
    // success screen then leads to the trips.
    @Test
    fun bookApartmentInstantly() {
        app.signIn("guest@example.com", "secret123")
        openParisBooking()
        fillGuest()
        fillCard()
        app.clickView(app.view("book"))
        app.waitForText("Your booking is confirmed")
        // Confetti plays over the success screen.
        assertTrue((app.view("konfetti_view") as nl.dionsegijn.konfetti.xml.KonfettiView).isActive())
        app.click("Go to my trips")
        app.waitUntil { app.texts().none { it == "Go to my trips" } }
    }

    // 25, request to book: the other listing sends a request (an offer) to the host.
    @Test
    fun requestToBook() {
        app.signIn("guest@example.com", "secret123")
        app.launch(bookingLink("lst_paris2"))
        app.waitForText("Loft near the Louvre")
        fillGuest()
        fillCard()
        app.clickView(app.view("book"))
        app.waitForText("Your booking request was sent to the host")
    }

    // A Switch link in booking mode books both stays as one package.
    @Test
    fun bookSwitchPackage() {
        app.signIn("guest@example.com", "secret123")
        app.launch("https://app.example/apartment/lst_paris1,lst_paris2?arrival=$day&switch_date=${day.plusDays(2)}&departure=${day.plusDays(4)}&adults=1&subPage=Booking")
        app.waitForText("Bright flat by the canal")
        fillGuest()
        fillCard()
        app.clickView(app.view("book"))
        app.waitForText("Your booking")
    }

    // Without an account, the guest gets a quick account, types the e-mailed code, and books;
    // the success screen then asks for a password, which signs the account in.
    @Test
    fun bookWithoutAccount() {
        openParisBooking()
        fillGuest(email = "new.guest@example.com")
        fillCard()
        app.clickView(app.view("book"))
        app.waitForText("Confirm your e-mail")
        val code = app.backend.outbox().last { it["to"] == "new.guest@example.com" }["code"].toString()
        app.type("code", code)
        app.clickView(app.view("book"))
        app.waitUntil { app.texts().none { it == "Confirm your e-mail" } }
        app.clickView(app.view("book"))
        // The new account's price differs (its first-stay discount): the screen shows the new
        // breakdown and books on the next press.
        app.idle(1500)
        if (app.texts().none { it == "Your booking is confirmed" }) app.clickView(app.view("book"))
        app.waitForText("Your booking is confirmed")
        app.waitForText("Choose a password for your account")
        // The quick account is signed in once it has a password.
        assertFalse(app.koin<UserUtilService>().userAuthorized())
        app.type("password_input", "secret7")
        app.clickView(app.view("profile_change_password"))
        assertTrue(app.waitUntil { app.koin<UserUtilService>().userAuthorized() })
        assertTrue(app.waitUntil { app.texts().none { it == "secret7" } })
    }

    // The links under the price open the booking conditions and the rules and restrictions.
    @Test
    fun readConditionsAndRules() {
        app.signIn("guest@example.com", "secret123")
        openParisBooking()
        // The booking screen's rules row shows the cancellation flag too: the sheet shows it once more.
        val free = app.activity.getString(R.string.detail_rules_cancellation_allowed)
        fun flags() = app.texts().count { it == free }
        val shown = flags()
        clickLink("booking conditions")
        assertTrue(app.waitUntil { flags() > shown })
        // The host's notes (the seed's rate_notes) come under their header.
        app.waitForText(app.activity.getString(R.string.payment_booking_conditions_notes))
        app.waitForText("The keys are in the lockbox by the door.")
        // Its close button goes back to the booking screen.
        app.clickView(app.view("image"))
        assertTrue(app.waitUntil { flags() == shown })
        clickLink("rules and restrictions")
        app.waitForText(app.activity.getString(R.string.profile_rules_and_restrictions))
    }

    // 29, 3-D Secure: a card that asks for it opens the bank page (the stand-in's form); its
    // "Confirm payment" redirects back to the app, which then shows the booked trip.
    @Test
    fun bankPageConfirmsThePayment() {
        app.signIn("guest@example.com", "secret123")
        openParisBooking()
        fillGuest()
        fillCard(number = "4000002500003155")
        app.clickView(app.view("book"))
        app.waitUntil { runCatching { app.view("web_view") }.isSuccess }
        val web = app.view("web_view") as WebView
        val bank = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        bank.instanceFollowRedirects = false
        bank.requestMethod = "POST"
        bank.doOutput = true
        bank.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        bank.outputStream.use { it.write("action=confirm".toByteArray()) }
        val back = bank.getHeaderField("Location")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
        app.idle()
        app.waitForText("Your booking is confirmed")
    }

    // Rules the booking rests on: an empty guest name or a card that fails its checksum stops
    // the booking on the form; a wrong e-mail code is shown under the code field.
    @Test
    fun invalidFieldsKeepTheForm() {
        app.signIn("guest@example.com", "secret123")
        openParisBooking()
        fillGuest(first = "")
        fillCard()
        app.clickView(app.view("book"))
        app.idle(1500)
        assertTrue(app.texts().none { it.startsWith("Your booking") })

        fillGuest()
        fillCard(number = "4242424242424241")
        app.clickView(app.view("book"))
        app.idle(1500)
        assertTrue(app.texts().none { it.startsWith("Your booking") })
        // The card number is marked in red; typing it again clears its mark.
        val card = app.view("card") as TextView
        assertEquals(app.activity.getColor(R.color.colorRedNew), card.currentTextColor)
        app.type("card", "4242424242424242")
        assertEquals(app.activity.getColor(R.color.colorGrayFontMain2), card.currentTextColor)
    }

    @Test
    fun wrongEmailCodeIsShown() {
        openParisBooking()
        fillGuest(email = "other.guest@example.com")
        fillCard()
        app.clickView(app.view("book"))
        app.waitForText("Confirm your e-mail")
        app.type("code", "000000")
        app.clickView(app.view("book"))
        app.waitForText("the code is wrong or expired")
    }

    /** Taps the link whose text contains [text] in the booking screen's description. */
    private fun clickLink(text: String) {
        val view = app.view("description") as TextView
        val spanned = view.text as Spanned
        val start = spanned.indexOf(text)
        val span = spanned.getSpans(start, start + text.length, ClickableSpan::class.java).first()
        span.onClick(view)
        app.idle()
    }
}
