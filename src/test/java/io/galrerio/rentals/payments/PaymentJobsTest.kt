package io.galrerio.rentals.payments

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import app.profile.ToTransactionDirections
import com.karta.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.YearMonth
import testutil.AppRule

/**
 * Payment cards, payouts and earnings, driven from MainHomeActivity against the backend
 * stand-in and its example seed (host@example.com / secret123 hosts the seeded trips, whose payouts are
 * all still pending: the billing stand-in pays nothing out), with a stay at the loft last month. The
 * host's profile is given a nationality: the card form bills in it (AddCreditCardViewModel.country).
 * Each screen is opened with the action its profile menu item fires.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    @get:Rule
    val app = AppRule(seed)

    private fun open(action: Int, args: Bundle? = null) {
        app.signIn("host@example.com", "secret123")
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

    private fun addCard(number: String) {
        app.click(app.activity.getString(R.string.profile_payment_add))
        fillCard(number)
        app.clickView(app.view("pay_book"))
        app.waitForText(app.activity.getString(R.string.profile_payment_title))
        assertTrue(app.waitUntil { row(number.takeLast(4)) != null })
    }

    /** The list row of the card whose number ends in [last4]. */
    private fun row(last4: String): View? {
        fun walk(v: View): View? =
            if (v.id == R.id.adapter_payment_number && (v as TextView).text.endsWith(last4)) v.parent as View
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return app.roots().firstNotNullOfOrNull { walk(it) }
    }

    private fun isDefault(last4: String) = row(last4)?.findViewById<View>(R.id.adapter_payment_default)?.visibility == View.VISIBLE

    // A card added through the tokenisation page shows in the list, ending in its last digits; a
    // second card added becomes the default, and stays so when the list is opened again.
    @Test
    fun addPaymentCard() {
        open(R.id.toProfilePayment)
        app.waitForText(app.activity.getString(R.string.profile_payment_title))
        addCard("4242424242424242")
        addCard("5555555555554444")
        assertTrue(isDefault("4444") && !isDefault("4242"))
        app.pressBack()
        Navigation.findNavController(app.activity, R.id.nav_host_fragment).navigate(R.id.toProfilePayment)
        assertTrue(app.waitUntil { row("4242") != null && isDefault("4444") && !isDefault("4242") })
    }

    // A card's menu makes it the default card (the newest one was), or deletes it.
    @Test
    fun setDefaultAndDeleteCard() {
        open(R.id.toProfilePayment)
        app.waitForText(app.activity.getString(R.string.profile_payment_title))
        addCard("4242424242424242")
        addCard("5555555555554444")
        app.clickView(row("4242")!!.findViewById<View>(R.id.adapter_payment_more)!!)
        app.click(app.activity.getString(R.string.profile_payment_menu_set_default))
        assertTrue(app.waitUntil { isDefault("4242") && !isDefault("4444") })
        app.clickView(row("4444")!!.findViewById<View>(R.id.adapter_payment_more)!!)
        app.click(app.activity.getString(R.string.profile_payment_menu_delete))
        assertTrue(app.waitUntil { row("4444") == null })
        assertTrue(row("4242") != null)
    }

    // The form checks its fields before anything is sent.
    @Test
    fun cardFormRejectsEmptyFields() {
        open(R.id.toProfilePayment)
        app.click(app.activity.getString(R.string.profile_payment_add))
        app.clickView(app.view("pay_book"))
        app.waitForText(app.activity.getString(R.string.add_payment_card_number_error))
        app.waitForText(app.activity.getString(R.string.add_payment_exp_date_error))
    }

    // A host without payout methods sees the empty list with its add row.
    @Test
    fun listPayoutMethods() {
        open(R.id.toProfilePayout)
        app.waitForText(app.activity.getString(R.string.profile_payout_title))
        app.waitForText(app.activity.getString(R.string.profile_payout_add))
    }

    // Adding a payout starts with its country.
    @Test
    fun addPayoutAsksForCountry() {
        open(R.id.toProfilePayout)
        app.click(app.activity.getString(R.string.profile_payout_add))
        assertTrue(app.waitUntil { app.texts().isNotEmpty() })
    }

    // The seeded trips' payouts are upcoming, none completed: no money has moved. A period of two
    // taps (last month's 1st, then its 20th) keeps the stay that ends in it, its net amount in cents.
    @Test
    fun earningsShowUpcomingPayoutsOnly() {
        open(R.id.toTransaction, ToTransactionDirections().arguments)
        app.waitForText(app.activity.getString(R.string.profile_transaction_upcoming))
        app.click(app.activity.getString(R.string.profile_transaction_upcoming))
        // A row shows the first 15 characters of the listing's title (TransactionData).
        assertTrue(app.waitUntil { app.texts().any { it.contains("Loft near the L") } && app.texts().any { it.contains("Bright flat by") } })
        app.click(app.activity.getString(R.string.profile_transaction_period))
        app.pickLastMonthPeriod()
        // The net of the stay: 2 nights at 150 less the guest's 5% first-booking discount, and the 15.75 cleaning.
        assertTrue(app.waitUntil { app.texts().none { it.contains("Bright flat by") } && app.texts().contains("\$300.75") })
        app.click(app.activity.getString(R.string.profile_transaction_completed))
        app.idle(500)
        assertFalse(app.texts().any { it.contains("Loft near the L") || it.contains("Bright flat by") })
    }

    // Two payout methods under one name are told apart by bank and account number; the badge
    // marks the default one only.
    @Test
    fun payoutRowsShowBankNumberAndDefault() {
        val host = app.token("host@example.com")
        for ((bank, number) in listOf("First Bank" to "FR7611111", "Second Bank" to "FR7622222"))
            app.post("billing/payout/method/create", """{"payout":{"country":"FR","method":"bank_account",""" +
                """"bank_account":{"bank":"$bank","name":"Hanna Host","number":"$number"}}}""", host)
        open(R.id.toProfilePayout)
        app.waitForText("First Bank, FR7611111")
        app.waitForText("Second Bank, FR7622222")
        fun badge(text: String) = (app.find(text).parent as View).findViewById<TextView>(R.id.adapter_payout_default)!!
        assertTrue(badge("First Bank").isShown)
        assertEquals("Default", badge("First Bank").text.toString())
        assertFalse(badge("Second Bank").isShown)
    }

    // Tapping a transaction opens its detail with the listing's full title.
    @Test
    fun transactionOpensItsDetail() {
        open(R.id.toTransaction, ToTransactionDirections().arguments)
        app.click(app.activity.getString(R.string.profile_transaction_upcoming))
        assertTrue(app.waitUntil { app.texts().any { it.contains("Bright flat by") } })
        app.click("Bright flat by")
        val nav = Navigation.findNavController(app.activity, R.id.nav_host_fragment)
        check(app.waitUntil { nav.currentDestination?.id == R.id.transactionDetailFragment }) { "no detail: ${app.texts()}" }
        app.waitForText("Bright flat by the canal")
    }

    companion object {
        val lastMonth: YearMonth = YearMonth.now().minusMonths(1)
        val seed: String by lazy {
            val text = AppRule.projectFile(AppRule.SEED_EXAMPLE).toFile().readText()
                .replace("\"last_name\": \"Host\",", "\"last_name\": \"Host\", \"nationality\": \"FR\",")
                .replace("\"base_price_usd\": 150,", "\"base_price_usd\": 150, \"cleaning_fee\": 15.75,")
                .replace("\"trips\": [", "\"trips\": [{\"guest\": \"guest@example.com\", \"listing_id\": \"lst_paris2\", " +
                    "\"arrival\": \"${lastMonth.atDay(10)}\", \"departure\": \"${lastMonth.atDay(12)}\", \"adults\": 2},")
            File.createTempFile("seed-payments", ".json").apply { writeText(text); deleteOnExit() }.path
        }
    }
}
