/*
 * Binds a host booking-request chat message in one of two ways. A partial update runs when the
 * first payload Bundle carries the accept_btn_changed key; otherwise a full bind runs. The
 * countdown controller lives in a Ref shared with the caller, so it is created lazily on the first
 * full bind and reused after that. A full bind starts the timer, applies the button state and
 * fills in the subject, time and guest avatar.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.os.Bundle
import buttons.bindState as applyBtnState
import app.chat.OfferCountdownController
import app.databinding.ChatBookingRequestBinding
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlin.jvm.internal.Ref
import app.calendar.state.ButtonState
import app.calendar.util.animateHeight as collapse
import app.calendar.util.ImageLoader
import androidx.core.view.isVisible as visible

class HostBookingRequestBinder(
  val holder: AdapterViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>,
  val timerHolder: Ref.ObjectRef<OfferCountdownController>,
) : Function1<List<Any>, Unit> {

  override fun invoke(payload: List<Any>) {
    if (payload.isNotEmpty()) {
      // Only the first payload is read, and it must be a Bundle or this cast throws.
      val bundle = payload[0] as Bundle
      when {
        bundle.containsKey("accept_btn_changed") -> {
          // While the action buttons are shown, only the button states are refreshed; decline is
          // enabled exactly when the accept state is ENABLED.
          if (holder.item.showActionBtn()) {
            holder.binding.hostDeclineReservationBtn.isEnabled =
              holder.item.btnAcceptState == ButtonState.ENABLED
            holder.binding.hostAcceptReservationBtn.applyBtnState(holder.item.btnAcceptState)
          } else {
            // Otherwise, the description and both buttons are animated to height 0 with duration
            // 0, each with its own completion action, and then expand() is called on each.
            holder.binding.hostRequestDesc.collapse(0, 0L, RequestDescCollapseAction(holder))
            holder.binding.hostDeclineReservationBtn.collapse(0, 0L, DeclineButtonCollapseAction(holder))
            holder.binding.hostAcceptReservationBtn.collapse(0, 0L, AcceptButtonCollapseAction(holder))

            holder.binding.hostRequestDesc.expand()
            holder.binding.hostDeclineReservationBtn.expand()
            holder.binding.hostAcceptReservationBtn.expand()

            if (!holder.item.showActionBtn()) {
              timerHolder.element?.countDownTimer?.cancel()
            }
          }
          // A handled payload returns early, so the full bind below does not run; a Bundle without
          // the key falls through to it.
          return
        }
      }
    }

    // The controller is created only when the shared Ref is empty, so each rebind reuses the same
    // one.
    if (timerHolder.element == null) {
      timerHolder.element = OfferCountdownController()
    }
    timerHolder.element?.startTimer(holder.item, BookingRequestBinder(holder))

    holder.binding.hostAcceptReservationBtn.applyBtnState(holder.item.btnAcceptState)
    holder.binding.hostDeclineReservationBtn.apply {
      isEnabled = holder.item.btnAcceptState == ButtonState.ENABLED
    }
    holder.binding.hostRequestBtnGroup.apply {
      // The button group is visible only while showActionBtn() is true.
      visible = holder.item.showActionBtn()
    }
    this.holder.binding.hostRequestSubject.text = this.holder.item.event.subject
    this.holder.binding.hostRequestTime.text = this.holder.item.message.getTime()

    val guest = this.holder.item.guest
    // The avatar is loaded only when a guest is present; with no guest, the image view is left
    // untouched.
    guest?.let {
      ImageLoader.loadUserAvatar(holder.binding.guestImageUserLogo, it, null)
    }
  }
}
