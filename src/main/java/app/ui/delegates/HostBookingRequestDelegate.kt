/*
 * Sets up a host booking-request chat row once per view holder. The accept and decline buttons
 * cast the current item to HostBookingRequestMessageItem and pass it to the listener. A
 * HostBookingRequestBinder is registered as the bind block, and a RequestCountdown runs only while
 * the view is attached to the window.
 */
package app.ui.delegates

import app.chat.RequestCountdown
import app.databinding.ChatBookingRequestBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.data.inbox.listeners.HostBookingRequestListener
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlin.jvm.internal.Ref

class HostBookingRequestDelegate(private val reaction: HostBookingRequestListener
) : (AdapterViewHolder<*, ChatBookingRequestBinding>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, ChatBookingRequestBinding>) {
        // This variable is shared by the attach and detach callbacks. Each attach replaces it with
        // a newly started countdown, and each detach cancels it and clears it to null.
        var countdown: RequestCountdown? = null
        with(holder) {
            with(binding) {
                // The item is cast at click time, so the button acts on whichever item the holder
                // holds then.
                hostAcceptReservationBtn.setOnClickListener { reaction.acceptOffer(item as HostBookingRequestMessageItem) }

                hostDeclineReservationBtn.setOnClickListener { reaction.declineOffer(item as HostBookingRequestMessageItem) }
            }
            // Each bind shows the request and its buttons while it is open, and their state.
            bind(HostBookingRequestBinder(holder.typed(), Ref.ObjectRef()))

            onViewAttachedToWindow {
                countdown = RequestCountdown(holder).also { timer -> timer.start() }
            }

            onViewDetachedFromWindow {
                countdown?.cancel()
                countdown = null
            }
        }
    }
}
