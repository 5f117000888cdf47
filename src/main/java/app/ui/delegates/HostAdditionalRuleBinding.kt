package app.ui.delegates

import app.databinding.MessageInputBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.HostAdditionalRuleData

/**
 * Copies the stored text into the field, then forwards later edits to onTextChanged.
 */
class HostAdditionalRuleBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<HostAdditionalRuleData, MessageInputBinding>,
    private val onTextChanged: (String) -> Unit,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.additionalRuleEdit.setText(holder.item.text)
        // Registers a new watcher on every bind.
        holder.binding.additionalRuleEdit.addTextChangedListener(HostAdditionalRuleTextWatcher(onTextChanged))
    }
}
