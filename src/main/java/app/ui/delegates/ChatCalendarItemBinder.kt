package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import jd.b_2

class ChatCalendarItemBinder(
    val listener: ChatCalendarItemListener,
) : Function1<b_2<*, *>, Unit> {
    override fun invoke(holder: b_2<*, *>) {
        // A new ChatApartmentBinder capturing this holder and listener is created per call.
        holder.r(ChatApartmentBinder(holder, listener))
    }
}
