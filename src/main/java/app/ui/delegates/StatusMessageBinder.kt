/*
 * Binds a status message row by copying the message text into its single label. The payload list
 * is ignored, so a partial update rebinds the text in full.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.SimpleTextBinding
import io.galrerio.rentals.refactor.data.inbox.message.StatusMessageItem

internal class StatusMessageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<StatusMessageItem, SimpleTextBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payload: List<Any>) = with(holder) {
        binding.label.text = item.message.text
    }
}
