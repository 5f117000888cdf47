/*
 * When invoked, cancels the countdown timer of the controller currently held in timerRef, if there
 * is one. It then resets the accept button to ButtonState.DEFAULT.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.TripItemBinding3
import app.calendar.state.ButtonState
import app.chat.OfferCountdownController
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlin.jvm.internal.Ref

class TripAcceptBinder(
  private val holder: AdapterViewHolder<TripItem, TripItemBinding3>,
  private val timerRef: Ref.ObjectRef<OfferCountdownController?>
) : Function0<Unit> {
  override fun invoke() {
    // timerRef is read at call time, so a controller stored after construction is still seen; a
    // null controller or timer is skipped.
    timerRef.element?.let {
      it.countDownTimer?.cancel()
    }
    ButtonStateBinder.bind(holder.binding.tripItineraryAccept, ButtonState.DEFAULT)
  }
}
