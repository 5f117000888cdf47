/*
 * Casts the holder's binding to ClickableBinding and makes the click target run the optional
 * action, which does nothing when it is null. It then registers a SleepingArrangementBinder2 that
 * receives both callbacks.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ClickableBinding

class ClickCallbackBinder(
    val onAction: (() -> Unit)?,
    val onTextClick: (String) -> Unit
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(parent: AdapterViewHolder<*, *>) {
        val binding = parent.binding as ClickableBinding
        binding.clickTarget.setOnClickListener { onAction?.invoke() }
        parent.bind(SleepingArrangementBinder2(parent.typed(), onAction, onTextClick))
    }
}
