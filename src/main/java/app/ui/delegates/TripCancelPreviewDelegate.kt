/*
 * Holder setup step that registers a TripCancelPreviewBinder2 as the bind action, passing it the
 * typed holder and the view model as the cancel preview listener.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import app.trips.viewmodel.TripCancelPreviewViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Trip cancel preview delegate.
 */
class TripCancelPreviewDelegate(viewModel: TripCancelPreviewViewModel) :
  (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  /**
   * The view model is stored under its listener type, so the binder sees only the listener's
   * members.
   */
  @JvmField val listener: TripCancelPreviewListener = viewModel

  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
    holder.bind(TripCancelPreviewBinder2(holder.typed(), listener))
  }

}
