/*
 * Sets up a cancel-request button row in chat. Clicks go to a FilterClickListener with mode 8 and
 * the view model as listener. One binder runs when the view attaches to the window and another is
 * registered for bind.
 */
package app.ui.delegates

import app.databinding.ButtonRowBinding
import app.chat.ChatApartmentViewModel
import listeners.FilterClickListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCancelRequestListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ChatCancelRequestDelegate(listener: ChatApartmentViewModel) : (Any?) -> Unit {
    /**
     * Storing it under the ChatCancelRequestListener type requires the view model to implement
     * that interface.
     */
    private val listener: ChatCancelRequestListener = listener

    override fun invoke(binding: Any?) {
        (binding as AdapterDelegateViewBindingViewHolder<*, *>).apply {
            (this.binding as ButtonRowBinding).button.setOnClickListener(FilterClickListener(this, 8, listener))
            onViewAttachedToWindow(ApartmentCancelRequestBinder(this.typed()))
            bind(ApartmentCancelRequestBinder2(this.typed()))
        }
    }
}
