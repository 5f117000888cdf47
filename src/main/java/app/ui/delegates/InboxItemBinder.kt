/*
 * Setup step that makes the whole container of the row clickable through an ActionClickListener
 * built from onClickCallback and the constant 6. The holder's binding must be a
 * FrameContainerBinding, or the cast throws.
 */
package app.ui.delegates

import app.databinding.FrameContainerBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class InboxItemBinder(
    val onClickCallback: () -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        (binding.binding as FrameContainerBinding).container.setOnClickListener(
            ActionClickListener(
                onClickCallback,
                6
            )
        )
    }
}
