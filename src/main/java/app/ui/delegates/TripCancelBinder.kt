/*
 * Casts a generic holder to TripCancelPreviewHostActionItem with CancelPreviewBinding and binds
 * TripCancelPreviewBinder3 with the view model as its listener.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.reservations.TripCancelPreviewViewModel
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostActionItem as TripCancellation
import app.databinding.CancelPreviewBinding as AdapterTripCancelPreviewBinding

class TripCancelBinder(listener: TripCancelPreviewViewModel) : Function1<AdapterViewHolder<*, *>, Unit> {
  /**
   * Stored as TripCancelPreviewListener, so TripCancelPreviewViewModel must implement that
   * interface for this to compile.
   */
  private val listener: TripCancelPreviewListener = listener

  override fun invoke(holder: AdapterViewHolder<*, *>) {
    @Suppress("UNCHECKED_CAST")
    holder as AdapterViewHolder<TripCancellation, AdapterTripCancelPreviewBinding>

    holder.bind(TripCancelPreviewBinder3(holder, listener))
  }
}
