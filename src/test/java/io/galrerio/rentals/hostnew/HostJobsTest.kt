package io.galrerio.rentals.hostnew

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Host onboarding (listing creation is HostCreationTest), driven from MainHomeActivity as a user would,
 * against the backend stand-in and its example seed (host@example.com "Hana", no photo, no phone).
 * A host link opened while signed out shows the host landing.
 */
@RunWith(RobolectricTestRunner::class)
class HostJobsTest {
    @get:Rule
    val app = AppRule()

    private val hostLink = "https://app.example/admin"

    private fun openCallBackForm() {
        app.launch(hostLink)
        assertTrue(app.waitUntil { runCatching { app.view("contact_button") }.isSuccess })
        app.clickView(app.view("contact_button"))
        assertTrue(app.waitUntil { runCatching { app.view("property_email") }.isSuccess })
    }

    // The landing's "ask for a call-back" form sends a lead (POST leads) and shows the thanks.
    @Test
    fun landingCallBackRequest() {
        openCallBackForm()
        app.type("property_name", "Nora Owner")
        app.type("property_email", "nora@example.com")
        app.type("phone", "612345678")
        app.type("property_count", "3")
        app.clickView(app.view("next"))
        app.waitForText("Thank you, we will call you back")
        assertTrue(app.backend.outbox().any { it["purpose"] == "lead_received" && it["to"] == "nora@example.com" })
    }

    // 63, the rule the form rests on: a malformed e-mail is marked on its field and nothing is sent.
    @Test
    fun callBackRequestNeedsAValidEmail() {
        openCallBackForm()
        app.type("property_name", "Nora Owner")
        app.type("property_email", "nora.example.com")
        app.clickView(app.view("next"))
        app.idle(500)
        assertTrue(app.view("property_email").let { (it as android.widget.EditText).error != null })
        assertFalse(app.backend.outbox().any { it["purpose"] == "lead_received" })
    }

    // Starting to host from the landing asks to sign in (the login form), then the intro checks the account
    // (accounts/current): Hana has no photo yet, so the photo step follows.
    @Test
    fun introSendsNewHostToThePhotoStep() {
        app.launch(hostLink)
        assertTrue(app.waitUntil { runCatching { app.view("title_text") }.isSuccess })
        app.clickView(app.view("title_text"))
        assertTrue(app.waitUntil { runCatching { app.view("email") }.isSuccess })
        // The seed's password (7 characters) is under the form's 8-character rule, so the session is opened
        // through the account repository; the form's button then goes on as after a login.
        app.signIn("host@example.com", "secret123")
        app.clickView(app.view("profile_login_bt"))
        assertTrue(app.waitUntil { runCatching { app.view("action_bt") }.isSuccess })
        app.clickView(app.view("action_bt"))
        assertTrue(app.waitUntil { runCatching { app.view("upload") }.isSuccess })
    }
}
