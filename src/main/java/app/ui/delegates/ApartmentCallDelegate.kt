/*
 * When invoked, puts the call row's apartment inbox message button into the LOADING state; it
 * reads no item data and changes nothing else on the row.
 */
package app.ui.delegates

import buttons.bindState as setState
import app.databinding.ChatCallItemBinding
import app.calendar.state.ButtonState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem

internal class ApartmentCallDelegate(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatApartmentCallItem,ChatCallItemBinding>
): () -> Unit {

    override fun invoke() {
        holder.binding.apartmentInboxMessage.setState(ButtonState.LOADING)
    }
}
