/*
 * Puts the accept-reservation button of a chat accept/decline row into its loading state when
 * invoked. It is a no-argument callback tied to one view holder, so each instance only ever
 * affects that holder's button.
 */
package app.ui.delegates

import app.calendar.state.ButtonState
import app.databinding.ChatApartmentAcceptDeclineBinding
import buttons.bindState as setState
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem

class AcceptReservationButtonStyler(
  private val binding: AdapterDelegateViewBindingViewHolder<ChatApartmentAcceptDeclineItem, ChatApartmentAcceptDeclineBinding>,
) : () -> Unit {
  override fun invoke() {
    binding.binding.acceptReservationBtn.setState(ButtonState.LOADING)
  }
}
