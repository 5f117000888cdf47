/*
 * On each bind, attaches click listeners to the cancel and confirm buttons, and both forward to
 * the same TripCancelPreviewListener.
 */
package app.ui.delegates

import app.databinding.CancelPreviewBinding as TripCancelPreviewBinding
import app.ui.delegates.TripCancelClickListener as TripCancelPreviewClickListener
import app.renvetro.DispatchClickListener
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostActionItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class TripCancelPreviewBinder3(
  private val holder: AdapterViewHolder<TripCancelPreviewHostActionItem, TripCancelPreviewBinding>,
  private val listener: TripCancelPreviewListener
) : Function1<List<Any>, Unit>{
  override fun invoke(p1: List<Any>) {
    with(holder.binding) {
      // The two buttons use different listener classes, TripCancelClickListener and
      // DispatchClickListener, but both receive the one listener, so every click reaches a single
      // handler.
      cancelButton.setOnClickListener(TripCancelPreviewClickListener(listener, 0))
      confirmButton.setOnClickListener(DispatchClickListener(listener, 5))
    }
  }
}
