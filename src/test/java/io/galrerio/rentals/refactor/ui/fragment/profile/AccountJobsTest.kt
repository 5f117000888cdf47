package io.galrerio.rentals.refactor.ui.fragment.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.ContextCompat
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.ProfileSettingRepository
import com.karta.R
import io.galrerio.rentals.refactor.utils.profile.AccountType
import io.galrerio.rentals.refactor.ui.fragment.profile.veryfication.VerifyUploadFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import androidx.navigation.findNavController
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import testutil.AppRule

/**
 * The account jobs, driven from MainHomeActivity as a user would, against the backend stand-in
 * seeded with one guest (guest@example.com / secret123: the login form asks for 8 characters).
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val app = AppRule("src/test/resources/account/seed.json")

    private fun text(res: Int) = app.activity.getString(res)

    private fun signedIn() = app.koin<UserUtilService>().userAuthorized()

    /** Signed out, the bottom menu's third item opens the login screen. */
    private fun openLogin() {
        app.launch()
        app.click(text(R.string.trip_list_not_logged_btn))
        check(app.waitUntil { runCatching { app.view("profile_login_bt") }.isSuccess }) { "no login screen: ${app.texts()}" }
    }

    private fun submit() = app.clickView(app.view("profile_login_bt"))

    // The e-mail is checked first, then the password is asked for and the user signed in.
    @Test
    fun signInWithEmail() {
        openLogin()
        app.type("email", "guest@example.com")
        submit()
        assertTrue("password step", app.waitUntil { app.view("profile_password_layout").isShown })
        app.type("password", "secret123")
        submit()
        assertTrue("signed in", app.waitUntil { signedIn() })
        // The login screen is left and the signed-in bottom menu shows the profile tab.
        app.waitForText(text(R.string.view_navigation_profile))
        assertEquals("Gil", app.koin<UserUtilService>().currentUser.first_name)
    }

    // An e-mail with no account leads on to registration, with the e-mail filled in.
    @Test
    fun unknownEmailOpensRegistration() {
        openLogin()
        app.type("email", "new.person@example.com")
        submit()
        assertTrue("registration", app.waitUntil { runCatching { app.view("confirm_password") }.isSuccess })
        assertEquals("new.person@example.com", (app.view("email") as EditText).text.toString())
        assertFalse(signedIn())
    }

    // Sign-in rules: a malformed e-mail or a short password is marked and nothing is asked of
    // the backend; a wrong password keeps the user on the form, signed out.
    @Test
    fun invalidEmailAndWrongPasswordKeepTheUserOut() {
        openLogin()
        app.type("email", "not-an-email")
        submit()
        val red = ContextCompat.getColor(app.activity, R.color.colorRedNew)
        assertEquals(red, (app.view("email") as TextView).currentTextColor)
        assertFalse(runCatching { app.view("profile_password_layout") }.isSuccess)

        app.type("email", "guest@example.com")
        submit()
        assertTrue(app.waitUntil { app.view("profile_password_layout").isShown })
        // Fewer than 8 characters: the password is marked and not sent.
        app.type("password", "short")
        submit()
        assertEquals(red, (app.view("password") as TextView).currentTextColor)
        assertFalse(signedIn())

        app.type("password", "wrong-password")
        submit()
        app.idle(1500)
        assertFalse(signedIn())
        assertTrue(app.view("profile_login_bt").isShown)
    }

    // Signing out from the profile hub ends the session.
    @Test
    fun signOutFromProfile() {
        app.signIn("guest@example.com", "secret123")
        app.launch()
        app.click(text(R.string.view_navigation_profile))
        assertTrue(app.waitUntil { composeTexts().contains(text(R.string.profile_menu_item_logout)) })
        composeClick(text(R.string.profile_menu_item_logout))
        assertTrue("signed out", app.waitUntil { !signedIn() })
    }

    // The hub's currency row opens the currency sheet; the currency picked there is kept.
    @Test
    fun changeDisplayCurrency() {
        app.signIn("guest@example.com", "secret123")
        app.launch()
        app.click(text(R.string.view_navigation_profile))
        assertTrue("currency row", app.waitUntil { composeTexts().contains("US Dollar") })
        composeClick("US Dollar")
        app.waitForText("Euro")
        app.click("Euro")
        assertTrue("kept", app.waitUntil { app.koin<ProfileSettingRepository>().getCurrency()?.currency == "EUR" })
    }

    /** Signed in, the bottom menu's profile tab opens the hub. */
    private fun openHub() {
        app.signIn("guest@example.com", "secret123")
        app.launch()
        app.click(text(R.string.view_navigation_profile))
        check(app.waitUntil { composeTexts().contains("Gil") }) { "no profile hub: ${composeTexts()}" }
    }

    /** The hub's name row opens the account page. */
    private fun openAccountPage() {
        openHub()
        composeClick("Gil")
        // The account menu is the drawer that the page's More opens; it slides in on the display's
        // frames, which Robolectric does not draw, so they are run here.
        val more = app.view("action_more")
        app.clickView(more)
        val drawer = generateSequence(more) { it.parent as? View }.filterIsInstance<DrawerLayout>().first()
        assertTrue(app.waitUntil { drawer.computeScroll(); drawer.isOpen })
        app.waitForText(text(R.string.profile_public_menu_item_security))
    }

    /** Taps the toolbar's save item (shown once something was changed). */
    private fun save() {
        app.waitForText(text(R.string.menu_action_save))
        app.click(text(R.string.menu_action_save))
    }

    // The Google button asks the backend's sign-in stand-in and hands its answer on to
    // Google's sign-in screen (the provider itself is not rebuilt).
    @Test
    fun googleButtonOpensGoogleSignIn() {
        openLogin()
        app.clickView(app.view("btn_google"))
        val started = org.robolectric.Shadows.shadowOf(app.activity)
        check(app.waitUntil { started.peekNextStartedActivityForResult() != null }) {
            "no sign-in screen: ${app.texts()} ${runBlocking { app.koin<ProfileRepository>().googleAuth() }}"
        }
        assertEquals(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            started.nextStartedActivityForResult.intent.component?.className
        )
    }

    // Forgotten password: e-mail, the mailed code, a new password; the new one signs in.
    @Test
    fun resetForgottenPassword() {
        openLogin()
        app.type("email", "guest@example.com")
        submit()
        assertTrue(app.waitUntil { app.view("profile_password_layout").isShown })
        val caller = app.activity.findNavController(R.id.nav_host_fragment).previousBackStackEntry?.destination?.id
        app.clickView(app.view("profile_login_forget_pass"))
        app.type("email", "guest@example.com")
        app.clickView(app.view("send"))
        check(app.waitUntil { runCatching { app.view("edit") }.isSuccess }) {
            "code step: ${app.texts()} at ${destination()?.let { app.activity.resources.getResourceEntryName(it) }} ${runBlocking { app.koin<ProfileRepository>().resetPassword("guest@example.com") }}"
        }
        val code = app.backend.outbox().last { it["purpose"] == "reset" }["code"] as String
        app.type("edit", code)
        app.clickView(app.view("send"))
        check(app.waitUntil { runCatching { app.view("confirm_password") }.isSuccess }) { "new password step: ${app.texts()}" }
        // A password shorter than the login form's 8 characters is not saved: the step stays.
        app.type("password", "short1")
        app.type("confirm_password", "short1")
        app.clickView(app.view("send"))
        app.idle(500)
        assertFalse(signedIn())
        assertTrue(runCatching { app.view("confirm_password") }.isSuccess)
        app.type("password", "newsecret1")
        app.type("confirm_password", "newsecret1")
        app.clickView(app.view("send"))
        // The change signs the user in: the reset screens and the login form close, back to the login's caller.
        check(app.waitUntil { signedIn() && destination() == caller }) { "not back: ${app.texts()}" }
        assertTrue("changed", app.waitUntil {
            runBlocking { app.koin<ProfileRepository>().login("guest@example.com", "newsecret1") } is ResultWrapper.Success
        })
    }

    // The mailed link (profile?email=…&code=…) opens the code step with its code filled in;
    // confirming it ends on the success screen.
    @Test
    fun confirmEmailFromLink() {
        app.signIn("guest@example.com", "secret123")
        runBlocking { app.koin<ProfileRepository>().accountConfirmEmail("guest@example.com") }
        val code = app.backend.outbox().last { it["purpose"] == "verify_email" }["code"] as String
        app.launch("https://app.example/profile?email=guest%40example.com&code=$code")
        check(app.waitUntil { destination() == R.id.profileConfirmEmailCodeDigitFragment }) { "no code step: ${app.texts()}" }
        assertEquals(code, (app.view("profile_confirm_email_code_digit_edit") as EditText).text.toString())
        // The filled-in code is complete, so the action takes the tap without retyping.
        assertTrue(app.view("profile_confirm_email_code_digit_action").isEnabled)
        app.clickView(app.view("profile_confirm_email_code_digit_action"))
        check(app.waitUntil { destination() == R.id.profileConfirmEmailSuccessFragment }) { "not confirmed: ${app.texts()}" }
    }

    // The hub's name row opens the account page with its links.
    @Test
    fun accountPageLinksTheSections() {
        openAccountPage()
        app.waitForText(text(R.string.profile_public_menu_item_trust_verifications))
        app.waitForText(text(R.string.profile_public_menu_item_notifications))
    }

    // The hub's settings item opens the profile editor; a new first name and a country picked from the
    // country list are saved.
    @Test
    fun editProfileName() {
        openHub()
        composeClick(text(R.string.profile_menu_item_settings))
        assertTrue(app.waitUntil { runCatching { app.view("profile_first_name") }.isSuccess })
        app.type("profile_first_name", "Gilda")
        app.clickView(app.view("profile_country"))
        app.click("France")
        save()
        check(app.waitUntil { app.koin<UserUtilService>().getEditableUserData()?.let { it.first_name == "Gilda" && it.nationality.id == "FR" } == true }) {
            "not saved: ${app.texts()} ${runBlocking { app.koin<ProfileRepository>().accountProfileEditSave(app.koin<UserUtilService>().getEditableUserData().copy(first_name = "Gilda")) }}"
        }
    }

    // A message from the host reaches the guest's notifications feed, opened from the hub.
    @Test
    fun readNotificationsFeed() {
        val host = app.token("host@example.com")
        val group = app.field(app.post("messages/groups/list", "{}", host), "group_id")
        app.post("messages/create", """{"message":{"group_id":"$group","content":"See you soon"}}""", host)
        openHub()
        composeClick(text(R.string.notifications_title))
        app.waitForText("See you soon")
    }

    // The hub's legal item lists the legal documents.
    @Test
    fun readLegalDocuments() {
        openHub()
        composeClick(text(R.string.profile_menu_item_legal))
        app.waitForText("Terms of Service")
    }

    // The account page opens the notification preferences.
    @Test
    fun notificationPreferences() {
        openAccountPage()
        app.click(text(R.string.profile_public_menu_item_notifications))
        assertTrue(app.waitUntil { runCatching { app.view("load_view") }.isSuccess })
    }

    // The account page opens security; the old password and a new one twice change it.
    @Test
    fun changePassword() {
        openAccountPage()
        app.click(text(R.string.profile_public_menu_item_security))
        check(app.waitUntil { runCatching { app.view("profile_security_pass_old") }.isSuccess }) { "no password form: ${app.texts()}" }
        app.type("profile_security_pass_old", "secret123")
        app.type("profile_security_pass_new", "newsecret1")
        app.type("profile_security_pass_confirm", "newsecret1")
        save()
        check(app.waitUntil {
            runBlocking { app.koin<ProfileRepository>().login("guest@example.com", "newsecret1") } is ResultWrapper.Success
        }) { "not changed: ${app.texts()}" }
    }

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id

    /** The account page's trust row opens the verifications list. */
    private fun openVerifications() {
        openAccountPage()
        app.click(text(R.string.profile_public_menu_item_trust_verifications))
        assertTrue(app.waitUntil { destination() == R.id.profileTrustVerificationsFragment })
    }

    // The verifications list's identity button starts the identity check.
    @Test
    fun identityCheckStartsFromVerifications() {
        openVerifications()
        app.clickView(app.view("confirm_id"))
        assertTrue(app.waitUntil { destination() == R.id.verifyFragment })
    }

    // The editor's phone field opens the phone check; the number typed there (country +1) is
    // confirmed, shows in the editor's field and is saved as confirmed.
    @Test
    fun verifyPhone() {
        openHub()
        composeClick(text(R.string.profile_menu_item_settings))
        assertTrue(app.waitUntil { runCatching { app.view("profile_phone") }.isSuccess })
        app.clickView(app.view("profile_phone"))
        assertTrue(app.waitUntil { destination() == R.id.profileConfirmPhoneFragment })
        // The number step hides the code step: its code field and resend button.
        assertTrue(app.waitUntil { runCatching { app.view("sms") }.isFailure })
        assertFalse(app.texts().contains(text(R.string.profile_reset_pass_email_confirm_again)))
        app.type("docs", "4155550142")
        app.clickView(app.view("profile_confirm_phone_change"))
        check(app.waitUntil { app.koin<UserUtilService>().getVerificationData()?.phones?.contains("4155550142") == true }) {
            "not confirmed: ${app.texts()}"
        }
        check(app.waitUntil { destination() == R.id.profileEditFragment }) { "not back: ${app.texts()}" }
        assertEquals("+14155550142", (app.view("profile_phone") as EditText).text.toString())
        save()
        check(app.waitUntil { app.koin<UserUtilService>().getEditableUserData()?.phone_number != null }) { "not saved: ${app.texts()}" }
        val me = app.koin<UserUtilService>().currentUser.profile_id
        val stored = java.net.URL(app.backend.baseUrl() + "profiles/info?profile_id=$me").readText()
        assertEquals("1 4155550142", app.field(stored, "phone_country") + " " + app.field(stored, "phone_number"))
    }

    // The Facebook button starts the Facebook SDK (its settings in the manifest) and opens
    // its sign-in screen, the provider's page.
    @Test
    fun facebookButtonOpensFacebookSignIn() {
        openLogin()
        app.clickView(app.view("btn_facebook"))
        val started = shadowOf(app.activity)
        check(app.waitUntil { started.peekNextStartedActivityForResult() != null }) { "no sign-in screen: ${app.texts()}" }
        assertEquals("com.facebook.FacebookActivity", started.nextStartedActivityForResult.intent.component?.className)
    }

    // Take a photo, pick the country and the document type, photograph its page, verify:
    // the page reaches accounts/kyc/upload and the success screen shows.
    @Test
    fun identityCheckUploadsThePhotographedPage() {
        // A device with a camera app, whose user allows the app to store the photo.
        val device = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        device.setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        device.addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openVerifications()
        app.clickView(app.view("confirm_id"))
        assertTrue(app.waitUntil { destination() == R.id.verifyFragment })
        app.clickView(app.view("take_photo"))
        assertTrue(app.waitUntil { destination() == R.id.verifyTypeFragment })
        app.clickView(app.view("country"))
        app.waitForText("France")
        app.click("France")
        check(app.waitUntil { destination() == R.id.verifyTypeFragment }) { "no type step: ${app.texts()}" }
        app.view("passport").performClick()
        app.click(text(R.string.menu_action_verify))
        check(app.waitUntil { destination() == R.id.verifyUploadFragment }) { "no upload step: ${app.texts()}" }
        app.clickView(app.view("upload"))
        val camera = shadowOf(app.activity)
        val shot = camera.nextStartedActivityForResult ?: throw AssertionError("no camera: ${app.texts()}")
        val upload = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as VerifyUploadFragment
        // The camera app writes the photo where the app asked it to.
        File(upload.viewModel.currentPhotoPath).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        camera.receiveResult(shot.intent, Activity.RESULT_OK, null)
        app.idle()
        app.click(text(R.string.menu_action_verify))
        check(app.waitUntil { destination() == R.id.verifySuccessFragment }) { "not sent: ${app.texts()}" }
        val me = app.koin<UserUtilService>().currentUser.account_id
        val status = java.net.URL(app.backend.baseUrl() + "accounts/kyc/status?account_id=$me").readText()
        assertTrue(status, Regex("\"pending\"\\s*:\\s*\\[\"passport\"]").containsMatchIn(status))
    }

    // In guest mode the hub lists the traveller's sections, in host mode the host's; the
    // role switch starts the app again in the other mode (its theme and bottom menu), and back.
    @Test
    fun hubMenuFollowsTheMode() {
        fun switchTo(label: Int, host: Boolean, vararg menu: Int) {
            val before = app.activity
            composeClickNextTo(text(label))
            check(app.waitUntil { app.activity !== before }) { "no restart: ${app.texts()}" }
            val primary = TypedValue().also { app.activity.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, it, true) }
            assertEquals(host, primary.data == ContextCompat.getColor(app.activity, R.color.colorPrimaryHost))
            check(app.waitUntil { bottomMenu() == menu.map { text(it) } }) { "bottom menu: ${bottomMenu()}" }
        }
        openHub()
        assertTrue(composeTexts().contains(text(R.string.profile_menu_trips)))
        assertFalse(composeTexts().contains(text(R.string.profile_menu_item_reservations2)))
        switchTo(R.string.profile_switch_hosting, true, R.string.view_navigation_host_calendar,
            R.string.view_navigation_host_properties, R.string.view_navigation_messages, R.string.view_navigation_profile)
        app.click(text(R.string.view_navigation_profile))
        check(app.waitUntil { composeTexts().contains(text(R.string.profile_menu_item_reservations2)) }) { "host menu: ${composeTexts()}" }
        assertFalse(composeTexts().contains(text(R.string.profile_menu_trips)))
        switchTo(R.string.profile_switch_travel, false, R.string.search_title,
            R.string.view_navigation_booking, R.string.view_navigation_messages, R.string.view_navigation_profile)
    }

    /** The texts of the shown bottom menu's four items. */
    private fun bottomMenu() = (1..4).map { runCatching { (app.view("item$it") as TextView).text.toString() }.getOrDefault("") }

    // Contact us opens the help page and the host team's call-back screen.
    @Test
    fun contactUs() {
        openHub()
        composeClick(text(R.string.profile_menu_item_contact_us))
        assertTrue(app.waitUntil { destination() == R.id.contactUsFragment })
        app.clickView(app.view("load_view"))
        val page = shadowOf(app.activity).nextStartedActivity
        assertEquals(text(R.string.url_help), page?.dataString)
        app.clickView(app.view("input"))
        assertTrue(app.waitUntil { destination() == R.id.landingFragmentNew })
    }

    // The profile hub is drawn with Compose: its texts and clicks go through the semantics tree.
    private fun composeRoots(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) out.add(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        app.roots().forEach { walk(it) }
        return out
    }

    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out.add(n)
            n.children.forEach { walk(it) }
        }
        composeRoots().forEach { walk(it) }
        return out
    }

    private fun SemanticsNode.text(): String =
        config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString("") { it.text }

    private fun composeTexts(): List<String> = nodes().map { it.text() }.filter { it.isNotBlank() }

    private fun clickable(n: SemanticsNode?): SemanticsNode? {
        var node = n
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        return node
    }

    private fun composeClick(label: String) {
        val node = clickable(nodes().firstOrNull { it.text().contains(label) })
            ?: throw AssertionError("nothing clickable shows \"$label\": ${composeTexts()}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }

    /** Clicks the clickable sibling of the node showing [label] (a switch beside its caption). */
    private fun composeClickNextTo(label: String) {
        val textNode = nodes().firstOrNull { it.text().contains(label) }
            ?: throw AssertionError("no \"$label\": ${composeTexts()}")
        val sibling = textNode.parent?.let { parent ->
            fun find(n: SemanticsNode): SemanticsNode? =
                if (n != textNode && SemanticsActions.OnClick in n.config) n else n.children.firstNotNullOfOrNull { find(it) }
            parent.children.filter { it != textNode }.firstNotNullOfOrNull { find(it) }
        } ?: throw AssertionError("nothing clickable beside \"$label\"")
        sibling.config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
    }
}
