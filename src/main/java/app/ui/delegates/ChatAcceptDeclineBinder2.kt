package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ChatApartmentAcceptDeclineBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener

class ChatAcceptDeclineBinder2(val listener: ChatAcceptDeclineItemListener) : (AdapterViewHolder<*, *>) -> Unit {
  override fun invoke(holder: AdapterViewHolder<*, *>) {
    with(holder) {
      (binding as ChatApartmentAcceptDeclineBinding).accept.setOnClickListener(ChatAcceptDeclineClickListener(listener, 0))
      (binding as ChatApartmentAcceptDeclineBinding).decline.setOnClickListener(DeclineClickListener(listener, 0))

      onBound(AcceptReservationButtonStyler(this@with.typed()))
      onRecycled(AcceptDeclineBinder(this@with.typed()))
    }
  }
}
