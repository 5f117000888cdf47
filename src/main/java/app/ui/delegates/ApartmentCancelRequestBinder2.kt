/*
 * Binds a chat cancel-request row by styling its button from the item's btnAcceptState. The tint
 * is the theme's colorPrimary, resolved from the holder's context on every bind, and the payload
 * list is ignored.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import app.databinding.ButtonRowBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem
import app.media2.resolveAttrData
import buttons.bindState

class ApartmentCancelRequestBinder2(
    val binding: AdapterDelegateViewBindingViewHolder<ChatApartmentCancelRequestItem, ButtonRowBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(data: List<Any>) {
        with(binding) {
            val buttonTint = context.resolveAttrData(R.attr.colorPrimary)

            this.binding.button.bindState(item.btnAcceptState, colorInt = buttonTint)
        }
    }
}
