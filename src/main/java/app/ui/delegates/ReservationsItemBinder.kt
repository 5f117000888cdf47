/*
 * Sets up a reservations list holder. A click dispatcher wraps the select listener with this
 * holder and kind 6, and a ReservationsBinder is registered as the bind callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ReservationItemBinding
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationsItemSelectFunction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationsItemBinder(
  val listener: ReservationsItemSelectFunction
) : Function1<AdapterViewHolder<*, *>, Unit> {

  override fun invoke(holder: AdapterViewHolder<*, *>) {
    with(holder) {
      // A tap on the row (the binding's layout, its root) opens the reservation's details.
      (binding as ReservationItemBinding).layout.setOnClickListener(ClickDispatcher({ listener(it as ReservationsItemData) }, this@with, 6))
      bind(ReservationsBinder(this@with.typed()))
    }
  }
}
