/*
 * Sets up a chat accept/decline row holder once. Both buttons get click listeners that forward to
 * the given listener with kind 0. Then a recycle callback and a bind callback are registered on
 * the holder.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ChatApartmentAcceptDeclineBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener

class ChatAcceptDeclineBinder2(val listener: ChatAcceptDeclineItemListener) : (AdapterViewHolder<*, *>) -> Unit {
  override fun invoke(holder: AdapterViewHolder<*, *>) {
    with(holder) {
      (binding as ChatApartmentAcceptDeclineBinding).accept.setOnClickListener(ChatAcceptDeclineClickListener(listener, 0))
      (binding as ChatApartmentAcceptDeclineBinding).decline.setOnClickListener(DeclineClickListener(listener, 0))

      // Both callbacks receive this holder through typed(). Because they are registered here at
      // setup, they run on every later recycle and bind.
      onViewRecycled(AcceptReservationButtonStyler(this@with.typed()))
      bind(AcceptDeclineBinder(this@with.typed()))
    }
  }
}
