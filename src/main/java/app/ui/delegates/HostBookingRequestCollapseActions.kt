package app.ui.delegates

import android.view.View
import app.databinding.ChatBookingRequestBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem

/** End of the request text's collapse (HostBookingRequestBinder): the text leaves the row. */
class RequestDescCollapseAction(
  val holder: AdapterViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>,
) : () -> Unit {
  override fun invoke() { holder.binding.hostRequestDesc.visibility = View.GONE }
}

/** End of the decline button's collapse: the button leaves the row. */
class DeclineButtonCollapseAction(
  val holder: AdapterViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>,
) : () -> Unit {
  override fun invoke() { holder.binding.hostDeclineReservationBtn.visibility = View.GONE }
}

/** End of the accept button's collapse: the button leaves the row. */
class AcceptButtonCollapseAction(
  val holder: AdapterViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>,
) : () -> Unit {
  override fun invoke() { holder.binding.hostAcceptReservationBtn.visibility = View.GONE }
}
