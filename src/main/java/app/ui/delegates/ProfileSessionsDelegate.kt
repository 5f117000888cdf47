/*
 * Registers a StatusMessageBinder over each newly created holder, typed to its item and binding,
 * as the bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ProfileSessionsDelegate : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(StatusMessageBinder(holder.typed()))
    }
}
