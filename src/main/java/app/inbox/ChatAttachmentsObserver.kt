/*
 * Called as a one-argument function with each new attachment list. It logs the list's size, hides
 * the fragment's attachment group when the list is empty and submits the list to the attachments
 * adapter.
 */
package app.inbox

import androidx.core.view.isGone
import io.galrerio.rentals.refactor.ui.fragment.inbox.ChatFragment

class ChatAttachmentsObserver(private val fragment: ChatFragment) :
    Function1<List<*>, Unit> {

    override fun invoke(items: List<*>) {
        logging.AppLogger.log("Attachment items ${items.size}")

        fragment.binding.attachmentGroup.isGone = items.isEmpty()
        fragment.attachmentsAdapterLazy.value.submitList(items)
    }
}
