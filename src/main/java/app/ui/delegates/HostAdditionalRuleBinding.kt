/*
 * Binds an editable additional-rule row and forwards each text change to a callback. It keeps one
 * watcher per binding instance.
 */
package app.ui.delegates

import android.text.TextWatcher
import app.databinding.MessageInputBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.host.HostAdditionalRuleData

class HostAdditionalRuleBinding(
    private val holder: AdapterDelegateViewBindingViewHolder<HostAdditionalRuleData, MessageInputBinding>,
    private val onTextChanged: (String) -> Unit,
) : (List<Any>) -> Unit {
    private var watcher: TextWatcher? = null

    override fun invoke(payloads: List<Any>) {
        // The old watcher is removed before setText. This way, filling in the item's text does not
        // call onTextChanged, and recycled rows do not keep stale watchers.
        watcher?.let { holder.binding.additionalRuleEdit.removeTextChangedListener(it) }
        holder.binding.additionalRuleEdit.setText(holder.item.text)
        // Replaces the watcher from the previous bind.
        watcher = HostAdditionalRuleTextWatcher(onTextChanged)
        holder.binding.additionalRuleEdit.addTextChangedListener(watcher)
    }
}
