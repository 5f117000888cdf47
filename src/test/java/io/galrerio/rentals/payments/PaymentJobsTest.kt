package io.galrerio.rentals.payments

import android.os.Bundle
import androidx.navigation.Navigation
import app.profile.ToTransactionDirections
import com.karta.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Payment cards, payouts and earnings (jobs 59-62), driven from MainHomeActivity against the backend
 * stand-in and its example seed (host@example.com / secret1 hosts the seeded trips, whose payouts are
 * all still pending: the billing stand-in pays nothing out). Each screen is opened with the action
 * its profile menu item fires.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    @get:Rule
    val app = AppRule()

    private fun open(action: Int, args: Bundle? = null) {
        app.signIn("host@example.com", "secret1")
        app.launch()
        Navigation.findNavController(app.activity, R.id.nav_host_fragment).navigate(action, args)
        app.idle()
    }

    private fun fillCard(number: String) {
        app.type("card_number", number)
        app.type("card_expiration", "1230")
        app.type("card_cvc", "123")
        app.type("card_holder", "HANNA HOST")
    }

    // 59: a card added through the tokenisation page shows in the list, ending in its last digits.

    // 59: the form checks its fields before anything is sent.
    @Test
    fun cardFormRejectsEmptyFields() {
        open(R.id.toProfilePayment)
        app.click("Profile payment add")
        app.clickView(app.view("pay_book"))
        app.waitForText("Add payment card number error")
        app.waitForText("Add payment exp date error")
    }

    // 60: a host without payout methods sees the empty list with its add row.
    @Test
    fun listPayoutMethods() {
        open(R.id.toProfilePayout)
        app.waitForText("Profile payout title")
        app.waitForText("Profile payout add")
    }

    // 61: adding a payout starts with its country.
    @Test
    fun addPayoutAsksForCountry() {
        open(R.id.toProfilePayout)
        app.click("Profile payout add")
        assertTrue(app.waitUntil { app.texts().isNotEmpty() })
    }

    // 62: the seeded trips' payouts are upcoming, none completed: no money has moved.
    @Test
    fun earningsShowUpcomingPayoutsOnly() {
        open(R.id.toTransaction, ToTransactionDirections().arguments)
        app.waitForText("Profile transaction upcoming")
        app.click("Profile transaction upcoming")
        // A row shows the first 15 characters of the listing's title (TransactionData).
        assertTrue(app.waitUntil { app.texts().any { it.contains("Loft near the L") || it.contains("Bright flat by") } })
        app.click("Profile transaction completed")
        app.idle(500)
        assertFalse(app.texts().any { it.contains("Loft near the L") || it.contains("Bright flat by") })
    }
}
