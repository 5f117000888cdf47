/*
 * Casts the receiver to a holder whose binding is a FrameTitleBinding. It sets a
 * ClickBindingAction built with the listener, 15 and the holder on the title text, then registers
 * FilterItemBinder2 as the bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.FrameTitleBinding
import kotlin.Function1

class ClickBinding(
    private val listener: FilterItemListener
) : Function1<Any, Unit> {
override fun invoke(receiver: Any) {
val holder = receiver as AdapterDelegateViewBindingViewHolder<*, *>
(holder.binding as FrameTitleBinding).titleText.setOnClickListener(
    ClickBindingAction(listener, 15, holder)
)
holder.bind(FilterItemBinder2(holder.typed(), listener))
}
}
