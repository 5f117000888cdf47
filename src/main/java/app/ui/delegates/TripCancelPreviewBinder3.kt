package app.ui.delegates

import app.databinding.TripCancelPreviewBinding
import app.renvetro.DispatchClickListener
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostActionItem
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class TripCancelPreviewBinder3(
  private val holder: AdapterViewHolder<TripCancelPreviewHostActionItem, TripCancelPreviewBinding>,
  private val listener: TripCancelPreviewListener
) : Function1<MutableList<Any>, Unit>{
  override fun invoke(p1: MutableList<Any>) {
    with(holder.binding) {
      // Both buttons report to the same listener. Each bind replaces the previous click listeners.
      cancelButton.setOnClickListener(TripCancelPreviewClickListener(listener, 0))
      confirmButton.setOnClickListener(DispatchClickListener(listener, 5))
    }
  }
}
