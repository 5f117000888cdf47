/*
 * Registers an empty callback for when the holder's view detaches from the window, so detaching
 * does nothing.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

object ClickableItemBinder2 : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>): Unit = holder.onViewDetachedFromWindow { }
}
