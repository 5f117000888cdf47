/*
 * Puts the bound DestinationHeader's header into titleText on each invocation. Payloads are
 * ignored, so partial updates redo the full bind.
 */
package app.ui.delegates

import app.databinding.TitleTextBinding
import io.galrerio.rentals.refactor.data.DestinationHeader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class DestinationHeaderBinder(
    val binding: AdapterDelegateViewBindingViewHolder<DestinationHeader, TitleTextBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.binding) {
            titleText.setText(binding.item.header)
        }
    }
}
