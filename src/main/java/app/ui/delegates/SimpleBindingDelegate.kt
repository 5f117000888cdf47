/*
 * Registers a sleeping arrangement binder on each holder; SleepingArrangementBinder3 is an import
 * alias for SleepingArrangementBinder4.
 */
package app.ui.delegates

import app.ui.delegates.SleepingArrangementBinder4 as SleepingArrangementBinder3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object SimpleBindingDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(SleepingArrangementBinder3(holder.typed()))
    }
}
