package app.ui.delegates

import app.databinding.ButtonRowBinding
import app.chat.ChatApartmentViewModel
import app.ui.listeners.FilterClickListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCancelRequestListener
import jd.b_2

class ChatCancelRequestDelegate(listener: ChatApartmentViewModel) : (Any?) -> Unit {
    /**
     * The view model is kept only through its ChatCancelRequestListener interface.
     */
    private val listener: ChatCancelRequestListener = listener

    override fun invoke(binding: Any?) {
        (binding as b_2<*, *>).apply {
            (z as ButtonRowBinding).button.setOnClickListener(FilterClickListener(this, 8, listener))
            // v and r each receive their own binder over the same holder.
            v(ApartmentCancelRequestBinder(this))
            r(ApartmentCancelRequestBinder2(this))
        }
    }
}
