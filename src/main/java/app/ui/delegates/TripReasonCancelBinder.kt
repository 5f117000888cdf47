/*
 * Binds a holder through TripReasonCancelDelegate, passing the typed holder and the
 * CancelReasonSelectHandler given at construction, so each bound row reports to that one handler.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment_dialog.CancelReasonSelectHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

internal class TripReasonCancelBinder(
  private val callback: CancelReasonSelectHandler
) : Function1<AdapterViewHolder<*, *>, Unit> {
  override fun invoke(p1: AdapterViewHolder<*, *>) {
    p1.bind(TripReasonCancelDelegate(p1.typed(), callback))
  }
}
