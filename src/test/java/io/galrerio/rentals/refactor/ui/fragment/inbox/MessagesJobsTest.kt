package io.galrerio.rentals.refactor.ui.fragment.inbox

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem
import io.galrerio.rentals.refactor.ui.view.SelectBreakdownPriceView
import com.karta.R
import org.junit.Assert.assertEquals

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testutil.AppRule
import java.io.File
import java.text.DateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * Messages, booking requests in chats and their live updates, driven from MainHomeActivity against the backend
 * stand-in (seed: the guest Gil wrote "Thanks again!" to the host Hana about "Bright flat by the
 * canal"; the other member acts from their own device through its REST calls), then the rules they
 * rest on.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    @get:Rule
    val app = AppRule()

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id



    private fun openInbox(email: String = "guest@example.com", row: String = "Thanks again!") {
        app.signIn(email, "secret123")
        app.launch("https://app.example/messages")
        app.waitUntil { destination() == R.id.inboxFragmentNew }
        app.waitForText(row)
    }

    private fun openChat(email: String = "guest@example.com", row: String = "Thanks again!", last: String = "Thanks again!") {
        openInbox(email, row)
        app.click(row)
        app.waitUntil { destination() == R.id.chatFragment }
        app.waitForText(last)
    }

    /** Waits until a window (not a toast) shows [text]; in a chat, scrolled to its newest message as a reader would. */
    private fun waitShown(text: String, chat: Boolean = false) {
        val list = if (chat) app.view("list") as RecyclerView else null
        if (!app.waitUntil {
                list?.run { scrollToPosition(adapter!!.itemCount - 1) }
                runCatching { app.find(text) }.isSuccess
            }) throw AssertionError("no window shows \"$text\": ${app.texts()}")
    }

    /** [email] writes [text] in the conversation about [listing] (for the host, the latest one, as the app starts it). */
    private fun writes(email: String, text: String, listing: String = "lst_paris1") {
        val token = app.token(email)
        val group = app.field(app.post("messages/groups/start", "{\"listing_id\":\"$listing\"}", token), "group_id")
        app.post("messages/create", "{\"message\":{\"group_id\":\"$group\",\"content\":\"$text\"}}", token)
    }

    /** The guest registers a card and asks to book [listing] (by default the canal flat) from their device: a request waits for the host. */
    private fun guestRequestsStay(listing: String = "lst_paris1"): String {
        val guest = app.token("guest@example.com")
        val reg = app.post("billing/payin/method/register", "{}", guest)
        val card = app.post(app.field(reg, "url"), "accessKeyRef=${app.field(reg, "accessKeyRef")}&data=${app.field(reg, "data")}" +
            "&cardNumber=4970101122334422&cardExpirationDate=1230&cardCvx=123", form = true).removePrefix("data=")
        val method = app.field(app.post("billing/payin/method/create", "{\"registerId\":\"${app.field(reg, "registerId")}\",\"cc\":{\"token\":\"$card\"}}", guest), "method_id")
        return app.field(app.post("offers/create", "{\"offer\":{\"listing_id\":\"$listing\",\"arrival\":\"${LocalDate.now().plusDays(20)}\",\"departure\":\"${LocalDate.now().plusDays(24)}\"," +
            "\"pax\":{\"adults\":2}},\"payment\":{\"method_id\":\"$method\"}}", guest), "offer_id")
    }

    private fun openContactSheet() {
        app.signIn("guest@example.com", "secret123")
        app.launch("https://app.example/apartment/lst_paris1")
        app.waitForText("Bright flat by the canal")
        // The host's row, with the contact button, is below the fold: scroll the listing to it.
        assertTrue(app.waitUntil {
            runCatching { app.view("contact_host") }.isSuccess || false.also {
                val list = app.view("rvData") as RecyclerView
                val rows = (list.adapter as AsyncListDifferDelegationAdapter<*>).items.orEmpty()
                rows.indexOfFirst { it is ApartmentHostGuestItem }.takeIf { it >= 0 }?.let { list.scrollToPosition(it) }
            }
        })
        app.clickView(app.view("contact_host"))
        app.waitUntil { destination() == R.id.contactHostFragment }
    }

    // The inbox lists both conversations with their last messages, and a message
    // that arrives while it is open shows in its row at once (stored from the socket, no reload).
    @Test
    fun inboxListsConversationsAndTakesArrivingMessage() {
        app.post("messages/groups/start", "{\"listing_id\":\"lst_paris2\",\"message\":{\"content\":\"Is the loft quiet?\"}}", app.token("guest@example.com"))
        app.signIn("guest@example.com", "secret123")
        app.launch()
        app.click(app.activity.getString(R.string.view_navigation_messages))
        assertTrue(app.waitUntil { destination() == R.id.inboxFragmentNew })
        app.waitForText("Thanks again!")
        app.waitForText("Hana")
        app.waitForText("Is the loft quiet?")
        app.idle(1500)
        writes("host@example.com", "Very quiet, top floor", "lst_paris2")
        waitShown("Very quiet, top floor")
        // Its row counts one unread message, once.
        val unread = { runCatching { (app.view("unread_messages") as TextView).text.toString() }.getOrNull() }
        assertTrue(app.waitUntil { unread() == "1" })
        app.idle(500)
        assertEquals("1", unread())
        app.waitForText("Thanks again!")
    }

    // The chat shows the history, and a typed message reaches the backend: it shows once
    // (its echo from the socket takes its place), as seen once the host opens the chat, and back in
    // the inbox it is the last message.
    @Test
    fun chatSendsTypedMessage() {
        openChat()
        app.idle(1500) // the socket connects a second after the app comes to the foreground
        app.type("chat_message", "See you on Friday")
        app.clickView(app.view("send"))
        app.waitForText("See you on Friday")
        app.idle(1000)
        assertEquals(1, app.texts().count { it == "See you on Friday" })
        // Once the host opens the conversation, the message shows as seen.
        val chat = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ChatFragment
        val host = app.token("host@example.com")
        app.post("messages/groups/seen", "{\"group_id\":\"${app.field(app.post("messages/groups/list", "{}", host), "group_id")}\"}", host)
        assertTrue(app.waitUntil { chat.viewModel.items.filterIsInstance<OutgoingTextMessageItem>().single { it.message.text == "See you on Friday" }.message.status == MessageItem.MessageStatus.SEEN })
        app.pressBack()
        assertTrue(app.waitUntil { destination() == R.id.inboxFragmentNew })
        // The inbox fetches its conversations again when the app starts anew.
        app.controller?.pause()?.stop()?.destroy()
        app.launch("https://app.example/messages")
        app.waitForText("See you on Friday")
    }

    // A photo picked in the attachment sheet's gallery and a PDF picked as a file are sent,
    // each as its own row, and reach the backend with their types.
    @Test
    fun chatSendsPhotoAndPdf() {
        openChat()
        val photo = File.createTempFile("room", ".png").apply {
            deleteOnExit()
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val pdf = File.createTempFile("contract", ".pdf").apply { deleteOnExit(); writeText("%PDF-1.4 stand-in") }
        for ((button, file) in listOf(R.string.attach_gallery_title to photo, R.string.attach_file_title to pdf)) {
            shadowOf(app.activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            app.clickView(app.view("attach"))
            assertTrue(app.waitUntil { destination() == R.id.attachFileFragment })
            app.click(app.activity.getString(button))
            val picker = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            assertTrue(app.waitUntil { destination() == R.id.chatFragment })
            app.idle(500)
            app.clickView(app.view("send"))
        }
        // Read scrolled to the newest message, as a reader would.
        val list = app.view("list") as RecyclerView
        assertTrue(app.waitUntil {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            runCatching { app.view("outgoing_image_message"); app.view("outgoing_pdf_icon") }.isSuccess
        })
        val guest = app.token("guest@example.com")
        val group = app.field(app.post("messages/groups/list", "{}", guest), "group_id")
        assertTrue(app.waitUntil {
            app.post("messages/list", "{\"filter\":{\"by_group_id\":\"$group\"}}", guest).let { it.contains("image/jpeg") && it.contains("application/pdf") }
        })
    }

    // Plain messages that arrive while the host's chat is open show in it, one
    // after another, and the chat still follows its request: accepted on another device, its
    // answer buttons go.
    @Test
    fun arrivingMessagesShowInOpenChat() {
        val offer = guestRequestsStay()
        openChat("host@example.com", "Gil", "New booking request")
        app.idle(1500) // the socket connects a second after the app comes to the foreground
        writes("guest@example.com", "Can we arrive early?")
        waitShown("Can we arrive early?", chat = true)
        writes("guest@example.com", "Around noon")
        waitShown("Around noon", chat = true)
        val list = app.view("list") as RecyclerView
        val accept = app.activity.getString(R.string.chat_request_accept)
        val asks = { list.scrollToPosition(1); app.idle(); runCatching { app.find(accept) }.isSuccess }
        assertTrue(asks())
        app.post("offers/accept", "{\"offer_id\":\"$offer\"}", app.token("host@example.com"))
        assertTrue(app.waitUntil { !asks() })
    }

    // The host accepts a guest's request in its chat: the answer buttons go, the acceptance shows.
    @Test
    fun hostAcceptsRequestInChat() {
        guestRequestsStay()
        openChat("host@example.com", "Gil", "New booking request")
        val accept = app.activity.getString(R.string.chat_request_accept)
        app.idle(1500) // the socket connects a second after the app comes to the foreground
        app.click(accept)
        assertTrue(app.waitUntil { runCatching { app.find(accept) }.isFailure })
        // The backend's acceptance arrives as the chat's last message.
        waitShown("You accepted the request", chat = true)
    }

    // The guest's chat details show the request's booking status while it waits (the loft: no earlier stay there).
    @Test
    fun guestChatDetailsShowPendingRequest() {
        guestRequestsStay("lst_paris2")
        openChat(row = "Request sent", last = "Request sent")
        app.click(app.activity.getString(R.string.chat_menu_more))
        app.waitForText("pending")
    }

    // Decline takes clicks while the request waits, and opens the decline reasons.
    @Test
    fun hostDeclinesRequestInChat() {
        guestRequestsStay()
        openChat("host@example.com", "Gil", "New booking request")
        app.click(app.activity.getString(R.string.chat_request_decline))
        assertTrue(app.waitUntil { destination() == R.id.cancelReasonBookingRequestFragment })
    }

    // The guest's chat details offer to withdraw a request that waits; withdrawn, the offer goes.
    @Test
    fun guestWithdrawsRequestInChatDetails() {
        // The loft: the guest's past stay at the canal flat came from an offer of its own, which the details would take.
        guestRequestsStay("lst_paris2")
        openChat(row = "Request sent", last = "Request sent")
        app.click(app.activity.getString(R.string.chat_menu_more))
        assertTrue(app.waitUntil { runCatching { app.view("apartment_cancel_request") }.isSuccess })
        app.clickView(app.view("apartment_cancel_request"))
        assertTrue(app.waitUntil { runCatching { app.view("apartment_cancel_request") }.isFailure })
    }

    // A message written on the listing's contact sheet starts the conversation and opens it.
    @Test
    fun contactHostStartsConversation() {
        openContactSheet()
        app.type("value_edit", "Is parking included?")
        app.clickView(app.view("send"))
        assertTrue(app.waitUntil { destination() == R.id.chatFragment })
        app.waitForText("Is parking included?")
    }

    // The chat's details item opens the conversation's listing and booking; a host sees the stay's rows
    // and acts on the booking from its menu, as a guest does. The itinerary's map marker is a text bitmap: only native graphics measure text.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun chatDetailsOpensListingOfConversation() {
        openChat("host@example.com", "Gil")
        app.click(app.activity.getString(R.string.chat_menu_more))
        assertTrue(app.waitUntil {
            val current = app.activity.findNavController(R.id.nav_host_fragment).currentDestination
            (current as? FragmentNavigator.Destination)?.className == "io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment"
        })
        val checkIn = app.activity.getString(R.string.inbox_apartment_details_check_in)
        app.scrollTo(checkIn)
        val rows = generateSequence(app.find(checkIn)) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        app.waitForText(app.activity.getString(R.string.inbox_apartment_details_calendar))
        // The header tells whether the guest is verified.
        assertEquals(app.activity.getString(R.string.inbox_apartment_details_not_verified), (app.view("verify_text") as TextView).text.toString())
        // The calendar row opens the listing's calendar.
        app.click(app.activity.getString(R.string.inbox_apartment_details_calendar))
        assertTrue(app.waitUntil { destination() == R.id.calendarHostPriceFragment })
        // Back in the details, the toolbar's menu opens the booking's menu, whose itinerary opens the trip's itinerary.
        app.pressBack()
        app.waitForText(app.activity.getString(R.string.reservation_details_more))
        app.click(app.activity.getString(R.string.reservation_details_more))
        app.waitForText(app.activity.getString(R.string.profile_reservations_details_menu_itinerary))
        app.click(app.activity.getString(R.string.profile_reservations_details_menu_itinerary))
        assertTrue(app.waitUntil { destination() == R.id.tripItineraryFragment })
        // From the chat: with an upcoming stay, the guest's menu cancels that stay (4 nights) and reports the host.
        app.post("offers/accept", "{\"offer_id\":\"${guestRequestsStay()}\"}", app.token("host@example.com"))
        app.controller?.pause()?.stop()?.destroy()
        openChat(row = "Request accepted")
        app.click(app.activity.getString(R.string.chat_menu_more))
        val more = app.activity.getString(R.string.reservation_details_more)
        app.waitForText(more)
        app.click(more)
        app.waitForText(app.activity.getString(R.string.profile_reservations_details_menu_cancel_booking))
        app.click(app.activity.getString(R.string.profile_reservations_details_menu_cancel_booking))
        assertTrue(app.waitUntil { destination() == R.id.tripCancelPreviewFragment })
        app.waitForText("\$90.0 × 4 nights")
        // Back on the details (not on the preview again), its report entry opens the host report.
        app.pressBack()
        app.waitForText(more)
        app.click(more)
        app.waitForText(app.activity.getString(R.string.profile_reservations_details_menu_report_guest))
        app.click(app.activity.getString(R.string.profile_reservations_details_menu_report_guest))
        assertTrue(app.waitUntil { destination() == R.id.hostReportFragment })
    }

    // In a guest's chat details, the stay's dates open the listing's calendar, the stay
    // picked there comes back to the details, and the listing's card opens the listing.
    @Test
    fun chatDetailsTakePickedDates() {
        app.post("messages/groups/start", "{\"listing_id\":\"lst_paris2\",\"message\":{\"content\":\"Is the loft quiet?\"}}", app.token("guest@example.com"))
        openChat(row = "Is the loft quiet?", last = "Is the loft quiet?")
        app.click(app.activity.getString(R.string.chat_menu_more))
        // The dates' row is below the listing's photo: scroll to it.
        assertTrue(app.waitUntil { runCatching { (app.view("list") as RecyclerView).scrollToPosition(1); app.view("check_in_view") }.isSuccess })
        app.clickView((app.view("check_in_view") as SelectBreakdownPriceView).getValueEdit())
        val arrival = LocalDate.now().plusDays(30)
        assertTrue(app.waitUntil { runCatching { app.view("calendar") }.isSuccess })
        app.tapDay(app.view("calendar"), arrival)
        app.tapDay(app.view("calendar"), arrival.plusDays(3))
        app.clickView(app.view("save"))
        val shown = DateFormat.getDateInstance(DateFormat.SHORT).format(Date.from(arrival.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        // The dates' row is below the listing's photo: scroll to it.
        assertTrue(app.waitUntil { (app.view("list") as RecyclerView).scrollToPosition(1); runCatching { (app.view("check_in_view") as SelectBreakdownPriceView).getValueEdit().text.toString() }.getOrNull() == shown })
        // The listing's card opens the listing.
        app.scrollTo("Loft near the Louvre")
        app.click("Loft near the Louvre")
        assertTrue(app.waitUntil { destination() == R.id.apartmentDetailsFragment })
    }

    // Rules: blank text sends nothing, from the chat or the contact sheet.
    @Test
    fun blankMessagesAreNotSent() {
        // The sheet first: once the inbox has stored the conversation, contacting the host opens it instead.
        openContactSheet()
        app.type("value_edit", "   ")
        app.clickView(app.view("send"))
        app.idle(1000)
        assertEquals(R.id.contactHostFragment, destination())

        app.controller?.pause()?.stop()?.destroy()
        openChat()
        val rows = (app.view("list") as RecyclerView).adapter!!
        val shown = rows.itemCount
        app.type("chat_message", "   ")
        app.clickView(app.view("send"))
        app.idle(1000)
        assertEquals(shown, rows.itemCount)
    }

    // Error path: with the backend gone, the contact sheet stays open and nothing is sent.
    @Test
    fun failedContactKeepsSheetOpen() {
        openContactSheet()
        app.backend.stop()
        app.type("value_edit", "Anyone there?")
        app.clickView(app.view("send"))
        app.idle(2000)
        assertEquals(R.id.contactHostFragment, destination())
        // The typed text stays for another try.
        assertTrue(app.texts().any { it.contains("Anyone there?") })
    }
}
