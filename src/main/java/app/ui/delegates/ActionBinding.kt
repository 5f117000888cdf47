/*
 * Casts the receiver to a view-binding holder and registers an ActionBindCallback, built from that
 * holder and the listener, as its bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.Function1

class ActionBinding(
    private val listener: ActionListener
) : Function1<Any, Unit> {
override fun invoke(receiver: Any) {
val holder = receiver as AdapterDelegateViewBindingViewHolder<*, *>
holder.bind(ActionBindCallback(holder, listener))
}
}
