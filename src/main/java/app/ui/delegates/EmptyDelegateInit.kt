/*
 * Holder initializer that does nothing, for delegates that need neither click handlers nor a bind
 * action.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object EmptyDelegateInit : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) = Unit
}
