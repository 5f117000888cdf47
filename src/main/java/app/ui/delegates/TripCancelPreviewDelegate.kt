package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import app.trips.viewmodel.TripCancelPreviewViewModel

/**
 * Trip cancel preview delegate.
 */
class TripCancelPreviewDelegate(viewModel: TripCancelPreviewViewModel) :
  (jd.b_2<*, *>) -> Unit {
  /**
   * Typed as the listener, so the view model must implement TripCancelPreviewListener.
   */
  @JvmField val listener: TripCancelPreviewListener = viewModel

  /**
   * Each holder gets its own binder, sharing the one listener.
   */
  override fun invoke(holder: jd.b_2<*, *>) {
    holder.r(TripCancelPreviewBinder(holder, listener))
  }

}
