/*
 * No-argument callback that hides the host's accept-reservation button in a booking request
 * message row. It is tied to one view holder.
 */
package app.ui.delegates

import app.databinding.ChatBookingRequestBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import views.setVisible

class HostAcceptButtonHider(
  private val binding: AdapterDelegateViewBindingViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>,
) : () -> Unit {
  override fun invoke() {
    binding.binding.hostAcceptReservationBtn.setVisible(false)
  }
}
