/*
 * Binds the chat apartment footer, showing the keep-searching button only when the item's
 * keepSearching flag is set.
 */
package app.ui.delegates

import app.databinding.ButtonBarBinding
import app.extensions.onClick
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentFooterItem

internal class ChatApartmentFooterDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatApartmentFooterItem,ButtonBarBinding>,
    private val onKeepSearching: Function0<Unit>
): (List<*>) -> Unit {

    override fun invoke(payloads: List<*>) {
        holder.binding.keepSearching.setVisible(holder.item.keepSearching)
        // A new click listener wrapping onKeepSearching is built and attached on every bind, even
        // when the button is hidden.
        holder.binding.keepSearching.onClick(KeepSearchingClickListener(onKeepSearching))
    }
}
