package io.galrerio.rentals.refactor.ui.activities

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.LocaleList
import android.util.TypedValue
import app.profile.settings.AuthRepository
import app.profile.settings.UserUtilService
import com.google.firebase.messaging.RemoteMessage
import com.karta.R
import io.galrerio.rentals.refactor.api.TokenManager
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.service.FirebaseMessagingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testutil.AppRule
import java.time.Instant
import java.util.Locale

/** The app shell's jobs, from MainHomeActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainHomeActivityTest {
    @get:Rule
    val app = AppRule()

    /**
     * Throws while the activity has no nav controller or no current destination yet.
     */
    private fun destination() = app.activity.getNavController()!!.currentDestination!!.id

    // The launch opens the guest home through MainRootFragment and syncs the currency.
    @Test
    fun launchOpensGuestHomeAndSyncsCurrency() {
        app.launch()
        assertTrue(app.waitUntil { destination() == R.id.searchHomeFragment })
        // The currency reaches the repository only after the launch syncs it, hence the wait.
        assertTrue(app.waitUntil { app.koin<ProfileSettingRepository>().getCurrency()?.currency == "USD" })
    }

    @Test
    fun savedLanguageIsApplied() {
        // Applying the saved language can change the process-wide default, so the old list is
        // restored in `finally` to keep it from leaking into later tests.
        val before = LocaleList.getDefault()
        try {
            // The language is saved before the launch, because the test checks that the activity
            // applies it as it starts.
            app.koin<AuthRepository>().setLanguage(ProfileSettingLanguage("de", "DE", "de-DE"))
            val activity = app.launch()
            // The first locale of the activity's configuration must be built from the saved
            // language and country.
            assertEquals(Locale("de", "DE"), activity.resources.configuration.locales[0])
        } finally {
            LocaleList.setDefault(before)
        }
    }

    @Test
    fun hostGetsHostTheme() {
        app.signIn("host@example.com", "secret123")
        // Switching to hosting needs a signed-in host, and must happen before the launch for the
        // activity to pick the host theme.
        app.koin<UserUtilService>().switchToHost()
        val activity = app.launch()
        val value = TypedValue()
        // With `resolveRefs` true, `value.data` holds the final colour rather than a reference to
        // it.
        activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, value, true)
        assertEquals(activity.getColor(R.color.colorPrimaryHost), value.data)
    }

    // A push message becomes a notification; a new token goes to the backend.
    @Test
    fun pushMessageIsPostedAsNotification() {
        val context = RuntimeEnvironment.getApplication()
        // The permission is granted first, so posting the notification is not refused for lack of
        // it.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // The bundle uses the `gcm.n.*` keys of an FCM notification payload, which carry the title
        // and body the service turns into a notification.
        val data = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New message from Hana")
            putString("gcm.n.body", "See you on Friday")
        }
        service.onMessageReceived(RemoteMessage(data))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // `single()` fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New message from Hana", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("See you on Friday", posted.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun newTokenIsSentToBackend() {
        app.signIn("guest@example.com", "secret123")
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // A signed-in session is needed, so the new token can be tied to it on the backend.
        service.onNewToken("token-1")
        // The backend shows the device of a session once the app has registered its token.
        assertTrue(app.waitUntil { app.post("accounts/sessions/list", "{}", app.token("guest@example.com")).contains("\"model\"") })
    }

    // Every link kind the app parses opens its screen (a signed-in guest; the app is
    // singleTask, so a link reaching the running app comes through onNewIntent).
    @Test
    fun linksOpenTheirScreens() {
        app.signIn("guest@example.com", "secret123")
        // The first link arrives with the launch intent; the table's links then go to the running
        // activity.
        app.launch("https://app.example/apartment/lst_paris1")
        app.waitForText("Bright flat by the canal")
        assertEquals(R.id.apartmentDetailsFragment, destination())
        // Each link maps to the destinations that count as success; the apartment and package
        // links may land on either of two switch screens.
        val table = listOf(
            "apartment/lst_paris1,lst_paris2" to setOf(R.id.switchDetailsDeepLinkFragment, R.id.switchDetailsFragment),
            "package/lst_paris1,lst_paris2" to setOf(R.id.switchDetailsDeepLinkFragment, R.id.switchDetailsFragment),
            "search?regionTitle=Paris&n=48.9&e=2.4&s=48.8&w=2.3" to setOf(R.id.searchResultFragment),
            "profile?email=guest%40example.com&code=123456" to setOf(R.id.profileConfirmEmailFragment),
            "profile" to setOf(R.id.profilePublicInfoFragment),
            "booking-review?trip_id=trp_past1" to setOf(R.id.guestTripReviewFragment),
            "booking-rating?trip_id=trp_past1&rate=5" to setOf(R.id.hostTripReviewStarsFragment),
            "reviews/by-you" to setOf(R.id.reviewsFragment),
            "messages" to setOf(R.id.inboxFragmentNew),
            "trips" to setOf(R.id.tripsFragment),
            "switches" to setOf(R.id.switchLandingFragment),
            "help/faq" to setOf(R.id.webViewFragment),
            // The host sections switch the account to hosting first.
            "admin/calendar" to setOf(R.id.calendarHostFragment),
            "admin/reservations" to setOf(R.id.profile_reservation),
            "admin/transactions" to setOf(R.id.profile_transaction),
            "admin/property-choose" to setOf(R.id.propertiesFragment),
            "admin" to setOf(R.id.profileFragment),
        )
        // Links run in order on the same activity, so each one starts from the screen the previous
        // link left open.
        val wrong = table.mapNotNull { (link, screens) ->
            app.controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/$link")))
            // A link that misses its screens is reported with the resource entry name of where it
            // ended.
            if (app.waitUntil { destination() in screens }) null
            else "$link -> ${app.activity.resources.getResourceEntryName(destination())}"
        }
        // Comparing with an empty list reports every failed link at once rather than stopping at
        // the first.
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun tripsLinkWithoutSignInOpensLogin() {
        // No one is signed in here, so the trips link falls back to the login screen.
        app.launch("https://app.example/trips")
        assertTrue(app.waitUntil { destination() == R.id.profileLoginFragment })
    }

    @Test
    fun hostLinkWithoutAccountOpensHostLanding() {
        app.launch("https://app.example/admin/calendar")
        assertTrue(app.waitUntil { destination() == R.id.landingFragmentNew })
    }

    @Test
    fun unknownLinkShowsAnError() {
        app.launch("https://app.example/nowhere")
        app.waitForText(app.activity.getString(R.string.error_title))
    }

    // A message sent to the signed-in host arrives over the websocket.
    @Test
    fun messageOverSocketIsShown() {
        app.signIn("host@example.com", "secret123")
        app.launch()
        // Gives the launched app time to settle before the guest posts the message.
        app.idle(1500)
        val guest = app.token("guest@example.com")
        // Takes the `group_id` field from the guest's group list, so the message goes to a
        // conversation the host shares.
        val group = app.field(app.post("messages/groups/list", "{}", guest), "group_id")
        app.post("messages/create", "{\"message\":{\"group_id\":\"$group\",\"content\":\"Is the flat free in May?\"}}", guest)
        app.waitForText("Is the flat free in May?")
    }

}

/**
 * A signed-in user stays signed in when the session token expires: the backend answers 401,
 * the app renews the token (accounts/sessions/refresh) and repeats the call with it. The token is
 * expired in the backend stand-in itself, so the test waits on no clock; the renewed token lives on.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRefreshTest {
    /**
     * Uses a trips seed, so the trips screen has a stay to show once the refreshed call succeeds.
     */
    @get:Rule
    val app = AppRule("src/test/resources/seed-trips.json")

    @Test
    fun expiredTokenIsRefreshed() {
        app.signIn("guest@example.com", "secret123")
        val tokens = app.koin<TokenManager>()
        // The token from before the expiry, kept to compare with the renewed one.
        val before = runBlocking { tokens.getToken(false) }
        expireTokens()
        app.launch("https://app.example/trips")
        // The trip's date shows only after the 401, the refresh and the repeated call have all
        // gone through.
        app.waitForText("Jun 10")
        assertTrue(tokens.userAuthorized())
        assertNotEquals(before, runBlocking { tokens.getToken(false) })
    }

    /** Marks every session token of the backend stand-in as expired (the sessions themselves stay). */
    private fun expireTokens() {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(app.backend)
        @Suppress("UNCHECKED_CAST")
        val sessions = store.javaClass.getDeclaredField("sessions").apply { isAccessible = true }
            .get(store) as Map<String, MutableMap<String, Any?>>
        // Synchronizes on the store, the same object the backend locks while it handles a call, so
        // the edit cannot interleave with a request; `Instant.EPOCH` lies in the past for every
        // session.
        synchronized(store) { sessions.values.forEach { it["token_expiry"] = Instant.EPOCH.toString() } }
    }
}
