/*
 * On each invocation, resets the button in a ChatApartmentCancelRequestItem row to
 * ButtonState.DEFAULT through ButtonStateBinder, using the holder given at construction. The item
 * itself is never read, so every row gets the same state.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import app.databinding.ButtonRowBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem

class ApartmentCancelRequestBinder(
    private val holder: AdapterViewHolder<ChatApartmentCancelRequestItem, ButtonRowBinding>
) : Function0<Unit> {
    override fun invoke() {
        holder.binding.run {
            ButtonStateBinder.bind(button, ButtonState.DEFAULT)
        }
    }
}
