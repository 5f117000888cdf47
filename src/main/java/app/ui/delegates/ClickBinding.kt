package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import databinding.ClickBinderHolder
import kotlin.Function1
import listeners.ClickBindingAction

class ClickBinding(
    private val listener: FilterItemListener
) : Function1<Any, Unit> {
/**
 * The click listener is set once per holder here; only the content is rebound per item.
 */
override fun invoke(receiver: Any) {
val holder = receiver as AdapterDelegateViewBindingViewHolder<*, *>
(holder.binding as ClickBinderHolder).textView.setOnClickListener(
    ClickBindingAction(listener, 15, holder)
)
// Registered after the click listener, so both share the same holder.
holder.bind(ClickBindingContent(holder, listener))
}
}
