/*
 * When invoked, hides the host's decline-reservation button in the bound booking request row. It
 * takes no arguments and leaves every other view unchanged.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.databinding.ChatBookingRequestBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem

class HostDeclineButtonBinder(holder: AdapterDelegateViewBindingViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>)
        : (() -> Unit) {
     val holder: AdapterDelegateViewBindingViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>
     init {
         this.holder = holder
     }
    override operator fun invoke() {
        // Setting isVisible to false applies GONE, so the button also stops taking up layout
        // space.
        holder.binding.hostDeclineReservationBtn.isVisible = false
    }
}
