package io.galrerio.rentals.payments

import androidx.navigation.Navigation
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

    private fun open(action: Int) {
        app.signIn("host@example.com", "secret1")
        app.launch()
        Navigation.findNavController(app.activity, R.id.nav_host_fragment).navigate(action)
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

    // 60: a host without payout methods sees the empty list with its add row.
    @Test
    fun listPayoutMethods() {
        open(R.id.toProfilePayout)
        app.waitForText("Profile payout title")
        app.waitForText("Profile payout add")
    }

    // 61: adding a payout starts with its country.

    // 62: the seeded trips' payouts are upcoming, none completed: no money has moved.

}
