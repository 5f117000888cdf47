package io.galrerio.rentals.refactor.ui.fragment.inbox

import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import com.karta.R
import org.junit.Assert.assertEquals

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.AppRule

/**
 * Jobs 30 to 33, driven from MainHomeActivity against the backend stand-in (seed: the guest Gil wrote
 * "Thanks again!" to the host Hana about "Bright flat by the canal"), then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    @get:Rule
    val app = AppRule()

    private fun destination() = app.activity.findNavController(R.id.nav_host_fragment).currentDestination?.id



    private fun openInbox() {
        app.signIn("guest@example.com", "secret123")
        app.launch("https://app.example/messages")
        app.waitUntil { destination() == R.id.inboxFragmentNew }
        app.waitForText("Thanks again!")
    }

    private fun openChat() {
        openInbox()
        app.click("Thanks again!")
        app.waitUntil { destination() == R.id.chatFragment }
        app.waitForText("Thanks again!")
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

    // Job 30: the inbox lists the conversation with the other member and its last message.
    @Test
    fun inboxListsConversationWithLastMessage() {
        openInbox()
        app.waitForText("Hana")
    }

    // Job 31: the chat shows the history, and a typed message reaches the backend: back in the
    // inbox, the conversation's last message is the new one.
    @Test
    fun chatSendsTypedMessage() {
        openChat()
        app.type("chat_message", "See you on Friday")
        app.clickView(app.view("send"))
        app.waitForText("See you on Friday")
        app.idle(1000)
        app.pressBack()
        assertTrue(app.waitUntil { destination() == R.id.inboxFragmentNew })
        // The inbox fetches its conversations again when the app starts anew.
        app.controller?.pause()?.stop()?.destroy()
        app.launch("https://app.example/messages")
        app.waitForText("See you on Friday")
    }

    // Job 32: a message written on the listing's contact sheet starts the conversation and opens it.
    @Test
    fun contactHostStartsConversation() {
        openContactSheet()
        app.type("value_edit", "Is parking included?")
        app.clickView(app.view("send"))
        assertTrue(app.waitUntil { destination() == R.id.chatFragment })
        app.waitForText("Is parking included?")
    }

    // Job 33: the chat's details item opens the conversation's listing and booking.
    @Test
    fun chatDetailsOpensListingOfConversation() {
        openChat()
        app.click(app.activity.getString(R.string.chat_menu_more))
        assertTrue(app.waitUntil {
            val current = app.activity.findNavController(R.id.nav_host_fragment).currentDestination
            (current as? FragmentNavigator.Destination)?.className == "io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment"
        })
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
