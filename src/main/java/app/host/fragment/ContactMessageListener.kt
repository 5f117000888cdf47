/*
 * Stores every message this text callback receives in the host view model's email, so input typed
 * in the field reaches the view model.
 */
package app.host.fragment

import input.MessageInput as SimpleTextWatcher
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

class ContactMessageListener(
    val fragment: HostRequestContactFragment
) : SimpleTextWatcher.TextCallback {

    override fun text(message: String) {
        (fragment.getHostViewModel()).run {
            email = message
            Unit
        }
    }
}
