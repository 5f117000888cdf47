package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ReservationItemBinding
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationsItemSelectFunction

class ReservationsItemBinder(
  val listener: ReservationsItemSelectFunction
) : Function1<AdapterViewHolder<*, *>, Unit> {

  override fun invoke(holder: AdapterViewHolder<*, *>) {
    with(holder) {
      (binding as ReservationItemBinding).detailsButton.setOnClickListener(ClickDispatcher(listener, this@with, 6))
      bind(ReservationsBinder(this@with.typed()))
    }
  }
}
